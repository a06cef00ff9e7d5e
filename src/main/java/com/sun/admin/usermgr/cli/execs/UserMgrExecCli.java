/*
 * Implements a command-line tool that adds, deletes or modifies one execution attribute entry of a
 * rights profile, with Trusted Solaris label, clearance and privilege attributes when the tsol
 * policy is chosen. runCommandLine first looks up the label service. It then parses the arguments
 * twice, first only the task option to set the operation, then the full option set for that
 * operation, and maps the outcome to an exit code. The check methods validate the options, convert
 * labels, clearances and privileges through the label service, and append one RightObj holding one
 * ExecAttrObj to vObjs. addObject, deleteObject and modifyObject read that first entry and send it
 * to the user manager service.
 */
package com.sun.admin.usermgr.cli.execs;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.CommandLineOption;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.tsol.common.BadLabelException;
import com.sun.admin.tsol.common.UserSecurityInfo;
import com.sun.admin.tsol.server.TrustedSolarisServiceInterface;
import com.sun.admin.usermgr.cli.UMgrCliTool;
import com.sun.admin.usermgr.common.ExecAttrObj;
import com.sun.admin.usermgr.common.RightObj;
import com.sun.admin.usermgr.common.UserException;
import com.sun.admin.usermgr.common.UserMgrCliArgParsingException;
import com.sun.admin.usermgr.common.UserMgrCliHelpException;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.util.CommandParser;
import com.sun.management.viper.util.ResourceManager;

import java.io.InputStream;
import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Takes trace, the debug flag, the task operation code, the user manager service and error
 * reporting from UMgrCliTool. The label service and userName must be set by runCommandLine before
 * any label or privilege check runs.
 */
public class UserMgrExecCli extends UMgrCliTool  {

    /**
     * Holds the parsed requests. Each check method appends one RightObj, and addObject,
     * deleteObject and modifyObject read only element 0, so a run parses one request before its
     * operation.
     */
    private Vector vObjs = new Vector();
    private boolean bListAll, bLongList;
    private String strOldRightName;
    private CommandLineOption coTaskFile, coName, coPolicy, coType, coCommandPath, coHelp; 
    private CommandLineOption coUID, coEUID, coEGID,coGID; 
    ResourceBundle bundle;
    /**
     * Set while parsing add and modify options and true only when the policy option equals tsol.
     * It decides which type values are accepted and whether the clearance, label and privilege
     * options are allowed.
     */
    private boolean  tsolPolicy;
    private CommandLineOption coClearance, coLabel;
    private CommandLineOption coAddPrivs,coDelPrivs;
    /**
     * Looked up by name in runCommandLine before any parsing; every label, clearance, dominance
     * and privilege conversion goes through it.
     */
    private TrustedSolarisServiceInterface labelService;
    /**
     * The authenticated user from runCommandLine. It is passed to every label service call and
     * used to fetch the minimum label when only a clearance is given.
     */
    private String userName;
    private UserSecurityInfo userSecurityInfo;
   
    /**
     * The only accepted policy values. Any other policy text is rejected with
     * EXM_CLI_RIGHT_TSOL_BAD_POLICY, and a missing policy option means suser.
     */
    private final static String TSOL_POLICY   = "tsol" ; 
    private final static String SUSER_POLICY  = "suser";
    /**
     * Accepted type values: the tsol policy allows both, the suser policy only cmd.
     */
    private final static String CMD_TYPE      = "cmd";
    private final static String ACT_TYPE      = "act";
    /**
     * Attribute keys under which the converted label, clearance and privilege list are stored on
     * the exec attribute.
     */
    private final static String TSOL_LABEL	  = "label";
    private final static String TSOL_CLEARANCE = "clearance";
    private final static String TSOL_PRIVS	  = "privs";
    /**
     * A privilege entry that, when present anywhere in a list, makes checkListPrivs return it as
     * the only entry.
     */
    private final static String TSOL_ALL_PRIVS = "all";
/**
 *
 *  Loads the resource bundle, falling back to the bundle for the
 *  default locale; exits if no bundle can be found.
 *
 */
    public UserMgrExecCli() {
	// The ResourceManager lookup is tried first. Any exception from it is printed and leaves the
	// bundle null, so the plain ResourceBundle lookup below is attempted.
	try {
	    bundle = ResourceManager.getBundle(
		"com.sun.admin.usermgr.cli.execs.resources.Resources",
		this.getClass());
	    setResourceBundle(bundle);
	} catch (Exception e) {
	    e.printStackTrace();
	    bundle = null;
	}
	if (bundle == null) {
	    bundle = ResourceBundle.getBundle(
		"com.sun.admin.usermgr.cli.execs.resources.Resources",
		Locale.getDefault(), this.getClass().getClassLoader());
	    setResourceBundle(bundle);
	}
	// Without a bundle none of the localized option descriptions or parser names can be built, so
	// the tool reports this and exits with status 2.
	if (bundle == null) {
	    giveNoBundleMessage();
	    System.exit(2);
	}
    }
    
    /**
     *
     *  Add the right built from the parsed command line options.
     */
    public void addObject () throws Exception {
        
        try {
            // Uses only the first parsed right. If no check method appended one, elementAt throws,
            // and that exception is traced and rethrown like a service failure.
            RightObj obj = (RightObj)vObjs.elementAt(0);
            if (getUserMgr() == null) {
                trace("in addObject:  usermgr is null!");
                throw new UserException("EXM_CLI_NO_SERVICE");
            }
            // The right carries the single exec attribute built by checkForAddOptions, with its
            // policy, type, id, ids and any tsol attributes.
            getUserMgr().addRight(obj);
        } catch (Exception e) {
            trace(MessageFormat.format("exception in addObject(): {0}",
                                                        new Object[] {e.getMessage()}));
            if (getDebugStatus())
                    e.printStackTrace();
            throw(e);
        }
    }
      
