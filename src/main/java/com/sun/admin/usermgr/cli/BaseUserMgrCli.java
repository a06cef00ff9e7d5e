package com.sun.admin.usermgr.cli;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.CommandLineOption;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.common.Permissions;
import com.sun.admin.usermgr.common.SolAccountAttr;
import com.sun.admin.usermgr.common.SolGroupAttr;
import com.sun.admin.usermgr.common.SolHomedirAttr;
import com.sun.admin.usermgr.common.SolPasswordAttr;
import com.sun.admin.usermgr.common.SolServicesAttr;
import com.sun.admin.usermgr.common.UserAttrObj;
import com.sun.admin.usermgr.common.UserException;
import com.sun.admin.usermgr.common.UserMgrCliArgParsingException;
import com.sun.admin.usermgr.common.UserMgrCliHelpException;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.admin.usermgr.client.users.MultiUserXferObj;
import com.sun.management.viper.util.CommandParser;
import com.sun.management.viper.util.ResourceManager;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Command line tool for the user accounts of one type, "normal" users or
 * "role" accounts: add, delete, modify and list them (-K A, X, M, V), and
 * add, modify or delete several from a passwd style input file (-K R, N, Y).
 * The subclass names its resource bundle and user type, checks the login
 * shell, parses the -x property=value options and prints an account.
 */
public abstract class BaseUserMgrCli extends UMgrCliTool {

	private String userType;
	private ResourceBundle m_bundle = null;

	private CommandLineOption
		coTask, coName, coNewName, coUID, coGroup, coSecGroups, coComment,
		coHomeDir, coShell, coFullName, coPassword, coProfiles, coRoles,
		coXArgs, coLongList, coInputFile, coLogFile, coMuxo, coHelp;

	/** Accounts parsed from the command line or the input file. */
	private Vector vObjs = new Vector();
	/** Name given with -n for modify and delete. */
	private String strOldName = null;
	private boolean bLongList = false;
	/** Lines of the input file whose operation failed. */
	private int iFailures = 0;

	/**
	 * Loads the named bundle, through the viper ResourceManager first and the
	 * default locale's bundle else.
	 */
	public BaseUserMgrCli(String bundleName, String userType) {
		this.userType = userType;
		try {
			m_bundle = ResourceManager.getBundle(bundleName, getClass());
		} catch (Exception e) {
			m_bundle = null;
		}
		if (m_bundle == null)
			m_bundle = ResourceBundle.getBundle(bundleName, Locale.getDefault(),
				getClass().getClassLoader());
		setResourceBundle(m_bundle);
	}

	public abstract boolean isValidShellEntry(String shell);

	public abstract UserObj parseXAddOptions(Vector xargs, UserObj u) throws UserException;

	public abstract UserObj parseXModifyOptions(Vector xargs, UserObj u) throws UserException;

	public abstract void viewUserOutput(UserObj u);

	/** True when -l asked for the long listing. */
	public boolean isDisplayLongList() {
		return bLongList;
	}

	private String str(String key) {
		return ResourceStrings.getString(m_bundle, key);
	}

