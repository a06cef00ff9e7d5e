/*
 * Collects the settings for adding many user accounts at once from one template, checks them, and
 * hands them to a separate command-line process. The dialog offers three ways to get names: parse
 * a text file, enter them in a child dialog, or generate them from a prefix and a numeric suffix.
 * A starting UID and an optional shared password apply to all of them. OK runs checkUserInput,
 * which fills the shared fields nUsers, addType, the name, full-name and description vectors,
 * prefix, suffix, descr, userID and userPassword. doOK then copies those fields into a
 * MultiUserXferObj on a worker thread, serializes it to a private temporary file, and starts the
 * user-manager CLI on that file. A lock-guarded flag stops a second OK or a Cancel while that
 * thread is still running.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.ActionString;
import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.AdminSecurityUtil;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.Constants;
import com.sun.admin.cis.common.Constraints;
import com.sun.admin.cis.common.ContextHelpListener;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.JIntSpinBox;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.FileParser;
import com.sun.admin.usermgr.client.UMgrContextHelpListener;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.TemplateObj;
import com.sun.admin.usermgr.common.UserException;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VException;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Non-modal dialog built on AdminDialog; the base class supplies the OK and Cancel buttons, the
 * right-hand content panel and the info panel used for context help.
 */
public class AddMultiUsersWithTemplDlg extends AdminDialog {

    
    /**
     * Alias of this dialog, so inner listener classes and the worker thread can refer to it
     * without a qualified this.
     */
    AdminDialog addMultiDlg;
    private JButton okButton;
    private JButton cancelButton;

    private JPanel mainPanel;
    private JPanel userPanel;
    private JPanel templPanel;	
    private JPanel userNamesPanel;
    private JPanel selectMethodPanel;
    private JPanel separatorPanel;
    private JPanel enterNamesPanel;
    private JPanel filePanel;
    private JPanel typePanel;
    private JPanel generatePanel;
    private JPanel otherInfoPanel;
    
    JComboBox templateCombo;

    private JRadioButton fileRBtn;
    private JRadioButton typeRBtn;
    private JRadioButton genRBtn;

    
    private JTextField fileTextField;
    private JButton browseButton;

    private JButton userNamesBtn;
    /**
     * Set only when the user first presses the user-names button; typedNamesOK treats null as "no
     * names typed yet".
     */
    private AddMultiUsersTypeNamesDlg typeNamesDlg = null;
    
    private JIntSpinBox numUsersSpinBox;
    private JTextField prefixTextField;
    private JIntSpinBox startNumSpinBox;
    private JTextField descrTextField;

    private JIntSpinBox userIDSpinBox;
    private JRadioButton mustChangeRBtn;
    private JRadioButton mustUseRBtn;
    private JLabel pwdLabel;
    private JLabel confLabel;
    private JPasswordField pwdField;
    private JPasswordField confField;

    // for status messages at the bottom of the dialog
    private GenInfoPanel infoPanel;
    private URL url;

    /**
     * Number of accounts to create, set by whichever of isFileOK, typedNamesOK or genFieldsOK
     * passes; isUIDRangeOK and doOK both depend on it being set first.
     */
    int nUsers;
    /**
     * Rows from the typed-names dialog, each a String array of login name, full name and
     * description; passed back in when that dialog is reopened.
     */
    private Vector vUserData = null;
    /**
     * Either MultiUserXferObj.AMU_USER_LIST for file or typed names, or AMU_USER_NAME_PREFIX for
     * generated names; doOK uses it to choose which fields to fill in.
     */
    int addType;


    String userID = "";
    String userPassword = "";
    private String confPassword = "";
    private String userTempl = "";

    /**
     * Parallel vectors with one element per user at the same index; they are filled only in list
     * mode and reset to null before every OK check.
     */
    Vector vUserNames = null;
    Vector vFullNames = null;
    Vector vDescriptions = null;

    /**
     * Generated-name settings: names are prefix followed by suffix, suffix plus increment, and so
     * on, so a prefix of "u", a suffix of 10 and three users give u10, u11 and u12.
     */
    String prefix = "";
    int suffix;
    int increment = 1; // always 1

    String descr = "";

    private static final boolean SOLARIS_OS = true;

    // transfer file base name and number of names to try
    private static final String XFER_FILE = "muxo";
    /**
     * Bound on the temporary-file loop in writeTransferFile; because the counter starts at 1 and
     * must stay below this value, at most 98 files are tried.
     */
    private static final int XFER_RETRY = 99;
   


    VUserMgr theApp;
    ResourceBundle bundle;
    private ActionString actionString;

    /**
     * True while the worker thread started by doOK is running; read and written only while holding
     * applyLock, and each exit path of that thread sets it back to false.
     */
    Boolean applyInProgress = new Boolean(false);
    /**
     * Guards applyInProgress between the event thread, which checks it on OK and Cancel, and the
     * worker thread, which clears it.
     */
    private final Object applyLock = new Object();
    