    /**
     *
     * Check that the specified clearance is valid using the label service
     * and return it in hex form.
     */
    public String checkClearance (String listStringClearance) throws Exception {
        // A clearance starting with the exact, case-sensitive prefix 0x is taken as hex. The
        // service call only validates it, and the input string is returned unchanged. Any other
        // text is converted to hex by the service, so the caller always gets hex form. Example:
        // 0xABC is returned as 0xABC if the service accepts it, while 0XABC goes through the
        // string conversion.
        String tsclearance = null;
        try{
            if (listStringClearance.startsWith("0x")) {
                // Check that the hex clearance is valid; the hex form is kept
                tsclearance = labelService.hexClearanceToString(listStringClearance, userName);
                tsclearance = listStringClearance;
            } else {
                tsclearance = labelService.stringClearanceToHex(listStringClearance, userName);
            }
            
        } catch(BadLabelException bel){
            // The specified clearance is not in proper format
            int errcode = bel.getErrorCode() ;
            // The service's numeric error code is put into the message, so the user sees why the
            // clearance was rejected. Any other failure, including a null input that makes
            // startsWith throw, becomes the generic clearance error.
            throw new UserException("EXM_CLI_TSOL_BAD_CLEARANCE_ERROR",listStringClearance,Integer.toString(errcode));   
        } catch (Exception e) 
        {
            throw new UserException("EXM_CLI_TSOL_CLEARANCE_UPDATE_ERROR");
        }
        
        return tsclearance;
    }

 
    /**
     *
     *  Check that the clearance dominates the label.
     */
    public void checkDominance (String currLabelL, String currLabelU) throws Exception {
        
        // The first parameter receives the clearance from every caller in this class. It is passed
        // to the service as its second argument, after the label, with userName third.
        boolean dominance = false;
        try{
            // check to  see that the clearance dominates the label
	    if (!(labelService.checkClearanceDominance( currLabelU, currLabelL, userName )))
                dominance = false;
            else
                dominance = true;
                
        }catch (Exception ex) {
                // Only failures of the service call land here. A false result is turned into its
                // own exception after the try, so the two errors stay distinct.
                throw new UserException("EXM_CLI_DOM_CHK_ERROR");
        }
        
        if (!(dominance)){    // throw an exception
                throw new UserException("EXM_CLI_RIGHT_TSOL_DOM_CHK_FAILED");
        }
    }
    
