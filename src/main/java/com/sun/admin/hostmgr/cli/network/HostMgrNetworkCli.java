/*
 * Implements a command-line front end that adds, deletes, modifies and lists network entries
 * through the host manager returned by the inherited getHostMgr. runCommandLine parses the
 * arguments twice. A first pass reads only the task option -K to pick the operation. Fresh option
 * objects are then built, and a second pass, chosen by that operation, reads the options valid for
 * it and stores the NetworkData records it needs in vObjs. After parsing, the inherited
 * doOperation runs, and the public add, delete and modify methods read those records from vObjs by
 * position. Help ends with status 0, argument errors with 1, and other failures with 2.
 */
package com.sun.admin.hostmgr.cli.network;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.CommandLineOption;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.hostmgr.cli.HostMgrCliTool;
import com.sun.admin.hostmgr.common.HostException;
import com.sun.admin.hostmgr.common.HostMgrCliArgParsingException;
import com.sun.admin.hostmgr.common.HostMgrCliHelpException;
import com.sun.admin.hostmgr.common.NetworkData;
import com.sun.management.viper.VException;
import com.sun.management.viper.util.CommandOption;
import com.sun.management.viper.util.CommandParser;
import com.sun.management.viper.util.ResourceManager;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The option fields are shared by both parse passes, and initCommandLineOptions recreates them
 * before each pass.
 */
public class HostMgrNetworkCli extends HostMgrCliTool {
    
    /**
     * Records produced by the second parse pass: one new record for add, the stored record for
     * delete, the stored record followed by the edited record for modify, and nothing for view.
     * Entries are only appended, and the readers use fixed positions 0 and 1.
     */
    private Vector vObjs = new Vector();
    
    /**
     * The trailing comments give the flag each option is registered under; coHelp has no such
     * comment and is registered as -h.
     */
    private CommandLineOption   coTaskFile;       // -K
    private CommandLineOption   coNetworkName;    // -n
    private CommandLineOption   coIPaddress;      // -i
    private CommandLineOption   coNetmask;        // -m
    private CommandLineOption   coAliases;	  // -a
    private CommandLineOption   coDescription;    // -d
    private CommandLineOption   coHelp;
    
    /**
     * Localized strings for parser titles, option descriptions and view labels; every getString
     * call in this class reads from it, so the constructor must leave it non-null.
     */
    ResourceBundle bundle;
    
    /** Creates a new instance of HostMgrNetworkCli */
    public HostMgrNetworkCli() {
        
	// The ResourceManager lookup is tried first; any exception it throws is printed and treated
	// like a null result, which falls through to the plain ResourceBundle lookup below.
	try {
	    bundle = ResourceManager.getBundle(
		"com.sun.admin.hostmgr.cli.network.resources.Resources",
		getClass());
	    
	    setResourceBundle(bundle);
	    
	} catch (Exception e) {
            e.printStackTrace();
            bundle = null;
        }
        
        if (bundle == null) {
	    
	    // in case we are run from inside the jar file
            bundle = ResourceBundle.getBundle(
		"com.sun.admin.hostmgr.cli.network.resources.Resources", 
		Locale.getDefault(), getClass().getClassLoader());
	    
	    setResourceBundle(bundle);
        }
        
        // Without its strings the tool can build neither options nor messages, so the constructor
        // ends the whole JVM with status 2 instead of returning an unusable object.
        if (bundle == null) {
            trace("HostMgrNetworkCli constructor ... Null bundle !!!");
            System.exit(2);
        }
    }
    
    /**
     * Sends the single record stored by checkForAddOptions to the host manager. If vObjs is empty,
     * elementAt throws; that exception, like any from addNetwork, is traced and rethrown
     * unchanged.
     */
    public void addObject() throws Exception {
        
        try {

            NetworkData obj = (NetworkData) vObjs.elementAt(0);

            // Checking for null before addNetwork reports a missing host manager as the
            // EXM_CLI_NO_SERVICE HostException instead of a NullPointerException.
            if (getHostMgr() == null) {
                trace("in addObject:  hostmgr is null!");
                throw new HostException("EXM_CLI_NO_SERVICE");
            }
	    
            getHostMgr().addNetwork(obj);
        }
        catch (Exception e) {
            trace("exception in addObject(): " + e.getMessage());
            if (getDebugStatus())
                e.printStackTrace();
            throw e;
        }
    }
    
