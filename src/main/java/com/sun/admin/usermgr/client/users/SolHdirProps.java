/*
 * Builds a Swing properties panel that shows and edits one user's home directory settings, all
 * seeded from the user's SolHomedirAttr: the path, the server, the automount flag, and group and
 * all-users sharing access. The constructor calls createGui, which builds every control from that
 * attribute, and then attaches context-help focus listeners and starts loading help on a
 * background thread. Callers can then use isHdirSyntaxOK to validate the typed path and server,
 * and updateSolHdirProps to copy the control states back into a UserObj. The isServerTF flag is
 * fixed in createGui and decides whether the server is an editable field or a read-only label, and
 * each later method checks it before touching the field. CheckBoxListener enables each pair of
 * radio buttons only while its check box is on.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.Permissions;
import com.sun.admin.usermgr.common.SolHomedirAttr;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
 * Buffers data for the home directory properties of a user.
 */
public class SolHdirProps extends UMgrPropsPanel {

    private JTextField homeDirTextField;
    /**
     * Created only when the server is read-only; in that case homeDirServerTextField stays null.
     */
    private JLabel homeDirServer;
    private JTextField homeDirServerTextField;
    private JCheckBox mountCheckBox;
    private JCheckBox groupCheckBox;
    /**
     * Group access choice, sharing a ButtonGroup with fullAccessRadioBtn; it is enabled only while
     * groupCheckBox is checked.
     */
    private JRadioButton readOnlyRadioBtn;
    private JRadioButton fullAccessRadioBtn;
    private JCheckBox allUsersCheckBox;
    /**
     * All-users access choice, in its own ButtonGroup with fullAccess2RadioBtn and tied to
     * allUsersCheckBox; it is independent of the group pair.
     */
    private JRadioButton readOnly2RadioBtn;
    private JRadioButton fullAccess2RadioBtn;
    /**
     * True when the server is an editable text field and false when it is a label; createGui
     * overwrites this initial value on every path.
     */
    private boolean isServerTF = true;
    private VUserMgr theApp;
    private ResourceBundle bundle;
    private GenInfoPanel infoPanel;
    /**
     * Scratch holder shared by setUpLabel and setUpToggle; each call replaces it, so it only
     * reflects the last key that was set up.
     */
    private ActionString actionString;

    /**
     * The controls are built first because the focus listeners below attach to fields that
     * createGui creates. The server field gets a listener only when isServerTF says it exists,
     * because otherwise it is null.
     */
    public SolHdirProps(VUserMgr theApp, UserObj userObj, GenInfoPanel infoPanel) {
        this.theApp = theApp;
        this.bundle = theApp.getResourceBundle();
        this.infoPanel = infoPanel;
        createGui(userObj);
        // One Vector instance is passed to every help listener this panel creates.
        Vector vCntl = new Vector(15);
        homeDirTextField.addFocusListener(
                new UMgrContextHelpListener(theApp, vCntl, this.infoPanel, "uprop_homedir_name"));
        if (this.isServerTF) {
            homeDirServerTextField.addFocusListener(
                    new UMgrContextHelpListener(theApp, vCntl, this.infoPanel, "uprop_homedir_server"));
        }
        mountCheckBox.addFocusListener(
                new UMgrContextHelpListener(theApp, vCntl, this.infoPanel, "uprop_homedir_automount"));
        // One listener is shared by all six sharing controls, so each of them shows the same help
        // topic.
        UMgrContextHelpListener cntext =
                new UMgrContextHelpListener(theApp, vCntl, this.infoPanel, "uprop_homedir_shared");
        groupCheckBox.addFocusListener(cntext);
        allUsersCheckBox.addFocusListener(cntext);
        readOnlyRadioBtn.addFocusListener(cntext);
        fullAccessRadioBtn.addFocusListener(cntext);
        readOnly2RadioBtn.addFocusListener(cntext);
        fullAccess2RadioBtn.addFocusListener(cntext);

        // The panel-wide help listener is assigned before the thread starts so that
        // getFocusListener returns it inside run. Any failure while loading help is swallowed and
        // the panel stays usable.
        this.focusListener = new UMgrContextHelpListener(theApp, vCntl, this.infoPanel, "uprop_homedir");
        // Pre-load the context help in the background.
        (new Thread() {
            public void run() {
                try {
                    ContextHelpListener.loadHelp((UMgrContextHelpListener) SolHdirProps.this.getFocusListener());
                } catch (Exception ex) {
                }
            }
        }).start();
    }

