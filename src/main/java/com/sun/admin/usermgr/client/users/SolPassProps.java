/*
 * Builds a form that chooses how a user's password is set: either the user sets it at next logon,
 * or the administrator types it here and confirms it. When a password already exists, both fields
 * are prefilled with the fixed text "FakePassword", and updateSolPassProps treats that exact text
 * as "no change". PasswdActionListener enables or clears the two fields as the radio buttons
 * change. In NIS+ scope the typed-password choice is forced. updateSolPassProps applies the choice
 * to the UserObj and records whether the typed password passed its checks in isPasswordGood, which
 * callers read back with getPasswordGood.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.SolPasswordAttr;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Sun Specific Password Panel
 **/

// extend the common JPanel
public class SolPassProps extends UMgrPropsPanel {

    // fields
    private JPasswordField passwordField;
    private JPasswordField confirmField;
    /**
     * The two radio buttons belong to one ButtonGroup, so at most one is selected, and that
     * selection decides which branch updateSolPassProps takes.
     */
    private JRadioButton setPwdRadioBtn;
    private JRadioButton usePwdRadioBtn;
    private GenInfoPanel infoPanel;
    private JPanel passwordBox;
    private JLabel passwordLabel;
    private JLabel confirmLabel;

    /**
     * Starts true and is reset on every updateSolPassProps call that reaches a radio branch; false
     * means the typed password was rejected and an error dialog was shown.
     */
    private boolean isPasswordGood = true;
    private VUserMgr theApp;
    private ResourceBundle bundle;
    /**
     * Scratch holder reused for each radio button and label; only its most recent value remains.
     */
    private ActionString actionString;

    /**
     * Constructor
     * @param app The only handler to VUserMgr in this class
     * @param userObj Data object
     * @param infoPanel for displying the help messages for this particular panel
     */
    public SolPassProps(VUserMgr app, UserObj userObj, GenInfoPanel infoPanel) {
        super();
        // assign infoPanel
        this.infoPanel = infoPanel;

        // assign the Resource Bundle
        theApp = app;
        // The bundle has to be set before createGui, which reads every button and label text from
        // it.
        bundle = app.getResourceBundle();

        // createGui creates the radio buttons and password fields that the listeners below attach
        // to, so it must come first.
        createGui(userObj);

        // focus listener that allows context sensitive help to display
        // in the infoPanel. See UMgrContextHelpListener
        Vector helpVector = new Vector(10);
        // Both radio buttons share this "first" topic; each password field gets its own listener
        // and topic, and all of them share helpVector.
        UMgrContextHelpListener helpListener =
            new UMgrContextHelpListener(
                    app,
                    helpVector,
                    this.infoPanel,
                    "uprop_passwd_first"	/* topic Id */);

        setPwdRadioBtn.addFocusListener(helpListener);
        usePwdRadioBtn.addFocusListener(helpListener);

        passwordField.addFocusListener(
            new UMgrContextHelpListener(
                    app,
                    helpVector,
                    this.infoPanel,
                    "uprop_passwd_password"	/* topic Id */));

        confirmField.addFocusListener(
            new UMgrContextHelpListener(
                    app,
                    helpVector,
                    this.infoPanel,
                    "uprop_passwd_confirm"	/* topic Id */));

        // help for the panel as a whole
        focusListener =
            new UMgrContextHelpListener(
                    app,
                    helpVector,
                    this.infoPanel,
                    "uprop_passwd"	/* topic Id */);

        // load the help list in a background thread
        new Thread() {
            // Loads help off the constructing thread using the panel-wide listener assigned just
            // above; exceptions are discarded.
            public void run() {
                try {
                    ContextHelpListener.loadHelp(
                        (UMgrContextHelpListener)
                            SolPassProps.this.getFocusListener());
                } catch (Exception ex) {
                }
            }
        }.start();
    }
        