    /**
     * Second-pass parser for operation 0: every data option is optional, and the new NetworkData
     * is appended to vObjs only after the help and leftover-token checks pass.
     */
    private void checkForAddOptions(String[] args) throws Exception {     
        NetworkData obj = new NetworkData();

        CommandParser cp =
                new CommandParser(ResourceStrings.getString(
		bundle, "smnetworkadd_name"),
                  ResourceStrings.getString(
		bundle, "smnetworkadd_description"),
                  true,  // autoHelp
                  null,
                  null
                 );

        try {

            cp.addOption(coNetworkName);
            cp.addOption(coIPaddress);
            cp.addOption(coNetmask);
            cp.addOption(coAliases);
            cp.addOption(coDescription);
            cp.addOption(coTaskFile);
            cp.addOption(coHelp);

            // A false result from parseArgs becomes a plain Exception, which the Throwable handler
            // below turns into the generic parsing error.
            if (!cp.parseArgs(args)) {
                trace("Error parsing args");
                throw new Exception("parseArgs failed");
            }
	    
            // Name, address, netmask, aliases and description are each set only when their option
            // was given, so an absent option leaves that field as NetworkData holds it by default.
            if (coNetworkName.wasSet()) {
                String value = (String) coNetworkName.getValue();
                trace("Network name = " + value);
                obj.setNetworkName(value);
            }

            if (coIPaddress.wasSet()) {
                String value = (String) coIPaddress.getValue();
                trace("Network IP address = " + value);
                obj.setNetworkAddress(value);
            }

            if (coNetmask.wasSet()) {
                String value = (String) coNetmask.getValue();
                trace("Netmask = " + value);
                obj.setNetmask(value);
            }

	    if (coAliases.wasSet()) {
                String value = (String) coAliases.getValue();
                trace("Aliases = " + value);
                obj.setAliases(value);
            }
	    
            if (coDescription.wasSet()) {
                String value = (String) coDescription.getValue();
                trace("Description = " + value);
                obj.setDescription(value);
            }

            // -K is registered again in this pass so it is a known option here too;
            // setTaskOperation receives only the first character of its value.
            if (coTaskFile.wasSet()) {
                String value = (String) coTaskFile.getValue();
                trace("Task = " + value);
                setTaskOperation(value.charAt(0));
            }

            // Help is checked after the data options are read. It ends parsing with
            // HostMgrCliHelpException, which runCommandLine turns into status 0.
            if (coHelp.wasSet()) {
                trace("read in help");
                cp.printUsage(null);
                throw new HostMgrCliHelpException(null);
            }
	    
            // Any unmatched token causes usage to be printed and an error that names only the
            // first such token; for example, leftovers {"-x","-y"} report -x.
            String[] leftOverToks = cp.getUnmatchedOptions();
            if (leftOverToks.length >= 1) {
                for (int i=0; i<leftOverToks.length; i++) {
                    trace("unrecognized option:  " + leftOverToks[i]);
                }
                cp.printUsage(null);
                throw new HostMgrCliArgParsingException(
		    "EXM_CLI_INVALID_ARG", leftOverToks[0]);
            }
            
            vObjs.addElement(obj);

            return;
        }
        catch (HostMgrCliHelpException e) {
            throw e;
        }
        catch (HostMgrCliArgParsingException e) {
            throw e;
        }
        catch (HostException e) {
            throw e;
        }
        catch (Throwable e) {
            trace("Throwable type-of-exception");
            if (getDebugStatus())
                e.printStackTrace();
            throw new HostMgrCliArgParsingException(
		"EXM_CLI_GENERIC_ERROR");
        }
    }