    /**
     *
     *
     *  Check that each cmd line option for the add func is valid.  Fill in
     *  appropriate values in the right and exec attribute objects.  throw
     *  UserMgrCliArgParsingException if problems found with cmd line args.
     */
    private void checkForAddOptions (String[] strArgs) throws Exception {
        
        // obj and objExec are filled step by step and appended to vObjs only after every check
        // below has passed, so a failing call leaves vObjs unchanged.
        RightObj            obj             = new RightObj();
        ExecAttrObj         objExec         = new ExecAttrObj();
        CommandParser       cpParser        = null;
	String              returnedValue   = null;
        String              strClearance    = null;
        String              strLabel        = null;
        // The parser knows only the options registered below; anything else on the line ends up in
        // getUnmatchedOptions.
        cpParser = new CommandParser ( ResourceStrings.getString(bundle, "smexecadd_name"),
	    ResourceStrings.getString(bundle, "smexecadd_desc"), true, null, null);
        try {
            
            cpParser.addOption(coName);
            cpParser.addOption(coType);
            cpParser.addOption(coCommandPath);
            cpParser.addOption(coUID);
            cpParser.addOption(coEUID);
            cpParser.addOption(coGID);
            cpParser.addOption(coEGID);
            cpParser.addOption(coPolicy);		
            cpParser.addOption(coClearance);		
            cpParser.addOption(coLabel); 
            cpParser.addOption(coAddPrivs);		
            cpParser.addOption(coTaskFile);
            cpParser.addOption(coHelp);
            
            
            // A false result from parseArgs is thrown as a plain Exception. The final catch turns
            // it into EXM_CLI_GENERIC_ERROR, and runCommandLine turns that into exit code 1.
            if (!cpParser.parseArgs(strArgs)) {
                trace("Error parsing args");
                throw new Exception("parseArgs failed.");
            }
            if (coName.wasSet()) {
                returnedValue = (String)coName.getValue();
                trace(MessageFormat.format("Rightname :  {0}", 
                        new Object[] { returnedValue }));
                // The name must match an existing rights profile exactly, because checkRightExists
                // compares names with equals against the server list.
                if (! checkRightExists(returnedValue)) {
                    throw new UserException("EXM_CLI_RIGHT_NOT_EXIST", returnedValue);
                }
                 obj.setRightName(returnedValue);
		 objExec.setProfName(returnedValue);
            }
            // Policy is handled before type because the accepted type values depend on tsolPolicy.
            if (coPolicy.wasSet()) {
                returnedValue = (String)coPolicy.getValue();
                trace(MessageFormat.format("Policy :  {0}", 
                    new Object[] { returnedValue }));
                if (returnedValue.equals(TSOL_POLICY)) {
	                objExec.setPolicy(TSOL_POLICY);
                    tsolPolicy = true;
                }
                else if (returnedValue.equals(SUSER_POLICY)) {
                    objExec.setPolicy(SUSER_POLICY);
                    tsolPolicy = false;
                }
                else {
                    throw new UserException("EXM_CLI_RIGHT_TSOL_BAD_POLICY",returnedValue);
                }
            }
            else {
                // Default the policy to SUSER_POLICY
                objExec.setPolicy(SUSER_POLICY);
                tsolPolicy = false;        
            }
            // Example: type act with policy tsol passes. Type act with no policy option fails with
            // EXM_CLI_RIGHT_INVALID_TYPE, because the policy has defaulted to suser above.
            if (coType.wasSet()) {
                returnedValue = (String)coType.getValue();
                trace(MessageFormat.format("Type : {0}", 
                        new Object[] { returnedValue }));
                objExec.setType(returnedValue);
                if (tsolPolicy) {
                    if (!(returnedValue.equals(CMD_TYPE)) && !(returnedValue.equals(ACT_TYPE)))
                        throw new UserException("EXM_CLI_RIGHT_TSOL_BAD_TYPE",returnedValue);
                }
                else {
                    if (!(returnedValue.equals(CMD_TYPE)))
                        throw new UserException("EXM_CLI_RIGHT_INVALID_TYPE",returnedValue);
                }
            }
            // The command path becomes the exec attribute's id. Together with name, type and
            // policy, it identifies the entry on delete and modify.
            if (coCommandPath.wasSet()) {
                returnedValue = (String)coCommandPath.getValue();
                trace(MessageFormat.format("CommandPath : {0}", 
                        new Object[] { returnedValue }));
                objExec.setId(returnedValue);
            }
           
            // The uid, euid, gid and egid values are stored as given, without checking their
            // contents.
            if (coUID.wasSet()) { // Set UID.
                returnedValue = (String)coUID.getValue();
                trace(MessageFormat.format("UID : {0}", new Object[]{returnedValue}));
                objExec.setUid(returnedValue);
            }
           
            if (coEUID.wasSet()) { // Set EUID.
                returnedValue = (String)coEUID.getValue();
                trace(MessageFormat.format("EUID : {0}", new Object[]{returnedValue}));
                objExec.setEuid(returnedValue);
            }
            if (coGID.wasSet()) { // Set GID.
                returnedValue = (String)coGID.getValue();
                trace(MessageFormat.format("GID : {0}", new Object[]{returnedValue}));
                objExec.setGid(returnedValue);
            }
            if (coEGID.wasSet()) { // Set EGID.
                returnedValue = (String)coEGID.getValue();
                trace(MessageFormat.format("EGID : {0}", new Object[]{returnedValue}));
                objExec.setEgid(returnedValue);
            }
            // Clearance and label are first converted to hex. The pairing below then ensures that
            // both end up set whenever either was given, with the clearance dominating the label.
            if (tsolPolicy) { // CHECK THE TSOL_POLICY OPTIONS
            	if (coClearance.wasSet()) {
                	returnedValue = (String)coClearance.getValue();
                    trace(MessageFormat.format("Clearance : {0}", 
                            new Object[] { returnedValue }));
             // Check that the specified clearance is in proper format
                    strClearance = checkClearance(returnedValue);
            	}
           		if (coLabel.wasSet()) {
            		returnedValue = (String)coLabel.getValue();
                    trace(MessageFormat.format("Label : {0}", 
                            new Object[] { returnedValue }));
                    strLabel = checkLabel(returnedValue);
            	}
                // If only a label is given, the clearance gets the same value, which dominates it
                // trivially. If only a clearance is given, the user's minimum label is fetched,
                // checked against it and stored as the label.
                if ((strLabel != null) && (strClearance == null)){
                    strClearance = strLabel;
                } else if ((strClearance != null) && (strLabel == null)){
                    try{
                        // Check that the new clearance dominates the user minlabel
                        userSecurityInfo = labelService.getUserSecurityInfo(userName);
                        if (userSecurityInfo != null){
                                strLabel = userSecurityInfo.getMinLabel();
                                checkDominance(strClearance, strLabel);
                        } else 
                            throw new UserException("EXM_CLI_RIGHT_TSOL_MINLABEL_ERR");
                        
                    }catch (Exception ex) {
                        // Every failure in this block is reported as
                        // EXM_CLI_RIGHT_TSOL_MINLABEL_ERR, including a failed dominance check from
                        // checkDominance and a missing user record.
                        throw new UserException("EXM_CLI_RIGHT_TSOL_MINLABEL_ERR");
                    }
                } else if ((strLabel != null) && (strClearance != null) ) {
                    // chk clearance dominates label
                    checkDominance(strClearance, strLabel);
                }
                if (strClearance != null)
                    objExec.setAttribute(TSOL_CLEARANCE, strClearance);
                if (strLabel != null)
                    objExec.setAttribute(TSOL_LABEL, strLabel);
                // Stored as the Vector returned by checkListPrivs: numeric privileges, or the
                // single entry all.
                if (coAddPrivs.wasSet()) {
                    objExec.setAttribute(TSOL_PRIVS, checkListPrivs(coAddPrivs.getValues()));
                }
                
            } else { // IF IT IS NOT TSOL POLICY, THE TSOL-ONLY OPTIONS ARE NOT ALLOWED
                // Under the suser policy these options are rejected rather than ignored.
                if (coClearance.wasSet() || coLabel.wasSet() || coAddPrivs.wasSet()) {
                    throw new UserException("EXM_CLI_RIGHT_TSOL_BAD_OPTION");
                }
            }
            
            // Help is checked only after all option checks above, so an invalid option value is
            // reported instead of the usage text. A help request makes runCommandLine return 0.
            if (coHelp.wasSet()) {
	        trace("read in help");
	        cpParser.printUsage(null);
            throw new UserMgrCliHelpException(null); 
            }
            String[]    strBadArgs;
            // Every unmatched option is traced, but only the first one is named in the error,
            // which runCommandLine turns into exit code 1.
            strBadArgs = cpParser.getUnmatchedOptions();
            if (strBadArgs.length >= 1) {
                for (int iIndex=0; iIndex < strBadArgs.length; iIndex++)
                    trace(MessageFormat.format("unrecognized option:  {0}",
                                new Object [] { strBadArgs[iIndex] }));
                cpParser.printUsage(null);
                throw(new UserMgrCliArgParsingException("EXM_CLI_INVALID_ARG",
                                        strBadArgs[0]));
            }
            
            ArrayList execAttrs = new ArrayList();;
            execAttrs.add(objExec);
            obj.setExecAttrs(execAttrs);
            vObjs.addElement(obj);
        } catch (UserMgrCliHelpException ue) {
            throw (ue);
        } catch (UserMgrCliArgParsingException uep) {
            throw (uep);
        } catch (UserException ex) {
            throw (ex);
        } catch (Throwable t) {
            trace("Throwable type-of-exception");
            if (getDebugStatus()) {
                t.printStackTrace();
            }
            throw ( new UserMgrCliArgParsingException("EXM_CLI_GENERIC_ERROR"));
        }
    }

