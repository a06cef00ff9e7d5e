package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.ExtAttrObj;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.JListEditor;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.sort.Sort;
import com.sun.admin.usermgr.client.ServiceWrapper;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.UserAttrObj;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * It implements the Assign Role dialog. The top option is a
 * combo-box of the roles the administrator may assign.
 * Selecting the role from the list lists all users assigned the role.
 * You can remove or add User to list using add or del buttons.
 * <p>
 * This module handles button actions for the combo-box and OK/Cancel buttons.
 * <BR>
 */

public class AssignRoleDlg extends AdminDialog {

    /**
     * roleCombo and roleVector must stay index-aligned. Combo item i is the role at roleVector
     * element i, and both listeners index roleVector with the combo's selected index.
     */
    JComboBox roleCombo;
    JListEditor addDelPanel;
    private GenInfoPanel infoPanel;                // dialog info panel
    private JPanel blankPanel;
    private JButton propOKBtn, propCancelBtn;
    VUserMgr theApp;
    private ResourceBundle bundle;
    private ActionString actionString;
    private Vector roleNamesVector;          // List of role login names
    private String[] roleNamesArray;
    Vector roleVector;                  // Vector list of all roles
    /**
     * Set by initRoleCombo when there are no assignable roles. The combo then holds one
     * placeholder entry and no role is looked up.
     */
    private boolean isEmptyList = false;
    /**
     * Permission flag to change assign to roles in this scope.
     * Boolean to show if I am permitted to display the dialog.
     **/
    private boolean isRoleInThisScope = true;
    /**
     * Cleared when an assumed role is not among the known roles. Callers should check
     * canDisplayDialog before showing the dialog.
     */
    private boolean canDisplay = true;

    /**
     * To stop double actions
     **/
    Boolean applyInProgress = new Boolean(false);
    private final Object applyLock = new Object();

    /**
     * The user manager object.
     */
    ServiceWrapper userMgr;

    /**
     * Constructor.
     *
     * @param theApp is the top level app.
     * @param f is the applications host frame.
     */
    public AssignRoleDlg(VUserMgr theApp, Frame f) {
        super(f, "", false);
        this.theApp = theApp;
        bundle = theApp.getResourceBundle();
        userMgr = theApp.getUserMgr();
        // Set title and infoPanel.
        this.setTitle(ResourceStrings.getString(bundle, "assign_role_title"));

        infoPanel = getInfoPanel();
        propOKBtn = this.getOKBtn();
        propOKBtn.addActionListener(new OKCancelButtonListener());
        // OK starts disabled and is enabled only with assign or delegate authorization.
        // initRoleCombo may disable it again for an empty list.
        propOKBtn.setEnabled(false);
        if (theApp.getUserMgr().hasRoleMgrAssignAuth() ||
                theApp.getUserMgr().hasRoleMgrDelegateAuth()) {
            propOKBtn.setEnabled(true);
        }

        propCancelBtn = this.getCancelBtn();
        propCancelBtn.addActionListener(new OKCancelButtonListener());
        blankPanel = getRightPanel();

        // propOKBtn must already be set here, because createGui runs initRoleCombo, which disables
        // it when there are no roles.
        blankPanel.add(createGui());

        // Must come before the centering below, which uses the packed size.
        pack();

        // Add this dialog to the context help table but
        // only add items we modify to it.
        Vector v = new Vector(4 + roleCombo.getItemCount());
        this.theApp.addHelpListener(roleCombo,
                new UMgrContextHelpListener(this.theApp,
                v,
                this.infoPanel,
                "rassign_role"));

        UMgrContextHelpListener AddItemListener =
                new UMgrContextHelpListener(this.theApp,
                v,
                this.infoPanel,
                "rassign_add");
        UMgrContextHelpListener RemItemListener =
                new UMgrContextHelpListener(this.theApp,
                v,
                this.infoPanel,
                "rassign_del");
        addDelPanel.setFocusListeners(AddItemListener,
                RemItemListener,
                AddItemListener,
                RemItemListener,
                null, null);

        // Any element does not have a context help item yet use this one.
        this.setDefaultFocusListener(new UMgrContextHelpListener(this.theApp,
                v,
                this.infoPanel,
                "rassign"), true);



        // Centers the dialog. For example, a 1280x1024 screen and a 400x300 dialog give a location
        // of (440, 362).
        Dimension screenDimension = Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation(screenDimension.width/2 - this.getSize().width/2,
                screenDimension.height/2 - this.getSize().height/2);

        // isRoleInThisScope was settled by initRoleCombo during createGui.
        if (isRoleInThisScope == false) {
            new ErrorDialog (theApp.getFrame(),
                    ResourceStrings.getString(bundle, "er_role_scope"));
            canDisplay = false;
        }
    }

