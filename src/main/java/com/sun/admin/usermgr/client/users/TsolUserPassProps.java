/*
 * Builds the password-setting panel for a user's properties and writes the chosen option back to
 * the user. The constructor lays out two mutually exclusive radio buttons beside a choice list
 * from createSetPasswdChoice, selects the starting button from the user's password attribute, and
 * wires context help. PasswdActionListener keeps the inherited password panel and the choice list
 * in step with the selected button. updateTsolUserPassProps later reads the same buttons to decide
 * how to update the user.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.SolPasswordAttr;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class TsolUserPassProps extends TsolPassProps {
    
    private JRadioButton setChooseRadioBtn;
    private JRadioButton setTypeInRadioBtn;
    private JComboBox setPasswdChoice;

    /**
     * Instantiates a TsolUserPassProps object.
     */
    public TsolUserPassProps(VUserMgr theApp, UserObj user,
			     GenInfoPanel infoPanel) {
	super(theApp, user,infoPanel);
	createGui(user);
	// The one vector goes to both help listeners, so the radio-button help and the choice-list
	// help share it.
	Vector contextStrings = new Vector(10);
	UMgrContextHelpListener fl = 
	    new UMgrContextHelpListener(theApp, contextStrings, infoPanel,
					"uprop_tsol_passwd_first");
	setChooseRadioBtn.addFocusListener(fl);
	setTypeInRadioBtn.addFocusListener(fl);
	theApp.addHelpListener(setPasswdChoice, 
			       new UMgrContextHelpListener(theApp, 
							    contextStrings, 
							    infoPanel,
							    "uprop_tsol_passwd_choice"));
	// Load the context help in the background
	new Thread() {
	    public void run() {
		try {
		    ContextHelpListener.
			loadHelp((UMgrContextHelpListener)
                             getFocusListener());
		} catch (Exception e) {
                }
            }     // End of run
        }.start();
    }
    
    class PasswdActionListener implements ActionListener {

	public void actionPerformed(ActionEvent evt) {
	    // The choose button hides the password panel and disables the choice list; the type-in
	    // button, the only other source given this listener, shows and enables both.
	    if (evt.getSource() == setChooseRadioBtn) {
		passwdPanel.setVisible(false);
		setPasswdChoice.setEnabled(false);
	    } else {
		passwdPanel.setVisible(true);
		setPasswdChoice.setEnabled(true);
	    }
	}
    }

    private void createGui(UserObj user) {
        add(createSetPasswdPanel(user), BorderLayout.NORTH);
    }

    private JPanel createSetPasswdPanel(UserObj user) {
        JPanel setPasswdPanel = new JPanel();
	setPasswdPanel.setBorder(BorderFactory.
				 createTitledBorder(ResourceStrings.
                                 getString(bundle,"tsol_pass_props_userPassTitle")));

	setChooseRadioBtn = 
	    new JRadioButton(ResourceStrings.
                             getString(bundle,"tsol_pass_props_userPassOption1"), false);
	setChooseRadioBtn.addActionListener(new PasswdActionListener());
	setTypeInRadioBtn = new JRadioButton(ResourceStrings.
                                             getString(bundle,"tsol_pass_props_userPassOption2"), false);
	setTypeInRadioBtn.addActionListener(new PasswdActionListener());
	
	ButtonGroup group = new ButtonGroup();
	group.add(setChooseRadioBtn);
	group.add(setTypeInRadioBtn);

	setPasswdChoice = createSetPasswdChoice();
	setPasswdPanel.setLayout(new GridBagLayout());
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	// The choose button fills the first row; the type-in button then takes one cell of the second
	// row and the choice list fills the rest of it.
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.insets = new Insets(5,4,0,0);
	gbc.weighty = 0.5;
	setPasswdPanel.add(setChooseRadioBtn,gbc);
	
	gbc.fill = GridBagConstraints.NONE;
	gbc.gridwidth = 1;
	gbc.insets = new Insets(10,4,0,0);
	setPasswdPanel.add(setTypeInRadioBtn,gbc);
	
	gbc.fill = GridBagConstraints.BOTH;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	// A gridheight of 0 is GridBagConstraints.REMAINDER, so the choice list ends its column, and
	// weightx 1.0 gives it the spare width.
	gbc.gridheight = 0;
	gbc.weightx = 1.0;
	gbc.weighty = 0.5;
	setPasswdPanel.add(setPasswdChoice,gbc);
	SolPasswordAttr nisAttr = user.getSolPasswordAttr();

        // setSelected fires no action event, so the no-password case repeats the listener's
        // hide-and-disable steps by hand, while type-in keeps the panel and list as created. A
        // null attribute is handled like one that has a password.
        if (nisAttr != null) {
            if (nisAttr.isThereAPassword() == false) {
                setChooseRadioBtn.setSelected(true);
                passwdPanel.setVisible(false);
                setPasswdChoice.setEnabled(false);
            } else {
                setTypeInRadioBtn.setSelected(true);
            }
        }else {
            setTypeInRadioBtn.setSelected(true);
        }

	return(setPasswdPanel);
    }

    /**
     * For the choose option, stores an empty string as the Unix encrypted password, sets the
     * good-password and change-password flags and attaches the attribute, creating one if the user
     * had none; the type-in option defers to updatePasswd. Either way the user passes through
     * updateChangeOptions, whose result is returned.
     */
    public UserObj updateTsolUserPassProps(UserObj user) {
	SolPasswordAttr nisAttr = user.getSolPasswordAttr();
	if (nisAttr == null) {
	    nisAttr = new SolPasswordAttr();
	}
	if (setChooseRadioBtn.isSelected()) {
            nisAttr.setUnixEPasswd("");
	    setPasswordGood(true);
	    nisAttr.setChangePassword(true);
	    user.setSolPasswordAttr(nisAttr);
	} else if (setTypeInRadioBtn.isSelected()) {
	    user = updatePasswd(user);
	}
	return updateChangeOptions(user);
    }


}