     /**
     *
     *
     *  Check that each cmd line option for the delete func is valid and
     *  fill in the right to delete.  throw
     *  UserMgrCliArgParsingException if problems found with cmd line args.
     */
    private void checkForDeleteOptions (String[] strArgs) throws Exception {
        
        // Only name, type, command path, policy, task and help are registered, so id, label,
        // clearance and privilege options given to a delete are unmatched and rejected below.
        CommandParser       cpParser    = null;
        ExecAttrObj         objExec     = new ExecAttrObj();
        RightObj            obj         = new RightObj();
        String         returnedValue    = null;
	cpParser = new CommandParser ( ResourceStrings.getString(bundle, "smexecdel_name"),
	    ResourceStrings.getString(bundle, "smexecdel_desc"), true, null, null);
        try {
            
            cpParser.addOption(coName);
            cpParser.addOption(coType);
            cpParser.addOption(coCommandPath);
            cpParser.addOption(coPolicy);
            cpParser.addOption(coTaskFile); 
            cpParser.addOption(coHelp);
            
            
            if (!cpParser.parseArgs(strArgs)) {
                trace("Error parsing args");
                throw new Exception("parseArgs failed.");
            }
            if (coName.wasSet()) {
                returnedValue = (String)coName.getValue();
                trace(MessageFormat.format("Rightname :  {0}", 
                        new Object[] { returnedValue }));
                 if (! checkRightExists(returnedValue)) {
                    throw new UserException("EXM_CLI_RIGHT_NOT_EXIST", returnedValue);
                }
                obj.setRightName(returnedValue);
		objExec.setProfName(returnedValue);
            }
           
            // Unlike add and modify, the type value is stored without checking it against cmd or
            // act.
            if (coType.wasSet()) {
                returnedValue = (String)coType.getValue();
                trace(MessageFormat.format("Type : {0}", 
                        new Object[] { returnedValue }));
                objExec.setType(returnedValue);
            }
            if (coCommandPath.wasSet()) {
                returnedValue = (String)coCommandPath.getValue();
                trace(MessageFormat.format("strCommandPath :  {0}", 
                    new Object[] { returnedValue }));
                objExec.setId(returnedValue);
            }
            // The policy is still validated and defaults to suser, because deleteObject passes it
            // to the service to choose the entry.
            if (coPolicy.wasSet()) {
                returnedValue = (String)coPolicy.getValue();
                trace(MessageFormat.format("Policy :  {0}", 
                    new Object[] { returnedValue }));
                if (returnedValue.equals(TSOL_POLICY))
	                objExec.setPolicy(TSOL_POLICY);
                else if (returnedValue.equals(SUSER_POLICY))
                    objExec.setPolicy(SUSER_POLICY);
                else {
                    throw new UserException("EXM_CLI_RIGHT_TSOL_BAD_POLICY",returnedValue);
                }
            }
            else { 
                objExec.setPolicy(SUSER_POLICY);
            }
        
            if (coHelp.wasSet()) {
	        trace("read in help");
	        cpParser.printUsage(null);
            throw new UserMgrCliHelpException(null); 
            }
            String[]    strBadArgs;
            strBadArgs = cpParser.getUnmatchedOptions();
            if (strBadArgs.length >= 1) {
                for (int iIndex=0; iIndex < strBadArgs.length; iIndex++)
                    trace(MessageFormat.format("unrecognized option:  {0}",
                                new Object [] { strBadArgs[iIndex] }));
                cpParser.printUsage(null);
                throw(new UserMgrCliArgParsingException("EXM_CLI_INVALID_ARG",
                                        strBadArgs[0]));
            }
            // One exec attribute is wrapped in the right; deleteObject reads its type, id and
            // policy from it.
            ArrayList execAttrs = new ArrayList();;
            execAttrs.add(objExec);
            obj.setExecAttrs(execAttrs);
            vObjs.addElement(obj);
        } catch (UserMgrCliHelpException ue) {
            throw (ue);
        } catch (UserMgrCliArgParsingException uep) {
            throw (uep);
        } catch (UserException ex) {
            throw (ex);
        } catch (Throwable t) {
            trace("Throwable type-of-exception");
            if (getDebugStatus()) {
                t.printStackTrace();
            }
            throw ( new UserMgrCliArgParsingException("EXM_CLI_GENERIC_ERROR"));
        }
    }