    /**
     * Creates the GUI.
     */
    private void createGui(UserObj userObj) {
        // A null attribute makes every value below fall back to a default: an empty path and
        // server, an editable server, no automount, and a new Permissions object.
        SolHomedirAttr solHomeDirAttr = userObj.getSolHomedirAttr();
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        // The same GridBagLayout instance is set on this panel and on both subpanels.
        this.setLayout(gbl);

        // Create a subpanel for the home dir info.
        JPanel hdirInfoPanel = new JPanel();
        hdirInfoPanel.setBorder(BorderFactory.createTitledBorder(ResourceStrings.getString(bundle, "sol_hdir_props_hdirInfo")));
        hdirInfoPanel.setLayout(gbl);
        Constraints.constrain(this,
                hdirInfoPanel,
                0,
                0,
                1,
                1,
                GridBagConstraints.BOTH,
                GridBagConstraints.CENTER,
                1.0,
                0.4,
                20,
                16,
                0,
                16);

        // Create a subpanel for the hdir sharing info.
        JPanel hdirSharingPanel = new JPanel();
        hdirSharingPanel.setBorder(BorderFactory.createTitledBorder(ResourceStrings.getString(bundle, "sol_hdir_props_hdirShare")));
        hdirSharingPanel.setLayout(gbl);
        Constraints.constrain(this,
                hdirSharingPanel,
                0,
                1,
                1,
                1,
                GridBagConstraints.BOTH,
                GridBagConstraints.CENTER,
                1.0,
                0.8,
                12,
                16,
                12,
                16);

        JLabel hdirNameLabel = new JLabel();
        setUpLabel(hdirNameLabel, "sol_hdir_props_hdirName");
        hdirNameLabel.setForeground(Constants.PROPS_LABEL_COLOR);
        hdirNameLabel.setFont(Constants.PROPS_LABEL_FONT);
        Constraints.constrain(hdirInfoPanel,
                hdirNameLabel,
                0,
                0,
                1,
                1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                1.0,
                0.0,
                0,
                24,
                0,
                0);
        // The path field is 14 columns wide and starts empty when there is no attribute or no
        // pathname. Its minimum size is pinned to its preferred size so the layout cannot squeeze
        // it below that width.
        if (solHomeDirAttr == null) {
            this.homeDirTextField = new JTextField(14);
        } else if (solHomeDirAttr.getPathname() == null) {
            this.homeDirTextField = new JTextField(14);
        } else {
            this.homeDirTextField = new JTextField(solHomeDirAttr.getPathname(), 14);
        }
        this.homeDirTextField.setMinimumSize(this.homeDirTextField.getPreferredSize());
        hdirNameLabel.setLabelFor(this.homeDirTextField);
        Constraints.constrain(hdirInfoPanel,
                homeDirTextField,
                1,
                0,
                1,
                1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                9.0,
                0.0,
                0,
                16,
                0,
                0);

        JLabel hdirServerLabel = new JLabel();
        setUpLabel(hdirServerLabel, "sol_hdir_props_hdirServer");
        hdirServerLabel.setForeground(Constants.PROPS_LABEL_COLOR);
        hdirServerLabel.setFont(Constants.PROPS_LABEL_FONT);
        Constraints.constrain(hdirInfoPanel,
                hdirServerLabel,
                0,
                1,
                1,
                1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                1.0,
                0.0,
                10,
                24,
                0,
                0);
        // The server text defaults to empty when the attribute or its server is missing.
        // Editability works as follows: with no attribute the server is editable, and with an
        // attribute it is editable only if getModifyServer returns true.
        String serverName = "";
        if (solHomeDirAttr != null) {
            if (solHomeDirAttr.getServer() != null) {
                serverName = solHomeDirAttr.getServer();
            }

            if (solHomeDirAttr.getModifyServer()) {
                this.isServerTF = true;
            } else {
                this.isServerTF = false;
            }
        } else {
            this.isServerTF = true;
        }
        // In the editable case the server shows as a text field pre-filled with the server name.
        // Otherwise a label in the read-only value font shows the same text in the same cell, and
        // no field is created.
        if (this.isServerTF) {
            this.homeDirServerTextField = new JTextField(serverName, 14);
            this.homeDirServerTextField.setMinimumSize(this.homeDirServerTextField.getPreferredSize());
            hdirServerLabel.setLabelFor(this.homeDirServerTextField);
            Constraints.constrain(hdirInfoPanel,
                    homeDirServerTextField,
                    1,
                    1,
                    1,
                    1,
                    GridBagConstraints.NONE,
                    GridBagConstraints.WEST,
                    9.0,
                    0.0,
                    10,
                    16,
                    0,
                    0);
        } else {
            this.homeDirServer = new JLabel(serverName);
            this.homeDirServer.setForeground(Constants.PROPS_LABEL_COLOR);
            this.homeDirServer.setFont(Constants.PROPS_RO_VALUE_FONT);
            Constraints.constrain(hdirInfoPanel,
                    homeDirServer,
                    1,
                    1,
                    1,
                    1,
                    GridBagConstraints.NONE,
                    GridBagConstraints.WEST,
                    9.0,
                    0.0,
                    10,
                    16,
                    0,
                    0);
        }

        // Automount is off when there is no attribute; otherwise it takes the stored value.
        boolean doMount = false;
        if (solHomeDirAttr != null) {
            doMount = solHomeDirAttr.getAutomount();
        }
        this.mountCheckBox = new JCheckBox(ResourceStrings.getString(bundle, "au_wiz_user_automount"), doMount);
        setUpToggle(this.mountCheckBox, "au_wiz_user_automount");
        this.mountCheckBox.setForeground(Constants.PROPS_LABEL_COLOR);
        this.mountCheckBox.setFont(Constants.PROPS_LABEL_FONT);
        Constraints.constrain(hdirInfoPanel,
                this.mountCheckBox,
                0,
                2,
                2,
                1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                0.0,
                0.0,
                10,
                24,
                0,
                0);

        JLabel hdirSharingLabel = new JLabel(ResourceStrings.getString(bundle, "sol_hdir_props_hdirSharing"));
        hdirSharingLabel.setForeground(Constants.PROPS_LABEL_COLOR);
        hdirSharingLabel.setFont(Constants.PROPS_LABEL_FONT);
        Constraints.constrain(hdirSharingPanel,
                hdirSharingLabel,
                0,
                0,
                1,
                1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                1.0,
                0.0,
                0,
                24,
                0,
                0);
        // A missing attribute and missing perms both fall back to a new Permissions, so perms is
        // never null below.
        Permissions perms = null;
        if (solHomeDirAttr == null) {
            perms = new Permissions();
        } else if (solHomeDirAttr.getPerms() == null) {
            perms = new Permissions();
        } else {
            perms = solHomeDirAttr.getPerms();
        }
        // A group value of 0 leaves the box unchecked and both radios disabled, with read-only
        // preselected so re-checking the box starts from read-only. A value of 5 selects
        // read-only, and any other nonzero value selects full access. For example, a stored 4
        // loads as full access, and updateSolHdirProps then writes it back as 7.
        if (perms.getGroup() == 0) {
            this.groupCheckBox = new JCheckBox(ResourceStrings.getString(bundle,
                    "sol_hdir_props_prGrp"), false);
            this.readOnlyRadioBtn = new JRadioButton(ResourceStrings.getString(bundle,
                    "sol_hdir_props_ro"), true);
            this.readOnlyRadioBtn.setEnabled(false);
            this.fullAccessRadioBtn = new JRadioButton(ResourceStrings.getString(bundle,
                    "sol_hdir_props_full"), false);
            this.fullAccessRadioBtn.setEnabled(false);
        } else {
            this.groupCheckBox = new JCheckBox(ResourceStrings.getString(bundle,
                    "sol_hdir_props_prGrp"), true);
            if (perms.getGroup() == 5) {
                this.readOnlyRadioBtn = new JRadioButton(ResourceStrings.getString(bundle,
                        "sol_hdir_props_ro"), true);
                this.fullAccessRadioBtn = new JRadioButton(ResourceStrings.getString(bundle,
                        "sol_hdir_props_full"), false);
            } else {
                this.readOnlyRadioBtn = new JRadioButton(ResourceStrings.getString(bundle,
                        "sol_hdir_props_ro"), false);
                this.fullAccessRadioBtn = new JRadioButton(ResourceStrings.getString(bundle,
                        "sol_hdir_props_full"), true);
            }
        }
        // One listener serves both check boxes and tells them apart by source. It flips the
        // radios' enabled state instead of reading the box, so the enabled state set above must
        // match the box: unchecked goes with disabled radios and checked with enabled ones.
        CheckBoxListener cbl = new CheckBoxListener();
        this.groupCheckBox.addItemListener(cbl);
        // setUpToggle replaces the text given to the constructor with the ActionString text and
        // adds its mnemonic.
        setUpToggle(this.groupCheckBox, "sol_hdir_props_prGrp");
        setUpToggle(this.readOnlyRadioBtn, "sol_hdir_props_ro");
        setUpToggle(this.fullAccessRadioBtn, "sol_hdir_props_full");
        // The ButtonGroup makes the two group-access radios mutually exclusive; the all-users pair
        // gets its own group below, so the two choices don't affect each other.
        ButtonGroup group = new ButtonGroup();
        group.add(this.readOnlyRadioBtn);
        group.add(this.fullAccessRadioBtn);
        this.groupCheckBox.setForeground(Constants.PROPS_LABEL_COLOR);
        this.groupCheckBox.setFont(Constants.PROPS_LABEL_FONT);
        Constraints.constrain(hdirSharingPanel,
                this.groupCheckBox,
                0,
                1,
                1,
                1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                0.0,
                0.0,
                0,
                54,
                0,
                0);
        this.readOnlyRadioBtn.setForeground(Constants.PROPS_LABEL_COLOR);
        this.readOnlyRadioBtn.setFont(Constants.PROPS_LABEL_FONT);
        Constraints.constrain(hdirSharingPanel,
                this.readOnlyRadioBtn,
                0,
                2,
                1,
                1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                0.0,
                0.0,
                0,
                94,
                0,
                0);
        this.fullAccessRadioBtn.setForeground(Constants.PROPS_LABEL_COLOR);
        this.fullAccessRadioBtn.setFont(Constants.PROPS_LABEL_FONT);
        Constraints.constrain(hdirSharingPanel,
                this.fullAccessRadioBtn,
                0,
                4,
                1,
                1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                0.0,
                0.0,
                0,
                94,
                0,
                0);
        // The world value follows the same rules as the group block: 0 unchecks the box and
        // disables the radios, 5 selects read-only, and any other value selects full access.
        if (perms.getWorld() == 0) {
            this.allUsersCheckBox = new JCheckBox(ResourceStrings.getString(bundle, "sol_hdir_props_all"),
                    false);
            this.readOnly2RadioBtn = new JRadioButton(ResourceStrings.getString(bundle, "sol_hdir_props_ro"),
                    true);
            this.readOnly2RadioBtn.setEnabled(false);
            this.fullAccess2RadioBtn = new JRadioButton(ResourceStrings.getString(bundle, "sol_hdir_props_full"),
                    false);
            this.fullAccess2RadioBtn.setEnabled(false);
        } else {
            this.allUsersCheckBox = new JCheckBox(ResourceStrings.getString(bundle, "sol_hdir_props_all"),
                    true);
            if (perms.getWorld() == 5) {
                this.readOnly2RadioBtn = new JRadioButton(ResourceStrings.getString(bundle, "sol_hdir_props_ro"),
                        true);
                this.fullAccess2RadioBtn = new JRadioButton(ResourceStrings.getString(bundle, "sol_hdir_props_full"),
                        false);
            } else {
                this.readOnly2RadioBtn = new JRadioButton(ResourceStrings.getString(bundle, "sol_hdir_props_ro"),
                        false);
                this.fullAccess2RadioBtn = new JRadioButton(ResourceStrings.getString(bundle, "sol_hdir_props_full"),
                        true);
            }
        }
        this.allUsersCheckBox.addItemListener(cbl);
        setUpToggle(this.allUsersCheckBox, "sol_hdir_props_all");
        // The second pair uses the ro2 and full2 keys, so its final text and mnemonics come from
        // different resource entries than the group pair, even though its constructors used the ro
        // and full text.
        setUpToggle(this.readOnly2RadioBtn, "sol_hdir_props_ro2");
        setUpToggle(this.fullAccess2RadioBtn, "sol_hdir_props_full2");
        ButtonGroup group2 = new ButtonGroup();
        group2.add(this.readOnly2RadioBtn);
        group2.add(this.fullAccess2RadioBtn);
        this.allUsersCheckBox.setForeground(Constants.PROPS_LABEL_COLOR);
        this.allUsersCheckBox.setFont(Constants.PROPS_LABEL_FONT);
        Constraints.constrain(hdirSharingPanel,
                this.allUsersCheckBox,
                0,
                5,
                1,
                1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                0.0,
                0.0,
                0,
                54,
                0,
                0);
        this.readOnly2RadioBtn.setFont(new Font("Dialog", Font.PLAIN, 12));
        this.readOnly2RadioBtn.setForeground(Constants.PROPS_LABEL_COLOR);
        this.readOnly2RadioBtn.setFont(Constants.PROPS_LABEL_FONT);
        Constraints.constrain(hdirSharingPanel,
                this.readOnly2RadioBtn,
                0,
                6,
                1,
                1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                0.0,
                0.0,
                0,
                94,
                0,
                0);
        this.fullAccess2RadioBtn.setFont(new Font("Dialog", Font.PLAIN, 12));
        this.fullAccess2RadioBtn.setForeground(Constants.PROPS_LABEL_COLOR);
        this.fullAccess2RadioBtn.setFont(Constants.PROPS_LABEL_FONT);
        Constraints.constrain(hdirSharingPanel,
                this.fullAccess2RadioBtn,
                0,
                7,
                1,
                1,
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                0.0,
                0.0,
                0,
                94,
                0,
                0);
    }