	private void initCommandLineOptions() {
		coTask = new CommandLineOption("task", str("arg_task_desc"), "K", 1,
			true, false, "V", true, true);
		coName = new CommandLineOption("name", str("arg_name_desc"), "n", 1,
			true, false, null, true);
		coNewName = new CommandLineOption("new_name", str("arg_newname_desc"), "N", 1,
			true, false, null, true);
		coUID = new CommandLineOption("uid", str("arg_uid_desc"), "u", 1,
			true, false, null, true);
		coGroup = new CommandLineOption("group", str("arg_group_desc"), "g", 1,
			true, false, null, true);
		coSecGroups = new CommandLineOption("secondary_group", str("arg_secgroup_desc"), "G", 1,
			true, true, "", true);
		coComment = new CommandLineOption("comment", str("arg_comment_desc"), "c", 1,
			true, false, null, true);
		coHomeDir = new CommandLineOption("home_dir", str("arg_homedir_desc"), "d", 1,
			true, false, null, true);
		coShell = new CommandLineOption("shell", str("arg_shell_desc"), "s", 1,
			true, false, null, true);
		coFullName = new CommandLineOption("full_name", str("arg_fullname_desc"), "F", 1,
			true, false, null, true);
		coPassword = new CommandLineOption("password", str("arg_password_desc"), "p", 1,
			true, false, null, true);
		coProfiles = new CommandLineOption("profile", str("arg_profile_desc"), "P", 1,
			true, true, "", true);
		coRoles = new CommandLineOption("role", str("arg_role_desc"), "a", 1,
			true, true, "", true);
		coXArgs = new CommandLineOption("property=value", str("arg_xprop_desc"), "x", 1,
			true, true, "", true);
		coLongList = new CommandLineOption("long", str("arg_long_desc"), "l", 0,
			true, false, "", false);
		coInputFile = new CommandLineOption("input_file", str("arg_inputfile_desc"), "i", 1,
			false, false, null, true);
		coLogFile = new CommandLineOption("log_file", str("arg_logfile_desc"), "L", 1,
			true, false, null, true);
		coMuxo = new CommandLineOption("MUXO", "", "MUXO", 0,
			true, false, "", false, true);
		coHelp = new CommandLineOption("", str("arg_help_desc"), "h", 0,
			true, false, "", false);
		coHelp.setPriority(true);
	}

	/** Reads -K (default V: list) to select the operation. */
	private void doFirstArgPass(String[] args) throws Exception {
		CommandParser parser = new CommandParser(getClass().getName(), "", true, null, null);
		parser.addOption(coTask);
		parser.addOption(coHelp);
		parser.parseArgs(args);
		String task = coTask.wasSet() ? (String)coTask.getValue() : "V";
		setTaskOperation(task.length() > 0 ? task.charAt(0) : ' ');
		if (getOperation() == -1)
			throw new UserMgrCliArgParsingException("EXM_CLI_NO_TASK");
	}

	/**
	 * Parses the operation's own options; prints the usage for -h and for
	 * options the operation does not take.
	 */
	private void parseAndValidateArgs(String[] args) throws Exception {
		String op;
		CommandLineOption[] opts;
		boolean user = !userType.equals(UserAttrObj.SOLARIS_ROLE);
		switch (getOperation()) {
		case SINGLE_ADD:
			op = "add";
			opts = new CommandLineOption[] {coName, coUID, coGroup, coSecGroups, coComment,
				coHomeDir, coShell, coFullName, coPassword, coProfiles, user ? coRoles : null,
				coXArgs};
			break;
		case SINGLE_DELETE:
			op = "del";
			opts = new CommandLineOption[] {coName};
			break;
		case SINGLE_MODIFY:
			op = "mod";
			opts = new CommandLineOption[] {coName, coNewName, coUID, coGroup, coSecGroups,
				coComment, coHomeDir, coShell, coFullName, coPassword, coProfiles,
				user ? coRoles : null, coXArgs};
			break;
		case SINGLE_VIEW:
			op = "ls";
			opts = new CommandLineOption[] {coName, coLongList};
			break;
		default:
			op = "multi";
			opts = new CommandLineOption[] {coInputFile, coLogFile, coMuxo};
			break;
		}
		CommandParser parser = new CommandParser(str(op + "_name"),
			str(op + "_desc"), true, null, null);
		parser.addOption(coTask);
		for (int i = 0; i < opts.length; i++)
			if (opts[i] != null)
				parser.addOption(opts[i]);
		parser.addOption(coHelp);
		boolean parsed = parser.parseArgs(args);
		if (coHelp.wasSet()) {
			parser.printUsage(null);
			throw new UserMgrCliHelpException(null);
		}
		String[] unMatched = parser.getUnmatchedOptions();
		if (unMatched.length >= 1) {
			parser.printUsage(null);
			throw new UserMgrCliArgParsingException("EXM_CLI_INVALID_ARG", unMatched[0]);
		}
		if (!parsed || (!coName.wasSet() && getOperation() <= SINGLE_MODIFY))
			throw new UserMgrCliArgParsingException("EXM_CLI_MISSING_ARG");

		strOldName = coName.wasSet() ? (String)coName.getValue() : null;
		bLongList = coLongList.wasSet();
		if (getOperation() >= MULTI_ADD) {
			setInputDataFile((String)coInputFile.getValue());
			if (coMuxo.wasSet())
				setDataFileType(MUTX_DATAFILE);
			if (coLogFile.wasSet())
				setLogFile((String)coLogFile.getValue());
		} else if (getOperation() == SINGLE_ADD) {
			UserObj u = new UserObj(checkName(strOldName));
			u.setUserID(coUID.wasSet() ? checkUID((String)coUID.getValue())
				: getUserMgr().getNextAvailableUID());
			vObjs.addElement(setOptions(setDefaults(u)));
		} else if (getOperation() == SINGLE_MODIFY) {
			UserObj u = getUserMgr().getFullAttributes(new UserObj(strOldName));
			if (coNewName.wasSet())
				u.setUserName(checkName((String)coNewName.getValue()));
			if (coUID.wasSet())
				u.setUserID(checkUID((String)coUID.getValue()));
			vObjs.addElement(setOptions(u));
		}
	}

