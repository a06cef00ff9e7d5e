/*
 * Builds and runs a non-modal dialog that creates one user account from a chosen user template.
 * The constructor assembles the form through createUserPanel, which fills the template list from
 * the application's cache or the server and preselects the default template named in the user
 * policies. Pressing OK reads every field into instance fields with getUserValues, validates them
 * in isCreateOK, and uses checkForScope to confirm that a local-scope template points at the
 * management server; only then does it call doOK. doOK builds the UserObj with setUpUser and sends
 * it to the server on a worker thread. While that thread runs, the applyInProgress flag guarded by
 * applyLock blocks a second apply and a Cancel.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.JIntSpinBox;
import com.sun.admin.cis.common.JSpinBox;
import com.sun.admin.cis.common.LimitInputDocument;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.WarningDialog;
import com.sun.admin.usermgr.client.ServiceWrapper;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.PartialSuccessObject;
import com.sun.admin.usermgr.common.SolPasswordAttr;
import com.sun.admin.usermgr.common.SolServerPartialSuccessException;
import com.sun.admin.usermgr.common.TemplateObj;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.management.viper.VException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * Dialog whose right-hand panel holds the template selector, the account fields and the password
 * choice, with context help shown in the left-hand information panel.
 */
public class AddUserWithTemplDlg extends AdminDialog {

    private JButton okButton;
    private JButton cancelButton;
    private JTextField userNameTextField;
    private JTextField fullNameTextField;
    private JTextField descTextField;
    private JIntSpinBox userIDSpinBox;
    private JLabel pwdLabel;
    private JLabel confLabel;
    private JPasswordField pwdField;
    private JPasswordField confField;
    private JRadioButton mustChange;
    private JRadioButton mustUse;
    private JComboBox templateCombo; // template selection combobox
    private GenInfoPanel infoPanel;
    private JPanel blankPanel;
    VUserMgr theApp;
    UserContent uContent;
    ServiceWrapper userMgr;
    ResourceBundle bundle;
    /**
     * Scratch holder reused by setUpLabel and setUpToggle; each call replaces it.
     */
    private ActionString actionString;
    /**
     * Snapshot of the form taken by getUserValues; isCreateOK, checkForScope and setUpUser read
     * these fields rather than the widgets, so getUserValues must run first on each OK press.
     */
    private String userName, userDesc, userFullName, userID, userTempl, userPasswd, userConf;
    /**
     * True when the permanent-password radio button is selected; when false, getUserValues forces
     * both password strings to empty.
     */
    private boolean usePassword;
    /**
     * Set by checkForScope or by the warning dialog's listener; the OK handler calls doOK only
     * when it is true, and nothing in this class sets it back to false.
     */
    private boolean agreeToCreateUser = false;
    /**
     * Refreshed from the application context on every OK press inside checkForScope.
     */
    private boolean isLocalScope = true;
    /**
     * Marks a server apply running on the worker thread; it is read and written only while holding
     * applyLock, and it blocks both a second OK and Cancel.
     */
    Boolean applyInProgress = new Boolean(false);
    private final Object applyLock = new Object();

