/*
 * Runs one host table task from the command line in two parsing passes: the first reads only -K to
 * choose add, delete, modify or list, the second parses that task's options and checks their
 * values. Add builds one new HostData and modify stores the looked-up entry and an edited copy in
 * vObjs, which addObject and modifyObject then read; delete looks the entry up again when it runs.
 * runCommandLine does all parsing and checks before doOperation, so any argument error is reported
 * before the hosts table is touched, and maps the outcome to an exit status.
 */
package com.sun.admin.hostmgr.cli.host;

import com.sun.admin.cis.common.CommandLineOption;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.hostmgr.cli.HostMgrCliTool;
import com.sun.admin.hostmgr.common.HostData;
import com.sun.admin.hostmgr.common.HostException;
import com.sun.admin.hostmgr.common.HostMgrCliArgParsingException;
import com.sun.admin.hostmgr.common.HostMgrCliHelpException;
import com.sun.management.viper.util.CommandParser;
import com.sun.management.viper.util.ResourceManager;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Command line tool for the hosts table: add (-K A), delete (-K X), modify
 * (-K M) and list (-K V) hosts with their IP address, ethernet address,
 * aliases and description.
 */
public class HostMgrCli extends HostMgrCliTool {

    /**
     * Created anew by initCommandLineOptions for each parsing pass.
     */
    private CommandLineOption coTaskFile, coHostName, coIPaddress, coNewName,
	coEthernet, coAliases, coDescription, coHelp;

    /** The host to add; for modify the stored entry and the new one. */
    private Vector vObjs = new Vector();

    /**
     * The host tool's own bundle; str reads every usage and list text from it.
     */
    ResourceBundle bundle;

    public HostMgrCli() {
	try {
	    // A failing lookup through ResourceManager is swallowed so the standard bundle lookup
	    // below can be tried.
	    bundle = ResourceManager.getBundle(HostMgrCliInfo.RESOURCECLASS, getClass());
	} catch (Exception e) {
	    bundle = null;
	}
	// Falls back to ResourceBundle.getBundle with the default locale and this class's loader.
	if (bundle == null)
	    bundle = ResourceBundle.getBundle(HostMgrCliInfo.RESOURCECLASS,
		Locale.getDefault(), getClass().getClassLoader());
	setResourceBundle(bundle);
    }

    private String str(String key) {
	return ResourceStrings.getString(bundle, key);
    }

    private void initCommandLineOptions() {
	coTaskFile = new CommandLineOption("task", str("arg_task_desc"), "K", 1,
	    true, false, "V", true, true);
	coHostName = new CommandLineOption("name", str("arg_hostname_desc"), "n", 1,
	    true, false, null, true);
	coIPaddress = new CommandLineOption("ipaddress", str("arg_ipaddress_desc"), "i", 1,
	    true, false, null, true);
	coNewName = new CommandLineOption("new_name", str("arg_newname_desc"), "N", 1,
	    true, false, null, true);
	coEthernet = new CommandLineOption("ethernet", str("arg_ethernet_desc"), "e", 1,
	    true, false, null, true);
	coAliases = new CommandLineOption("aliases", str("arg_aliases_desc"), "a", 1,
	    true, false, null, true);
	coDescription = new CommandLineOption("description", str("arg_description_desc"), "d", 1,
	    true, false, null, true);
	coHelp = new CommandLineOption("help", str("arg_help_desc"), "h", 0,
	    true, false, null, false);
	coHelp.setPriority(true);
    }

    /** Reads -K (default V: list) to select the operation. */
    private void doFirstArgPass(String[] args) throws Exception {
	// Knows only -K and -h, so the task can be read before the task's own options are known.
	CommandParser cp = new CommandParser("HostMgrCli", "", true, null, null);
	cp.addOption(coTaskFile);
	cp.addOption(coHelp);
	cp.parseArgs(args);
	// No -K means list; only the first character counts, so "-K Add" selects 'A', and an empty
	// value gives ' '.
	String task = coTaskFile.wasSet() ? (String)coTaskFile.getValue() : "V";
	setTaskOperation(task.length() > 0 ? task.charAt(0) : ' ');
	// -1 means no valid task was set, which is an argument error (exit 1).
	if (getOperation() == -1)
	    throw new HostMgrCliArgParsingException("EXM_CLI_NO_TASK");
    }

