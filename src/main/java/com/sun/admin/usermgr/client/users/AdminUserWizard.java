/*
 * Runs a seven-step Swing wizard that collects a new user's name, UID, password, primary group,
 * home directory and mail server, then hands them to AddUserThread, which creates the account.
 * Each step is an inner WizardStep. Its setActive reloads its controls from the wizard's
 * package-visible fields, and its setInactive writes them back and validates them; returning false
 * keeps the wizard on that step. Those fields are the shared state: later steps read values saved
 * by earlier ones, and AddUserThread reads all of them after doFinish. The scope read at
 * construction decides which server fields are editable, and applyLock with applyInProgress lets
 * only one creation thread run at a time.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.JIntSpinBox;
import com.sun.admin.cis.common.LimitInputDocument;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.cis.common.SelectableLabel;
import com.sun.admin.cis.common.Wizard;
import com.sun.admin.cis.common.WizardStep;
import com.sun.admin.cis.common.sort.Sort;
import com.sun.admin.tsol.common.RandomWord;
import com.sun.admin.tsol.server.TrustedSolarisServiceInterface;
import com.sun.admin.usermgr.client.ServiceWrapper;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.GroupObj;
import com.sun.admin.usermgr.common.SolHomedirAttr;
import com.sun.admin.usermgr.common.SolServicesAttr;
import com.sun.management.viper.ToolInfrastructure;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * Navigation comes from the Wizard base class; the steps only call the inherited setForwardEnabled
 * and setFinishEnabled to gate the Next and Finish buttons.
 */
public class AdminUserWizard extends Wizard {

    /**
     * User-management client taken from the application at construction. UidStep uses it for the
     * next free UID and GroupStep uses it for the group list, both while the wizard is being
     * built.
     */
    private ServiceWrapper userMgrClient;

    /**
     * Only the constructor can turn this on. When true, AddUserThread adds the password, group,
     * services and home-directory attributes, and ReviewStep builds and fills the extra rows for
     * them.
     */
    boolean solarisOS = false;
    /**
     * Each of the following strings starts empty and is written by a step's setInactive;
     * AddUserThread copies them into the UserObj.
     */
    String description = "";
    /**
     * Saved by NameStep and checked with CheckSyntax.isNameOK. MailBoxStep shows it as the mailbox
     * name, and ReviewStep and AddUserThread append it to pathname.
     */
    String userName = "";
    String fullName = "";
    /**
     * Kept as text, not as a number: UidStep fills it from the service's next free UID and later
     * from the spin box, and AddUserThread passes the string to setUserID.
     */
    String uid = "";
    /**
     * AddUserThread passes this to setUpPassword. The password step writes it only when moving
     * forward with a typed or chosen password. Going back, or choosing the first-login option,
     * leaves the earlier value in place.
     */
    String password1 = "";
    /**
     * Confirmation copy. It is compared with password1 and used to refill the confirmation field
     * when the password step is shown again.
     */
    private String password2 = "";
    /**
     * Primary group picked in GroupStep. It is null if the group list was empty, because an empty
     * JComboBox has no selected item.
     */
    String group = "";
    /**
     * Home-directory server. In local scope it is copied from the fixed label that shows
     * mailServer; otherwise the user types it.
     */
    String server = "";
    /**
     * Starts as the management server through setUpMailContext. In non-local scope MailBoxStep
     * overwrites it with the typed name, and that typed value is what ReviewStep and AddUserThread
     * use.
     */
    String mailServer = "";
    /**
     * Home-directory prefix. The final path adds a '/' only when the prefix lacks one and then
     * adds the user name, so both "/home" and "/home/" with user1 give "/home/user1".
     */
    String pathname = SolHomedirAttr.DEFAULT_HOME_DIRECTORY_PREFIX;
    /**
     * No step assigns this, so AddUserThread always passes true to setAutomount.
     */
    boolean automountHomeDir = true;
    /**
     * Set once in setUpMailContext before any step is constructed. The HomeDirStep and MailBoxStep
     * constructors use it to pick fixed labels or editable fields, and their later methods rely on
     * the same choice.
     */
    private boolean	isLocalScope = false;

    /**
     * Owning application. It supplies the frame for dialogs, the service clients, scope checks and
     * the waitOn/waitOff calls made by AddUserThread.
     */
    VUserMgr theApp;
    /**
     * Resource bundle for every label, prompt and most error messages in the steps.
     */
    ResourceBundle bundle;
    /**
     * Receives the created user through appendToResultsPane, which AddUserThread calls after a
     * full or partial success.
     */
    UserContent uContent;
    /**
     * Scratch holder overwritten by setUpLabel and by the PassWordStep constructor; only its
     * latest value is ever read.
     */
    private ActionString actionString;
    /*
     * Use a Boolean to synchronize access to this wizard.
     */
    Boolean applyInProgress = new Boolean(false);
    /**
     * Monitor for applyInProgress. doFinish tests and sets the flag under it, and AddUserThread
     * clears it under it after disposing the wizard.
     */
    final Object applyLock = new Object();

    /**
     * solarisOS can only switch the field on; a false argument leaves the default false. The
     * tabExists argument is not read here.
     */
    public AdminUserWizard(VUserMgr vum,
			   UserContent uc,
			   String title,
			   boolean solarisOS,
			   boolean tabExists) {

	// The application's frame becomes the wizard's owner; the steps use the same frame to parent
	// their error dialogs.
	super(vum.getFrame(), title);

	userMgrClient = vum.getUserMgr();
	theApp = vum;
	bundle  = vum.getResourceBundle();
	uContent = uc;
	if (solarisOS) {
	    this.solarisOS = true;
	}
	// Must run before the steps are built. HomeDirStep and MailBoxStep read isLocalScope and
	// mailServer in their constructors to decide their layout.
	setUpMailContext();

						    // add the steps
	addStep(new NameStep());           // step 0
	// Constructing UidStep asks the service for the next free UID, so that query happens when the
	// wizard opens, not when the step is shown. The order of these addStep calls is the navigation
	// order.
	addStep(new UidStep());            // step 1
	// The Trusted Solaris step looks up its service during construction. If the lookup fails, the
	// error is reported, tsService stays null, and later random-word requests end in that step's
	// catch, which reports the error again.
	addStep(new TsolPassWordStep());   // step 2
	// GroupStep loads all group names during construction; a later change to the groups on the
	// server is not seen by this wizard instance.
	addStep(new GroupStep());          // step 3
	addStep(new HomeDirStep());        // step 4
	addStep(new MailBoxStep());        // step 5
	addStep(new ReviewStep());         // step 6

	// Displays NameStep, the first step added.
	showFirstStep();
    }

    /**
     * Finish handler. The test and the set of applyInProgress are one atomic step under applyLock,
     * so two quick clicks start only one AddUserThread. The flag is cleared by that thread when it
     * finishes, not here.
     */
    public void doFinish() {

	synchronized (applyLock) {
	    if (applyInProgress.booleanValue()) {
		return;
	    } else {
		applyInProgress = Boolean.TRUE;
	    }
	}

	// Account creation runs on a separate thread. That thread disposes the wizard and shows its
	// own error dialogs, so this method returns at once to the event thread.
	new AddUserThread(this).start();
    }

    /**
     * ActionString reads the label text and its mnemonic for key from the bundle, and both are
     * applied to l. The shared actionString field is overwritten as a side effect.
     */
    private void setUpLabel(JLabel l, String key) {

	actionString =
	    new ActionString(bundle, key);

	l.setText(actionString.getString());
	l.setDisplayedMnemonic(actionString.getMnemonic());
    }

    private void setUpMailContext() {
	// Read from the application context, not passed in, so the scope is fixed for the life of this
	// wizard.
	isLocalScope = theApp.getApplicationContext().isLocalScope();
	// The management server is the default mail server. In local scope it is also the fixed
	// home-directory server shown by HomeDirStep.
	mailServer = theApp.getApplicationContext().getMgmtServer();
    }

    /* ********************************************************* */
    /*                                                           */
    /*                       Step 0                              */
    /*                                                           */
    /* ********************************************************* */

    class NameStep implements WizardStep {

        /**
         * The three text fields hold what the user typed and are copied into userName, fullName
         * and description on every setInactive.
         */
        JTextField userNameField;
        JTextField fullNameField;
        JTextField descriptionField;
        Box stepBox = Box.createVerticalBox();