    /**
     * The order of steps matters: createUserPanel disables okButton when no template exists, so
     * the button has to be created first, and the help listeners below need the widgets that
     * createUserPanel creates.
     */
    public AddUserWithTemplDlg(VUserMgr app,
            UserContent uContent) {

        super(app.getFrame(), " ", false);
        setModal(false);
        theApp = app;
        userMgr = app.getUserMgr();
        bundle = app.getResourceBundle();
        this.uContent = uContent;

        /*
         * Initialize UI components, set default state.
         */
        setTitle(ResourceStrings.getString(bundle, "add_user_with_temp"));

        /*
         * Create the general information panel that will be located at the left
         * end of the dialog.
         */
        infoPanel = getInfoPanel();

        /*
         * Construct the OK and Cancel buttons
         */
        okButton = getOKBtn();
        okButton.addActionListener(new
                OKCancelButtonListener());
        // Starts disabled and is enabled only for a user with write authorization; createUserPanel
        // may disable it again afterwards.
        okButton.setEnabled(false);

        if (userMgr.hasUserMgrWriteAuth()) {
            okButton.setEnabled(true);
        }

        /*
         * Create the Blank panel that will located at the right end
         * of our dialog
         */
        blankPanel = getRightPanel();
        // BorderLayout lets the user panel fill the whole right side as its Center child.
        blankPanel.setLayout(new BorderLayout());
        // set up template combo box


        blankPanel.add("Center", createUserPanel());

        /*
         * Construct the OK and Cancel buttons
         */
        cancelButton = getCancelBtn();
        cancelButton.addActionListener(new
                OKCancelButtonListener());

        // Packing here gives the dialog its real size, which the centering arithmetic below
        // depends on.
        pack();

        // One Vector is shared by all help listeners; its initial capacity grows with the number
        // of templates, so 3 templates give a capacity of 13.
        Vector v = new Vector(10 + templateCombo.getItemCount());
        /*
         * Add listeners for context sensitive help.
         */
        userNameTextField.addFocusListener(new
                UMgrContextHelpListener
                (theApp, v, infoPanel, "uadd_temp_uname"));
        fullNameTextField.addFocusListener(new
                UMgrContextHelpListener
                (theApp, v, infoPanel, "uadd_temp_name"));
        descTextField.addFocusListener(new
                UMgrContextHelpListener
                (theApp, v, infoPanel, "uadd_temp_descript"));
        // A single listener covers the spin box's text field and both arrow buttons, so the same
        // UID help shows whichever part takes focus.
        UMgrContextHelpListener uidListener =
                new UMgrContextHelpListener(theApp, v, infoPanel,
                "uadd_temp_uid");
        (userIDSpinBox.getTextField()).addFocusListener(uidListener);
        (userIDSpinBox.getUpButton()).addFocusListener(uidListener);
        (userIDSpinBox.getDownButton()).addFocusListener(uidListener);
        pwdField.addFocusListener(new
                UMgrContextHelpListener
                (theApp, v, infoPanel, "uadd_temp_passwd"));
        confField.addFocusListener(new
                UMgrContextHelpListener
                (theApp, v, infoPanel,
                "uadd_temp_passwd_confirm"));
        // Both password radio buttons share one help topic.
        UMgrContextHelpListener pwdChoiceListener =
                new UMgrContextHelpListener(theApp, v, infoPanel,
                "uadd_temp_passwd_first");
        mustChange.addFocusListener(pwdChoiceListener);
        mustUse.addFocusListener(pwdChoiceListener);

        app.addHelpListener(templateCombo,
                new UMgrContextHelpListener
                (theApp, v, infoPanel, "uadd_temp_temp"));

        // Help shown when focus is on no specific field.
        setDefaultFocusListener(new UMgrContextHelpListener
                (theApp, v, infoPanel, "uadd_temp")
                , true);

        // Center the window.
        Dimension d1 = Toolkit.getDefaultToolkit().getScreenSize();

        // Centers the dialog on the screen: for a 1280 by 1024 screen and a 600 by 400 dialog the
        // location is (640-300, 512-200) = (340, 312).
        this.setLocation(d1.width / 2 - this.getSize().width / 2,
                d1.height / 2 - this.getSize().height / 2);

        // Listener for window events.
        addWindowListener(new
                WindowAdapter() {

                    // Closing the window disposes the dialog directly; unlike Cancel, it does not
                    // consult applyInProgress.
                    public void windowClosing(WindowEvent e) {
                        dispose();
                    }
                });
    }// end of constructor

    /**
     * Decides whether creation may go ahead by setting agreeToCreateUser. In a non-local scope it
     * always agrees. In local scope it loads the selected template and agrees only if both its
     * home directory server and its mail server equal the management server. Otherwise it shows a
     * warning whose OK sets the flag through LocalServerWarningListener. The flag is never cleared
     * here, so a true value left from an earlier press carries over.
     */
    private void checkForScope() {

        isLocalScope = theApp.getApplicationContext().isLocalScope();

        if (isLocalScope) {
            String appserver =
                    theApp.getApplicationContext().getMgmtServer();

            try {
                // userTempl comes from getUserValues, so this lookup uses the name shown in the
                // combo.
                TemplateObj tobj = theApp.getUserMgr().
                        getTemplate(userTempl);
                String homeServer = tobj.getHomeDirServer();
                String mailServer = tobj.getMailServer();
                if (homeServer.equals(appserver) &&
                        mailServer.equals(appserver))
                    agreeToCreateUser = true;
                else
                    new WarningDialog(theApp.getFrame(),
                            ResourceStrings.getString(bundle,
                            "warning"),
                            ResourceStrings.getString(bundle,
                            "server_warning"),
                            new
                            LocalServerWarningListener(),
                            ResourceStrings.getString(bundle,
                            "warning_OK"));
            } catch (AdminException e) {
                // On a lookup failure the error is reported and agreeToCreateUser keeps its
                // previous value.
                theApp.reportErrorException(e);
            }

        } else
            agreeToCreateUser = true;
    }

