/*
 * Gives Trusted Solaris administration tools one server object for label, clearance and privilege
 * conversion, audit table access, and reading desktop action data from the host. Label, clearance,
 * privilege, random word and interface calls forward straight to native methods in a library
 * loaded when the class initialises. Desktop actions, action group folders and icons are read from
 * per-language directories picked by getLanguageCode. Audit class rows come from the local files
 * scope built by the constructor. Audit user rows and table creation use the scope set by
 * initializeScope, so that call must come first. User defaults merge native label data with the
 * security defaults file found under ROOT.
 */
package com.sun.admin.tsol.server;

import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.tsol.common.AuditClassObj;
import com.sun.admin.tsol.common.AuditUserObj;
import com.sun.admin.tsol.common.BadLabelException;
import com.sun.admin.tsol.common.BadPrivilegeException;
import com.sun.admin.tsol.common.CDEAction;
import com.sun.admin.tsol.common.CDEActionGroup;
import com.sun.admin.tsol.common.LabelObj;
import com.sun.admin.tsol.common.LabelTitle;
import com.sun.admin.tsol.common.Privilege;
import com.sun.admin.tsol.common.PrivilegeGroup;
import com.sun.admin.tsol.common.RandomWord;
import com.sun.admin.tsol.common.TrustedSolarisDefaults;
import com.sun.admin.tsol.common.UserSecurityInfo;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.VService;
import com.sun.management.viper.util.ResourceManager;
import com.sun.wbem.utility.directorytable.DirectoryRow;
import com.sun.wbem.utility.directorytable.DirectoryTable;
import com.sun.wbem.utility.directorytable.DirectoryTableDoesNotExistException;
import com.sun.wbem.utility.directorytable.DirectoryTableException;
import com.sun.wbem.utility.directorytable.DirectoryTableFactory;
import com.sun.wbem.utility.directorytable.TableDefinitions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

