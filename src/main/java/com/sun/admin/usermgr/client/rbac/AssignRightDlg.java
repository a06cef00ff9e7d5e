/*
 * Implements a modeless dialog that shows a user or role name above a RightsPanel and saves the
 * rights chosen there. OK runs a background thread that clones the user object, merges the panel's
 * rights into the clone's auth attributes and calls modifyUser with the clone and the unchanged
 * original, then closes the dialog. An applyInProgress flag, guarded by applyLock, admits one save
 * at a time and makes Cancel ignored while a save runs. OK is enabled only with assign or delegate
 * authorization, and the role flag chooses the context-help key.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.SelectableLabel;
import com.sun.admin.usermgr.client.ServiceWrapper;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.UserAttrObj;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AssignRightDlg extends AdminDialog
{
    // Dialog's GUI components
    RightsPanel     rightsPanel;
    private GenInfoPanel      infoPanel;
    private JPanel            blankPanel;
    private JButton           propOKBtn;
    private JButton           propCancelBtn;
    // Non-Gui Cxt
    VUserMgr            theApp;
    private ResourceBundle bundle;
    UserObj userObj;
    private boolean isRole;

    /**
     * One instance is attached to each button; the event source decides between saving and
     * closing.
     */
    class OKCancelButtonListener implements ActionListener
    {
        public void actionPerformed(ActionEvent ae)
        {
            if (ae.getSource() == propOKBtn)
            {
                // The check and set happen together under the lock, so a second OK click during a
                // save returns without starting another thread.
                synchronized (applyLock) {
                    if (applyInProgress)
                        return;
                    else
                        applyInProgress = true;

                }
                // The save runs off the event thread; waitOn and waitOff bracket it.
                new Thread() {
                    public void run() {
                        theApp.waitOn();
                        // clone UserObj
                        UserObj userObjClone = (UserObj)userObj.clone();
                        UserAttrObj uao = userObjClone.getSolAuthAttrs();
                        // A user with no auth attributes starts from an empty object instead of
                        // null.
                        UserAttrObj solAuthAttrs = new UserAttrObj();
                        if (uao != null) {
                            solAuthAttrs = (UserAttrObj) uao.clone();
                        }
                        solAuthAttrs = rightsPanel.updateRightProps(solAuthAttrs);
                        userObjClone.setSolAuthAttrs(solAuthAttrs);
                        try {
                            userMgr.modifyUser(userObjClone, userObj);
                        } catch (AdminException ae) {
                            theApp.reportErrorException(ae);
                        }
                        dispose();
                        synchronized (applyLock) {
                            applyInProgress = false;
                        }

                        theApp.waitOff();
                    }
                }.start();
            } else {
                // While a save is running, Cancel does nothing; the save thread closes the dialog
                // when it finishes.
                synchronized (applyLock) {
                    if (applyInProgress)
                        return;
                }
                dispose();
            }
        }
    }
    /**
     * Read and written only inside applyLock blocks.
     */
    Boolean applyInProgress = new Boolean(false);
    private final Object applyLock = new Object();
    ServiceWrapper userMgr;

    public AssignRightDlg(VUserMgr theApp,
            Frame     parentFrame,
            UserObj   userObj,
            boolean isRole)
    {
        // The false argument makes the dialog modeless.
        super(parentFrame, "", false);
        this.theApp = theApp;
        bundle = theApp.getResourceBundle();
        userMgr = theApp.getUserMgr();
        this.userObj = userObj;
        this.isRole = isRole;

        setTitle(ResourceStrings.getString(bundle, "assign_right_role_title"));
        infoPanel = getInfoPanel();
        propOKBtn = getOKBtn();
        propOKBtn.addActionListener(new OKCancelButtonListener());
        // Does the user have right to assign to a user ?
        // If not OK button is disabled.
        propOKBtn.setEnabled(false);
        // Either assign or delegate authorization is enough to enable OK.
        if (theApp.getUserMgr().hasProfMgrAssignAuth() ||
            theApp.getUserMgr().hasProfMgrDelegateAuth())
            propOKBtn.setEnabled(true);
        propCancelBtn = getCancelBtn();
        propCancelBtn.addActionListener(new OKCancelButtonListener());

        blankPanel = getRightPanel();
        blankPanel.add(createGui());
        pack();

        // An empty vector is handed to the help listener; the help key depends on whether a role
        // or a user is being edited.
        Vector v = new Vector(4);
        if (this.isRole == true) {
            setDefaultFocusListener(
                new UMgrContextHelpListener( theApp, v, infoPanel, "rtassign_role"), true);
        } else {
            setDefaultFocusListener(
                    new UMgrContextHelpListener( theApp, v, infoPanel, "rtassign_user"), true);
        }
        // Centers the packed dialog: on a 1280x1024 screen a 400x300 dialog is placed at (440,
        // 362).
        Dimension dim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setLocation((dim.width / 2) - ((getSize().width) / 2),
                (dim.height / 2) - ((getSize().height)  / 2));
    }

    private JPanel createGui()
    {
        JPanel panel = new JPanel();
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        panel.setLayout(gridBag);

        Constraints.constrain(panel,
                new JLabel(ResourceStrings.getString(bundle, "assign_rights_to")),
                0,                  // grid x
                0,                  // grid y
                1,                  // grid width
                1,                  // grid height
                0,                  // fill
                gbc.NORTHWEST,      // anchor
                0.0,                // weight x
                0.0,                // weight y
                12,                 // insets
                12,
                0,
                0);
        // The user name appears in a selectable label beside the heading in row 0.
        String objName = userObj.getUserName();
        Constraints.constrain(panel,
                new SelectableLabel(objName),
                1,                      // grid x
                0,                      // grid y
                1,                      // grid width
                1,                      // grid height
                0,                      // fill
                gbc.NORTHWEST,          // anchor
                0.0,                    // weight x
                0.0,                    // weight y
                12,                     // insets
                12,
                0,
                0);
        rightsPanel = new RightsPanel(theApp, infoPanel, false, userObj);

        // The rights panel spans both columns of row 1 and, with fill 1 (both directions) and
        // weights of 1.0, takes any extra space when the dialog is resized.
        Constraints.constrain(panel,
                rightsPanel,
                0,                      // grid x
                1,                      // grid y
                2,                      // grid width
                1,                      // grid height
                1,                      // fill
                gbc.NORTHWEST,          // anchor
                1.0,                    // weight x
                1.0,                    // weight y
                12,                     // insets
                12,
                0,
                0);
        return panel;
    }
}