	private String checkName(String name) throws UserException {
		if (!CheckSyntax.isNameOK(name))
			throw new UserMgrCliArgParsingException(CheckSyntax.getErrorString());
		return name;
	}

	private String checkUID(String uid) throws UserException {
		if (!CheckSyntax.isUIDOK(uid))
			throw new UserMgrCliArgParsingException(CheckSyntax.getErrorString());
		return uid;
	}

	/**
	 * The values of a new account that no option gave: group other, home
	 * directory /export/home/name with the initial files, the first shell
	 * the subclass accepts, no password.
	 */
	private UserObj setDefaults(UserObj u) throws UserException {
		u.setUserType(userType);
		SolGroupAttr g = new SolGroupAttr();
		g.setPrimaryGroup("other");
		u.setSolGroupAttr(g);
		SolHomedirAttr h = new SolHomedirAttr();
		h.setPathname("/export/home/" + u.getUserName());
		h.setInitFiles(true);
		u.setSolHomedirAttr(h);
		SolServicesAttr s = new SolServicesAttr();
		s.setInitialShell(isValidShellEntry("/bin/sh") ? "/bin/sh" : "/bin/pfsh");
		u.setSolServicesAttr(s);
		u.setSolAuthAttrs(new UserAttrObj(u.getUserName(), userType));
		return setUserPasswd("", u, false);
	}

	/** Puts the values of the options given over the account. */
	private UserObj setOptions(UserObj u) throws Exception {
		if (coGroup.wasSet())
			u.getSolGroupAttr().setPrimaryGroup((String)coGroup.getValue());
		if (coSecGroups.wasSet())
			u.getSolGroupAttr().setSecondaryGroups(
				(String[])coSecGroups.getValues().toArray(new String[0]));
		if (coComment.wasSet()) {
			String c = (String)coComment.getValue();
			if (!CheckSyntax.isDescLenOK(c))
				throw new UserMgrCliArgParsingException(CheckSyntax.getErrorString());
			u.setUserDescription(c);
		}
		if (coHomeDir.wasSet()) {
			String d = (String)coHomeDir.getValue();
			if (!CheckSyntax.isHomeDirPathnameOK(d))
				throw new UserMgrCliArgParsingException(CheckSyntax.getErrorString());
			homedir(u).setPathname(d);
		}
		if (coShell.wasSet()) {
			String s = (String)coShell.getValue();
			if (!isValidShellEntry(s))
				throw new UserMgrCliArgParsingException("EXM_CLI_INVALID_ARG", s);
			services(u).setInitialShell(s);
		}
		if (coFullName.wasSet())
			u.setUserFullName((String)coFullName.getValue());
		if (coPassword.wasSet()) {
			String p = (String)coPassword.getValue();
			if (!CheckSyntax.isPasswordLenOK(p))
				throw new UserMgrCliArgParsingException(CheckSyntax.getErrorString());
			u = setUserPasswd(p, u, false);
		}
		if (coProfiles.wasSet())
			attrs(u).setProfNamesVector(coProfiles.getValues());
		if (coRoles.wasSet())
			attrs(u).setRoleNamesVector(coRoles.getValues());
		if (coXArgs.wasSet()) {
			try {
				u = (getOperation() == SINGLE_ADD) ? parseXAddOptions(coXArgs.getValues(), u)
					: parseXModifyOptions(coXArgs.getValues(), u);
			} catch (UserMgrCliArgParsingException e) {
				throw e;
			} catch (UserException e) {
				throw new UserMgrCliArgParsingException(e.getLocalizedMessage());
			}
		}
		return u;
	}