    /**
     * Get the permission flag to display the dialog.
     *
     * @return the permission flag.
     */
    public boolean canDisplayDialog() {
        return canDisplay;
    }

    /**
     * createGui sets up the GUI panel.
     *
     * @return the built panel.
     */
    private JPanel createGui() {
        JPanel guiPanel;
        int y = 0;
        guiPanel = new JPanel();
        guiPanel.setLayout(new GridBagLayout());

        // role label
        JLabel roleListLabel = new JLabel();
        setUpLabel(roleListLabel, "role_label");

        Constraints.constrain(guiPanel, roleListLabel,
                0, y, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0, 0, 12, 12, 0, 0);

        y++;

        initRoleCombo();
        roleListLabel.setLabelFor(roleCombo);

        Constraints.constrain(guiPanel, roleCombo, 0, y, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0, 0, 12, 12, 0, 0);

        y++;

        // assigned users label
        JLabel policyListLabel = new JLabel();
        setUpLabel(policyListLabel, "role_assign_users");


        Constraints.constrain(guiPanel, policyListLabel, 0, y,
                1, 1, GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST, 0, 0, 24, 12,
                0, 0);

        y++;

        //panel for add and remove buttons
        addDelPanel = new JListEditor(new Vector(), false);
        addDelPanel.setColumns(15);
        addDelPanel.setVisibleRows(8);
        addDelPanel.setUpAddShortcut();
        policyListLabel.setLabelFor(addDelPanel);

        Constraints.constrain(guiPanel, addDelPanel, 0, y, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                1, 1, 12, 12, 0, 0);

        // show the members of the first role

        if (!isEmptyList) {
            populateListEditor(0);
        }

        return guiPanel;
    }

