/*
 * Builds a confirmation panel for deleting a user, made of wrapped warning texts, two bulleted
 * notes and two check boxes for also removing the home directory and the mailbox. The constructor
 * keeps the application and its resource bundle, then createGui lays every piece out on this panel
 * with a GridBagLayout through Constraints.constrain. Both check boxes start from the stored user
 * policies when those exist. After the panel is shown, the caller reads the choices back through
 * delHomeDir and delMailBox.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.VUserMgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * ConfDelUserPanel
 *
 * This class is a general panel for confirming
 * the deletion of a user.  Must be placed inside
 * another panel.
 */

class ConfDelUserPanel extends JPanel {

    /**
     * Source of the resource bundle and of the bullet icons loaded in createGui.
     */
    private VUserMgr theApp = null;
    private ResourceBundle bundle = null;
    /**
     * Shared scratch value that setUpToggle overwrites on each call, so it only holds the last key
     * it resolved.
     */
    private ActionString actionString;
    /**
     * Created in createGui, which the constructor always runs, so delHomeDir and delMailBox can
     * rely on both boxes existing.
     */
    private JCheckBox homeDirCheckBox;
    private JCheckBox mailboxCheckBox;

/**
 * Constructor for the panel
 */
public
ConfDelUserPanel(VUserMgr theApp) {
    // The bundle must be set before createGui runs, because every label and check-box text is
    // looked up from it.
    this.theApp = theApp;
    this.bundle = theApp.getResourceBundle();

    // Create the panel layout with this panel as the owner
    createGui();

}

/**
 * Build the basic GUI for the panel
 */
private void
createGui() {

    // Grid plan: rows 0 and 1 hold full-width texts spanning both columns. Rows 2 and 3 pair a
    // bullet in column 0 with its text in column 1. Rows 4 and 5 put the check boxes in column 1,
    // lined up under the bulleted texts.
    GridBagLayout panelLayout = new GridBagLayout();
    GridBagConstraints panelLayoutConstraints = new GridBagConstraints();

    setLayout(panelLayout);

    // The width argument is 35 for the two full-width texts and 30 for the narrower bulleted texts
    // in column 1.
    FlowArea confirmFlowArea1 =
        new FlowArea(
            ResourceStrings.getString(bundle, "sure_delete_user"), 35
        );

    confirmFlowArea1.setSize(confirmFlowArea1.getPreferredSize());
    Constraints.constrain(
                        this,
                        confirmFlowArea1,
                        0,          //gridx
                        0,          //gridy
                        2,          //gridwidth
                        1,          //gridheight
                        0,          //fill
                        GridBagConstraints.WEST,    //anchor
                        0.0,        //weightx
                        0.0,        //weighty
                        0,          //topPadding
                        10,         //leftPadding
                        0,          //bottomPadding
                        5           //rightPadding
    );

    FlowArea confirmFlowArea2 =
        new FlowArea(
            ResourceStrings.getString(bundle, "deleting_user"),
            35
    );

    confirmFlowArea2.setSize(confirmFlowArea2.getPreferredSize());
    Constraints.constrain(
                        this,
                        confirmFlowArea2,
                        0,                              //gridx
                        1,                              //gridy
                        2,                              //gridwidth
                        1,                              //gridheight
                        0,                              //fill
                        GridBagConstraints.WEST,        //anchor
                        0.0,                            //weightx
                        0.0,                            //weighty
                        0,                              //topPadding
                        10,                             //leftPadding
                        0,                              //bottomPadding
                        5                               //rightPadding
    );

    // The bullet is a JButton showing only the warning icon; a zero margin and no painted border
    // keep it from looking like a clickable button.
    JButton flowAreaBullet = new JButton(
                            theApp.loadImageIcon("warning_bullet_icon.gif", "")
    );

    flowAreaBullet.setMargin(new Insets(0,0,0,0));
    flowAreaBullet.setBorderPainted(false);

    // Top padding of 10 separates the bulleted block from the texts above it. The left padding of
    // 13 is slightly deeper than the 10 used for the full-width texts.
    Constraints.constrain(
                        this,
                        flowAreaBullet,
                        0,                            //gridx
                        2,                            //gridy
                        1,                            //gridwidth
                        1,                            //gridheight
                        0,                            //fill
                        GridBagConstraints.NORTHWEST, //anchor
                        0.0,                          //weightx
                        0.0,                          //weighty
                        10,                           //topPadding
                        13,                           //leftPadding
                        0,                            //bottomPadding
                        5                             //rightPadding
    );

    FlowArea confirmFlowArea3 =
        new FlowArea(
            ResourceStrings.getString(bundle, "removes_entries"),
            30
        );

    confirmFlowArea3.setSize(confirmFlowArea3.getPreferredSize());
    // Placed in column 1 of row 2, beside the first bullet, with the same top padding of 10 so the
    // text lines up with its icon.
    Constraints.constrain(
                        this,
                        confirmFlowArea3,
                        1,
                        2,
                        1,
                        1,
                        0,
                        GridBagConstraints.NORTHWEST,
                        0.0,
                        0.0,
                        10,
                        0,
                        0,
                        5
    );

    JButton flowAreaBullet2 = new JButton(
                                theApp.loadImageIcon("warning_bullet_icon.gif", "")
        );

    flowAreaBullet2.setMargin(new Insets(0,0,0,0));
    flowAreaBullet2.setBorderPainted(false);

    // Row 3 uses no top padding, so the second bullet sits directly under the first.
    Constraints.constrain(
                        this,
                        flowAreaBullet2,
                        0,
                        3,
                        1,
                        1,
                        0,
                        GridBagConstraints.NORTHWEST,
                        0.0,
                        0.0,
                        0,
                        13,
                        0,
                        5
    );

    FlowArea confirmFlowArea4 =
        new FlowArea(
            ResourceStrings.getString(bundle, "removes_from_groups"),
            30
        );

    confirmFlowArea4.setSize(confirmFlowArea4.getPreferredSize());
    Constraints.constrain(
                        this,
                        confirmFlowArea4,
                        1,
                        3,
                        1,
                        1,
                        0,
                        GridBagConstraints.NORTHWEST,
                        0.0,
                        0.0,
                        0,
                        0,
                        0,
                        5
    );

        /* Construct the remove home directory check box. */
    homeDirCheckBox =
        new JCheckBox(
            ResourceStrings.getString(bundle, "remove_hdir"),
            false
        );
    // Replaces the constructor text with the ActionString text for the same key and adds that
    // key's mnemonic.
    setUpToggle(homeDirCheckBox, "remove_hdir");
    UserPoliciesDlg userPolDlg = new UserPoliciesDlg(theApp);
    // The defaults come from the policies object returned by the static getter. When it returns
    // null, both boxes keep the unchecked state they were created with.
    UserPoliciesObj uObj = UserPoliciesDlg.getUserPoliciesObj();
    if ((uObj != null) && (uObj.getRemHomeDir() == true))
	{
		homeDirCheckBox.setSelected(true);
	}
    Constraints.constrain(
                        this,
                        homeDirCheckBox,
                        1,
                        4,
                        1,
                        1,
                        0,
                        GridBagConstraints.NORTHWEST,
                        0.0,
                        0.0,
                        0,
                        0,
                        0,
                        5
    );
        /* Construct the remove mailbox directory check box. */
    mailboxCheckBox =
        new JCheckBox(
            ResourceStrings.getString(bundle, "remove_mailbox"),
            false
        );
    setUpToggle(mailboxCheckBox, "remove_mailbox");
	// Reuses the same policies object, so the mailbox box follows the same null rule as the
	// home-directory box.
	if ((uObj != null) && (uObj.getRemMailbox() == true))
	{
		mailboxCheckBox.setSelected(true);
	}

    Constraints.constrain(
                        this,
                        mailboxCheckBox,
                        1,
                        5,
                        1,
                        1,
                        0,
                        GridBagConstraints.NORTHWEST,
                        0.0,
                        0.0,
                        0,
                        0,
                        0,
                        5
    );

}

/**
 * Returns the box's current state, which starts at the policy default and then follows any toggles
 * the user makes.
 */
public boolean
delHomeDir() {
    return(homeDirCheckBox.isSelected());
}

/**
 * Same rule as delHomeDir, applied to the mailbox check box.
 */
public boolean
delMailBox() {
    return(mailboxCheckBox.isSelected());
}

/**
 * Resolves resourceKey through ActionString to get both the label and the mnemonic, so the two
 * always come from one key. For example, "remove_hdir" sets the text and mnemonic of the
 * home-directory box.
 */
private void
setUpToggle(JToggleButton jtb, String resourceKey) {
    actionString = new ActionString(bundle, resourceKey);
    jtb.setText(actionString.getString());
    jtb.setMnemonic(actionString.getMnemonic());
    return;
}

}
