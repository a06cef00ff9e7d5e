/*
 * Parses a group-management command line in two passes and then adds, deletes, modifies or lists
 * groups through the usermgr service. runCommandLine builds the options, reads the task flag in
 * doFirstArgPass, then rebuilds the options and lets parseAndValidateArgs pick the per-task
 * checker. Each checker fills GroupObj entries into vObjs, and for modify it stores the old name
 * or for list-all it sets bListAll. doOperation then acts on those fields. Argument problems end
 * with return code 1, help with 0, and other failures with 2.
 */
package com.sun.admin.usermgr.cli.group;

import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.CommandLineOption;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.cli.UMgrCliTool;
import com.sun.admin.usermgr.common.GroupObj;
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

/*
 * Command line tool to add, delete, modify and list groups
 */
public class UserMgrGroupCli extends UMgrCliTool {
	/**
	 * Set only by checkForViewOptions when no name is given for a single view; viewObjectProps
	 * then fetches and prints every group instead of the queued one.
	 */
	private boolean
		bListAll;

    /**
     * Name of the group being modified, captured while parsing -n for the modify task and read
     * back by modifyObject to fetch the unchanged group.
     */
    private String
		strOldGroupName;

	/**
	 * Created by initCommandLineOptions and null until it runs; they are shared by every parser
	 * built in this class, so they must be created before any check method.
	 */
	private CommandLineOption
		coTaskFile,
		coGroupName,
		coNewName,
		coOldID,
		coMembersToAdd,
		coGroupID,
		coHelp;

	/**
	 * Queue of groups built during parsing and consumed by the operation methods; add, modify and
	 * single view use only element 0, delete walks them all, and list-all replaces the whole
	 * vector with the service's group list.
	 */
	private Vector vObjs;  //group objs list

	/**
	 * Holds "property=value" strings; when it has entries, parseXOptions applies them after the
	 * regular option parse for add and modify.
	 */
	private Vector 
		vXArgs; //use the arg-x style property parsing

	private ResourceBundle m_bundle = null;

	/**
	* loads the resource bundle and sets up the object lists
	*/
	public UserMgrGroupCli() {
		// Loads the tool's messages through the viper ResourceManager first; any exception there
		// is printed and the standard ResourceBundle lookup below is tried instead.
		try {
			m_bundle = ResourceManager.getBundle("com.sun.admin.usermgr.cli.group.resources.Resources", this.getClass() );
			setResourceBundle(m_bundle);
		}
		catch (Exception e) {
			e.printStackTrace();
			m_bundle = null;
		}

		// Fallback lookup with the default locale and this class's loader, reached only when the
		// first attempt left the bundle null.
		if (m_bundle == null) {
		    m_bundle = ResourceBundle.getBundle("com.sun.admin.usermgr.cli.group.resources.Resources",
					Locale.getDefault(),
					this.getClass().getClassLoader());
		    setResourceBundle(m_bundle);
		}

		// With no message bundle, no later error text can be localized, so the tool reports it and
		// exits the JVM with status 2.
		if (m_bundle==null) {
			giveNoBundleMessage();
			System.exit(2);
		}

		vXArgs = new Vector();
		vObjs = new Vector(); //add/del/mod Groups
	} // end constructor


	/**
	 * Adds the Group using the information generated.
	 *
	 * @exception Exception
	 */
	public void addObject() throws Exception {
		// Sends only the first queued group to addGroup; a missing service becomes
		// EXM_CLI_NO_SERVICE, and every exception is traced and rethrown for runCommandLine to map
		// to return code 2.
		try {
			GroupObj pgo = (GroupObj)vObjs.elementAt(0);
			if (getUserMgr() == null) {
				trace("in addObject:  usermgr is null!");
				throw new UserException("EXM_CLI_NO_SERVICE");
			}
			trace("in addObject:  calling getUserMgr().addGroup()");
			getUserMgr().addGroup(pgo);
		}
		catch (Exception e) {
			trace("exception in addObject(): "+e.getMessage());
			if (getDebugStatus())
				e.printStackTrace();
			throw e;
		}
	} // end addObject