    /**
     * Second-pass parser for operation 1: only -n, -K and -h are accepted. The named network is
     * looked up through the host manager, so the stored record, not the bare name, is appended to
     * vObjs.
     */
    private void checkForDeleteOptions(String[] args) throws Exception {
        NetworkData obj = new NetworkData();
	NetworkData c = new NetworkData();
        CommandParser cp =
                new CommandParser(ResourceStrings.getString(
		bundle, "smnetworkdel_name"),
                  ResourceStrings.getString(
		bundle, "smnetworkdel_description"),
                  true,  // autoHelp
                  null,
                  null
                 );
        try {

            cp.addOption(coNetworkName);
            cp.addOption(coTaskFile);
            cp.addOption(coHelp);

            if (!cp.parseArgs(args)) {
                trace("Error parsing args");
                throw new Exception("parseArgs failed");
            }
	    
            if (coNetworkName.wasSet()) {
                String value = (String) coNetworkName.getValue();
                trace("Network name = " + value);
                obj.setNetworkName(value);
	    }
            
            // A null lookup result, meaning no network matched, is reported as the EXM_HST_CMN7
            // HostException. If -n was not given, the lookup uses a NetworkData whose name was
            // never set.
            c = getHostMgr().getNetwork(obj);

            if (c == null) {
                throw new HostException("EXM_HST_CMN7");
            }
	    
            if (coTaskFile.wasSet()) {
                String value = (String) coTaskFile.getValue();
                trace("Task = " + value);
                setTaskOperation(value.charAt(0));
            }

            if (coHelp.wasSet()) {
                trace("read in help");
                cp.printUsage(null);
                throw new HostMgrCliHelpException(null);
            }
	    
            String[] leftOverToks = cp.getUnmatchedOptions();
            if (leftOverToks.length >= 1) {
                for (int i=0; i<leftOverToks.length; i++) {
                    trace("unrecognized option:  " + leftOverToks[i]);
                }
                cp.printUsage(null);
                throw new HostMgrCliArgParsingException(
		"EXM_CLI_INVALID_ARG", leftOverToks[0]);
            }
            
            // The looked-up record c is stored rather than obj, so deleteObject receives exactly
            // what the host manager returned.
            vObjs.addElement(c);
            return;
        }
        catch (HostMgrCliHelpException e) {
            throw e;
        }
        catch (HostMgrCliArgParsingException e) {
            throw e;
        }
        catch (HostException e) {
            throw e;
        }
        catch (Throwable e) {
            trace("Throwable type-of-exception");
            if (getDebugStatus())
                e.printStackTrace();
            throw new HostMgrCliArgParsingException(
		"EXM_CLI_GENERIC_ERROR");
        }
    }
    