     /**
     *
     *
     *  Check that each cmd line option for the modify func is valid and
     *  apply the changes to the existing exec attribute.
     *  throw UserMgrCliArgParsingException if problems found with cmd line args.
     */
    private void checkForModifyOptions (String[] strArgs) throws Exception {
        
        // The objExec built during parsing is replaced after parsing by the entry read from the
        // server. The local variables below keep the requested values so they can be applied again
        // to that entry.
        RightObj obj = new RightObj();
	ExecAttrObj objExec = new ExecAttrObj();
        CommandParser cpParser = null;
        String returnedValue = null;
        String currClearance   = null;
        String currLabel       = null;
        String strClearance    = null;
        String strLabel        = null;
        // Both vectors start empty, so the size checks at the end skip privilege changes when the
        // options are absent.
        Vector addPrivs = new Vector(),delPrivs = new Vector();
        String rightName =  null;
        String type = null;
        String id =  null;
        String uid = null;
        String euid = null;
        String gid =  null;
        String egid = null;
        
	cpParser = new CommandParser ( ResourceStrings.getString(bundle, "smexecmod_name"),
	ResourceStrings.getString(bundle, "smexecmod_desc"), true, null, null);
        
        try {
            
            cpParser.addOption(coName);
            cpParser.addOption(coType);
            cpParser.addOption(coCommandPath);
            cpParser.addOption(coUID);
            cpParser.addOption(coEUID);
            cpParser.addOption(coGID);
            cpParser.addOption(coEGID);
            cpParser.addOption(coPolicy);
            cpParser.addOption(coClearance);
            cpParser.addOption(coLabel);
            cpParser.addOption(coAddPrivs);
            cpParser.addOption(coDelPrivs);
            cpParser.addOption(coTaskFile);
            cpParser.addOption(coHelp);
            
            if (!cpParser.parseArgs(strArgs)) {
                trace("Error parsing args");
                throw new Exception("parseArgs failed.");
            }
            if (coName.wasSet()) {
                rightName = (String)coName.getValue();
                trace(MessageFormat.format("Rightname :  {0}", 
                        new Object[] { rightName }));
                if (! checkRightExists(rightName)) {
                    throw new UserException("EXM_CLI_RIGHT_NOT_EXIST", rightName);
                }
                obj.setRightName(rightName);
		objExec.setProfName(rightName);
            }
            // No setPolicy call is made here; the policy only chooses which stored entry
            // getExecObject reads and whether tsol options are allowed.
            if (coPolicy.wasSet()) {
                returnedValue = (String)coPolicy.getValue();
                trace(MessageFormat.format("Policy :  {0}", 
                    new Object[] { returnedValue }));
                if (returnedValue.equals(TSOL_POLICY))
                    tsolPolicy = true;
                else if (returnedValue.equals(SUSER_POLICY))
                    tsolPolicy = false;
                else {
                    throw new UserException("EXM_CLI_RIGHT_TSOL_BAD_POLICY",returnedValue);
                }
            } else { // Does not contain Policy option
                tsolPolicy = false;
            }
            if (coType.wasSet()) {
                type = (String)coType.getValue();
                trace(MessageFormat.format("Type : {0}", 
                        new Object[] { type }));
                if (tsolPolicy) {
                    if (!(type.equals(CMD_TYPE)) && !(type.equals(ACT_TYPE)))
                        throw new UserException("EXM_CLI_RIGHT_TSOL_BAD_TYPE",type);
                }
                else {
                    if (!(type.equals(CMD_TYPE)))
                        throw new UserException("EXM_CLI_RIGHT_INVALID_TYPE",type);
                }
            }
        
            if (coCommandPath.wasSet()) {
                id = (String)coCommandPath.getValue();
                trace(MessageFormat.format("CommandPath : {0}", 
                        new Object[] { id }));
                objExec.setId(id);
            }
            if (coUID.wasSet()) { // Set UID.
                uid = (String)coUID.getValue();
                trace(MessageFormat.format("UID : {0}", new Object[]{uid}));
                objExec.setUid(uid);
            }
            if (coEUID.wasSet()) { // Set EUID.
                euid = (String)coEUID.getValue();
                trace(MessageFormat.format("EUID : {0}", new Object[]{euid}));
                objExec.setEuid(euid);
            }
            if (coGID.wasSet()) { // Set GID.
                gid = (String)coGID.getValue();
                trace(MessageFormat.format("GID : {0}", new Object[]{gid}));
                objExec.setGid(gid);
            }
            if (coEGID.wasSet()) { // Set EGID.
                egid = (String)coEGID.getValue();
                trace(MessageFormat.format("EGID : {0}", new Object[]{egid}));
                objExec.setEgid(egid);
            }
            
            // The conversions run inside the try so that bad values are reported before the server
            // is read. The dominance checks need the stored entry and therefore come after it.
            if (tsolPolicy) {
                if (coClearance.wasSet()) {
                    returnedValue = (String)coClearance.getValue();
                    trace(MessageFormat.format("Clearance : {0}",  new Object[] { returnedValue }));
                    strClearance = checkClearance(returnedValue);
                }
                if (coLabel.wasSet()){
                    returnedValue = (String)coLabel.getValue();
                    trace(MessageFormat.format("Label : {0}", new Object[] { returnedValue }));
                    strLabel = checkLabel(returnedValue);
                }
                if (coAddPrivs.wasSet()){
                    addPrivs = checkListPrivs(coAddPrivs.getValues());
                    
                }
                // Removed privileges are converted the same way as added ones, so both lists are
                // in the same numeric form.
                if (coDelPrivs.wasSet()){
                    delPrivs = checkListPrivs(coDelPrivs.getValues());
                }
            } else { // IF IT IS NOT TSOL POLICY, THE TSOL-ONLY OPTIONS ARE NOT ALLOWED
                if(coClearance.wasSet() || coLabel.wasSet() || coAddPrivs.wasSet() || coDelPrivs.wasSet()) {
                    throw new UserException("EXM_CLI_RIGHT_TSOL_BAD_OPTION");
                }
            }
            if (coHelp.wasSet()) {
            	trace("read in help");
                cpParser.printUsage(null);
                throw new UserMgrCliHelpException(null); 
            }
            String[]    strBadArgs;
            strBadArgs = cpParser.getUnmatchedOptions();
            if (strBadArgs.length >= 1) {
                for (int iIndex=0; iIndex < strBadArgs.length; iIndex++)
                    trace(MessageFormat.format("unrecognized option:  {0}",
                                new Object [] { strBadArgs[iIndex] }));
                cpParser.printUsage(null);
                throw(new UserMgrCliArgParsingException("EXM_CLI_INVALID_ARG",
                                        strBadArgs[0]));
            }
        } catch (UserMgrCliHelpException ue) {
            throw (ue);
        } catch (UserMgrCliArgParsingException uep) {
            throw (uep);
        } catch (UserException ex) {
            throw (ex);
        } catch (Throwable t) {
            trace("Throwable type-of-exception");
            if (getDebugStatus()) {
                t.printStackTrace();
            }
            throw ( new UserMgrCliArgParsingException("EXM_CLI_GENERIC_ERROR"));
        }
       
        // Get the execattr object corresponding to name,type and id combination
        if(tsolPolicy)
            objExec = getExecObject(rightName,type, id, TSOL_POLICY);
        else
            objExec = getExecObject(rightName,type, id, SUSER_POLICY);
        // Set the uid and gid if they are specified
        if(uid != null)
            objExec.setUid(uid);
        // Like uid above, each id is applied only when given, so the values read from the server
        // are kept for the ids that were not specified.
        if(euid != null)
            objExec.setEuid(euid);
        if(gid != null)
            objExec.setGid(gid);
        if(egid != null)
            objExec.setEgid(egid);
        // Check properly of label and clearance if the policy is tsol
        if (tsolPolicy) {
           // If only a new label is given and the entry already has a clearance, that clearance
           // must dominate the new label and is kept; without a stored clearance, the clearance is
           // set to the label. If only a new clearance is given, it is checked against the stored
           // label, or against the user's minimum label when the entry has none.
           if ((strLabel != null) && (strClearance == null)){
               Vector labelVec = objExec.getAttribute(TSOL_CLEARANCE);
               // Get the old clearance if it has one already
               if (labelVec != null) {
                   // Only the first value of the stored attribute is used.
                   currClearance = (String)labelVec.elementAt(0);
                   // chk clearance dominates label
                   checkDominance(currClearance, strLabel);
                   strClearance = currClearance;
               } else
                   strClearance = strLabel;
           } else if ((strClearance != null) && (strLabel == null)){
                Vector labelVec = objExec.getAttribute(TSOL_LABEL);
                if (labelVec != null) { 
                    currLabel = (String)labelVec.elementAt(0);
                    // chk clearance dominates label
                    checkDominance(strClearance, currLabel);
                    strLabel = currLabel;
                } else{
                    // Any failure here, including a failed dominance check or a missing user
                    // record, is reported as EXM_CLI_RIGHT_TSOL_MINLABEL_ERR.
                    try{
                        // Check that the new clearance dominates the user minlabel
                        userSecurityInfo = labelService.getUserSecurityInfo(userName);
                        if (userSecurityInfo != null){
                                strLabel = userSecurityInfo.getMinLabel();
                                checkDominance(strClearance, strLabel);
                        } else 
                            throw new UserException("EXM_CLI_RIGHT_TSOL_MINLABEL_ERR");
                        
                    }catch (Exception ex) {
                        throw new UserException("EXM_CLI_RIGHT_TSOL_MINLABEL_ERR");
                    }
               }
           } else if ((strLabel != null) && (strClearance != null) ) {
               // chk clearance dominates label
               checkDominance(strClearance, strLabel);
           }
            // Both values are written back, so a stored clearance or label taken over above is set
            // again unchanged.
            if (strClearance != null)
                objExec.setAttribute(TSOL_CLEARANCE, strClearance);
            if (strLabel != null)
                objExec.setAttribute(TSOL_LABEL, strLabel);
            // Additions are applied before removals. Empty vectors, the default when the options
            // were absent, are skipped.
            if(addPrivs.size() > 0)
                objExec.addAttribute(TSOL_PRIVS, addPrivs);
            if(delPrivs.size() > 0)
                objExec.delAttribute(TSOL_PRIVS, delPrivs);
        }
        // As in add and delete, the right carries exactly one exec attribute, which modifyObject
        // sends to the service.
        ArrayList execAttrs = new ArrayList();;
        execAttrs.add(objExec);
        obj.setExecAttrs(execAttrs);
        vObjs.addElement(obj);
    }
    
    
    /**
     *
     *  Check that the specified CLI label is valid and return it in hex form.
     */
    public String checkLabel (String stringLabel) throws Exception {

        String tsLabel = null;
        
        try{
            // Works like checkClearance: a label with the exact prefix 0x is only validated and
            // returned as given, and other text is converted to hex. A rejected label reports the
            // service's error code, and any other failure becomes the generic label error.
            if (stringLabel.startsWith("0x")) {
                tsLabel = labelService.hexLabelToString(stringLabel, userName);
                tsLabel = stringLabel;
             } else {
                tsLabel = labelService.stringLabelToHex(stringLabel, userName);
            }
        } catch(BadLabelException bel){
            // The specified label is not in proper format
            int errcode = bel.getErrorCode() ;
            throw new UserException("EXM_CLI_TSOL_BAD_LABEL_ERROR",stringLabel,Integer.toString(errcode));   
        } catch (Exception e) 
        {
            throw new UserException("EXM_CLI_TSOL_LABEL_UPDATE_ERROR");
        }
        return tsLabel;
    }
    