    /**
     * Builds the form: the template combo in row 0, and in row 1 a titled account panel that spans
     * both columns. It reads okButton and theApp, so it must run after the constructor sets them,
     * and it creates every input field that the constructor's help listeners attach to.
     */
    private JPanel createUserPanel() {

        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());

        // set up template combo
        JLabel templLabel = new JLabel();
        // Label text and mnemonic come from the bundle key.
        setUpLabel(templLabel, "user_templ");
        Constraints.constrain(panel, templLabel,
                0, 0, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0.0, 0.0,
                24, 24, 0, 0);

        /*
         * Attempt to get the list of available templates to populate the
         * combo list.  Use the cached version on the VUserMgr class so
         * that we only have to go to the server once.  Let it be known that
         * this method returns TemplateObj objects.
         */
        Vector templs = theApp.getAllTemplsCache();

        // Spit back an error upon failure
        if (templs == null)
            try {
                // Set cache and use rt value
                theApp.setAllTemplsCache(templs = userMgr.getAllTemplates());
            } catch (AdminException e) {
                // After a failed fetch, templs stays null and the cache is left unset, so the list
                // falls back to the single none entry below.
                theApp.reportErrorException(e);
            }

        // The template list is read from the application cache first; only when the cache is null
        // is it fetched from the server and stored back, so later dialogs skip the server call.
        String[] items;

        // An empty or missing list yields a lone none entry and disables OK, so no user can be
        // created without a template.
        if (templs == null || templs.isEmpty()) {
            // -----------------------------------------------
            // No template defined yet ! Show dummy NONE item
            items = new String[1];
            items[0] =
                    ResourceStrings.getString(bundle, "templ_none");

            // And disable OK button
            okButton.setEnabled(false);
        } else { // At least 1 template defined
            // Create a string array to initialize the combobox
            Object objs[] = templs.toArray();
            // Item order follows the Vector, one name per TemplateObj; templates A and B give
            // items {"A","B"}, and A is selected until the policy default below changes it.
            items = new String[objs.length];

            // Take the name out of the Vector of TemplateObj objects
            for (int i = 0; i < items.length; i++) {
                items[i] = ((TemplateObj) objs[i]).getTName();
            }
        }

        // Now create the combo box
        templateCombo = new JComboBox(items);

        // Now pre-select it to default template from UserPolicies !
        // First get the policies
        UserPoliciesDlg pd =
                new UserPoliciesDlg(theApp);
        // A UserPoliciesDlg is constructed only to read the stored policies; the default template
        // name taken from them becomes the initial selection.
        UserPoliciesObj pObj =
                pd.getUserPoliciesObj();

        // Then what associated template is told here
        if (pObj != null) {
            // Because the combo is not editable, a name that matches no listed template leaves the
            // first item selected.
            String tName =
                    pObj.getDefaultUserTemplateName();

            // Set it in combo if we have one
            if (tName != null)
                templateCombo.setSelectedItem(tName);
        }

        // Set font
        templateCombo.setFont(Constants.PROPS_LABEL_FONT);
        templLabel.setLabelFor(templateCombo);
        // Column 1 takes all the horizontal weight, so the label column stays at its natural
        // width.
        Constraints.constrain(panel, templateCombo,
                1, 0, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                1.0, 0.0,
                24, 12, 0, 0);

        JPanel acctInfoPanel = new JPanel();
        acctInfoPanel.setBorder(BorderFactory.createTitledBorder
                (ResourceStrings.getString(bundle, "acct_info")));
        acctInfoPanel.setLayout
                (new GridBagLayout());