    /**
     * Checks the syntax of the home directory server and path name,
     * showing an error dialog on failure.
     * @return true if the entries are ok.
     */
    public boolean isHdirSyntaxOK() {
        // The server is checked first, and only when it is editable, because the field is null
        // otherwise. On the first failure an ErrorDialog shows CheckSyntax's error text and
        // checking stops, so a bad server plus a bad path reports only the server error.
        if (this.isServerTF && !CheckSyntax.isHomeDirServerOK(this.homeDirServerTextField.getText())) {
            new ErrorDialog(theApp.getFrame(), CheckSyntax.getErrorString());
            return false;
        }
        if (!CheckSyntax.isHomeDirPathnameOK(this.homeDirTextField.getText())) {
            new ErrorDialog(theApp.getFrame(), CheckSyntax.getErrorString());
            return false;
        }
        return true;
    }

    /**
     * Sets the label's text and displayed mnemonic from one resource key; ActionString supplies
     * both.
     */
    private void setUpLabel(JLabel theLabel, String key) {

        this.actionString = new ActionString(bundle, key);
        theLabel.setText(this.actionString.getString());
        theLabel.setDisplayedMnemonic(this.actionString.getMnemonic());

    }

    /**
     * Toggle-button counterpart of setUpLabel; the mnemonic is set on the button itself, so the
     * key activates it directly.
     */
    private void setUpToggle(JToggleButton theToggle, String key) {
        this.actionString = new ActionString(bundle, key);
        theToggle.setText(this.actionString.getString());
        theToggle.setMnemonic(this.actionString.getMnemonic());
    }