	// checks for valid args for -o add operation only
	private void checkForAddOptions(String[] optList) throws Exception {
		// Builds one GroupObj from -n, -g and -m, accepting also the task and help options, and
		// queues it for addObject.
		GroupObj pgo = new GroupObj();
		//
		// See what options we provided
		//
		if (getDebugStatus()) {
			trace("parseGroupArgs-> args.length = " + optList.length);
			for (int i=0; i<optList.length; i++)
				trace("args[" + i + "] = " + optList[i]);
		}
		// The parser's name and description come from the bundle, so printUsage shows the add
		// command's own usage text.
		CommandParser parser =
			new CommandParser(
				ResourceStrings.getString(m_bundle, "smgroupadd_name"),
					ResourceStrings.getString(m_bundle, "smgrpadd_desc"),
				true, null, null);

		try {
			parser.addOption(coTaskFile);
			parser.addOption(coGroupName);
			parser.addOption(coGroupID);
			parser.addOption(coMembersToAdd);
			parser.addOption(coHelp);

			// A false return from parseArgs, such as a missing required -n, is reported as
			// EXM_CLI_MISSING_ARG.
			if (!parser.parseArgs(optList)) {
				trace("Error parsing args");
				throw (new UserMgrCliArgParsingException("EXM_CLI_MISSING_ARG"));
			} // end if ( !parser.parseArgs(optList) )

			if (coGroupName.wasSet())
				pgo.setGroupName((String)coGroupName.getValue());

			// An explicit GID must parse as an integer of at least 100; without -g the next free
			// GID is asked from the service, so the queued group always carries an ID.
			if (coGroupID.wasSet()) {
				String testGID = (String)coGroupID.getValue();

				 // throws exception or true:
				verifyGroupID(testGID);
				pgo.setGroupID(testGID);				
			} else
				pgo.setGroupID(getUserMgr().getNextAvailableGID()); 

			// Copies the repeated -m values in order into an array; with no values the array stays
			// null and setGroupUsers receives null.
			if (coMembersToAdd.wasSet()) {
				Vector vMembers = coMembersToAdd.getValues();
				String[] newArray = null;

				if (vMembers != null) {
					newArray = new String[vMembers.size()];
					int index = 0;
					for (Enumeration e1 = vMembers.elements();e1.hasMoreElements();)
						newArray[index++] = (String)e1.nextElement();
				} 

				pgo.setGroupUsers(newArray);
			}

			// Help is checked after the values are read, prints the add usage, and ends parsing
			// through the help exception that runCommandLine turns into return code 0.
			if (coHelp.wasSet()) {
				trace("read in help");
				parser.printUsage( null );
				throw (new UserMgrCliHelpException(null));
			}

			// all these were to see if we had any unrecognized options
			String[] unMatchedArgs = parser.getUnmatchedOptions();
			// Any option the parser did not match aborts with usage text, and only the first
			// unmatched one is named in the error.
			if (unMatchedArgs.length >= 1) {	
				for (int i=0; i<unMatchedArgs.length; i++)
					trace("unrecognized option:  " + unMatchedArgs[i]);
				parser.printUsage(null);
				throw (new UserMgrCliArgParsingException("EXM_CLI_INVALID_ARG", 
					unMatchedArgs[0]));
			} // end if unMatchedArgs.length

		} catch (UserMgrCliHelpException ughe) {
			throw (ughe);

		} catch (UserMgrCliArgParsingException ucape) {
			throw (ucape);

		} catch (Throwable e) {
			// The two command-line exceptions pass through unchanged above; anything else, such as
			// a service failure from getNextAvailableGID, becomes EXM_CLI_GENERIC_ERROR.
			trace("Throwable type-of-exception - while parsing args.");
			if (getDebugStatus())
				e.printStackTrace();
			throw (new UserMgrCliArgParsingException("EXM_CLI_GENERIC_ERROR"));
		}
	
		// x-style property args
		try {
			// Property arguments are applied after the regular options, so an x members value
			// replaces any members given with -m.
			if (vXArgs.size() > 0)
				pgo = parseXOptions(vXArgs, pgo);

		} catch (Exception e) {
			if (getDebugStatus())
				e.printStackTrace();
	
			throw (new UserMgrCliArgParsingException("EXM_GENERIC_XARG_ERR"));
		}

		// Reached only when parsing succeeded, so vObjs never holds a partly validated group.
		vObjs.addElement(pgo);

	} // end checkForAddOptions()