    /**
     * Parses the operation's own options: add needs -n and -i; delete and
     * modify need -n, and -i when the name has several entries.
     */
    private void parseAndValidateArgs(String[] args) throws Exception {
	String op;
	CommandLineOption[] opts;
	// Each task accepts its own option set; any other operation falls to default and is treated as
	// list, which accepts only -n.
	switch (getOperation()) {
	case SINGLE_ADD:
	    op = "add";
	    opts = new CommandLineOption[] {coHostName, coIPaddress, coEthernet, coAliases,
		coDescription};
	    break;
	case SINGLE_DELETE:
	    op = "del";
	    opts = new CommandLineOption[] {coHostName, coIPaddress};
	    break;
	case SINGLE_MODIFY:
	    op = "mod";
	    opts = new CommandLineOption[] {coHostName, coIPaddress, coNewName, coEthernet,
		coAliases, coDescription};
	    break;
	default:
	    op = "ls";
	    opts = new CommandLineOption[] {coHostName};
	    break;
	}
	// The usage keys are built from op, for example "smhost" + "mod" + "_name" gives
	// smhostmod_name.
	CommandParser cp = new CommandParser(str("smhost" + op + "_name"),
	    str("smhost" + op + "_description"), true, null, null);
	// -K and -h are added again so they are not left over as unmatched tokens.
	cp.addOption(coTaskFile);
	for (int i = 0; i < opts.length; i++)
	    cp.addOption(opts[i]);
	cp.addOption(coHelp);
	boolean parsed = cp.parseArgs(args);
	// Help is handled before any other check: usage is printed and the help exception ends the run
	// with status 0.
	if (coHelp.wasSet()) {
	    cp.printUsage(null);
	    throw new HostMgrCliHelpException(null);
	}
	String[] leftOverToks = cp.getUnmatchedOptions();
	// Only the first unknown token is named in the error, after the usage.
	if (leftOverToks.length >= 1) {
	    cp.printUsage(null);
	    throw new HostMgrCliArgParsingException("EXM_CLI_INVALID_ARG", leftOverToks[0]);
	}
	// Every task but list needs -n; add also needs -i.
	if (!parsed || (getOperation() != SINGLE_VIEW && !coHostName.wasSet())
	    || (getOperation() == SINGLE_ADD && !coIPaddress.wasSet()))
	    throw new HostMgrCliArgParsingException("EXM_CLI_MISSING_ARG");

	// Done outside the try, so a host that is not found keeps its HostException and gives exit 2,
	// while a name with several entries and no -i gives an argument error and exit 1.
	HostData old = (getOperation() == SINGLE_MODIFY) ? getStoredHost() : null;
	try {
	    if (getOperation() == SINGLE_ADD) {
		HostData h = new HostData((String)coHostName.getValue());
		HostData.validateHostName(h.getHostName());
		h.setNetworkAddress((String)coIPaddress.getValue());
		HostData.validateIPAddress(h.getNetworkAddress());
		// Add leaves the new host at index 0, where addObject reads it.
		vObjs.addElement(setOptions(h));
	    } else if (getOperation() == SINGLE_MODIFY) {
		// Edits a copy so the stored entry stays unchanged as the old value passed to setHost.
		HostData h = (HostData)old.clone();
		if (coNewName.wasSet()) {
		    h.setHostName((String)coNewName.getValue());
		    HostData.validateHostName(h.getHostName());
		}
		// Old entry at index 0 and new one at 1, the order modifyObject passes them to setHost.
		vObjs.addElement(old);
		vObjs.addElement(setOptions(h));
	    }
	} catch (HostException e) {
	    // a value that fails its check is an argument error
	    throw new HostMgrCliArgParsingException(e.getLocalizedMessage());
	}
    }

