/*
 * Builds the body of a confirmation panel shown before a role is deleted, using the same
 * two-column grid as the rights-profile panel. Two headline rows span both columns, then two rows
 * pair a warning icon with a note. A fifth row adds a checkbox asking whether the role's home
 * directory should be removed as well. The checkbox starts from the stored user policies, and the
 * caller reads the final choice through delHomeDir.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.client.users.UserPoliciesDlg;
import com.sun.admin.usermgr.client.users.UserPoliciesObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * This class creates the Delete Roles Panel.
 * <p>
 * This is displayed to confirm the deletion of a role.
 */

class ConfDelRolePanel extends JPanel {

    private VUserMgr theApp;
    private ResourceBundle bundle;
    /**
     * Created in createGui, so it is non-null once the constructor returns; delHomeDir relies on
     * that.
     */
    private JCheckBox homeDirCheckBox;

    /**
     * Constructor
     * <BR>
     *
     * @param theApp is the VUserMgr instance
     */
    public ConfDelRolePanel(VUserMgr theApp) {
        super();

        this.theApp = theApp;
        this.bundle = theApp.getResourceBundle();
        createGui();
    }
    

    /**
     * Create the panel
     * 
     */
    private void createGui() {
        
        FlowArea fltext;

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        this.setLayout(gridbag);


        fltext =
            new FlowArea(ResourceStrings.getString(bundle, "sure_delete_role"), 35);
        fltext.setSize(fltext.getPreferredSize());
        Constraints.constrain(this, fltext, 0, 0, 2, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.WEST,
                                0, 0, 0, 10, 0, 5);

        fltext =
            new FlowArea(ResourceStrings.getString(bundle, "deleting_role"), 35);
        fltext.setSize(fltext.getPreferredSize());
        Constraints.constrain(this, fltext, 0, 1, 2, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.WEST,
                                0, 0, 0, 10, 0, 5);
              
        // The icon description passed here is empty; only the image is shown, with margin and
        // border removed so the button reads as a bullet.
        JButton warnButton = new JButton(
                theApp.loadImageIcon("warning_bullet_icon.gif", "")); 
        warnButton.setMargin(new Insets(0,0,0,0));
        warnButton.setBorderPainted(false);

        Constraints.constrain(this, warnButton, 0, 2, 1, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.NORTHWEST,
                                0, 0, 10, 13, 0, 5);


        fltext =
            new FlowArea(ResourceStrings.getString(bundle, "removes_entries"), 30);
        fltext.setSize(fltext.getPreferredSize());
        Constraints.constrain(this, fltext, 1, 2, 1, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.NORTHWEST,
                                0, 0, 10, 0, 0, 5);
        // A second button is needed because one Swing component can belong to only one container;
        // adding the first again would pull it out of row 2.
        warnButton = new JButton(
                theApp.loadImageIcon("warning_bullet_icon.gif", "")); 
        warnButton.setMargin(new Insets(0,0,0,0));
        warnButton.setBorderPainted(false);

        Constraints.constrain(this, warnButton, 0, 3, 1, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.NORTHWEST,
                                0, 0, 0, 13, 0, 5);


        fltext =
            new FlowArea(ResourceStrings.getString(bundle, "removes_role_from_groups"), 30);
        fltext.setSize(fltext.getPreferredSize());
        Constraints.constrain(this, fltext, 1, 3, 1, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.NORTHWEST,
                                0, 0, 0, 0, 0, 5);

        // "Remove home directory" toggle
        homeDirCheckBox =
            new JCheckBox(ResourceStrings.getString(bundle,
                                                    "remove_hdir"), false);
        // The text given to the constructor is replaced by the ActionString text, so the label and
        // its mnemonic both come from the same remove_hdir key.
        ActionString aStr = new ActionString(bundle, "remove_hdir");
        homeDirCheckBox.setText(aStr.getString());
        homeDirCheckBox.setMnemonic(aStr.getMnemonic());

        // This will set the default selection of the checkbox
        // from the user policies
        new UserPoliciesDlg(theApp);
        // The policies are read through a static accessor right after a UserPoliciesDlg is
        // constructed. When none are available the box keeps its unchecked default, and this code
        // only ever switches it on, never off.
        UserPoliciesObj oldPolicies = UserPoliciesDlg.getUserPoliciesObj();
        if (oldPolicies != null) {
            if (oldPolicies.getRemHomeDir()) {
                homeDirCheckBox.setSelected(true);
            }
        }
            
        // The checkbox sits in column 1 of row 4, under the notes rather than the icons.
        Constraints.constrain(this, homeDirCheckBox, 1, 4, 1, 1,
                                GridBagConstraints.NONE,
                                GridBagConstraints.NORTHWEST,
                                0, 0, 0, 0, 0, 5);
    }

    /**
     * Returns the status of the "Remove home directory" checkbox
     *
     * @return true if the home directory should be removed
     *
     */
    public boolean delHomeDir() {
        // Reads the live checkbox state, so the answer reflects whatever the user toggled after
        // the policy default was applied.
        return (homeDirCheckBox.isSelected());
    }
}