	// checks for valid args for -o delete operation only
	private void checkForDeleteOptions(String[] optList) throws Exception {
		// Delete accepts only the name, task and help options; the queued object carries just the
		// name, and deleteObject fetches the rest.
		GroupObj pgo = new GroupObj();

		if (getDebugStatus()) {
			trace("parseGroupArgs-> args.length = " + optList.length);
			for (int i=0; i<optList.length; i++)
				trace("args[" + i + "] = " + optList[i]);
		}

		CommandParser parser = 
			new CommandParser(
				ResourceStrings.getString(m_bundle, "smgroupdel_name"), 
					ResourceStrings.getString(m_bundle, "smgrpdel_desc"),
				true, null, null);

		try {
			parser.addOption(coGroupName);
			parser.addOption(coTaskFile);
			parser.addOption(coHelp);
	
			if (!parser.parseArgs(optList)) {
				trace("Error parsing args");
				throw (new UserMgrCliArgParsingException("EXM_CLI_MISSING_ARG"));
			
			} // end if ( !parser.parseArgs(optList) )
	
			if (coGroupName.wasSet())
			    pgo.setGroupName((String)coGroupName.getValue());
	
			if (coHelp.wasSet()) {
				trace("read in help");
				parser.printUsage( null );
				throw (new UserMgrCliHelpException(null));
			}
	
			// all these were to see if we had any unrecognized options
			String[] unMatchedArgs = parser.getUnmatchedOptions();
			if (unMatchedArgs.length >= 1) {	
				for (int i=0; i<unMatchedArgs.length; i++)
					trace("unrecognized option:  " + unMatchedArgs[i]);
		
				parser.printUsage(null);
				throw (new UserMgrCliArgParsingException("EXM_CLI_INVALID_ARG", unMatchedArgs[0]));
			} // end if unMatchedArgs.length

		} catch (UserMgrCliHelpException ughe) {
			throw (ughe);

		} catch (UserMgrCliArgParsingException ucape) {
			throw (ucape);

		} catch (Throwable e) {
			trace("Throwable type-of-exception - while parsing args.");
			if (getDebugStatus())
				e.printStackTrace();
			throw (new UserMgrCliArgParsingException("EXM_CLI_GENERIC_ERROR"));
		}

		// Queued for deleteObject, which fills in the GID before the delete call when it is
		// missing.
		vObjs.addElement(pgo);

	} // end checkForDeleteOptions()


	// checks for valid args for the modify operation
	private void checkForModifyOptions(String[] optList) throws Exception {

		// For modify, -n names the existing group, -N gives the new name and -m the replacement
		// member list; no GID option is registered.
		GroupObj pgo = new GroupObj();

		String strNewName = null;
		String strOldName = null;
		String strCaller = null;
		String[] tempGroupUsers = null;

		if (getDebugStatus()) {
			trace("parseGroupArgs-> args.length = " + optList.length);
			for (int i=0; i<optList.length; i++)
				trace("args[" + i + "] = " + optList[i]);
		}

		CommandParser parser = 
			new CommandParser(
				ResourceStrings.getString(m_bundle, "smgroupmod_name"), 
				ResourceStrings.getString(m_bundle, "smgrpmod_desc"), 
				true, null, null);

		try {
			parser.addOption(coTaskFile);
			parser.addOption(coGroupName);
			parser.addOption(coNewName);
			parser.addOption(coMembersToAdd);
			parser.addOption(coHelp);

			if (!parser.parseArgs(optList)) {
				trace("Error parsing args");
				throw (new UserMgrCliArgParsingException("EXM_CLI_MISSING_ARG"));
			} // end if ( !parser.parseArgs(optList) )

			// Saved in the field as well so that modifyObject can look up the original group
			// later.
			if (coGroupName.wasSet()) {
				strOldName = (String)coGroupName.getValue();
				setOldGroupName(strOldName);
			}

			if (coNewName.wasSet()) {
				strNewName = (String)coNewName.getValue();
				trace("Old Name = " + strNewName);
			}

			// Kept in a local until the group is fetched below, because pgo is replaced by the
			// service result.
			if (coMembersToAdd.wasSet()) {
				Vector vMembers = coMembersToAdd.getValues();
				String[] newArray = null;
				if (vMembers != null) {
					newArray = new String[vMembers.size()];
					int index = 0;
					for (Enumeration e1 = vMembers.elements();e1.hasMoreElements();)
						newArray[index++] = (String)e1.nextElement();
				}
				tempGroupUsers = newArray;
			}

			if (coHelp.wasSet()) {
				trace("read in help");
				parser.printUsage( null );
				throw (new UserMgrCliHelpException(null));
			}

			// all these were to see if we had any unrecognized options
			String[] unMatchedArgs = parser.getUnmatchedOptions();
			if (unMatchedArgs.length >= 1) {	
				for (int i=0; i<unMatchedArgs.length; i++)
					trace("unrecognized option:  " + unMatchedArgs[i]);
	
				parser.printUsage(null);
				throw (new UserMgrCliArgParsingException("EXM_CLI_INVALID_ARG", 
					unMatchedArgs[0]));
			} // end if unMatchedArgs.length

		} catch (UserMgrCliHelpException ughe) {
			throw (ughe);

		} catch (UserMgrCliArgParsingException ucape) {
			throw (ucape);

		} catch (Throwable e) {
			trace("Throwable type-of-exception - while parsing args.");
			if (getDebugStatus())
				e.printStackTrace();
			throw (new UserMgrCliArgParsingException("EXM_CLI_GENERIC_ERROR"));
		}

		// Fetches the existing group's full attributes, then overlays the requested changes on
		// that object.
		pgo = getObjectProps(strOldName);

		if (strNewName != null)
			pgo.setGroupName(strNewName);

		// Null when -m was absent; getNewModObject treats null members as "keep the original
		// list".
		pgo.setGroupUsers(tempGroupUsers); 

		// x-style property args
		try {
			if (vXArgs.size() > 0)
				pgo = parseXOptions(vXArgs, pgo);
			

		} catch (Exception e) {
			if (getDebugStatus())
				e.printStackTrace();
	
			throw (new UserMgrCliArgParsingException("EXM_GENERIC_XARG_ERR"));
		}

		// This object becomes element 0 that getNewModObject reads.
		vObjs.addElement(pgo);

	} // end checkForModOptions


