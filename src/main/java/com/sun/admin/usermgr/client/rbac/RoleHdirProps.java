/*
 * Builds the home-directory tab of a role's properties: the server, the path, whether group
 * members and all users may share the directory, and automount. Every control is seeded from the
 * role's SolHomedirAttr. The constructor first calls createGui, which lays out the controls and
 * sets the shared isServerTF flag to decide whether the server is editable. Help focus listeners
 * are attached only after that, because the server text field exists only when the flag is true.
 * isHdirSyntaxOK validates the server and path, and updateHdirProps copies the controls back into
 * a UserObj.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.SelectableLabel;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.Permissions;
import com.sun.admin.usermgr.common.SolHomedirAttr;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class RoleHdirProps extends UMgrPropsPanel {

    /**
     * Editable home-directory path; createGui creates it on every branch, so the constructor and
     * both public methods use it without a null check.
     */
    private JTextField homeDirTextField;
    /**
     * Read-only server display, created only when the stored attribute says the server may not be
     * modified; otherwise it stays null.
     */
    private SelectableLabel homeDirServer;
    /**
     * Editable server field, created only when isServerTF is true; every use of it is guarded by
     * that flag because it stays null otherwise.
     */
    private JTextField homeDirServerTextField;
    private JCheckBox mountCheckBox;
    /**
     * Each of these two boxes grants its kind of sharing and, through CheckBoxListener, enables or
     * disables the radio pair beneath it.
     */
    private JCheckBox groupCheckBox;

    /**
     * Read-only/full-access pair for group members, held in one ButtonGroup and built with
     * opposite initial selections, so exactly one of them is selected.
     */
    private JRadioButton readOnlyRadioBtn;
    private JRadioButton fullAccessRadioBtn;
    private JCheckBox allUsersCheckBox;
    /**
     * Same pair for all users, tied to allUsersCheckBox.
     */
    private JRadioButton readOnly2RadioBtn;
    private JRadioButton fullAccess2RadioBtn;
    /**
     * True when the server is editable; createGui overwrites it from getModifyServer, and with no
     * SolHomedirAttr the server stays editable.
     */
    private boolean isServerTF = true;

    private VUserMgr theApp;
    private ResourceBundle bundle;
    /**
     * Scratch holder reused by setUpButton and setUpLabel; only the latest lookup is kept.
     */
    private ActionString actionString;
    private GenInfoPanel infoPanel;



    /**
     * The controls must exist before listeners are attached, so createGui runs first; one Vector
     * is handed to every help listener built here.
     */
    public RoleHdirProps (VUserMgr theApp, UserObj user, GenInfoPanel infoPanel) {
        super();
        this.theApp = theApp;
        bundle = theApp.getResourceBundle();
        this.infoPanel = infoPanel;

        createGui(user);

	 Vector h = new Vector(10);
	 homeDirTextField.addFocusListener(
	 	new UMgrContextHelpListener(theApp, h, this.infoPanel,
                    "rprop_homedir_path"));

        // Only the editable server field gets a help listener; the read-only label does not.
        if (isServerTF) {
            homeDirServerTextField.addFocusListener(
                new UMgrContextHelpListener(theApp, h, this.infoPanel,
                    "rprop_homedir_server"));
        }
	 mountCheckBox.addFocusListener(
	 	new UMgrContextHelpListener(theApp, h, this.infoPanel,
                    "rprop_homedir_automount"));
	 // A single listener instance serves all six sharing controls, so they all show the same help
	 // topic.
	 UMgrContextHelpListener tempUMgrContextHelpListener = 
	 	new UMgrContextHelpListener(theApp, h, this.infoPanel , 
                    "rprop_homedir_shared");
	 groupCheckBox.addFocusListener(tempUMgrContextHelpListener);
	 allUsersCheckBox.addFocusListener(tempUMgrContextHelpListener);
	 readOnlyRadioBtn.addFocusListener(tempUMgrContextHelpListener);
	 fullAccessRadioBtn.addFocusListener(tempUMgrContextHelpListener);
	 readOnly2RadioBtn.addFocusListener(tempUMgrContextHelpListener);
	 fullAccess2RadioBtn.addFocusListener(tempUMgrContextHelpListener);

        /*
         * this is the focus handler we want for the component
         * that renders the tab
         */
        focusListener = new UMgrContextHelpListener(theApp, h,
                this.infoPanel, "rprop_homedir");

        // load the help content in the background
        new Thread() {
            public void run() {
                try {
                    // The cast expects getFocusListener to return the UMgrContextHelpListener
                    // assigned to focusListener just above; starting the thread after that
                    // assignment keeps it from being null.
                    ContextHelpListener.loadHelp(
                    (UMgrContextHelpListener) getFocusListener());
                } catch (Exception e) {
                    // failures to load the help are ignored
                }
            }
        }.start();

    }


    /**
     * Places components top to bottom and increments row after each one, so every control gets its
     * own grid row. Labels go in column 0 and fields in column 1, while the sharing controls span
     * both columns. The hm* flags are derived from the stored permissions before the matching
     * controls are built, because those flags set each control's initial state.
     */
    private void createGui(UserObj user) {

        int row = 0;
        boolean hmOth = false;
        boolean hmWorld = false;
        boolean hmOth2 = false;
        boolean hmWorld2 = false;

        GridBagLayout gbag = new GridBagLayout();
        new GridBagConstraints();

        setLayout (gbag);

        //Home directory Server label

        JLabel homeServer = new JLabel();
        // setUpLabel supplies the text and mnemonic; setLabelFor below makes that mnemonic move
        // focus to whichever server control is built.
        setUpLabel(homeServer, "sol_hdir_props_hdirServer");
        Constraints.constrain(this, homeServer, 0, row, 1, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.WEST, 0.0, 0.0,
                                12, 12, 0, 0);

        // Set up the content in the textfield
        SolHomedirAttr hdirAttr;
        // The empty default keeps the server control from being built with null text when no
        // server is stored.
        String temp_serv = "";
        hdirAttr = user.getSolHomedirAttr();

        if (hdirAttr != null) {
            if (hdirAttr.getServer() != null) {
                temp_serv = hdirAttr.getServer();
            }
            // getModifyServer decides whether the server is edited in a text field or only shown
            // in a SelectableLabel, and isServerTF records that choice for later methods.
            if (hdirAttr.getModifyServer()) {
                isServerTF = true;
            }
            else {
                isServerTF = false;
            }
        }
        else {
            isServerTF = true;
        }

        if (isServerTF) {
            // Home directory Server text field
            homeDirServerTextField = new JTextField(temp_serv, 14);
            // Pinning the minimum size to the preferred size stops GridBagLayout, which falls back
            // to minimum sizes when space is short, from collapsing the field.
            homeDirServerTextField.setMinimumSize(
                    homeDirServerTextField.getPreferredSize());
            homeServer.setLabelFor(homeDirServerTextField);
            Constraints.constrain(this, homeDirServerTextField, 1, row, 1, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.WEST, 0.0, 0.0,
                                12, 12, 0, 0);
        }
        else {
            // Home directory server label
            homeDirServer = new SelectableLabel(temp_serv);
            homeServer.setLabelFor(homeDirServer);
            Constraints.constrain(this, homeDirServer, 1, row, 1, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.WEST, 0.0, 0.0,
                                12, 12, 0, 0);
        }

        row++;
        
        //Home directory name label

        JLabel homeDir = new JLabel();
        setUpLabel(homeDir, "sol_hdir_props_hdirName");
        Constraints.constrain(this, homeDir, 0, row, 1, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.WEST, 0.0, 0.0,
                                12, 12, 0, 0);

        // Home directory name text field
        if (hdirAttr == null)
            homeDirTextField = new JTextField(14);
        else if (hdirAttr.getPathname() == null)
            homeDirTextField = new JTextField(14);
        else
            homeDirTextField = new JTextField(hdirAttr.getPathname(),14);

        // Same minimum-size pin as the server field; this field alone gets weightx 1.0, so it
        // absorbs extra horizontal space.
        homeDirTextField.setMinimumSize(homeDirTextField.getPreferredSize());
        homeDir.setLabelFor(homeDirTextField);
        // Place the textfield
        Constraints.constrain(this, homeDirTextField, 1, row, 1, 1,
                                GridBagConstraints.NONE, GridBagConstraints.WEST,
                                1.0, 0.0, 12, 12,
                                        0, 0);

        row++;
         
        //Directory will be shared top section label
        JLabel homeShare1 = new JLabel( ResourceStrings.getString(bundle,
                                                "role_hdir_props_shared"));
        // Spans both columns (gridwidth 2) as a heading for the sharing controls below.
        Constraints.constrain(this, homeShare1, 0, row, 2, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.WEST, 0.0, 0.0,
                                12, 12, 0, 0);
        row++;

        // Set up Permissions
        Permissions perms;

        // A missing attribute or a missing permission set falls back to a new Permissions, so the
        // reads below never see null.
        if (hdirAttr == null)
            perms = new Permissions();
        else if (hdirAttr.getPerms() == null)
            perms = new Permissions();
        else
            perms = hdirAttr.getPerms();

        // A group value of 0 leaves the box unchecked; 5 checks it with read-only; any other
        // nonzero value, such as 7, checks it with full access. For example, 5 gives hmOth true
        // and hmOth2 false, so the box is checked and readOnlyRadioBtn is selected.
        int hmPerm = perms.getGroup();

        if (hmPerm != 0) {
            // members have access
            hmOth = true;
            if (hmPerm != 5) {
                // full access for members
                hmOth2 = true;
            }
        }

        // Home directory group check box and radio buttons
        groupCheckBox = new JCheckBox(ResourceStrings.getString(bundle,
                                                "role_hdir_props_group_mem"),
                                                hmOth);
        Constraints.constrain(this, groupCheckBox, 0, row, 2, 1,
                                GridBagConstraints.NONE,
                                        GridBagConstraints.WEST, 0.0, 0.0,
                                12, 24, 0, 0);
        row++;

        // With a group value of 0, read-only is preselected here, but the pair is disabled below.
        readOnlyRadioBtn = new JRadioButton(
                                        ResourceStrings.getString(bundle,
                                                        "sol_hdir_props_ro"),
                                        !hmOth2);
        Constraints.constrain(this, readOnlyRadioBtn, 0, row, 2, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.WEST, 0.0, 0.0,
                                5, 36, 0, 0);
        row++;

        fullAccessRadioBtn = new JRadioButton(
                                        ResourceStrings.getString(bundle,
                                                "sol_hdir_props_full"),
                                        hmOth2);
        Constraints.constrain(this, fullAccessRadioBtn, 0, row, 2, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.WEST, 0.0, 0.0,
                                5, 36, 0, 0);

        // Disabling the pair when its box starts unchecked sets up the rule CheckBoxListener
        // depends on: the pair is enabled exactly when its box is checked.
        if (!hmOth) {
            readOnlyRadioBtn.setEnabled(false);
            fullAccessRadioBtn.setEnabled(false);
        }

        ButtonGroup radioButton3Group = new ButtonGroup();
        radioButton3Group.add(readOnlyRadioBtn);
        radioButton3Group.add(fullAccessRadioBtn);
        groupCheckBox.addItemListener(new CheckBoxListener());
        // setUpButton overwrites the label given to each constructor with the text and mnemonic
        // for these keys, so these keys decide what is displayed.
        setUpButton(groupCheckBox, "sol_hdir_props_prGrp");
        setUpButton(readOnlyRadioBtn, "sol_hdir_props_ro");
        setUpButton(fullAccessRadioBtn, "sol_hdir_props_full");
        row++;

        // Home directory world radio buttons
        int hmWrld = perms.getWorld();

        if (hmWrld != 0) {
            // world has access
            hmWorld = true;
            if (hmWrld != 5) {
                // full access for world
                hmWorld2 = true;
            }
        }

        allUsersCheckBox = new JCheckBox(
                                ResourceStrings.getString(bundle,
                                        "role_hdir_props_all_mem"), hmWorld);
        Constraints.constrain(this, allUsersCheckBox, 0, row, 2, 1,
                                GridBagConstraints.NONE,
                                        GridBagConstraints.WEST, 0.0, 0.0,
                                12, 24, 0, 0);
        row++;

        readOnly2RadioBtn = new JRadioButton(
                                        ResourceStrings.getString(bundle,
                                                        "sol_hdir_props_ro"),
                                        !hmWorld2);
        Constraints.constrain(this, readOnly2RadioBtn, 0, row, 2, 1,
                                GridBagConstraints.NONE, GridBagConstraints.WEST,
                                0.0, 0.0, 5, 36, 0, 0);
        row++;

        fullAccess2RadioBtn = new JRadioButton(
                                        ResourceStrings.getString(bundle,
                                                        "sol_hdir_props_full"),
                                        hmWorld2);
        Constraints.constrain(this, fullAccess2RadioBtn, 0, row, 2, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.WEST, 0.0, 0.0,
                                5, 36, 0, 0);
        row++;

        // Same starting rule as the group pair, so CheckBoxListener's toggling stays in step with
        // allUsersCheckBox.
        if (!hmWorld) {
            readOnly2RadioBtn.setEnabled(false);
            fullAccess2RadioBtn.setEnabled(false);
        }

        ButtonGroup radioButton4Group = new ButtonGroup();
        radioButton4Group.add(readOnly2RadioBtn);
        radioButton4Group.add(fullAccess2RadioBtn);
        allUsersCheckBox.addItemListener(new CheckBoxListener());
        setUpButton(allUsersCheckBox, "sol_hdir_props_all");
        setUpButton(readOnly2RadioBtn, "sol_hdir_props_ro2");
        setUpButton(fullAccess2RadioBtn, "sol_hdir_props_full3");

        boolean mnt;
        // Automount defaults to off when no attribute is stored.
        if (hdirAttr == null)
            mnt = false;
        else 
            mnt = hdirAttr.getAutomount();

        mountCheckBox = new JCheckBox(ResourceStrings.getString(bundle,
                                        "au_wiz_user_automount"), mnt);
        setUpButton(mountCheckBox, "au_wiz_user_automount");
        // weighty 1.0 with NORTHWEST on the last row gives it the leftover height, which keeps all
        // the rows packed at the top.
        Constraints.constrain(this, mountCheckBox, 0, row, 2, 1,
                                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                                0.0, 1.0, 12, 12,
                                        0, 0);

        repaint();
    }


    /**
     * Checks the server, only when it is editable, and then the path, stopping at the first
     * failure. On a failure an ErrorDialog shows CheckSyntax's message for the failed check and
     * false is returned; true means both checks passed.
     */
    public boolean isHdirSyntaxOK() {

        if (isServerTF && !CheckSyntax.isHomeDirServerOK(
                                   homeDirServerTextField.getText())) {
            new ErrorDialog(theApp.getFrame(), CheckSyntax.getErrorString());
            return (false);
        }

        if (!CheckSyntax.isHomeDirPathnameOK(homeDirTextField.getText())) {
            new ErrorDialog(theApp.getFrame(), CheckSyntax.getErrorString());
            return (false);
        }
        return (true);
    }



    /**
     * Looks up the text and mnemonic for a bundle key through ActionString and applies both to a
     * check box or radio button.
     */
    private void setUpButton(JToggleButton button, String name) {
        actionString = new ActionString(bundle, name);
        button.setText(actionString.getString());
        button.setMnemonic(actionString.getMnemonic());
    }


    /**
     * Same lookup as setUpButton, but sets a displayed mnemonic, which acts on the component given
     * to the label's setLabelFor.
     */
    private void setUpLabel(JLabel label, String name) {
        actionString = new ActionString(bundle, name);
        label.setText(actionString.getString());
        label.setDisplayedMnemonic(actionString.getMnemonic());
    }



    /**
     * Flips the enabled state of the radio pair under whichever box fired, based on the pair's
     * current enabled state rather than on the box's selection. Each check or uncheck raises one
     * ItemEvent, so starting from the state set in createGui, the pair stays enabled exactly while
     * its box is checked.
     */
    class CheckBoxListener implements ItemListener {
        public void itemStateChanged(ItemEvent e) {
	    ItemSelectable tempItemSelectable = e.getItemSelectable();
            if (tempItemSelectable == groupCheckBox) {
                if (!readOnlyRadioBtn.isEnabled() &&
                        !fullAccessRadioBtn.isEnabled()) {
                    readOnlyRadioBtn.setEnabled(true);
                    fullAccessRadioBtn.setEnabled(true);
                }
                else {
                    readOnlyRadioBtn.setEnabled(false);
                    fullAccessRadioBtn.setEnabled(false);
                }
            }
            else if (tempItemSelectable == allUsersCheckBox) {
                if (!readOnly2RadioBtn.isEnabled() &&
                        !fullAccess2RadioBtn.isEnabled()) {
                    readOnly2RadioBtn.setEnabled(true);
                    fullAccess2RadioBtn.setEnabled(true);
                }
                else {
                    readOnly2RadioBtn.setEnabled(false);
                    fullAccess2RadioBtn.setEnabled(false);
                }
            }
        }
    }



    /**
     * Writes the controls into the user's SolHomedirAttr, creating one if absent, and stores it on
     * the same UserObj, which is also returned. The server is written only when it is editable, so
     * a fixed server keeps its stored value.
     */
    public UserObj updateHdirProps(UserObj user) {

        // Starts from a new Permissions, so only group and world are set from the controls; the
        // values loaded in createGui are not carried over.
        Permissions perms = new Permissions();
        SolHomedirAttr hdirAttr = user.getSolHomedirAttr();

        if (hdirAttr == null)
            hdirAttr = new SolHomedirAttr();

        // Home directory name
        hdirAttr.setPathname(homeDirTextField.getText());
        AdminCommonTools.CMN_HandleOutput("New Path: " +
            homeDirTextField.getText());

        // Home directory server
        if (isServerTF)
           hdirAttr.setServer(homeDirServerTextField.getText());

        // Home directory auto mount
        if (mountCheckBox.isSelected())
            hdirAttr.setAutomount(true);
        else
            hdirAttr.setAutomount(false);

        // Group...
        if (groupCheckBox.isSelected())
            if (readOnlyRadioBtn.isSelected())
                perms.setGroup(5);
            else
                perms.setGroup(7);
        else
            perms.setGroup(0);

        // World..
        if (allUsersCheckBox.isSelected())
            if (readOnly2RadioBtn.isSelected())
                perms.setWorld(5);
            else
                perms.setWorld(7);
        else
            perms.setWorld(0);

        // Group and world each become 0 when their box is unchecked, whatever radio button is
        // selected; otherwise 5 means read-only and 7 means full access. For example, group
        // checked with full access and all users unchecked gives setGroup(7) and setWorld(0).
        hdirAttr.setPerms(perms);
        AdminCommonTools.CMN_HandleOutput("permissions: " +
                perms.getPermissions());

        // Needed when a new SolHomedirAttr was created above, since nothing else links it to the
        // user.
        user.setSolHomedirAttr(hdirAttr);

        return (user);
    }


}
