/*
 * Builds a Swing panel that shows a template's home directory permission string as two sections,
 * one for the group digit and one for the other-users digit, and writes the choices back as a
 * three-digit permission string. The constructor stores the app, bundle and template, then calls
 * createGui, which parses the permissions and builds a checkbox plus a read-only/full-access radio
 * pair for each section. It then attaches context-help focus listeners and loads help on a
 * background thread. CheckBoxListener keeps each radio pair enabled only while its checkbox is on,
 * and updateSharing turns the widget state back into "7" plus the group and other digits.
 */
package com.sun.admin.usermgr.client.templates;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.TemplateObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Panel for editing the home directory sharing properties
 */
public class TemplSharingProps extends UMgrPropsPanel {
    private JCheckBox groupCheckBox;
    private JRadioButton readOnlyRadioBtn;
    private JRadioButton fullAccessRadioBtn;
    private JCheckBox allUsersCheckBox;
    private JRadioButton readOnly2RadioBtn;
    private JRadioButton fullAccess2RadioBtn;
    private VUserMgr theApp;
    private ResourceBundle bundle;
    private TemplateObj templObj;
    /**
     * When true, createGui ignores the template's stored permissions and starts from "750".
     */
    private boolean isAdd;
    private GenInfoPanel infoPanel;
    /**
     * Overwritten by every setUpToggle call, so it only holds the ActionString for the last toggle
     * set up.
     */
    private ActionString actionString;

    /**
     * Listens for input on the check boxes
     */
    class CheckBoxListener implements ItemListener {
        /**
         * Flips a radio pair by its current enabled state rather than the checkbox's selected
         * state. This works because createGui enables each pair exactly when its checkbox starts
         * selected, and every later change comes through this listener.
         */
        public void itemStateChanged(ItemEvent evt) {
            ItemSelectable item = evt.getItemSelectable();
            if (item == groupCheckBox) {
                // Testing either button keeps the pair in step: if one is enabled, both are turned
                // off, otherwise both are turned on.
                if (readOnlyRadioBtn.isEnabled() ||
                        fullAccessRadioBtn.isEnabled()) {
                    // turn off radio buttons
                    readOnlyRadioBtn.setEnabled(false);
                    fullAccessRadioBtn.setEnabled(false);
                } else {
                    // turn on radio buttons
                    readOnlyRadioBtn.setEnabled(true);
                    fullAccessRadioBtn.setEnabled(true);
                }
            } else if (item == allUsersCheckBox) {
                // Same toggle as above, applied to the all-users checkbox and its own radio pair.
                if (readOnly2RadioBtn.isEnabled() ||
                        fullAccess2RadioBtn.isEnabled()) {
                    // turn off radio buttons
                    readOnly2RadioBtn.setEnabled(false);
                    fullAccess2RadioBtn.setEnabled(false);
                } else {
                    // turn on radio buttons
                    readOnly2RadioBtn.setEnabled(true);
                    fullAccess2RadioBtn.setEnabled(true);
                }
            }
        }
    }

    /**
     * Constructor.
     * Loads up the home directory permissions of the templObj passed in.
     * If this is a new template, default permissions are used.
     */
    public TemplSharingProps(VUserMgr theApp, TemplateObj obj,
            GenInfoPanel info, boolean isAdd) {
        // These fields must be set before createGui runs, because it reads bundle, isAdd and
        // templObj.
        this.theApp = theApp;
        this.bundle = theApp.getResourceBundle();
        this.infoPanel = info;
        this.templObj = obj;
        this.isAdd = isAdd;

        // createGui creates all six toggles; the focus listener calls below would throw
        // NullPointerException if they ran before it.
        createGui();

        // One empty Vector, with room for four entries, is handed to both help listeners created
        // below.
        Vector v = new Vector(4);
        // A single listener with the "utemp_add_homedir_shared" help key is shared by all six
        // toggles.
        UMgrContextHelpListener listener =
                new UMgrContextHelpListener(theApp, v, infoPanel,
                "utemp_add_homedir_shared");
        groupCheckBox.addFocusListener(listener);
        allUsersCheckBox.addFocusListener(listener);
        readOnlyRadioBtn.addFocusListener(listener);
        fullAccessRadioBtn.addFocusListener(listener);
        readOnly2RadioBtn.addFocusListener(listener);
        fullAccess2RadioBtn.addFocusListener(listener);

        // set up the focus listener for help display
        focusListener = new UMgrContextHelpListener(theApp, v, infoPanel,
                "utemp_add_share");

        // Loads help for the panel-level listener returned by getFocusListener on its own thread
        // so the constructor does not wait for it. Any exception is swallowed, which leaves that
        // help unloaded.
        new Thread() {
            public void run() {
                try {
                    ContextHelpListener.loadHelp((UMgrContextHelpListener)
                    getFocusListener());
                } catch (Exception exc) {
                    // Keep this empty body.
                }
            }
        }.start();
    }