    /**
     * Second-pass parser for operation 2: it builds an edited record and keeps the stored one so
     * both can be passed to setNetwork. vObjs receives the stored record at position 0 and the
     * edited one at position 1.
     */
    private void checkForModifyOptions(String[] args) throws Exception {
        NetworkData oldObj = new NetworkData();
        NetworkData newObj = new NetworkData();
        CommandParser cp =
                new CommandParser(ResourceStrings.getString(
		bundle, "smnetworkmod_name"),
                  ResourceStrings.getString(
		bundle, "smnetworkmod_description"),
                  true,  // autoHelp
                  null,
                  null
                 );
        try {
	    
            cp.addOption(coNetworkName);
            cp.addOption(coIPaddress);
            cp.addOption(coNetmask);
            cp.addOption(coAliases);
            cp.addOption(coDescription);
            cp.addOption(coTaskFile);
            cp.addOption(coHelp);

            if (!cp.parseArgs(args)) {
                trace("Error parsing args");
                throw new Exception("parseArgs failed");
            }
	    
            // The current record is fetched only when -n is given. Without -n, oldObj stays the
            // fresh NetworkData created above, so the fallbacks below copy from that unset object.
            if (coNetworkName.wasSet()) {
                String value = (String) coNetworkName.getValue();
                trace("Network name = " + value);
                newObj.setNetworkName(value);
                oldObj = getHostMgr().getNetwork(newObj);
                if (oldObj == null) {
                    throw new HostException("EXM_HST_CMN7");
                }
            }

            // The IP address has no fallback: if -i is absent, newObj keeps its default address
            // rather than the stored one.
            if (coIPaddress.wasSet()) {
                String value = (String) coIPaddress.getValue();
                trace("Network IP address = " + value);
                newObj.setNetworkAddress(value);
            }

            if (coNetmask.wasSet()) {
                String value = (String) coNetmask.getValue();
                trace("Netmask = " + value);
                newObj.setNetmask(value);
            } else {
		if (oldObj != null)
		    newObj.setNetmask(oldObj.getNetmask());
	    }

	    if (coAliases.wasSet()) {
                String value = (String) coAliases.getValue();
                trace("Aliases = " + value);
                newObj.setAliases(value);
            } else {
		if (oldObj != null)
		    newObj.setAliases(oldObj.getAliases());
	    }
	    
            if (coDescription.wasSet()) {
                String value = (String) coDescription.getValue();
                trace("Description = " + value);
                newObj.setDescription(value);
            } else {
		if (oldObj != null)
		    newObj.setDescription(oldObj.getDescription());
	    }

            if (coTaskFile.wasSet()) {
                String value = (String) coTaskFile.getValue();
                trace("Task = " + value);
                setTaskOperation(value.charAt(0));
            }

            if (coHelp.wasSet()) {
                trace("read in help");
                cp.printUsage(null);
                throw new HostMgrCliHelpException(null);
            }
	    
            String[] leftOverToks = cp.getUnmatchedOptions();
            if (leftOverToks.length >= 1) {
                for (int i=0; i<leftOverToks.length; i++) {
                    trace("unrecognized option:  " + leftOverToks[i]);
                }
                cp.printUsage(null);
                throw new HostMgrCliArgParsingException(
		    "EXM_CLI_INVALID_ARG", leftOverToks[0]);
            }
            
            // The order matters: modifyObject reads position 0 as the old record and position 1 as
            // the new one.
            vObjs.addElement(oldObj);
            vObjs.addElement(newObj);
            return;
        }
        catch (HostMgrCliHelpException e) {
            throw e;
        }
        catch (HostMgrCliArgParsingException e) {
            throw e;
        }
        catch (HostException e) {
            throw e;
        }
        catch (Throwable e) {
            trace("Throwable type-of-exception");
            if (getDebugStatus())
                e.printStackTrace();
            throw new HostMgrCliArgParsingException(
		"EXM_CLI_GENERIC_ERROR");
        }
    }
    
    /**
     * Second-pass parser for operation 3: it accepts only -K and -h and stores nothing in vObjs,
     * since listing needs no input record.
     */
    private void checkForViewOptions(String[] args) throws Exception {
        NetworkData subcmd_container = new NetworkData();
        CommandParser cp =
                new CommandParser(ResourceStrings.getString(
		bundle, "smnetworkls_name"),
                  ResourceStrings.getString(
		bundle, "smnetworkls_description"),
                  true,  // autoHelp
                  null,
                  null
                 );
        try {
	    
            cp.addOption(coTaskFile);
            cp.addOption(coHelp);
	    
            if (!cp.parseArgs(args)) {
                trace("Error parsing args");
                throw new Exception("parseArgs failed");
            }
	    
            if (coTaskFile.wasSet()) {
                String value = (String) coTaskFile.getValue();
                trace("Task = " + value);
                setTaskOperation(value.charAt(0));
            }
	    
            if (coHelp.wasSet()) {
                trace("read in help");
                cp.printUsage(null);
                throw new HostMgrCliHelpException(null);
            }
	    
            String[] leftOverToks = cp.getUnmatchedOptions();

            if (leftOverToks.length >= 1) {
                for (int i=0; i<leftOverToks.length; i++) {
                    trace("unrecognized option:  " + leftOverToks[i]);
                }
                cp.printUsage(null);
                throw new HostMgrCliArgParsingException(
		    "EXM_CLI_INVALID_ARG", leftOverToks[0]);
            }
            
            return;
        }
        catch (HostMgrCliHelpException e) {
            throw e;
        }
        catch (HostMgrCliArgParsingException e) {
            throw e;
        }
        catch (HostException e) {
            throw e;
        }
        catch (Throwable e) {
            trace("Throwable type-of-exception");
            if (getDebugStatus())
                e.printStackTrace();
            throw new HostMgrCliArgParsingException(
		"EXM_CLI_GENERIC_ERROR");
        }
    }
    
