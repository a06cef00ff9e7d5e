/*
 * Builds the role password tab as a two-row grid of masked fields for a new password and its
 * confirmation, and applies what was typed to a user object. The constructor lays out the fields,
 * gives each field and the tab a context-help focus listener, and starts loading the help text on
 * a background thread. Callers invoke updatePassProps to copy the entry into the user's password
 * attribute. They then read getPasswordGood to learn whether the two fields passed the
 * confirmation check.
 */
package com.sun.admin.usermgr.client.rbac;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.SolPasswordAttr;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPasswordField;

public class RolePassProps extends UMgrPropsPanel {

    private JPasswordField rolePasswordField;
    private JPasswordField roleConfirmField;
    private GenInfoPanel infoPanel;
    private VUserMgr theApp;
    private ResourceBundle bundle;
    private ActionString actionString;
    /**
     * Starts true, so getPasswordGood reports true until updatePassProps runs; each call to
     * updatePassProps overwrites it.
     */
    private boolean isPasswordGood = true;
    


    public RolePassProps(VUserMgr theApp, UserObj  user, GenInfoPanel infoPanel) {
    
	super();

	this.theApp = theApp;
	this.bundle = this.theApp.getResourceBundle();
	this.infoPanel = infoPanel;

	createGui();

	 // One empty vector is shared by both field listeners and the tab listener.
	 Vector h = new Vector(4);
	 rolePasswordField.addFocusListener(
	 	new UMgrContextHelpListener(this.theApp, h, this.infoPanel,
                    "rprop_rpasswd_passwd"));
	 roleConfirmField.addFocusListener(
	 	new UMgrContextHelpListener(this.theApp, h, this.infoPanel,
                    "rprop_rpasswd_conf"));

        /*
         * this is the focus handler we want for the component
         * that renders the tab
         */
        focusListener = new UMgrContextHelpListener(this.theApp, h,
                this.infoPanel, "rprop_rpasswd");

        // load the help content in the background
        new Thread() {
            // The tab listener is assigned before this thread starts, so getFocusListener returns
            // it. Any exception is swallowed, so the panel still works without help text.
            public void run() {
                try {
                    ContextHelpListener.loadHelp(
                    (UMgrContextHelpListener) getFocusListener());
                } catch (Exception e) {
                    // failures to load the help are ignored
                }
            }
        }.start();

    }


    private void createGui() {
    
    	int row = 0;
        
    	// Get layout instance
    	GridBagLayout gbag = new GridBagLayout();
    	new GridBagConstraints();
    
    	// Set the layout
    	setLayout (gbag);

         // Password field label
         JLabel rolePasswordLabel = new JLabel();
         // Set up the label
         setUpLabel(rolePasswordLabel, "role_new_password");
         // Place the label stuff
         Constraints.constrain(this, rolePasswordLabel, 0, row, 1, 1,
                           GridBagConstraints.NONE,
                           GridBagConstraints.WEST, 0.0, 0.0,
                           12, 12, 0, 0);

         // Password textfield
         rolePasswordField = new JPasswordField(15);

         // Mask the typed characters
         rolePasswordField.setEchoChar('*');

         // With fill NONE, GridBagLayout falls back to minimum sizes when space is short; pinning
         // the minimum to the preferred size keeps the 15-column field from collapsing.
         rolePasswordField.setMinimumSize(rolePasswordField.getPreferredSize());

         // Set labels to match
         rolePasswordLabel.setLabelFor(rolePasswordField);

         // Place the textfield
         Constraints.constrain(this, rolePasswordField, 1, row, 1, 1,
                           GridBagConstraints.NONE,
                           GridBagConstraints.WEST, 1.0, 0.0,
                           12, 12, 0, 0);

         // The confirmation pair goes on row 1. Its weighty of 1.0 with NORTHWEST anchoring sends
         // spare height below it, keeping both rows at the top.
         ++row;
         // Password confirmation label
         JLabel roleConfirmLabel = new JLabel();

         // Set up the label
         setUpLabel(roleConfirmLabel, "role_conf_password");
         // Place the label
         Constraints.constrain(this, roleConfirmLabel, 0, row, 1, 1,
                           GridBagConstraints.NONE,
                           GridBagConstraints.NORTHWEST, 0.0, 1.0,
                           12, 12, 0, 0);

         // Confirm password textfield
         roleConfirmField = new JPasswordField(15);

         // Mask the typed characters
         roleConfirmField.setEchoChar('*');

         roleConfirmField.setMinimumSize(roleConfirmField.getPreferredSize());

         // Set labels to match
         roleConfirmLabel.setLabelFor(roleConfirmField);

         // Place the textfield
         Constraints.constrain(this, roleConfirmField, 1, row, 1, 1,
                           GridBagConstraints.NONE,
                           GridBagConstraints.NORTHWEST, 1.0, 1.0,
                           12, 12, 0, 0);
    }


    public boolean getPasswordGood() {
        return (isPasswordGood);
    }


    private void setUpLabel(JLabel label, String name) {
	// The shared actionString field is overwritten on every call; the label text and mnemonic come
	// from the same bundle key.
	actionString = new ActionString(bundle, name);
	label.setText(actionString.getString());	
	label.setDisplayedMnemonic(actionString.getMnemonic());	
    }

   public UserObj updatePassProps(UserObj user) {

	 SolPasswordAttr passAttr = user.getSolPasswordAttr();

	 // A missing attribute is replaced by a fresh one, so the user returned at the end always
	 // carries a password attribute.
	 if (passAttr == null)
	     passAttr = new SolPasswordAttr();

         char[] passChars = rolePasswordField.getPassword();
         String rolePasswordString = new String(passChars);

         char[] confirmChars = roleConfirmField.getPassword();
         String roleConfirmString = new String(confirmChars);

	 // Only when both fields are empty is the password left alone. For example, a typed password
	 // with a blank confirmation falls through to the confirmation check.
	 if (rolePasswordString.equals("") && roleConfirmString.equals("")) {
	     // nothing entered, leave the password unchanged
	     passAttr.setChangePassword(false);
             isPasswordGood = true;
	 }
	 else {
             // On failure the error dialog shows the message from CheckSyntax and the flag drops
             // to false; on success it returns to true.
             if (!CheckSyntax.isPasswordConf(rolePasswordString,
                                                    roleConfirmString)) {
	         new ErrorDialog(theApp.getFrame(), CheckSyntax.getErrorString());
                 isPasswordGood = false;	
             }
             else {
                 isPasswordGood = true;
             }

	       // The user reference is replaced by the object the user manager returns. The attribute
	       // set on it at the end therefore lands on that returned object.
	       user = theApp.getUserMgr().setUpPassword(rolePasswordString,
							     user);
	 	passAttr.setChangePassword(true);
	 }

        // This runs on both branches, so the changePassword value chosen above always reaches the
        // returned user.
        user.setSolPasswordAttr(passAttr);

	return (user);
   }



}