    /**
     * The same GridBagLayout instance is set on both this panel and the inner sharing panel.
     */
    private void createGui() {
        GridBagLayout gbLayout = new GridBagLayout();
        GridBagConstraints gbConstraints = new GridBagConstraints();
        setLayout(gbLayout);

        /*
         * Setup the home dir property pannel according to the home directory
         * permissions, presuming "rwx" permissions for owner.
         */
        JPanel userSharingPanel = new JPanel();
        userSharingPanel.setBorder(BorderFactory.createTitledBorder(
                ResourceStrings.getString(bundle, "sol_hdir_props_hdirShare")));
        userSharingPanel.setLayout(gbLayout);
        // The inner titled panel fills the whole outer panel, with 12-pixel insets on every side.
        Constraints.constrain(this, userSharingPanel, 0, 0, 1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.CENTER,
                1.0, 1.0, 12, 12, 12, 12);
        JLabel userSharingLabel = new JLabel(ResourceStrings.getString(bundle,
                "sol_hdir_props_hdirSharing"));

        // Adding a template always starts from "750". Editing uses the template's value and falls
        // back to "750" only when that value is null.
        String perms = "";
        if (isAdd) {
            perms = "750";
        } else {
            perms = templObj.getHomeDirPerms();
            if (perms == null) {
                perms = "750";
            }
        }
        // Digits are picked by position. For "750", substring(1, 2) gives "5" for group and
        // substring(2) gives "0" for other. A string shorter than three characters throws
        // StringIndexOutOfBoundsException, and a non-digit throws NumberFormatException. For
        // "0755", group parses as 7 and other as 55.
        String groupString = (new String(perms)).substring(1, 2);
        String otherString = (new String(perms)).substring(2);
        int groupPerms = Integer.parseInt(groupString);
        int otherPerms = Integer.parseInt(otherString);

        // 0 = no access, 5 = read only, anything else = full access
        if (groupPerms == 0) {
            // With group digit 0 the box starts unchecked and both radios disabled, but read-only
            // is preselected, so checking the box later offers read-only as the default.
            groupCheckBox =
                    new JCheckBox(ResourceStrings.getString(bundle,
                    "sol_hdir_props_prGrp"),
                    false);
            readOnlyRadioBtn =
                    new JRadioButton(ResourceStrings.getString(bundle,
                    "sol_hdir_props_ro"),
                    true);
            readOnlyRadioBtn.setEnabled(false);
            fullAccessRadioBtn =
                    new JRadioButton(ResourceStrings.getString(bundle,
                    "sol_hdir_props_full"),
                    false);
            fullAccessRadioBtn.setEnabled(false);
        } else {
            groupCheckBox =
                    new JCheckBox(ResourceStrings.getString(bundle,
                    "sol_hdir_props_prGrp"),
                    true);
            // For the default "750" the group digit 5 lands here, giving a checked box with
            // read-only selected. A digit such as 7 or 1 selects full access instead.
            if (groupPerms == 5) {
                readOnlyRadioBtn =
                        new JRadioButton(ResourceStrings.getString(bundle,
                        "sol_hdir_props_ro"),
                        true);
                fullAccessRadioBtn =
                        new JRadioButton(ResourceStrings.getString(bundle,
                        "sol_hdir_props_full"),
                        false);
            } else {
                readOnlyRadioBtn =
                        new JRadioButton(ResourceStrings.getString(bundle,
                        "sol_hdir_props_ro"),
                        false);
                fullAccessRadioBtn =
                        new JRadioButton(ResourceStrings.getString(bundle,
                        "sol_hdir_props_full"),
                        true);
            }
        }
        // The listener is attached only after the initial selected and enabled states are set, so
        // building the widgets never triggers it.
        groupCheckBox.addItemListener(new CheckBoxListener());

        // setUpToggle replaces the label passed to each constructor with the ActionString text for
        // the key and also sets the mnemonic.
        setUpToggle(groupCheckBox, "sol_hdir_props_prGrp");
        setUpToggle(readOnlyRadioBtn, "sol_hdir_props_ro");
        setUpToggle(fullAccessRadioBtn, "sol_hdir_props_full");

        // Each section gets its own ButtonGroup, so read-only and full access exclude each other
        // within a section while the group and other choices stay independent.
        ButtonGroup group = new ButtonGroup();
        group.add(readOnlyRadioBtn);
        group.add(fullAccessRadioBtn);

        // The other-users digit is mapped by the same rules. For "750" it is 0, so the all-users
        // box starts unchecked and its pair is disabled.
        if (otherPerms == 0) {
            allUsersCheckBox =
                    new JCheckBox(ResourceStrings.getString(bundle,
                    "sol_hdir_props_all"),
                    false);
            readOnly2RadioBtn =
                    new JRadioButton(ResourceStrings.getString(bundle,
                    "sol_hdir_props_ro"),
                    true);
            readOnly2RadioBtn.setEnabled(false);
            fullAccess2RadioBtn =
                    new JRadioButton(ResourceStrings.getString(bundle,
                    "sol_hdir_props_full"),
                    false);
            fullAccess2RadioBtn.setEnabled(false);
        } else {
            allUsersCheckBox =
                    new JCheckBox(ResourceStrings.getString(bundle,
                    "sol_hdir_props_all"),
                    true);
            if (otherPerms == 5) {
                readOnly2RadioBtn =
                        new JRadioButton(ResourceStrings.getString(bundle,
                        "sol_hdir_props_ro"),
                        true);
                fullAccess2RadioBtn =
                        new JRadioButton(ResourceStrings.getString(bundle,
                        "sol_hdir_props_full"),
                        false);
            } else {
                readOnly2RadioBtn =
                        new JRadioButton(ResourceStrings.getString(bundle,
                        "sol_hdir_props_ro"),
                        false);
                fullAccess2RadioBtn =
                        new JRadioButton(ResourceStrings.getString(bundle,
                        "sol_hdir_props_full"),
                        true);
            }
        }
        allUsersCheckBox.addItemListener(new CheckBoxListener());
        setUpToggle(allUsersCheckBox, "sol_hdir_props_all");
        // The second pair uses the "ro2" and "full2" keys, so its final labels and mnemonics come
        // from different bundle entries than the group pair, even though both pairs were
        // constructed with "ro" and "full".
        setUpToggle(readOnly2RadioBtn, "sol_hdir_props_ro2");
        setUpToggle(fullAccess2RadioBtn, "sol_hdir_props_full2");

        ButtonGroup group2 = new ButtonGroup();
        group2.add(readOnly2RadioBtn);
        group2.add(fullAccess2RadioBtn);

        // i is the row index in the panel's single column; each increment below moves the next
        // component down one row.
        int i = 0;
        /*
         * constrain (container, component, x, y, w, h, fill, anchor,
         *              wx, wy, inT, left, bot, right)
         */
        Constraints.constrain(userSharingPanel, userSharingLabel,
                0, i, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0.0, 0.0,
                12, 24, 0, 0);
        ++i;
        // Checkboxes sit at left inset 36 and radio buttons at 48, so each radio pair appears
        // indented under its checkbox.
        Constraints.constrain(userSharingPanel, groupCheckBox,
                0, i, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0.0, 0.0, 5, 36, 0, 0);
        ++i;
        Constraints.constrain(userSharingPanel, readOnlyRadioBtn,
                0, i, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0.0, 0.0, 5, 48, 0, 0);
        ++i;
        Constraints.constrain(userSharingPanel, fullAccessRadioBtn,
                0, i, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0.0, 0.0, 5, 48, 0, 0);
        ++i;
        // The larger top inset of 12, against 5 for the other rows, separates the all-users
        // section from the group section.
        Constraints.constrain(userSharingPanel, allUsersCheckBox,
                0, i, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0.0, 0.0, 12, 36, 0, 0);
        ++i;
        Constraints.constrain(userSharingPanel, readOnly2RadioBtn,
                0, i, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.WEST, 0.0, 0.0, 5, 48, 0, 0);
        ++i;
        // Only the last row gets weights of 1.0 and a NORTHWEST anchor, so it takes all the extra
        // space and the rows above stay packed at the top left.
        Constraints.constrain(userSharingPanel, fullAccess2RadioBtn,
                0, i, 1, 1,
                GridBagConstraints.NONE,
                GridBagConstraints.NORTHWEST,
                1.0, 1.0, 5, 48, 0, 0);
    }