    /**
     * Passes the record found by checkForDeleteOptions to deleteNetwork; an empty vObjs or any
     * failure is traced and rethrown unchanged.
     */
    public void deleteObject() throws Exception {

        trace("in HostMgrNetworkCli->deleteObject()");
        try {
            trace("vObjs.size() = " + vObjs.size());
            NetworkData c = (NetworkData) vObjs.elementAt(0);
            
            if (getHostMgr() == null) {
                trace("hostmgr is null!");
                throw new HostException("EXM_CLI_NO_SERVICE");
            }
            
            getHostMgr().deleteNetwork(c);
        }
        catch (Exception e) {
            trace("exception in deleteObject(): " + e.getMessage());
            if (getDebugStatus())
                e.printStackTrace();
            throw e;
        }
    }
    
    /**
     * First pass over the raw arguments, with only -K and -h registered, to learn which operation
     * to run. This pass does not inspect unmatched tokens; that check is left to the second-pass
     * parsers.
     */
    private void doFirstArgPass(String[] args) throws Exception {
        NetworkData obj = new NetworkData();
        CommandParser cp = 
            new CommandParser("HostMgrNetworkCli", "main tool for network related cli's",
              true,  // autoHelp
              null,
              null
             );
        try {
	    // the first pass should *only* be for the -K argument, since
	    // we need to figure out what operation they want done and then
	    // we'll do parseArgs for the next pass with the correct args.
            cp.addOption(coTaskFile);
            cp.addOption(coHelp);

            // A parse failure here becomes the EXM_CLI_MISSING_ARG HostException, which the
            // HostException handler below passes through rather than converting to the generic
            // parsing error.
            if (!cp.parseArgs(args)) {
                trace("Error parsing args");
                throw new HostException("EXM_CLI_MISSING_ARG");
            }
	    
            // The operation is set only from -K, so a run without -K fails the -1 check below and
            // stops with EXM_CLI_NO_TASK.
            if (coTaskFile.wasSet()) {
                String value = (String) coTaskFile.getValue();
                trace("Task = " + value);
                setTaskOperation(value.charAt(0));
            }
            
            // help is handled in the second pass
            coHelp.wasSet();
            
            // make sure we got a -K
            if (getOperation() == -1) {
                trace("Error:  iOperation == -1");
                throw new HostException("EXM_CLI_NO_TASK");
            }
        }
        catch (HostException e) {
            throw e;
        }
        catch (Throwable e) {
            trace("Throwable type-of-exception");
            if (getDebugStatus())
                e.printStackTrace();
            throw new HostMgrCliArgParsingException(
		"EXM_CLI_GENERIC_ERROR");
        }
    }
    