	public void addObject() throws Exception {
		getUserMgr().addUser((UserObj)vObjs.elementAt(0));
	}

	public void deleteObject() throws Exception {
		getUserMgr().deleteUser(getUserMgr().getFullAttributes(new UserObj(strOldName)));
	}

	public void modifyObject() throws Exception {
		UserObj orig = getUserMgr().getFullAttributes(new UserObj(strOldName));
		getUserMgr().modifyUser((UserObj)vObjs.elementAt(0), orig);
	}

	/** Prints the named account, else every account of this tool's type. */
	public void viewObjectProps() throws Exception {
		if (strOldName != null) {
			viewUserOutput(getUserMgr().getFullAttributes(new UserObj(strOldName)));
			return;
		}
		Vector all = userType.equals(UserAttrObj.SOLARIS_ROLE) ? getUserMgr().getAllRoles()
			: getUserMgr().getAllUsers();
		for (Enumeration e = all.elements(); e.hasMoreElements();) {
			UserObj u = (UserObj)e.nextElement();
			viewUserOutput(bLongList ? getUserMgr().getFullAttributes(u) : u);
		}
	}

	/** Adds an account for each line of the input file. */
	public void addMultiObjects() throws Exception {
		if (getDataFileType() == MUTX_DATAFILE) {
			addXferObjects();
			return;
		}
		Vector lines = readInputFile();
		for (int i = 0; i < lines.size(); i++) {
			String line = (String)lines.elementAt(i);
			UserObj parsed = parseLineForUserInfo(line);
			UserObj u = setDefaults(new UserObj(parsed.getUserName()));
			u.setUserID(parsed.getUserID());
			u.setUserDescription(parsed.getUserDescription());
			u.setUserFullName(parsed.getUserFullName());
			mergeLine(parsed, u);
			runForLine(line, () -> getUserMgr().addUser(u));
		}
	}

	/**
	 * Adds the users of the Add Multiple Users dialogs' serialized MultiUserXferObj (--MUXO):
	 * its names, or prefix and suffixes, with their uids from the first one given, full names,
	 * descriptions, password hash and options, account expiry, groups, shells, home folder and
	 * mail server, or else the template's values.
	 */
	private void addXferObjects() throws Exception {
		FileInputStream fin = new FileInputStream(getInputDataFile());
		MultiUserXferObj x;
		try {
			ObjectInputStream in = new ObjectInputStream(fin);
			x = (MultiUserXferObj)in.readObject();
		} finally {
			fin.close();
		}
		String uid = x.getInitialUserId();
		for (int i = 0; i < x.getNumberOfUsers(); i++) {
			String name = x.getAddType() == MultiUserXferObj.AMU_USER_NAME_PREFIX
				? x.getNamePrefix() + (x.getNameInitialSuffix() + i * x.getNameIncrementSuffix())
				: (String)x.getUserNames().elementAt(i);
			UserObj u = new UserObj(name);
			if (x.getDefaultTemplateName() == null) {
				u = setDefaults(u);
				if (x.getHDirPath() != null)
					homedir(u).setPathname(x.getHDirPath() + "/" + name);
				homedir(u).setServer(x.getHDirServer());
				homedir(u).setAutomount(x.getHDirAutomount());
				services(u).setMailServer(x.getMailServer());
				u.setSolAccountAttr(new SolAccountAttr());
				u.getSolAccountAttr().setAccountExpires(x.getPWDExpiresDate());
				password(u).setMustChangeDays(x.getPWDChangeDays());
				password(u).setAlertChangeDays(x.getPWDAlertDays());
				password(u).setCannotChangeDays(x.getPWDReuseDays());
				password(u).setInactiveDays(x.getPWDIdleDays());
				String g = item(x.getPrimaryGroup(), i), s = item(x.getUnixShell(), i);
				if (!g.equals(""))
					u.getSolGroupAttr().setPrimaryGroup(g);
				if (!s.equals("") && isValidShellEntry(s))
					services(u).setInitialShell(s);
			} else {
				u.setUserType(userType);
				u.setTemplateName(x.getDefaultTemplateName());
				homedir(u).setInitFiles(true);
			}
			u.setUserID(uid == null || uid.equals("") ? getUserMgr().getNextAvailableUID()
				: String.valueOf(Long.parseLong(uid) + i));
			u.setUserFullName(item(x.getFullName(), i));
			u.setUserDescription(item(x.getUserDescription(), i));
			u = setUserPasswd(x.getHashPswd(), u, true);
			// the password is set: to the hash or, without one, at the first login (as Add User)
			u.getSolPasswordAttr().setChangePassword(true);
			UserObj add = u;
			runForLine(name, () -> getUserMgr().addUser(add));
		}
	}