        // Weighty 1.0 lets the account panel absorb extra vertical space when the dialog grows.
        Constraints.constrain
                (panel, acctInfoPanel, 0, 1, 2, 1,
                GridBagConstraints.BOTH, GridBagConstraints.CENTER,
                0.0, 1.0, 24, 12, 24, 12);
        JLabel userNameLabel = new JLabel();
        setUpLabel(userNameLabel, "au_wiz_username");
        Constraints.constrain
                (acctInfoPanel, userNameLabel,
                0, 0, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0.0, 0.0,
                0, 12, 0, 0);
        // A LimitInputDocument built with 32 backs the user name field; a separate one built with
        // 256 backs the description, so each field has its own document.
        LimitInputDocument inputDoc =
                new LimitInputDocument(32);
        userNameTextField = new JTextField(inputDoc, "", 12);
        // Setting the minimum size to the preferred size keeps GridBagLayout from collapsing the
        // field when space is tight.
        userNameTextField.setMinimumSize(userNameTextField.
                getPreferredSize());

        userNameLabel.setLabelFor(userNameTextField);
        Constraints.constrain
                (acctInfoPanel, userNameTextField,
                1, 0, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                1.0, 0.0,
                0, 12, 0, 0);

        JLabel fullNameLabel = new JLabel();
        setUpLabel(fullNameLabel, "au_wiz_full_name");
        Constraints.constrain
                (acctInfoPanel, fullNameLabel,
                0, 1, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0.0, 0.0,
                11, 12, 0, 0);
        fullNameTextField = new JTextField(12);
        fullNameTextField.setMinimumSize(fullNameTextField.
                getPreferredSize());

        fullNameLabel.setLabelFor(fullNameTextField);
        Constraints.constrain
                (acctInfoPanel, fullNameTextField,
                1, 1, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                1.0, 0.0,
                11, 12, 0, 0);

        JLabel descLabel = new JLabel();
        setUpLabel(descLabel, "au_wiz_description");
        Constraints.constrain
                (acctInfoPanel, descLabel,
                0, 2, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0.0, 0.0,
                11, 12, 0, 0);
        inputDoc = new LimitInputDocument(256);
        descTextField = new JTextField(inputDoc, "", 12);
        descTextField.setMinimumSize(descTextField.
                getPreferredSize());
        descLabel.setLabelFor(descTextField);
        Constraints.constrain
                (acctInfoPanel, descTextField,
                1, 2, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                1.0, 0.0,
                11, 11, 0, 0);

        JLabel uidLabel = new JLabel();
        setUpLabel(uidLabel, "au_wiz_user_uid");
        Constraints.constrain
                (acctInfoPanel, uidLabel,
                0, 3, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0.0, 0.0,
                11, 12, 0, 0);
        // The suggested UID comes from the server; if the lookup fails the box is left blank, and
        // isCreateOK then refuses to create the user until a UID is typed.
        String nextUID = "";
        try {
            nextUID = userMgr.getNextAvailableUID();
        } catch (AdminException ex) {
            nextUID = "";
        }
        userIDSpinBox = new JIntSpinBox(10,
                100, Integer.MAX_VALUE);
        // The server's value replaces whatever the spin box showed when it was constructed.
        userIDSpinBox.getTextField().setText(nextUID);
        userIDSpinBox.getTextField().
                setHorizontalAlignment(SwingConstants.RIGHT);
        userIDSpinBox.getTextField().setMinimumSize(userIDSpinBox.
                getTextField().getPreferredSize());
        uidLabel.setLabelFor(userIDSpinBox.getTextField());
        Constraints.constrain
                (acctInfoPanel, userIDSpinBox,
                1, 3, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                1.0, 0.0,
                11, 12, 0, 0);

        // Create the first password line
        Constraints.constrain
                (acctInfoPanel, new JLabel
                (ResourceStrings.getString(bundle, "au_wiz_user_pw1_lbl")),
                0, 4, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                0.0, 0.0,
                11, 12, 0, 0);

        // mustChange starts selected, and the pair shares one ButtonGroup, so selecting one
        // deselects the other.
        mustChange = new JRadioButton
                (ResourceStrings.getString(bundle,
                "templ_pwd_change"), true);
        setUpToggle(mustChange, "templ_pwd_change");
        mustUse = new JRadioButton
                (ResourceStrings.getString(bundle,
                "templ_pwd_use"), false);
        setUpToggle(mustUse, "templ_pwd_use");

        ButtonGroup pwdBG = new ButtonGroup();
        pwdBG.add(mustChange);
        pwdBG.add(mustUse);

        Constraints.constrain
                (acctInfoPanel, mustChange,
                1, 4, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                1.0, 0.0,
                0, 12, 0, 0);