	/**
	 * Builds an outer grid with an intro prompt, a label/field sub-grid and an explanation. The
	 * user-name field also drives the Next button.
	 */
	public NameStep() {

            Container c1 = new JPanel();
            c1.setLayout(new GridBagLayout());

	    //layout the components in the step
	    int y = 0;

	    FlowArea promptLabel = new
		FlowArea(ResourceStrings.getString(bundle, "au_wiz_explain"));
	    // The prompt spans both columns (gridwidth 2), with top inset 20 and left inset 10.
	    Constraints.constrain(c1, promptLabel, 0, y, 2, 1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.WEST,
		      1.0, 1.0,
		      20, 10, 0, 5);
	    y++;

            FlowArea spaceFiller = new FlowArea(ResourceStrings.getString(
		bundle, "au_wiz_name_description"));
            Constraints.constrain(c1, spaceFiller, 0, y, 2, 1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.NORTHWEST,
		      1.0, 1.0,
		      0, 10, 0, 5);

	    // create the content panel
	    Container c2 = new JPanel();
	    c2.setLayout(new GridBagLayout());

	    //layout the components in the info subPanel
	    int subY = 0;

	    //add labels ....
	    JLabel label = new JLabel();
	    setUpLabel(label, "au_wiz_username");
	    Constraints.constrain(c2, label,
		      0, subY, 1,1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.EAST,
		      1.0, 1.0,
		      0, 0, 0, 5);

	    // limit the length of the input
	    //
	    LimitInputDocument doc = new LimitInputDocument(32);
	    // LimitInputDocument(32) caps the user name at 32 characters; the 15 is only the field's
	    // display width in columns.
	    userNameField = new JTextField(doc, "", 15);
	    // Pinning the minimum size to the preferred size stops GridBagLayout from collapsing the
	    // field when space is short.
	    userNameField.setMinimumSize(userNameField.getPreferredSize());

	    label.setLabelFor(userNameField);

	    // Next is enabled only while the user-name field is non-empty. All three callbacks share
	    // one length check, so typing, deleting or an attribute change each recompute it.
	    userNameField.getDocument().addDocumentListener(
		new DocumentListener() {
		    public void insertUpdate(DocumentEvent e) {
			Document doc = e.getDocument();
			setForwardEnabled(doc.getLength() != 0);
		    }
		    public void changedUpdate(DocumentEvent e) {
			insertUpdate(e);
		    }
		    public void removeUpdate(DocumentEvent e) {
			insertUpdate(e);
		    }
		});

	    Constraints.constrain(c2, userNameField,
		      1, subY, 1,1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      1.0, 1.0,
		      0, 0, 0, 5);

	    subY++;

	    label = new JLabel();
	    setUpLabel(label, "au_wiz_full_name");
	    Constraints.constrain(c2, label,
		      0, subY, 1,1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.EAST,
		      1.0, 1.0,
		      0, 0, 0, 5);

	    // The full name has no length limit here; its only check is the LDAP-scope non-empty rule
	    // in setInactive.
	    fullNameField = new JTextField(15);
	    fullNameField.setMinimumSize(fullNameField.getPreferredSize());

	    label.setLabelFor(fullNameField);

	    Constraints.constrain(c2, fullNameField,
		      1, subY, 1,1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      1.0, 1.0,
		      0, 0, 0, 5);
	    subY++;

	    label = new JLabel();
	    setUpLabel(label, "au_wiz_description");
	    Constraints.constrain(c2, label,
		      0, subY, 1,1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.EAST,
		      1.0, 1.0,
		      0, 0, 0, 5);

	    // The description is capped at 256 characters; setInactive also runs
	    // CheckSyntax.isDescLenOK on it.
	    doc = new LimitInputDocument(256);
	    descriptionField = new JTextField(doc, "", 15);
	    descriptionField.setMinimumSize(descriptionField.getPreferredSize());

	    label.setLabelFor(descriptionField);

	    Constraints.constrain(c2, descriptionField,
		      1, subY, 1,1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      1.0, 1.0,
		      0, 0, 0, 5);

	    // add subPanel to panel
	    y++;

	    // The sub-grid sits at column 0 with width 1, while the prompts above and below span two
	    // columns.
	    Constraints.constrain(c1, c2,
		      0, y, 1,1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.NORTHWEST,
		      1.0, 1.0,
		      0, 10, 0, 5);
	    y++;

	    spaceFiller = new FlowArea(ResourceStrings.getString(
		bundle, "au_wiz_name_explain"));
	    // weighty 5.0 gives this explanation most of the spare vertical space, pushing the fields
	    // toward the top.
	    Constraints.constrain(c1, spaceFiller, 0, y, 2, 1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.NORTHWEST,
		      1.0, 5.0,
		      10, 10, 0, 5);

	    // add everything to the stepBox
	    stepBox.add(c1);
	}

	public Component getComponent() {
	    return stepBox;
	}
	public String getDescription() {
	    return ResourceStrings.getString(bundle, "au_wiz_name");
	}
	/**
	 * Refills the fields from the saved values so going back shows earlier entries. setText fires
	 * the document listener, so restoring a non-empty name also re-enables Next.
	 */
	public void setActive(int direction) {
	    userNameField.setText(userName);
	    fullNameField.setText(fullName);
	    descriptionField.setText(description);
	}
	/**
	 * Saves the values before validating, so a rejected step still keeps what was typed. The
	 * checks run in a fixed order: name syntax, the LDAP full-name rule, then description length.
	 * The first failure shows a dialog and returns false. There is no direction test, so Back is
	 * blocked by a bad name too.
	 */
	public boolean setInactive(int direction) {

	    // save the entered values
	    userName = userNameField.getText();
	    fullName = fullNameField.getText();
	    description = descriptionField.getText();

	    if (!CheckSyntax.isNameOK(userName)) {
		String message = CheckSyntax.getErrorString();
		new ErrorDialog(theApp.getFrame(), message);
		return false;
	    }

	    /*
	     * the full name is a required field in LDAP scope.
	     */
	    if (theApp.getApplicationContext().isScopeLDAP() &&
		(fullName.equals(""))) {

		// Only the exact empty string is rejected; a full name of spaces passes this check.
		String message = ResourceStrings.getString(bundle,
			"er_full_name_required");
		new ErrorDialog(theApp.getFrame(), message);
		return false;
	    }

	    if (!CheckSyntax.isDescLenOK(description)) {
		String message = CheckSyntax.getErrorString();
		new ErrorDialog(theApp.getFrame(), message);
		return false;
	    }

	    return true;
	}
    }



    /* ********************************************************* */
    /*                                                           */
    /*                       Step 2 -- not used                  */
    /*                                                           */
    /* ********************************************************* */

    class PassWordStep implements WizardStep {

        /**
         * The step's controls are kept as fields because setActive, setInactive and
         * RadioBtnListener all need them after construction.
         */
        Box stepBox = Box.createVerticalBox();
        JPasswordField pw1Field;
        JPasswordField pw2Field;
	JLabel pw1Label;
	JLabel pw2Label;
	JRadioButton setRadioBtn;
	JRadioButton useRadioBtn;
	JPanel passwdPanel;