    /**
     * Sets the button's text and mnemonic from the ActionString built for the key, and leaves that
     * ActionString in the shared field.
     */
    private void setUpToggle(AbstractButton ab, String actKey) {
        actionString = new ActionString(bundle, actKey);
        ab.setText(actionString.getString());
        ab.setMnemonic(actionString.getMnemonic());
    }

    /**
     * Returns the TemplateObj passed in with updated properties
     * based on the members of this property panel
     *
     * @return Returns the TemplateObj passed in with updated properties
     */
    public TemplateObj updateSharing(TemplateObj userObj) {
        // A null argument yields a fresh TemplateObj. Otherwise the given object is modified in
        // place and returned.
        TemplateObj localUserObj;
        if (userObj == null) {
            localUserObj = new TemplateObj();
        } else {
            localUserObj = userObj;
        }
        String groupString;
        String otherString;

        // Reads selection, not enabled state. An unchecked box gives 0 whatever its radios show; a
        // checked box gives 5 for read-only and 7 otherwise.
        if (groupCheckBox.isSelected()) {
            if (readOnlyRadioBtn.isSelected()) {
                groupString =  String.valueOf(5);
            } else {
                groupString =  String.valueOf(7);
            }
        } else {
            groupString =  String.valueOf(0);
        }

        if (allUsersCheckBox.isSelected()) {
            if (readOnly2RadioBtn.isSelected()) {
                otherString =  String.valueOf(5);
            } else {
                otherString =  String.valueOf(7);
            }
        } else {
            otherString =  String.valueOf(0);
        }

        // The owner digit is always 7. For example, group checked with full access and all users
        // unchecked stores "770".
        localUserObj.setHomeDirPerms(String.valueOf(7) + groupString +
                otherString);

        return localUserObj;
    }
}