        Constraints.constrain
                (acctInfoPanel, mustUse,
                1, 5, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                1.0, 0.0,
                0, 12, 0, 0);

        // The password label and the two fields occupy rows 6 to 9 of column 1, under the radio
        // buttons.
        pwdLabel = new JLabel();
        setUpLabel(pwdLabel, "au_wiz_user_pw1");
        Constraints.constrain
                (acctInfoPanel, pwdLabel,
                1, 6, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                1.0, 0.0,
                0, 24, 0, 0);
        pwdField = new JPasswordField(10);
        pwdField.setMinimumSize(pwdField.
                getPreferredSize());
        pwdLabel.setLabelFor(pwdField);
        Constraints.constrain
                (acctInfoPanel, pwdField,
                1, 7, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                1.0, 0.0,
                0, 24, 0, 0);

        confLabel = new JLabel();
        setUpLabel(confLabel, "templ_pwd_conf");
        Constraints.constrain
                (acctInfoPanel, confLabel,
                1, 8, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                1.0, 0.0,
                0, 24, 0, 0);
        confField = new JPasswordField(10);
        confField.setMinimumSize(confField.
                getPreferredSize());
        confLabel.setLabelFor(confField);
        Constraints.constrain
                (acctInfoPanel, confField,
                1, 9, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.WEST,
                1.0, 0.0,
                0, 24, 0, 0);

        // Add listeners for these radio buttons
        mustChange.addActionListener(new PasswdActionListener());
        // The listeners are attached before the doClick calls below, so those clicks run
        // PasswdActionListener and set the enabled state of the password fields.
        mustUse.addActionListener(new PasswdActionListener());

        // Default is to create user with a template password !
        mustChange.doClick();