	/** The i-th element of a list of the transfer object, empty when it has none. */
	private static String item(Vector v, int i) {
		return v == null || i >= v.size() || v.elementAt(i) == null ? "" : (String)v.elementAt(i);
	}

	/** Modifies the account named on each line of the input file by its other fields. */
	public void modifyMultiObjects() throws Exception {
		Vector lines = readInputFile();
		for (int i = 0; i < lines.size(); i++) {
			String line = (String)lines.elementAt(i);
			runForLine(line, () -> {
				UserObj parsed = parseLineForUserInfo(line);
				UserObj orig = getUserMgr().getFullAttributes(new UserObj(parsed.getUserName()));
				UserObj u = getUserMgr().getFullAttributes(new UserObj(parsed.getUserName()));
				if (!parsed.getUserID().equals(""))
					u.setUserID(parsed.getUserID());
				if (!parsed.getUserDescription().equals(""))
					u.setUserDescription(parsed.getUserDescription());
				if (parsed.getUserFullName() != null)
					u.setUserFullName(parsed.getUserFullName());
				mergeLine(parsed, u);
				getUserMgr().modifyUser(u, orig);
			});
		}
	}

	/** Deletes the account named first on each line of the input file. */
	public void deleteMultiObjects() throws Exception {
		Vector lines = readInputFile();
		for (int i = 0; i < lines.size(); i++) {
			String line = (String)lines.elementAt(i);
			String name = lineName(line);
			runForLine(line, () -> getUserMgr().deleteUser(
				getUserMgr().getFullAttributes(new UserObj(name))));
		}
	}

	/** The account name, the first field of a line. */
	private static String lineName(String line) {
		return line.indexOf(':') < 0 ? line.trim() : line.substring(0, line.indexOf(':'));
	}

	private interface LineOperation {
		void run() throws Exception;
	}

	/** Runs one line's operation; logs its account and result, and counts a failure. */
	private void runForLine(String line, LineOperation op) throws Exception {
		try {
			op.run();
			cascade_logging(getOperationType() + ": " + lineName(line), true);
		} catch (AdminException e) {
			handleErrors(e.getLocalizedMessage());
			cascade_logging(e.getLocalizedMessage(), true);
			iFailures++;
		}
	}

	/** The non-empty password, group, home directory and shell of a parsed line. */
	private void mergeLine(UserObj parsed, UserObj u) {
		SolPasswordAttr p = parsed.getSolPasswordAttr();
		if (p != null && p.getUnixEPasswd() != null)
			u.setSolPasswordAttr(p);
		String g = parsed.getSolGroupAttr().getPrimaryGroup();
		if (!g.equals(""))
			u.getSolGroupAttr().setPrimaryGroup(g);
		String d = parsed.getSolHomedirAttr().getPathname();
		if (!d.equals(""))
			homedir(u).setPathname(d);
		String s = parsed.getSolServicesAttr().getInitialShell();
		if (!s.trim().equals("") && isValidShellEntry(s.trim()))
			services(u).setInitialShell(s.trim());
	}