    /**
     * Updates the home directory attributes of the user object on a modify operation.
     */
    public UserObj updateSolHdirProps(UserObj userObj) {
        // A fresh Permissions is built and replaces the attribute's previous perms object, with
        // group and world set from the controls.
        Permissions updatedPerms = new Permissions();
        SolHomedirAttr solHomeDirAttr = userObj.getSolHomedirAttr();
        // A user with no home directory attribute gets a new one, so the returned UserObj has an
        // attribute after this call.
        if (solHomeDirAttr == null) {
            solHomeDirAttr = new SolHomedirAttr();
        }
        // The path is copied exactly as typed; validation is separate and happens only in
        // isHdirSyntaxOK.
        solHomeDirAttr.setPathname(this.homeDirTextField.getText());
        // When the server is a read-only label, the attribute keeps its existing server value.
        if (this.isServerTF) {
            solHomeDirAttr.setServer(this.homeDirServerTextField.getText());
        }
        if (this.mountCheckBox.isSelected()) {
            solHomeDirAttr.setAutomount(true);
        } else {
            solHomeDirAttr.setAutomount(false);
        }
        // The check box is tested first, so a radio that stays selected while disabled is ignored.
        // Checked with read-only gives 5, checked with full access gives 7, and unchecked gives 0;
        // the world block below uses the same mapping.
        if (this.groupCheckBox.isSelected()) {
            if (this.readOnlyRadioBtn.isSelected()) {
                updatedPerms.setGroup(5);
            } else {
                updatedPerms.setGroup(7);
            }
        } else {
            updatedPerms.setGroup(0);
        }
        if (this.allUsersCheckBox.isSelected()) {
            if (this.readOnly2RadioBtn.isSelected()) {
                updatedPerms.setWorld(5);
            } else {
                updatedPerms.setWorld(7);
            }
        } else {
            updatedPerms.setWorld(0);
        }
        solHomeDirAttr.setPerms(updatedPerms);
        // The UserObj passed in is modified and the same object is returned.
        userObj.setSolHomedirAttr(solHomeDirAttr);
        return userObj;
    }