    /**
     * Converts privilege names to numbers through the label service and checks that numeric
     * entries are known, keeping the input order. Example: the list abc, 12 yields the service's
     * number for abc followed by 12. A list containing all yields just all.
     */
    public Vector checkListPrivs(Vector listofPriv) throws Exception{
        
        Vector returnVector = new Vector();
        // for each priv in the vector
        Enumeration en = listofPriv.elements();
        String str = null, privStringValue = null;
        boolean allPriv = false;
        while(en.hasMoreElements()) {
            // Entries are compared case-sensitively, so only the exact text all triggers the
            // special case.
            str = (String) en.nextElement();
            // Chk for an all priv and it there is  one then it needs to be 
            // the only priv being assigned.
            if(str.equals(TSOL_ALL_PRIVS)){
                allPriv = true;
                // Just put the str as ALL in the attribute vector
                returnVector.addElement(TSOL_ALL_PRIVS);
            } else {
            // Entries other than all are translated even when all is present, so an untranslatable
            // entry fails the whole call. An empty entry makes charAt throw, and the catch reports
            // it as EXM_CLI_RIGHT_TSOL_XLATE_PRIV_ERR.
            try{
                // Translate the string into a numeric number.
                if (Character.isLetter(str.charAt(0))){
                    // A name is replaced by the number the service returns. For a digit entry, the
                    // service result is used only as a check, and the entry itself is kept.
                    privStringValue = labelService.privStringToPrivNum(str) ;
                    // put the priv number in the vector
                    returnVector.addElement(privStringValue);
                } else if (Character.isDigit(str.charAt(0))){
                    // check that the priv number is known
                    privStringValue = labelService.privNumToPrivString(str) ;
                    // put the priv number in the vector
                    returnVector.addElement(str);
                } else {
                    // Throw an exception indicating a bad priv
                    throw new UserException("EXM_CLI_RIGHT_TSOL_BAD_PRIV",str);
                }
            } catch (Exception e){
                // Every failure inside the try is reported as a translation error naming the
                // entry.
                throw new UserException("EXM_CLI_RIGHT_TSOL_XLATE_PRIV_ERR",str);
            }
            }
        }
        // If the allPriv flag is set then put just one entry in the vector
        if(allPriv){
            // Just put the str as ALL in the attribute vector
            returnVector = new Vector();
            // Replacing the vector drops any numbers collected earlier, so all is the only entry,
            // even if it appeared several times.
            returnVector.addElement(TSOL_ALL_PRIVS);
        }
    
        
        return returnVector;
        
    
    }
    
