/*
 * Implements the command-line front end for adding, deleting, modifying and viewing email aliases
 * through the user manager service. runCommandLine parses the arguments twice. A first pass reads
 * only the task option to pick an operation. A second pass, dispatched by that operation,
 * validates the task-specific options and queues EmailAliasObj instances in vObjs. Parsing leaves
 * its results in shared fields that addObject, deleteObject, modifyObject and viewObjectProps
 * read, so each of those relies on the matching parse step having run first.
 */
package com.sun.admin.usermgr.cli.mail;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.CommandLineOption;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.cli.UMgrCliTool;
import com.sun.admin.usermgr.common.EmailAliasObj;
import com.sun.admin.usermgr.common.UserException;
import com.sun.admin.usermgr.common.UserMgrCliArgParsingException;
import com.sun.admin.usermgr.common.UserMgrCliHelpException;
import com.sun.management.viper.util.CommandOption;
import com.sun.management.viper.util.CommandParser;
import com.sun.management.viper.util.ResourceManager;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class UserMgrMailCli extends UMgrCliTool {


  	/**
  	 * Alias objects built by the second parse pass; add, modify and single view use only element
  	 * 0, delete walks every element, and a list-all view replaces the whole vector with the
  	 * service's result.
  	 */
  	private  Vector vObjs = new Vector();
  	/**
  	 * Set only by checkForViewOptions when no alias name is given and the operation is
  	 * SINGLE_VIEW; makes viewObjectProps list every alias instead of one.
  	 */
  	private boolean bListAll;
  	/**
  	 * Name given with -n on a modify; modifyObject builds the object that identifies the existing
  	 * alias from it.
  	 */
  	private String strOldAliasName;

  	private CommandLineOption 	coAliasName;  //-n
  	private CommandLineOption 	coAliasExpansion;  //-a
  	private CommandLineOption 	coComment;
  	private CommandLineOption 	coTaskFile;  //-K
  	private CommandLineOption 	coNewName;
  	private CommandLineOption   coHelp;

	ResourceBundle bundle;

	/**
	 * Loads the localized resources, first through ResourceManager and, if that throws, through
	 * ResourceBundle with the default locale and this class's loader. The bundle must be set
	 * before any option or parser text is looked up, and without one the process exits with status
	 * 2.
	 */
	public UserMgrMailCli() {
		super();
        try
        {
            bundle = ResourceManager.getBundle(
                    "com.sun.admin.usermgr.cli.mail.resources.Resources", this.getClass());
            setResourceBundle(bundle);
        }
        catch (Exception e)
        {
			e.printStackTrace();
			bundle = null;
        }

        if (bundle == null)
        {
            bundle = ResourceBundle.getBundle(
                    "com.sun.admin.usermgr.cli.mail.resources.Resources", Locale.getDefault(),
                    this.getClass().getClassLoader());
            setResourceBundle(bundle);
        }

        if (bundle == null)
        {
            giveNoBundleMessage();
            System.exit(2);
        }


	}


	/**
	 * Sends the first queued alias to the service's addEmailAlias. It relies on checkForAddOptions
	 * having queued an object, since elementAt(0) on an empty vector throws. Any failure,
	 * including a missing service, is traced and rethrown to the caller.
	 */
	public void addObject() throws Exception {

		try  {
			EmailAliasObj objEmailAliasObj = (EmailAliasObj)vObjs.elementAt(0);
			if (getUserMgr() == null) {
				trace("in addObject:  usermgr is null!");
				throw new UserException ("EXM_CLI_NO_SERVICE");
			} else {
				trace("in addObject:  calling getUserMgr().addEmailAlias()");
				getUserMgr().addEmailAlias(objEmailAliasObj);
			}
		} catch (Exception e) {
			trace ("exception in addObject(): "+e.getMessage());
			if (getDebugStatus() == true) {
				e.printStackTrace();
			}
			throw e;
		}
	}
	/**
	 * Parses the add task's options (-n, -a, -K, -h) into one new EmailAliasObj and queues it.
	 * Help and argument errors are rethrown unchanged so runCommandLine can return 0 or 1 for
	 * them. Any other failure, including a false result from parseArgs, becomes
	 * EXM_CLI_GENERIC_ERROR.
	 */
	private void checkForAddOptions(String[] argv) throws Exception {


		EmailAliasObj objEmailAliasObj = new EmailAliasObj();
		Vector vAliasExpansions;
		String s = "";
		String[] argvlocal = null;

		if (getDebugStatus() == true) {
			 trace("parseMailArgs-> args.length = "+argv.length);
			for (int i = 0; i < argv.length; i++)
					 trace("args["+i+"] = "+argv[i]);
		}

		CommandParser p = new CommandParser(
		ResourceStrings.getString(bundle, "smmailadd_name"),
		ResourceStrings.getString(bundle, "admaliasadd_desc"),
		true, null, null);

		try {
			p.addOption(coAliasName);
			p.addOption(coAliasExpansion);
			p.addOption(coTaskFile);
			p.addOption(coHelp);

			if (!p.parseArgs(argv)) {
				 trace("Error parsing args");
				throw new Exception("parseArgs failed.");
			}

			if (coAliasName.wasSet()) {
				String s1 = (String)coAliasName.getValue();
				 trace("aliasname :  "+s1);
				objEmailAliasObj.setAliasName(s1);
			}

			if (coAliasExpansion.wasSet()) {
				vAliasExpansions = coAliasExpansion.getValues();
				String strAliasExpansion = null;
				trace("strAliasExpansion = "+(String)vAliasExpansions.elementAt(0));
				// join all -a values into one comma-separated expansion
				Enumeration enumAliasExp = vAliasExpansions.elements();
				while (enumAliasExp.hasMoreElements()) {
					// The first value starts the string and each later value is appended after ",
					// ", so -a x -a y yields "x, y" and a single -a x yields just "x".
					if (strAliasExpansion == null) {
						strAliasExpansion = (String)enumAliasExp.nextElement();
					} else {
						strAliasExpansion+= (String)enumAliasExp.nextElement();
					}
					if (enumAliasExp.hasMoreElements()) {
						strAliasExpansion+= ", ";
					}
				}
				trace("setting:  "+strAliasExpansion);
				objEmailAliasObj.setAliasExpansion(strAliasExpansion);
			}

			// Help is checked after the values are read, so -h still prints usage and stops before
			// anything is queued, even when other options are present.
			if (coHelp.wasSet()) {
				trace("read in help");
				p.printUsage(null);
				throw new UserMgrCliHelpException(null);
			}

			// Anything the parser did not match makes the command fail, and only the first stray
			// argument is named in the error.
			argvlocal = p.getUnmatchedOptions();

			if (argvlocal.length >= 1) {
				for (int i = 0; i < argvlocal.length; i++)
					trace("unrecognized option:  "+argvlocal[i]);
				p.printUsage(null);
				throw new UserMgrCliArgParsingException("EXM_CLI_INVALID_ARG", argvlocal[0]);
			}
			vObjs.addElement(objEmailAliasObj);
		} catch (UserMgrCliHelpException e) {
			throw e;
		} catch (UserMgrCliArgParsingException e) {
			throw e;
		} catch (Throwable t) {
			 trace("Throwable type-of-exception");
			if (getDebugStatus() == true) {
				t.printStackTrace();
			}
			throw new UserMgrCliArgParsingException("EXM_CLI_GENERIC_ERROR");
		}

	}
	/**
	 * Same pattern as the add parse but accepts only -n, -K and -h, so the queued object carries
	 * just the alias name for deleteEmailAlias.
	 */
	private void checkForDeleteOptions(String[] argv) throws Exception {


		EmailAliasObj objEmailAliasObj = new EmailAliasObj();
		String s = "";
		String[] argvlocal = null;

		if (getDebugStatus() == true) {
			 trace("parseMailArgs-> args.length = "+argv.length);
			for (int i = 0; i < argv.length; i++)
					 trace("args["+i+"] = "+argv[i]);
		}

		CommandParser p = new CommandParser(
		ResourceStrings.getString(bundle, "smmaildel_name"),
		ResourceStrings.getString(bundle, "admaliasdel_desc"),
		true, null, null);

		try {
			p.addOption(coAliasName);
			p.addOption(coTaskFile);
			p.addOption(coHelp);

			if (!p.parseArgs(argv)) {
				 trace("Error parsing args");
				throw new Exception("parseArgs failed.");
			}

			if (coAliasName.wasSet()) {
				String s1 = (String)coAliasName.getValue();
				 trace("aliasname :  "+s1);
				objEmailAliasObj.setAliasName(s1);
			}

			if (coHelp.wasSet()) {
				trace("read in help");
				p.printUsage(null);
				throw new UserMgrCliHelpException(null);
			}

			argvlocal = p.getUnmatchedOptions();

			if (argvlocal.length >= 1) {
				for (int i = 0; i < argvlocal.length; i++)
					trace("unrecognized option:  "+argvlocal[i]);
				p.printUsage(null);
				throw new UserMgrCliArgParsingException("EXM_CLI_INVALID_ARG", argvlocal[0]);
			}
			vObjs.addElement(objEmailAliasObj);
		} catch (UserMgrCliHelpException e) {
			throw e;
		} catch (UserMgrCliArgParsingException e) {
			throw e;
		} catch (Throwable t) {
			 trace("Throwable type-of-exception");
			if (getDebugStatus() == true) {
				t.printStackTrace();
			}
			throw new UserMgrCliArgParsingException("EXM_CLI_GENERIC_ERROR");
		}

	}
	/**
	 * Parses the modify task's options and, unlike add, builds its queued object from the alias as
	 * currently stored, fetched by the -n name, then overlays only the fields the user supplied.
	 * The -n value is also saved as the old alias name so modifyObject can tell the service which
	 * alias to change.
	 */
	private void checkForModifyOptions(String[] argv) throws Exception {


		EmailAliasObj objEmailAliasObj = new EmailAliasObj();
		String strAliasExpansion = null;
		String strAliasName = null;
		String strNewName = null;
		Vector vAliasExpansions;
		String[] argvlocal = null;


		if (getDebugStatus() == true) {
			 trace("parseMailArgs-> args.length = "+argv.length);
			for (int i = 0; i < argv.length; i++)
					 trace("args["+i+"] = "+argv[i]);
		}

		CommandParser p = new CommandParser(
		ResourceStrings.getString(bundle, "smmailmod_name"),
		ResourceStrings.getString(bundle, "admaliasmod_desc"),
		true, null, null);

		try {
			p.addOption(coAliasName);
			p.addOption(coAliasExpansion);
			p.addOption(coTaskFile);
			p.addOption(coNewName);
			p.addOption(coHelp);

			if (!p.parseArgs(argv)) {
				 trace("Error parsing args");
				throw new Exception("parseArgs failed.");
			}

			if (coAliasName.wasSet()) {
				strAliasName = (String)coAliasName.getValue();
				setOldAliasName(strAliasName);

			 trace("aliasname :  "+strAliasName);
			}
			if (coAliasExpansion.wasSet()) {
				vAliasExpansions = coAliasExpansion.getValues();
				// Values are joined with a bare comma here, so -a x -a y yields "x,y", unlike the
				// ", " used when adding.
				strAliasExpansion = (String)vAliasExpansions.elementAt(0);
				trace("strAliasExpansion = "+strAliasExpansion);
				for (int i = 1; i < vAliasExpansions.size(); i++) {
					strAliasExpansion+= (","+vAliasExpansions.elementAt(i));
				}
			}

			if (coNewName.wasSet()) {
				strNewName = (String)coNewName.getValue();
				trace("Old Name = "+strNewName);
			}

			if (coHelp.wasSet()) {
				trace("read in help");
				p.printUsage(null);
				throw new UserMgrCliHelpException(null);
			}

			argvlocal = p.getUnmatchedOptions();

			if (argvlocal.length >= 1) {
				for (int i = 0; i < argvlocal.length; i++)
					trace("unrecognized option:  "+argvlocal[i]);
				p.printUsage(null);
				throw new UserMgrCliArgParsingException("EXM_CLI_INVALID_ARG", argvlocal[0]);
			}
		} catch (UserMgrCliHelpException e) {
			throw e;
		} catch (UserMgrCliArgParsingException e) {
			throw e;


		} catch (Throwable t) {
			trace("Throwable type-of-exception");
			if (getDebugStatus() == true) {
				t.printStackTrace();
			}
			throw new UserMgrCliArgParsingException("EXM_CLI_GENERIC_ERROR");
		}

			// The lookup runs outside the parse try block, so a service failure here propagates as
			// is instead of being turned into a generic argument error, and runCommandLine reports
			// it with status 2.
			try {
				objEmailAliasObj = getObjectProps(strAliasName);
			} catch (Exception e) {
				trace("Got Except. getting obj props in checkForModifyOptions: \n"+e.getLocalizedMessage());
				throw e;
			}

		// Fields not given on the command line keep the values read from the service, so a rename
		// without -a leaves the expansion unchanged.
		if (strNewName != null)
			objEmailAliasObj.setAliasName(strNewName);
		if (strAliasExpansion != null)
			objEmailAliasObj.setAliasExpansion(strAliasExpansion);

		vObjs.addElement(objEmailAliasObj);
	}
	/**
	 * Parses the view task's options, using its own alias-name option built here with different
	 * flags from the shared -n option. A given name queues one object to look up; otherwise
	 * list-all mode is chosen only when the operation is SINGLE_VIEW.
	 */
	private void checkForViewOptions(String[] argv) throws Exception {


		EmailAliasObj objEmailAliasObj = new EmailAliasObj();
		String s = "";

		boolean bAliasNameWasSet = false;
		String[] argvlocal = null;

		if (getDebugStatus() == true) {
			 trace("parseMailArgs-> args.length = "+argv.length);
			for (int i = 0; i < argv.length; i++)
					 trace("args["+i+"] = "+argv[i]);
		}

		CommandOption coAliasName2;
		coAliasName2 = new CommandLineOption(
		"alias_name",
		 ResourceStrings.getString(bundle, "arg_aliasname_desc"),
		"n", 1, true, true,	null, true);

		CommandParser p = new CommandParser(
		ResourceStrings.getString(bundle, "smmaills_name"),
		ResourceStrings.getString(bundle, "admaliasls_desc"),
		true, null, null);

		try {
			p.addOption(coAliasName2);
			p.addOption(coTaskFile);
			p.addOption(coHelp);

			if (!p.parseArgs(argv)) {
				 trace("Error parsing args");
				throw new Exception("parseArgs failed.");
			}

			if (coAliasName2.wasSet()) {
				String s1 = (String)coAliasName2.getValue();
				 trace("aliasname :  "+s1);
				objEmailAliasObj.setAliasName(s1);
				bAliasNameWasSet = true;
			}

			if (coHelp.wasSet()) {
				trace("read in help");
				p.printUsage(null);
				throw new UserMgrCliHelpException(null);
			}

			argvlocal = p.getUnmatchedOptions();

			if (argvlocal.length >= 1) {
				for (int i = 0; i < argvlocal.length; i++)
					trace("unrecognized option:  "+argvlocal[i]);
				p.printUsage(null);
				throw new UserMgrCliArgParsingException("EXM_CLI_INVALID_ARG", argvlocal[0]);
			}

			// no alias name given: list all aliases
			if (bAliasNameWasSet) {
				vObjs.addElement(objEmailAliasObj);
			} else {
				if (getOperation() == SINGLE_VIEW)  {
					bListAll = true;
				}
			}

		} catch (UserMgrCliHelpException e) {
			throw e;
		} catch (UserMgrCliArgParsingException e) {
			throw e;
		} catch (Throwable t) {
			 trace("Throwable type-of-exception");
			if (getDebugStatus() == true) {
				t.printStackTrace();
			}
			throw new UserMgrCliArgParsingException("EXM_CLI_GENERIC_ERROR");
		}

	}
	/**
	 * Deletes every queued alias in order, checking the service before each call. The first
	 * failure stops the loop, so earlier deletions stay done and later ones are not attempted.
	 */
	public void deleteObject() throws Exception  {
		 trace("in UserMgrMailCli->deleteObject()");
		try  {
			 trace("vObjs.size() = "+vObjs.size());
			Enumeration enumdelobjs = vObjs.elements();
			while (enumdelobjs.hasMoreElements()) {
				EmailAliasObj objEmailAliasObj = (EmailAliasObj)enumdelobjs.nextElement();
				if (getUserMgr() == null) {
					 trace("usermgr is null!");
					throw new UserException ("EXM_CLI_NO_SERVICE");
				} else {
					 trace("calling getUserMgr().deleteEmailAlias()");
					getUserMgr().deleteEmailAlias(objEmailAliasObj);
				}
			}
		} catch (Exception e) {
			 trace ("exception in deleteObject(): "+e.getMessage());
			if (getDebugStatus() == true) {
				e.printStackTrace();
			}
			throw e;
		}
	}
	/**
	 * First pass over the full argument list that reads only -K and -h to choose the task. Only
	 * the first character of the -K value is passed to setTaskOperation, so "xyz" sets the task
	 * from 'x', and an empty value throws and ends as EXM_CLI_NO_TASK.
	 */
	private void doFirstArgPass(String[] argv) throws Exception {

		EmailAliasObj objEmailAliasObj = new EmailAliasObj();
		String s = "";
//parser api
        CommandParser p = new CommandParser("UserMgrMailCli",
                "main tool for users related cli's",
                true,
                null,
                null);

		try {
			p.addOption(coTaskFile);
			p.addOption(coHelp);
			if (!p.parseArgs(argv)) {
				 trace("Error parsing args");
				throw new UserMgrCliArgParsingException("EXM_CLI_MISSING_ARG");
			}
			if (coTaskFile.wasSet()) {
				String s1 = (String)coTaskFile.getValue();
				 trace("Task = "+s1);
					setTaskOperation(s1.charAt(0));
			}

			coHelp.wasSet();
			// -1 means no task was chosen; it is raised as a UserException so the catch below
			// passes it through with its own message.
			if (getOperation() == -1) {
				 trace("Error:  iOperation == -1");
				throw new UserException("EXM_CLI_NO_TASK");
			}

		} catch (Throwable t) {
			 trace("Throwable type-of-exception");
			if (getDebugStatus() == true) {
				t.printStackTrace();
			}
			// UserExceptions keep their own message, and any other failure is reported as
			// EXM_CLI_NO_TASK.
			if (t instanceof UserException) {
				throw (Exception)t;
			}
			throw new UserException("EXM_CLI_NO_TASK");
		}
    }

	/**
	 * Asks the service for the stored attributes of the named alias and returns the service's
	 * object rather than the one built here. With no service it throws EXM_CLI_NO_SERVICE.
	 */
	private EmailAliasObj getObjectProps(String strAliasName) throws Exception {
		EmailAliasObj objEmailAliasObj = new EmailAliasObj(strAliasName);
		try  {
			if (getUserMgr() == null) {
				 trace("in getObjectProps:  usermgr svc wrapper` is null!");
				throw new UserException ("EXM_CLI_NO_SERVICE");
			} else {
				return  getUserMgr().getEmailAliasAttributes(objEmailAliasObj);
			}
		} catch (Exception e)  {
				if (getDebugStatus() == true) {
					e.printStackTrace();
				}
			throw e;
		}
	}
	public String getOldAliasName() {
		return strOldAliasName;
	}
	/**
	 * Creates the option objects shared by the parse passes; runCommandLine calls it before each
	 * pass. The -a values are read as a list through getValues, the others through getValue.
	 */
	private void initCommandLineOptions() {


		coTaskFile = new CommandLineOption(
			 "task",
			  ResourceStrings.getString(bundle, "arg_task_desc"),
			"K", 1, false, false,
			"V", true, true);

		coAliasName = new CommandLineOption(
			 "alias_name",
			  ResourceStrings.getString(bundle, "arg_aliasname_desc"),
			"n", 1, false, false,
			null, true);

		coAliasExpansion = new CommandLineOption(
			"address",
			  ResourceStrings.getString(bundle, "arg_address_desc"),
			"a", 1, true, true,
			"", true);


		coNewName = new CommandLineOption(
			"new_alias_name",
			ResourceStrings.getString(bundle, "arg_oldname_desc"),
			"N", 1, true, false,
			null, true);


		coHelp = new CommandLineOption(
		  "help",
		  ResourceStrings.getString(bundle, "arg_help_desc"),
		  "h", 0, true, false, "", false);
		coHelp.setPriority(true);

	}
	/**
	 * Exact, case-sensitive match against two reserved alias names; a null argument throws
	 * NullPointerException.
	 */
	public boolean isNameSpecialCase(String strName) {
		if ((strName.equals("Postmaster")) || (strName.equals("MAILER-DAEMON"))) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Passes the queued object, holding the updated fields, to modifyEmailAlias together with an
	 * object built only from the saved old name. The old object's expansion traced here comes from
	 * the EmailAliasObj constructor, not from the service.
	 */
	public void modifyObject() throws Exception {

		try {
			 trace("in modifyObject()");
			EmailAliasObj objEmailAliasObj = (EmailAliasObj)vObjs.elementAt(0);

			String strOldAliasName = getOldAliasName();
			EmailAliasObj objEmailAliasObj2 = new EmailAliasObj(strOldAliasName);
			trace("old aliasname:  "+objEmailAliasObj2.getAliasName());
			trace("old expansion:  "+objEmailAliasObj2.getAliasExpansion());
			trace("new aliasname:  "+objEmailAliasObj.getAliasName());
			trace("new expansion:  "+objEmailAliasObj.getAliasExpansion());

			if (getUserMgr() == null) {
				 trace("in modifyObject:  usermgr is null!");
				throw new UserException ("EXM_CLI_NO_SERVICE");
			} else {
				 trace("calling getUserMgr().modifyEmailAlias()");
				getUserMgr().modifyEmailAlias(objEmailAliasObj, objEmailAliasObj2);
			}
		} catch (Exception e) {
			trace ("exception in modifyObject(): "+e.getMessage());
			if (getDebugStatus() == true) {
				e.printStackTrace();
			}
			throw e;
		}
	}
	/**
	 * Second pass that dispatches on the operation chosen by doFirstArgPass (0 add, 1 delete, 2
	 * modify, 3 view) to the matching option check. An unrecognized value is only traced, so
	 * nothing is queued and runCommandLine still goes on to doOperation.
	 */
	private void parseAndValidateArgs(String[] argv) throws Exception {

		int a = 0;

		try {
			switch (getOperation()) {

				case 0:
					checkForAddOptions(argv);
					break;

				case 1:
					checkForDeleteOptions(argv);
					break;

				case 2:
					checkForModifyOptions(argv);
					break;

				case 3:
					checkForViewOptions(argv);
					break;
				default:

					trace("should never be here:  xxxx");
					trace("couldn't recognize switch:  "+getOperation());
			}

		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * Runs the parse phase, then the operation, and turns exceptions into the returned status.
	 * Help returns 0, argument errors return 1, and any other failure in either phase returns 2,
	 * with its message sent to handleErrors. A run without exceptions returns 0.
	 */
	public int runCommandLine(String[] argv, InputStream inib, PrintStream outib,
      PrintStream errib) {

		int iExceptionType = 0;
		int iRetValue = 0;
		String[] args = new String[0];

		try {
			 trace("calling initCommandLineOptions");
			initCommandLineOptions();
			 trace("calling doFirstArgPass");
			doFirstArgPass(argv);
			 // The second initialization gives parseAndValidateArgs fresh option objects rather
			 // than the ones the first parse already used.
			 initCommandLineOptions();
			 trace("calling parseAndValidateArgs");
			parseAndValidateArgs(argv);
		} catch (UserMgrCliHelpException e) {
			return 0;
		} catch (UserMgrCliArgParsingException e) {
			handleErrors(e.getLocalizedMessage());
			return 1;
		} catch (Exception e) {
			handleErrors(e.getLocalizedMessage());
			if (getDebugStatus() == true) {
				e.printStackTrace();
			}
			return 2;
		}

		try {
			doOperation();
		} catch (UserException e) {
			trace("runCommandLine, UserException:  "+e.getLocalizedMessage());
			handleErrors(e.getLocalizedMessage());
			iRetValue = 2;
		} catch (AdminException e) {
			trace("runCommandLine, AdminException:  "+e.getLocalizedMessage());
			handleErrors(e.getLocalizedMessage());
			iRetValue = 2;
		} catch (Exception e) {
			trace("runCommandLine, Exception:  "+e.getLocalizedMessage());
			handleErrors(e.getLocalizedMessage());
			if (getDebugStatus() == true) {
				e.printStackTrace();
			}
			iRetValue = 2;
		}

		return iRetValue;
	}
	public void setOldAliasName(String strOldAliasName) {
		this.strOldAliasName = strOldAliasName;
	}
	/**
	 * In list-all mode, replaces vObjs with every alias from the service and prints each one.
	 * Otherwise it fetches the current attributes of the first queued alias and prints those. A
	 * missing service or a failed call is traced and rethrown.
	 */
	public void viewObjectProps() throws Exception   {

		Vector vAlias = null;
		try {
			if (getUserMgr() == null) {
				 trace("in viewObjectProps:  usermgr is null!");
				throw new UserException ("EXM_CLI_NO_SERVICE");
			} else {
				if (bListAll) {
					trace("in viewObjectProps:  calling getAllEmailAliases()");
					vObjs = getUserMgr().getAllEmailAliases();
					Enumeration enumAllAliases = vObjs.elements();
					while (enumAllAliases.hasMoreElements()) {
						EmailAliasObj objEmailAliasObj =(EmailAliasObj)enumAllAliases.nextElement();
						viewUserOutput(objEmailAliasObj);
					}
				} else {
					if (vObjs != null) {
						trace("in viewObjectProps:  calling getEmailAliasAttributes()");
						EmailAliasObj emailaliasobj = (EmailAliasObj)vObjs.elementAt(0);

						viewUserOutput( getUserMgr().getEmailAliasAttributes(emailaliasobj));
					}
				}
			}
		} catch (Exception e) {
			trace ("exception in viewObjectProps(): "+e.getMessage());
			if (getDebugStatus() == true) {
				e.printStackTrace();
			}
			throw e;
		}
	}
	/**
	 * Prints one alias as "name : expansion" to System.out followed by a blank line, so alias
	 * staff with expansion "x, y" prints "staff : x, y".
	 */
	public  void viewUserOutput(EmailAliasObj objEmailAliasObj)  {
		String s = objEmailAliasObj.getAliasName()+" : "+objEmailAliasObj.getAliasExpansion();
		System.out.println(s);
		System.out.println("");
	}
	}