    /**
     * Builds a new CommandLineOption for each flag, with its description taken from the bundle.
     * runCommandLine calls this before each pass, so the second parser receives new option objects
     * instead of those already filled by the first pass.
     */
    private void initCommandLineOptions(){
        this.coTaskFile = new com.sun.admin.cis.common.CommandLineOption(
                "task", 
                ResourceStrings.getString(bundle, "arg_task_desc"), 
                "K", 
                1, 
                false, 
                false, 
                "V",
                true,
                true);

        this.coNetworkName = new com.sun.admin.cis.common.CommandLineOption(
                "name", 
                ResourceStrings.getString(bundle, "arg_networkname_desc"), 
                "n", 
                1, 
                false, 
                false, 
                null,
                true);

        this.coIPaddress = new com.sun.admin.cis.common.CommandLineOption(
                "ipaddress", 
                ResourceStrings.getString(bundle, "arg_ipaddress_desc"), 
                "i", 
                1, 
                false, 
                false, 
                null,
                true);

        this.coNetmask = new com.sun.admin.cis.common.CommandLineOption(
                "netmask", 
                ResourceStrings.getString(bundle, "arg_netmask_desc"), 
                "m", 
                1, 
                true, 
                false, 
                null,
                true);

        this.coAliases = new com.sun.admin.cis.common.CommandLineOption(
                "aliases", 
                ResourceStrings.getString(bundle, "arg_aliases_desc"), 
                "a", 
                1, 
                true, 
                false, 
                null,
                true);

        this.coDescription = new com.sun.admin.cis.common.CommandLineOption(
                "description", 
                ResourceStrings.getString(bundle, "arg_description_desc"), 
                "d", 
                1, 
                true, 
                false, 
                null,
                true);

        this.coHelp = new com.sun.admin.cis.common.CommandLineOption(
                "help",
                ResourceStrings.getString(bundle, "arg_help_desc"),
                "h",
                0,
                true,
                false,
                null,
                false);

        this.coHelp.setPriority(true);
    }
    
    /**
     * Reads the stored record from position 0 and the edited record from position 1, in the order
     * checkForModifyOptions appended them, and passes both to setNetwork. A vObjs with fewer than
     * two entries makes elementAt throw, and that exception is traced and rethrown.
     */
    public void modifyObject() throws Exception {
        try{
            NetworkData oldObj = (NetworkData) vObjs.elementAt(0);
            NetworkData newObj = (NetworkData) vObjs.elementAt(1);
	    
            trace("The nework name  " + oldObj.getNetworkName());
            trace("old nework IP address  " + oldObj.getNetworkAddress());
            trace("new nework IP address  " + newObj.getNetworkAddress());

            if (getHostMgr() == null) {
                trace("in modifyObject:  hostmgr is null!");
                throw new HostException("EXM_CLI_NO_SERVICE");
            }
            
            getHostMgr().setNetwork(oldObj, newObj);
        }
        catch (Exception e){
            trace("exception in modifyObject(): "+e.getMessage());
            if (getDebugStatus())
                e.printStackTrace();
            throw e;
        }
    }
    
    /**
     * Dispatches the second pass on the code set from -K: 0 add, 1 delete, 2 modify, 3 view. Any
     * other code is only traced, so nothing is stored in vObjs and no error is raised here.
     */
    private void parseAndValidateArgs(String[] args) throws Exception{
        try{
            switch (getOperation()) {
                case 0:
                    checkForAddOptions(args);
                    break;
                case 1:
                checkForDeleteOptions(args);
                    break;
                case 2:
                checkForModifyOptions(args);
                    break;
                case 3:
                    checkForViewOptions(args);
                    break;
                default:
                    trace("should never be here:  xxxx");
                    trace("couldn't recognize switch:  "+getOperation());
            }
        }catch(Exception e){
            throw e;
        }
    }
    
