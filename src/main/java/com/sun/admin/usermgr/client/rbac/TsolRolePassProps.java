/*
 * Password tab for roles under the Trusted policy. It extends TsolPassProps and adds, in the north
 * position, a titled panel holding a label and a password-setting combo box. The constructor
 * builds that panel, ties role-specific context help to the combo, and loads help in the
 * background. updateTsolRolePassProps applies the inherited password update and then the
 * change-option update to the role.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.client.users.TsolPassProps;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TsolRolePassProps extends TsolPassProps {

    // Private data members
    private JComboBox setPasswdChoice;

    // Constructor
    public TsolRolePassProps(
              VUserMgr theApp,
              UserObj obj,
              GenInfoPanel panel) {

	// createGui and the help setup use bundle and infoPanel from TsolPassProps, so they come after
	// super.
	super(theApp, obj, panel);
	createGui();

        // Set up context-sensitive help
        Vector helpContexts = new Vector(10);
	UMgrContextHelpListener cl =
            new UMgrContextHelpListener(theApp, helpContexts,
		 infoPanel, "uprop_tsol_passwd_choice");
        theApp.addHelpListener(setPasswdChoice, cl);


        // Loads help for this panel's focus listener on a separate thread; any failure is ignored.
        Thread t = new Thread() {
                public void run() {
                    try {
                        ContextHelpListener.loadHelp((UMgrContextHelpListener) getFocusListener());
                    } catch (Exception e) {}
                }

        };
        t.start();
    }

    private void createGui() {
        JPanel tsolPasswdPanel = createSetPasswdPanel();

        this.add(tsolPasswdPanel, BorderLayout.NORTH);
    }

    private JPanel createSetPasswdPanel() {
        JPanel panel = new JPanel();
        panel.setBorder(
            BorderFactory.createTitledBorder(ResourceStrings.getString(
                 bundle, "tsol_pass_props_rolePassTitle")));

        JLabel settingOptionLabel =
                new JLabel(ResourceStrings.getString(
                     bundle, "tsol_pass_props_userPassOption2"));
        setPasswdChoice = createSetPasswdChoice();

        // A 20-pixel horizontal gap separates the label on the west from the combo, which takes
        // the remaining width in the center.
        panel.setLayout(new BorderLayout(20, 0));
        panel.add(settingOptionLabel, BorderLayout.WEST);
        panel.add(setPasswdChoice, BorderLayout.CENTER);

        return panel;
    }

    /**
     * Each step replaces theUserObj with its result, so the change-option step works on the object
     * already updated with the password settings.
     */
    public UserObj updateTsolRolePassProps(UserObj theUserObj)  {

        // Get the password properties
        theUserObj = updatePasswd(theUserObj);

        // Get the change option properties
        theUserObj = updateChangeOptions(theUserObj);

        return theUserObj;
    }
}
