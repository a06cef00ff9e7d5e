/*
 * Shows a three-tab dialog for creating or editing a network security template. The general tab
 * holds the name and host type, the basic tab the sensitivity label range, default label and
 * clearance, and the advanced tab the DOI, IP label, RIPSO options and privilege sets. The
 * constructor builds a two-way lookup table between display names and stored values, lays out the
 * widgets and installs listeners. It then fills every field with defaults through initializeGUI
 * and, when editing, overwrites them from the given TemplateData. The selected host type object
 * decides which controls are enabled and which values onapply copies into a new TemplateData.
 * Labels are shown as text but saved as hex strings held in parallel fields, which the builder
 * dialogs reached from actionPerformed keep up to date.
 */
package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.AdminDialog;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.hostmgr.common.HostException;
import com.sun.admin.hostmgr.common.TemplateData;
import com.sun.admin.tsol.client.ClearanceBuilderDialog;
import com.sun.admin.tsol.client.LabelBuilderDialog;
import com.sun.admin.tsol.client.PrivilegeDialog;
import com.sun.admin.tsol.common.BadLabelException;
import com.sun.admin.tsol.server.TrustedSolarisServiceInterface;
import com.sun.management.viper.ToolInfrastructure;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;

public class TemplatePropsDialog extends AdminDialog implements
	java.awt.event.ActionListener {

    private VHostMgr	theApp;
    private JFrame 	theFrame;
    /**
     * Read-only text areas that show the minimum and maximum sensitivity labels as text; the hex
     * forms that are actually saved live in minSLHexValue and maxSLHexValue.
     */
    private javax.swing.JTextArea minSLValue;
    private javax.swing.JTextArea maxSLValue;
    /**
     * Hex forms saved by onapply; null means no valid value, and onapply reports that as missing.
     * initializeGUI sets them to the defaults, the edit path sets them to the template's values
     * after a successful conversion, and the builder buttons set them to the builder's result.
     */
    private String	minSLHexValue = null;
    private String	maxSLHexValue = null;
    // Label
    private String	labelHexValue = null;
    // Clearance
    private String	clearanceHexValue = null;
    private javax.swing.JButton minSLButton;
    private javax.swing.JButton maxSLButton;
    private javax.swing.JTextArea labelFld;
    /**
     * Builder dialogs are created on first use and then reused: ldlg serves the default label
     * button and both sensitivity label buttons, and pdlg serves both privilege buttons.
     */
    private LabelBuilderDialog ldlg = null;
    private ClearanceBuilderDialog cdlg = null;
    private PrivilegeDialog pdlg = null;

    /**
     * Stays null when the service lookup in the constructor fails; every later call on it then
     * throws inside a try block and is reported.
     */
    private TrustedSolarisServiceInterface labelService = null;
    private javax.swing.JTabbedPane hostMgrTabbedPane;
    private javax.swing.JTextField templateName;
    private javax.swing.JLabel labelTemplateName;
    private javax.swing.JComboBox hostTypeList;
    private javax.swing.JButton labelButton;
    private javax.swing.JButton clearanceButton;
    private javax.swing.JButton forcedPrivs;
    private javax.swing.JButton allowedPrivs;
    private javax.swing.JTextArea clearanceFld;
    private javax.swing.JTextArea forcedPrivsFld;
    private javax.swing.JTextArea allowedPrivsFld;
// IP Option choices
    private javax.swing.JComboBox ipLabelList;
// RIPSO send classification list
    private javax.swing.JComboBox ripsoSendClassList;
// RIPSO send PAF list
    private javax.swing.JComboBox ripsoSendPAFList;
// RIPSO error PAF list
    private javax.swing.JComboBox ripsoReturnPAFList;
// CIPSO DOI
    private javax.swing.JTextField cipsoDomainFld;
    /**
     * The three tab pages; HostMgrTabsListener compares the selected tab against them to decide
     * where focus goes.
     */
    private HostMgrPropsPanel generalPanel;
    private HostMgrPropsPanel basicPanel;
    private HostMgrPropsPanel advancedPanel;

    private JLabel templateNameLabel;
    private JLabel hostType;
    private JLabel ipLabelLabel;
    private JLabel ripsoSendClass;
    private JLabel ripsoSendPAF;
    private JLabel ripsoReturnPAF;
    private JLabel cipsoDomain;
    /**
     * Shared constraints object that is changed between add calls; GridBagLayout copies the
     * constraints at each add, so later changes do not move components that are already placed.
     */
    private GridBagConstraints gbc;
    // Host type choices and the calling code names
    // Host type visible in pull down
    private String[] hostTypes = {"Trusted Solaris",
				"Unlabeled",
				"RIPSO",
				"CIPSO",
				"TSIX"};
// Host type in file
    private String[] hostTypesinFile = {"sun_tsol",
				"unlabeled",
				"ripso",
				"cipso",
				"tsix"};
    
// Host type IP Label list
    private String[] ipLabelTypes = {"none",
				"ripso",
				"cipso"};

// Host type RIPSO send class list
    private String[] ripsoSendClassTypes = {"NONE",
				"Top Secret",
				"Secret",
				"Confidential",
				"Unclassified"};
    
    /**
     * Hex codes paired by index with ripsoSendClassTypes; the constructor puts each pair into
     * hashTable both ways, e.g. "Secret" to "0x5a" and "0x5a" to "Secret".
     */
    private String[] ripsoSendClassTypesHex= {"0x00",
					"0x3d",
					"0x5a",
					"0x96",
					"0xab"};

// Host type RIPSO send PAF list
    private String[] ripsoPAFTypes = {"NONE",
				"GENSER",
				"SIOP-ESI",
				"SCI",
				"NSA",
				"DOE"};
    /**
     * Paired by index with ripsoPAFTypes. "NONE" also heads ripsoSendClassTypes, and this table is
     * loaded second, so hashTable.get("NONE") yields "0x00000000", while both "0x00" and
     * "0x00000000" map back to "NONE".
     */
    private String[] ripsoPAFTypesHex = {"0x00000000",
				"0x80000000",
				"0x40000000",
				"0x20000000",
				"0x10000000",
				"0x08000000"};
    
    /**
     * Privilege name lists saved by onapply. initializeGUI seeds each with the single entry
     * "empty", the edit path replaces them from the template, and the privilege buttons replace
     * them with the builder's result or with a one-entry list holding "none".
     */
    private Vector allowedPrivsVector;
    private Vector forcedPrivsVector;
    /**
     * Identity name passed to every label conversion and dominance check made through
     * labelService.
     */
    private String userName;

    private ToolInfrastructure inf;

    private ResourceBundle bundle;

    /**
     * True for an add, false for a modify. The constructor also forces it to true when no template
     * is given or when the template's host type cannot be resolved. It decides the title, whether
     * the name can be edited, and whether onapply adds or modifies.
     */
    private boolean bNewTemplate;
    private TemplateData templateData;
    private final String IP_LABEL_RIPSO = "ripso";
    private final String IP_LABEL_CIPSO = "cipso";
    /**
     * Instance initializers run in textual order, so these must stay below the array they index;
     * they hold the stored values "ripso" and "cipso".
     */
    private final String HOST_TYPE_RIPSO = hostTypesinFile[2];
    private final String HOST_TYPE_CIPSO = hostTypesinFile[3];

    /**
     * Host type object for the selected type; its is...Required answers decide which controls are
     * enabled and which fields onapply saves. The host type list listener replaces it on every
     * selection.
     */
    private TSHostType currentHostType = null;

    /**
     * Sentinel stored for unset fields; the RIPSO, DOI and IP label readers treat it as not set
     * and fall back to their defaults.
     */
    private final static String EMPTY = "empty";
    private final static String PRIVS_EMPTY = "empty";
    /**
     * Default hex values that initializeGUI converts to text and stores as the initial hex fields.
     */
    private final static String DEFAULT_MIN_SL =
		"0x00000000000000000000000000000000000000000000000000000000000000000000";
    private final static String DEFAULT_MAX_SL =
		"0x7fffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff";
    private final static String DEFAULT_LABEL =
		"[0x00000000000000000000000000000000000000000000000000000000000000000000]";
    private final static String DEFAULT_CLEARANCE =
		"0x00000000000000000000000000000000000000000000000000000000000000000000";
    private final static String DEFAULT_ALLOWED_PRIVS = PRIVS_EMPTY;
    private final static String DEFAULT_FORCED_PRIVS = PRIVS_EMPTY;
    /**
     * Passed to the privilege builder in place of the "empty" sentinel, and used when the builder
     * returns nothing.
     */
    private final static String DEFAULT_PRIVS = "none";
    private final String DEFAULT_IP_LABEL = ipLabelTypes[0];
    /**
     * DEFAULT_RIPSO_* point at index 0 (NONE) of each list and mean no option. RIPSO_DEFAULT_* are
     * the entries the IP label listener fills in when RIPSO is picked while a list still shows
     * NONE.
     */
    private final String DEFAULT_RIPSO_SEND_CLASS = ripsoSendClassTypesHex[0];
    private final String DEFAULT_RIPSO_SEND_PAF = ripsoPAFTypesHex[0];
    private final String DEFAULT_RIPSO_ERROR_PAF = ripsoPAFTypesHex[0];
    private final String RIPSO_DEFAULT_SEND_CLASS= ripsoSendClassTypesHex[1];
    private final String RIPSO_DEFAULT_SEND_PAF = ripsoPAFTypesHex[3];
    private final String RIPSO_DEFAULT_ERROR_PAF = ripsoPAFTypesHex[1];
    /**
     * DOI used when CIPSO labelling is not in use; DEFAULT_CIPSO_DOI is swapped in when CIPSO is
     * chosen, because validateFields rejects a DOI below 1 for CIPSO.
     */
    private final static String DEFAULT_DOI = "0";
    private final static String DEFAULT_CIPSO_DOI = "1";
    private final static String IP_LABEL_EMPTY = EMPTY;
    private final static String RIPSO_LABEL_EMPTY = EMPTY;
    private final static String RIPSO_ERROR_EMPTY = EMPTY;
    private final static String DOI_EMPTY = EMPTY;
    /**
     * Placeholder shown when a value cannot be converted to text; the builder buttons do not pass
     * it on to the builders.
     */
    private final static String TSOL_INVALID_VALUE = "*****";
    /**
     * Limits template names in validateTemplateName and also sets the column count of the name
     * field.
     */
    private final static int MAXTEMPLATENAMELEN = 31;
    private final static int MAX_VALID_DOI = (int)(Math.pow(2, 32));
    /**
     * Static, yet reassigned and refilled by every constructor. It holds display name and stored
     * value pairs in both directions for host types, RIPSO classes and PAFs, plus keys of the form
     * "<stored host type> obj" that map to TSHostType objects.
     */
    private static Hashtable hashTable;

    // C O N S T R U C T O R
    public TemplatePropsDialog(VHostMgr theApp, JFrame theFrame,
		TemplateData templ, boolean newTemplate) {

	// The title is set later, once it is known whether this is an add or a modify.
	super(theFrame, "", false);

	this.theApp = theApp;
	this.theFrame = theFrame;
	bNewTemplate = newTemplate;
	this.templateData = templ;
	bundle = theApp.getResourceBundle();
	inf = this.theApp.getToolInfrastructure();
	userName = inf.getIdentity().getName();

	// Retrieve the Trusted Solaris Service
	try {
	    // A failed lookup is reported, and construction continues with labelService left null.
	    labelService = (TrustedSolarisServiceInterface)
		inf.getServiceByName("com.sun.admin.tsol.server.TrustedSolarisService");
	} catch (Exception e) {
	    theApp.reportErrorException(e);
	}

	hashTable = new Hashtable();

	for (int idx=0; idx<hostTypes.length; idx++)
	{
	    // Each pair goes in both ways, so one table converts display text to stored values and
	    // back, e.g. "Unlabeled" and "unlabeled".
	    hashTable.put(hostTypes[idx], hostTypesinFile[idx]);
	    hashTable.put(hostTypesinFile[idx], hostTypes[idx]);
	}

	for (int idx=0; idx<ripsoSendClassTypes.length; idx++)
	{
	    hashTable.put(ripsoSendClassTypes[idx], ripsoSendClassTypesHex[idx]);
	    hashTable.put(ripsoSendClassTypesHex[idx], ripsoSendClassTypes[idx]);
	}

	for (int idx=0; idx<ripsoPAFTypes.length; idx++)
	{
	    hashTable.put(ripsoPAFTypes[idx], ripsoPAFTypesHex[idx]);
	    hashTable.put(ripsoPAFTypesHex[idx], ripsoPAFTypes[idx]);
	}

	// build the hashtable
	hashTable.put(hostTypesinFile[0]+" obj", new TSHostTypeTsol());
	// The " obj" suffix keeps the type objects apart from the string entries: "ripso" maps to
	// "RIPSO", while "ripso obj" maps to the RIPSO type object.
	hashTable.put(hostTypesinFile[1]+" obj", new TSHostTypeUnlabled());
	hashTable.put(hostTypesinFile[2]+" obj", new TSHostTypeRipso());
	hashTable.put(hostTypesinFile[3]+" obj", new TSHostTypeCipso());
	hashTable.put(hostTypesinFile[4]+" obj", new TSHostTypeTsix());

	// If the user is modifying a null template then convert this
	// to an addition.
	if (templ == null) {
	    bNewTemplate = true;
	} else {
	    // The actual host type goes into the hostTypeList
	    String ht = templ.getHostType();
	    ht += " obj";
	    // Same key scheme as above, e.g. "cipso" becomes "cipso obj"; a stored type that is not in
	    // the table yields null.
	    currentHostType = (TSHostType)hashTable.get(ht);
	    // Check that we can resolve the host type
	    if (currentHostType == null)
	    {
		// Report an error
		theApp.reportErrorException(
		    new Exception(getLocalized("invalid_host_type")));

		// Treat this as a new template. This way the user has
		// a chance to correct it.
		bNewTemplate = true;
	    }
	}

	String wndTitle;

	// Modify titles carry the template name; adds, including the ones forced above, get the
	// generic title.
	if (!bNewTemplate) {
	    wndTitle = getLocalized("ModTemp") + " " +
			templ.getTemplateName();
	} else {
	    wndTitle = getLocalized("NewTemp");
	}

	this.setTitle(wndTitle);

	// Get the right panel and set it following the look of the app
	Container rightPanel = getRightPanel();

	hostMgrTabbedPane = new JTabbedPane();
	rightPanel.add(hostMgrTabbedPane);

	// One listener handles tab switches and, through TabPaneFocusListener, the tab pane gaining
	// focus, so the help text follows the shown tab either way.
	HostMgrTabsListener hostMgrTabsListener = new HostMgrTabsListener();
	hostMgrTabbedPane.addChangeListener(hostMgrTabsListener);
        hostMgrTabbedPane.addFocusListener(
			    new TabPaneFocusListener(hostMgrTabsListener));

	generalPanel= new HostMgrPropsPanel();
	basicPanel= new HostMgrPropsPanel();
	advancedPanel= new HostMgrPropsPanel();

	// A single GridBagLayout serves several containers; this works because the layout keeps its
	// constraints per component.
	GridBagLayout gbl = new GridBagLayout();

	generalPanel.setLayout(gbl);
	basicPanel.setLayout(gbl);
	advancedPanel.setLayout(gbl);

	hostMgrTabbedPane.add(getLocalized("generalTabTitle"),generalPanel);
	hostMgrTabbedPane.add(getLocalized("basicTabTitle"),basicPanel);
	hostMgrTabbedPane.add(getLocalized("advancedTabTitle"),advancedPanel);

	// Template Name Label
	templateNameLabel = new JLabel(getLocalized("template_name"));
	templateName = new JTextField("", MAXTEMPLATENAMELEN);
	labelTemplateName = new JLabel();

	// Host Type Label
	hostType = new JLabel(getLocalized("host_type"));
	hostTypeList = new JComboBox(hostTypes);

// DOI Label and textfield
	cipsoDomain = new JLabel(getLocalized("doi"));
	cipsoDomainFld = new JTextField("", 16);
		
	// Minimum sensitivity label
	minSLButton = new JButton(getLocalized("min_sl"));
	minSLValue = new JTextArea("");
	// The label areas are read-only; their text changes only through the builder buttons or from
	// loaded data.
	minSLValue.setEditable(false);

	// Maximum sensitivity label
	maxSLButton = new JButton(getLocalized("max_sl"));
	maxSLValue = new JTextArea("");
	maxSLValue.setEditable(false);

	JScrollPane minSLJSPane = new JScrollPane(minSLValue);
	JScrollPane maxSLJSPane = new JScrollPane(maxSLValue);

	// Default label
	labelButton = new JButton(getLocalized("def_label"));
	labelFld = new JTextArea("");
	labelFld.setEditable(false);
	JScrollPane labelJSPane = new JScrollPane(labelFld);

	// Default clearance
	clearanceButton = new JButton(getLocalized("def_clear"));
	clearanceFld = new JTextArea("");
	clearanceFld.setEditable(false);
	JScrollPane clearanceJSPane = new JScrollPane(clearanceFld);

	// Forced Privileges
	forcedPrivs= new JButton(getLocalized("def_forced_privs"));
	forcedPrivsFld= new JTextArea("");
	forcedPrivsFld.setEditable(false);
	JScrollPane forcedPrivsJSPane = new JScrollPane(forcedPrivsFld);

	// Allowed Privileges
	allowedPrivs= new JButton(getLocalized("def_allowed_privs"));
	allowedPrivsFld= new JTextArea("");
	allowedPrivsFld.setEditable(false);
	JScrollPane allowedPrivsJSPane = new JScrollPane(allowedPrivsFld);

	// IP Label
	ipLabelLabel= new JLabel(getLocalized("ip_label"));
	ipLabelList= new JComboBox(ipLabelTypes);

	// RIPSO send classification
	ripsoSendClass= new JLabel(getLocalized("ripso_send_class"));
	ripsoSendClassList= new JComboBox(ripsoSendClassTypes);

	// RIPSO send PAF
	ripsoSendPAF= new JLabel(getLocalized("ripso_send_paf"));
	ripsoSendPAFList= new JComboBox(ripsoPAFTypes);

	// RIPSO return PAF
	ripsoReturnPAF= new JLabel(getLocalized("ripso_return_paf"));
	ripsoReturnPAFList= new JComboBox(ripsoPAFTypes);

	gbc = new GridBagConstraints();

	// Empty filler rows above and below the two rows take the spare height (weighty 0.35 each), so
	// the name and host type rows sit in the middle band.
	JLabel rigidSpace = new javax.swing.JLabel("");
	gbc.anchor = gbc.NORTHWEST;
	gbc.gridwidth = gbc.REMAINDER;
	gbc.fill = gbc.BOTH;
	gbc.weightx = 1.0;
	gbc.weighty = 0.35;
	generalPanel.add(rigidSpace, gbc);

	gbc.anchor = gbc.NORTHWEST;
	gbc.gridwidth = 1;
	gbc.weightx = 0;
	gbc.weighty = 0;
	gbc.fill = gbc.HORIZONTAL;
	gbc.insets = new Insets(0, 10, 0, 0);
	generalPanel.add(templateNameLabel, gbc);
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = gbc.HORIZONTAL;
	gbc.weightx = 1;
	gbc.weighty = 0.15;
	// An add shows the editable name field and a modify shows the name as a fixed label; onapply
	// reads the name field only for adds.
	if (bNewTemplate)
	    generalPanel.add(templateName, gbc);
	else
	    generalPanel.add(labelTemplateName, gbc);

	gbc.anchor = gbc.NORTHWEST;
	gbc.gridwidth = 1;
	gbc.weightx = 0;
	gbc.weighty = 0;
	gbc.fill = gbc.HORIZONTAL;
	generalPanel.add(hostType, gbc);
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = gbc.HORIZONTAL;
	gbc.weightx = 1;
	gbc.weighty = 0.15;
	generalPanel.add(hostTypeList, gbc);

	JLabel rigidSpace2 = new javax.swing.JLabel("");
	gbc.anchor = gbc.NORTHWEST;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = gbc.BOTH;
	gbc.insets = new Insets(0, 0, 0, 0);
	gbc.weightx = 1.0;
	gbc.weighty = 0.35;
	generalPanel.add(rigidSpace2, gbc);

	JPanel accreditationPanel = new JPanel();
	TitledBorder title;

	title = BorderFactory.
			createTitledBorder(getLocalized("accred_title"));
	accreditationPanel.setBorder(title);
	accreditationPanel.setLayout(gbl);
	gbc =  new GridBagConstraints();

	gbc.anchor = gbc.NORTHWEST;
	gbc.gridwidth = 1;
	gbc.fill = gbc.HORIZONTAL;
	accreditationPanel.add(minSLButton, gbc);
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = gbc.BOTH;
	gbc.insets = new Insets(0, 5, 0, 5);
	gbc.weightx = 1;
	gbc.weighty = 0.5;
	accreditationPanel.add(minSLJSPane, gbc);
	gbc.weightx = 0;
	gbc.weighty = 0;
	gbc.gridwidth = 1;
	gbc.fill = gbc.HORIZONTAL;
	gbc.insets = new Insets(10, 0, 0, 0);
	accreditationPanel.add(maxSLButton, gbc);
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = gbc.BOTH;
	gbc.insets = new Insets(10, 5, 0, 5);
	gbc.weightx = 1;
	gbc.weighty = 0.5;
	accreditationPanel.add(maxSLJSPane, gbc);

	JPanel labelPanel = new JPanel();
	title = BorderFactory.
			createTitledBorder(getLocalized("default_label_title"));
	labelPanel.setBorder(title);
	labelPanel.setLayout(gbl);
	gbc =  new GridBagConstraints();

	gbc.anchor = gbc.NORTHWEST;
	gbc.gridwidth = 1;
	gbc.weightx = 0;
	gbc.weighty = 0;
	gbc.fill = gbc.HORIZONTAL;
	labelPanel.add(labelButton, gbc);
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = gbc.BOTH;
	gbc.insets = new Insets(0, 5, 0, 5);
	gbc.weightx = 1;
	gbc.weighty = 0.5;
	labelPanel.add(labelJSPane, gbc);
	gbc.weightx = 0;
	gbc.weighty = 0;
	gbc.gridwidth = 1;
	gbc.fill = gbc.HORIZONTAL;
	gbc.insets = new Insets(10, 0, 0, 0);
	labelPanel.add(clearanceButton, gbc);
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = gbc.BOTH;
	gbc.weightx = 1;
	gbc.weighty = 0.5;
	gbc.insets = new Insets(10, 5, 0, 5);
	labelPanel.add(clearanceJSPane, gbc);

	gbc = new GridBagConstraints();
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = gbc.BOTH;
	gbc.weightx = 1.0;
	gbc.weighty = 0.5;
	// The accreditation and default label boxes each take half of the basic tab's spare height.
	basicPanel.add(accreditationPanel, gbc);

	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = gbc.BOTH;
	gbc.weightx = 1.0;
	gbc.weighty = 0.5;
	basicPanel.add(labelPanel, gbc);

	JPanel cipsoPanel = new JPanel();
	title = BorderFactory.
			createTitledBorder(getLocalized("doi_title"));
	cipsoPanel.setBorder(title);

	// BorderLayout lets the DOI field stretch to the panel width, with a 20-pixel gap after its
	// caption.
	cipsoPanel.setLayout(new BorderLayout(20,0));
	cipsoPanel.add(cipsoDomain, BorderLayout.WEST);
	cipsoPanel.add(cipsoDomainFld, BorderLayout.CENTER);


	JPanel privilegePanel = new JPanel();
	title = BorderFactory.
			createTitledBorder(getLocalized("privs_title"));
	privilegePanel.setBorder(title);
	privilegePanel.setLayout(gbl);
	gbc =  new GridBagConstraints();
	gbc.anchor = gbc.NORTHWEST;
	gbc.gridwidth = 1;
	gbc.weightx = 0;
	gbc.weighty = 0;
	gbc.fill = gbc.HORIZONTAL;
	privilegePanel.add(forcedPrivs, gbc);
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = gbc.BOTH;
	gbc.weightx = 1;
	gbc.weighty = 0.5;
	privilegePanel.add(forcedPrivsJSPane, gbc);
	gbc.weightx = 0;
	gbc.weighty = 0;
	gbc.gridwidth = 1;
	gbc.fill = gbc.HORIZONTAL;
	privilegePanel.add(allowedPrivs, gbc);
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = gbc.BOTH;
	gbc.weightx = 1;
	gbc.weighty = 0.5;
	privilegePanel.add(allowedPrivsJSPane, gbc);

	JPanel ipOptionsPanel = new JPanel();
	title = BorderFactory.
			createTitledBorder(getLocalized("ipOptions_title"));
	ipOptionsPanel.setBorder(title);
	ipOptionsPanel.setLayout(gbl);
	gbc =  new GridBagConstraints();
	gbc.anchor = gbc.NORTHWEST;
	gbc.gridwidth = 1;
	gbc.weightx = 0;
	gbc.weighty = 0;
	gbc.fill = gbc.NONE;
	gbc.insets = new Insets(10, 5, 0, 0);
	ipOptionsPanel.add(ipLabelLabel, gbc);
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.weightx = 1;
	gbc.weighty = 0.25;
	gbc.fill = gbc.HORIZONTAL;
	ipOptionsPanel.add(ipLabelList,gbc);
	gbc.gridwidth = 1;
	gbc.weightx = 0;
	gbc.weighty = 0;
	gbc.fill = gbc.NONE;
	ipOptionsPanel.add(ripsoSendClass,gbc);
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.weightx = 1;
	gbc.weighty = 0.25;
	gbc.fill = gbc.HORIZONTAL;
	ipOptionsPanel.add(ripsoSendClassList,gbc);
	gbc.weightx = 0;
	gbc.weighty = 0;
	gbc.gridwidth = 1;
	gbc.fill = gbc.NONE;
	ipOptionsPanel.add(ripsoSendPAF,gbc);
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.weightx = 1;
	gbc.weighty = 0.25;
	gbc.fill = gbc.HORIZONTAL;
	ipOptionsPanel.add(ripsoSendPAFList,gbc);
	gbc.weightx = 0;
	gbc.weighty = 0;
	gbc.gridwidth = 1;
	gbc.fill = gbc.NONE;
	ipOptionsPanel.add(ripsoReturnPAF,gbc);
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = gbc.BOTH;
	gbc.weightx = 1;
	gbc.weighty = 0.25;
	gbc.fill = gbc.HORIZONTAL;
	ipOptionsPanel.add(ripsoReturnPAFList,gbc);

	gbc = new GridBagConstraints();
	gbc.anchor = gbc.NORTHWEST;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = gbc.HORIZONTAL;
	gbc.weightx = 1.0;
	gbc.weighty = 0.12;
	// The DOI box, IP options and privileges split the advanced tab's spare height 0.12, 0.48 and
	// 0.4.
	advancedPanel.add(cipsoPanel,gbc);

	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = gbc.BOTH;
	gbc.weightx = 1.0;
	gbc.weighty = 0.48;
	advancedPanel.add(ipOptionsPanel, gbc);

	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.fill = gbc.BOTH;
	gbc.weightx = 1.0;
	gbc.weighty = 0.4;
	advancedPanel.add(privilegePanel, gbc);



	// listeners
	ipLabelList.addActionListener(new java.awt.event.ActionListener() {
	    // Runs on every selection, including the setSelectedIndex calls made by initializeGUI, by
	    // the host type listener and by template loading, because a JComboBox fires an action
	    // event for those calls too.
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		int index = ipLabelList.getSelectedIndex();
		String cipsoDomainString = cipsoDomainFld.getText();

		switch (index)
		{
		    // ripso
		    case 1:
		    {
			setRipsoVisibility(true);
			// check whether the user changed from none to ripso
			if (((String)ripsoSendClassList.getSelectedItem()).equals(hashTable.get(DEFAULT_RIPSO_SEND_CLASS)))
			{
			    // user changed from none to ripso. Set the send
			    // classification to top secret
			    String topSecret = (String)hashTable.get(RIPSO_DEFAULT_SEND_CLASS);
			    ripsoSendClassList.setSelectedItem(topSecret);
			}
			if (((String)ripsoSendPAFList.getSelectedItem()).equals(hashTable.get(DEFAULT_RIPSO_SEND_PAF)))
			{
			    // user changed from none to ripso. Set the send
			    // PAF to SCI. 0x20000000
			    String sci = (String)hashTable.get(RIPSO_DEFAULT_SEND_PAF);
			    ripsoSendPAFList.setSelectedItem(sci);
			}
			if (((String)ripsoReturnPAFList.getSelectedItem()).equals(hashTable.get(DEFAULT_RIPSO_ERROR_PAF)))
			{
			    // user changed from none to ripso. Set the return
			    // PAF to GENSER. 0x80000000
			    String genser = (String)hashTable.get(RIPSO_DEFAULT_ERROR_PAF);
			    ripsoReturnPAFList.setSelectedItem(genser);
			}
			break;
		    }
		    // cipso
		    case 2:
		    {
			// Only the untouched default DOI "0" becomes "1", and a value the user typed, such as
			// 5, is kept; the none branch below mirrors this by turning "1" back into "0".
			if (cipsoDomainString.equals(DEFAULT_DOI))
			{
			    // user changed from none to cipso. Set the DOI
			    // to 1 (Default DOI)
			    cipsoDomainFld.setText(DEFAULT_CIPSO_DOI);
			}
			setRipsoVisibility(false);
			break;
		    }
		    // none
		    default:
		    {
			setRipsoVisibility(false);
			// if cipsoDomainString = 1 then change it to 0
			if (cipsoDomainString.equals(DEFAULT_CIPSO_DOI))
			{
			    cipsoDomainFld.setText(DEFAULT_DOI);
			}
		    }
		}
	    }
	});

	hostTypeList.addActionListener(new java.awt.event.ActionListener() {
	    // Maps the display name to its stored value and then to the type object, e.g. "CIPSO" to
	    // "cipso" to "cipso obj". The constructor's own selections run it too, which keeps
	    // currentHostType in step with the list.
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		String curhosttype = (String) hostTypeList.getSelectedItem();
		String ht = (String)hashTable.get(curhosttype);
		String ho = ht + " obj";
		currentHostType = (TSHostType)hashTable.get(ho);

		setMinSLVisibility(currentHostType.isMinSLRequired());
		setMaxSLVisibility(currentHostType.isMaxSLRequired());
		setDefLabelVisibility(currentHostType.isDefLabelRequired());
		setDefClearanceVisibility(
		    currentHostType.isDefClearanceRequired());
		setAllowedPrivsVisibility(
		    currentHostType.isAllowedPrivsRequired());
		setForcedPrivsVisibility(
		    currentHostType.isForcedPrivsRequired());
		// The RIPSO lists follow the host type only when the type offers no IP label choice;
		// otherwise they start disabled, and the IP label listener enables them when RIPSO is
		// picked.
		if (!currentHostType.isIpLabelRequired())
		    setRipsoVisibility(
			currentHostType.isRipsoOptionRequired());
		else
		    setRipsoVisibility(false);

		setIPLabelVisibility(currentHostType.isIpLabelRequired());

		// Changing the IP label index runs the IP label listener, which may fill in RIPSO defaults
		// or swap the DOI; e.g. the ripso type with all lists on NONE ends with the
		// RIPSO_DEFAULT_* entries selected.
		if (ht.equals(HOST_TYPE_RIPSO))
		    ipLabelList.setSelectedIndex(1);
		else if (ht.equals(HOST_TYPE_CIPSO))
		    ipLabelList.setSelectedIndex(2);
		else
		    ipLabelList.setSelectedIndex(0);


	    }
	});

	// First initialize all the GUI elements to their default values.
	initializeGUI();

	// If we are doing an add operation then leave the data in the
	// fields as it is. If we are modifying then initialize the gui
	// elements from the templateData object.

	if (bNewTemplate) {
	    // The add path starts at the first host type; selecting it runs the host type listener,
	    // which sets currentHostType again and applies the enabled states.
	    currentHostType = (TSHostType)hashTable.get("sun_tsol obj");
	    hostTypeList.setSelectedItem((String)hashTable.get(hostTypesinFile[0]));
	} else {
	    // The actual host type goes into the hostTypeList
	    String ht = templ.getHostType();
	    ht += " obj";
	    currentHostType = (TSHostType)hashTable.get(ht);

	    // Selecting the stored type runs the host type listener before the values below are read;
	    // any IP label or RIPSO choices it makes are then overwritten by the stored values.
	    hostTypeList.setSelectedItem((String)hashTable.get(templ.getHostType()));
	    labelTemplateName.setText(templ.getTemplateName());
	    if (currentHostType.isMinSLRequired()) {
		String curminSL = templ.getMinSL();
		// If the conversion fails, the field shows the placeholder while minSLHexValue keeps what
		// initializeGUI stored; a null value goes through the same handler as a bad label.
		String minSLText = TSOL_INVALID_VALUE;
		try {
		    if (curminSL == null)
			throw new BadLabelException();
		    minSLText = labelService.hexLabelToString(curminSL,userName);
		    minSLHexValue = curminSL;
		} catch (BadLabelException ble) {

		    Exception ex = null;
		    // error code 2: label not allowed for this user
		    if (ble.getErrorCode() == 2){
			ex = new Exception(getLocalized("not_allowed_minsl"));
		    } else {
			ex = new Exception(getLocalized("invalid_minsl"));
		    }
		    theApp.reportErrorException(ex);
		} catch (Exception e) {
		    theApp.reportErrorException(e);
		}
		minSLValue.setText(minSLText);
	    }

	    // Same pattern as the minimum label: the placeholder is shown on failure, and the hex
	    // field is updated only after a successful conversion.
	    if (currentHostType.isMaxSLRequired()) {
		String curmaxSL = templ.getMaxSL();
		String maxSLText = TSOL_INVALID_VALUE;
		try {
		    if (curmaxSL == null)
			throw new BadLabelException();
		    maxSLText = labelService.hexLabelToString(curmaxSL,userName);
		    maxSLHexValue = curmaxSL;
		} catch (BadLabelException ble) {
		    Exception ex = null;
		    if (ble.getErrorCode() == 2){
			ex = new Exception(getLocalized("not_allowed_maxsl"));
		    } else {
			ex = new Exception(getLocalized("invalid_maxsl"));
		    }
		    theApp.reportErrorException(ex);
		} catch (Exception e) {
		    theApp.reportErrorException(e);
		}
		maxSLValue.setText(maxSLText);
	    }

	    if (currentHostType.isDefLabelRequired()) {
		String curdefLabel = templ.getDefLabel();
		String defLabelText = TSOL_INVALID_VALUE;
		try {
		    if (curdefLabel == null)
			throw new BadLabelException();
		    // The default label goes through the CMW conversion, unlike the two sensitivity
		    // labels.
		    defLabelText = labelService.hexCMWLabelToString(
				    curdefLabel,userName);
		    labelHexValue = curdefLabel;
		} catch (BadLabelException ble) {
		    Exception ex = null;
		    if (ble.getErrorCode() == 2){
			ex = new Exception(getLocalized("not_allowed_label"));
		    } else {
			ex = new Exception(getLocalized("invalid_label"));
		    }
		    theApp.reportErrorException(ex);
		} catch (Exception e) {
		    theApp.reportErrorException(e);
		}
		labelFld.setText(defLabelText);
	    }

	    if (currentHostType.isDefClearanceRequired()) {
		String cursclear = templ.getDefClearance();
		String defClearance = TSOL_INVALID_VALUE;
		try {
		    if (cursclear == null)
			throw new BadLabelException();
		    // Clearances use their own conversion call, and the hex value is kept only if that
		    // call succeeds.
		    defClearance = labelService.hexClearanceToString(
				    cursclear,userName);
		    clearanceHexValue = cursclear;
		} catch (BadLabelException ble) {
		    Exception ex = null;
		    if (ble.getErrorCode() == 2){
			ex = new Exception(getLocalized("not_allowed_clear"));
		    } else {
			ex = new Exception(getLocalized("invalid_clear"));
		    }
		    theApp.reportErrorException(ex);
		} catch (Exception e) {
		    theApp.reportErrorException(e);
		}
		clearanceFld.setText(defClearance);
	    }

	    // A null privilege string is reported and shows the placeholder; the vector then keeps the
	    // single "empty" entry from initializeGUI.
	    if (currentHostType.isForcedPrivsRequired()) {
		String forcedPrivilegeString =
			templ.getForcedPrivsAsString();
		String forcedPrivilegeText = TSOL_INVALID_VALUE;
		if (forcedPrivilegeString == null) {
		    theApp.reportErrorException(new Exception(
		    getLocalized("invalid_forced_privs")));
		} else {
		    forcedPrivilegeText = forcedPrivilegeString;
		    forcedPrivsVector = templ.getForcedPrivsAsVector();

		}
		forcedPrivsFld.setText(forcedPrivilegeText);
	    }

	    if (currentHostType.isAllowedPrivsRequired()) {
		String allowedPrivilegeString =
			templ.getAllowedPrivsAsString();
		String allowedPrivilegeText = TSOL_INVALID_VALUE;
		if (allowedPrivilegeString == null) {
		    theApp.reportErrorException(new Exception(
		    getLocalized("invalid_allowed_privs")));
		} else {
		    allowedPrivilegeText = allowedPrivilegeString;
		    allowedPrivsVector = templ.getAllowedPrivsAsVector();
		}
		allowedPrivsFld.setText(allowedPrivilegeText);
	    }


	    // RIPSO options
	    if (currentHostType.isRipsoOptionRequired()) {
		// The stored RIPSO label holds the class and PAF hex values separated by whitespace; the
		// error field holds one PAF hex value.
		String curripsoLabel = templ.getRipsoLabel();
		String curripsoError = templ.getRipsoError();
		String sendClassification, sendPAF, errorPAF;

		if (curripsoLabel == null ||
			curripsoLabel.equals(RIPSO_LABEL_EMPTY)) {
		    sendClassification = DEFAULT_RIPSO_SEND_CLASS;
		    sendPAF = DEFAULT_RIPSO_SEND_PAF;
		} else {
		    StringTokenizer stk =
			new StringTokenizer(curripsoLabel);

		    // Anything other than exactly two tokens is reported and replaced by the NONE
		    // defaults; e.g. "0x3d 0x20000000" gives class "0x3d" and PAF "0x20000000", shown as
		    // "Top Secret" and "SCI".
		    if (stk.countTokens() != 2) {
			theApp.reportErrorException(new Exception(
			    getLocalized("invalid_ripso_label")));
			sendClassification = DEFAULT_RIPSO_SEND_CLASS;
			sendPAF = DEFAULT_RIPSO_SEND_PAF;
		    } else {
			sendClassification = stk.nextToken();
			sendPAF = stk.nextToken();
		    }
		}
		if (curripsoError == null ||
			curripsoError.equals(RIPSO_ERROR_EMPTY))
		    {
		    errorPAF = DEFAULT_RIPSO_ERROR_PAF;
		}
		else
		    errorPAF = curripsoError;

		// Map the hex values to the names shown in the lists
		String scVal = (String)hashTable.get(sendClassification);
		String spVal = (String)hashTable.get(sendPAF);
		String ecVal = (String)hashTable.get(errorPAF);

		// A hex value that is not in hashTable is reported, and the lists fall back to NONE.
		if (scVal == null || spVal == null)
		{
		    theApp.reportErrorException(
			new Exception(
			getLocalized("invalid_ripso_label")));
		    sendClassification = DEFAULT_RIPSO_SEND_CLASS;
		    sendPAF = DEFAULT_RIPSO_SEND_PAF;
		    scVal = (String)hashTable.get(sendClassification);
		    spVal = (String)hashTable.get(sendClassification);
		}
		// An unknown error PAF is reported and falls back to NONE.
		if (ecVal == null)
		{
		    theApp.reportErrorException(
			new Exception(
			getLocalized("invalid_ripso_error")));
		    errorPAF = DEFAULT_RIPSO_ERROR_PAF;
		    ecVal = (String)hashTable.get(errorPAF);
		}
		ripsoSendClassList.setSelectedItem(scVal);
		ripsoSendPAFList.setSelectedItem(spVal);
		ripsoReturnPAFList.setSelectedItem(ecVal);
	    }

	    // DOI
	    if (currentHostType.isDoiRequired())
	    {
		// A null DOI is reported and treated as "0"; the "empty" sentinel becomes "0" without an
		// error.
		String doi = templ.getDoi();
		String goodDOI;

		if (doi == null) {
		theApp.reportErrorException(new Exception(
		    getLocalized("invalid_doi")));
		    doi = DEFAULT_DOI;
		}
		if (doi.equals(DOI_EMPTY))
		    goodDOI = DEFAULT_DOI;
		else
		{
		    try
		    {
			// A non-numeric value such as "abc" throws and is caught below, and a negative one
			// such as "-3" fails the range test; both are reported and shown as "0".
			int Doi = new Integer(doi).intValue();
			if (Doi < 0 || Doi > MAX_VALID_DOI)
			{
			    theApp.reportErrorException(
				new Exception(
				getLocalized("invalid_doi")));
			    goodDOI = DEFAULT_DOI;
			}
			else
			    goodDOI = doi;
		    }
		    catch (Exception e)
		    {
			theApp.reportErrorException(
			    new Exception(
			    getLocalized("invalid_doi")));
			    goodDOI = DEFAULT_DOI;
		    }
		}
		cipsoDomainFld.setText(goodDOI);
	    }

	    // IP Label
	    if (currentHostType.isIpLabelRequired()) {
		// Only "none", "ripso" and "cipso" select their own entries; "empty" selects none without
		// an error, and null or any other value selects none with an error.
		String ipLabelString = templ.getIPLabel();

		if (ipLabelString == null){
		    ipLabelList.setSelectedIndex(0);
		    theApp.reportErrorException(new Exception(
			getLocalized("invalid_ip_label")));
		}else if (ipLabelString.equals(ipLabelTypes[0])) {
		    ipLabelList.setSelectedIndex(0);
		} else if (ipLabelString.equals(ipLabelTypes[1])) {
		    ipLabelList.setSelectedIndex(1);
		} else if (ipLabelString.equals(ipLabelTypes[2])) {
		    ipLabelList.setSelectedIndex(2);
		} else if (ipLabelString.equals(IP_LABEL_EMPTY)){
		    ipLabelList.setSelectedIndex(0);
		} else {
		    ipLabelList.setSelectedIndex(0);
		    theApp.reportErrorException(
			new Exception(
			getLocalized("invalid_ip_label")));
		}

	    }
	}

	// Disable the ones that are not required.
	setMinSLVisibility(currentHostType.isMinSLRequired());
	// Applies the enabled states of the loaded host type once more; the RIPSO controls keep the
	// states the listeners gave them.
	setMaxSLVisibility(currentHostType.isMaxSLRequired());
	setDefLabelVisibility(currentHostType.isDefLabelRequired());
	setDefClearanceVisibility(currentHostType.isDefClearanceRequired());
	setAllowedPrivsVisibility(currentHostType.isAllowedPrivsRequired());
	setForcedPrivsVisibility(currentHostType.isForcedPrivsRequired());
	setIPLabelVisibility(currentHostType.isIpLabelRequired());

	// Add the handler for the OK button
	AbstractButton okBtn = getOKBtn();
	okBtn.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		// onapply returns 1 only after a successful save; on 0 the problem has already been
		// reported, and the dialog stays open for correction.
		int ret = onapply();
		if (ret == 1)
		    dispose();
	    }
	});

	// Without write authorization the dialog can still be opened and browsed, but OK stays
	// disabled.
	if (!theApp.getHostMgr().hasSecurityWriteAuthorization()) {
	    okBtn.setEnabled(false);
	}

	// Add the handler for the Cancel button
	AbstractButton cancelBtn = getCancelBtn();
	cancelBtn.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		dispose();
	    }
	});

	// These six buttons share actionPerformed, which tells them apart by the event source.
	labelButton.addActionListener(this);
	clearanceButton.addActionListener(this);
	minSLButton.addActionListener(this);
	maxSLButton.addActionListener(this);
	forcedPrivs.addActionListener(this);
	allowedPrivs.addActionListener(this);

	// One topics vector is shared by all the help listeners below.
	Vector topics = new Vector(1000);

	// Help support
	setDefaultFocusListener(new HostMgrContextHelpListener(theApp, topics,
		getInfoPanel(),
		"secfam_template_overview"), true);

	// Each tab page gets its own help topic, and the fields below use the topic of the tab they
	// sit on.
	generalPanel.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_overview"));
	basicPanel.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_access"));
	advancedPanel.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_advanced"));

	templateName.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_name"));
	theApp.addHelpListener(hostTypeList,
	    new HostMgrContextHelpListener(theApp, topics,
		getInfoPanel(), "secfam_template_hosttype"));

	minSLValue.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_access"));
	minSLButton.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_access"));

	maxSLValue.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_access"));
	maxSLButton.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_access"));

	labelFld.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_access"));
	labelButton.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_access"));

	clearanceFld.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_access"));
	clearanceButton.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_access"));

	forcedPrivsFld.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_advanced"));
	forcedPrivs.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_advanced"));

	allowedPrivsFld.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_advanced"));
	allowedPrivs.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_advanced"));

	theApp.addHelpListener(ipLabelList,
	    new HostMgrContextHelpListener(theApp, topics,
		getInfoPanel(), "secfam_template_advanced"));

	theApp.addHelpListener(ripsoSendClassList,
	    new HostMgrContextHelpListener(theApp, topics,
		getInfoPanel(), "secfam_template_advanced"));

	theApp.addHelpListener(ripsoSendPAFList,
	    new HostMgrContextHelpListener(theApp, topics,
		getInfoPanel(), "secfam_template_advanced"));
	theApp.addHelpListener(ripsoReturnPAFList,
	    new HostMgrContextHelpListener(theApp, topics,
		getInfoPanel(), "secfam_template_advanced"));
	cipsoDomainFld.addFocusListener(new HostMgrContextHelpListener(theApp, topics,
	    getInfoPanel(), "secfam_template_advanced"));

	// Set the size
	Dimension scrn = Toolkit.getDefaultToolkit().getScreenSize();
	// Two thirds of the screen in each direction, centered; e.g. a 1920 by 1080 screen gives a
	// 1280 by 720 dialog placed at (320, 180).
	setSize(new Dimension((scrn.width * 2)/3, (scrn.height * 2)/3));

	// center it on the screen
	setLocation(scrn.width/2 - getSize().width/2,
		scrn.height/2 - getSize().height/2);

    }
    // E N D   O F   C O N S T R U C T O R

    /**
      * Handles the label, clearance and privilege buttons by opening
      * the matching builder dialog and storing its result.
      */
    public void actionPerformed(ActionEvent ae) {
	if (ae.getSource() == labelButton) {
	    // The button is disabled while its builder runs and re-enabled after the try, so an error
	    // does not leave it disabled.
	    labelButton.setEnabled(false);
	    try {
	      if (ldlg == null) {
		ldlg = new LabelBuilderDialog(theFrame, inf);
	      }
	      // The placeholder is not passed on, so the builder opens with its own starting value
	      // when the field holds no valid label.
	      String minLabel = labelFld.getText();
	      if (!minLabel.equals(TSOL_INVALID_VALUE))
		ldlg.setCMWLabel(minLabel);
	      // The results are read as soon as setVisible returns, and they replace both the shown
	      // text and the hex value that onapply saves.
	      ldlg.setVisible(true);
	      labelFld.setText(ldlg.getCMWLabel());
	      labelHexValue = ldlg.getCMWHexLabel();
	    } catch (Exception e) {
		theApp.reportErrorException(e);
	    }
	    labelButton.setEnabled(true);
	}
	if (ae.getSource() == allowedPrivs) {
	    allowedPrivs.setEnabled(false);
	    try {
		if (pdlg == null) {
		  pdlg = new PrivilegeDialog(theFrame, inf);
		}
		// set text to what's in the text field
		String privs = allowedPrivsFld.getText();
		// The builder gets "none" instead of the "empty" sentinel. pdlg is shared with the forced
		// button, so loading it from the field each time keeps the two sets apart.
		if (privs.equals(PRIVS_EMPTY))
		    privs = DEFAULT_PRIVS;
		pdlg.setPrivilegeAsNames(privs);

		pdlg.setVisible(true);
		allowedPrivsVector = pdlg.getPrivilegeNameVector();
		privs = pdlg.getPrivilegeAsNames();
		// An empty result becomes "none", with a one-entry vector to match, so this path does not
		// leave an empty list behind.
		if (privs == null || privs.equals("")) {
		    privs = DEFAULT_PRIVS;
		    allowedPrivsVector = new Vector();
		    allowedPrivsVector.addElement(DEFAULT_PRIVS);
		}
		allowedPrivsFld.setText(privs);
	    } catch (Exception e) {
		theApp.reportErrorException(e);
	    }
	    allowedPrivs.setEnabled(true);
	}
	if (ae.getSource() == forcedPrivs) {
	    forcedPrivs.setEnabled(false);
	    try {
		if (pdlg == null) {
		  pdlg = new PrivilegeDialog(theFrame, inf);
		}

		// set text to what's in the text field
		String privs = forcedPrivsFld.getText();
		// Same steps as the allowed privileges branch, but reading and writing the forced set.
		if (privs.equals(PRIVS_EMPTY))
		    privs = DEFAULT_PRIVS;
		pdlg.setPrivilegeAsNames(privs);

		pdlg.setVisible(true);
		forcedPrivsVector = pdlg.getPrivilegeNameVector();
		privs = pdlg.getPrivilegeAsNames();
		if (privs == null || privs.equals("")) {
		    privs = DEFAULT_PRIVS;
		    forcedPrivsVector = new Vector();
		    forcedPrivsVector.addElement(DEFAULT_PRIVS);
		}
		forcedPrivsFld.setText(privs);
	    } catch (Exception e) {
		theApp.reportErrorException(e);
	    }
	    forcedPrivs.setEnabled(true);
	}
	if (ae.getSource() == minSLButton) {
	    minSLButton.setEnabled(false);
	    try {
	      if (ldlg == null) {
		ldlg = new LabelBuilderDialog(theFrame, inf);
	      }
	      String minLabel = minSLValue.getText();
	      if (!minLabel.equals(TSOL_INVALID_VALUE))
		ldlg.setLabel(minLabel);
	      ldlg.setVisible(true);
	      minSLValue.setText(ldlg.getLabel());
	      minSLHexValue= ldlg.getHexLabel();
	    } catch (Exception e) {
		theApp.reportErrorException(e);
	    }
	    minSLButton.setEnabled(true);
	}
	if (ae.getSource() == maxSLButton) {
	    maxSLButton.setEnabled(false);
	    try {
	      if (ldlg == null) {
		ldlg = new LabelBuilderDialog(theFrame, inf);
	      }
	      String maxLabel = maxSLValue.getText();
	      // Same steps as the minimum label branch, applied to the maximum label.
	      if (!maxLabel.equals(TSOL_INVALID_VALUE))
		ldlg.setLabel(maxLabel);
	      ldlg.setVisible(true);
	      maxSLValue.setText(ldlg.getLabel());
	      maxSLHexValue= ldlg.getHexLabel();
	    } catch (Exception e) {
		theApp.reportErrorException(e);
	    }
	    maxSLButton.setEnabled(true);
	}
	if (ae.getSource() == clearanceButton) {
	    clearanceButton.setEnabled(false);
	    try {
		if (cdlg == null) {
		    cdlg = new ClearanceBuilderDialog(theFrame, inf);
		}
		String clear = clearanceFld.getText();
		// Same steps as the label branches, using the clearance builder and its own clearance
		// calls.
		if (!clear.equals(TSOL_INVALID_VALUE))
		    cdlg.setClearance(clear);
		cdlg.setVisible(true);
		clearanceFld.setText(cdlg.getClearance());
		clearanceHexValue= cdlg.getHexClearance();
	    } catch (Exception e) {
		theApp.reportErrorException(e);
	    }
	    clearanceButton.setEnabled(true);
	}
    }

    private String getLocalized(String name) {
	// Looks up a message key in the tool's resource bundle.
	return(ResourceStrings.getString(bundle, name));
    }

    private void initializeGUI() {

	// The four conversions share one try block, so a single failure sets all four texts to the
	// placeholder. All four hex fields then stay as they were, null on a fresh dialog, and onapply
	// later reports them as missing.
	String defMinSL, defMaxSL, defLabel, defClearance;
	try {
	    defMinSL = labelService.hexLabelToString(
			DEFAULT_MIN_SL, userName);
	    defMaxSL = labelService.hexLabelToString(
			DEFAULT_MAX_SL, userName);
	    defLabel = labelService.hexCMWLabelToString(
			DEFAULT_LABEL, userName);
	    defClearance = labelService.hexClearanceToString(
			DEFAULT_CLEARANCE, userName);

	    minSLHexValue = DEFAULT_MIN_SL;
	    maxSLHexValue = DEFAULT_MAX_SL;
	    labelHexValue = DEFAULT_LABEL;
	    clearanceHexValue = DEFAULT_CLEARANCE;
	} catch (Exception e) {
	    theApp.reportErrorException(new Exception(getLocalized("cannot_xslate_defaults")));
	    defMinSL = TSOL_INVALID_VALUE;
	    defMaxSL = TSOL_INVALID_VALUE;
	    defLabel = TSOL_INVALID_VALUE;
	    defClearance = TSOL_INVALID_VALUE;
	}

	minSLValue.setText(defMinSL);
	maxSLValue.setText(defMaxSL);
	labelFld.setText(defLabel);
	clearanceFld.setText(defClearance);


	// Both privilege sets start as the "empty" sentinel, in the text and in the vectors.
	forcedPrivsFld.setText(PRIVS_EMPTY);
	allowedPrivsFld.setText(PRIVS_EMPTY);

	forcedPrivsVector = new Vector();
	forcedPrivsVector.addElement(PRIVS_EMPTY);
	allowedPrivsVector = new Vector();
	allowedPrivsVector.addElement(PRIVS_EMPTY);

	cipsoDomainFld.setText(DEFAULT_DOI);
	
	// Each of these lookups yields "NONE", so every RIPSO list starts on no option.
	String scVal = (String)hashTable.get(DEFAULT_RIPSO_SEND_CLASS);
	String spVal = (String)hashTable.get(DEFAULT_RIPSO_SEND_PAF);
	String ecVal = (String)hashTable.get(DEFAULT_RIPSO_ERROR_PAF);

	ripsoSendClassList.setSelectedItem(scVal);
	ripsoSendPAFList.setSelectedItem(spVal);
	ripsoReturnPAFList.setSelectedItem(ecVal);

	// Selecting index 0 runs the IP label listener's none branch, which disables the RIPSO
	// controls.
	ipLabelList.setSelectedIndex(0);
    }

    private int onapply() {
	// Builds a TemplateData from the controls, validates it and saves it; it returns 1 on success
	// and 0 after reporting the first problem. A modify starts from a clone, so templateData can
	// still be passed to modTemplate as the old entry.
	TemplateData newData;

	if (bNewTemplate) {
	    newData = new TemplateData();
	} else {
	    newData = (TemplateData) templateData.clone();
	}
	// Set the host type
	String ht = (String) hostTypeList.getSelectedItem();
	// The list shows display names; hashTable turns e.g. "Unlabeled" into "unlabeled" for storage.
	newData.setHostType((String)hashTable.get(ht));

	// The DOI text is saved for every host type, so validateFields checks it even when CIPSO is
	// not in use; e.g. an empty field fails to parse and is rejected.
	newData.setDoi(cipsoDomainFld.getText());

	// set the IP label if required
	if (currentHostType.isIpLabelRequired()) {
	    newData.setIPLabel((String)ipLabelList.getSelectedItem());
	}

	// set the RIPSO option if option is required
	if (currentHostType.isRipsoOptionRequired()) {
	    // check the validity of set options. If not set then error
	    String ripsoSendSensitivity = (String)ripsoSendClassList.getSelectedItem();
	    String ripsoSendPAF = (String)ripsoSendPAFList.getSelectedItem();
	    String ripsoReturnPAF = (String)ripsoReturnPAFList.getSelectedItem();

// if the ip label is ripso and one of these options are none then error
	    String IpLabelToken = (String)ipLabelList.getSelectedItem();

	    // When the type offers no IP label choice, the list still holds the index the host type
	    // listener set (1 for the ripso type), so that type reaches this branch too; the two
	    // messages tell the two cases apart.
	    if (IpLabelToken.equals(IP_LABEL_RIPSO))
	    {
		// send IP label is ripso. Check whether user set any of these
		if (ripsoSendSensitivity.equals(hashTable.get(DEFAULT_RIPSO_SEND_CLASS)) ||
		    ripsoSendPAF.equals(hashTable.get(DEFAULT_RIPSO_SEND_PAF)) ||
		    ripsoReturnPAF.equals(hashTable.get(DEFAULT_RIPSO_ERROR_PAF)))
		{
		    Exception ex = null;
		    if (currentHostType.isIpLabelRequired()){
			ex = new Exception(getLocalized("ripso_option_missing_ipOption"));
		    }
		    else
			ex = new Exception(getLocalized("ripso_option_missing_ripso_type"));
		    theApp.reportErrorException(ex);
		    return 0;
		}
		else
		{
		    // e.g. "Secret" and "NSA" give the label "0x5a 0x10000000", and the return PAF
		    // "GENSER" gives the error value "0x80000000".
		    String ripsoLabel =
			(String)hashTable.get(ripsoSendSensitivity) + " " +
			(String)hashTable.get(ripsoSendPAF);
			newData.setRipsoLabel(ripsoLabel);
		    newData.setRipsoError((String)hashTable.get(ripsoReturnPAF));
		}
	    }
	    else	// IP label is not ripso
	    {
		// With a non-RIPSO IP label, both RIPSO fields are saved as the "empty" sentinel.
		newData.setRipsoLabel(RIPSO_LABEL_EMPTY);
		newData.setRipsoError(RIPSO_ERROR_EMPTY);
	    }
	}// end of ripso options
	
	// set the minimum and maximum sensitivity labels.
	if (currentHostType.isMinSLRequired()) {
	    // A null hex value means nothing valid was ever loaded or built; the first missing value
	    // is reported and stops the save.
	    if (minSLHexValue == null){
		theApp.reportErrorException(
			new Exception(
			getLocalized("minsl_missing")));
		    return 0;
	    }
	    newData.setMinSL(minSLHexValue);
	}

	if (currentHostType.isMaxSLRequired()) {
	    if (maxSLHexValue == null){
		theApp.reportErrorException(
			new Exception(
			getLocalized("maxsl_missing")));
		    return 0;
	    }
	    newData.setMaxSL(maxSLHexValue);
	}

	if (currentHostType.isDefLabelRequired()) {
	    if (labelHexValue == null){
		theApp.reportErrorException(
			new Exception(
			getLocalized("deflabel_missing")));
		    return 0;
	    }

	    newData.setDefLabel(labelHexValue);
	}

	if (currentHostType.isDefClearanceRequired()) {
	    if (clearanceHexValue == null){
		theApp.reportErrorException(
			new Exception(
			getLocalized("defclear_missing")));
		    return 0;
	    }

	    newData.setDefClearance(clearanceHexValue);
	}

	if (currentHostType.isForcedPrivsRequired()) {
	    // The vectors are saved as they are, including the "empty" or "none" single-entry forms.
	    newData.setForcedPrivs(forcedPrivsVector);
	}

	if (currentHostType.isAllowedPrivsRequired()) {
	    newData.setAllowedPrivs(allowedPrivsVector);
	}


	// Client side checks
	try {
	    // The client-side checks run before the name check and before anything is sent to the host
	    // manager.
	    validateFields(newData);
	} catch (HostException e) {
	    theApp.reportErrorException(e);
	    return 0;
	}

	if (bNewTemplate) {
	    // Get the template name
	    String name = templateName.getText();
	    if ((name == null) || (name.equals(""))) {
		theApp.reportErrorException(new Exception(getLocalized("name_missing")));
		return 0;
	    }

	    try {
		// Rejects names that are too long or contain characters outside the allowed set; the empty
		// case was already handled just above.
		validateTemplateName(name);
	    } catch (AdminException ae) {
		theApp.reportErrorException(ae);
		return 0;
	    }

	    newData.setTemplateName(name);
	    try {
		// HostException messages are reported as thrown, and any other failure gets a generic
		// message.
		theApp.getHostMgr().addTemplate(newData);
	    } catch (HostException ae) {
		theApp.reportErrorException(ae);
		return 0;
	    } catch (Exception e) {
		theApp.reportErrorException(new Exception(getLocalized("add_entry_problem")));
		return 0;
	    }
	} else {
	    // A modify always keeps the original name, since the name cannot be edited on that path.
	    newData.setTemplateName(templateData.getTemplateName());
	    try {
		theApp.getHostMgr().modTemplate(
			templateData, newData);
	    } catch (HostException he) {
		theApp.reportErrorException(he);
		return 0;
	    } catch (Exception e) {
		theApp.reportErrorException(new Exception(getLocalized("mod_entry_problem")));
		return 0;
	    }
	}

	((TreeNodeData)theApp.getDisplayModel().
	    getSelectedNavigationNode().getPayload())
	    .getContent().refresh();

	// Reached only after the save and the refresh of the selected navigation node's content have
	// both succeeded.
	return 1;
    }

    /**
      * Set the enabled state of the Allowed Privilege option.
      *
      * @param newState	enabled state
      */
    private void setAllowedPrivsVisibility(boolean newState) {
	// Changes only the enabled state; the controls stay visible, as with all the setters below.
	allowedPrivs.setEnabled(newState);
	allowedPrivsFld.setEnabled(newState);
    }

    /**
      * Set the enabled state of the Default Clearance option.
      *
      * @param newState	enabled state
      */
    private void setDefClearanceVisibility(boolean newState) {
	clearanceFld.setEnabled(newState);
	clearanceButton.setEnabled(newState);
    }

    /**
      * Set the enabled state of the Default Label option.
      *
      * @param newState	enabled state
      */
    private void setDefLabelVisibility(boolean newState) {
	labelFld.setEnabled(newState);
	labelButton.setEnabled(newState);
    }

    /**
      * Set the enabled state of the Forced Privilege option.
      *
      * @param newState	enabled state
      */
    private void setForcedPrivsVisibility(boolean newState) {
	forcedPrivs.setEnabled(newState);
	forcedPrivsFld.setEnabled(newState);
    }

    /**
      * Set the enabled state of the IP Option label.
      *
      * @param newState	enabled state
      */
    private void setIPLabelVisibility(boolean newState) {
	ipLabelList.setEnabled(newState);
	ipLabelLabel.setEnabled(newState);
    }

    /**
      * Set the enabled state of the Maximum Sensitivity Label option.
      *
      * @param newState	enabled state
      */
    private void setMaxSLVisibility(boolean newState) {
	maxSLValue.setEnabled(newState);
	maxSLButton.setEnabled(newState);
    }

    /**
      * Set the enabled state of the Minimum Sensitivity Label option.
      *
      * @param newState	enabled state
      */
    private void setMinSLVisibility(boolean newState) {
	minSLValue.setEnabled(newState);
	minSLButton.setEnabled(newState);
    }

    /**
      * Set the enabled state of the RIPSO Options
      *
      * @param newState	enabled state
      */
    private void setRipsoVisibility(boolean newState) {
	// The captions are disabled together with the three lists, so the whole RIPSO group looks
	// inactive.
	ripsoSendClassList.setEnabled(newState);
	ripsoSendPAFList.setEnabled(newState);
	ripsoReturnPAFList.setEnabled(newState);
	ripsoSendClass.setEnabled(newState);
	ripsoSendPAF.setEnabled(newState);
	ripsoReturnPAF.setEnabled(newState);
    }

    /**
      * Validate host attributes
      * @param td TemplateData	template details
      * @exception HostException	a template option is not valid
      */
    public void validateFields(TemplateData td) throws HostException {

	// Checks the DOI range first and then label dominance through labelService, throwing a
	// HostException at the first failure.
	String ht = td.getHostType();
	String il = td.getIPLabel();

	try {
	    // Every failure in this block ends in the catch below with the same message, including a
	    // null or non-numeric DOI and the HostExceptions thrown inside it; e.g. "abc", "-1", and
	    // "0" for CIPSO all fail.
	    int iDoiValue = (new Integer(td.getDoi())).intValue();

	    if (iDoiValue < 0)
		throw new HostException("CIPSO_INVALID_ERROR");

	    // CIPSO counts as in use when either the host type or the IP label is cipso; the DOI must
	    // then be at least 1.
	    if (ht.equals(HOST_TYPE_CIPSO) ||
		  (il != null && il.equals(IP_LABEL_CIPSO)))
	    {
		if (iDoiValue < 1 || iDoiValue > MAX_VALID_DOI)
		    throw new HostException("CIPSO_INVALID_ERROR");
	    }
	    else
	    {
		if (iDoiValue > MAX_VALID_DOI)
		    throw new HostException("CIPSO_INVALID_ERROR");
	    }
	} catch (Exception e){
	throw new HostException("CIPSO_INVALID_ERROR");
	    }

	// Check the default label against the default clearance.
	if (currentHostType.isDefLabelRequired() &&
	    currentHostType.isDefClearanceRequired()) {
	    // The dominance checks go by currentHostType, the type selected in the dialog, which is
	    // the type onapply stored in td.
	    String cursclear = td.getDefClearance();
	    String curdefLabel = td.getDefLabel();
	    boolean fail = false;
	    try {
		// A failing service call, including one made while labelService is null, becomes a lookup
		// error; a false result becomes a dominance failure.
		fail = !labelService.checkClearanceDominance(
				curdefLabel, true, cursclear, userName);
	    } catch (Exception er) {
		throw new HostException(getLocalized("def_label_dom_error"));
	    }
	    if (fail)
		throw new HostException("CLEARANCE_DOMINANCE_FAILURE");
	}

	// Check the minimum against the maximum sensitivity label.
	if (currentHostType.isMinSLRequired() && 
		currentHostType.isMaxSLRequired()) {
	    String curminSL = td.getMinSL();
	    String curmaxSL = td.getMaxSL();
	    boolean fail = false;
	    try {
		fail = !labelService.checkLabelDominance(
				curminSL, curmaxSL, userName);
	    } catch (Exception er) {
		throw new HostException( 
		    getLocalized("def_label_dom_error"));
	    }
	    if (fail) {
		throw new HostException( 
		    getLocalized("LABEL_DOMINANCE_FAILURE"));
	    }
	}

	// For a CIPSO host type check the maximum sensitivity label
	// against the default clearance.
	if (ht.equals(HOST_TYPE_CIPSO) && 
		currentHostType.isMaxSLRequired() &&
		currentHostType.isDefClearanceRequired()) {

	    // Only the cipso host type gets this check; a cipso IP label on another host type does not
	    // trigger it.
	    String curmaxSL = td.getMaxSL();
	    String cursclear = td.getDefClearance();

	    boolean fail = false;
	    try {
		fail = !labelService.checkClearanceDominance(
				curmaxSL, false, cursclear, userName);
	    } catch (Exception er) {
		throw new HostException( 
		    getLocalized("defclearance_maxsl_domchk_error"));
	    }

	    if (fail) {
		throw new HostException( 
		    "DEFCLEARANCE_MAXSL_DOMCHK_FAILURE");
	    }
	}

    }

    /**
      * Validate the template name.
      * @param name	template name
      * @exception HostException	template name is not valid
      */
    public void validateTemplateName(String name)
	    throws HostException {

	// Names must be 1 to 31 characters long and use Unicode letters or digits, '_', '-' or '.';
	// e.g. "lab-net.2" passes, "lab net" fails on the space, and a 32-character name fails the
	// length check.
	if (name.length() == 0)
	    throw new HostException( "NULL_TEMPLATE");

	if (name.length() > MAXTEMPLATENAMELEN)
	    throw new HostException( "LONG_TEMPLATE");

	for (int i=0; i<name.length(); i++) {
	    char c = name.charAt(i);

	    if (!Character.isLetterOrDigit(c) && 
		    c != '_' && 
		    c != '-' && 
		    c != '.') {
		throw new HostException( "INVALID_TEMPLATE");
	    }
	}

    }

    class HostMgrTabsListener implements javax.swing.event.ChangeListener {

	/**
	 * Moves focus to the selected tab page, then calls that page's focus listener directly, so its
	 * help topic is shown as soon as the tab changes.
	 */
	public void stateChanged(javax.swing.event.ChangeEvent e) {
	    try
	    {
		if (hostMgrTabbedPane.
		    getSelectedComponent() == generalPanel)
		{
		    generalPanel.requestFocus();
		}
		else if (hostMgrTabbedPane.getSelectedComponent() 
		    == basicPanel) {
		    basicPanel.requestFocus();
		}
		else if (hostMgrTabbedPane.getSelectedComponent() 
		    == advancedPanel) {
		    advancedPanel.requestFocus();
		}
	    }
	    catch (Exception ce)
	    {
		theApp.reportErrorException(ce);
	    }

	    // The source is the tabbed pane, both for real tab changes and for TabPaneFocusListener,
	    // which passes the focused component; that is the tab pane, the only place this listener
	    // is registered.
	    JTabbedPane pane = (JTabbedPane) e.getSource();
	    // The cast holds because all three tabs are HostMgrPropsPanel instances.
	    HostMgrPropsPanel activePanel = (HostMgrPropsPanel)pane.getSelectedComponent();
	    if (activePanel != null)
	    {
		FocusListener l = activePanel.getFocusListener();
		if (l != null)
		    l.focusGained(new FocusEvent(pane, FocusEvent.FOCUS_GAINED));
	    }
	}
    }

    // Hooks the focus of the listener to the tab pane
    class TabPaneFocusListener implements java.awt.event.FocusListener
    {
	HostMgrTabsListener tabsListener;

	public TabPaneFocusListener(HostMgrTabsListener hTabsListener)
	{
	    tabsListener = hTabsListener;
	}

	public void focusGained(FocusEvent e)
	{
	    // Focus on the tab pane itself replays a tab change, so the current page's help topic is
	    // shown.
	    ChangeEvent ce= new ChangeEvent(e.getComponent());
	    tabsListener.stateChanged(ce);
	}

	/**
	 * Losing focus needs no action.
	 */
	public void focusLost(FocusEvent e)
	{ } // empty
    }

}
