/*
 * Builds the general-properties panel for one user and writes its edits back to a UserObj. The
 * constructor first builds the widgets in createGui, then attaches context-help focus listeners
 * and preloads the help on a background thread. The fields are the user name, full name, a fixed
 * Solaris type label, the user ID and the description, then the login shell and, when showAcctInfo
 * is set, account availability (never expires, expires on a date, or locked now). The is*SyntaxOK
 * methods check single fields; all but the date check show an ErrorDialog on failure.
 * updateGenProps copies the widget values into the object it is given. The notValidUserName and
 * isAcctLocked flags are set while the GUI is built and read later.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.DateWidget;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.LimitInputDocument;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.ShellComboPanel;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.UMgrPropsPanel;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.SolAccountAttr;
import com.sun.admin.usermgr.common.SolServicesAttr;
import com.sun.admin.usermgr.common.UserObj;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class SolGenProps extends UMgrPropsPanel {
	
	/**
	 * The description field; its input document is built with a limit of 256.
	 */
	private JTextField descriptionfield;
    private JTextField  readUserName;
    private JTextField fullNameField;
    private JLabel   uNameLabel;
	private JRadioButton neverexpbutton, expbutton, lockNowRadioBtn;
	private DateWidget dateField;
	private ShellComboPanel shellCombo;
	/**
	 * Panel with the three availability radio buttons and the date widget; it is built in every
	 * case but placed on this panel only when showAcctInfo is true.
	 */
	private JPanel AccountExpPanel;
	private GenInfoPanel infoPanel;
    /**
     * Set as a side effect of getExpireDate while the GUI is built; it only chooses which radio
     * button starts selected.
     */
    private boolean isAcctLocked;

    /**
     * Also decides whether updateGenProps writes the availability settings into the user object.
     */
    private boolean   showAcctInfo;

    private VUserMgr theApp;
    private ResourceBundle bundle;

    /**
     * True when the stored name fails CheckSyntax.isNameOK; then readUserName is never created and
     * the name sits in the read-only uNameLabel. The constructor, isUserNameSyntaxOK and
     * updateGenProps all branch on this flag.
     */
    private boolean notValidUserName = false;

    /**
     * Scratch holder that is overwritten for each label or button that needs text with a mnemonic.
     */
    private ActionString actionString;

	public SolGenProps(VUserMgr theApp, UserObj  userObj, 
                       GenInfoPanel infoPanel, boolean showAcctInfo) {
        this.theApp = theApp;
        bundle = theApp.getResourceBundle();

        this.infoPanel = infoPanel;
        this.showAcctInfo = showAcctInfo;

        // createGui must run first, because every listener below attaches to a component it
        // creates.
        createGui(userObj, showAcctInfo);

        // The capacity only sizes the vector; the same vector is shared by every help listener of
        // this panel.
        Vector focusComps = new Vector<>(
                            10 + shellCombo.getShellCombo().getItemCount());

        // Skipped for an invalid name, since readUserName is still null in that case.
        if (!notValidUserName) {
        readUserName.addFocusListener(
            new UMgrContextHelpListener(theApp,
                                                focusComps, 
                                                this.infoPanel,
                                                "uprop_gen_uname"
                                                ));
        }
        fullNameField.addFocusListener(
            new UMgrContextHelpListener(theApp,
                                                focusComps, 
                                                this.infoPanel,
                                                "uprop_gen_name"
                                                ));
        descriptionfield.addFocusListener(
            new UMgrContextHelpListener(theApp,
                                                focusComps, 
                                                this.infoPanel,
                                                "uprop_gen_descript"
                                                ));
        theApp.addHelpListener(shellCombo.getShellCombo(),
            new UMgrContextHelpListener(theApp,
                                                focusComps, 
                                                this.infoPanel,
                                                "uprop_gen_shell"
                                                ));

        theApp.addHelpListener(shellCombo.getShellTextField(),
            new UMgrContextHelpListener(theApp,
                                                focusComps, 
                                                this.infoPanel,
                                                "uprop_gen_shell_name"
                                                ));

        // One listener serves all three availability buttons; the date widget gets its own
        // listener with the same help key.
        UMgrContextHelpListener genFocusListener =
            new UMgrContextHelpListener(theApp,
                                                focusComps, 
                                                this.infoPanel,
                                                "uprop_gen_available"
                                                );
        neverexpbutton.addFocusListener(genFocusListener);
        expbutton.addFocusListener(genFocusListener);
        lockNowRadioBtn.addFocusListener(genFocusListener);
        theApp.addHelpListener(dateField,
            new UMgrContextHelpListener(theApp,
                                                focusComps, 
                                                this.infoPanel,
                                                "uprop_gen_available"
                                                ));

        // Panel-wide listener for the "uprop_gen" help key; the background thread below reads it
        // back through getFocusListener.
        focusListener =
            new UMgrContextHelpListener(theApp,
                                                focusComps, 
                                                this.infoPanel,
                                                "uprop_gen"
                                                );

        // Load the help in the background so it is ready when the user
        // needs it.
        new Thread() {
            public void run() {
                // A failure while loading is ignored, so the help is then just not preloaded.
                try {
                    ContextHelpListener.loadHelp((UMgrContextHelpListener)
                                                getFocusListener());
                } catch (Exception e) {
                }
            }
        }.start();

	}

    /**
     * Builds three titled sub-panels: user details, login shell and account availability. It also
     * sets notValidUserName and, through getExpireDate, isAcctLocked. The grid rows of the user
     * panel are 0 name, 1 full name, 2 type, 3 ID and 4 description.
     */
    private void createGui(UserObj userObj, boolean showAcctInfo) {
		JLabel userId = null, userTypeLabel = null,
			userIdLabel = null, 
			solarisLabel = null,
			descriptionLabel = null;
		JPanel userPanel = null;
		GridBagLayout layout = null;
		GridBagConstraints constraints;
		int row = 0;
		JPanel shellPanel = null;
		JLabel shellLabel = null;
		TitledBorder titledBorder;
		// Despite the variable's name, this holds the user ID, which is shown as the text of the
		// user ID row.
		String userType = userObj.getUserID();
		String userDescription = userObj.getUserDescription();
        String userName = userObj.getUserName();
        String fullName = userObj.getUserFullName();

		layout = new GridBagLayout();
		constraints = new GridBagConstraints();
		setLayout(layout);
	    // The same GridBagLayout instance is also given to userPanel, shellPanel and
	    // AccountExpPanel below.
	    setLayout(layout);

         /*
          * Add user basic information to the panel
          */

		userPanel = new JPanel();
		userPanel.setLayout(layout);
		userPanel.setBorder(
			BorderFactory.createTitledBorder(
                            ResourceStrings.getString(bundle,
                            "sol_gen_props_userTitle")
                        ));

        JLabel userNameLabel = new JLabel();
        setUpLabel(userNameLabel, "au_wiz_username");
                
		JLabel fullNameLabel = new JLabel();
        setUpLabel(fullNameLabel, "au_wiz_full_name");

		userIdLabel = new JLabel(ResourceStrings.getString(bundle,
                            "sol_gen_props_userId"));

		userTypeLabel = new JLabel(ResourceStrings.getString(bundle,
                            "sol_gen_props_userType"));

		solarisLabel = new JLabel(ResourceStrings.getString(bundle,
                            "Solaris"));

		descriptionLabel = new JLabel();
        setUpLabel(descriptionLabel, "au_wiz_description");

        Constraints.constrain(userPanel, userNameLabel, 0, row,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST, 0.0, 1.0,
                              0,
                              4  + 20,
                              0,
                              0);


        // A name that passes the syntax check is editable, in a field whose input document is
        // built with a limit of 32. Any other name is shown read-only in a black label, so an
        // unusual existing name can still be displayed.
        if (CheckSyntax.isNameOK(userName)) {
            notValidUserName = false;
		    LimitInputDocument luserdoc = 
                        new LimitInputDocument(32);
            readUserName = new JTextField(luserdoc,
                            userName, 15);
		    readUserName.setMinimumSize(
                        readUserName.getPreferredSize());
		    userNameLabel.setLabelFor(readUserName);
            Constraints.constrain(userPanel, readUserName, 1, row,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST, 1.1, 1.0,
                              0,
                              16,
                              0,
                              0);
        } else {
            // The username is not valid.  Show it read-only in a
            // black label instead of an editable text field.
            notValidUserName = true;
            uNameLabel = new JLabel(userName);
            uNameLabel.setMinimumSize(
                uNameLabel.getPreferredSize());
		    uNameLabel.setForeground(Color.black);
            Constraints.constrain(userPanel, uNameLabel, 1, row,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST, 1.1, 1.0,
                              0,
                              16,
                              0,
                              0);
        }

        row++;


		fullNameField = new JTextField(fullName, 15);
		fullNameField.setMinimumSize(fullNameField.getPreferredSize());
		fullNameLabel.setLabelFor(fullNameField);

        Constraints.constrain(userPanel, fullNameLabel, 0, row,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST, 0.0, 1.0,
                              0,
                              24,
                              0,
                              15);

        Constraints.constrain(userPanel, fullNameField, 1, row,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST, 1.1, 1.0,
                              0,
                              16,
                              0,
                              15);

        row++;

		// The user ID is shown as a plain label, so it cannot be edited here.
		userId = new JLabel(userType);

		LimitInputDocument linputdoc = 
            new LimitInputDocument(256); 

		descriptionfield = new JTextField(linputdoc,"",
                                   15);
		descriptionfield.setMinimumSize(descriptionfield.getPreferredSize());
		// The text is set after the field is built, so the stored description goes through the
		// field's input document.
		descriptionfield.setText(userDescription);
		descriptionLabel.setLabelFor(descriptionfield);

        Constraints.constrain(userPanel, userTypeLabel, 0, row,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST, 0.0, 1.0,
                              0,
                              24,
                              0,
                              15);

        // The type row always shows the "Solaris" resource string, whatever the user object holds.
        Constraints.constrain(userPanel, solarisLabel, 1, row,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST, 1.1, 1.0,
                              0,
                              16,
                              0,
                              15);

        row++;

        Constraints.constrain(userPanel, userIdLabel, 0, row,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST, 0.0, 1.0,
                              0,
                              4 + 20,
                              0,
                              0);
        Constraints.constrain(userPanel, userId, 1, row,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST, 1.1, 1.0,
                              0,
                              16,
                              0,
                              0);
        row++;

        Constraints.constrain(userPanel, descriptionLabel, 0, row,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST, 0.0, 1.0,
                              0,
                              4 + 20,
                              0,
                              0);
        Constraints.constrain(userPanel, descriptionfield, 1, row,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST, 1.1, 1.0,
                              0,
                              16,
                              0,
                              0);

        shellPanel = new JPanel();
		shellPanel.setLayout(layout);
		shellPanel.setBorder(
			BorderFactory.createTitledBorder(
                          ResourceStrings.getString(bundle, 
                                        "sol_gen_props_loginShell")
                           ));

		shellLabel = new JLabel();
        setUpLabel(shellLabel, "sol_gen_props_shell");

		shellCombo = new ShellComboPanel(bundle);
		shellLabel.setLabelFor(shellCombo.getShellCombo());

		// Fills the shell combo from the user object; shellCombo must already exist at this point.
		getSelectedShell(userObj);

        Constraints.constrain(shellPanel, shellLabel, 0, 0,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST, 0.0, 1.0,
                              0,
                              4+20,
                              0,
                              0);

        Constraints.constrain(shellPanel, shellCombo, 1, 0,
                              1, 1, GridBagConstraints.NONE,
                              GridBagConstraints.WEST, 1.0, 1.0,
                              0,
                              4+48,
                              0,
                              5);

	    AccountExpPanel = new JPanel();
        AccountExpPanel.setLayout(layout);
	    titledBorder =
		    BorderFactory.createTitledBorder(
                        ResourceStrings.getString(bundle,
                        "sol_gen_props_AccTitle"));
        AccountExpPanel.setBorder(titledBorder);

		neverexpbutton = 
			new JRadioButton(
                         ResourceStrings.getString(bundle,
                                "sol_gen_props_accAvail"),
				true);
        actionString = new ActionString(bundle,
                                        "sol_gen_props_accAvail");
    	// The plain resource text passed to the constructor is replaced by the ActionString text,
    	// and the mnemonic comes from the same ActionString.
    	neverexpbutton.setText(actionString.getString());
        neverexpbutton.setMnemonic(actionString.getMnemonic());

		expbutton = new JRadioButton(
                         ResourceStrings.getString(bundle,
                                "sol_gen_props_accLock"),
				true);
        actionString = new ActionString(bundle,
                                        "sol_gen_props_accLock");
    	expbutton.setText(actionString.getString());
        expbutton.setMnemonic(actionString.getMnemonic());

	    lockNowRadioBtn = new JRadioButton(
                          ResourceStrings.getString(bundle,
                                "sol_gen_props_accLockNow"),
			  true);
        actionString = new ActionString(bundle,
                                        "sol_gen_props_accLockNow");
    	lockNowRadioBtn.setText(actionString.getString());
        lockNowRadioBtn.setMnemonic(actionString.getMnemonic());

		RadioBListener listener = new RadioBListener();
		neverexpbutton.addActionListener(listener);
		expbutton.addActionListener(listener);
                lockNowRadioBtn.addActionListener(listener);
				
        // The group keeps at most one of the three buttons selected, although each was created as
        // selected.
        ButtonGroup group = new ButtonGroup();
	    group.add(neverexpbutton);
		group.add(expbutton);
                group.add(lockNowRadioBtn);

        // getExpireDate runs here and sets isAcctLocked, which the branch below needs, so this
        // call must come first.
        dateField = new DateWidget(theApp.getFrame(),
                                   getExpireDate(userObj));

        // The lock flag wins over any stored date. With no stored expiry ("") the account shows as
        // never expiring and the date widget is disabled. Any other date string selects the expiry
        // button and enables the widget. For example, an object with no SolAccountAttr gives ""
        // and not locked, so "never expires" is selected.
        if (isAcctLocked) {
            dateField.setEnabled(false);
            neverexpbutton.setSelected(false);
            expbutton.setSelected(false);
            lockNowRadioBtn.setSelected(true);
            lockNowRadioBtn.setForeground(Color.red);
        } else if (dateField.getDateString().equals("")) {
            dateField.setEnabled(false);
            neverexpbutton.setSelected(true);
            expbutton.setSelected(false);
            lockNowRadioBtn.setSelected(false);
        } else {
            dateField.setEnabled(true);
            neverexpbutton.setSelected(false);
            expbutton.setSelected(true);
            lockNowRadioBtn.setSelected(false);
	    }

	    Constraints.constrain(AccountExpPanel, neverexpbutton, 0, 0,
			  1, 1, GridBagConstraints.NONE,
			  GridBagConstraints.WEST, 1.0, 1.0,
			  0,
			  4 + 20,
			  0,
			  0);
		
	    Constraints.constrain(AccountExpPanel, expbutton, 0, 1,
			  1, 1, GridBagConstraints.NONE,
			  GridBagConstraints.WEST, 1.0, 1.0,
			  0,
			  4 + 20,
			  0,
			  0);
		
	    // The date widget sits in row 2 under the expiry button, indented by 45 instead of 24.
	    Constraints.constrain(AccountExpPanel, dateField, 0, 2,
			  1, 1, GridBagConstraints.BOTH,
			  GridBagConstraints.WEST, 1.0, 1.0,
			  0,
			  45,
			  0,
			  0);
            
		Constraints.constrain(AccountExpPanel, lockNowRadioBtn, 0, 3,
			  1, 1, GridBagConstraints.NONE,
			  GridBagConstraints.WEST, 1.0, 1.0,
			  0,
			  4 + 20,
			  0,
			  0);
		
		setLayout(layout);

		// Without account info, only the user and shell panels are added. The user panel then gets
		// a vertical weight of 2.0 and the shell panel a bottom inset of 100.
		if (showAcctInfo) {

			Constraints.constrain(this, userPanel, 0, 0,
					  1, 1, GridBagConstraints.BOTH,
					  GridBagConstraints.CENTER, 1.0, 1.0,
					  20,
					  16,
					  0,
					  16);

			Constraints.constrain(this, shellPanel, 0, 1,
					  1, 1, GridBagConstraints.BOTH,
					  GridBagConstraints.CENTER, 0.0, 0.0,
					  5,
					  16,
					  0,
					  16);
	
			Constraints.constrain(this, AccountExpPanel, 0, 2,
					  1, 1, GridBagConstraints.BOTH,
					  GridBagConstraints.CENTER, 0.0, 0.0,
					  5,
					  16,
					  12,
					  16);

		} else {

                	Constraints.constrain(this, userPanel, 0, 0,
                          1, 1, GridBagConstraints.BOTH,
                          GridBagConstraints.CENTER, 1.0, 2.0,
                          20,
                          16,
                          0,
                          16);

			Constraints.constrain(this, shellPanel, 0, 1,
				 1, 1, GridBagConstraints.BOTH,
				 GridBagConstraints.CENTER, 1.0, 1.0,
				 12,
				 16,
				 100,
				 16);

		}
	}

    /**
     * Returns "" when the object has no account attributes or no expiry string, so callers never
     * get null. It also records the locked state, which is false when there are no attributes.
     */
    private String getExpireDate(UserObj userObj) {
        SolAccountAttr solAcctAttr = userObj.getSolAccountAttr();
        String formattedDate;

        if (solAcctAttr == null) {
            isAcctLocked = false;
            return (new String(""));
        } else {
            isAcctLocked = solAcctAttr.isAccountLocked();
        }

        formattedDate = solAcctAttr.getAccountExpires();

        if (formattedDate == null) {
            return (new String(""));
        } else {
            return (formattedDate);
        }
    }

	/**
	 * A missing services attribute is read as a fresh SolServicesAttr, and a null shell path
	 * becomes "" before it is put in the combo.
	 */
	private void getSelectedShell(UserObj userObj) {

        SolServicesAttr solServicesAttr =
            userObj.getSolServicesAttr();
        if (solServicesAttr == null) {
           solServicesAttr = new SolServicesAttr();
        }
        String pathString = solServicesAttr.getInitialShell();

        if (pathString == null) {
            pathString = "";
        }

        shellCombo.setShellPath(pathString);
	}
	/*
     * Checks that the full name is not blank in LDAP scope and that
     * the description length is valid.
     */ 
    public boolean isDescriptionSyntaxOK() {

        // Only the first failing check is reported. In LDAP scope a blank full name is rejected
        // before the description length is checked.
        if (theApp.getApplicationContext().isScopeLDAP()
                && fullNameField.getText().equals("")) {
            String errString =
                ResourceStrings.getString(bundle, "er_full_name_blank");
            new ErrorDialog(theApp.getFrame(), errString);
            return false;	
        } else if (CheckSyntax.isDescLenOK(descriptionfield.getText())) {
	        return true;
        } else {
            String errString = CheckSyntax.getErrorString();
            new ErrorDialog(theApp.getFrame(), errString);
            return false;	
        }
    }

	/**
	 * The date is checked only when "expires on" is selected; any other choice passes. This method
	 * shows no error dialog.
	 */
	public boolean isExpireDateSyntaxOK() {
        boolean status = false;

        if (expbutton.isSelected()) {
            if (dateField.isYearNotPast() && dateField.isValidDate()) {
                status = true;
            }
        } else {
            status = true;
        }

        return (status);
	}

    public boolean isShellSyntaxOK() {
        boolean status = false;

        // An empty shell path shows an error dialog and returns false.
        if (shellCombo.getShellPath().equals("")) {
            String errString =
                ResourceStrings.getString(bundle, "er_invalid_shell");
            new ErrorDialog(theApp.getFrame(), errString);
        } else {
            status = true;
        }

        return (status);
    }

    public boolean isUserNameSyntaxOK() {

        // A name shown read-only cannot have been edited, so it passes without a check.
        if (notValidUserName) {
            return true;
        }

        if (CheckSyntax.isNameOK(readUserName.getText())) {
            return true;
        } else {
            String errString = CheckSyntax.getErrorString();
            new ErrorDialog(theApp.getFrame(), errString);
            return false;
        }

    }

    /**
     * Creates and attaches the account attributes when they are missing. "Lock now" only sets the
     * lock and keeps the stored expiry. "Never expires" unlocks and sets the expiry to "", and
     * "expires on" unlocks and stores the widget's date string.
     */
    private UserObj setExpireDate(UserObj userObj, String passString) {
        SolAccountAttr solAcctAttr =
            userObj.getSolAccountAttr();
        if (solAcctAttr == null) {
            solAcctAttr = new SolAccountAttr();
            userObj.setSolAccountAttr(solAcctAttr);
        }

        if (lockNowRadioBtn.isSelected()) {
            solAcctAttr.setAccountIsLocked(true);
            return (userObj);
        }

        if (neverexpbutton.isSelected()) {
            solAcctAttr.setAccountIsLocked(false);
            solAcctAttr.setAccountExpires("");
        } else if (expbutton.isSelected()) {
            solAcctAttr.setAccountIsLocked(false);
            solAcctAttr.setAccountExpires(dateField.getDateString());
        }

        return (userObj);
    }

	private UserObj setSelectedShell(UserObj userObj) {

        SolServicesAttr solServicesAttr =
            userObj.getSolServicesAttr();
        if (solServicesAttr == null) {
           solServicesAttr = new SolServicesAttr();
        }

        // The path is copied from the combo as it stands; isShellSyntaxOK is the check that
        // rejects an empty path.
        solServicesAttr.setInitialShell(shellCombo.getShellPath());

        // Set back on the object, because the attribute may be a new instance created above.
        userObj.setSolServicesAttr(solServicesAttr);
        return(userObj);
	}

    /**
     * Sets the label text and displayed mnemonic from one ActionString key, and leaves
     * actionString holding that key.
     */
    private void setUpLabel(JLabel curButton, String key) {
        actionString = new ActionString(bundle, key);
        curButton.setText(actionString.getString());
        curButton.setDisplayedMnemonic(actionString.getMnemonic());
    }

	/**
	 * Changes the passed object in place and returns the same object. The description, name and
	 * full name are set first, then the shell. The availability settings are written only when
	 * showAcctInfo is set, so otherwise the object's account attributes stay as they were.
	 */
	public UserObj updateGenProps(UserObj userObj) {
		UserObj newUserObj;
		UserObj newUserObj2;
		String description;
        String username, fullname;

        username = null;
        description = descriptionfield.getText();
        fullname = fullNameField.getText();

        if (notValidUserName) {
            // For an invalid name the label text is written back unchanged.
            username = uNameLabel.getText();
        } else {
            username = readUserName.getText();
        }

		// Process the new data and save.
        userObj.setUserDescription(description);
		userObj.setUserName(username);
        userObj.setUserFullName(fullname);
		newUserObj = setSelectedShell(userObj);

        String acctExp = new String("");

        if (showAcctInfo) {
            newUserObj2 = setExpireDate(newUserObj, acctExp);
		} else {
            newUserObj2 = newUserObj;
		}

        return (newUserObj2);
	}

	/**
	 * Keeps the date widget and the lock button's colour in step with the selected button: "lock
	 * now" turns red and disables the date, and "expires on" enables it.
	 */
	class RadioBListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if(e.getSource() == lockNowRadioBtn) {
                    lockNowRadioBtn.setForeground(Color.red);
                    dateField.setEnabled(false);                       
            }
			else if(e.getSource() == neverexpbutton) {
               // The lock button gets its normal colour back by copying the never-expires button's
               // foreground.
               lockNowRadioBtn.setForeground(neverexpbutton.getForeground());
               dateField.setEnabled(false);               
			}
 			else if(e.getSource() == expbutton) {
                dateField.setEnabled(true);
                lockNowRadioBtn.setForeground(neverexpbutton.getForeground());
            }
                // Repaints the availability panel after every action, whichever button fired it.
                AccountExpPanel.repaint();
		}
	}

}