	/**
	 * Lays out three stacked containers: a prompt, the two radio choices with the password fields,
	 * and an explanation. The password labels and fields start disabled and editable only after
	 * the "use" option fires RadioBtnListener.
	 */
	public PassWordStep() {

            JPanel panel = new JPanel();
            panel.setLayout(new GridBagLayout());

            JPanel container1 = new JPanel();
            container1.setLayout(new GridBagLayout());

            JPanel container2 = new JPanel();
            container2.setLayout(new GridBagLayout());

            JPanel container3 = new JPanel();
            container3.setLayout(new GridBagLayout());

	    //layout the components in each container
	    int y = 0;
	    int subY = 0;

	    //--------------------------------------
	    //layout the containers
	    //--------------------------------------
	    Constraints.constrain(panel, container1,
		      0, 0, 1,1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.NORTHWEST,
		      1.0, 50.0,
		      20, 10, 10, 5);
	    // Vertical weights 50, 1 and 150 give container3 most of the spare height and container1
	    // the rest.
	    Constraints.constrain(panel, container2,
                0, 1, 1,1,
                GridBagConstraints.BOTH,
                GridBagConstraints.SOUTHWEST,
                1.0, 1.0,
                0, 0, 0, 0);
	    Constraints.constrain(panel, container3,
                0, 2, 1,1,
                GridBagConstraints.BOTH,
                GridBagConstraints.SOUTHWEST,
                1.0, 150.0,
                0, 0, 0, 0);
	    FlowArea promptLabel = new
		FlowArea(ResourceStrings.getString(bundle, "au_wiz_password_prompt"));
	    promptLabel.setSize(promptLabel.getPreferredSize());

	    Constraints.constrain(container1, promptLabel,
		      0, 0, 1,1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.NORTHWEST,
		      1.0, 1.0,
		      0,0,0,0);

	    // The radio text is set from the bundle, then replaced by the ActionString text so the
	    // mnemonic marker is applied; "set" starts selected.
	    setRadioBtn = new JRadioButton(ResourceStrings.getString(bundle,
		"au_wiz_password_set"), true);
	    actionString = new ActionString(bundle,"au_wiz_password_set");
	    setRadioBtn.setText(actionString.getString());
	    setRadioBtn.setMnemonic(actionString.getMnemonic());

	    useRadioBtn = new JRadioButton(ResourceStrings.getString(bundle,
		"au_wiz_password_use"), false);
	    actionString = new ActionString(bundle,"au_wiz_password_use");
	    useRadioBtn.setText(actionString.getString());
	    useRadioBtn.setMnemonic(actionString.getMnemonic());

	    RadioBtnListener listener = new RadioBtnListener();
	    setRadioBtn.addActionListener(listener);
	    useRadioBtn.addActionListener(listener);

            setRadioBtn.setForeground(Constants.PROPS_LABEL_COLOR);
            useRadioBtn.setForeground(Constants.PROPS_LABEL_COLOR);

	    // The ButtonGroup keeps exactly one of the two options selected.
	    ButtonGroup bGroup = new ButtonGroup();
	    bGroup.add(setRadioBtn);
	    bGroup.add(useRadioBtn);

	    subY = 0;
	    Constraints.constrain(container2, setRadioBtn,
		      0, subY, 1, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.NORTHWEST,
		      1.0, 0.0,
		      0, 24, 0, 0);
	    subY++;

	    JLabel setPwLabel = new JLabel(ResourceStrings.getString(bundle,
		"au_wiz_password_logon"));
	    setUpLabel(setPwLabel,
		"au_wiz_password_logon");
	    Constraints.constrain(container2, setPwLabel,
		      0, subY, 1, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.NORTHWEST,
		      1.0, 0.0,
		      0, 40, 0, 0);
	    subY++;

	    Constraints.constrain(container2, useRadioBtn,
		      0, subY, 1, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      1.0, 0.0,
		      0, 24, 0, 0);
	    subY++;

	    JLabel confirmPwLabel = new JLabel();
            confirmPwLabel.setForeground(Constants.PROPS_LABEL_COLOR);
	    setUpLabel(confirmPwLabel,
		"au_wiz_password_logon2");
	    Constraints.constrain(container2, confirmPwLabel,
		      0, subY, 1,1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      1.0, 0.0,
		      0, 40, 0, 0);

	    JPanel pswdPanel = new JPanel();
	    pswdPanel.setLayout(new GridBagLayout());

	    //add labels ....
	    pw1Label = new JLabel();
	    setUpLabel(pw1Label, "au_wiz_user_pw1");
            pw1Label.setEnabled(false);

	    Constraints.constrain(pswdPanel, pw1Label,
		      0, 0, 1,1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      1.0, 0.0,
		      0, 0, 0, 0);

	    // Both password fields start disabled and not editable to match the initially selected
	    // "set" option.
	    pw1Field = new JPasswordField(13);
	    pw1Field.setMinimumSize(pw1Field.getPreferredSize());
	    pw1Field.setFont(Constants.PASSWORD_VALUE_FONT);
            pw1Field.setEnabled(false);
            pw1Field.setEditable(false);
	    pw1Label.setLabelFor(pw1Field);

	    Constraints.constrain(pswdPanel, pw1Field,
		      0, 1, 1,1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      1.0, 0.0,
		      0, 0, 0, 0);

	    pw2Label = new JLabel();
	    setUpLabel(pw2Label, "au_wiz_user_pw2");
            pw2Label.setEnabled(false);

	    Constraints.constrain(pswdPanel, pw2Label,
		      0, 2, 1,1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      1.0, 0.0,
		      0, 0, 0, 0);

	    pw2Field = new JPasswordField(13);
	    pw2Field.setMinimumSize(pw2Field.getPreferredSize());
	    pw2Field.setFont(Constants.PASSWORD_VALUE_FONT);
            pw2Field.setEnabled(false);
            pw2Field.setEditable(false);
	    pw2Label.setLabelFor(pw2Field);

	    Constraints.constrain(pswdPanel, pw2Field,
		      0, 3, 1,1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.NORTHWEST,
		      1.0, 0.0,
		      0, 0, 0, 0);

	    subY++;
	    // The password grid is indented by 40, the same as the explanatory labels, so it lines up
	    // under its radio button.
	    Constraints.constrain(container2, pswdPanel,
		      0, subY, 1, 1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.WEST,
		      1.0, 0.0,
		      0, 40, 0, 0);

	    //--------------------------------------
 	    //layout container3
	    y++;
	    promptLabel = new
		FlowArea(ResourceStrings.getString(bundle, "au_wiz_password_explain"));
	    promptLabel.setSize(promptLabel.getPreferredSize());
	    Constraints.constrain(container3, promptLabel,
		      0, 0, 1, 1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.NORTHWEST,
		      1.0, 1.0,
		      10,10,0,5);

	    // In NIS+ scope the type-now option is forced: doClick selects it and fires the listener
	    // that enables the fields, then the other option and its label are disabled.
	    if (theApp.getApplicationContext().isScopeNISplus()) {

		useRadioBtn.doClick();
		setRadioBtn.setEnabled(false);
		setPwLabel.setEnabled(false);
		pw1Field.requestFocus();
	    }

	    // add everything to the stepBox
	    stepBox.add(panel);
	}


	public Component getComponent() {
	    return stepBox;
	}
	public String getDescription() {
	    return ResourceStrings.getString(bundle, "au_wiz_password");
	}
	/**
	 * Refills both fields from the saved passwords and always enables Next.
	 */
	public void setActive(int direction) {
            pw1Field.setText(password1);
            pw2Field.setText(password2);
	    setForwardEnabled(true);
	}
	public boolean setInactive(int direction) {

	    if (setRadioBtn.isSelected()) {
                password1 = "";
	    }

	    // save the password for later use
	    char[] pwd_value = pw1Field.getPassword();
	    password1 = new String(pwd_value);

	    pwd_value = pw2Field.getPassword();
	    password2 = new String(pwd_value);

	    // Checks run only when moving forward (direction 1); going back keeps the text without
	    // checking it.
	    if (direction == 1) {
		// verify password and confirmation password are equal
		if (useRadioBtn.isSelected() && password1.equals("")) {

		    new ErrorDialog(theApp.getFrame(),
			ResourceStrings.getString("cs_passwd_len"));

		    return false;
		}

		// CheckSyntax.isPasswordConf decides whether the password and its confirmation are
		// accepted, and getErrorString supplies the message when they are not.
		if (! CheckSyntax.isPasswordConf(password1,password2)) {
		    String message = CheckSyntax.getErrorString();
		    new ErrorDialog(theApp.getFrame(), message);
		    return false;
		}
	    }

	    return true;
	}

        /**
         * Enables or disables both labels and both fields together, based on which radio button
         * fired. The repaint calls refresh the labels after their enabled state changes.
         */
        class RadioBtnListener implements ActionListener {
            public void actionPerformed(ActionEvent event) {
                if (event.getSource() == setRadioBtn) {
                    pw1Field.setEnabled(false);
                    pw1Field.setEditable(false);
        		    pw1Label.setEnabled(false);
                    pw2Field.setEnabled(false);
                    pw2Field.setEditable(false);
                    pw2Label.setEnabled(false);
                    pw1Label.repaint();
                    pw2Label.repaint();
                } else if (event.getSource() == useRadioBtn) {
                    pw1Field.setEnabled(true);
                    pw1Field.setEditable(true);
        		    pw1Label.setEnabled(true);
                    pw2Field.setEnabled(true);
                    pw2Field.setEditable(true);
                    pw2Label.setEnabled(true);
                    pw1Label.repaint();
                    pw2Label.repaint();
                }
            }
        }
    }
/* The Trusted Solaris Password Step */

    public class TsolPassWordStep implements WizardStep {

	/**
	 * stepBox is the component returned to the wizard; everything else is built inside it.
	 */
	private Box stepBox;
	private JComboBox setPasswdChoice;
	/**
	 * Switches passwdPanel between the "typeIn" and "choose" cards. The names passed to show must
	 * match those passed to add.
	 */
	private CardLayout card;
        private JPanel passwdPanel ;

	/** The Trusted Solaris Service proxy */
	private TrustedSolarisServiceInterface tsService = null;

	/** The service infrastructure */
	private ToolInfrastructure inf = null;

	// The number of passwd choices supplied when update tsol passwd
	private static final int NUM_PASS_CHOICE = 5;

	// Radio buttons for user randomly select a password
	private JRadioButton[] choiceButtons;

	/* Password field Text for "Random Password" Text from user */
	private JPasswordField typeInPassText, typeInPassConfText;
	/**
	 * The user retypes the chosen random word here; setInactive requires an exact match with the
	 * selected word.
	 */
	private JPasswordField randomConfirmField;

	// Radio buttons allowing for the selection of
	// Tsol passwd (need to choose or type in a passwd)
	private JRadioButton setChooseRadioBtn, setTypeInRadioBtn;
	/**
	 * True while the type-in card is shown. setInactive uses it to decide which pair of fields to
	 * validate.
	 */
	private boolean set_passwd_typein = true;

	// The random password choices
	private RandomWord[] rw = null;