	// check the options for view/list
	private void checkForViewOptions(String[] optList) throws Exception {
		// Listing uses its own optional, repeatable name option, because coGroupName is required;
		// when it is set, only the returned value becomes the group to show.
		GroupObj pgo = new GroupObj();
		boolean bViewThis = false;

		if (getDebugStatus()) {
			trace("parseGroupArgs-> args.length = " + optList.length);
			for (int i=0; i<optList.length; i++)
				trace("args[" + i + "] = " + optList[i]);
		}

		// now create our new....non-static options
		CommandOption coGroup = new CommandLineOption(
						"group_name", "name(s) to add/del/list",
						"n", 1,
						/*optional*/true, /*multiple*/true,
						null,
						/*useinit*/true);

		CommandParser parser = 
			new CommandParser(
				ResourceStrings.getString(m_bundle, "smgroupls_name"), 
				ResourceStrings.getString(m_bundle, "smgrpls_desc"), 
			true, null, null);

		try {
			parser.addOption(coTaskFile);
			parser.addOption(coGroup);
			parser.addOption(coHelp);
	
			if (!parser.parseArgs(optList)) {
				trace("Error parsing args");
				throw (new UserMgrCliArgParsingException("EXM_CLI_MISSING_ARG"));
			} // end if ( !parser.parseArgs(optList) )

			// A name was given, so a single group will be queued and shown.
			if (coGroup.wasSet()) {
				pgo.setGroupName((String)coGroup.getValue());
				bViewThis = true;
			}

			if (coHelp.wasSet()) {
				trace("read in help");
				parser.printUsage( null );
				throw (new UserMgrCliHelpException(null));
			}

			// all these were to see if we had any unrecognized options
			String[] unMatchedArgs = parser.getUnmatchedOptions();
			if (unMatchedArgs.length >= 1) {	
				for (int i=0; i<unMatchedArgs.length; i++)
					trace("unrecognized option:  " + unMatchedArgs[i]);
	
				parser.printUsage(null);
				throw (new UserMgrCliArgParsingException("EXM_CLI_INVALID_ARG", 
					unMatchedArgs[0]));
			} // end if unMatchedArgs.length

			// With no name and the single-view task, nothing is queued and bListAll switches
			// viewObjectProps to listing all groups.
			if (bViewThis)  {
				vObjs.addElement(pgo);
			} 
			else if (getOperation() == SINGLE_VIEW) {
				// no name given: all groups are listed in viewObjectProps
				bListAll = true;
			}

		} catch (UserMgrCliHelpException ughe) {
			throw (ughe);

		} catch (UserMgrCliArgParsingException ucape) {
			throw (ucape);

		} catch (Throwable e) {
			trace("Throwable type-of-exception - while parsing args.");
			if (getDebugStatus())
				e.printStackTrace();
			throw (new UserMgrCliArgParsingException("EXM_CLI_GENERIC_ERROR"));
		}

	} // end checkForViewOptions