	private Vector readInputFile() throws Exception {
		Vector lines = new Vector();
		BufferedReader in = new BufferedReader(new FileReader(getInputDataFile()));
		try {
			String line;
			while ((line = in.readLine()) != null)
				if (!line.trim().equals("") && !line.startsWith("#"))
					lines.addElement(line);
		} finally {
			in.close();
		}
		return lines;
	}

	/**
	 * Exit status 0 on success or help, 1 on an argument error, 2 on any
	 * other error, also when a line of an input file failed.
	 */
	public int runCommandLine(String[] args, InputStream in, PrintStream out,
			PrintStream err) {
		try {
			initCommandLineOptions();
			doFirstArgPass(args);
			initCommandLineOptions();
			parseAndValidateArgs(args);
		} catch (UserMgrCliHelpException he) {
			return 0;
		} catch (UserMgrCliArgParsingException pe) {
			handleErrors(pe.getLocalizedMessage());
			return 1;
		} catch (Exception e) {
			handleErrors(e.getLocalizedMessage());
			printDebugStack(e);
			return 2;
		}
		try {
			doOperation();
		} catch (Exception e) {
			handleErrors(e.getLocalizedMessage());
			printDebugStack(e);
			return 2;
		}
		return iFailures == 0 ? 0 : 2;
	}

	// The -x property setters; each checks its value and returns the account.

	private static SolHomedirAttr homedir(UserObj u) {
		if (u.getSolHomedirAttr() == null)
			u.setSolHomedirAttr(new SolHomedirAttr());
		return u.getSolHomedirAttr();
	}

	private static SolServicesAttr services(UserObj u) {
		if (u.getSolServicesAttr() == null)
			u.setSolServicesAttr(new SolServicesAttr());
		return u.getSolServicesAttr();
	}

	private static SolPasswordAttr password(UserObj u) {
		if (u.getSolPasswordAttr() == null)
			u.setSolPasswordAttr(new SolPasswordAttr());
		return u.getSolPasswordAttr();
	}

	private UserAttrObj attrs(UserObj u) {
		if (u.getSolAuthAttrs() == null)
			u.setSolAuthAttrs(new UserAttrObj(u.getUserName(), userType));
		return u.getSolAuthAttrs();
	}

	private static UserException badValue(String key, String value) {
		return new UserMgrCliArgParsingException("EXM_CLI_INVALID_ARG", key + "=" + value);
	}

	private String days(String key, String value) throws UserException {
		try {
			if (Integer.parseInt(value) >= 0)
				return value;
		} catch (NumberFormatException e) {
		}
		throw badValue(str(key), value);
	}

	private String oneOf(String key, String value, String[] allowed) throws UserException {
		for (int i = 0; i < allowed.length; i++)
			if (allowed[i].equalsIgnoreCase(value))
				return allowed[i];
		throw badValue(str(key), value);
	}

	/** Home directory server. */
	public UserObj setXOptionServ(String value, UserObj u) throws UserException {
		if (!CheckSyntax.isHomeDirServerOK(value))
			throw new UserMgrCliArgParsingException(CheckSyntax.getErrorString());
		homedir(u).setServer(value);
		return u;
	}

	/** Home directory permissions, three octal digits such as 750. */
	public UserObj setXOptionPerm(String value, UserObj u) throws UserException {
		if (!value.matches("[0-7]{3}"))
			throw badValue(str("xprop_perm"), value);
		Permissions p = new Permissions();
		p.setOwner(value.charAt(0) - '0');
		p.setGroup(value.charAt(1) - '0');
		p.setWorld(value.charAt(2) - '0');
		homedir(u).setPerms(p);
		return u;
	}

	/** Days before the password may be changed again. */
	public UserObj setXOptionPwmin(String value, UserObj u) throws UserException {
		password(u).setCannotChangeDays(days("xprop_pwmin", value));
		return u;
	}