	/**
	 * Sets up the password step: a choice between setting the password
	 * at first login and entering one now, either typed in or picked
	 * from a list of random words.
	 */	public TsolPassWordStep() {
	    // The service lookup, the two card panels, the option radios and the mode combo are all
	    // created here; the random words themselves are fetched only when the user first switches
	    // to the choose card.
	    stepBox = Box.createVerticalBox();
            // get the service infrastructure
	    inf = theApp.getToolInfrastructure();
	    try {
	        // The service is found by its class name through the tool infrastructure. Any failure,
	        // including a cast failure, is reported and leaves tsService null.
	        tsService = (TrustedSolarisServiceInterface)
	            inf.getServiceByName("com.sun.admin.tsol.server.TrustedSolarisService");
	    } catch( Exception ue ) {
		theApp.reportErrorException(ue);
	    }

	    GridBagConstraints gbc = null;
	    // Top level panel in stepBox
	    Container stepPanel;
	    GridBagLayout gBag = null;

	    // Holds the prompt and the password choice controls
	    Container subPanel;

	    stepPanel = new JPanel();
	    gBag = new GridBagLayout();

	    passwdPanel = new JPanel();
                JPanel p4 = new JPanel();
                JPanel p5 = new JPanel();
    	    card = new CardLayout();
                passwdPanel.setLayout(card);
                // CardLayout shows the first card added, so "typeIn" is visible until the combo or
                // setActive switches it.
                passwdPanel.add("typeIn", p5);
	    passwdPanel.add("choose", p4);

	    p4.setBorder(BorderFactory.createTitledBorder(
	    ResourceStrings.getString(bundle, "tsol_pass_props_randomPassTitle")));
	    p4.setLayout(gBag);

	    ButtonGroup bg = new ButtonGroup();
	    // The five radio buttons start with blank text; their labels are filled the first time the
	    // random words are fetched.
	    choiceButtons = new JRadioButton[NUM_PASS_CHOICE];
	    for (int i = 0; i < NUM_PASS_CHOICE; i++) {
		choiceButtons[i] = new JRadioButton("", false);
		    bg.add(choiceButtons[i]);
	    }
	    JLabel randomConfirmText = new JLabel(
	      ResourceStrings.getString(bundle, "tsol_pass_props_randomConfirmText"));
	    randomConfirmField = new JPasswordField(15);

	// Layout the radio buttons
	    gbc = new GridBagConstraints();
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbc.fill = GridBagConstraints.VERTICAL;
	    gbc.gridwidth = GridBagConstraints.REMAINDER;
	    gbc.weightx = 1;
	    // With five buttons each weighty is 0.2, so they share the extra vertical space of the
	    // panel evenly.
	    gbc.weighty = 1.0/choiceButtons.length;

	    for (int i = 0; i < choiceButtons.length; i++) {
		p4.add(choiceButtons[i], gbc);
	    }

	    gbc.fill = GridBagConstraints.NONE;
	    // RELATIVE places the confirmation label in the next-to-last cell of its row, and the
	    // REMAINDER that follows puts the field at the end of the same row.
	    gbc.gridwidth = GridBagConstraints.RELATIVE;
	    gbc.weightx = 0;
	    gbc.weighty = 0;
	    p4.add(randomConfirmText, gbc);

	    gbc.gridwidth = GridBagConstraints.REMAINDER;
    	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    p4.add(randomConfirmField, gbc);

                p5.setBorder(BorderFactory.createTitledBorder(
	        ResourceStrings.getString(bundle, "tsol_pass_props_typeInPassTitle")));
	        p5.setLayout(gBag);

	        JLabel label1 = new JLabel(ResourceStrings.getString(bundle,
	                                       "tsol_pass_props_typeInPassText"));
	        JLabel label2 = new JLabel(ResourceStrings.getString(bundle,
	                                "tsol_pass_props_typeInConfirmText"));
		typeInPassText = new JPasswordField(15);
		typeInPassConfText = new JPasswordField(15);

                FlowArea promptLabel = new
		FlowArea(ResourceStrings.getString(bundle, "au_wiz_password_explain"));
	            promptLabel.setSize(promptLabel.getPreferredSize());

	        gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
	        // Each label gets a 15-pixel gap above, and its field follows directly below with no
	        // gap.
	        gbc.insets = new Insets(15, 5, 0, 0);
	        p5.add(label1, gbc);
	        gbc.fill = GridBagConstraints.NONE;
	        gbc.insets = new Insets(0, 5, 0, 0);
	        p5.add(typeInPassText, gbc);

	        gbc.fill = GridBagConstraints.HORIZONTAL;
	        gbc.insets = new Insets(15, 5, 0, 0);
	        p5.add(label2, gbc);
	        gbc.fill = GridBagConstraints.NONE;
	        gbc.insets = new Insets(0, 5, 0, 0);
	        p5.add(typeInPassConfText, gbc);

                // The explanation takes all spare space (weights 1, fill BOTH) and is anchored to
                // the bottom-left of the type-in card.
                gbc.anchor = GridBagConstraints.SOUTHWEST;
                gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		gbc.weighty = 1;
	        gbc.insets = new Insets(20, 5, 0, 0);
	        p5.add(promptLabel, gbc);

                subPanel = new JPanel();
                FlowArea choicePrompt = new
		FlowArea(ResourceStrings.getString(bundle, "au_wiz_password_prompt"));
	            promptLabel.setSize(promptLabel.getPreferredSize());

		// First-login option. Neither radio starts selected; setActive selects the type-in option
		// whenever the step is shown.
		setChooseRadioBtn = new JRadioButton(
		ResourceStrings.getString(bundle, "tsol_pass_props_firstLogin"));
			setChooseRadioBtn.addActionListener(new PasswdActionListener());

		setTypeInRadioBtn = new JRadioButton(
		ResourceStrings.getString(bundle, "tsol_pass_props_userPassOption2"));
			setTypeInRadioBtn.addActionListener(new PasswdActionListener());

		ButtonGroup choiceBtnGrp = new ButtonGroup();
		choiceBtnGrp.add(setChooseRadioBtn);
		choiceBtnGrp.add(setTypeInRadioBtn);

                // Index 0 selects the type-in card and index 1 the random-choice card; the
                // listener below relies on that order.
                setPasswdChoice = new JComboBox();
                setPasswdChoice.setEditable(false);
		setPasswdChoice.addItem(
                ResourceStrings.getString(bundle, "tsol_pass_props_updatePassOption1"));
		setPasswdChoice.addItem(
                ResourceStrings.getString(bundle, "tsol_pass_props_updatePassOption2"));

	        setPasswdChoice.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
		        if ( setPasswdChoice.getSelectedIndex() == 0 ) {
			        // Display "Type in password" panel.
			        set_passwd_typein = true;
			        card.show(passwdPanel, "typeIn");
		        } else {
			        // Words are fetched only once and then cached in rw. If the call throws, rw
			        // stays null and the next switch to this choice tries again. Button labels are
			        // filled only when exactly five words come back.
			        if(rw == null) {
			            try {
			                rw =
		                    tsService.generateRandomWord(choiceButtons.length);
			            } catch(Exception erw) {
				        theApp.reportErrorException(erw);
			            }
			            if ( rw != null && rw.length == choiceButtons.length)
			                for(int i=0; i < choiceButtons.length; i++) {
				            // Each label shows the word followed by its hyphenated form in
				            // parentheses, so a word W with hyphenated form H reads "W (H)".
				            String tmpString = rw[i].getWord() + " (" +
					    rw[i].getHyphenatedWord() + ")";
	    			            choiceButtons[i].setText(tmpString);
			                }
			        }
			        // Display "Choose password" panel.
			        card.show(passwdPanel, "choose");
                        		// Set after the card switch, so setInactive validates the
                        		// random-choice fields from now on.
                        		set_passwd_typein = false;
		        }
	            }
	        });

		subPanel.setLayout(gBag);

	        gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weighty = 1;
		gbc.weightx = 1;
		subPanel.add(choicePrompt, gbc);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(5, 4, 0, 0);
		gbc.weighty = 0;
		gbc.weightx = 0;
		subPanel.add(setChooseRadioBtn, gbc);

		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gbc.insets = new Insets(10, 4, 0, 0);
		subPanel.add(setTypeInRadioBtn, gbc);

	        gbc.fill = GridBagConstraints.HORIZONTAL;
	        gbc.gridwidth = GridBagConstraints.REMAINDER;
	        subPanel.add(setPasswdChoice, gbc);
    		// vgap 5 separates the option panel at the top from the card panel in the centre.
    		stepPanel.setLayout(new BorderLayout(0, 5));

	    stepPanel.add(subPanel, BorderLayout.NORTH);
	    stepPanel.add(passwdPanel, BorderLayout.CENTER);

	    stepBox.add(stepPanel);
	}

	/**
	 * Returns the component displayed for this step.
	 *
	 * @return Component
	 */
	public Component getComponent() { return stepBox; }

	/**
	 * Gets the description through the <CODE>ResourceStrings</CODE> object.
	 */
	public String getDescription() {

	    return ResourceStrings.getString(bundle, "au_wiz_password");
	}

	/**
	 * Fires whenever this step becomes the active step in
	 * the <CODE>Wizard</CODE>.
	 *
	 */
	public void setActive(int direction) {
	    // Every visit resets the step to the type-in card and option, even if the random choice
	    // was used before. setSelected does not fire PasswdActionListener, so the panel is shown
	    // and the combo enabled here directly. The typed fields are then refilled from password1
	    // and password2.
	    card.show(passwdPanel, "typeIn");
	    set_passwd_typein = true;
	    setTypeInRadioBtn.setSelected(true);
	    setPasswdChoice.setSelectedIndex(0);
	    setPasswdChoice.setEnabled(true);
	    passwdPanel.setVisible(true);

	    typeInPassText.setText(password1);
	    typeInPassConfText.setText(password2);
	    // Next stays enabled; all checking is done in setInactive.
	    setForwardEnabled(true);
	}

	/**
	 * Fires whenever this step is no longer the active
	 * step in the <CODE>Wizard</CODE>.
	 *
	 */	public boolean setInactive(int direction) {
	    // Going back skips all checks and keeps the stored passwords.
	    if ( direction != 1) return true;
	    // With the first-login option nothing is read or checked; password1 keeps whatever it held
	    // before.
	    if ( setChooseRadioBtn.isSelected())
		return true;
	    // Cleared first, so if no random button is selected password1 stays empty for the checks
	    // below.
	    password1 = "";
	    if (!set_passwd_typein) {
		// The first selected button's index picks the matching word. If the words were never
		// fetched or the count is wrong, the selection cannot be honoured and an error is shown
		// instead.
		for ( int i = 0; i < choiceButtons.length; i++)
		if ( choiceButtons[i].isSelected()) {
		    if (rw == null || rw.length != choiceButtons.length) {
			new ErrorDialog(theApp.getFrame(),
			    ResourceStrings.getString(bundle, "tsol_pass_rand_select"));
			return false;
		    }
		    password1 = rw[i].getWord();
		    break;
		}
		char[] pwd_value = randomConfirmField.getPassword();
		password2 = new String(pwd_value);
	        // A typed confirmation with no word selected is reported as a missing selection, not
	        // as a mismatch.
	        if ( password1.equals("") && !password2.equals("")) {
		    new ErrorDialog(theApp.getFrame(),
			ResourceStrings.getString(bundle, "tsol_pass_rand_select"));
		    return false;
	        }
		// The comparison is exact and case-sensitive: choosing word W and typing W passes, while
		// any difference shows the not-match message.
		if (! password1.equals(password2))  {
		    new ErrorDialog(theApp.getFrame(),
			ResourceStrings.getString(bundle, "tsol_pass_rand_notmatch"));
		    return false;
		}
		return true;
	    }
	// verify password and confirmation password are equal
	        char[] pwd_value = typeInPassText.getPassword();
	        // Type-in mode reads both password fields into the shared fields before checking them,
	        // so the values are saved even when the checks fail.
	        password1 = new String(pwd_value);
	        pwd_value = typeInPassConfText.getPassword();
	        password2 = new String(pwd_value);
	        // An empty typed password is rejected; the message comes from the default resource
	        // bundle, not from this wizard's bundle.
	        if ( password1.equals("")) {
		    new ErrorDialog(theApp.getFrame(),
			ResourceStrings.getString("cs_passwd_len"));
		    return false;
	        }
		// CheckSyntax.isPasswordConf decides whether the typed pair is accepted, and its error
		// string is shown on failure.
		if (! CheckSyntax.isPasswordConf(password1,password2)) {
		    new ErrorDialog(theApp.getFrame(),
			CheckSyntax.getErrorString());
		    return false;
	        }   else
			return true;
	}

	// Handles the radio button types for passwd
	class PasswdActionListener implements ActionListener {
	    /**
	     * The first-login option hides the password cards and disables the mode combo; the type-in
	     * option shows and enables them again.
	     */
	    public void actionPerformed(ActionEvent event) {
	        if( event.getSource() == setChooseRadioBtn) {
		    passwdPanel.setVisible(false);
		    setPasswdChoice.setEnabled(false);
		}
		else {
		    passwdPanel.setVisible(true);
		    setPasswdChoice.setEnabled(true);
		}
		}
	}
   }
    /* ********************************************************* */
    /*                                                           */
    /*                       Step 1                              */
    /*                                                           */
    /* ********************************************************* */

    class UidStep implements WizardStep {
        Box stepBox = Box.createVerticalBox();
        JIntSpinBox uidField;

	/**
	 * Builds a prompt, a UID label with a spin box, and an explanation in three stacked
	 * containers, and pre-fills the spin box with a proposed UID.
	 */
	public UidStep( ) {

	    //layout the components in each container
	    int x = 0;
	    int y = 0;

            Container bigPanel = new JPanel();
            bigPanel.setLayout(new GridBagLayout());

            Container c1 = new JPanel();
            c1.setLayout(new GridBagLayout());

            Container c2 = new JPanel();
            c2.setLayout(new GridBagLayout());

            Container c3 = new JPanel();
            c3.setLayout(new GridBagLayout());

	    //--------------------------------------
	    //layout bigPanel
	    //--------------------------------------

	    Constraints.constrain(bigPanel, c1,
		      0, 0, 1,1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.NORTHWEST,
		      0.0, 0.0,
		      0, 0, 0, 0);
	    Constraints.constrain(bigPanel, c2,
                0, 1, 1,1,
                GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST,
                0.0, 0.0,
                5, 5, 5, 5);
	    // Only c3 has non-zero weights, so the explanation takes all extra space and the prompt
	    // and UID row keep their preferred sizes.
	    Constraints.constrain(bigPanel, c3,
                0, 2, 1,1,
                GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST,
                1.0, 1.0,
                0, 0, 0, 0);

	    //--------------------------------------
	    // layout c1 container
	    //--------------------------------------

	    FlowArea promptLabel = new
		FlowArea(ResourceStrings.getString(bundle, "au_wiz_uid_prompt"));
	    Constraints.constrain(c1, promptLabel,
		      x, y, x,x,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.WEST,
		      1.0, 1.0,
		      20, 10, 10, 5);

	    //--------------------------------------
	    // layout c2 container
	    //--------------------------------------
            JLabel label = new JLabel();
            setUpLabel(label, "au_wiz_user_uid");
	    Constraints.constrain(c2, label,
		      0, y, 1, 1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.WEST,
		      0.0, 0.0,
		      5, 20, 0, 0);

	    // compute the next available uid
	    try {
		// The service proposes the next free UID as the default. If it throws AdminException, the
		// exception is dropped and uid keeps its current value, which is empty the first time the
		// wizard is built.
		uid = userMgrClient.getNextAvailableUID();
    	    } catch(AdminException exc) {
	    }

            uidField = new JIntSpinBox(10, 100, Integer.MAX_VALUE);
	    // Text is set straight on the spin box's text field and right-aligned like a number.
	    uidField.getTextField().setText(uid);
	    uidField.getTextField().setHorizontalAlignment(
		javax.swing.JTextField.RIGHT);

	    label.setLabelFor(uidField.getTextField());

	    Constraints.constrain(c2, uidField,
		      1, y, 1,1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      1.0, 1.0,
		      0, 10, 0, 0);

	    //--------------------------------------
	    //layout the promptLabel
	    //--------------------------------------

	    promptLabel = new
		FlowArea(ResourceStrings.getString(bundle, "au_wiz_uid_explain"));
	    Constraints.constrain(c3, promptLabel,
		      0, 0, 1,1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.NORTHWEST,
		      1.0, 1.0,
		      10,10,0,5);

	    // add everything to the stepBox
	    stepBox.add(bigPanel);
    }

	public Component getComponent() {
	    return stepBox;
	}
	public String getDescription() {
	    return ResourceStrings.getString(bundle, "au_wiz_uid");
	}
	public void setActive(int direction) {
	    // The spin box keeps its own text between visits, so nothing is reloaded here; Next is
	    // simply enabled.
	    setForwardEnabled(true);
	}
	public boolean setInactive(int direction) {
	    // Read in both directions. An empty value gets its own message before the
	    // CheckSyntax.isUIDOK check runs.
	    uid = uidField.getStringValue();

	    if (uid.equals("")){
		String message = ResourceStrings.getString(bundle,
							  "er_user_noUID_create");
		new ErrorDialog(theApp.getFrame(), message);
		return false;
	    }

	    if (!CheckSyntax.isUIDOK(uid)) {
		String message = CheckSyntax.getErrorString();
		new ErrorDialog(theApp.getFrame(), message);
		return false;
	    }
	    return true;
	}
    }


    /* ********************************************************* */
    /*                                                           */
    /*                       Step 3                              */
    /*                                                           */
    /* ********************************************************* */

    class GroupStep implements WizardStep {
        Box stepBox = Box.createVerticalBox();
        JComboBox groupCombo;

	/**
	 * Builds a prompt, a label with a combo of all group names, and an explanation; the group list
	 * is fetched only here.
	 */
	public GroupStep() {

            Container c1 = new JPanel();
            c1.setLayout(new GridBagLayout());

	    //layout the components in the step
	    int y = 0;

	    FlowArea prompt = new
		FlowArea(ResourceStrings.getString(bundle, "au_wiz_group_prompt"));
	    Constraints.constrain(c1, prompt, 0, y, 2, 1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.NORTHWEST,
		      0.0, 0.0,
		      20, 10, 10, 5);
	    y++;

	    // add label to left side of panel
	    JLabel label = new JLabel();
	    setUpLabel(label, "au_wiz_user_group");
	    Constraints.constrain(c1, label, 0, y, 1, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.EAST,
		      1.0, 0.0,
		      15, 0, 10, 5);


	    Vector v = new Vector();
	    // If the fetch throws AdminException, the error is reported, the empty vector remains and
	    // the combo box has no entries.
	    try {
		v = userMgrClient.getAllGroups();
	    } catch(AdminException e){
		theApp.reportErrorException(e);
	    }

	    // Names are copied into an array and passed through Sort.sort before the combo is built,
	    // so the list keeps that order.
	    String[] groups = new String[v.size()];
	    for(int i = 0; i < groups.length; i++){
		GroupObj g = (GroupObj)v.elementAt(i);
		groups[i] = new String(g.getGroupName());
	    }
            Sort.sort(groups);
            groupCombo = new JComboBox(groups);

	    // Preselects "staff". For a non-editable JComboBox, setSelectedItem leaves the selection
	    // unchanged when the item is not in the list, so the first group stays selected in that
	    // case.
	    groupCombo.setSelectedItem("staff");

	    label.setLabelFor(groupCombo);

	    // y++ places the combo on the current row and then advances y, so the explanation below
	    // lands on the next row.
	    Constraints.constrain(c1, groupCombo, 1, y++, 1, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      1.0, 0,
		      15, 10, 10, 5);


	    FlowArea filler1 = new FlowArea(ResourceStrings.getString(
		bundle,"au_wiz_group_explain"));
	    Constraints.constrain(c1, filler1,
		      0, y, 2, 1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.NORTHWEST,
		      0.0, 1.0,
		      10, 10, 5, 5);

	    // add everything to the stepBox
	    stepBox.add(c1);
	}

	public Component getComponent() {
	    return stepBox;
	}
	public String getDescription() {
	    return ResourceStrings.getString(bundle, "au_wiz_group");
	}
	public void setActive(int direction) {
	    // A group is always preselected when the list is non-empty, so Next is simply enabled.
	    setForwardEnabled(true);
	}
	public boolean setInactive(int direction) {
	    // No validation is done; the selected item is stored as is and is null only if the group
	    // list is empty.
	    group = (String) groupCombo.getSelectedItem();
	    return true;
	}
    }



    /* ********************************************************* */
    /*                                                           */
    /*                       Step 4                              */
    /*                                                           */
    /* ********************************************************* */

    class HomeDirStep implements WizardStep {
        Box stepBox = Box.createVerticalBox();
        JTextField serverField;
        JTextField pathnameField;
	JLabel serverLabel;

	/**
	 * Builds the server and pathname rows plus a preview of the path format. The scope decides
	 * whether the server is a fixed label or a text field, and which field gates Next.
	 */
	public HomeDirStep() {

            Container c1 = new JPanel();
            c1.setLayout(new GridBagLayout());

	    //layout the components in the step
	    int y = 0;

	    FlowArea prompt = new
		FlowArea(ResourceStrings.getString(bundle, "au_wiz_homedir_prompt"));
	    Constraints.constrain(c1, prompt,
		      0, y, 2, 1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.NORTHWEST,
		      1.0, 0,
		      20, 10, 10, 5);
	    y++;

	    JLabel topLabel = new JLabel();
	    setUpLabel(topLabel, "au_wiz_home_dir");
 	    Constraints.constrain(c1, topLabel,
		      0, y, 2, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.SOUTHWEST,
 		      1.0, 0.0,
		      10, 10, 5, 5);
	    y++;

	    // add server info ...
	    JLabel serverPrompt = new JLabel();
	    setUpLabel(serverPrompt, "au_wiz_user_server");
 	    Constraints.constrain(c1, serverPrompt,
		      0, y, 1, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.EAST,
 		      1.0, 0,
		      0, 0, 10, 5);

	    // In local scope the server cannot be edited: it is shown as a fixed label holding the
	    // management server name from mailServer.
	    if (isLocalScope) {
		// create a static control
		serverLabel = new JLabel(mailServer);
                serverLabel.setForeground(Color.black);
		serverLabel.setMinimumSize(serverLabel.getPreferredSize());
		Constraints.constrain(c1, serverLabel,
			1, y, 1, 1,
			GridBagConstraints.NONE,
			GridBagConstraints.WEST,
			1.0, 0.0,
			0, 5, 10, 5);
	    } else {
		// create a text entry control
		serverField = new JTextField("", 15);
		serverField.setMinimumSize(serverField.getPreferredSize());
		serverPrompt.setLabelFor(serverField);
		Constraints.constrain(c1, serverField,
			1, y, 1, 1,
			GridBagConstraints.NONE,
			GridBagConstraints.WEST,
			1.0, 0,
			0, 5, 10, 5);
	    }
	    y++;

	    // add pathname info ...
	    JLabel pathnamePrompt = new JLabel();
	    setUpLabel(pathnamePrompt, "au_wiz_user_pathname");

	    Constraints.constrain(c1, pathnamePrompt,
		      0, y, 1, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.EAST, 1.0, 0,
		      0, 0, 10, 5);

	    // Pre-filled with the prefix; setActive later resets it to the saved pathname.
	    pathnameField = new JTextField(pathname,15);
	    pathnameField.setMinimumSize(pathnameField.getPreferredSize());
	    pathnamePrompt.setLabelFor(pathnameField);

	    Constraints.constrain(c1, pathnameField,
		      1, y, 1, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST, 1.0, 0,
		      0, 5, 10, 5);

	    y++;

	    FlowArea filler1 = new FlowArea(ResourceStrings.getString(
		bundle, "au_wiz_homedir_conv"));
	    Constraints.constrain(c1, filler1,
		      0, y, 2, 1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.NORTHWEST,
		      0.0, 0.0,
		      10, 10, 5, 5);

	    Container resultPanel = new JPanel();
	    resultPanel.setLayout(new GridBagLayout());

	    // The preview text is fixed at construction from the starting pathname followed by "/" and
	    // the literal word "username".
	    JComponent fullPathnameLabel = new JLabel(pathname + "/");
	    fullPathnameLabel.setForeground(Constants.PROPS_LABEL_COLOR);
	    fullPathnameLabel.setFont(Constants.PROPS_LABEL_FONT);

	    Constraints.constrain(resultPanel, fullPathnameLabel,
		      0, 0, 1, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.EAST,
		      1.0, 1.0,
		      0, 50, 0, 0);

	    JComponent usernameLabel = new JLabel("username");
	    usernameLabel.setForeground(Constants.PROPS_LABEL_COLOR);

	    Constraints.constrain(resultPanel, usernameLabel,
		      1, 0, 1, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      1.0, 1.0,
		      0, 0, 0, 0);

	    y++;
	    Constraints.constrain(c1, resultPanel, 0, y, 2, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      0.0, 0.0,
		      10, 0, 0, 0);
	    y++;

	    FlowArea filler2 = new FlowArea(ResourceStrings.getString(
		bundle, "au_wiz_homedir_explain"));
	    Constraints.constrain(c1, filler2,
		      0, y, 2, 1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.NORTHWEST,
		      1.0, 2.0,
		      20, 10, 0, 5);

	    // add everything to the stepBox
	    stepBox.add(c1);


	    // In local scope Next follows whether the pathname is non-empty; otherwise it follows the
	    // server field, and the pathname is checked only in setInactive.
	    if (isLocalScope) {
		// add the listener to enable/disable forward button
		pathnameField.getDocument().addDocumentListener(
		    new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
			    Document doc = e.getDocument();
			    setForwardEnabled(doc.getLength() != 0);
			}
			public void changedUpdate(DocumentEvent e) {
			    insertUpdate(e);
			}
			public void removeUpdate(DocumentEvent e) {
			    insertUpdate(e);
			}
		    });
	    } else {
		// add the listener to enable/disable forward button
		serverField.getDocument().addDocumentListener(
		    new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
			    Document doc = e.getDocument();
			    setForwardEnabled(doc.getLength() != 0);
			}
			public void changedUpdate(DocumentEvent e) {
			    insertUpdate(e);
			}
			public void removeUpdate(DocumentEvent e) {
			    insertUpdate(e);
			}
		    });
	    }
	}

	public Component getComponent() {
	    return stepBox;
	}
	public String getDescription() {
	    return ResourceStrings.getString(bundle, "au_wiz_homedir");
	}

	/**
	 * Refills the fields. setText fires the watched field's document listener, which updates Next,
	 * so there is no explicit setForwardEnabled call here. In local scope the label is reset to
	 * mailServer.
	 */
	public void setActive(int direction){
	    pathnameField.setText(pathname);

	    if (isLocalScope) {
		serverLabel.setText(mailServer);
	    } else {
		serverField.setText(server);
	    }
	}

	/**
	 * Saves pathname and server in both directions and validates only when moving forward. In
	 * local scope the server check is skipped because it is the fixed management server.
	 */
	public boolean setInactive(int direction) {
	    pathname = pathnameField.getText();

	    if (isLocalScope) {
		server = serverLabel.getText();
	    } else {
		server = serverField.getText();
	    }

	    if (direction == 1) {
		// verify that home directory is OK
		if ((!isLocalScope) && (!CheckSyntax.isHomeDirServerOK(server))) {
		    String message = CheckSyntax.getErrorString();
		    new ErrorDialog(theApp.getFrame(), message);

		   return false;
		}
	   	if (!CheckSyntax.isHomeDirPathnameOK(pathname)){
		    String message = CheckSyntax.getErrorString();
		    new ErrorDialog(theApp.getFrame(), message);
		    return false;
		}
	    }
	    return true;
	}
    }

    /* ********************************************************* */
    /*                                                           */
    /*                       Step 5                              */
    /*                                                           */
    /* ********************************************************* */

    class MailBoxStep implements WizardStep {
        Box stepBox = Box.createVerticalBox();
        JTextField mailServerField;
	JLabel mailboxName;

	/**
	 * Shows the mail server either as a fixed label (local scope) or as a text field, followed by
	 * the mailbox path built from the default mailbox directory and the user name.
	 */
	public MailBoxStep() {

            Container c1 = new JPanel();
            c1.setLayout(new GridBagLayout());

	    // layout the components in the step
	    int y = 0;

	    // display a different prompt for local or domain scopes
	    if (isLocalScope) {
		// Local scope: the mail server is fixed to the management server, so there is no input and
		// no listener.
		Container c2 = new JPanel();
		c2.setLayout(new GridBagLayout());

		// local scope: the mail server is the management server

		FlowArea prompt = new
		    FlowArea(ResourceStrings.getString(bundle,
			"au_wiz_mail_prompt_local"));
		Constraints.constrain(c2, prompt,
			  0, y, 2, 1,
			  GridBagConstraints.BOTH,
			  GridBagConstraints.NORTHWEST,
			  1.0, 0,
			  20, 10, 10, 5);
		y++;

		// add label to left side of panel
		JLabel label = new JLabel();
		setUpLabel(label, "au_wiz_mail_lbl");

		Constraints.constrain(c2, label,
			  0, y, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.SOUTHEAST,
			  0.5, 1.0,
			  0, 0, 10, 5);

		// add static control for the toolserver name
		JComponent server = new JLabel(mailServer);
                server.setMinimumSize(server.getPreferredSize());
                server.setForeground(Color.black);

		Constraints.constrain(c2, server,
			  1, y, 2, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.SOUTHWEST,
			  1.0, 1.0,
			  0, 5, 10, 5);
		y++;

		// add label for the mailbox name
		Constraints.constrain(c2, new JLabel(ResourceStrings.getString(
		    bundle, "sol_mail_box")),
		    0, y, 1, 1,
		    GridBagConstraints.NONE,
		    GridBagConstraints.NORTHEAST,
		    0.5, 5.0,
		    0, 0, 10, 5);

		// add static controls for the mailbox name
		String mailboxPath = new
		    String(SolServicesAttr.DEFAULT_MAILBOX_DIRECTORY);

		// The default mailbox directory and the mailboxName label sit side by side in a
		// BorderLayout. setActive fills mailboxName with the user name, so the line reads as the
		// directory followed by the user name.
		JComponent mailboxNameLabel = new JLabel(mailboxPath);
                mailboxNameLabel.setForeground(Color.black);

		mailboxName = new JLabel("");
                mailboxName.setForeground(Color.black);

		JPanel mailNamePanel = new JPanel();
		mailNamePanel.setLayout(new BorderLayout());
		mailNamePanel.add(mailboxNameLabel, "West");
		mailNamePanel.add(mailboxName, "Center");

		Constraints.constrain(c2, mailNamePanel,
			  1, y, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.NORTHWEST,
			  1.0, 5.0,
			  0, 5, 10, 5);

		// add the subPanel to the main Pane
		Constraints.constrain(c1, c2,
			  0, 0, 1, 1,
			  GridBagConstraints.BOTH,
			  GridBagConstraints.NORTHWEST,
			  1.0, 1.0,
			  0, 0, 0, 0);

	    } else {
		Container c2 = new JPanel();
		c2.setLayout(new GridBagLayout());

		// add prompt

		FlowArea prompt = new
		    FlowArea(ResourceStrings.getString(bundle,
			"au_wiz_mail_prompt_domain"));
		Constraints.constrain(c2, prompt,
			  0, y, 3, 1,
			  GridBagConstraints.BOTH,
			  GridBagConstraints.NORTHWEST,
			  1.0, 0,
			  20, 10, 10, 5);
		y++;

		// add label to left side of panel
		JLabel label = new JLabel();
		setUpLabel(label, "au_wiz_mail_lbl");

		Constraints.constrain(c2, label,
			  0, y, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.SOUTHEAST,
			  0.5, 1.0,
			  0, 0, 10, 5);

		// add text box to middle of panel for
		// the mail server
		mailServerField = new JTextField("", 15);
		label.setLabelFor(mailServerField);

		Constraints.constrain(c2, mailServerField,
			  1, y, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.SOUTHWEST,
			  1.0, 1.0,
			  0, 5, 10, 5);
		y++;

		// add label for the mailbox name
		JLabel boxLabel = new JLabel(ResourceStrings.getString(
		    bundle, "sol_mail_box"));
		Constraints.constrain(c2, boxLabel,
			  0, y, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.NORTHEAST,
			  0.5, 5.0,
			  0, 0, 10, 5);

		String mailboxPath = new
		    String(SolServicesAttr.DEFAULT_MAILBOX_DIRECTORY);

		JComponent mailboxNameLabel = new JLabel(mailboxPath);
                mailboxNameLabel.setForeground(Color.black);

		mailboxName = new JLabel("");
                mailboxName.setForeground(Color.black);

		JPanel mailNamePanel = new JPanel();
		mailNamePanel.setLayout(new BorderLayout());

		mailNamePanel.add(mailboxNameLabel, "West");
		mailNamePanel.add(mailboxName, "Center");

		Constraints.constrain(c2, mailNamePanel,
			  1, y, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.NORTHWEST,
			  1.0, 5.0,
			  0, 5, 10, 5);

		// add the subPanel to the main Pane
		Constraints.constrain(c1, c2,
			  0, 0, 1, 1,
			  GridBagConstraints.BOTH,
			  GridBagConstraints.NORTHWEST,
			  1.0, 5.0,
			  0, 0, 0, 0);
	    }

	    stepBox.add(c1);

	    // Only the typed mail server gates Next; in local scope setActive enables Next directly.
	    if (!isLocalScope) {
		// add the listener to enable/disable forward button
		mailServerField.getDocument().addDocumentListener(
		    new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
			    Document doc = e.getDocument();
		        setForwardEnabled(doc.getLength() != 0);
			}
			public void changedUpdate(DocumentEvent e) {
			    insertUpdate(e);
			}
			public void removeUpdate(DocumentEvent e) {
			    insertUpdate(e);
			}
		    });
	    }
	}

	public Component getComponent() {
	    return stepBox;
	}
	public String getDescription() {
	    return ResourceStrings.getString(bundle, "au_wiz_mail");
	}
	/**
	 * The user name is re-read on every visit, so renaming in NameStep updates the mailbox line
	 * shown here.
	 */
	public void setActive(int direction) {
	    mailboxName.setText(userName);

	    if (isLocalScope) {
		setForwardEnabled(true);
	    }
	}
	public boolean setInactive(int direction) {

	    // Saved in both directions and validated only when moving forward. The same
	    // CheckSyntax.isHomeDirServerOK check is used as for the home-directory server.
	    if (!isLocalScope) {
		// save the mail server name
		mailServer = mailServerField.getText();
		if (direction == 1) {
		    // verify that the mail server name is OK
		    if ((!CheckSyntax.isHomeDirServerOK(mailServer))) {
			String message = CheckSyntax.getErrorString();
			new ErrorDialog(theApp.getFrame(), message);
			return false;
		    }
		}
	    }

	    return true;
	}
    }

    /* ********************************************************* */
    /*                                                           */
    /*                       Step 6                              */
    /*                                                           */
    /* ********************************************************* */

    class ReviewStep implements WizardStep {

	JPanel stepPanel;
        SelectableLabel descriptionLabel;
        SelectableLabel usernameLabel;
        SelectableLabel fullNameLabel;
        SelectableLabel uidLabel;
        SelectableLabel groupLabel;
        SelectableLabel serverLabel;
        SelectableLabel pathnameLabel;
        SelectableLabel automountLabel;
        SelectableLabel pwLabel;
        SelectableLabel mountLabel;
        SelectableLabel mailLabel;

	/**
	 * Builds read-only rows with a label and a SelectableLabel value. The uid, group, server,
	 * pathname and mail rows exist only when solarisOS is set; otherwise those fields stay null.
	 */
	public ReviewStep() {

            stepPanel = new JPanel();
            GridBagLayout gBag = new GridBagLayout();
            stepPanel.setLayout(gBag);

	    int y = 0;

	    FlowArea prompt = new
		FlowArea(ResourceStrings.getString(bundle, "au_wiz_review_prompt"));
	    Constraints.constrain(stepPanel, prompt,
		      0, y, 2, 1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.NORTHWEST,
		      1, 0,
		      20, 10, 5, 5);
	    y++;

	    // username section label
	    JLabel spaceFill = new JLabel(ResourceStrings.getString(bundle,
		"au_wiz_username_rev"));
	    Constraints.constrain(stepPanel, spaceFill,
		      0, y, 1, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      0, 0,
		      12, 12,0,0);

	    // username label
	    usernameLabel = new SelectableLabel("",13);
	    // SelectableLabel with its focus border removed shows text the user can select and copy,
	    // but that does not look like an input field.
	    usernameLabel.removeFocusBorder();
	    Constraints.constrain(stepPanel, usernameLabel,
		      1, y, 1, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      0, 0,
		      12, 12,0,0);

	    // Full-name section label
	    spaceFill = new JLabel(ResourceStrings.getString(bundle, "au_wiz_full_name_rev"));
	    y++;
	    Constraints.constrain(stepPanel, spaceFill,
		      0, y, 1, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      0, 0,
		      11, 12,0,0);

	    // Full-name label
	    fullNameLabel = new SelectableLabel("",13);
	    fullNameLabel.removeFocusBorder();
	    Constraints.constrain(stepPanel, fullNameLabel,
		      1, y, 1, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      0,0,
		      11, 12,0,0);

	    // Description section label
	    spaceFill = new JLabel(ResourceStrings.getString(bundle, "au_wiz_description_rev"));
	    y++;
	    Constraints.constrain(stepPanel, spaceFill,
		      0, y, 1, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      0, 0,
		      11, 12,0,0);

	    // Description label
	    descriptionLabel = new SelectableLabel("",13);
	    descriptionLabel.removeFocusBorder();
	    Constraints.constrain(stepPanel, descriptionLabel,
		      1, y, 1, 1,
		      GridBagConstraints.NONE,
		      GridBagConstraints.WEST,
		      0,0,
		      11, 12,0,0);

	    // These labels are created only under this flag, and setActive tests the same flag before
	    // touching them, so the two checks must stay in step.
	    if (solarisOS) { // additional fields for Solaris,
		// uid section label
		spaceFill = new JLabel(ResourceStrings.getString(bundle, "au_wiz_user_uid_rev"));
		y++;
		Constraints.constrain(stepPanel, spaceFill,
			  0, y, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.WEST,
			  0, 0,
			  11, 12,0,0);

		// uid label
		uidLabel = new SelectableLabel("",13);
		uidLabel.removeFocusBorder();
		Constraints.constrain(stepPanel, uidLabel,
			  1, y, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.WEST,
			  0,0,
			  11, 12,0,0);

		// group section label
		spaceFill = new JLabel(ResourceStrings.getString(bundle,
		    "au_wiz_user_group_rev"));
		y++;
		Constraints.constrain(stepPanel, spaceFill,
			  0, y, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.WEST,
			  0, 0,
			  11, 12,0,0);

		// group label
		groupLabel = new SelectableLabel("", 13);
		groupLabel.removeFocusBorder();
		Constraints.constrain(stepPanel, groupLabel,
			  1, y, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.WEST,
			  0,0,
			  11, 12,0,0);
		// home directory section label
		spaceFill =  new JLabel(ResourceStrings.getString(bundle,"au_tabs_hdir"));
		y++;
		Constraints.constrain(stepPanel, spaceFill,
			  0, y, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.WEST,
			  0, 0,
			  11, 12,0,0);

		// server label
		spaceFill = new JLabel(
		    ResourceStrings.getString(bundle,"au_wiz_user_server_rev"));
		y++;
		// Left inset 24 instead of 12 indents the server and pathname labels under the
		// home-directory heading.
		Constraints.constrain(stepPanel, spaceFill,
			  0, y, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.WEST,
			  0,0,
			  11, 24,0,0);

		// server name
		serverLabel = new SelectableLabel("",13);
		serverLabel.removeFocusBorder();
		Constraints.constrain(stepPanel, serverLabel,
			  1, y, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.WEST,
			  0,0,
			  11, 12,0,0);

		// pathname label
		spaceFill = new JLabel(ResourceStrings.getString(bundle,
		    "au_wiz_user_pathname_rev"));
		y++;
		Constraints.constrain(stepPanel, spaceFill,
			  0, y, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.WEST,
			  0,0,
			  11, 24,0,0);

		// pathname field
		pathnameLabel = new SelectableLabel("",13);
		pathnameLabel.removeFocusBorder();
		// y++ here, followed by the y++ before the mail row, skips one grid row index; an empty
		// GridBag row takes no height.
		Constraints.constrain(stepPanel, pathnameLabel,
			  1, y++, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.WEST,
			  0,0,
			  11, 12,0,0);
		// mailbox server label
		spaceFill = new JLabel(ResourceStrings.getString(bundle,
		    "au_wiz_mail_lbl_rev"));
		y++;
		Constraints.constrain(stepPanel, spaceFill,
			  0, y, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.WEST,
			  0,0,
			  11, 12,0,0);

		mailLabel = new SelectableLabel("",13);
		mailLabel.removeFocusBorder();
		Constraints.constrain(stepPanel, mailLabel,
			  1,y, 1, 1,
			  GridBagConstraints.NONE,
			  GridBagConstraints.WEST,
			  0,0,
			  11, 12,0,0);
	    }

            y++;
	    // The explanation is placed last with weights of 1, so it takes the spare space below the
	    // summary rows.
	    FlowArea filler = new FlowArea(ResourceStrings.getString(bundle,
		"au_wiz_review_explain"));
	    Constraints.constrain(stepPanel, filler,
		      0, y, 2, 1,
		      GridBagConstraints.BOTH,
		      GridBagConstraints.NORTHWEST,
		      1, 1,
		      5, 10, 0, 5);
	}

	public Component getComponent() { return stepPanel; }

	public String getDescription() {
	    return ResourceStrings.getString(bundle, "au_wiz_review");
	}

	/**
	 * Each label's caret is set to 0 and then moved to 0, so long text shows from its start and
	 * nothing is selected. Values are re-read on every visit, so going back and changing a step
	 * updates the summary.
	 */
	public void setActive(int direction) {
	    usernameLabel.setText(userName);
	    usernameLabel.setCaretPosition(0);
	    usernameLabel.moveCaretPosition(0);
    	    fullNameLabel.setText(fullName);
	    fullNameLabel.setCaretPosition(0);
	    fullNameLabel.moveCaretPosition(0);
	    descriptionLabel.setText(description);
	    descriptionLabel.setCaretPosition(0);
	    descriptionLabel.moveCaretPosition(0);
	    if (solarisOS) {
		groupLabel.setText(group);
		groupLabel.setCaretPosition(0);
		groupLabel.moveCaretPosition(0);
		serverLabel.setText(server);
		serverLabel.setCaretPosition(0);
		serverLabel.moveCaretPosition(0);
		mailLabel.setText(mailServer);
		mailLabel.setCaretPosition(0);
		mailLabel.moveCaretPosition(0);
		// Same join as AddUserThread uses for the real path: "/home" with user1 gives
		// "/home/user1", and "/home/" gives the same result.
		String tmp = new String(pathname);
		if (!tmp.endsWith("/")) {
		    tmp = tmp.concat("/");
		}
		tmp = tmp.concat(userName);
		pathnameLabel.setText(tmp);
		pathnameLabel.setCaretPosition(0);
		pathnameLabel.moveCaretPosition(0);

		uidLabel.setText(uid);
		uidLabel.setCaretPosition(0);
		uidLabel.moveCaretPosition(0);
	    }

	    // This is the only place Finish is enabled, so doFinish can only be reached after this
	    // summary has been shown.
	    setFinishEnabled(true);
	    // Revalidate so the grid is laid out again for the new text widths.
	    stepPanel.revalidate();
	}


	/**
	 * The review step has nothing to validate, so leaving it in either direction is always
	 * allowed.
	 */
	public boolean setInactive(int direction) {
	    return true;
	}
    }
}