    /* Listener for check boxes */
    class CheckBoxListener implements ItemListener {

        /**
         * Each ItemEvent from a check box flips its radio pair between enabled and disabled, and
         * events from other sources are ignored. Because it toggles instead of reading isSelected,
         * the pair stays in step only while each change of the box fires exactly one event,
         * including changes made in code.
         */
        public void itemStateChanged(ItemEvent e) {
            ItemSelectable check = e.getItemSelectable();
            if (check == groupCheckBox) {
                // Both radios are enabled and disabled together, so testing either one is enough.
                // Disabling them keeps the current selection for when the box is checked again.
                if (readOnlyRadioBtn.isEnabled() || fullAccessRadioBtn.isEnabled()) {
                    readOnlyRadioBtn.setEnabled(false);
                    fullAccessRadioBtn.setEnabled(false);
                } else {
                    readOnlyRadioBtn.setEnabled(true);
                    fullAccessRadioBtn.setEnabled(true);
                }
            } else if (check == allUsersCheckBox) {
                if (readOnly2RadioBtn.isEnabled() || fullAccess2RadioBtn.isEnabled()) {
                    readOnly2RadioBtn.setEnabled(false);
                    fullAccess2RadioBtn.setEnabled(false);
                } else {
                    readOnly2RadioBtn.setEnabled(true);
                    fullAccess2RadioBtn.setEnabled(true);
                }
            }
        }
    }
}