        // unless this is a NIS+ server
        if (theApp.getApplicationContext().isScopeNISplus()) {
            // NIS+ scope forces a permanent password: mustUse is clicked to enable the password
            // fields, and mustChange is disabled so it cannot be picked.
            mustUse.doClick();
            mustChange.setEnabled(false);
        }
        return panel;

    }// end of createUserPanel

    /*
     * Creates the user.
     */
    private void doOK() {

        // The check and the set of applyInProgress happen together under applyLock, so two quick
        // OK presses start at most one worker thread.
        synchronized (applyLock) {
            if (applyInProgress.booleanValue() == true)
                return;
            applyInProgress = Boolean.TRUE;
        }
        // The server call runs off the event thread, bracketed by theApp.waitOn and waitOff.
        new Thread() {

            public void run() {

                theApp.waitOn();
                try {
                    // Create the user object
                    UserObj uObj = setUpUser();
                    // create the user, send it the server command.
                    userMgr.addUser(uObj);
                    // The dialog is disposed only after addUser returns without an exception; on
                    // any caught failure it stays open with the entered values.
                    dispose();

                    // Clear the Usercache so that next time the list
                    // of users include this new one.
                    theApp.setAllUsersCache(null);

                    // Create a new Vector to hold the user object
                    Vector vu = new Vector();
                    vu.addElement(uObj);

                    // The new user is appended to the results pane directly, while the cleared
                    // user cache makes the next full listing fetch from the server.
                    uContent.appendToResultsPane(vu);

                } catch (SolServerPartialSuccessException e) {
                    // A partial success shows at most one message, in priority order: the home
                    // directory failure, else the mailbox failure, else the exception's own
                    // message if it is non-empty. In this case the dialog stays open and the
                    // results pane is not updated.
                    PartialSuccessObject pso = e.getPartialSuccessObject();

                    if (pso != null) {
                        if (pso.getHomedirFailed()) {
                            Throwable t = pso.getHomedirException();

                            if (t != null) {
                                new ErrorDialog(theApp.getFrame(),
                                        ResourceStrings.getString(bundle,
                                        "er_information"),
                                        t.getLocalizedMessage(),
                                        true);
                            }
                        } else {
                            if (pso.getMailboxFailed()) {
                                Throwable t = pso.getMailboxException();

                                if (t != null) {
                                    new ErrorDialog(theApp.getFrame(),
                                            ResourceStrings.getString(bundle,
                                            "er_information"),
                                            t.getLocalizedMessage(),
                                            true);
                                }
                            } else {
                                String msg = ((VException) e).getLocalizedMessage();

                                if (msg != null && !msg.equals("")) {
                                    new ErrorDialog(theApp.getFrame(),
                                            ResourceStrings.getString(bundle,
                                            "er_information"),
                                            msg,
                                            true);
                                }
                            }
                        }
                    }
                } catch (AdminException ex) {
                    // Other admin failures are reported through the application and also leave the
                    // dialog open.
                    theApp.reportErrorException(ex);
                }
                // Clearing the flag under the lock re-enables OK and Cancel for the next attempt;
                // it runs after success and after both caught failure types.
                synchronized (applyLock) {
                    applyInProgress = Boolean.FALSE;
                }
                theApp.waitOff();
            }
        }.start();

    }// end of doOK()

    /*
     * Gets the values entered into the GUI for setting the user properties.
     * This method assigns these values to the fields of this class so they
     * may be used by the setUpUser() method.
     */
    private void getUserValues() {
        // Get the user name
        userName = userNameTextField.getText();
        // Get the full name
        userFullName = fullNameTextField.getText();
        // Get the description
        userDesc = descTextField.getText();
        // Get the user ID
        userID = userIDSpinBox.getStringValue();
        // Is a permanent password used ?
        usePassword = mustUse.isSelected();
        // Get onto template property
        userTempl = (String) templateCombo.getSelectedItem();

        // Don't go here if we are not using a permanent password !
        if (usePassword == false) {
            // Without a permanent password both strings are reset to empty, so values from an
            // earlier press do not reach isCreateOK or setUpUser.
            userPasswd = ""; // Cleanup these ones from previous data
            userConf = "";
            return;
        }

        // Get the passwords using the JPasswordField getPassword() method
        // and convert the char arrays to strings.
        char[] pwdArry = pwdField.getPassword();
        // The strings built from the typed characters are what isCreateOK compares for
        // confirmation.
        userPasswd = new String(pwdArry);

        char[] confArry = confField.getPassword();
        userConf = new String(confArry);

    }// end of getUserValues()

    /*
     * Checks to see that the information entered in the GUI makes a
     * valid user to create.  If the information is valid, true is
     * returned.  If violations are found, false is returned.
     */
    private boolean isCreateOK() {

        // Check the user name
        if (CheckSyntax.isNameOK(userName) == false) {
            // Checks run in a fixed order and stop at the first failure, which is shown in an
            // error dialog: user name syntax, full name in LDAP scope, description length,
            // password, then UID. CheckSyntax.getErrorString supplies the text for the failure
            // that CheckSyntax has just detected.
            String msg = CheckSyntax.getErrorString();
            new ErrorDialog(theApp.getFrame(), msg);
            return false;
        }

        // Name Service is LDAP ?
        if (theApp.getApplicationContext().isScopeLDAP()) {
            // Full name is mandatory with LDAP
            if (userFullName.equals("")) {
                // Only LDAP scope requires a full name; in other scopes an empty one is accepted.
                String msg =
                        ResourceStrings.getString(bundle,
                        "er_full_name_required");
                new ErrorDialog(theApp.getFrame(), msg);
                return false;
            }
        }

        // Check the description / comment contents
        if (CheckSyntax.isDescLenOK(userDesc) == false) {
            String msg = CheckSyntax.getErrorString();
            new ErrorDialog(theApp.getFrame(), msg);
            return false;
        }

        // We have to check password alone as it may not be present
        if (usePassword == true) {
            // Length check first
            if (userPasswd.equals("")) {
                // With a permanent password chosen, an empty entry is rejected before the
                // confirmation comparison runs.
                new ErrorDialog(theApp.getFrame(),
                        ResourceStrings.getString("cs_passwd_len"));
                return false;
            } else {
                // And correctness / confirmation second
                if (CheckSyntax.isPasswordConf(userPasswd, userConf) == false) {
                    String msg = CheckSyntax.getErrorString();
                    new ErrorDialog(theApp.getFrame(), msg);
                    return false;
                }
            }
        }

        // Check the user ID
        if (userID.equals("")) {
            // An empty UID, for example after getNextAvailableUID failed and nothing was typed,
            // gets its own message before the syntax check.
            String msg = ResourceStrings.getString(bundle,
                    "er_user_noUID_create");
            new ErrorDialog(theApp.getFrame(), msg);
            return false;
        }
        if (!CheckSyntax.isUIDOK(userID)) {
            String msg = CheckSyntax.getErrorString();
            new ErrorDialog(theApp.getFrame(), msg);
            return false;
        }

        // Reached only when every check has passed.
        return true;
    }// end of isCreateOK()

    //////////////////////////////////////////////////////////////////
    private void setUpLabel(JLabel lab, String key) {
        // Takes the label text and the mnemonic from the same bundle entry.
        actionString = new ActionString(bundle, key);
        lab.setText(actionString.getString());
        lab.setDisplayedMnemonic(actionString.getMnemonic());
    }

    /**
     * Same as setUpLabel, but sets the mnemonic on a toggle button.
     */
    private void setUpToggle(JToggleButton but, String key) {
        actionString = new ActionString(bundle, key);
        but.setText(actionString.getString());
        but.setMnemonic(actionString.getMnemonic());
    }

    // Set up new user and his password
    final UserObj setUpUser() {
        // Builds the UserObj from the fields captured by getUserValues; it does not read the
        // widgets, so it reflects the form as of the last OK press.
        UserObj usr = new UserObj();
        // the password is set: the typed one or, without one, at the first login
        SolPasswordAttr pass = new SolPasswordAttr();
        // Change-password is set to true whichever radio button was chosen.
        pass.setChangePassword(true);
        usr.setSolPasswordAttr(pass);

        usr.setUserName(userName);
        // Every user made here gets the type normal.
        usr.setUserType("normal");
        usr.setUserFullName(userFullName);
        usr.setUserDescription(userDesc);
        usr.setUserID(userID);

        // Set up password.
        usr = theApp.getUserMgr().setUpPassword(userPasswd, usr);

        // Set associated template
        usr.setTemplateName(userTempl);

        // Returns the object handed back by setUpPassword, with the template name set on it after
        // the password step.
        return usr;
    }// setUpUser

    /**
     * Keeps the password fields in step with the radio buttons; the doClick calls in
     * createUserPanel also run it.
     */
    class PasswdActionListener implements ActionListener {

        public void actionPerformed(ActionEvent evt) {

            // Choosing mustChange clears any typed text and disables both fields and their labels,
            // so no stale password stays hidden in them.
            if (evt.getSource() == mustChange) {
                pwdField.setText("");
                pwdField.setEnabled(false);
                pwdField.setEditable(false);
                pwdLabel.setEnabled(false);
                confField.setText("");
                confField.setEnabled(false);
                confField.setEditable(false);
                confLabel.setEnabled(false);
            } else {
                // Choosing mustUse enables both fields but keeps whatever they hold, which is
                // empty after a prior mustChange.
                if (evt.getSource() == mustUse) {
                    pwdField.setEnabled(true);
                    pwdField.setEditable(true);
                    pwdLabel.setEnabled(true);
                    confField.setEnabled(true);
                    confField.setEditable(true);
                    confLabel.setEnabled(true);
                }
            }
            // Repainting the four widgets shows the new enabled state at once.
            pwdLabel.repaint(); // to update text
            pwdField.repaint(); // to update editable status
            confLabel.repaint(); // to update text
            confField.repaint(); // to update editable status
        }
    } // PasswdActionListener

    /**
     * Attached to the server warning from checkForScope; acknowledging the warning sets
     * agreeToCreateUser, which the OK handler reads.
     */
    class LocalServerWarningListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            agreeToCreateUser = true;
        }
    }

    /**
     * One class handles both buttons and tells them apart by the event source.
     */
    class OKCancelButtonListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                // OK runs getUserValues, isCreateOK, checkForScope and doOK in that order; each
                // step relies on fields set by the one before, and a failed validation stops
                // before any server call.
                if (event.getSource() == okButton) {
                    getUserValues();
                    if (isCreateOK()) {
                        checkForScope();
                        if (agreeToCreateUser) {
                            doOK();
                        }
                    }
                } else {
                    // Cancel is ignored while an apply is running, so the dialog is not disposed
                    // under the worker thread.
                    synchronized (applyLock) {
                        if (applyInProgress.booleanValue() == true) {
                            return;
                        }
                    }
                    dispose();
                }
            } catch (Exception e) {
                // Any exception thrown by these steps is traced and shown in an error dialog
                // instead of escaping the event handler.
                AdminCommonTools.CMN_TraceStack(1, e);
                new ErrorDialog(theApp.getFrame(),
                        e.getLocalizedMessage());
            }
        }
    }
}