    /**
     * Runs three stages in order, each in its own try block so a failure returns before the next
     * stage: first pass, second pass, then the inherited doOperation. It returns 0 for success or
     * help, 1 for HostMgrCliArgParsingException while parsing, and 2 for any other exception in
     * any stage.
     */
    public int runCommandLine(String[] argv,
		      InputStream in,
		      PrintStream out,
		      PrintStream err) {
        String[] REMOVED_STYLE_OPTS = { };
        int rc = 0;

        try {
            trace("calling initCommandLineOptions");
            initCommandLineOptions();

            trace("calling doFirstArgPass");
            doFirstArgPass(argv);
        }
        catch (HostMgrCliHelpException e) {
            trace("got HostMgrCliHelpException in runCommandLine");
            return 0;
        }
        catch (HostMgrCliArgParsingException e) {
            this.handleErrors(e.getLocalizedMessage());
            return 1;
        }
        catch (Exception e) {
            this.handleErrors(e.getLocalizedMessage());
            if (getDebugStatus())
                e.printStackTrace();
            return 2;
        }

        // Need to re-iterate the argument list since we have a different
        // option set and arguments don't overlap (-n != -N).
        try {
            // Calling initCommandLineOptions again replaces the option objects parsed in the first
            // pass before the operation-specific parser registers them.
            initCommandLineOptions();

            trace("calling parseAndValidateArgs");
            parseAndValidateArgs(argv);
        }
        catch (HostMgrCliHelpException e) {
            trace("got HostMgrCliHelpException in runCommandLine");
            return 0;  // was help
        }
        catch (HostMgrCliArgParsingException e) {
            this.handleErrors(e.getLocalizedMessage());
            return 1;
        }
        catch (Exception e) {
            this.handleErrors(e.getLocalizedMessage());
            if (getDebugStatus())
                e.printStackTrace();
            return 2;
        }
	
        // and then run it
	
        try {
            // HostException and AdminException are traced and reported separately from other
            // exceptions, but all three paths return 2.
            this.doOperation();
        }
        catch (HostException e) {
            trace("runCommandLine, UserException:  " 
		+ e.getLocalizedMessage());
            handleErrors(e.getLocalizedMessage());
            return 2;
        } 
        catch (AdminException e) {
            trace("runCommandLine, AdminException:  " + 
		e.getLocalizedMessage());
            handleErrors(e.getLocalizedMessage());
            return 2;
        }
        catch (Exception e) {
            trace("runCommandLine, Exception:  " + 
		e.getLocalizedMessage());
            handleErrors(e.getLocalizedMessage());
            if (getDebugStatus())
                e.printStackTrace();
            return 2;
        }
        
        return rc;
    }
    
    /**
     * Lists every network the host manager returns, printing one line per network to System.out,
     * with a localized label before each field and two spaces between fields.
     */
    public void viewObjectProps() throws Exception{
        
	NetworkData c = null;
	String NETWORK_NAME = 
	    ResourceStrings.getString(bundle, "view_name");
	String NETWORK_ADDRESS = 
	    ResourceStrings.getString(bundle, "view_address");
	String NETMASK = 
	    ResourceStrings.getString(bundle, "view_netmask");
	String ALIASES = 
	    ResourceStrings.getString(bundle, "view_alias");
	String DESCRIPTION = 
	    ResourceStrings.getString(bundle, "view_desc");

        
        trace("calling viewObjectProps");

	try{
            
            if (getHostMgr() == null) {
                trace("in viewObjectProps:  hostmgr is null!");
                throw new HostException("EXM_CLI_NO_SERVICE");
            }
            ListProperties lp = new ListProperties();
            lp.setCustomBooleanArg1(false);
	    Enumeration element = 
		getHostMgr().listNetworks(lp).elements();
	    // The loop only reads; an empty list prints nothing and returns normally.
	    while(element.hasMoreElements()) {
		c = (NetworkData)element.nextElement();
            
		System.out.println(
		    NETWORK_NAME + c.getNetworkName() + "  " +
		    NETWORK_ADDRESS + c.getNetworkAddress() + "  " +
		    NETMASK + c.getNetmask() + "  " +
		    ALIASES + c.getAliases() + "  " +
		    DESCRIPTION + c.getDescription());
	    }
	}
	catch (Exception e) {
	    // Failures, including a missing host manager, are traced and rethrown unchanged to the
	    // caller.
	    trace("exception in viewObjectProps(): " + e.getMessage());
	    if (getDebugStatus())
		e.printStackTrace();
	    throw e;
	}
    }
}