	/**
	* deletes the group(s) you specify 
	*/
	public void deleteObject() throws Exception {

		// Deletes each queued group in turn; an exception stops the loop, so later groups stay
		// untouched.
		trace("in UserMgrGroupCli->deleteObject()");

		try {
			GroupObj pgo = null;

			for (Enumeration e1 = vObjs.elements();e1.hasMoreElements();) {
				pgo = (GroupObj)e1.nextElement();

				// The service is checked on every pass, before any lookup, so a missing service
				// fails before its group is touched.
				if (getUserMgr() == null) {
					trace("Error.  Could not connect to backend.");
					throw (new UserException("EXM_CLI_NO_SERVICE"));
				}

				// if group ID isn't set we need to get full object
				if (pgo.getGroupID() == null)
					pgo = getUserMgr().getGroupAttributes(pgo);
				else if (pgo.getGroupID().equals(""))
					pgo = getUserMgr().getGroupAttributes(pgo);

				trace("groupname = " + pgo.getGroupName());
				trace("groupID = " + pgo.getGroupID());

				trace("deleteObject: calling getUserMgr().deleteGroup()");
				getUserMgr().deleteGroup(pgo);

			} // end for Enumeration e1 elements

		} catch (Exception e) {
			trace("exception in deleteObject(): "+e.getMessage());
			if (getDebugStatus())
				e.printStackTrace();
			throw e;
		}

	} // end deleteObject()


	/**
	* check for proper task flag
	*/
	private void doFirstArgPass(String[] args) throws Exception {
		// Parses only the task and help options to learn which operation was asked for; the full
		// option check happens later in parseAndValidateArgs.
		GroupObj pgo = new GroupObj();

		CommandParser parser = 
			new CommandParser(
			 "UserMgrGroupCli", 
			 "main tool for users related cli's", true, null, null);

		try {
			parser.addOption(coTaskFile);
			parser.addOption(coHelp);
	
			if (!parser.parseArgs(args)) {
				trace("Error parsing args");
				throw (new UserMgrCliArgParsingException("EXM_CLI_MISSING_ARG"));
			} // end if ( !parser.parseArgs(args) )
	
			// Only the first character of the -K value is passed to setTaskOperation, which
			// decides the operation code.
			if (coTaskFile.wasSet()) {
				String strOption = (String)coTaskFile.getValue();
				setTaskOperation(strOption.charAt(0));
			}
	
			coHelp.wasSet();
	
			// An operation of -1 means no task was chosen, reported as EXM_CLI_NO_TASK.
			if (getOperation() == -1) {
				trace("Error:  iOperation == -1");
				throw (new UserException("EXM_CLI_NO_TASK"));
			}

		} catch (Throwable t) {
			trace("Throwable type-of-exception");
			if (getDebugStatus())
				t.printStackTrace();
			// Errors from this pass, such as options that only a later per-task parser knows, are
			// dropped when a task was found; they are raised again only when no task is set.
			if (getOperation() == -1)
				throw (new UserException("EXM_CLI_NO_TASK"));
		}

	} // end doFirstArgPass


	// builds the modified group object from the original one and
	// the values parsed by checkForModifyOptions
	//
	private GroupObj getNewModObject(GroupObj EgoUser, GroupObj OgoUser) 
		throws Exception {
		// Merges the parsed changes into a copy of the original group: a null OgoUser is replaced
		// by a clone of EgoUser, so the original object is never altered.
		String strTemp = null;

		if (OgoUser == null)
			OgoUser = (GroupObj)EgoUser.clone();

		// set by checkForModifyOptions
		GroupObj pgo = (GroupObj)vObjs.elementAt(0);

		// The queued name is the new -N name or, without -N, the fetched original name; an empty
		// or null name keeps the clone's name.
		strTemp = pgo.getGroupName();
		if ((strTemp != null) && (!strTemp.equals("")))
			OgoUser.setGroupName(pgo.getGroupName());

		// Null members leave the original list in place; for example, group staff with members a,b
		// renamed with -N crew and no -m becomes crew with members a,b.
		if (pgo.getGroupUsers() != null)
			OgoUser.setGroupUsers(pgo.getGroupUsers());

		return OgoUser;

	} // end getNewModObject


	/*
	* fetches the group's attributes from the usermgr service.
	*/
	private GroupObj getObjectProps(String strGroupName) 
			throws Exception {

		// Looks up a group by name alone and returns the service's fully populated copy; a missing
		// service becomes EXM_CLI_NO_SERVICE, and failures are rethrown after an optional stack
		// trace.
		GroupObj pgo = new GroupObj(strGroupName);

		try {
			if (getUserMgr() == null) {
				trace("in getObjectProps:  usermgr svc wrapper` is null!");
				throw (new UserException("EXM_CLI_NO_SERVICE"));
			}

			return getUserMgr().getGroupAttributes(pgo);

		} catch (Exception e) {
			if (getDebugStatus())
				e.printStackTrace();

			throw e;
		}

	} // end getObjectProps