    /**
     * This method creates the appearance of the Panel. It lays out all
     * components in the proper order.
     * @param userObj Data object
     */
    private void createGui(UserObj userObj) {

        SolPasswordAttr passObj = userObj.getSolPasswordAttr();

        // Passes the attribute's string form to CMN_HandleOutput, so the text logged depends on
        // SolPasswordAttr's toString.
        AdminCommonTools.CMN_HandleOutput("SolPass " + passObj);

        // Stays empty unless an existing password is found, in which case both fields show the
        // placeholder instead.
        String dummyPassword = "";

        GridBagConstraints gbc;

        GridBagLayout gridbag = new GridBagLayout();
        gbc  = new GridBagConstraints();

        this.setLayout(gridbag);

        // Main Panel
        passwordBox = new JPanel();
        String title = ResourceStrings.getString(
                bundle, "sol_pass_props_userPass");
        TitledBorder border = BorderFactory.createTitledBorder(title);
        passwordBox.setBorder(border);
        passwordBox.setLayout(gridbag);
        Constraints.constrain(this, passwordBox,
                            0, 0,
                            1, 1,
                            GridBagConstraints.BOTH,
                            GridBagConstraints.CENTER,
                            1.0, 1.0,
                            20,
                            16,
                            12, 16);

	// Grab what password information exists currently
	boolean enableFields = false;
        // enableFields picks the initial state. With an existing password, "use" is selected and
        // the fields are enabled and prefilled. Without one, "set at logon" is selected and the
        // fields are disabled and empty.
        if ((passObj!=null) && (passObj.isThereAPassword())) {
	            // This literal must match the comparison in updateSolPassProps exactly; an
	            // untouched field is recognized only by equal text.
	            dummyPassword = "FakePassword";
		    enableFields = true;
        }

        // Radio Buttons
        setPwdRadioBtn = new JRadioButton(ResourceStrings.getString(bundle,
                                               "au_wiz_password_set"),
                                               (!enableFields));
        // Each radio button gets its own listener instance; the listener tells them apart by event
        // source, not by instance.
        setPwdRadioBtn.addActionListener(new PasswdActionListener());
        actionString = new ActionString(bundle, "au_wiz_password_set");
        // The constructor text is replaced by the ActionString text, which also supplies the
        // mnemonic.
        setPwdRadioBtn.setText(actionString.getString());
        setPwdRadioBtn.setMnemonic(actionString.getMnemonic());
        setPwdRadioBtn.setForeground(Constants.PROPS_LABEL_COLOR);

        JComponent msgLabel1 = new JLabel(ResourceStrings.getString(bundle,
                                              "sol_pass_next_logon1"));
        msgLabel1.setForeground(Constants.PROPS_LABEL_COLOR);

        usePwdRadioBtn = new JRadioButton(ResourceStrings.getString(bundle,
                                               "au_wiz_password_use"),
                                               enableFields);
        usePwdRadioBtn.addActionListener(new PasswdActionListener());
        actionString = new ActionString(bundle, "au_wiz_password_use");
        usePwdRadioBtn.setText(actionString.getString());
        usePwdRadioBtn.setMnemonic(actionString.getMnemonic());
        usePwdRadioBtn.setForeground(Constants.PROPS_LABEL_COLOR);

        JComponent msgLabel2 = new JLabel(ResourceStrings.getString(bundle,
                                              "sol_pass_set_pass1"));
        msgLabel2.setForeground(Constants.PROPS_LABEL_COLOR);

        // The group keeps the two choices exclusive; the initial selected flags passed to the
        // constructors already agree with enableFields.
        ButtonGroup passwordGroup = new ButtonGroup();
        passwordGroup.add(setPwdRadioBtn);
        passwordGroup.add(usePwdRadioBtn);

        Constraints.constrain(passwordBox, setPwdRadioBtn,
                            0, 0,
                            1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.WEST,
                            0, 0,
                            20, 24, 0, 0);
        
        Constraints.constrain(passwordBox, msgLabel1,
                            0, 1,
                            1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.WEST,
                            0, 0,
                            0, 40, 0, 0);

        Constraints.constrain(passwordBox, usePwdRadioBtn,
                            0, 2,
                            1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.WEST,
                            0, 0,
                            20, 24, 0, 0);
        
        Constraints.constrain(passwordBox, msgLabel2,
                            0, 3,
                            1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.WEST,
                            0, 0,
                            0, 40, 0, 0);

        // password label
        passwordLabel = new JLabel();
        setUpLabel(passwordLabel, "au_wiz_user_pw1");
        passwordLabel.setForeground(Constants.PROPS_LABEL_COLOR);
        passwordLabel.setFont(Constants.PROPS_LABEL_FONT);
        // Labels and fields start in the same enabled state as enableFields, and
        // PasswdActionListener keeps them in step afterwards.
        passwordLabel.setEnabled(enableFields);

        Constraints.constrain(passwordBox, passwordLabel,
                            0, 4,
                            1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.WEST,
                            0, 0,
                            10,
                            40,
                            0, 0);
        
        // password text field
        passwordField = new JPasswordField(dummyPassword, 15);
        // The field shows the placeholder's length in echo characters, so an administrator cannot
        // tell it from a real password.
        passwordField.setFont(Constants.PASSWORD_VALUE_FONT);
        passwordField.setEnabled(enableFields);
        passwordLabel.setLabelFor(passwordField);

        Constraints.constrain(passwordBox, passwordField,
                            0, 5,
                            1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.WEST,
                            1.0, 0.0,
                            5,
                            40,
                            0, 0);
        // confirm password
        confirmLabel = new JLabel();
        setUpLabel(confirmLabel, "au_wiz_user_pw2");
        confirmLabel.setForeground(Constants.PROPS_LABEL_COLOR);
        confirmLabel.setFont(Constants.PROPS_LABEL_FONT);
        confirmLabel.setEnabled(enableFields);

        Constraints.constrain(passwordBox, confirmLabel,
                            0, 6,
                            1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.WEST,
                            0, 0,
                            15,
                            40,
                            0, 0);
        
        // confirm password text field
        confirmField = new JPasswordField(dummyPassword, 15);
        confirmField.setFont(Constants.PASSWORD_VALUE_FONT);
        confirmField.setEnabled(enableFields);
        confirmLabel.setLabelFor(confirmField);

        Constraints.constrain(passwordBox, confirmField,
                            0, 7,
                            1, 1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.NORTHWEST,
                            1.0, 1.0,
                            5,
                            40,
                            0, 0);

	// If we are a NIS+ scope, require the password to be given here
	if (theApp.getApplicationContext().isScopeNISplus()) {
		// doClick selects "use" and fires PasswdActionListener, which enables the fields;
		// disabling the other button afterwards leaves the user no way to choose "set at logon".
		usePwdRadioBtn.doClick();
		setPwdRadioBtn.setEnabled(false);
		msgLabel1.setEnabled(false);
	}
    }