    /**
     * Initialize the role combobox.
     */
    private void initRoleCombo() {
        // Shared role cache. A failed fetch is reported and leaves roleVector null, which is
        // treated as an empty list.
        roleVector = theApp.getAllRolesCache();
        if (roleVector == null) {
            try {
                roleVector = theApp.getUserMgr().getAllRoles();
                theApp.setAllRolesCache(roleVector);

            } catch (AdminException ex) {
                theApp.reportErrorException(ex);
            }
        }
        roleNamesVector = new Vector();
        if (roleVector == null || roleVector.isEmpty() == true) {
            isEmptyList = true;
        } else if (theApp.getUserMgr().hasRoleMgrAssignAuth()) {
            // Roles Manager can assign any role.
            // Simply go thru all roles.
            roleNamesArray = new String[roleVector.size()];
            Enumeration e = roleVector.elements();
            int offset = 0;
            while (e.hasMoreElements()) {
                UserObj tempUser = (UserObj) e.nextElement();
                roleNamesArray[offset] = tempUser.getUserName();
                offset++;
            }
            isEmptyList = false;
        } else {
            String admin_name = theApp.getAuthenticatedUser();
            // An assumed role may only manage itself. The dialog is marked out of scope unless
            // that name is among the known roles.
            if (theApp.isRoleAssumed()) {
                // If a role was assumed, admin can only setup that role.
                roleNamesArray = new String[1];
                // UI wise prefer work with role name
                // even they are the same
                roleNamesArray[0] = admin_name;
                isRoleInThisScope = false;
                for (int i = 0; i < roleVector.size(); i++) {
                    UserObj theRole = (UserObj) roleVector.elementAt(i);
                    if (admin_name.equals(theRole.getUserName())) {
                        isRoleInThisScope = true;
                        break;
                    }
                }
            } else {
                // Cached role names are used when present. Fetching happens only on a cache miss;
                // the empty check and sorting apply in both cases.
                roleNamesArray = theApp.getAdminRoleCache();
                if (roleNamesArray == null) {
                    try {
                        roleNamesArray =
                                theApp.getUserMgr().getUserRoles(admin_name);
                        theApp.setAdminRoleCache(roleNamesArray);
                    } catch (AdminException ex) {
                        // A failed lookup is reported and leaves roleNamesArray null, which is
                        // handled as an empty list below.
                        theApp.reportErrorException(ex);
                    }
                }
                if (roleNamesArray == null || roleNamesArray.length < 1) {
                    // it should not happens
                    isEmptyList = true;
                } else {
                    isEmptyList = false;
                    // Now sort them
                    Sort.sort(roleNamesArray);
                }
            }
            // Validate the roleNames against the roleVector.
            // Then repopulate the vectors so they match.
            if (isEmptyList == false) {
                Vector newroleVector = new Vector(); // Newly validated.
                for (int i = 0; i < roleNamesArray.length; i++) {
                    for (int j = 0; j < roleVector.size(); j++) {
                        UserObj tempRole = (UserObj) roleVector.elementAt(j);
                        String roleName = tempRole.getUserName();
                        if (roleNamesArray[i].equals(roleName)) {
                            // Good, user is allowed to manage this role.
                            newroleVector.addElement(tempRole);
                            break;
                        }
                    }
                }
                roleVector = newroleVector;     // only valid roles.
                roleNamesArray = new String[roleVector.size()];
                for (int i = 0; i < roleVector.size(); i++) {
                    roleNamesArray[i] =
                            ((UserObj) roleVector.elementAt(i)).getUserName();
                }
                if (roleVector.isEmpty()) {
                    isEmptyList = true;
                }
            }
        }
        // Empty list: one placeholder entry, OK disabled, and no selection listener, so the
        // placeholder never indexes roleVector.
        if (isEmptyList) {
            roleNamesVector.addElement(
                    ResourceStrings.getString(bundle, "templ_none"));
            roleNamesArray = new String[1];
            roleNamesArray[0] = ResourceStrings.getString(bundle, "templ_none");
            propOKBtn.setEnabled(false);
        }
        roleCombo = new JComboBox(roleNamesArray);
        if (isEmptyList == false) {
            roleCombo.addActionListener(new RoleListActionListener());
        }
    }

    // empty stub from AdminDialog
    public void onEnterKey() { };

    /**
     * Populate the list box with the members of the selected role.
     *
     * @param selectedlistindex is the index of current selected item.
     */
    private void populateListEditor(int selectedlistindex) {
        if (isRoleInThisScope == false) {
            return;
        }
        // Always grab a fresh copy of the role's attributes
        UserObj templateObj = (UserObj)roleVector.elementAt(selectedlistindex);
        try {
            templateObj = theApp.getUserMgr().getFullAttributes(templateObj);
        } catch (Exception getUserEx) {
            theApp.reportErrorException(getUserEx);
        }

        ExtAttrObj tempUserAttrObj = templateObj.getSolAuthAttrs();
        if (tempUserAttrObj != null) {
            // This local shadows the field and holds member names, not roles.
            Vector roleVector = tempUserAttrObj.getAttribute("members");
            // A role without a members attribute shows an empty list. With no auth attributes at
            // all, the list is left unchanged.
            if (roleVector == null) {
                roleVector = new Vector();
            }
            addDelPanel.setOutItems(roleVector);
        }
    }