	/**
	 * Returns the name stored by setOldGroupName during modify parsing, or null if it was never
	 * set.
	 */
	public String getOldGroupName() {
		return strOldGroupName;
	}
	
	/**
	* used to collect info
	*/
	private void initCommandLineOptions() {
		// Builds fresh option objects, so calling it again discards any values or set-flags
		// recorded by an earlier parse.
		coTaskFile = new CommandLineOption(
					"task", 
					ResourceStrings.getString(m_bundle, "arg_task_desc"),
					"K", 1,
					/*optional*/true, /*multiple*/false,
					"V",
					/*useinit*/true,
   					/* false/hidden */true);

		// Marked not optional, so a parser that registers it fails parseArgs when -n is absent.
		coGroupName = new CommandLineOption(
				"group_name", 
				ResourceStrings.getString(m_bundle, "arg_groupname_desc"),
				"n", 1,
				/*optional*/false, /*multiple*/false,
				null,
				/*use init*/true);

		coNewName = new CommandLineOption(
				"new_group_name",
				ResourceStrings.getString(m_bundle, "arg_oldname_desc"),
				"N", 1,
				/*optional*/true, /*multiple*/false,
				null,
				/*useInit*/true);

		coGroupID = new CommandLineOption(
			"gid",
                        ResourceStrings.getString(m_bundle, "arg_groupid_desc"),
			"g", 1,
			/*optional*/true, /*multiple*/false,
			null,
			/*useInit*/true);

		// Repeatable, so several -m flags collect into the vector that the add and modify checkers
		// copy.
		coMembersToAdd = new CommandLineOption(
			"group_members",
                        ResourceStrings.getString(m_bundle, "arg_members_desc"),
			"m", 1,
			/*optional*/true, /*multiple*/true,
			"",
			/*useinit*/true);

		coHelp = new CommandLineOption(
			"",
                        ResourceStrings.getString(m_bundle, "arg_help_desc"), 
				"h", 0,
			/*optional*/true, /*multiple*/false,
			"",
			/*useinit*/false);
		// Help gets priority within the parser, and each checker turns a set help flag into a
		// usage print and the help exception.
		coHelp.setPriority( true );

	} // end initCommandLineOptions


	/**
	 * Compares the name exactly and case-sensitively with five fixed names, returning true for any
	 * of them; a null name throws NullPointerException.
	 */
	public boolean isNameSpecialCase(String groupName) {

		if (groupName.equals("root"))
			return true;

		if (groupName.equals("other"))
			return true;

		if (groupName.equals("bin"))
			return true;

		if (groupName.equals("sys"))
			return true;

		if (groupName.equals("adm"))
			return true;

		return false;
	}
	
	/**
	* modify a group object
	*/
	public void modifyObject() throws Exception {
		// Fetches the group under its old name, builds the changed copy, and calls modifyGroup
		// with the new object first and the original second.
		try {
			GroupObj ugOrig;
			GroupObj ugNew;
			String strGroupName = null;

			// get the group name
			strGroupName = getOldGroupName();

			// 2 objects
			ugOrig = new GroupObj(strGroupName);
			ugNew = null;

			// get original object
			ugOrig = getUserMgr().getGroupAttributes(ugOrig);
			// ugNew is null here, so getNewModObject starts from a clone of the fetched original.
			ugNew = getNewModObject(ugOrig, ugNew);

			trace("old groupname = " + ugOrig.getGroupName());
			trace("new groupname = " + ugNew.getGroupName());
			trace("old groupID = " + ugOrig.getGroupID());
			trace("new groupID = " + ugNew.getGroupID());

			if (getUserMgr() == null) {
				trace("Error.  Could not connect to backend.");
				throw (new UserException("EXM_CLI_NO_SERVICE"));
			}

			// modify call through the usermgr obj wrapper
			trace("in modifyObject:  calling getUserMgr().modifyGroup()");
			// Reached only after the service check above; failures are traced and rethrown for
			// runCommandLine to report with code 2.
			getUserMgr().modifyGroup(ugNew, ugOrig);

		} catch (Exception e) {
			trace("exception in modifyObject(): "+e.getMessage());
			if (getDebugStatus())
				e.printStackTrace();
			throw e;
		}

	} // end modifyObject


