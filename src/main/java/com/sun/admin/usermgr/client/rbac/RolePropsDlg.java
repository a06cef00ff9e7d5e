/*
 * Shows a non-modal dialog for viewing and editing a role, with RoleTabs filling the right panel.
 * OK runs the apply on a worker thread that calls RoleTabs.isUpdatePropsOK and closes the dialog
 * only when that call succeeds. The applyInProgress flag, guarded by applyLock, stops a second OK
 * or a Cancel from acting while that thread runs. OK is enabled only when the user manager reports
 * role-write authority.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.ServiceWrapper;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The dialog used for displaying and editing role properties.
 *
 */

public class RolePropsDlg extends AdminDialog {

    UserObj userObj = null;

    private GenInfoPanel infoPanel;
    private JPanel blankPanel;
    private JButton propOKBtn;
    private JButton propCancelBtn;
    VUserMgr theApp;
    private ResourceBundle bundle;

    /**
     * Set and cleared only while holding applyLock, so the check-and-set in the OK handler cannot
     * let two applies start at once.
     */
    Boolean applyInProgress = new Boolean(false);
    private final Object applyLock = new Object();

    private ServiceWrapper userMgr;


    class OKCancelButtonListener implements ActionListener {
        public void actionPerformed (final ActionEvent e) {
            if (e.getSource() == propOKBtn) {
                synchronized (applyLock) {
                    if (applyInProgress.booleanValue())
                        return;
                    applyInProgress = Boolean.TRUE;
                }
                // The apply runs off the event thread, between waitOn and waitOff, and the flag is
                // cleared whether or not the update succeeds, so a failed apply leaves OK usable
                // again.
                new Thread() {
                    public void run() {
                        theApp.waitOn();
                        if (roleTabs.isUpdatePropsOK(userObj))
                            RolePropsDlg.this.dispose();
                        synchronized (applyLock) {
                            applyInProgress = Boolean.FALSE;
                        }
                        theApp.waitOff();
                    }
                }.start();


            } else {
                // Cancel is ignored while an apply is running, so the dialog is not closed
                // underneath it.
                synchronized (applyLock) {
                if (applyInProgress.booleanValue())
                    return;
                }
                RolePropsDlg.this.dispose();
            }

        }
    }


    RoleTabs roleTabs;



    public RolePropsDlg(VUserMgr theApp, Frame parent, UserObj user) {
        super(parent, "", false);

        this.theApp = theApp;
        this.bundle = this.theApp.getResourceBundle();
        this.userMgr = theApp.getUserMgr();
        userObj = user;

        // Set up the title
        setTitle(ResourceStrings.getString(bundle, "role_props_title") + " " +
                user.getUserName());

        infoPanel = getInfoPanel();

        // Set up the OK button.
        propOKBtn = getOKBtn();
        propOKBtn.addActionListener(new OKCancelButtonListener());
        // Set up the OK button to be disabled.
        propOKBtn.setEnabled(false);

	 // OK starts disabled and is enabled only with role-write authority, so without it the
	 // properties can be viewed but not applied.
	 if (userMgr.hasRoleMgrWriteAuth())
            propOKBtn.setEnabled(true);

        // Set up the Cancel button.
        propCancelBtn = getCancelBtn();
        propCancelBtn.addActionListener(new OKCancelButtonListener());

        roleTabs = new RoleTabs (this.theApp, userObj, infoPanel);

        // Set up the right panel.
        blankPanel = getRightPanel();
        blankPanel.add(roleTabs);

        // pack must come before centring because getSize reports the packed size; for example, a
        // 1280x1024 screen and a 400x300 dialog give the location (440, 362).
        pack();

	 Vector h = new Vector(40);
	 setDefaultFocusListener(
                new UMgrContextHelpListener(theApp, h, infoPanel, "rprop"),
                true);

        Dimension screenDims = Toolkit.getDefaultToolkit().getScreenSize();
        setLocation((screenDims.width / 2) - (getSize().width / 2),
                (screenDims.height / 2) - (getSize().height / 2));


    }


    /**
     * Left empty, so this dialog adds no Enter-key behaviour.
     */
    public void onEnterKey () {
    }



}