	/** Days after which the password must be changed. */
	public UserObj setXOptionPwmax(String value, UserObj u) throws UserException {
		password(u).setMustChangeDays(days("xprop_pwmax", value));
		return u;
	}

	/** Days of warning before the password expires. */
	public UserObj setXOptionPwwarn(String value, UserObj u) throws UserException {
		password(u).setAlertChangeDays(days("xprop_pwwarn", value));
		return u;
	}

	/** Mail server. */
	public UserObj setXOptionMail(String value, UserObj u) throws UserException {
		services(u).setMailServer(value);
		return u;
	}

	/** Y or N: whether the home directory is mounted through the automounter. */
	public UserObj setXOptionAutohome(String value, UserObj u) throws UserException {
		homedir(u).setAutomount(oneOf("xprop_autohome", value, new String[] {"Y", "N"})
			.equals("Y"));
		return u;
	}

	private UserObj setAttr(UserObj u, String attr, String value) {
		attrs(u).setAttribute(attr, value);
		return u;
	}

	/** Password update, manual or automatic. */
	public UserObj setXOptionTsolPwUpdate(String value, UserObj u) throws UserException {
		return setAttr(u, "password", oneOf("xprop_tsol_pwupdate", value,
			new String[] {"manual", "automatic"}));
	}

	/** Minimum label. */
	public UserObj setXOptionTsolLabel(String value, UserObj u) throws UserException {
		return setAttr(u, "min_label", value);
	}

	/** Clearance. */
	public UserObj setXOptionTsolClearance(String value, UserObj u) throws UserException {
		return setAttr(u, "clearance", value);
	}

	/** Sets one of the two labelview values, keeping the other. */
	private UserObj setLabelView(UserObj u, String value, String other1, String other2) {
		Vector v = attrs(u).getAttribute("labelview");
		String kept = null;
		for (int i = 0; v != null && i < v.size(); i++)
			if (v.elementAt(i).equals(other1) || v.elementAt(i).equals(other2))
				kept = (String)v.elementAt(i);
		return setAttr(u, "labelview", kept == null ? value : kept + "," + value);
	}

	/** Label view, internal or external. */
	public UserObj setXOptionTsolView(String value, UserObj u) throws UserException {
		return setLabelView(u, oneOf("xprop_tsol_view", value,
			new String[] {"internal", "external"}), "showsl", "hidesl");
	}

	/** Whether labels are shown, showsl or hidesl. */
	public UserObj setXOptionTsolLabelView(String value, UserObj u) throws UserException {
		return setLabelView(u, oneOf("xprop_tsol_labelview", value,
			new String[] {"showsl", "hidesl"}), "internal", "external");
	}

	/** Minutes of idle time. */
	public UserObj setXOptionTsolIdleTime(String value, UserObj u) throws UserException {
		return setAttr(u, "idletime", days("xprop_tsol_idletime", value));
	}

	/** What the idle time ends in, logout or lock. */
	public UserObj setXOptionTsolIdleCmd(String value, UserObj u) throws UserException {
		return setAttr(u, "idlecmd", oneOf("xprop_tsol_idlecmd", value,
			new String[] {"logout", "lock"}));
	}

	/** yes or no: whether the account locks after failed logins. */
	public UserObj setXOptionTsolLock(String value, UserObj u) throws UserException {
		return setAttr(u, "lock_after_retries", oneOf("xprop_tsol_lock", value,
			new String[] {"yes", "no"}));
	}

	/**
	 * Checks that what the -x options require is there: the home directory
	 * permissions when they were to be set, the password attributes when a
	 * password property was to be set.
	 */
	public UserObj verifyXArgsOK(UserObj u, boolean bPermSet, boolean bPwPropSet)
			throws UserException {
		if (bPermSet && (u.getSolHomedirAttr() == null || u.getSolHomedirAttr().getPerms() == null))
			throw new UserMgrCliArgParsingException("EXM_CLI_MISSING_ARG");
		if (bPwPropSet && u.getSolPasswordAttr() == null)
			throw new UserMgrCliArgParsingException("EXM_CLI_MISSING_ARG");
		return u;
	}
}