	/**
	* parsing.
	*/
	private void parseAndValidateArgs(String[] args) 
		throws Exception
	{
		// Dispatches on the operation code set in doFirstArgPass; each case parses the whole
		// argument list again with the options that task allows.
		int op = 0;

		try {
			// 0 = add, 1 = delete, 2 = modify, 3 = view
			switch (getOperation()) {

			case 0:
				checkForAddOptions(args);
				break;

			case 1:
				checkForDeleteOptions(args);
				break;

			case 3:
				checkForViewOptions(args);
				break;

			case 2:
				checkForModifyOptions(args);
				break;

			// An unknown code is only traced, so no group is queued and no argument error is
			// raised.
			default:
				trace("should never be here:  xxxx");
				trace("couldn't recognize switch:  " + getOperation());
				break;
			} // end switch

		} // end try 

		catch (Exception ae) {
			throw ae;
		}

	} // end parseAndValidateArgs


	/**
	* need to parse the comma-delim sep. string for the
	* group members.
	*/
	private String[] parseMembersOut(String members) {
		// Splits a comma-separated list and trims each piece; for example " a, b ,c" gives a, b,
		// c, while "a,,b" keeps an empty middle entry and "a," ends with an empty one.
		Vector v1 = new Vector();
		String[] ret = null;
		Object o1;
		int index = 0;
		char delim = ',';
		String strMembers = members;

		while (strMembers != null) {
			// Each pass removes one leading member and its comma; when no comma remains, the rest
			// is the last member and the loop ends.
			index = strMembers.indexOf(delim);
			if (index < 0) {
				// last member
				o1 = strMembers;
				strMembers = null;
			} else {
				o1 = strMembers.substring(0, index);
				strMembers = strMembers.substring(index + 1);
			}

			o1 = ((String)o1).trim();
			v1.addElement(o1);
		}
		ret = (String[])AdminCommonTools.CMN_VectorToArray(v1);
		return ret;
	}


	// parse the generic x vals
	private GroupObj parseXOptions(Vector vXArgs, GroupObj ugRet) 
		throws Exception 
	{
		// Applies each "property=value" entry to ugRet and returns the same object; only the
		// members property is recognized, and a later members entry overrides an earlier one.
		int i1 = 0, i2 = 0;
		String strMembersProp = "";
		String strVal, strProp;

		strMembersProp = "";
		strVal = "";

		for (Enumeration e1 = vXArgs.elements();e1.hasMoreElements();) {
			strVal = (String)e1.nextElement();

			strVal = strVal.trim();
			// The split uses the first '=', so the value may itself contain '='; an entry without
			// '=' makes substring throw, which the callers turn into EXM_GENERIC_XARG_ERR.
			i1 = strVal.indexOf("=");

			strMembersProp = strVal.substring(i1 + 1, strVal.length()).trim();
			strProp = strVal.substring(0, i1);
			trace("Parsed out x property:  " + strProp);
			trace("Parsed out x property value:  " + strMembersProp);

			// The property key is compared with the bundle's xprop_members text, so the accepted
			// key follows the resource file rather than a fixed string.
			if (strProp.compareTo(ResourceStrings.getString(getResourceBundle(), "xprop_members")) == 0) {
				ugRet.setGroupUsers(parseMembersOut(strMembersProp));
			}

		} // end for e1 enum

		return ugRet;

	} // end parseXOptions


	/**
	 * process the command line. It returns 0 on success or help,
	 * 1 on an argument error and 2 on any other error.
	 */
	public int runCommandLine(String[] args,
                                      InputStream in,
                                      PrintStream  out,
                                      PrintStream err) {
		// Return codes: help ends with 0, a UserMgrCliArgParsingException with 1, and any other
		// parse failure or any failure during the operation with 2.
		int err_count = 0;
		int arg_count = 0;
		int returnCode = 0;
		String[] extra = new String[0];

		try {
			//  The initCommandLineOptions and doFirstArgPass
			//  methods are used to find the task (-K) option
			//
			trace("calling initCommandLineOptions");
			// First pass: options must exist before doFirstArgPass can register them with its
			// parser.
			initCommandLineOptions();

			trace("calling doFirstArgPass");
			doFirstArgPass(args);

			// re-create the options before the full parse
			initCommandLineOptions();
	

			// Second pass with the fresh options, so values and set-flags from the task-only parse
			// do not leak into the per-task parsers.
			trace("calling parseAndValidateArgs");
			parseAndValidateArgs(args);

		} catch (UserMgrCliHelpException ughe) {
			// Help was already printed by the parser, so the run ends here with no operation and
			// success.
			return 0;

		} catch (UserMgrCliArgParsingException ucape) {
			handleErrors(ucape.getLocalizedMessage());
			return 1;

		} catch (Exception ge) {
			handleErrors(ge.getLocalizedMessage());
			if (getDebugStatus())
				ge.printStackTrace();

			return 2;
		}  // end catch


		// Runs the operation selected during parsing; every exception type is reported through
		// handleErrors and yields 2.
		try {
			// call doOperation to get it moving
			doOperation();

		} catch (UserException ue) {
			trace("runCommandLine, UserException:  " + ue.getLocalizedMessage());
			handleErrors(ue.getLocalizedMessage());
			returnCode = 2;

		} catch (AdminException ae) {
			trace("runCommandLine, AdminException:  " + ae.getLocalizedMessage());
			handleErrors(ae.getLocalizedMessage());
			returnCode = 2;

		} catch (Exception e) {
			trace("runCommandLine, Exception:  " + e.getLocalizedMessage());
			handleErrors(e.getLocalizedMessage());
			if (getDebugStatus())
				e.printStackTrace();
	
			returnCode = 2;
		}

		return returnCode;

	} // end runCommandLine