    /**
     * Initial capacity of the shared help vector; setUpHelpListeners creates twelve help
     * listeners, one per help key.
     */
    public static final int HELP_CACHE_SIZE = 12;

    
    /**
     * Builds the whole dialog, centres it on the screen and shows the file-input panel first.
     */
    public AddMultiUsersWithTemplDlg(VUserMgr theApp) {
	super(theApp.getFrame(), " ", false);

	addMultiDlg = this;
	addMultiDlg.setModal(false);
	
	this.theApp = theApp;
	bundle = theApp.getResourceBundle();
	
	addMultiDlg.setTitle(ResourceStrings.getString(bundle,
					   "add_multiusers_with_temp"));
	
	// The OK button must be fetched before createUserPanel runs, because that method disables it
	// when no templates exist.
	okButton = this.getOKBtn();
	okButton.addActionListener(new OKCancelButtonListener());
	
	infoPanel = this.getInfoPanel();


	// createUserPanel creates every input component, so it has to run before setUpHelpListeners,
	// which attaches listeners to those components.
	mainPanel = this.getRightPanel();
	mainPanel.setLayout(new BorderLayout());
	mainPanel.add("Center", createUserPanel());

	setUpHelpListeners();
	
	cancelButton = this.getCancelBtn();
	cancelButton.addActionListener(new OKCancelButtonListener());
	
	this.pack();

	// Closing the window disposes of it directly, without the in-progress check that the Cancel
	// button makes.
	addMultiDlg.addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
		    addMultiDlg.dispose();
		}
	    });
	
	// Centres the packed dialog: for a 1280x1024 screen and a 600x500 dialog the top-left corner
	// goes to (340, 262).
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	
	this.setLocation(screenSize.width / 2 - this.getSize().width / 2, 
			 screenSize.height / 2 - this.getSize().height / 2);
	
	// setSelected(true) on the file button in createUserPanel fires no action, so this click is
	// what puts filePanel into enterNamesPanel; without it the names area would start empty.
	fileRBtn.doClick();
    }
    
    /**
     * Sets addType to AMU_USER_LIST for file or typed names and AMU_USER_NAME_PREFIX for generated
     * names. It also sets nUsers, the name lists and the password fields used by doOK. Each failing
     * check shows its own error dialog.
     */
    private boolean checkUserInput() {
	// add type 0: explicit name lists, 1: generated names
	if (fileRBtn.isSelected()) {
	    // The three radio buttons share one ButtonGroup, so exactly one branch runs, and each
	    // check fills nUsers and the name data that later steps use.
	    if (!isFileOK()) {
		return false;
	    } else {
		addType = MultiUserXferObj.AMU_USER_LIST;
	    }
	} else if (typeRBtn.isSelected()) {
	    if (!typedNamesOK()) {
		return false;
	    } else {
		addType = MultiUserXferObj.AMU_USER_LIST;
	    }
	} else if (genRBtn.isSelected()) {
	    if (!genFieldsOK()) {
		return false;
	    } else {
		addType = MultiUserXferObj.AMU_USER_NAME_PREFIX;
	    }
	}

	// check user ID range
	userID = userIDSpinBox.getStringValue();
	// Runs after the name check on purpose, because isUIDRangeOK needs nUsers to know how many
	// free UIDs it must find.
	if (!isUIDRangeOK(userIDSpinBox.getIntValue())) {
		new ErrorDialog(null, ResourceStrings.getString(bundle,
			"mu_wiz_bad_uid_range"));
		return false;
	}
	
	// check passwords entered
	if (mustUseRBtn.isSelected()) {
	    // Passwords are checked only in "use this password" mode; both fields are trimmed, so a
	    // password made only of spaces counts as empty.
	    char [] passChar = pwdField.getPassword();
	    userPassword = new String(passChar);
	    userPassword = userPassword.trim();
	    char [] confPassChar = confField.getPassword();
	    confPassword = new String(confPassChar);
	    confPassword = confPassword.trim();
	    
	    if (userPassword.equals("")) {
		new ErrorDialog(null, 
			ResourceStrings.getString("cs_passwd_len"));
		return false;
	    } else if (!CheckSyntax.isPasswordConf(userPassword, confPassword)) {
		new ErrorDialog(null, CheckSyntax.getErrorString());
		return false;
	    }
	    
	}
	
	return true;
    }
    
    /**
     * Set up the various input panels, for entering usernames,
     * and size them all to the biggest so that they do not
     * appear to jump around.
     */
    public void createUserInputPanels() {
	
	// Builds the three interchangeable input panels; only one of them at a time is placed in
	// enterNamesPanel by UserInputListener.
	filePanel = new JPanel();
	filePanel.setLayout(new GridBagLayout());
	
	typePanel = new JPanel();
	typePanel.setLayout(new GridBagLayout());
	
	generatePanel = new JPanel();
	generatePanel.setLayout(new GridBagLayout());
	
	// filePanel
	JLabel nameLabel = new JLabel();
	setLabelMnemonic(nameLabel, "mu_wiz_filename");
	Constraints.constrain(filePanel, nameLabel, 
			      0, 0, 1, 1, GridBagConstraints.NONE,
			      GridBagConstraints.SOUTHWEST, 0.0, 0.0,
			      11, 12, 0, 0);
	
	// Setting the minimum size to the preferred size stops GridBagLayout from shrinking the field
	// to almost nothing when space runs short.
	fileTextField = new JTextField(14);
        Dimension prefSize = fileTextField.getPreferredSize();
	fileTextField.setMinimumSize(prefSize);
        
	Constraints.constrain(filePanel, fileTextField, 1, 0, 1, 1,
			      GridBagConstraints.NONE, 
			      GridBagConstraints.SOUTHWEST, 1.0, 0.0,
			      11, 12, 0, 12);
        nameLabel.setLabelFor(fileTextField);
	
	browseButton = new JButton();
        setButtonMnemonic(browseButton, "mu_wiz_usernames_btn1");
        
	browseButton.addActionListener(new BrowseBtnListener());
	Constraints.constrain(filePanel, browseButton,
			      1, 1, 1, 1, GridBagConstraints.NONE, 
			      GridBagConstraints.NORTHWEST, 1.0, 0.0,
			      5, 12, 0, 0);
	
	// typePanel
	
	userNamesBtn = new JButton();
        setButtonMnemonic(userNamesBtn, "user_names_btn");
        
	userNamesBtn.addActionListener(new UserNamesBtnListener());
	Constraints.constrain(typePanel, userNamesBtn, 0, 0, 1, 1, 
			      GridBagConstraints.NONE, GridBagConstraints.CENTER, 
			      1.0, 1.0, 0, 0, 0, 0);
	
	// generatePanel 
	JLabel numUsersLabel = new JLabel();
	setLabelMnemonic(numUsersLabel, "templ_num_users");
	Constraints.constrain(generatePanel, numUsersLabel, 
			      0, 0, 1, 1, GridBagConstraints.NONE,
			      GridBagConstraints.WEST, 0.0, 0.0, 
			      11, 12, 0, 0);
	
	// Spin box allowing 1 to 5000 users, starting at 5; the same limits apply to the starting
	// suffix below, which starts at 1.
	numUsersSpinBox = new JIntSpinBox(4, 1, 5000);
	numUsersSpinBox.getTextField().setHorizontalAlignment(JTextField.RIGHT);
	numUsersSpinBox.getTextField().setText("5");
	Constraints.constrain(generatePanel, numUsersSpinBox, 1, 0, 1, 1,
			      GridBagConstraints.HORIZONTAL, 
			      GridBagConstraints.WEST, 0.0, 0.0,
			      11, 12, 0, 12);
        numUsersLabel.setLabelFor(numUsersSpinBox.getTextField());
	
	JLabel prefixLabel = new JLabel();
	setLabelMnemonic(prefixLabel, "templ_prefix");
	Constraints.constrain(generatePanel, prefixLabel, 
			      0, 1, 1, 1, GridBagConstraints.NONE,
			      GridBagConstraints.WEST, 0.0, 
			      0.0, 11, 12, 0, 0);
	
	prefixTextField = new JTextField(6);
	Dimension prefzSize = prefixTextField.getPreferredSize();
	prefixTextField.setMinimumSize(prefzSize);

	Constraints.constrain(generatePanel, prefixTextField, 1, 1, 1, 1,
			      GridBagConstraints.HORIZONTAL, 
			      GridBagConstraints.WEST, 0.0, 0.0,
			      11, 12, 0, 12);
        prefixLabel.setLabelFor(prefixTextField);
	
	JLabel suffixLabel = new JLabel();
	setLabelMnemonic(suffixLabel, "templ_suffix");
	Constraints.constrain(generatePanel, suffixLabel, 
			      0, 2, 1, 1, GridBagConstraints.NONE,
			      GridBagConstraints.WEST, 0.0, 0.0,
			      11, 12, 0, 0);
	
	startNumSpinBox = new JIntSpinBox(4, 1, 5000);
	startNumSpinBox.getTextField().setHorizontalAlignment(JTextField.RIGHT);
	startNumSpinBox.getTextField().setText("1");
	Constraints.constrain(generatePanel, startNumSpinBox, 1, 2, 1, 1,
			      GridBagConstraints.HORIZONTAL, 
			      GridBagConstraints.WEST, 0.0, 0.0,
			      11, 12, 0, 12);
        suffixLabel.setLabelFor(startNumSpinBox.getTextField());
	
	// An empty panel spanning the first three rows of column 2 with full weight; it takes up spare
	// width so the spin boxes and prefix field stay on the left.
	Container sizingBlock = new JPanel();
	sizingBlock.setLayout(new GridBagLayout());
	Constraints.constrain(generatePanel, sizingBlock, 
			      2, 0, 1, 3, GridBagConstraints.BOTH,
			      GridBagConstraints.WEST, 1.0, 1.0, 
			      11, 12, 0, 50);

	
	// go get "Description for all entries" text
	JLabel descrLabel = new JLabel();
	setLabelMnemonic(descrLabel, "description_forall");
	Constraints.constrain(generatePanel, descrLabel, 
			      0, 3, 1, 1, GridBagConstraints.NONE,
			      GridBagConstraints.WEST, 0.0, 1.0, 
			      11, 12, 12, 0);

	descrTextField = new JTextField(20);
	Dimension descrSize = descrTextField.getPreferredSize();
	descrTextField.setMinimumSize(descrSize);
	Constraints.constrain(generatePanel, descrTextField, 1, 3, 2, 1,
			      GridBagConstraints.HORIZONTAL, 
			      GridBagConstraints.WEST, 1.0, 1.0,
			      11, 12, 12, 12);
        descrLabel.setLabelFor(descrTextField);

	/*
	 * make the three input panel objects as large as the largest.
	 * This will prevent display components from appearing to jump
	 * around each time a radio button is selected
	 */
	Dimension fileSize = filePanel.getPreferredSize();
	Dimension typeSize = typePanel.getPreferredSize();
	Dimension genSize = generatePanel.getPreferredSize();

	int w = Math.max((int) fileSize.getWidth(), (int) typeSize.getWidth());
	w = Math.max(w, (int) genSize.getWidth());
	int h = Math.max((int) fileSize.getHeight(), (int) typeSize.getHeight());
	h = Math.max(h, (int) genSize.getHeight());
	Dimension sameSize = new Dimension(w, h);
	filePanel.setPreferredSize(sameSize);
	typePanel.setPreferredSize(sameSize);
	generatePanel.setPreferredSize(sameSize);

	// enterNamesPanel is used here, so this method must be called only after createUserPanel has
	// created that panel.
	enterNamesPanel.setMinimumSize(sameSize);
	enterNamesPanel.setPreferredSize(sameSize);
    }
    
    /**
     * Builds the template chooser, the names area with its method buttons, and the UID and
     * password area, in that order from top to bottom of userPanel.
     */
    private JPanel createUserPanel() {
	
	userPanel = new JPanel();
	userPanel.setLayout(new GridBagLayout());
	
	templPanel = new JPanel();
	templPanel.setLayout(new GridBagLayout());
	Constraints.constrain(userPanel, templPanel, 0, 0,
			      1, 1, GridBagConstraints.HORIZONTAL, 
			      GridBagConstraints.CENTER, 1.0, 0.0,
			      12, 0, 0, 0);
	
	JLabel templLabel = new JLabel();
        setLabelMnemonic(templLabel, "user_templ");
	Constraints.constrain(templPanel, templLabel, 0, 0, 1, 1,
			      GridBagConstraints.NONE, GridBagConstraints.WEST,
			      0.0, 0.0, 
			      0, 0, 0, 12);
	
	//populate list into menu, fetch from cache if exists
	Vector vAllTempls = theApp.getAllTemplsCache();
	// The template list comes from the application's cache when it is set; otherwise it is fetched
	// once and stored back, and a fetch error is reported and leaves the list null.
	if (vAllTempls == null) {
	    try {
		vAllTempls = theApp.getUserMgr().getAllTemplates();
		theApp.setAllTemplsCache(vAllTempls);
	    } catch (AdminException e) {
		theApp.reportErrorException(e);
	    }
	}
	
	String[] templNames;
	// With no templates, the combo box shows a single localized placeholder and OK is disabled, so
	// doOK never sends that placeholder as a template name.
	if (vAllTempls == null || vAllTempls.isEmpty()) {
	    templNames = new String[1];
	    templNames[0] = ResourceStrings.getString(bundle,
						      "templ_none");
	    okButton.setEnabled(false);
	} else {
	    Object[] templObjs = vAllTempls.toArray();
	    templNames = new String[templObjs.length];
	    for (int i = 0; i < templNames.length; i++) {
		templNames[i] = ((TemplateObj) templObjs[i]).getTName();
	    }
	}
	
	// The combo box holds template names only; doOK later sends the selected string as the default
	// template name.
	templateCombo 
	    = new JComboBox((Object[]) templNames);

	
	// use the standard label font to match the other labels
	templateCombo.setFont(Constants.PROPS_LABEL_FONT);
	
	Constraints.constrain(templPanel, templateCombo, 1, 0, 1, 1, 
			      GridBagConstraints.NONE, 
			      GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
        templLabel.setLabelFor(templateCombo);
	
	userNamesPanel = new JPanel();
	TitledBorder tb = BorderFactory.createTitledBorder(
	    ResourceStrings.getString(bundle, "user_names"));
	userNamesPanel.setBorder(tb);
	userNamesPanel.setLayout(new GridBagLayout());
	Constraints.constrain(userPanel, userNamesPanel, 0, 1, 1, 1, 
			      GridBagConstraints.HORIZONTAL, 
			      GridBagConstraints.WEST, 1.0, 0.0,
			      12, 12, 0, 12);
	
	selectMethodPanel = new JPanel();
	selectMethodPanel.setLayout(new GridBagLayout());
	Constraints.constrain(userNamesPanel, selectMethodPanel, 0, 0, 1, 1, 
			      GridBagConstraints.NONE, GridBagConstraints.CENTER, 
			      0.0, 0.0,
			      0, 0, 0, 0);

	// go get "Get user names:" text
	JLabel selectMethodLabel = new JLabel(ResourceStrings.getString(
						 bundle, "get_usernames"));
	Constraints.constrain(selectMethodPanel, selectMethodLabel,
			      0, 0, 1, 1, GridBagConstraints.NONE,
			      GridBagConstraints.WEST, 0.0, 1.0,
			      11, 12, 0, 12);
	
	// text file radio btn
	fileRBtn = new JRadioButton();
	setButtonMnemonic(fileRBtn, "text_file");
	fileRBtn.setSelected(true);
	fileRBtn.addActionListener(new UserInputListener());
	Constraints.constrain(selectMethodPanel, fileRBtn, 0, 1, 1, 1,
			      GridBagConstraints.NONE, 
			      GridBagConstraints.WEST, 0.0, 1.0, 
			      9, 24, 0, 12);
	
	// go get "type in names" radio btn
	typeRBtn = new JRadioButton();
	setButtonMnemonic(typeRBtn, "type_input");
	typeRBtn.addActionListener(new UserInputListener());
	Constraints.constrain(selectMethodPanel, typeRBtn, 0, 2, 1, 1,
			      GridBagConstraints.NONE, 
			      GridBagConstraints.WEST, 0.0, 1.0, 
			      5, 24, 0, 12);
	
	// go get "generate names" text
	genRBtn = new JRadioButton();
	setButtonMnemonic(genRBtn, "gen_input");
	genRBtn.addActionListener(new UserInputListener());
	Constraints.constrain(selectMethodPanel, genRBtn, 0, 3, 1, 1,
			      GridBagConstraints.NONE, 
			      GridBagConstraints.WEST, 0.0, 1.0, 
			      5, 24, 12, 12);
	
	// bundle radio buttons in a button grp
	ButtonGroup btnGrp = new ButtonGroup();
	btnGrp.add(fileRBtn);
	btnGrp.add(typeRBtn);
	btnGrp.add(genRBtn);
	
	separatorPanel = new JPanel();
	separatorPanel.setLayout(new GridBagLayout());
	Constraints.constrain(userNamesPanel, separatorPanel, 1, 0, 1, 1, 
			      GridBagConstraints.VERTICAL, GridBagConstraints.CENTER,
			      0.0, 1.0,
			      11, 12, 11, 12);
	
	JSeparator sep = new JSeparator(JSeparator.VERTICAL);
	Constraints.constrain(separatorPanel, sep, 0, 0, 0, 0, 
			      GridBagConstraints.VERTICAL, GridBagConstraints.CENTER,
			      0.0, 1.0,
			      0, 0, 0, 0);
	
	enterNamesPanel = new JPanel();
	enterNamesPanel.setLayout(new GridBagLayout());
	Constraints.constrain(userNamesPanel, enterNamesPanel, 2, 0, 1, 1, 
			      GridBagConstraints.HORIZONTAL, 
			      GridBagConstraints.CENTER, 1.0, 0.0, 
			      0, 0, 0, 0);
	
	// Needs enterNamesPanel, which is created just above.
	createUserInputPanels();
	
	
	otherInfoPanel = new JPanel();
	TitledBorder tbc = BorderFactory.createTitledBorder(
	    ResourceStrings.getString(bundle, "templ_info"));
	otherInfoPanel.setBorder(tbc);
	otherInfoPanel.setLayout(new GridBagLayout());
	
	Constraints.constrain(userPanel, otherInfoPanel, 0, 2, 1, 1, 
			      GridBagConstraints.HORIZONTAL, 
			      GridBagConstraints.WEST, 1.0, 1.0, 
			      12, 12, 12, 12);
	
	JLabel idLbl = new JLabel();
        setLabelMnemonic(idLbl, "templ_uid_lbl");
	Constraints.constrain(otherInfoPanel, idLbl, 
			      0, 0, 1, 1, GridBagConstraints.NONE,
			      GridBagConstraints.WEST, 0.0, 0.0,
			      11, 12, 0, 0);
	
	// The server proposes the next free UID as the starting value; if that call fails, an error is
	// shown and nextUid stays null.
	String nextUid = null;
	try {
	    nextUid = theApp.getUserMgr().getNextAvailableUID();
	} catch (AdminException e) {
	    new ErrorDialog(null, ((VException) e).getLocalizedMessage());
	}
	
	// The UID spin box has a minimum of 100, the same floor that isUIDRangeOK applies.
	userIDSpinBox = new JIntSpinBox(10,100, Integer.MAX_VALUE);
	userIDSpinBox.getTextField().setText(nextUid);
	userIDSpinBox.getTextField().setHorizontalAlignment(JTextField.RIGHT);
	Constraints.constrain(otherInfoPanel, userIDSpinBox, 1, 0, 1, 1,
			      GridBagConstraints.NONE, 
			      GridBagConstraints.WEST, 1.0, 1.0,
			      11, 12, 0, 0);
        idLbl.setLabelFor(userIDSpinBox.getTextField());
	
	
	// "Passwords:" label
	JLabel passwordsLbl = new JLabel(ResourceStrings.getString(
						 bundle, "templ_passwords"));
	Constraints.constrain(otherInfoPanel, passwordsLbl, 0, 1, 1, 1, 
			      GridBagConstraints.NONE, 
			      GridBagConstraints.WEST, 1.0, 1.0, 
			      11, 12, 0, 0);
	
	mustChangeRBtn = new JRadioButton();
	setButtonMnemonic(mustChangeRBtn, "templ_pwds_change");
	mustChangeRBtn.setSelected(true);
	mustChangeRBtn.addActionListener(new PasswdActionListener());
	Constraints.constrain(otherInfoPanel, mustChangeRBtn, 1, 1, 1, 1,
			      GridBagConstraints.NONE, 
			      GridBagConstraints.WEST, 1.0, 0.0,
			      11, 12, 0, 0);
	
	mustUseRBtn = new JRadioButton();
	setButtonMnemonic(mustUseRBtn, "templ_pwds_use");
	mustUseRBtn.addActionListener(new PasswdActionListener());
	Constraints.constrain(otherInfoPanel, mustUseRBtn, 1, 2, 1, 1,
			      GridBagConstraints.NONE, 
			      GridBagConstraints.WEST, 1.0, 0.0,
			      5, 12, 0, 0);
	
	ButtonGroup passwdBtnGrp = new ButtonGroup();
	passwdBtnGrp.add(mustChangeRBtn);
	passwdBtnGrp.add(mustUseRBtn);
	
	Container passwdArea = new JPanel();
	passwdArea.setLayout(new GridBagLayout());
	Constraints.constrain(otherInfoPanel, passwdArea, 1, 3, 1, 1,
			      GridBagConstraints.NONE, 
			      GridBagConstraints.WEST, 1.0, 0.0,
			      0, 36, 0, 12);
	
	// "Password:" label
	pwdLabel = new JLabel();
	setLabelMnemonic(pwdLabel, "au_wiz_user_pw1");
	Constraints.constrain(passwdArea, pwdLabel, 0, 0, 1, 1,
			      GridBagConstraints.NONE, 
			      GridBagConstraints.WEST, 1.0, 0.0,
			      5, 0, 0, 0);
	
	pwdField = new JPasswordField(10);
	Dimension newSize = pwdField.getPreferredSize();
	pwdField.setMinimumSize(newSize);
	
	Constraints.constrain(passwdArea, pwdField, 1, 0, 1, 1,
			      GridBagConstraints.NONE, 
			      GridBagConstraints.WEST, 1.0, 0.0,
			      5, 12, 0, 0);
        pwdLabel.setLabelFor(pwdField);
	
	// "Confirm Password:"  label
	confLabel = new JLabel();
	setLabelMnemonic(confLabel, "templ_pwd_conf");
	Constraints.constrain(passwdArea, confLabel, 0, 1, 1, 1,
			      GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0,
			      5, 0, 12, 0);
	
	confField = new JPasswordField(10);
	newSize = confField.getPreferredSize();
	confField.setMinimumSize(newSize);
	
	Constraints.constrain(passwdArea, confField, 1, 1, 1, 1, 
			      GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 0.0,
			      11, 12, 12, 0);
        confLabel.setLabelFor(confField);
	// The click fires PasswdActionListener so the password fields start out cleared and disabled.
	mustChangeRBtn.doClick();
	
	// In NIS+ scope the shared password is forced: the use-password option is selected and the
	// must-change option is disabled.
	if (theApp.getApplicationContext().isScopeNISplus()) {
	    mustUseRBtn.doClick();
	    mustChangeRBtn.setEnabled(false);
	}

	
	return userPanel;
    }
        
    /**
     * Reads a process's standard output and error until the process exits and splits both streams
     * into lines; stdout lines keep their trailing newline, while stderr lines do not.
     */
    private void displayProcessOutput(Process process) {
	boolean processComplete = false;

	Vector vstdout = new Vector();
	Vector vstderr = new Vector();
	Vector vInfoMsgs = new Vector();
	
	InputStream istdout = process.getInputStream();
	InputStream istderr = process.getErrorStream();
	
	StringBuffer stdoutBuf = new StringBuffer("");
	StringBuffer stderrBuf = new StringBuffer("");

	// Polls instead of blocking: it drains whatever bytes are available, then calls exitValue,
	// which throws IllegalThreadStateException while the process is still running.
	while (!processComplete) {
	    try {
		//Read standard output.
		char c;
		
		// Each byte is treated as one character, so multi-byte encodings are split into separate
		// chars.
		while (istdout.available() > 0) { 
		    c = (char) istdout.read(); 
		    
		    if (c == '\n') { 
			stdoutBuf.append(c); 
			vstdout.addElement(stdoutBuf.toString()); 
			stdoutBuf.setLength(0); 
		    } else { 
			stdoutBuf.append(c); 
		    }
		}
		
		//Read standard error.
		while (istderr.available() > 0) { 
		    // A newline ends the current stderr line without being stored, unlike the stdout loop
		    // above.
		    c = (char) istderr.read();
		    
		    if (c == '\n') { 
			vstderr.addElement(stderrBuf.toString());
			stderrBuf.setLength(0); 
		    } else { 
			stderrBuf.append(c); 
		    } 
		}
		
		//	Check for process complete. 
		int ret = process.exitValue(); 
		// if exit value was reachable, complete 
		processComplete = true; 
	    } catch (IllegalThreadStateException exc) { 
		//	Catch exception from exitValue, meaning process not yet
		//	complete, so sleep briefly and try again. 

		try {
		    // Waits 100 ms between polls, so a process that runs for 2 seconds is checked about 20
		    // times.
		    Thread.currentThread();
		    Thread.sleep(100);
		} catch (Exception ignored) {
		}

	    } catch (Exception exc) { 
		// Any other exception, such as an I/O error while reading, is printed and the loop goes
		// round again.
		exc.printStackTrace();
	    } 
	}
	
	String tempString;
	for (int i = 0; i < vstdout.size(); i++) {
	    tempString = "STDOUT--> " + (String) vstdout.elementAt(i);
	}
	for (int i = 0; i < vstderr.size(); i++) {
	    tempString = "STDERR--> " + ( String ) vstderr.elementAt(i);
	}
    }
    
    /**
     * On OK button, start a thread that writes the transfer file,
     * runs the CLI and closes the dialog with a success message.
     */
    protected void doOK() {

	// The check and the set happen under one lock, so two fast OK clicks cannot both start a
	// worker thread.
	synchronized(applyLock) {
	    if (applyInProgress.booleanValue() == true) {
		return;
	    }

	    applyInProgress = Boolean.TRUE;
	}
	// fire a thread to invoke the CLI and continue with
	// normal user interaction.
	Thread t = new Thread() {
	    // Runs off the event thread so the CLI launch does not freeze the UI; waitOn here and
	    // waitOff on every exit path bracket the busy state.
	    public void run() {
		theApp.waitOn();

		boolean transferStatus = true;
		
		// pop the Vector full of the names, fullnames, descriptions
		// into the MultiUserXferObj for CLI parsing
		ToolInfrastructure toolInfrastructure =
		    theApp.getToolInfrastructure();

		String cxcoXferFileFullRealName = null;
		// All values copied here come from fields set by checkUserInput just before doOK was
		// called.
		MultiUserXferObj multiUserXferObj = new MultiUserXferObj();
		
		multiUserXferObj.setNumberOfUsers(nUsers);
		multiUserXferObj.setDefaultTemplateName((String) 
				    templateCombo.getSelectedItem());
		
		multiUserXferObj.setInitialUserId(userID);
		
		// pass only the hashed password
		multiUserXferObj.setHashPswd(AdminSecurityUtil.hashPassword(
						 userPassword));

		// SOLARIS_OS is a compile-time true, so this flag is always set.
		multiUserXferObj.setAddSolarisUser(SOLARIS_OS);
		
		// The add type tells the CLI whether to read explicit name lists or to generate names from
		// the prefix and suffix.
		multiUserXferObj.setAddType(addType);
		
		// generated names or explicit name lists
		if (addType == MultiUserXferObj.AMU_USER_NAME_PREFIX) {
		    // Generated mode sends one copy of the shared description per user: with 4 users the
		    // description vector has 4 equal elements.
		    multiUserXferObj.setNamePrefix(prefix);
		    multiUserXferObj.setNameInitialSuffix(suffix);
		    multiUserXferObj.setNameIncrementSuffix(increment);
		    
		    // Sized to nUsers so the description vector lines up with the generated names.
		    Vector v1 = new Vector(nUsers);
		    for (int i = 0; i < nUsers; i++) {
			v1.addElement(descr);
		    }
		    multiUserXferObj.setUserDescription(v1);
		} else if (addType == MultiUserXferObj.AMU_USER_LIST) {
		    // List mode passes the three parallel vectors built by isFileOK or typedNamesOK.
		    multiUserXferObj.setUserNames(vUserNames);
		    multiUserXferObj.setFullName(vFullNames);
		    multiUserXferObj.setUserDescription(vDescriptions);
		}

		// If the object cannot be written, the user sees the error, the flag is cleared and busy
		// mode ends, with no CLI started.
		try {
		    cxcoXferFileFullRealName  = writeTransferFile( multiUserXferObj );
		}catch (AdminException e) {
		    new ErrorDialog(theApp.getFrame(),
			    ((VException) e).getLocalizedMessage());
		    synchronized(applyLock) {
			applyInProgress = Boolean.FALSE;
		    }
		    theApp.waitOff();
		    return;
		}
				
 		// Now collect things needed for the call.
                String server = null;
                AdminMgmtScope mgmtScope = null;
                // With no application context, the server and scope stay null and are passed to
                // execConsole as null.
                if (theApp.getApplicationContext() != null) {
                    mgmtScope = theApp.getApplicationContext().getMgmtScope();
                    server = mgmtScope.getMgmtServerNameWithPort();
                }
		
                // Settings handed to the CLI process: the service type and a debugging switch.
                Properties p = new Properties();
                p.setProperty("usermgr.serviceType", "Wbem");
                p.setProperty("usermgr.Debugging", "ON");
		
		// The CLI gets the transfer file path after -i together with the other fixed options; for
		// a file /tmp/muxo_file_123.tmp the string is "-i /tmp/muxo_file_123.tmp -K R --MUXO".
		String args = "-i " + cxcoXferFileFullRealName + " -K R --MUXO";
     
                try {
		    // Starts the user-manager CLI class through the tool infrastructure for the chosen
		    // server and scope; the call returns a Process for it.
		    Process cliProcess = toolInfrastructure.execConsole(
			0, server, null,
			"com.sun.admin.usermgr.cli.user.UserMgrCli", mgmtScope, p,args);

		    // the output of the CLI process is not needed
		    cliProcess.getInputStream().close();
		    // Both output streams are closed right away; this code does not wait for the process
		    // to finish or check its exit value.
		    cliProcess.getErrorStream().close();
		    
		} catch (Exception e) {
		    new ErrorDialog(theApp.getFrame(), e.getLocalizedMessage());
		    transferStatus = false;
		}

		// A failed launch leaves the dialog open so the user can try again.
		if (transferStatus == false) {
		    synchronized(applyLock) {
			applyInProgress = Boolean.FALSE;
		    }
		    theApp.waitOff();
		    return;
		} else {
		    
		    // close the dialog
		    addMultiDlg.dispose();
		    
		    // finally, alert the user that all is OK
		    new ErrorDialog(theApp.getFrame(),
			ResourceStrings.getString(bundle,
				  "er_information"), 
			ResourceStrings.getString(bundle,
				  "mu_wiz_bat_success"), true);
		    
		    // force the cache for all users  to be rebuilt and repainted
		    theApp.setAllUsersCache(null);
		}
		
		// Reached only after success; the flag is cleared last, after the dialog is disposed and
		// the user cache is reset.
		synchronized(applyLock) {
		    applyInProgress = Boolean.FALSE;
		}
		theApp.waitOff();
	    }
	};

	// doOK returns at once; the result is reported later from the worker thread.
	t.start();
    }

    /**
     * Checks the generated-name fields and stores nUsers, prefix, suffix and descr for doOK; it
     * stops at the first failure and shows an error for it.
     */
    private boolean genFieldsOK() {
	
	String sNum = "";
	
	sNum = numUsersSpinBox.getStringValue();
	if (sNum == null || sNum.length() == 0) {
	    new ErrorDialog(null, ResourceStrings.getString(bundle,
				    "mu_wiz_bad_number"));
	    return false;
	} else {
	    // The spin box text is parsed with Integer.parseInt; a NumberFormatException is not caught
	    // here but reaches the catch in OKCancelButtonListener, which shows it in an error dialog.
	    nUsers = Integer.parseInt(sNum);
	    if (nUsers <= 0) {
		new ErrorDialog(null, ResourceStrings.getString(bundle,
					"mu_wiz_bad_number2"));
		return false;
	    }
	}
	
	// The prefix is trimmed before it is checked, so an all-blank prefix is rejected.
	prefix = prefixTextField.getText().trim();
	if (prefix == null || prefix.trim().length() <= 0) {
	    new ErrorDialog(null, ResourceStrings.getString(bundle,
				    "mu_wiz_bad_prefix"));
	    return false;
	}
	
	// Same parse and positivity check as the user count, applied to the starting suffix.
	String sSuffix = startNumSpinBox.getStringValue().trim();
	if (sSuffix == null || sSuffix.length() == 0) {
	    new ErrorDialog(null, ResourceStrings.getString(bundle,
				    "mu_wiz_bad_suffix"));
	    return false;
	} else {
	    suffix = Integer.parseInt(sSuffix);
	    if (suffix <= 0) {
		new ErrorDialog(null, ResourceStrings.getString(bundle,
					"mu_wiz_bad_suffix2"));
		return false;
	    }
	    
	    // check last combination generated
	    String lastNum = String.valueOf(suffix + (1 * (nUsers - 1)));
	    // Only the last generated name is checked, since it has the highest suffix: prefix "user",
	    // suffix 1 and 10 users give "user10" to check.
	    String name = prefix.concat(lastNum);
	    if (!CheckSyntax.isNameOK(name)) {
		new ErrorDialog(null, CheckSyntax.getErrorString());
		return false;
	    }
	    
	}
	
	// One description shared by all generated users, trimmed and checked for length.
	descr = descrTextField.getText().trim();
	if (!CheckSyntax.isDescLenOK(descr)) {
	    new ErrorDialog(null, CheckSyntax.getErrorString());
	    return false;
	}
	
	return true;
    }
    
    /**
     * Parses the chosen text file with FileParser and splits each parsed entry into the three
     * parallel vectors; nUsers becomes the number of entries.
     */
    private boolean isFileOK() {
	
	String sFilename = fileTextField.getText();
	if (sFilename == null || sFilename.trim().length() == 0) {
	    new ErrorDialog(null, ResourceStrings.getString(bundle,
				    "mu_wiz_bad_filename"));
	    return false;
	} else {
	    FileParser fP = new FileParser();
	    File userSourceFile = null;
	    Vector v1 = null;
	    try {

		// The path is used exactly as typed and is not trimmed; a parse failure comes back as a
		// UserException whose message is shown.
		userSourceFile = new File(sFilename);
		v1 = fP.parse(theApp, userSourceFile);
		
	    } catch (UserException uxp) {
		new ErrorDialog(null, uxp.getLocalizedMessage());
		return false;
	    }
	    
	    // no entries parsed from the file
	    if (v1 == null || v1.isEmpty()) {
		new ErrorDialog(null, ResourceStrings.getString(bundle,
					"mu_wiz_bad_file"));
		return false;
	    } else {
		
		// each entry holds login name, full name and description
		nUsers = v1.size();
		// Each parsed entry is a String array whose first three elements are the login name, full
		// name and description.
		vUserNames = new Vector(nUsers);
		vFullNames = new Vector(nUsers);
		vDescriptions = new Vector(nUsers);
		Enumeration e = v1.elements();
		while (e.hasMoreElements()) {
		    String [] parsedEntry = (String []) e.nextElement();
		    vUserNames.addElement(parsedEntry[0]);
		    vFullNames.addElement(parsedEntry[1]);
		    vDescriptions.addElement(parsedEntry[2]);
		}
		
	    }
	}
	
	return true;
    }
    
    /**
     * method to check each UID in the range we may want to assign
     * iterate over each one to see if it's currently taken
     */
    private boolean isUIDRangeOK(int nUID) {

	// Counts forward from the starting UID until it has found nUsers UIDs that CheckSyntax
	// accepts; UIDs it rejects are skipped, not counted.
	Long l = new Long(nUID);
	long min = l.longValue();

	// UIDs below 100 are refused, which matches the spin box minimum.
	if (min < 100) {
	    return false;
	}

	String uid = null;
	// test for valid and available UID
	for (long i = 0, nextUID = min; i < nUsers; nextUID++) {

	    // Start 100 with 3 users, where 101 is rejected: 100, 102 and 103 are accepted, and the
	    // loop ends after checking 103.
	    uid = String.valueOf(nextUID);

	    if (CheckSyntax.isUIDOK(uid)) {
		i++;
	    } else {
		// The search fails only when the rejection is the "UID too high" error; any other
		// rejection moves on to the next UID.
		if (CheckSyntax.getErrorString().equals(
			ResourceStrings.getString("cs_uid_high"))) {
		    return false;
		}
	    }
	}
	
	return true;
    }
    
    /**
     * Intentionally empty override: pressing Enter does nothing in this dialog.
     */
    public void onEnterKey() {
	
    }

    /**
     * ActionString splits a bundle entry into display text and mnemonic; the shared actionString
     * field is overwritten on each call.
     */
    private void setButtonMnemonic(AbstractButton button, String actionStrID) {
        actionString = new ActionString(bundle, actionStrID);
        button.setText(actionString.getString());
        button.setMnemonic(actionString.getMnemonic());
    }

    /**
     * Label version of setButtonMnemonic; the displayed mnemonic moves focus to the component
     * given to setLabelFor.
     */
    private void setLabelMnemonic(JLabel label, String actionStrID) {
        actionString = new ActionString(bundle, actionStrID);
        label.setText(actionString.getString());
        label.setDisplayedMnemonic(actionString.getMnemonic());
    }

    //set up the context help listeners and load the help texts
    private void setUpHelpListeners() {
        // All twelve listeners share this vector, and loadHelp at the end fills it, so it must run
        // after every listener has been created.
        Vector contextHelpVec = new Vector(HELP_CACHE_SIZE);
        UMgrContextHelpListener cLstn;

        cLstn = new UMgrContextHelpListener(theApp, contextHelpVec,
            infoPanel, "uadd_temp_temp");
        // The template combo uses the application's addHelpListener, while other components get a
        // focus listener directly.
        theApp.addHelpListener(templateCombo, cLstn);

        cLstn = new UMgrContextHelpListener(theApp, contextHelpVec,
           infoPanel, "uadd_multi_wiz_select_method");
        fileRBtn.addFocusListener(cLstn);
        typeRBtn.addFocusListener(cLstn);
        genRBtn.addFocusListener(cLstn);

        fileTextField.addFocusListener(new UMgrContextHelpListener(theApp,
            contextHelpVec, infoPanel, "uadd_multi_wiz_ascii_file_name"));

        cLstn = new UMgrContextHelpListener(theApp,
            contextHelpVec, infoPanel, "uadd_multitemp_num");
        numUsersSpinBox.getTextField().addFocusListener(cLstn);
        numUsersSpinBox.getDownButton().addFocusListener(cLstn);
        numUsersSpinBox.getUpButton().addFocusListener(cLstn);

        cLstn = new UMgrContextHelpListener(theApp,
            contextHelpVec, infoPanel, "uadd_multitemp_start_num");
        startNumSpinBox.getTextField().addFocusListener(cLstn);
        startNumSpinBox.getDownButton().addFocusListener(cLstn);
        startNumSpinBox.getUpButton().addFocusListener(cLstn);

        prefixTextField.addFocusListener(new UMgrContextHelpListener(theApp,
           contextHelpVec, infoPanel, "uadd_multitemp_prefix"));

        descrTextField.addFocusListener(new UMgrContextHelpListener(theApp,
           contextHelpVec, infoPanel, "uadd_multitemp_descript"));

        cLstn = new UMgrContextHelpListener(theApp,
           contextHelpVec, infoPanel, "uadd_multitemp_start_uid");
        userIDSpinBox.getTextField().addFocusListener(cLstn);
        userIDSpinBox.getDownButton().addFocusListener(cLstn);
        userIDSpinBox.getUpButton().addFocusListener(cLstn);

        cLstn = new UMgrContextHelpListener(theApp,
           contextHelpVec, infoPanel, "uadd_multi_wiz_passwd_radio");
        mustChangeRBtn.addFocusListener(cLstn);
        mustUseRBtn.addFocusListener(cLstn);

        pwdField.addFocusListener(new UMgrContextHelpListener(theApp,
            contextHelpVec, infoPanel, "uadd_multi_wiz_passwd_passwd"));
        confField.addFocusListener(new UMgrContextHelpListener(theApp,
             contextHelpVec, infoPanel, "uadd_multitemp_passwd_confirm"));

        addMultiDlg.setDefaultFocusListener(new UMgrContextHelpListener(theApp,
                contextHelpVec, infoPanel, "multitemp_type"), true);

        // Loads the help texts for every key collected in the shared vector in one call.
        ContextHelpListener.loadHelp(contextHelpVec);
    }

    /**
     * Replaces the stored typed-name rows that are passed to the typed-names dialog the next time
     * it is opened.
     */
    public void setUserData(Vector vUserData) {
	this.vUserData = vUserData;
    }
    
    
    /**
     * Reads the rows from the typed-names dialog and checks them one by one, building the parallel
     * vectors; the first bad row stops the check with an error.
     */
    private boolean typedNamesOK() {
	if (typeNamesDlg == null) {
	    new ErrorDialog(null, ResourceStrings.getString(bundle,
				"er_templ_type_names"));
	    return false;
	} else {
	    // The rows are taken from the child dialog at OK time and also stored in vUserData, so
	    // reopening the dialog shows them again.
	    vUserData = typeNamesDlg.getUserData();

	    if (vUserData == null || vUserData.isEmpty()) {
		new ErrorDialog(null, ResourceStrings.getString(bundle,
					"er_templ_type_names"));
		return false;
	    } else {
		// split up the entries into Vectors of name, fullname
		// and description
		nUsers = vUserData.size();
		// Sized to the row count; if a later row fails, the vectors stay partly filled until the
		// next OK resets them.
		vUserNames = new Vector(nUsers);
		vFullNames = new Vector(nUsers);
		vDescriptions = new Vector(nUsers);
		Enumeration e = vUserData.elements();
		while (e.hasMoreElements()) {
		    String [] parsedEntry = (String []) e.nextElement();
		    // all data parsed, now just do checkings here
		    String name = parsedEntry[0];
		    // Login names are syntax-checked here; the checker's message is shown for the first
		    // bad name.
		    if (!CheckSyntax.isNameOK(name)) {
			new ErrorDialog(null, CheckSyntax.getErrorString());
			return false;
		    } else {
			vUserNames.addElement(name);
		    }
		    
		    String fullName = parsedEntry[1]; 
		    
		    // Only in LDAP scope is an empty full name refused; other scopes accept it.
		    if (theApp.getApplicationContext().isScopeLDAP() && 
			fullName.equals("")) {
			new ErrorDialog(null, ResourceStrings.getString(bundle, 
				    "er_full_name_required"));
			return false;
		    } else {
			vFullNames.addElement(fullName);
		    }
		    
		    String desc = parsedEntry[2];
		    
		    if (!CheckSyntax.isDescLenOK(desc)) {
			new ErrorDialog(null, CheckSyntax.getErrorString());
			return false;
		    } else {
			vDescriptions.addElement(desc);
		    }
		}
		
	    }
	}
	return true;
    }
    
    // Serializes the transfer object into a newly created file under /tmp
    // and returns that file's name.
    final String writeTransferFile(Object object)
        throws AdminException {

        // Stays null; it is passed as the message argument of both UserException throws.
        String generatedString = null;

        // The transfer file is always created in /tmp, where the CLI process can find it from the
        // path passed after -i.
        File xferDir = new File("/tmp");
        File generatedFile = null;

        // the file is created under a new unique name based on
        // the base name, up to XFER_RETRY attempts
        for (int retryCounter = 1;
             retryCounter < XFER_RETRY && generatedFile == null;
             retryCounter++) {
            // createTempFile adds a random part between the prefix and the default ".tmp" suffix,
            // so each call makes a new file; an IOException leaves the file null and the loop
            // tries again.
            try {
                generatedFile = File.createTempFile(XFER_FILE + "_file_",
                    null, xferDir);
            } catch (IOException e) {
                generatedFile = null;
            }
        }

        if (generatedFile != null) {
            String xferFileName = generatedFile.getPath();
            // Read and write access are first removed for everyone and then given back to the
            // owner only, so other local users cannot read the serialized data.
            generatedFile.setReadable(false, false);
            generatedFile.setReadable(true, true);
            generatedFile.setWritable(false, false);
            generatedFile.setWritable(true, true);
            // The file is deleted when this JVM exits, so it must stay in place until the CLI has
            // read it.
            generatedFile.deleteOnExit();
            FileOutputStream outFileStream = null;
            try {
                // Standard Java serialization; the object's class must be Serializable, or
                // writeObject throws and the UserException below is thrown.
                outFileStream = new FileOutputStream(generatedFile);
                ObjectOutputStream objStream = new ObjectOutputStream(outFileStream);

                // write the object to the xfer file
                objStream.writeObject(object);
                objStream.flush();
                outFileStream.close();
            }  catch (Exception e) { 
                // write errors are reported to the caller
                if (outFileStream != null) {
                    try {
                        outFileStream.close();
                    } catch (IOException ignored) {
                    }
                }
                // Any write failure closes the stream if it was opened and is turned into a
                // UserException with code EXM_AMU7.
                throw new UserException("EXM_AMU7", generatedString);
            }
            // The path is returned only after the object has been written.
            return xferFileName;
        }

        // cannot find free xfer file to create
        throw new UserException("EXM_AMU7", generatedString);
    }

    /**
     * Swaps the panel shown under the method buttons to match the radio button that fired.
     */
    class UserInputListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {

	    // Clearing first means enterNamesPanel holds only one input panel at a time.
	    enterNamesPanel.removeAll();
	    JPanel panel = null;
	    if (e.getSource() == fileRBtn) {
		panel = filePanel;
	    } else if (e.getSource() == typeRBtn) {
		panel = typePanel;
	    } else if (e.getSource() == genRBtn) {
		panel = generatePanel;
	    }

	    // The panels were already given equal preferred sizes, so the dialog keeps the same layout
	    // when the method changes.
	    Constraints.constrain(enterNamesPanel, panel, 0, 0, 1, 1, 
		GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 1.0, 
		0, 0, 0, 0);
	    
	    // Re-validates and repaints so that the swapped child is laid out and shown at once.
	    addMultiDlg.invalidate();
	    addMultiDlg.validate();
	    addMultiDlg.repaint();
	}
    }
    
    
    /**
     * Turns the two password fields and their labels on or off to match the password mode.
     */
    class PasswdActionListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	    // Switching to "must change" also clears both fields, so typed text does not stay in
	    // disabled fields.
	    if (e.getSource() == mustChangeRBtn) {
		pwdField.setText("");
		pwdField.setEnabled(false);
		pwdField.setEditable(false);
		pwdLabel.setEnabled(false);
		confField.setText("");
		confField.setEnabled(false);
		confField.setEditable(false);
		confLabel.setEnabled(false);
	    } else if (e.getSource() == mustUseRBtn) {
		// Enabling the fields leaves their contents as they were; they are cleared only when
		// switching to "must change".
		pwdField.setEnabled(true);
		pwdField.setEditable(true);
		pwdLabel.setEnabled(true);
		confField.setEnabled(true);
		confField.setEditable(true);
		confLabel.setEnabled(true);
	    }
	}
    }
    
    /**
     * Lets the user pick the names file with a file chooser and copies the full path into the file
     * field.
     */
    class BrowseBtnListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	    // go get a filechooser
	    // Show the JFileChooser.
            JFileChooser fc = new JFileChooser();
            fc.setFileSystemView(fc.getFileSystemView());
	    int returnValue = fc.showDialog(null,
					    ResourceStrings.getString(bundle, 
							  "mu_wiz_select_lbl"));
	    
	    if (returnValue == JFileChooser.APPROVE_OPTION) {
		// The path is rebuilt from the current directory and the bare file name: directory /home/a
		// and file names.txt give /home/a/names.txt.
		File file = new File(fc.getSelectedFile().getName());
		File f = fc.getCurrentDirectory();
		String name = file.toString();
		String dir = f.toString();
		String returnPath = "";

      		// The separator is chosen by looking for a forward slash in the directory text; if
      		// there is none, a backslash is used.
      		if (dir.indexOf("/") > -1)
			returnPath += dir + "/" + name;
		else
			returnPath += dir + "\\" + name;

		fileTextField.setText(returnPath);
	    }
	}
    }
    
    /**
     * Opens the typed-names dialog, passing the rows kept from any earlier session so they appear
     * again.
     */
    class UserNamesBtnListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	    // A new child dialog is created on each click; typedNamesOK later reads its data through
	    // getUserData.
	    typeNamesDlg = new AddMultiUsersTypeNamesDlg(theApp, 
			       addMultiDlg, vUserData, 
			       ResourceStrings.getString(bundle,
							 "user_names"));

	    typeNamesDlg.setVisible(true);
	}
    }
    
    /**
     * Handles both OK and Cancel: OK checks the input and then starts doOK, while Cancel closes
     * the dialog unless a worker thread is running.
     */
    class OKCancelButtonListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	    try {
		if (e.getSource() == okButton) {
		    // The name vectors are cleared before checking, so vectors left over from an earlier
		    // OK in another mode cannot reach doOK.
		    vUserNames = null;  
                    vFullNames = null;
                    vDescriptions = null;
		    if (!checkUserInput()) {
			// each check shows its own error message
			return;
		    }
		    doOK();
		} else {
		    // Cancel does nothing while the worker thread runs, because that thread still reads
		    // this dialog's fields and disposes of it when it finishes.
		    synchronized(applyLock) {
			if (applyInProgress.booleanValue() == true) {
			    return;
			}
		    }
		    addMultiDlg.dispose();
		}
	    } catch (Exception exc) {
		// An unexpected exception from the checks, such as a number parse error, is traced and
		// shown instead of reaching the event thread.
		AdminCommonTools.CMN_TraceStack(1, exc);
		new ErrorDialog(null, exc.getLocalizedMessage());
	    }
	}
    }
}