public class TrustedSolarisService extends VService
    implements TrustedSolarisServiceInterface
{
    // resource bundle describing the privilege groups
    private static String PRIV_GROUP_RESOURCE =
	"com.sun.admin.tsol.server.resource.PrivGroups";

    // CDE action configuration files
    private static final String ACTIONPATH = "/usr/dt/appconfig/smc/";
    /**
     * getAllCDEActions reads ACTIONPATH, the language code, a slash, then this name; English gives
     * /usr/dt/appconfig/smc/C/actions.
     */
    private static final String ACTIONFILE = "actions";
    /**
     * getCDEicon adds the language code, a slash, the icon name and ".m.pm" to this path.
     */
    private static final String ICONPATH = "/usr/dt/appconfig/icons/";
    /**
     * getAllCDEActionGroups walks each subdirectory of this path plus the language code as a tree
     * of groups.
     */
    private static final String APPMGRPATH = "/usr/dt/appconfig/appmanager/";

    // security defaults file
    private static final String DEFAULT_FILE = "/etc/security/policy.conf";

    // folder that stands for the host's root directory
    private static final String ROOT = System.getProperty("stubs.root",
	System.getenv("STUBS_ROOT") != null ? System.getenv("STUBS_ROOT") : new File(
	    System.getProperty("viper.rthome", "target/rthome"), "root").getPath());

    // Audit Table and column names
    private static final String table = new String ("audit_user");
    /**
     * Audit user rows are matched on the name column, and the two flag columns hold the always and
     * never lists of an AuditUserObj.
     */
    private static final String nameCol = "name";
    private static final String alwaysCol = "alwaysauditflags";
    private static final String neverCol = "neverauditflags";
    /**
     * Audit class rows are read through the local files scope, never through mScope.
     */
    private static final String classTable = new String("audit_class");
    private static final String maskCol = "mask";
    private static final String classNameCol = "name";
    private static final String descCol = "desc";

    // Fields
    private String scope;	// local scope URL
    /**
     * Stays null until initializeScope runs, and openAuditUserTable and createAuditUserTable both
     * pass it to the table factory.
     */
    private String mScope;	// master scope URL

    static {
	// Every native method declared below is bound to this library, so class initialisation fails
	// if it cannot be loaded.
	System.loadLibrary("TsolNative");
    }

    /**
     * Builds the local files scope from the host name, so host "alpha" gives "File:/alpha/alpha".
     */
    public
    TrustedSolarisService() throws RemoteException, AdminException {
	String localhost = "";	// local host name

	// local host name for the scope
	try {
	    localhost = InetAddress.getLocalHost().getHostName();
	} catch (Exception e) {
	}

	// local scope uses the files repository
	scope = new String(new StringBuffer("File:/").append(localhost).
		append("/").append(localhost).toString());
    }

    public boolean
    checkClearanceDominance (String clr_label, String cmw_label,
	    String sys_low_label)
	    throws RemoteException, BadLabelException, RuntimeException
    {
	// This overload always passes false for compact_clearance.
	return (nativeCheckClearanceDominance (clr_label, false, cmw_label,
		sys_low_label));
    }

    public boolean
    checkClearanceDominance (String clr_label, boolean compact_clearance,
	    String cmw_label, String sys_low_label)
	    throws RemoteException, BadLabelException, RuntimeException
    {
	return (nativeCheckClearanceDominance (clr_label, compact_clearance,
		cmw_label, sys_low_label));
    }

    public boolean
    checkLabelDominance (String dom, String label1, String label2)
	    throws RemoteException, BadLabelException, RuntimeException
    {
	return (nativeCheckLabelDominance (dom, label1, label2));
    }

    public LabelObj
    convertClearance (LabelObj srcLabel, String destSens,
	    String destCmts)
	    throws RemoteException, BadLabelException, RuntimeException
    {
	return (nativeCvtClearance (srcLabel, destSens, destCmts));
    }

    public LabelObj
    convertFullClearance (String clrLabel, String compactSens,
	    String compactCmts, UserSecurityInfo old)
	    throws RemoteException, BadLabelException, RuntimeException
    {
	return (nativeCvtFullClearance (clrLabel, compactSens,
		compactCmts, old));
    }

    public LabelObj
    convertFullLabel (String oldLabel, String compactSens, String compactCmts,
	    boolean compatMode, UserSecurityInfo old)
	    throws RemoteException, BadLabelException, RuntimeException
    {
	return (nativeCvtFullLabel (oldLabel, compactSens, compactCmts,
		compatMode, old));
    }

    public LabelObj
    convertLabel (LabelObj oldLabel, String destSens, boolean compatMode,
	    UserSecurityInfo old)
	    throws RemoteException, BadLabelException, RuntimeException
    {
	return (nativeCvtLabel (oldLabel, destSens, compatMode, old));
    }


// Wrapper method to create audit_user table

    public void
    createAuditUserTable()
	throws DirectoryTableException
    {
	// Opening the table first is how existence is tested: only DirectoryTableDoesNotExistException
	// clears table_exists and leads to creation.
	boolean table_exists = true;
	DirectoryTable dt_table = null;

	try {
	    dt_table = DirectoryTableFactory.getDirectoryTableInstance(mScope);
	    dt_table.open (table);
	} catch (DirectoryTableDoesNotExistException doe) {
	    table_exists = false;
	} catch (DirectoryTableException e) {
	    // Any other open failure is traced and rethrown, so no table is created.
	    AdminCommonTools.CMN_Trace1("Unexpected error creating "
		+ "audit_user table: " + e.getMessage());
	    if (dt_table != null) {
		dt_table.close();
	    }
	    throw e;
	}

	TableDefinitions table_defs = null;
	try {
	    // The definitions for audit_user must be loaded before create() is called on the same
	    // handle, and the finally block closes the handle on both paths.
	    if (!table_exists) {
		table_defs = dt_table.getTableDefinitionsInstance();
		// load the table definitions
		table_defs.loadTableDefinitions (table);
		// create the table
		dt_table.create (table);
	    }
	} catch (DirectoryTableException e) {
	    AdminCommonTools.CMN_Trace1("Unexpected error creating "
		+ "audit_user table: " + e.getMessage());
	    dt_table.close();
	    throw e;
	} finally {
	    dt_table.close();
	}
    }

    public RandomWord[]
    generateRandomWord (int fixedSize)
	throws RemoteException, RuntimeException
    {
	return (nativeGenRandomWord (fixedSize));
    }

    public CDEActionGroup[]
    getAllCDEActionGroups(Locale locale)
	throws RemoteException
    {
	String lang = getLanguageCode (locale);
	String file = new StringBuffer(APPMGRPATH).append(lang).toString();
	Vector groupList = new Vector();

	File appmgr = new File(file);
	// list() returns null when the language directory is missing, and the loop guard then yields
	// an empty array.
	String children[] = appmgr.list();

	for (int n = 0; (children != null) && (n < children.length); n++) {
	    String fsname = new StringBuffer(file).append(File.separator).
		append(children[n]).toString();
	    // Each top-level entry goes in with no parent, and plain files are dropped by the
	    // isDirectory test in getCDEActionGroup.
	    getCDEActionGroup (groupList, fsname, null);
	}

	CDEActionGroup[] applist = new CDEActionGroup[groupList.size()];
	groupList.copyInto(applist);
	if (applist.length > 0) {
	    // The first group serves as the Comparator for the whole array, so sorting is skipped when
	    // there is no element to supply it.
	    Arrays.sort(applist, applist[0]);
	}

	return(applist);
    }

    public CDEAction[]
    getAllCDEActions(Locale locale)
	throws RemoteException, FileNotFoundException, RuntimeException
    {
	String Lang = getLanguageCode (locale);
	String file = new StringBuffer(ACTIONPATH).append(Lang)
	    .append("/").append(ACTIONFILE).toString();
	Vector cdeList = new Vector();

	// create the file object
	BufferedReader actionFile = null;
	FileReader fr = null;
	String currLine = null;
	CDEAction currAction = null;
	// A line starting with this marker opens a new action, and every line after it up to the next
	// marker describes that action.
	String startline = "=======";

	// get elements from action file
	File cdeActionFile = new File(file);
	try {
	    fr = new FileReader(cdeActionFile);
	    actionFile = new BufferedReader(fr);
	    while ((currLine = actionFile.readLine()) != null) {
		// Lines before the first marker are ignored because currAction is still null.
		if (currLine.startsWith(startline)) {
		    if (currAction != null) {
		    // take in the value of currAction
			cdeList.add(currAction);
		    }

		    // The action name runs from just after the first space to the next space, so a header
		    // "======= Open x" gives "Open". A header with fewer than two spaces throws, and the
		    // catch below turns that into a RuntimeException.
		    int currstart = currLine.indexOf(' ')+1;
		    String actionname = currLine.substring(currstart, currLine.indexOf(' ', currstart));
		    currAction = new CDEAction(actionname);
		} else if (currAction != null){
		    // The path is whatever follows the 12 characters of "loaded from ".
		    if (currLine.startsWith("loaded")) {
			// get file
			currAction.setFile(currLine.substring(
			    "loaded from ".length()));
		    } else {
			// get key/value pair
			String keyword = currLine.substring(1,
					currLine.indexOf(' '));
			// The keyword runs from the second character to the first space, and the value starts
			// two characters after the first colon, so a line "\tLABEL : Edit" gives key LABEL and
			// value Edit.
			String value = currLine.substring(currLine.indexOf(':') + 2);
			currAction.setKeyValue(keyword, value);
		    }
		}
	    }

	    // take in the last value of currAction
	    if (currAction != null) {
		// The last action has no later marker to add it, so it is added here.
		cdeList.add(currAction);
	    }

	    fr.close();
	    CDEAction[] actionlist = new CDEAction[cdeList.size()];
	    cdeList.copyInto(actionlist);
	    if (actionlist.length > 0) {
		// The first action serves as the Comparator, as with the action groups.
		Arrays.sort(actionlist, actionlist[0]);
	    }

    	    return(actionlist);

	} catch (FileNotFoundException fe) {
	    // A missing actions file reaches the caller as FileNotFoundException. Any other failure,
	    // parse errors included, becomes a RuntimeException with no message.
	    throw fe;
	} catch (Exception e) {
	    throw new RuntimeException();
	} finally {
	    if (fr != null) {
		try {
		    fr.close();
		} catch (IOException ioe) {
		}
	    }
	}
    }

    public Vector
    getAllPrivilegeGroups()
	    throws RemoteException, RuntimeException
    {
	Vector result = new Vector();
	int i;

	// read resource bundle
	ResourceBundle bundle = ResourceManager.getBundle(PRIV_GROUP_RESOURCE,
		getClass());
	// A missing bundle or a missing count key gives an empty Vector, not an error.
	if ((bundle == null)) {
	    return (result);
	}

	String countStr = ResourceStrings.getString(bundle, "privgroup.count");
	if (countStr == null) {
	   return (result);
	}
	// The count must be a decimal string, or NumberFormatException is thrown; "3" reads groups
	// privgroup0 to privgroup2.
	int count = new Integer(countStr).intValue();

	// read the resource file and create the PrivilegeGroup elements
	for (i = 0; i < count; i++) {
	    StringBuffer prefixResName = new StringBuffer("privgroup").
		append(i).append(".prefix");
	    StringBuffer titleResName = new StringBuffer("privgroup").
		append(i).append(".title");
	    StringBuffer helpResName = new StringBuffer("privgroup").
		append(i).append(".help");
	    String prefix = ResourceStrings.getString (bundle,
		    prefixResName.toString());
	    String title = ResourceStrings.getString (bundle,
		    titleResName.toString());
	    String help = ResourceStrings.getString (bundle,
		    helpResName.toString());
	    // A group lacking a title or a prefix is skipped, but a missing help string is passed on
	    // as null.
	    if ((title == null) || (prefix == null)) {
		continue;
	    }
	    result.add (new PrivilegeGroup(title, prefix, help));
	}

	return (result);
    }

    public Vector
    getAllPrivileges()
	    throws RemoteException, RuntimeException
    {
	Vector result = new Vector();
	Privilege[] prinList = nativeGetAllPrivileges();

	// A null array from the native call is treated as failure, while null entries inside it are
	// just skipped.
	if (prinList == null) {
	    throw new RuntimeException("Can't get privileges");
	}

	for (int i = 0; i < prinList.length; i++) {
	    Privilege priv = prinList[i];
	    if (priv == null) {
		continue;
	    }
	    priv = (Privilege) priv.clone();
	    result.addElement(priv);
	}

	return (result);
    }

    /**
     * Walks one directory depth first, adding its group to the flat parent list before any of its
     * subgroups. Plain files become the group's icon names. For a folder Tools holding Editors/
     * and a.dt, Tools is added with icons {a.dt}, then Editors is added with Tools as its parent.
     */
    private void
    getCDEActionGroup(Vector parent, String file, CDEActionGroup parentApp)
    {
	File appGroup = new File(file);
	if (!appGroup.isDirectory()) {
	    return;
	}

	String groupName = appGroup.getName();

	String[] children =  appGroup.list();
	HashSet icons = new HashSet();
	Vector groups = new Vector();

	for (int n = 0; (children != null) && (n < children.length); n++) {
	    File aFile = new File(
		new StringBuffer(file).append(File.separator).append(
		    children[n]).toString());
	    if (aFile.isDirectory()) {
		// Only the child names are kept here, and the full paths are rebuilt for the recursive
		// calls below.
		groups.add(children[n]);
	    } else {
		icons.add(children[n]);
	    }
	}

	CDEActionGroup newApp = new CDEActionGroup(
		groupName, file, icons, parentApp);
	parent.add(newApp);

	for (int n = 0; n < groups.size(); n++) {
	    getCDEActionGroup(parent,
		new StringBuffer(file).append(File.separator).append(
		    (String)groups.get(n)).toString(), newApp);
	}
    }

    /**
     * Reads the icon in one read() call of at most 4096 characters and returns exactly the
     * characters that call delivered. A missing file or a read error reaches the caller as an
     * exception.
     */
    public char[]
    getCDEicon(String iconName, Locale locale)
	throws RemoteException, FileNotFoundException, IOException
    {
	String Lang = getLanguageCode (locale);
	String file = new StringBuffer(ICONPATH).append(Lang)
	    .append("/").append(iconName).append(".m.pm").toString();
	char[] icon = null;

	// read at most ICONSIZE characters of the icon file
	final int ICONSIZE = 4096;
	icon = new char[ICONSIZE];
	int size = 0;
	BufferedReader iconFile = null;
	InputStreamReader isr = null;

	isr = new FileReader(file);
	iconFile = new BufferedReader(isr);
	size = isr.read(icon, 0, icon.length);
	// read() returns -1 on an empty file, which would make the array size negative, so it is
	// clamped to 0.
	if (size < 0) {
	    size = 0;
	}
	isr.close();

	char[] resultIcon = new char[size];
	for (int i = 0; i < resultIcon.length; i++) {
	    resultIcon[i] = icon[i];
	}

	return(resultIcon);
    }

    public TrustedSolarisDefaults
    getDefaultTsolInfo (String userName)
	    throws RemoteException, RuntimeException
    {
	// A null result from the native lookup is reported as a RuntimeException.
	UserSecurityInfo old = nativeGetDefaultTsolInfo (userName);
	if (old == null) {
	    throw new RuntimeException();
	}

	// create a TrustedSolarisDefaults object
	TrustedSolarisDefaults tsd = new TrustedSolarisDefaults();

	// set the label values
	tsd.setMinLabel(old.getMinLabel());
	tsd.setClearance(old.getClearance());

	// read key values from security defaults
	try {
	    // ROOT is prefixed so the defaults file is read from the stubs root folder. Any open or
	    // load failure becomes a RuntimeException.
	    FileInputStream fis = new FileInputStream (ROOT + DEFAULT_FILE);
	    tsd.load (fis);
	    fis.close();
	} catch (Exception e) {
	   throw new RuntimeException();
	}

    return (tsd);
    }

    public String[]
    getInterfaceList()
	throws RemoteException, RuntimeException
    {
	return (nativeGetInterfaceList());
    }

/**
 * getLanguageCode
 *
 * Returns the language code of the passed in Locale object.
 * A null locale, a null language and English all map to
 * the C locale.
 * 
 * @param	me	A locale object to be translated to a
 *			language code
 * @return String The language code for the corresponding locale
 * @see Locale
 */
    private String
    getLanguageCode(Locale me)
    {
	String lang;
	
	// setting the language code from the locale passed in
	if (me == null) {
	    lang = new String("C");
	} else {
	    lang = me.getLanguage();
	    if (lang == null) {
		lang = new String("C");
	    } else if (lang.equals("en")) {
		lang = new String("C");
	    }
	}

	// Languages other than English pass through unchanged, so a French locale gives "fr" and
	// selects the fr subdirectories.
	return (lang);
    }

    public LabelTitle
    getPanelTitles()
	throws RemoteException, RuntimeException
    {
	return (nativeGetLabelFields());
    }

    public UserSecurityInfo
    getUserSecurityInfo (String caller_homedir)
	throws RemoteException, RuntimeException
    {
	return (nativeGetUserSecurityInfo (caller_homedir));
    }

    public String
    hexCMWLabelToString (String hexLabel, String format)
	throws RemoteException, BadLabelException, RuntimeException
    {
	return (nativeHexCMWLabelToString (hexLabel, format));
    }

    public String
    hexClearanceToString (String hexClearance, String format)
	throws RemoteException, BadLabelException, RuntimeException
    {
	return (nativeHexClearanceToString (hexClearance, format));
    }

    public String
    hexLabelToString (String hexLabel, String format)
	throws RemoteException, BadLabelException, RuntimeException
    {
	return (nativeHexLabelToString (hexLabel, format));
    }

    public void
    initializeScope (AdminMgmtScope scp)
	    throws RemoteException, AdminException
    {
	// Must run before any audit user read, write, removal or table creation, because those use
	// mScope.
	mScope = scp.toDirectoryTableURL();
    }

    /**
     * The public methods above forward to these natives with their arguments unchanged, apart from
     * the fixed false in checkClearanceDominance and the conversion in privNumToPrivString(int).
     */
    public native boolean
    nativeCheckClearanceDominance (String clr_label, boolean compact_clearance,
	    String cmw_label, String sys_low_label);

    public native boolean
    nativeCheckLabelDominance (String dom, String label1, String label2);

    public native LabelObj
    nativeCvtClearance (LabelObj srcLabel, String destLabel, String destCmts);

    public native LabelObj
    nativeCvtFullClearance (String clrLabel,
	    String compactSens, String compactCmts, UserSecurityInfo old);

    public native LabelObj
    nativeCvtFullLabel (String oldLabel, String compactSens, String compactCmts,
	    boolean compatMode, UserSecurityInfo old);

    public native LabelObj
    nativeCvtLabel (LabelObj oldLabel, String destLabel, boolean compatMode,
	    UserSecurityInfo old);

    public native RandomWord[]
    nativeGenRandomWord (int fixedSize);

    public native Privilege[]
    nativeGetAllPrivileges();

    public native UserSecurityInfo
    nativeGetDefaultTsolInfo (String userName);

    public native String[]
    nativeGetInterfaceList();

    public native LabelTitle
    nativeGetLabelFields();

    public native UserSecurityInfo
    nativeGetUserSecurityInfo (String caller_homedir);

    public native String
    nativeHexCMWLabelToString (String hexLabel, String format);

    public native String
    nativeHexClearanceToString (String hexClearance, String format);

    public native String
    nativeHexLabelToString (String hexLabel, String format);

    public native String
    nativePrivNumToPrivString(String privList);

    public native String
    nativePrivStringToPrivNum(String privList);

    public native String
    nativeStringCMWLabelToHex (String cmw_label, String compact_cmw);

    public native String
    nativeStringClearanceToHex (String strLabel, String compatMode);

    public native String
    nativeStringLabelToHex (String strLabel, String compatMode);

    public AuditUserObj
    newAuditUser (String userName)
	    throws DirectoryTableException, RemoteException
    {
	// Only builds the object and never touches the audit_user table; writeAuditUser stores it.
	return (new AuditUserObj(userName));
    }

    /**
     * Opens audit_class through the local files scope. The caller owns the returned handle and
     * must close it.
     */
    private DirectoryTable
    openAuditClassTable()
	    throws DirectoryTableException
    {
	new DirectoryTableFactory();
	DirectoryTable table =
	    DirectoryTableFactory.getDirectoryTableInstance (scope);
	table.open (classTable);
	return (table);
    }

    private DirectoryTable
    openAuditUserTable()
	    throws DirectoryTableException
    {
	new DirectoryTableFactory();
	DirectoryTable table =
	    DirectoryTableFactory.getDirectoryTableInstance (mScope);
	// this.table names the static table-name field, because the local variable shadows it.
	table.open (this.table);
	return (table);
    }

    public String
    privNameListToPrivNumList (String privs)
	    throws RemoteException, BadPrivilegeException, RuntimeException
    {
	return (nativePrivStringToPrivNum (privs));
    }

    public Vector
    privNameListToPrivNumVector (String privs)
	    throws RemoteException, BadPrivilegeException, RuntimeException
    {
	Vector result = null;
	// A null native result makes this method return null instead of an empty Vector.
	String prinList = nativePrivStringToPrivNum (privs);

	if (prinList == null) {
	    return (result);
	}

	result = new Vector();
	// The native result is split on commas, so "1,5,7" gives three entries. StringTokenizer drops
	// empty tokens, so "1,,5" gives two.
	StringTokenizer st = new StringTokenizer (prinList, ",");
	while (st.hasMoreTokens()) {
	    result.addElement (st.nextToken());
	}

	return (result);
    }

    public String
    privNumListToPrivStringList (String privs)
	    throws RemoteException, BadPrivilegeException, RuntimeException
    {
	return (nativePrivNumToPrivString (privs));
    }

    public String
    privNumToPrivString (int privNum)
	    throws RemoteException, BadPrivilegeException
    {
	String many = null;

	// convert argument into a string
	try {
	    // Converts the number to its decimal text, so 12 becomes "12" before the native
	    // conversion.
	    many = String.valueOf(privNum);
	} catch (Exception e) {
	    throw new BadPrivilegeException("");
	}

	return (nativePrivNumToPrivString (many));
    }

    public String
    privNumToPrivString (String privs)
	    throws RemoteException, BadPrivilegeException
    {
	return (nativePrivNumToPrivString (privs));
    }

    public String
    privStringToPrivNum (String privs)
	    throws RemoteException, BadPrivilegeException
    {
	return (nativePrivStringToPrivNum (privs));
    }

    public AuditClassObj[]
    readAuditClass()
	    throws DirectoryTableException, RemoteException
    {
	DirectoryTable table = null;
	TableDefinitions table_defs = null;
	DirectoryRow data_row = null;
	String name = null;
	String desc = null;
	Vector classes = new Vector();

	// open the audit class table
	table = openAuditClassTable();

    	try {
	    // get all the audit class information
	    table_defs = table.getCurrentTableDefinitions();
	    data_row = table.getAll();
	    // DirectoryRow numbers its rows from 1, so the loop runs up to and including
	    // getNumberOfRows().
	    for (int i = 1; i <= data_row.getNumberOfRows(); i++) {
		name = data_row.getColumn (table_defs.getColumnNumber(
			classNameCol), i);
		desc = data_row.getColumn (table_defs.getColumnNumber(
			descCol), i);
		AuditClassObj classObj = new AuditClassObj (name, desc);
		classes.addElement (classObj);
	    }
	} finally {
	    table.close();
	}

	AuditClassObj result[] = new AuditClassObj[classes.size()];
	classes.copyInto (result);
	return (result);
    }

    public AuditClassObj
    readAuditClass (String className)
	    throws DirectoryTableException, RemoteException
    {
	DirectoryTable table = null;
	TableDefinitions table_defs = null;
	DirectoryRow row = null;
	DirectoryRow data_row = null;
	AuditClassObj result = null;

	// open the audit class table
	table = openAuditClassTable();

    	try {
	    // get the class elements
	    table_defs = table.getCurrentTableDefinitions();
	    // A row holding only the class name is the search key for getFirstRow.
	    row = new DirectoryRow (table_defs.getNumberOfColumns());
	    row.putColumn (table_defs.getColumnNumber (classNameCol),
		    className);
	    data_row = table.getFirstRow (row);

	    // A missing class is only traced at level 3, and the method returns null.
	    if (data_row == null) {
		String msgStr = new StringBuffer("Audit class information for ").
		    append(className).append(" do not exist").toString();
		AdminCommonTools.CMN_Trace3(msgStr);
	    } else {
		String classDesc = data_row.getColumn(
		    table_defs.getColumnNumber (descCol));
		result = new AuditClassObj (className, classDesc);
	    }
	} finally {
	    table.close();
	}

	return (result);
    }

    public AuditUserObj
    readAuditUser (String userName)
	    throws DirectoryTableException, RemoteException
    {
	DirectoryTable table = null;
	TableDefinitions table_defs = null;
	DirectoryRow row = null;
	DirectoryRow data_row = null;
	String always = null;
	String never = null;
	AuditUserObj result = null;

	// open the audit table
	table = openAuditUserTable();

    	try {
	    // get the user elements
	    table_defs = table.getCurrentTableDefinitions();
	    // The lookup matches on the name column alone, and null is returned when no row exists.
	    row = new DirectoryRow (table_defs.getNumberOfColumns());
	    row.putColumn (table_defs.getColumnNumber (nameCol), userName);
	    data_row = table.getFirstRow (row);

	    if (data_row != null) {
		// build the appropriate object
		result = new AuditUserObj (userName);
		always = data_row.getColumn (table_defs.getColumnNumber (
			alwaysCol));
		never = data_row.getColumn (table_defs.getColumnNumber (
			neverCol));
		result.setAlwaysList (always);
		result.setNeverList (never);
	    }
	} finally {
	    table.close();
	}

	return (result);
    }

    public void
    removeAuditUser (AuditUserObj auo)
    throws DirectoryTableException, RemoteException
    {
	removeAuditUser (auo.getUserName());
    }

    public void
    removeAuditUser (String userName)
    throws DirectoryTableException, RemoteException
    {
	DirectoryTable table = null;
	TableDefinitions table_defs = null;
	DirectoryRow row = null;
	DirectoryRow data_row = null;

	// open the audit table
	table = openAuditUserTable();

    	try {
	    // delete the row that has the user name
	    table_defs = table.getCurrentTableDefinitions();
	    row = new DirectoryRow (table_defs.getNumberOfColumns());
	    row.putColumn (table_defs.getColumnNumber (nameCol), userName);
	    data_row = table.getFirstRow (row);

	    // Removing a user with no row is not an error; it is only traced.
	    if (data_row == null) {
		String msgStr = new StringBuffer("Audit information for ").
		    append(userName).append(" do not exist").toString();
		AdminCommonTools.CMN_Trace3(msgStr);
	    } else {
		table.deleteRow (data_row);
	    }
	} finally {
	    table.close();
	}
    }

    public String
    stringCMWLabelToHex (String strLabel, String compatMode)
	    throws RemoteException, BadLabelException, RuntimeException
    {
	return (nativeStringCMWLabelToHex (strLabel, compatMode));
    }

    public String
    stringClearanceToHex (String strLabel, String compatMode)
	    throws RemoteException, BadLabelException 
    {
	return (nativeStringClearanceToHex (strLabel, compatMode));
    }

    public String
    stringLabelToHex (String strLabel, String compatMode)
	    throws RemoteException, BadLabelException, RuntimeException
    {
	return (nativeStringLabelToHex (strLabel, compatMode));
    }

    public void
    writeAuditUser (AuditUserObj obj)
    throws DirectoryTableException, RemoteException
    {
	DirectoryTable table = null;
	TableDefinitions table_defs = null;
	DirectoryRow row = null;
	DirectoryRow row_in = null;

	// open the audit table
	table = openAuditUserTable();

    	try {
	    // add the user's row or update the existing one
	    table_defs = table.getCurrentTableDefinitions();
	    row = new DirectoryRow (table_defs.getNumberOfColumns());
	    row.putColumn (table_defs.getColumnNumber (nameCol), 
		obj.getUserName());
	    // The search runs before the flag columns are set, so the match is on the user name alone.
	    // The same row object, with the flags added, then becomes the new row or replaces the one
	    // found.
	    row_in = table.getFirstRow (row);
	    row.putColumn (table_defs.getColumnNumber (alwaysCol), 
		obj.getAlwaysList());
	    row.putColumn (table_defs.getColumnNumber (neverCol), 
		obj.getNeverList());

	    if (row_in == null) {
		table.addRow (row);
	    } else {
		table.modifyRow (row_in, row);
	    }
	} finally {
	    table.close();
	}
    }
}