    /**
     * This method will return the status of the check on passwords.
     */
    public boolean getPasswordGood() {
        // Only meaningful after updateSolPassProps has run one of its radio branches.
        return( isPasswordGood );
    }

    /**
     * Always true; the password checks for this panel happen inside updateSolPassProps instead.
     */
    public boolean isPasswdSyntaxOK() {
        return(true);
    }
    /**
     * This method will update the status of the check on passwords.
     */
    public void setPasswordGood(boolean status) {
        this.isPasswordGood = status;
    }

    /**
     * This method will set the UserObj passed in with attributes defined
     * by User entries in the Property Panel
     * @param userObj The UserObj needing to be updated.
     */
    public UserObj updateSolPassProps(UserObj userObj) {

        // A missing attribute is replaced by a new one, which is attached to userObj at the end.
        SolPasswordAttr passObj = userObj.getSolPasswordAttr();
        if (passObj == null) {
            passObj = new SolPasswordAttr();
        }

        if (setPwdRadioBtn.isSelected()) {
            // Set-at-logon clears the encrypted password, marks the result good and flags a
            // password change.
            passObj.setUnixEPasswd("");
            setPasswordGood(true);
	    passObj.setChangePassword(true);
        } else if (usePwdRadioBtn.isSelected()) {
            // password fields
            char[] password = passwordField.getPassword();
            // Both passwords become Strings, and the char arrays from getPassword are not cleared.
            String first = new String(password);
            password = confirmField.getPassword();
            String second = new String(password);

	    // If password is filled with dummy string, then don't change
	    if (first.equals("FakePassword")) {
		// The field still holds the placeholder, so the stored password is kept and no change is
		// flagged; the confirm field is not compared in this case.
		passObj.setChangePassword(false);
	    } else {
		// An empty first field is rejected before the confirm check. A nonempty pair then has to
		// pass CheckSyntax.isPasswordConf, whose own message is shown on failure.
		if (first.equals("")) {
			// Not allowing a zero length of password
			new ErrorDialog(theApp.getFrame(),
				ResourceStrings.getString("cs_passwd_len"));
			setPasswordGood(false);
		} else if (! CheckSyntax.isPasswordConf(first, second)) {
			new ErrorDialog(theApp.getFrame(),
				CheckSyntax.getErrorString());
			setPasswordGood(false);
		} else {
			setPasswordGood(true);
		}
		// setUpPassword runs whether or not the checks above passed, so callers must read
		// getPasswordGood before using the result. userObj is replaced by the returned object.
		userObj = theApp.getUserMgr().setUpPassword(first, userObj);

		passObj.setChangePassword(true);
	    }
        }

        // passObj was read from the original userObj and is now attached to the one setUpPassword
        // returned. If neither button is selected, it goes back unchanged.
        userObj.setSolPasswordAttr(passObj);

        return(userObj);
    }

    /**
     * Private method that will set the JLabels and its Mnemonics
     */
    private void setUpLabel(JLabel label, String key) {

        // The key supplies both the label text and the displayed mnemonic.
        actionString = new ActionString(bundle, key);
        label.setText(actionString.getString());
        label.setDisplayedMnemonic(actionString.getMnemonic());
   }

    /**
     * Inner class that handles password radio button selection
     **/
    class PasswdActionListener implements ActionListener {

        public void actionPerformed(ActionEvent evt) {
            // Source comparison lets one class serve both buttons.
            if (evt.getSource() == setPwdRadioBtn) {
                // Clearing the fields discards the placeholder. After switching back to "use", the
                // fields are empty, so saving without typing reaches the empty-password error
                // instead of "no change".
                passwordField.setText("");
                passwordField.setEnabled(false);
                passwordLabel.setEnabled(false);
                confirmField.setText("");
                confirmField.setEnabled(false);
                confirmLabel.setEnabled(false);
                passwordBox.repaint();
            } else if (evt.getSource() == usePwdRadioBtn) {
                // Only re-enables the fields and labels; no earlier text is restored.
                passwordField.setEnabled(true);
                passwordLabel.setEnabled(true);
                confirmField.setEnabled(true);
                confirmLabel.setEnabled(true);
                passwordBox.repaint();
            }
        }
    }
}