    /**
     * Sets and checks only the options given; for modify the others keep the stored values of the
     * cloned entry.
     */
    private HostData setOptions(HostData h) throws HostException {
	if (coEthernet.wasSet()) {
	    h.setEthernetAddress((String)coEthernet.getValue());
	    HostData.validateEthernetAddress(h.getEthernetAddress());
	}
	if (coAliases.wasSet()) {
	    h.setAliases((String)coAliases.getValue());
	    HostData.validateAliasNames(h.getAliases());
	}
	if (coDescription.wasSet()) {
	    h.setDescription((String)coDescription.getValue());
	    HostData.validateDescription(h.getDescription());
	}
	return h;
    }

    /** The stored entry of -n (and -i): the only one of that name, else the one with that address. */
    private HostData getStoredHost() throws Exception {
	String name = (String)coHostName.getValue();
	// With -i the exact name and address pair is looked up, which picks one of several entries of
	// the same name.
	if (coIPaddress.wasSet()) {
	    HostData h = getHostMgr().getHostByNameAddr(name, (String)coIPaddress.getValue());
	    if (h == null)
		throw new HostException("EXM_HST_SRV62", name);
	    return h;
	}
	Vector v = getHostMgr().getHostsByName(name);
	if (v == null || v.size() == 0)
	    throw new HostException("EXM_HST_SRV62", name);
	// Several entries and no -i: the entry is ambiguous, so it is an argument error until -i is
	// given.
	if (v.size() > 1)
	    throw new HostMgrCliArgParsingException("EXM_CLI_MISSING_ARG");
	return (HostData)v.elementAt(0);
    }

    public void addObject() throws Exception {
	getHostMgr().addHost((HostData)vObjs.elementAt(0));
    }

    public void deleteObject() throws Exception {
	// Looks the entry up again, as parsing stores nothing in vObjs for delete.
	getHostMgr().deleteHost(getStoredHost());
    }

    public void modifyObject() throws Exception {
	getHostMgr().setHost((HostData)vObjs.elementAt(0), (HostData)vObjs.elementAt(1));
    }

    /** One line per host: the named host's entries, else every host by name. */
    public void viewObjectProps() throws Exception {
	ListProperties lp = new ListProperties();
	// The sort settings reach only listHosts; the entries of a single name come from
	// getHostsByName without lp.
	lp.setSortColumn("hostListComputerName");
	lp.setSortOrderAscending();
	Vector v = coHostName.wasSet() ? getHostMgr().getHostsByName((String)coHostName.getValue())
	    : getHostMgr().listHosts(lp);
	for (Enumeration e = v.elements(); e.hasMoreElements();) {
	    HostData h = (HostData)e.nextElement();
	    // Prints one line per entry, each value after its view_ label from the bundle, separated
	    // by two spaces.
	    System.out.println(str("view_name") + h.getHostName() + "  "
		+ str("view_address") + h.getNetworkAddress() + "  "
		+ str("view_ethernet") + h.getEthernetAddress() + "  "
		+ str("view_alias") + h.getAliases() + "  "
		+ str("view_desc") + h.getDescription());
	}
    }

    /** Exit status 0 on success or help, 1 on an argument error, 2 on any other error. */
    public int runCommandLine(String[] argv, InputStream in, PrintStream out, PrintStream err) {
	try {
	    // Options are created anew before each pass so nothing set while parsing the first pass
	    // carries into the second.
	    initCommandLineOptions();
	    doFirstArgPass(argv);
	    initCommandLineOptions();
	    parseAndValidateArgs(argv);
	} catch (HostMgrCliHelpException e) {
	    return 0;
	} catch (HostMgrCliArgParsingException e) {
	    handleErrors(e.getLocalizedMessage());
	    return 1;
	} catch (Exception e) {
	    handleErrors(e.getLocalizedMessage());
	    printDebugStack(e);
	    return 2;
	}
	try {
	    // Runs only after both passes succeeded; any failure of the task itself gives exit 2.
	    doOperation();
	} catch (Exception e) {
	    handleErrors(e.getLocalizedMessage());
	    printDebugStack(e);
	    return 2;
	}
	return 0;
    }
}