	// stores the name of the group being modified;
	// modifyObject reads it back through getOldGroupName().
	public void setOldGroupName(String strOldGroupName) {
		// Called by checkForModifyOptions with the -n value.
		this.strOldGroupName = strOldGroupName;
	}


	// verify this group ID is valid
	private boolean verifyGroupID(String testVal) 
		throws UserMgrCliArgParsingException
	{
		// Returns true or throws; a non-numeric value such as "abc" and a value below 100 such as
		// "42" are both rejected with EXM_GID_NON_INT.
		int i1 = 0;
		boolean bRet = false;

		try {
			// parseInt also rejects values outside the int range, so those end in the same error.
			i1 = Integer.parseInt(testVal);
		} catch (NumberFormatException nfe) {
			throw (new UserMgrCliArgParsingException("EXM_GID_NON_INT"));
		}

		// IDs from 0 to 99 are not accepted for new groups; 100 is the smallest allowed.
		if (i1 < 100)
			throw (new UserMgrCliArgParsingException("EXM_GID_NON_INT"));

		bRet  = true;
		return bRet;

	} // end verifyGroupID


	// display the group information
	public void viewObjectProps() throws Exception {
		// Prints either every group or the first queued group, after checking that the service
		// exists.
		try {
			GroupObj pgo = null;

			if (getUserMgr() == null) {
				trace("in viewObjectProps:  usermgr is null!");
				throw (new UserException("EXM_CLI_NO_SERVICE"));
			}

			// List-all replaces vObjs with the service's groups and fetches full attributes for
			// each before printing, then returns without touching the single-group path.
			if (bListAll) {
				trace("in viewObjectProps:  calling getAllGroups()");
				vObjs = getUserMgr().getAllGroups();

				for (Enumeration e1 = vObjs.elements();e1.hasMoreElements();) {
					pgo = (GroupObj)e1.nextElement();
					pgo = getUserMgr().getGroupAttributes(pgo);
					
					viewUserOutput(pgo); 
				}

				return;
			}

			// Only the first queued name is fetched and printed, even if more are queued.
			if (null != vObjs) {
				trace("in viewObjectProps:  calling getEmailAliasAttributes()");
				pgo = (GroupObj)vObjs.elementAt(0);
				pgo = getUserMgr().getGroupAttributes(pgo);

				viewUserOutput(pgo); 
			}

		} catch (Exception e) {
			trace("exception in viewObjectProps(): "+e.getMessage());
			if (getDebugStatus())
				e.printStackTrace();
			throw e;
		}

	} // end viewObjectProps()


	// display the group obj 
	public void viewUserOutput(GroupObj pgo) {

		// A null group is traced and skipped, so nothing is printed for it.
		if (pgo == null) {
			trace("Error displaying Group info.  Group object was null.");
			return;
		}

		String[] members = pgo.getGroupUsers();
		String tempStr = "";

		// Joins members with ", ", adding the separator only once the text built so far is
		// non-empty.
		if (members != null) {
			for (int i=0; i<members.length; i++) {
				if (!tempStr.equals(""))
					tempStr += ", ";

				tempStr += members[i];
			}
		}

		// Output line format is "name : gid : members", for example "staff : 110 : a, b"; a group
		// without members ends after the last " : ".
		System.out.println("" +
			pgo.getGroupName()				+ " : " +
			pgo.getGroupID()				+ " : " +
			tempStr);

	} // end viewUserOutput()

} // end class