    /**
     * A method to set up labels and mnemonics.
     * <BR>
     *
     * @param label reference to label component.
     * @param key adds action string to look up.
     */
    private void setUpLabel(JLabel label, String key) {
        // ActionString supplies both the label text and its mnemonic from one bundle key.
        actionString = new ActionString(bundle, key);

        label.setText(actionString.getString());
        label.setDisplayedMnemonic(actionString.getMnemonic());
    }


/**
 * RoleListActionListener is an inner class defined to handle list box
 * selections. RoleListActionListener is registered with the list box.
 * <BR>
 */
class RoleListActionListener implements ActionListener {
   /**
    * Called when an item is selected in the combo box.
    * <BR>
    *
    * @param evt is the ActionEvent that identifies the item selected.
    */
     public void actionPerformed(ActionEvent evt) {
     Object source =  evt.getSource();
     int selectedindex = 0;

     if (source instanceof JComboBox) {
         // The selected index picks the matching entry in roleVector.
         selectedindex = ((JComboBox)source).getSelectedIndex();
         populateListEditor(selectedindex);
     }
    }
}


/**
 * OKCancelButtonListener is an inner class used for button
 * selections. OKCancelButtonListener is registered with OK and Cancel buttons.
 * <BR>
 */
class OKCancelButtonListener implements ActionListener {
   /**
    * Called when the OK or Cancel button is pressed.
    * <BR>
    *
    * @param evt is the ActionEvent that identifies the button selected.
    */
    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == propOKBtn) {
            // A second OK press while an apply is running is ignored.
            synchronized (applyLock) {
                if (applyInProgress) {
                    return;
                } else {
                    applyInProgress = Boolean.TRUE;
                }
            }
            // The apply runs off the event thread, bracketed by waitOn and waitOff.
            new Thread() {
                // Separate thread to do the apply...
                public void run() {
                    theApp.waitOn();
                    //we will always get 0...n-1 here
                    //current role selected
                    int selectedIndex = roleCombo.getSelectedIndex();
                    UserObj aRole =
                            (UserObj)roleVector.elementAt(selectedIndex);
                    try {
                        // If the refresh fails, the error is reported and the cached role is used.
                        aRole = theApp.getUserMgr().getFullAttributes(aRole);
                    } catch (Exception ex) {
                        theApp.reportErrorException(ex);
                    }
                    // Work on copies so the original can be passed
                    // along as the old value.
                    UserObj tUser = (UserObj) aRole.clone();
                    UserAttrObj tAttr = null;
                    if (tUser.getSolAuthAttrs() != null) {
                        tAttr = (UserAttrObj) tUser.getSolAuthAttrs().clone();
                    }

                    // Get vector of added members
                    Vector members = addDelPanel.getOutItems();
                    // A role without auth attributes gets a fresh attribute object to hold the
                    // members.
                    if (tAttr == null) {
                        tAttr = new UserAttrObj();
                    }
                    // The list editor's current items replace the members attribute as a whole.
                    tAttr.setAttribute("members", members);
                    tUser.setSolAuthAttrs(tAttr);

                    try {
                        userMgr.modifyUser(tUser, aRole);
                    } catch (AdminException ex) {
                        theApp.reportErrorException(ex);
                    }
                    // The dialog closes whether or not modifyUser succeeded, since errors have
                    // already been reported.
                    AssignRoleDlg.this.dispose();
                    synchronized (applyLock) {
                        applyInProgress = Boolean.FALSE;
                    }
                    theApp.waitOff();
                }
            }.start();
        } else {
            // Cancel is ignored while an apply is in progress, so the dialog is not disposed under
            // it.
            synchronized (applyLock) {
                if (applyInProgress) {
                    return;
                }
            }
            AssignRoleDlg.this.dispose();
        }
    }
}
}