    /**
     * Scans the server's rights profiles in order and returns true on the first exact name match,
     * false when none matches.
     */
    public boolean checkRightExists(String rightName) {
        
        RightObj    obj         = null;
        Vector      vRights     = null;
        Enumeration en = null;
        
        // The full list is fetched from the server on every call.
        vRights = getListRights();
        en = vRights.elements();
        
        while (en.hasMoreElements()) {
            obj = (RightObj)en.nextElement();
            if (obj.getRightName().equals(rightName)) {
                return (true);
            }
        }
        return (false);
    }

    
     /**
     *
     *  Delete the exec attribute entry built from the parsed
     *  command line options.
     */
    public void deleteObject () throws Exception {
        
        ExecAttrObj execObj = null;
        
        trace("in UserMgrExecCli->deleteObject()");
        
        try {
            trace(MessageFormat.format("vObjs.size() = {0}", new Object[] {Integer.valueOf(vObjs.size()).toString()}));
            // Reads the single right built by checkForDeleteOptions and its first exec attribute.
            RightObj obj = (RightObj)vObjs.elementAt(0);
            
            List execList = obj.getExecAttrs();
            execObj = (ExecAttrObj)execList.get(0);
            if (getUserMgr() == null) {
                trace("usermgr is null!");
                throw new UserException("EXM_CLI_NO_SERVICE");
            }
            // Only the identifying fields, right name, type, id and policy, are sent; ids and tsol
            // attributes play no part in a delete.
            getUserMgr().deleteExecAttrEntry(
                obj.getRightName(),
                execObj.getType(),
                execObj.getId(), 
                execObj.getPolicy() );
            
        } catch (Exception e) {
            trace(MessageFormat.format("exception in deleteObject(): {0}",
                                                        new Object[] {e.getMessage()}));
            if (getDebugStatus())
                    e.printStackTrace();
            throw(e);
        }
    }
        
    /** 
     *
     *  The first time arguments are passed, only Task and Help are valid.
     *  The task option selects the operation; a missing or unknown task is reported.
     */
    private void doFirstArgPass (String[] strArgList) throws Exception {
        
        String          strTaskType;
        CommandParser   cpParser        = null;
        RightObj    oDummyProfObj = new RightObj();
        
	// A parser with only the task and help options. All other options are registered and checked
	// in the second pass by parseAndValidateArgs.
	cpParser = new CommandParser ( "UserMgrExecCli",
	"main tool for users related cli's", 
	true, null,
	null);
	try {
            cpParser.addOption(coTaskFile);  
            cpParser.addOption(coHelp);
            if (!cpParser.parseArgs(strArgList)) {
	        trace("Error parsing args");
                throw(new UserMgrCliArgParsingException("EXM_CLI_MISSING_ARG"));
            }
            if (coTaskFile.wasSet()) {
	        strTaskType = (String)coTaskFile.getValue();
	        trace(MessageFormat.format("Task = {0}",
		    new Object[] {strTaskType}));
	        // Only the first character of the task value is passed on, so any value sharing that
	        // character selects the same operation.
	        setTaskOperation(strTaskType.charAt(0));
            }
            coHelp.wasSet();
            // A missing or unknown task leaves the operation at -1. The catch below then
            // reports EXM_CLI_NO_TASK, so parseAndValidateArgs does not run.
            if (getOperation() == -1) {
	        trace("Error:  iOperation == -1");
	        throw(new UserException("EXM_CLI_NO_TASK"));
            }
        } catch (Throwable t) {
	    // Errors in this pass are traced. Only a missing task is rethrown; other argument errors
	    // are reported by the second pass instead.
	    trace("Throwable type-of-exception");
	    if (getDebugStatus()) {
	        t.printStackTrace();
	    }
	    if (getOperation() == -1) {
	        throw(new UserException("EXM_CLI_NO_TASK"));
	    }
        }
    }
   /** 
    * Get ExecAttr Object
    */ 
    private ExecAttrObj getExecObject (String rightName, String type, String id, String policy) throws Exception {
    
        // The object created here is never returned: it is either replaced by the service result
        // or the method throws.
        ExecAttrObj obj = new ExecAttrObj(rightName);
        try {
            if (getUserMgr() == null) {
                trace("in getObjectProps:  usermgr svc wrapper` is null!");
                throw new UserException("EXM_CLI_NO_SERVICE");
            }
            // The policy is part of the lookup together with right name, type and id, so the same
            // name, type and id can select different entries under tsol and suser.
            obj = getUserMgr().readExecAttr(rightName, type, id, policy);
        } catch (Exception e) {
            if (getDebugStatus())
                e.printStackTrace();
            throw(e);
        }
        return (obj);
    }

    /**
     *
     *  Get the list of rights profiles from the server
     */
    public Vector getListRights () {
        
        Vector vRetval = null;
        
        try {
            // Any failure, including a missing user manager service, makes this method return null
            // instead of throwing.
            vRetval = getUserMgr().getRightProfs();
        } catch (Exception e) {
            vRetval = null;
        }
        return (vRetval);
    }
         /**
     *
     *  Read in a right from the server.
     */
    private RightObj getObjectProps (String strProfName)
                                                throws Exception {
        
        // Reads a whole rights profile by name. Like getExecObject, it throws EXM_CLI_NO_SERVICE
        // without a service and rethrows read failures after printing them in debug mode.
        RightObj   obj = new RightObj(strProfName);
               
        try {
            if (getUserMgr() == null) {
                trace("in getObjectProps:  usermgr svc wrapper` is null!");
                throw new UserException("EXM_CLI_NO_SERVICE");
            }
            obj = getUserMgr().readRight(strProfName);
        } catch (Exception e) {
            if (getDebugStatus())
                e.printStackTrace();
            throw(e);
        }
        return (obj);
    }
           
    /**
     * Initialize all command line options.
     */
    
    private void initCommandLineOptions () {
        
        // Every description comes from the resource bundle, so the constructor's bundle lookup
        // must have succeeded before this runs.
        coTaskFile  = new CommandLineOption ( "task",
	    ResourceStrings.getString(bundle, "arg_task_desc"),
	    "K", 1, false, false, "V", true, true );
        coName = new CommandLineOption ( "name",
	    ResourceStrings.getString(bundle, "arg_profilename_desc"), "n", 1, false, false, null, true );
        coType = new CommandLineOption ( "type",
            ResourceStrings.getString(bundle, "arg_type_desc"), "t", 1, false, false, "", true );
        coCommandPath = new CommandLineOption ( "command_path",
            ResourceStrings.getString(bundle, "arg_id_desc"), "c", 1, false, false, "", true );
        coUID = new CommandLineOption ( "uid",
            ResourceStrings.getString(bundle, "arg_uid_desc"), "U", 1, true, false, "", true );
        coEUID = new CommandLineOption ( "euid",
            ResourceStrings.getString(bundle, "arg_euid_desc"), "u", 1, true, false, "", true );
        coGID = new CommandLineOption ( "gid",
            ResourceStrings.getString(bundle, "arg_gid_desc"), "G", 1, true, false, "", true );
        coEGID = new CommandLineOption ( "egid",
            ResourceStrings.getString(bundle, "arg_egid_desc"), "g", 1, true, false, "", true );
        coPolicy = new CommandLineOption ( "policy",
            ResourceStrings.getString(bundle, "arg_policy_desc"), "p", 1, true, false, "", true );
        coClearance  = new CommandLineOption ( "clearance",
            ResourceStrings.getString(bundle, "arg_clearance_desc"), "C", 1, true, false, "", true );
        coLabel  = new CommandLineOption ( "label",
            ResourceStrings.getString(bundle, "arg_label_desc"), "L", 1, true, false, "", true );
        // addprivs and delprivs differ from the other options in their sixth argument. They are
        // the only options read with getValues, as lists of privileges.
        coAddPrivs  = new CommandLineOption ( "addprivs",
            ResourceStrings.getString(bundle, "arg_addprivs_desc"), "P",  1, true, true, "", true );
        coDelPrivs  = new CommandLineOption ( "delprivs",
            ResourceStrings.getString(bundle, "arg_delprivs_desc"), "R",  1, true, true, "", true );
        coHelp = new CommandLineOption ( "help",
	    ResourceStrings.getString(bundle, "arg_help_desc"),
	    "h", 0, true, false, "", false );
        
        coHelp.setPriority(true);
    }

     /**
     *
     *  Modify the exec attribute built from the parsed
     *  command line options.
     */
    public void modifyObject () throws Exception {
        
        try {
            // Sends only the first exec attribute of the first right. That attribute is the server
            // entry read and updated by checkForModifyOptions.
            RightObj obj = (RightObj)vObjs.elementAt(0);
            trace(MessageFormat.format("profile is:  {0}",
                            new Object[] { obj.getRightName() }));
            if (getUserMgr() == null) {
                trace("in modifyObject:  usermgr is null!");
                throw new UserException("EXM_CLI_NO_SERVICE");
            }
            List execList = obj.getExecAttrs();
            ExecAttrObj obj2 = (ExecAttrObj)execList.get(0);
            getUserMgr().modifyExecAttr(obj2);
            
        } catch (Exception e) {
            trace(MessageFormat.format("exception in modifyObject(): {0}",
                                                        new Object[] {e.getMessage()}));
            if (getDebugStatus())
                    e.printStackTrace();
            throw(e);
        }
    }
    
    /**
     *
     *  figure out what type of operation they wanted to perform and then
     *  call the appropriate methods to parse and set the object's parameters.
     */    
    private void parseAndValidateArgs (String[] strArgList) throws Exception {
        
        try {
            switch (getOperation()) {
                
                case 0: // add
                checkForAddOptions(strArgList);
                break;
                 
                case 1: // delete
                checkForDeleteOptions(strArgList);
                break;
 
                case 2: // modify
                checkForModifyOptions(strArgList);
                break;
                
                // Any other operation code is only traced, so no right is appended to vObjs.
                default:
                trace("should never be here:  xxxx");
                trace(MessageFormat.format("couldn''t recognize switch:  {0}",
                                    new Object[] {Integer.valueOf(getOperation()).toString()}));
                break;
            }
        } catch (Exception e) {
            // throw up the level.
            throw(e);
        }
    }
    
    /**
     *
     * Parses the command line arguments and performs the requested operation.
     * Returns 0 on success, 1 on argument errors and 2 on other failures.
     *
     */
    public int runCommandLine (String[] strArgList,
			InputStream in,
			PrintStream out,
			PrintStream err) {
	ToolInfrastructure EHttp  = null;
        int iRetval;
        String[] strArgs = new String[0];
        // userName must be set before parsing, because every label service call in the check
        // methods passes it.
        userName = this.getAuthenticatedUser();
	iRetval = 0;
	EHttp = this.getToolInfrastructure();
        
	try {
	    // The label service is required even for suser requests. If the lookup throws, the tool
	    // stops with exit code 2 before any argument is parsed.
	    labelService = (TrustedSolarisServiceInterface)
	    	EHttp.getServiceByName("com.sun.admin.tsol.server.TrustedSolarisService");
	} catch (Exception e) {
	    trace("got exception in getting TrustedSolarisService");
	    handleErrors(e.getLocalizedMessage());
	    return 2;
            
	}
	
        try {
            
            trace("calling initCommandLineOptions");
            initCommandLineOptions();
            trace("calling doFirstArgPass");
            doFirstArgPass(strArgList);
            // Fresh option objects are created for the second pass, so it does not reuse the
            // instances the first parser already processed.
            initCommandLineOptions();
            trace("calling parseAndValidateArgs");
            parseAndValidateArgs(strArgList);
        } catch (UserMgrCliHelpException ue) {
            // The parser has already printed the usage text, so a help request counts as success.
            return (0);
        } catch (UserMgrCliArgParsingException uep) {
            handleErrors(uep.getLocalizedMessage());
            return (1);
        } catch (UserException ue) {
            trace("got UserException in runCommandLine");
            handleErrors(ue.getLocalizedMessage());
            return (2);
        } catch (Exception e) {
            handleErrors(e.getLocalizedMessage());
            if (getDebugStatus())
                e.printStackTrace();
            return (2);
        }
        try {
            // The operation runs only after both parsing passes have succeeded. Any failure in it
            // is reported through handleErrors and gives exit code 2.
            doOperation();
        } catch (UserException ue) {
            trace(MessageFormat.format("runCommandLine, UserException:  {0}",
                            new Object[] {ue.getLocalizedMessage()}));
            handleErrors(ue.getLocalizedMessage());
            return (2);
        } catch (AdminException ae) {
            trace(MessageFormat.format("runCommandLine, AdminException:  {0}",
                            new Object[] {ae.getLocalizedMessage()}));
            handleErrors(ae.getLocalizedMessage());
            return (2);
        } catch (Exception e) {
            trace(MessageFormat.format("runCommandLine, Exception:  {0}",
                            new Object[] {e.getLocalizedMessage()}));
            handleErrors(e.getLocalizedMessage());
            if (getDebugStatus())
                e.printStackTrace();
            return (2);
        }
        // iRetval is assigned only its initial 0, so a completed operation returns 0.
        return (iRetval);
        
    }
}
