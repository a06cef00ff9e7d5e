package com.sun.admin.hostmgr.cli.template;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.CommandLineOption;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.hostmgr.cli.HostMgrCliTool;
import com.sun.admin.hostmgr.common.HostException;
import com.sun.admin.hostmgr.common.HostMgrCliArgParsingException;
import com.sun.admin.hostmgr.common.HostMgrCliHelpException;
import com.sun.admin.hostmgr.common.TemplateData;
import com.sun.admin.tsol.common.BadLabelException;
import com.sun.admin.tsol.server.TrustedSolarisServiceInterface;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.util.CommandParser;
import com.sun.management.viper.util.ResourceManager;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Command line template manager 
 */

public class HostMgrTmplCli extends HostMgrCliTool {

    /**
     * This holds the object built during parsing. Add, delete and modify use only element 0. The
     * view task replaces it with the full template list.
     */
    private Vector vObjs = new Vector();

    private CommandLineOption coTaskFile;
    private CommandLineOption coHelp;
    private CommandLineOption coTemplateName;
    private CommandLineOption coHostType;    // not required for del, view
    private CommandLineOption coXArgs;	 
    private CommandLineOption coLabel;		 
    private CommandLineOption coClearance; 	 
    private CommandLineOption coAddForcedPriv;	 
    private CommandLineOption coAddAllowedPriv; 
    private CommandLineOption coIpLabel;
    private Vector vXArgs;

    private TrustedSolarisServiceInterface labelService;
    private String userName; 
 
    // constants representing state needed for checking input
    private static final String PRIV_NONE = "none";
    private static final String PRIV_ALL = "all";
    private static final String PRIV_EMPTY = "empty";

    private static final int HOSTTYPE_UNLABELED = 0;
    private static final int HOSTTYPE_SUN_TSOL = 1;
    private static final int HOSTTYPE_RIPSO = 2;
    private static final int HOSTTYPE_CIPSO = 3;
    private static final int HOSTTYPE_TSIX = 4;

    /**
     * The order must match the HOSTTYPE_* values (0 to 4), because the index found in this list
     * drives the switch in the add and modify checks.
     */
    private static String[] hostTypeList = 
	{"unlabeled", "sun_tsol", "ripso", "cipso", "tsix"};

    /**
     * The NONE, RIPSO and CIPSO constants below are taken by index from this list, so the entries
     * must keep this order.
     */
    private static String[] ipLabelList = 
	{"none", "ripso", "cipso"};
    private static final String NONE_IPLABEL = ipLabelList[0];
    private static final String RIPSO_IPLABEL = ipLabelList[1];
    private static final String CIPSO_IPLABEL = ipLabelList[2];

    //                        0xTS   0xS   0xC    0xU
    private static String[] ripsoSendClassList = 
	{"Top Secret", "Secret", "Confidential", "Unclassified"};
    /**
     * Parallel to ripsoSendClassList. Entry j here is the stored form of entry j there, and
     * lookups in both directions go by index.
     */
    private static String[] ripsoSendClassHexList = 
	{"0x3d", "0x5a", "0x96", "0xab"};

    private static String[] ripsoPAFList = {"GENSER", "SIOP-ESI", "SCI", "NSA", "DOE"};
    /**
     * Parallel to ripsoPAFList by index. It is used for both the send PAF and the return PAF.
     */
    private static String[] ripsoPAFHexList = 
	{"0x80000000", "0x40000000", "0x20000000", "0x10000000", "0x08000000"};

    ResourceBundle bundle;

    /**
     * Narrowing 2^32 to int saturates, so this holds 2147483647 (Integer.MAX_VALUE). Any DOI that
     * parses as an int is therefore never above it, and larger numbers are rejected by the parse
     * in setXOptionDOI instead.
     */
    private static final int MAX_VALID_DOI = (int) Math.pow(2.0, 32.0);

    public HostMgrTmplCli() {
	try {
	    bundle =
		ResourceManager.getBundle("com.sun.admin.hostmgr.cli.template.resources.Resources",
					   getClass());
	    this.setResourceBundle(bundle);
	} catch (Exception e) {
	    e.printStackTrace();
	    bundle = null;
	}
	if (bundle == null) {
	    // This fallback is tried when the viper lookup threw or gave nothing. It uses the default
	    // locale and this class's loader.
	    bundle = ResourceBundle.getBundle("com.sun.admin.hostmgr.cli.template.resources.Resources", 
					      Locale.getDefault(), 
                                              getClass().getClassLoader());
	    this.setResourceBundle(bundle);
	}
	
	if (bundle == null) {
	    giveNoBundleMessage();
	    // The CLI cannot print any localized text without the bundle, so it exits with the general
	    // error code.
	    System.exit(2);
	}
    }

    /** 
     * add a single object to the naming service
     */
    public void addObject()
	throws Exception {
	trace("in HostMgrTmplCli->addObject()");
	
	try {
	    // This assumes checkForAddOptions stored exactly one object. An empty vector throws here.
	    TemplateData addObj = (TemplateData) vObjs.elementAt(0);
	    if (getHostMgr() == null) {
		trace("in addObject:  hostmgr is null!");
		throw new HostException("EXM_CLI_NO_SERVICE");
	    }
	    getHostMgr().addTemplate(addObj);
	} catch (Exception e) {
	    trace("exception in addObject(): " + e.getMessage());
	    if (getDebugStatus()) e.printStackTrace();
	    throw e;
	}
    } //addObject()



    /* check for valid cmw value
     * this entails using the label service
     * and calling it for 
     *   hex -> string
     *   or string -> hex
     * depending on the initial value
     */
    public String checkCMWLabel(String value)
	throws HostException {
	String retval = null;
	
	trace("HostMgrTmplCli->checkCMWLabel()");

	//Use Label service to do lowercase conversion and validation.
	// if it's in hex convert to string
	// if it's in a string convert to hex
	try {
	    // The prefix test is case-sensitive, so "0X..." takes the string path. Hex input is only
	    // validated by converting it, and the original text is returned. String input comes back
	    // in the hex form the service returns.
	    if (value.startsWith("0x")) {
		labelService.hexCMWLabelToString(value, userName);
		return value;
	    } else {
		return labelService.stringCMWLabelToHex(value, userName);
	    }
	} catch (BadLabelException ble) {
	    int errVal = ble.getErrorCode();
	    throw new HostException("EXM_CLI_NETTMPL_BAD_CMW_LABEL_ERROR",
				    value, Integer.toString(errVal));
	} catch (Exception e) {
	    throw new HostException("EXM_CLI_NETTMPL_CMW_LABEL_ERROR");
	}
    }


    /* Validates the clearance and returns it in hex form.  */
    public String checkClearance(String checkClearance)
	throws Exception {
	String retval = null;
	
	trace("HostMgrTmplCli->checkClearance()");

	//Use Label service to do lowercase conversion and validation.
	// if it's in hex convert to string
	// if it's in a string convert to hex
	try {
	    // Same rule as for the CMW label: hex input is returned unchanged once it converts, and
	    // string input is returned as hex.
	    if (checkClearance.startsWith("0x")) {
		labelService.hexClearanceToString(checkClearance, userName);
		return checkClearance;
	    }
	    else {
		return labelService.stringClearanceToHex(checkClearance, userName);
	    }
	} catch (BadLabelException ble) {
	    int errVal = ble.getErrorCode();
	    throw new HostException("EXM_CLI_NETTMPL_CLEARANCE_BAD_ERROR",
				    checkClearance,
				    Integer.toString(errVal));
	} catch (Exception e) {
	    throw new HostException("EXM_CLI_NETTMPL_CLEARANCE_ERROR");
	}
    }

    /* Checks that the clearance dominates the label,
     * throws if the check fails or cannot be done.
     */
    public void checkDominance(String checkClearance,
			       String checkLabel)
	throws Exception {
	boolean retval = false;
	
	trace("HostMgrTmplCli->checkDominance()");

	try {
	    // A false result means the clearance does not dominate the label. A service failure is
	    // reported with a different message.
	    retval = labelService.checkClearanceDominance(checkLabel, true, checkClearance, userName);
	} catch (Exception e) {
	    throw new HostException("EXM_CLI_NETTMPL_DOM_CLEARCHK_ERROR");
	}
	
	if (retval) {
	    return;
	}
	else {
	    throw new HostException("EXM_CLI_NETTMPL_DOM_CLEARCHK_FAILED");
	}
    }


    /* Checks that the clearance dominates the label.  A value that
     * was not given is taken from the templatedata object.
     */
    public void checkDominance(String checkClearance,
			       String checkLabel,
			       TemplateData origData)
	throws Exception {
	boolean retval = false;
	
	trace("HostMgrTmplCli->checkDominance()");

	// On modify, neither value may be given. Nothing changes then, so the stored pair is left
	// unchecked.
	if ((checkClearance == null) && (checkLabel == null)) {
	    // both were not sent, should be in the db
	    return;
	}

	// A missing side is filled from the stored template, so a new clearance is still checked
	// against the old default label, and the reverse.
	if ( checkClearance == null ) checkClearance = origData.getDefClearance();
	if ( checkClearance == null ) {
	    // missing from the stored data as well
	    throw new HostException("EXM_CLI_NETTMPL_ERR_DATA_ERROR_DEFCL");
	}

	if ( checkLabel == null ) checkLabel = origData.getDefLabel();
	if ( checkLabel == null ) {
	    // missing from the stored data as well
	    throw new HostException("EXM_CLI_NETTMPL_ERR_DATA_ERROR_DEFLABEL");
	}
	
	checkDominance(checkClearance, checkLabel);
    }

    /**
     * checks the add options
     */
    private void checkForAddOptions(String[] inArgs) 
      throws Exception {
	TemplateData name = new TemplateData();
	String cmwLabel = null;
	String clearance = null;

	// for debug purposes
	if (getDebugStatus()) {
	    trace("checkForAddOptions-> args.length = " + inArgs.length);
	    for (int i = 0; i < inArgs.length; i++) {
		trace("args[" + i + "] = " + inArgs[i]);
	    }
	}

	// set up basic command line options
	CommandParser cli =
	    new CommandParser(ResourceStrings.getString(bundle, "smtmpladd_name"),
			      ResourceStrings.getString(bundle, "smtmpladd_desc"),
			      true, null, null);


	// initCommandLineOptions never creates coXArgs. Add and modify each build their own, so it
	// exists only for those tasks.
	coXArgs = new CommandLineOption("xArgs",
					ResourceStrings.getString(bundle,
								  "arg_XARGADDTMPL_desc"),
					"x",
					1,
					false,
					true,
					"",
					true);

	try {
	    // first init the options
	    cli.addOption(coTemplateName);
	    cli.addOption(coHostType);
	    cli.addOption(coXArgs);
	    cli.addOption(coLabel);
	    cli.addOption(coClearance);
	    cli.addOption(coAddForcedPriv);
	    cli.addOption(coAddAllowedPriv);
	    cli.addOption(coIpLabel);
	    cli.addOption(coTaskFile);
	    cli.addOption(coHelp);

	    // now parse what was passed in, check return status
	    if (!cli.parseArgs(inArgs)) {
		trace("Error parsing args");
		throw new Exception("parseArgs failed.");
	    }

	    // begin setting our object -- first the templateName
	    if (coTemplateName.wasSet()) {
		String tname = (String) coTemplateName.getValue();
		trace("Templatename :  " + tname);
		if (checkTemplateExists(tname)) {
		    throw new HostException("EXM_CLI_NETTMPL_ALREADY_EXIST", tname);
		}
		name.setTemplateName(tname);
	    }

	    
	    // Without -x the vector is empty, not null, so the size checks below can run.
	    if (coXArgs.wasSet()) {
		vXArgs = coXArgs.getValues();
	    }
	    if (vXArgs == null) {
		vXArgs = new Vector();
	    }

	    if (coHostType.wasSet()) {
		String strHostType = (String) coHostType.getValue();
		trace("HostType :  " + strHostType);
		
		int i = 0; 
		boolean found = false;
		// After the loop, i is the index of the match. The switch below relies on hostTypeList
		// having the same order as the HOSTTYPE_* constants.
		for (i = 0; i < hostTypeList.length; i++) {
		    if (strHostType.equals(hostTypeList[i])) {
			found = true;
			break;
		    } 
		}
		if (!found) {
		    throw new HostException("EXM_CLI_NETTMPL_INVALID_HOSTTYPE", strHostType);
		}

		name.setHostType(strHostType);



		// need to check for various cases,
		// ie the rules of which fields
		// are required for one host type
		// as opposed to others
		switch(i) {
		case HOSTTYPE_UNLABELED:
		    trace("checkForAddOptions: HOSTTYPE_UNLABELED");
		    
		    // clearance is needed
		    if (coClearance.wasSet()) {
			clearance = (String) coClearance.getValue();
			trace("Clearance : " + clearance);
			clearance = checkClearance(clearance);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_CLEARANCE");
		    }
		
		    // label is needed
		    if (coLabel.wasSet()) {
			cmwLabel = (String) coLabel.getValue();
			trace("Label : " + cmwLabel);
			cmwLabel = checkCMWLabel(cmwLabel);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_LABEL");
		    }
		
		    if (cmwLabel != null && clearance !=null) {
			checkDominance(clearance, cmwLabel);
		    }

		    // set them in the templatedata object
		    if (clearance != null) name.setDefClearance(clearance);
		    if (cmwLabel != null) name.setDefLabel(cmwLabel);
		
		    // add forced privs are needed
		    if (coAddForcedPriv.wasSet()) {
			String forcedprivs = (String) coAddForcedPriv.getValue();
			forcedprivs = checkListPrivs(forcedprivs);
			name.setForcedPrivs(forcedprivs);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_FORCEDPRIVS");
		    }
		
		    // ip label is needed
		    if (coIpLabel.wasSet()) {
			String strIpLabel = (String) coIpLabel.getValue();
			trace("IP_Label : " + strIpLabel);
			
			checkIpLabel(strIpLabel);
			name.setIPLabel(strIpLabel);
			
			// now we need the x attributes
			int xArgument = 0;
			// Every host type needs at least one -x entry on add. The real per-key rules are in
			// parseAddXOptions.
			if (vXArgs.size() > xArgument) {
			    name = parseAddXOptions(vXArgs, name, strIpLabel, true);
			} else {
			    throw new HostException("EXM_CLI_NETTMPL_NEED_XARG");
			}
			
			// Allowed privileges are rejected for unlabeled hosts, but only after the IP label and
			// x arguments have been checked.
			if (coAddAllowedPriv.wasSet()) {
			    throw new HostException("EXM_CLI_NETTMPL_ERR_OPTION_A");
			}
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_IPLABEL");
		    }
		    break;

		case HOSTTYPE_SUN_TSOL:
		    trace("checkForAddOptions: HOSTTYPE_SUN_TSOL");

		    // add allowed privs needed
		    if (coAddAllowedPriv.wasSet()) {
			String allowedprivs = (String) coAddAllowedPriv.getValue();
			allowedprivs = checkListPrivs(allowedprivs);
			name.setAllowedPrivs(allowedprivs);
		    }else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_ALLOWEDPRIVS");
		    }
	    
		    // ip label is needed
		    if (coIpLabel.wasSet()) {
			String strIpLabel = (String) coIpLabel.getValue();
			trace("IP_Label : " + strIpLabel);
		
			checkIpLabel(strIpLabel);
			name.setIPLabel(strIpLabel);

			// For sun_tsol the default label, clearance and forced privileges are rejected. They
			// are checked only once -i was given.
			if (coLabel.wasSet()) {
			    throw new HostException("EXM_CLI_NETTMPL_ERR_OPTION_L");
			}
			if (coClearance.wasSet()) {
			    throw new HostException("EXM_CLI_NETTMPL_ERR_OPTION_C");
			}
			if (coAddForcedPriv.wasSet()) {
			    throw new HostException("EXM_CLI_NETTMPL_ERR_OPTION_F");
			}

			// now we need the x attributes
			int xArgument = 0; 
			if (vXArgs.size() > xArgument) {
			    name = parseAddXOptions(vXArgs, name, strIpLabel, true);
			} else {
			    throw new HostException("EXM_CLI_NETTMPL_NEED_XARG");
			}

		    }else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_IPLABEL");
		    }
		    break;

		case HOSTTYPE_RIPSO:
		    trace("checkForAddOptions: HOSTTYPE_RIPSO");

		    // clearance is needed
		    if (coClearance.wasSet()) {
			clearance = (String) coClearance.getValue();
			trace("Clearance : " + clearance);
			clearance = checkClearance(clearance);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_CLEARANCE");
		    }
		
		    // label is needed
		    if (coLabel.wasSet()) {
			cmwLabel = (String) coLabel.getValue();
			trace("Label : " + cmwLabel);
			cmwLabel = checkCMWLabel(cmwLabel);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_LABEL");
		    }
		
		    if (cmwLabel != null && clearance !=null) {
			checkDominance(clearance, cmwLabel);
		    }

		    // set them in the templatedata object
		    if (clearance != null) name.setDefClearance(clearance);
		    if (cmwLabel != null) name.setDefLabel(cmwLabel);
		
		    // add forced privs are needed
		    if (coAddForcedPriv.wasSet()) {
			String forcedprivs = (String) coAddForcedPriv.getValue();
			forcedprivs = checkListPrivs(forcedprivs);
			name.setForcedPrivs(forcedprivs);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_FORCEDPRIVS");
		    }		
		    
		    // allowed privs and ip label don't make sense
		    if (coAddAllowedPriv.wasSet()) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_OPTION_A");
		    }
		    if (coIpLabel.wasSet()) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_OPTION_I");
		    }
		    
		    // now we need the x attributes -- we know the RIPSO flag
		    // is set
		    int xArgument = 0; 
		    if (vXArgs.size() > xArgument) {
			// -i is rejected for RIPSO, so the ripso label type is passed explicitly and all three
			// ripso keys become required.
			name = parseAddXOptions(vXArgs, name, RIPSO_IPLABEL, true);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_XARG");
		    }
		    
		    break;


		case HOSTTYPE_CIPSO:
		    trace("checkForAddOptions: HOSTTYPE_CIPSO");

		    // clearance is needed
		    if (coClearance.wasSet()) {
			clearance = (String) coClearance.getValue();
			trace("Clearance : " + clearance);
			clearance = checkClearance(clearance);
			name.setDefClearance(clearance);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_CLEARANCE");
		    }
		    
		    // add forced privs are needed
		    if (coAddForcedPriv.wasSet()) {
			String forcedprivs = (String) coAddForcedPriv.getValue();
			forcedprivs = checkListPrivs(forcedprivs);
			name.setForcedPrivs(forcedprivs);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_FORCEDPRIVS");
		    }		
		    
		    // label doesn't make sense
		    if (coLabel.wasSet()) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_OPTION_L");
		    }
		
		    // AllowedPriv doesn't make sense
		    if (coAddAllowedPriv.wasSet()) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_OPTION_A");
		    }
		    
		    // ip label doesn't make sense
		    if (coIpLabel.wasSet()) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_OPTION_I");
		    }
		    
		    
		    // now we need the x attributes.  We know it's CIPSO
		    xArgument = 0; 
		    if (vXArgs.size() > xArgument) {
			// CIPSO templates may not carry ripso keys, and their DOI must be at least 1.
			name = parseAddXOptions(vXArgs, name, CIPSO_IPLABEL, false);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_XARG");
		    }
		
		    break;


		case HOSTTYPE_TSIX:
		    trace("checkForAddOptions: HOSTTYPE_TSIX");

		    // clearance is needed
		    if (coClearance.wasSet()) {
			clearance = (String) coClearance.getValue();
			trace("Clearance : " + clearance);
			clearance = checkClearance(clearance);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_CLEARANCE");
		    }
		
		    // label is needed
		    if (coLabel.wasSet()) {
			cmwLabel = (String) coLabel.getValue();
			trace("Label : " + cmwLabel);
			cmwLabel = checkCMWLabel(cmwLabel);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_LABEL");
		    }
		
		    if (cmwLabel != null && clearance !=null) {
			checkDominance(clearance, cmwLabel);
		    }

		    // set them in the templatedata object
		    if (clearance != null) name.setDefClearance(clearance);
		    if (cmwLabel != null) name.setDefLabel(cmwLabel);
		    
		    // add forced privs are needed
		    if (coAddForcedPriv.wasSet()) {
			String forcedprivs = (String) coAddForcedPriv.getValue();
			forcedprivs = checkListPrivs(forcedprivs);
			name.setForcedPrivs(forcedprivs);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_FORCEDPRIVS");
		    }		
		    
		    // add allowed privs are needed
		    if (coAddAllowedPriv.wasSet()) {
			String allowedprivs = (String) coAddAllowedPriv.getValue();
			allowedprivs = checkListPrivs(allowedprivs);
			name.setAllowedPrivs(allowedprivs);
		    }else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_ALLOWEDPRIVS");
		    }
	    
		    // ip label is needed
		    if (coIpLabel.wasSet()) {
			String strIpLabel = (String) coIpLabel.getValue();
			trace("IP_Label : " + strIpLabel);
		
			checkIpLabel(strIpLabel);
			name.setIPLabel(strIpLabel);


			// now we need the x attributes
			xArgument = 0; 
			if (vXArgs.size() > xArgument) {
			    name = parseAddXOptions(vXArgs, name, strIpLabel, true);
			} else {
			    throw new HostException("EXM_CLI_NETTMPL_NEED_XARG");
			}
			

		    }else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_IPLABEL");
		    }
		    break;



		default:
		    trace("should never be here:  xxxx");
		    trace("couldn't recognize switch:  " + i);
		} // closes switch(i)
	    } // closes if coHostType.wasSet
	    

	    // handle TaskCommandLineOption (required)
	    if (coTaskFile.wasSet()) {
		String tch = (String)coTaskFile.getValue();
		trace("Task = " + tch);
		setTaskOperation(tch.charAt(0));
	    }

	    // handle HelpCommandLineOption -- if it was set, print
	    // the usage and return.
	    if (coHelp.wasSet()){
		// This is reached only after all the host-type checks pass, so -h given with a missing
		// required option reports that error instead of the usage.
		trace("read in help");
		cli.printUsage(null);
		throw new HostMgrCliHelpException(null);
	    }

	    // sanity check -- are there unused flags?
	    // should know at this point
	    String[] options = cli.getUnmatchedOptions();
	    // Unmatched options are checked last, after the per-type rules, so a type error is
	    // reported before an unknown flag. Only the first unknown flag is named.
	    if (options.length >= 1) {

		for (int z = 0; z < options.length; z++) {
		    trace("unrecognized option:  " + options[z]);
		}

		cli.printUsage(null);
		throw new HostMgrCliArgParsingException("EXM_CLI_INVALID_ARG", options[0]);
	    }

	    // set the item in the state for future use
	    vObjs.addElement(name);
	} catch (HostMgrCliHelpException e) {
	    throw e;
	} catch (HostMgrCliArgParsingException e) {
	    throw e;
	} catch (HostException e) {
	    throw e;
	} catch (Throwable t) {
	    trace("Throwable type-of-exception");
	    if (this.getDebugStatus()) {
		t.printStackTrace();
	    }
	    throw new HostMgrCliArgParsingException("EXM_CLI_GENERIC_ERROR");
	}

    } //checkForAddOptions()

    /**
     * checks the delete options
     */
    private void checkForDeleteOptions(String[] inArgs)
      throws Exception {
	TemplateData toDelete = new TemplateData();

	// for debug purposes
	if (this.getDebugStatus()) {
	    trace("checkForDeleteOptions-> args.length = " + inArgs.length);
	    for (int i = 0; i < inArgs.length; i++) {
		trace("args[" + i + "] = " + inArgs[i]);
	    }
	}

	// set up basic command line options
	CommandParser cli =
	    new CommandParser(ResourceStrings.getString(bundle, "smptmpldel_name"),
			      ResourceStrings.getString(bundle, "smtmpldel_desc"),
			      true, null, null);
	
	try {

	    // first init the options
	    cli.addOption(coTemplateName);
	    cli.addOption(coTaskFile);
	    cli.addOption(coHelp);

	    // now parse what was passed in, check return status
	    if (!cli.parseArgs(inArgs)) {
		trace("Error parsing args");
		throw new Exception("parseArgs failed.");
	    }

	    // begin setting our object -- first the template name
	    if (coTemplateName.wasSet()) {
		String tname = (String) coTemplateName.getValue();
		trace("Templatename :  " + tname);
		
		if (! checkTemplateExists(tname)) {
		    throw new HostException("EXM_CLI_NETTMPL_NOT_EXIST", tname);
		}		
		toDelete.setTemplateName(tname);
	    }


	    // handle TaskCommandLineOption (required)
	    if (coTaskFile.wasSet()) {
		String tch = (String)coTaskFile.getValue();
		trace("Task = " + tch);
		setTaskOperation(tch.charAt(0));
	    }
	    
	    // handle HelpCommandLineOption -- if it was set, print
	    // the usage and return.
	    if (coHelp.wasSet()){
		trace("read in help");
		cli.printUsage(null);
		throw new HostMgrCliHelpException(null);
	    }
	    
	    // sanity check -- are there unused flags?
	    // should know at this point
	    String[] options = cli.getUnmatchedOptions();
	    if (options.length >= 1) {
		
		for (int i = 0; i < options.length; i++) {
		    trace("unrecognized option:  " + options[i]);
		}
		cli.printUsage(null);
		throw new HostMgrCliArgParsingException("EXM_CLI_INVALID_ARG", options[0]);
	    }

	    // set the item in the state for future use
	    vObjs.addElement(toDelete);
	} catch (HostMgrCliHelpException e) {
	    throw e;
	} catch (HostMgrCliArgParsingException e) {
	    throw e;
	} catch (HostException e) {
	    throw e;
	} catch (Throwable t) {
	    trace("Throwable type-of-exception");
	    if (this.getDebugStatus()) {
		t.printStackTrace();
	    }
	    throw new HostMgrCliArgParsingException("EXM_CLI_GENERIC_ERROR");
	}
    } //checkForDeleteOptions()


    /**
     * checks the modify options
     */
    private void checkForModifyOptions(String[] inArgs)
      throws Exception {
	TemplateData oldData = new TemplateData();
	TemplateData modObj = new TemplateData();
	String templateName = null;
	String cmwLabel = null;
	String clearance = null;
	String ipLabel = null;
	String hostType;
	boolean hostTypeGiven = false;

	// for debug purposes
	if (getDebugStatus()) {
	    trace("checkForModifyOptions-> args.length = " + inArgs.length);
	    for (int i = 0; i < inArgs.length; i++) {
		trace("args[" + i + "] = " + inArgs[i]);
	    }
	}

	// set up hosttype differently
	coHostType = new CommandLineOption("hosttype",
					   ResourceStrings.getString(bundle,
								     "arg_hosttype_desc"),
					   "t",
					   1,
					   true,
					   false, 
					   null, 
					   true);
	
	// set up x arg differently
	coXArgs = new CommandLineOption("xArgs",
					ResourceStrings.getString(bundle,
								  "arg_XARGADDTMPL_desc"),
					"x",
					1,
					true,
					true,
					"",
					true);

	// set up basic command line options. 
	CommandParser cli =
	    new CommandParser(ResourceStrings.getString(bundle, "smtmplmod_name"),
			      ResourceStrings.getString(bundle, "smtmplmod_desc"),
			      true, null, null);

	try {
	    // first init the options
	    cli.addOption(coTemplateName);
	    cli.addOption(coHostType);
	    cli.addOption(coXArgs);
	    cli.addOption(coLabel);
	    cli.addOption(coClearance);
	    cli.addOption(coAddForcedPriv);
	    cli.addOption(coAddAllowedPriv);
	    cli.addOption(coIpLabel);
	    cli.addOption(coTaskFile);
	    cli.addOption(coHelp);

	    // now parse what was passed in, check return status
	    if (!cli.parseArgs(inArgs)) {
		trace("Error parsing args");
		throw new Exception("parseArgs failed.");
	    }

	    // begin setting our object -- first the templateName
	    if (coTemplateName.wasSet()) {
		templateName = (String) coTemplateName.getValue();
		trace("Templatename :  " + templateName);
		
		// does the template exist ?
		if (! checkTemplateExists(templateName)) {
		    throw new HostException("EXM_CLI_NETTMPL_NOT_EXIST", templateName);
		}		
		// first make the modObj exist
		// getObjectProps can throw exception, but
		// that would mean the tnrhtmp entry did
		// not exist  (which can't happen, we
		// just checked it)
		oldData = getObjectProps(templateName);
		// This is a working copy of the stored template. Without -t, only the fields set below
		// change and the rest keep their stored values.
		modObj = (TemplateData) oldData.clone();
		trace("modObj = " +modObj.getAttributeString());
	    } 

	    
	    if (coXArgs.wasSet()) {
		vXArgs = coXArgs.getValues();
	    }
	    if (vXArgs == null) {
		vXArgs = new Vector();
	    }

	    //need the hosttype to follow rules for which options are needed
	    if (coHostType.wasSet()) {
		hostTypeGiven = true;
		hostType = (String) coHostType.getValue();
		trace("HostType :  " + hostType);

		// the hostType can either be set through
		// the command line, or through the db
		// it may be that:
		//      a) he's changing the hosttype
		//      b) not changing the hosttype
		//      c) changing a to be the same as in the db
		// need to treat b and c in the same way
		// because both involve querying the db
		modObj = new TemplateData(templateName);
		modObj.setHostType(hostType);
	    } else {
		// Without -n, oldData and modObj are still empty TemplateData objects, so this is null and
		// the modify fails here.
		hostType = modObj.getHostType();
		if (hostType == null) {
		    throw new HostException("EXM_CLI_NETTMPL_ERR_DATA_ERROR_HOSTTYPE");
		}
		trace("HostType in tnrhtp database: " + hostType);
	    }
	    
	    boolean found = false;
	    int i = 0;
	    for (i = 0; i < hostTypeList.length; i++) {
		if (hostType.equals(hostTypeList[i])) {
		    found = true;
		    break;
		} 
	    }

	    if (!found) {
		throw new HostException("EXM_CLI_NETTMPL_INVALID_HOSTTYPE", hostType);
	    }

	    
	    switch(i) {
	    case HOSTTYPE_UNLABELED:
		trace("checkForModifyOptions: HOSTTYPE_UNLABELED");
		
		// clearance is needed only if hostype given
		if (coClearance.wasSet()) {
		    clearance = (String) coClearance.getValue();
		    trace("Clearance : " + clearance);
		    clearance = checkClearance(clearance);
		}else {
		    if (hostTypeGiven) {
			throw new HostException("EXM_CLI_NETTMPL_NEED_CLEARANCE");
		    } 
		}
		
		// label needed only if hostype given
		if (coLabel.wasSet()) {
		    cmwLabel = (String) coLabel.getValue();
		    trace("Label : " + cmwLabel);
		    cmwLabel = checkCMWLabel(cmwLabel);
		}else {
		    if (hostTypeGiven) {
			throw new HostException("EXM_CLI_NETTMPL_NEED_LABEL");
		    } 
		}
			
		// we now have the data in the db also -- let's check it
		checkDominance(clearance, cmwLabel, oldData);

		// set the modified data.  If cmwLabel or clearance
		// are still null, that's ok -- the only way
		// cmwLabel could be null, is if old input was ok
		// since we called checkDominance above.
		if (clearance != null) modObj.setDefClearance(clearance);
		if (cmwLabel != null) modObj.setDefLabel(cmwLabel);


		// forced privs are needed only if hostype given
		if (coAddForcedPriv.wasSet()) {
		    String forcedprivs = (String) coAddForcedPriv.getValue();
		    forcedprivs = checkListPrivs(forcedprivs);
		    modObj.setForcedPrivs(forcedprivs);
		}else {
		    if (hostTypeGiven) {
			throw new HostException("EXM_CLI_NETTMPL_NEED_FORCEDPRIVS");
		    } 
		}		
    		
		// ip label needed only if hostype given
		if (coIpLabel.wasSet()) {
		    ipLabel = (String) coIpLabel.getValue();
		    trace("IP_Label : " + ipLabel);
		    checkIpLabel(ipLabel);
		    modObj.setIPLabel(ipLabel);
		}else {
		    if (hostTypeGiven) {
			throw new HostException("EXM_CLI_NETTMPL_NEED_IPLABEL");
		    } 
		}


		// A rebuilt template has nothing to inherit, so x arguments are mandatory, just as on add.
		if (hostTypeGiven) {
		    // we need the x attributes if hosttype was set
		    int xArgument = 0; 
		    if (vXArgs.size() > xArgument) {
			modObj = parseAddXOptions(vXArgs, modObj, ipLabel, true);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_XARG");
		    }
		} else {
		    // the id's are same or haven't been set
		    // so they'll have a value to work with
		    // so we first will be using the IP type
		    // of the old data, then report errors
		    // if we should be seeing other things
		    boolean paramChange = false;
		    String oldIpLabel = oldData.getIPLabel();

		    if (oldIpLabel == null) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_DATA_ERROR_IPLABEL");
		    }
		    // Without -i the stored IP label type is kept. Changing the type forces a pass through
		    // parseModXOptions even with no -x entries, so the ripso and DOI rules of the new type
		    // get checked.
		    if (ipLabel == null) {
			ipLabel = oldIpLabel;
		    } else if (! ipLabel.equals(oldIpLabel)) {
			paramChange = true;
		    }

		    // xargs are needed if old ip label -> new iplabel
		    if (vXArgs.size() > 0 || paramChange == true) {
			modObj = parseModXOptions(vXArgs, oldData, modObj, oldIpLabel, ipLabel, true);
		    }
		} // closes else (didn't get new tnrhtmp entry)
		break;

	    case HOSTTYPE_SUN_TSOL:
		trace("checkForModifyOptions: HOSTTYPE_SUN_TSOL");

		// allowed privs needed only if hostype given
		if (coAddAllowedPriv.wasSet()) {
		    String allowedprivs = (String) coAddAllowedPriv.getValue();
		    allowedprivs = checkListPrivs(allowedprivs);
		    modObj.setAllowedPrivs(allowedprivs);
		    
		} else {
		    if (hostTypeGiven) {
			throw new HostException("EXM_CLI_NETTMPL_NEED_ALLOWEDPRIVS");
		    } 
		}		
    		
		// ipLabel needed only if hostype given
		if (coIpLabel.wasSet()) {
		    ipLabel = (String) coIpLabel.getValue();
		    trace("IP_Label : " + ipLabel);
		    checkIpLabel(ipLabel);
		    modObj.setIPLabel(ipLabel);
		} else {
		    if (hostTypeGiven) {
			throw new HostException("EXM_CLI_NETTMPL_NEED_IPLABEL");
		    } 
		}

		if (hostTypeGiven) {
		    // we need the x attributes
		    int xArgument = 0; 
		    if (vXArgs.size() > xArgument) {
			modObj = parseAddXOptions(vXArgs, modObj, ipLabel, true);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_XARG");
		    }
		} else {
		// the id's are same or haven't been set
		// so they'll have a value to work with
		// so we first will be using the IP type
		// of the old data, then report errors
		// if we should be seeing other things
		    boolean paramChange = false;
		    String oldIpLabel = oldData.getIPLabel();

		    if (oldIpLabel == null) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_DATA_ERROR_IPLABEL");
		    }
		    if (ipLabel == null) {
			ipLabel = oldIpLabel;
		    } else if (! ipLabel.equals(oldIpLabel)) {
			paramChange = true;
		    }

		    // xargs are needed if old ip label -> new iplabel
		    if (vXArgs.size() > 0 || paramChange == true) {
			modObj = parseModXOptions(vXArgs, oldData, modObj, oldIpLabel, ipLabel, true);
		    }
		} // closes else 
	    
		break;
	
	    case HOSTTYPE_RIPSO:
		trace("checkForModifyOptions: HOSTTYPE_RIPSO");

		// clearance is needed Only If HostTypeGiven
		if (coClearance.wasSet()) {
		    clearance = (String) coClearance.getValue();
		    trace("Clearance : " + clearance);
		    clearance = checkClearance(clearance);
		}else {
		    if (hostTypeGiven) {
			throw new HostException("EXM_CLI_NETTMPL_NEED_CLEARANCE");
		    } 
		}
		
		// label is needed Only If HostTypeGiven
		if (coLabel.wasSet()) {
		    cmwLabel = (String) coLabel.getValue();
		    trace("Label : " + cmwLabel);
		    cmwLabel = checkCMWLabel(cmwLabel);
		}else {
		    if (hostTypeGiven) {
			throw new HostException("EXM_CLI_NETTMPL_NEED_LABEL");
		    } 
		}
			
		// we now have the data in the db also -- let's check it
		checkDominance(clearance, cmwLabel, oldData);


		// set the modified data.  If cmwLabel or clearance
		// are still null, that's ok -- the only way
		// cmwLabel could be null, is if old input was ok
		// since we called checkDominance above.
		if (clearance != null) modObj.setDefClearance(clearance);
		if (cmwLabel != null) modObj.setDefLabel(cmwLabel);

		// add forced privs are needed if hostTypeGiven
		if (coAddForcedPriv.wasSet()) {
		    String forcedprivs = (String) coAddForcedPriv.getValue();
		    forcedprivs = checkListPrivs(forcedprivs);
		    modObj.setForcedPrivs(forcedprivs);
		}else {
		    if (hostTypeGiven) {
			throw new HostException("EXM_CLI_NETTMPL_NEED_FORCEDPRIVS");
		    } 
		}		
    		
		if (hostTypeGiven) {
		    // we need the x attributes, the ip label type is ripso
		    int xArgument = 0; 
		    if (vXArgs.size() > xArgument) {
			modObj = parseAddXOptions(vXArgs, modObj, RIPSO_IPLABEL, true);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_XARG");
		    }
		} else {
		    // just keep same ipLabel
		    if (vXArgs.size() > 0) {
			// The RIPSO host type is always treated as ripso-to-ripso here, so only given keys are
			// merged with the stored label.
			modObj = parseModXOptions(vXArgs, oldData, modObj, RIPSO_IPLABEL, RIPSO_IPLABEL, true);
		    }
		} // closes else

		break;

	    case HOSTTYPE_CIPSO:
		trace("checkForModifyOptions: HOSTTYPE_CIPSO");
		// clearance is needed Only If HostTypeGiven
		if (coClearance.wasSet()) {
		    clearance = (String) coClearance.getValue();
		    trace("Clearance : " + clearance);
		    clearance = checkClearance(clearance);

		    // CIPSO has no default label, so the clearance is stored without a dominance check.
		    modObj.setDefClearance(clearance);

		}else {
		    if (hostTypeGiven) {
			throw new HostException("EXM_CLI_NETTMPL_NEED_CLEARANCE");
		    } 
		}
			
		// No label is required for CIPSO

		// add forced privs are needed if hostTypeGiven
		if (coAddForcedPriv.wasSet()) {
		    String forcedprivs = (String) coAddForcedPriv.getValue();
		    forcedprivs = checkListPrivs(forcedprivs);
		    modObj.setForcedPrivs(forcedprivs);
		}else {
		    if (hostTypeGiven) {
			throw new HostException("EXM_CLI_NETTMPL_NEED_FORCEDPRIVS");
		    } 
		}	

		if (hostTypeGiven) {
		    // we need the x attributes, the ip label type is cipso
		    int xArgument = 0; 
		    if (vXArgs.size() > xArgument) {
			modObj = parseAddXOptions(vXArgs, modObj, CIPSO_IPLABEL, false);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_XARG");
		    }
		} else {
		    if (vXArgs.size() > 0) {
			// Passing false makes any ripso key an error for a CIPSO template.
			modObj = parseModXOptions(vXArgs, oldData, modObj, CIPSO_IPLABEL, CIPSO_IPLABEL, false);
		    }
		} // closes else 

		break;

	    case HOSTTYPE_TSIX:
		trace("checkForModifyOptions: HOSTTYPE_TSIX");

		// clearance is needed Only If HostTypeGiven
		if (coClearance.wasSet()) {
		    clearance = (String) coClearance.getValue();
		    trace("Clearance : " + clearance);
		    clearance = checkClearance(clearance);
		}else {
		    if (hostTypeGiven) {
			throw new HostException("EXM_CLI_NETTMPL_NEED_CLEARANCE");
		    } 
		}
		
		// label is needed Only If HostTypeGiven
		if (coLabel.wasSet()) {
		    cmwLabel = (String) coLabel.getValue();
		    trace("Label : " + cmwLabel);
		    cmwLabel = checkCMWLabel(cmwLabel);
		}else {
		    if (hostTypeGiven) {
			throw new HostException("EXM_CLI_NETTMPL_NEED_LABEL");
		    } 
		}
			
		// we now have the data in the db also -- let's check it
		checkDominance(clearance, cmwLabel, oldData);

		// set the modified data.  If cmwLabel or clearance
		// are still null, that's ok -- the only way
		// cmwLabel could be null, is if old input was ok
		// since we called checkDominance above.
		if (clearance != null) modObj.setDefClearance(clearance);
		if (cmwLabel != null) modObj.setDefLabel(cmwLabel);


		// add forced privs are needed  only if HostTypeGiven
		if (coAddForcedPriv.wasSet()) {
		    String forcedprivs = (String) coAddForcedPriv.getValue();
		    forcedprivs = checkListPrivs(forcedprivs);
		    modObj.setForcedPrivs(forcedprivs);
		}else {
		    if (hostTypeGiven) {
			throw new HostException("EXM_CLI_NETTMPL_NEED_FORCEDPRIVS");
		    } 
		}	
		
		// AllowedPriv needed  Only if HostTypeGiven
		if (coAddAllowedPriv.wasSet()) {
		    String allowedprivs = (String) coAddAllowedPriv.getValue();
		    allowedprivs = checkListPrivs(allowedprivs);
		    modObj.setAllowedPrivs(allowedprivs);
		} else {
		    if (hostTypeGiven) {
			throw new HostException("EXM_CLI_NETTMPL_NEED_ALLOWEDPRIVS");
		    }
		}
	    
		// ip label is needed  Only if HostTypeGiven
		if (coIpLabel.wasSet()) {
		    ipLabel = (String) coIpLabel.getValue();
		    trace("IP_Label : " + ipLabel);
		    checkIpLabel(ipLabel);
		    modObj.setIPLabel(ipLabel);

		}else {
		    if (hostTypeGiven) {
			throw new HostException("EXM_CLI_NETTMPL_NEED_IPLABEL");
		    }
		}


		if (hostTypeGiven) {
		    // we need the x attributes if hosttype was set
		    int xArgument = 0; 
		    if (vXArgs.size() > xArgument) {
			modObj = parseAddXOptions(vXArgs, modObj, ipLabel, true);
		    } else {
			throw new HostException("EXM_CLI_NETTMPL_NEED_XARG");
		    }
		} else {
		    // the id's are same or haven't been set
		    // so they'll have a value to work with
		    // so we first will be using the IP type
		    // of the old data, then report errors
		    // if we should be seeing other things
		    
		    boolean paramChange = false;
		    String oldIpLabel = oldData.getIPLabel();
		    
		    if (oldIpLabel == null) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_DATA_ERROR_IPLABEL");
		    }
		    if (ipLabel == null) {
			ipLabel = oldIpLabel;
		    } else if (! ipLabel.equals(oldIpLabel)) {
			paramChange = true;
		    }
		    
		    // xargs are needed if old ip label -> new iplabel
		    if (vXArgs.size() > 0 || paramChange == true) {
			modObj = parseModXOptions(vXArgs, oldData, modObj, oldIpLabel, ipLabel, true);
		    }
		} // closes else (didn't get new tnrhtmp entry)
		break;
	    
	    default:
		trace("should never be here:  xxxx");
		trace("couldn't recognize switch:  " + i);
	    } // closes switch(i)                                                                           
	    
	    // handle TaskCommandLineOption (required)
	    if (coTaskFile.wasSet()) {
		String tch = (String)coTaskFile.getValue();
		trace("Task = " + tch);
		setTaskOperation(tch.charAt(0));
	    }

	    // handle HelpCommandLineOption -- if it was set, print
	    // the usage and return.
	    if (coHelp.wasSet()){
		trace("read in help");
		cli.printUsage(null);
		throw new HostMgrCliHelpException(null);
	    }

	    // sanity check -- are there unused flags?
	    // should know at this point
	    String[] options = cli.getUnmatchedOptions();
	    if (options.length >= 1) {

		for (int z = 0; z < options.length; z++) {
		    trace("unrecognized option:  " + options[z]);
		}
		cli.printUsage(null);
		throw new HostMgrCliArgParsingException("EXM_CLI_INVALID_ARG", options[0]);
	    }

	} catch (HostMgrCliHelpException e) {
	    throw e;
	} catch (HostMgrCliArgParsingException e) {
	    throw e;
	} catch (HostException e) {
	    throw e;
	} catch (Throwable t) {
	    trace("Throwable type-of-exception");
	    if (this.getDebugStatus()) {
		t.printStackTrace();
	    }
	    throw new HostMgrCliArgParsingException("EXM_CLI_GENERIC_ERROR");
	} // closes catches
	
	// set the item in the state for future use  
	vObjs.addElement(modObj);

    } //checkForModifyOptions()

    private void checkForViewOptions(String[] inArgs)
	throws Exception {
	    TemplateData viewObj = new TemplateData();

	    // for debug purposes
	    if (this.getDebugStatus()) {
		trace("checkForViewOptions-> args.length = " + inArgs.length);
		for (int i = 0; i < inArgs.length; i++) {
		    trace("args[" + i + "] = " + inArgs[i]);
		}
	    }
	    
	    // the name option is set up differently for listing
	    coTemplateName = 
		new CommandLineOption("name",
				      ResourceStrings.getString(bundle, "arg_templatename_desc"),
				      "n",
				      1,
				      true,
				      true,
				      null, 
				      true);

	    // set up basic command line options
	    CommandParser cli =
		new CommandParser(ResourceStrings.getString(bundle, "smtmplls_name"),
				  ResourceStrings.getString(bundle, "smtmplls_desc"),
				  true, null, null);

	    try {

		// first init the options
		cli.addOption(coTemplateName);
		cli.addOption(coTaskFile);
		cli.addOption(coHelp);

		// now parse what was passed in, check return status
		if (!cli.parseArgs(inArgs)) {
		    trace("Error parsing args");
		    throw new Exception("parseArgs failed.");
		}
		
		// handle TaskCommandLineOption (required)
		if (coTaskFile.wasSet()) {
		    String tch = (String)coTaskFile.getValue();
		    trace("Task = " + tch);
		    setTaskOperation(tch.charAt(0));
		}
		
		// handle HelpCommandLineOption -- if it was set, print
		// the usage and return.
		if (coHelp.wasSet()){
		    trace("read in help");
		    cli.printUsage(null);
		    throw new HostMgrCliHelpException(null);
		}
		
		// sanity check -- are there unused flags?
		// should know at this point
		String[] options = cli.getUnmatchedOptions();
		if (options.length >= 1) {
		    
		    for (int i = 0; i < options.length; i++) {
			trace("unrecognized option:  " + options[i]);
		    }
		    cli.printUsage(null);
		    throw new HostMgrCliArgParsingException("EXM_CLI_INVALID_ARG", options[0]);
		}		
	    } catch (HostMgrCliHelpException e) {
		throw e;
	    } catch (HostMgrCliArgParsingException e) {
		throw e;
	    } catch (HostException e) {
		throw e;
	    } catch (Throwable t) {
		trace("Throwable type-of-exception");
		if (this.getDebugStatus()) {
		    t.printStackTrace();
		}
		throw new HostMgrCliArgParsingException("EXM_CLI_GENERIC_ERROR");
	    }
	    
	} //checkForViewOptions()


    //ripsoIpList is not needed for just looking at valid
    // values
    public void checkIpLabel(String value) 
	throws HostException{
	    trace("HostMgrTmplCli->checkIpLabel()");

	    boolean found = false; 
	    // check value against valid labels
	    for ( int i=0; i<ipLabelList.length; i++ ) {
		if (value.equals(ipLabelList[i])) {
		    found = true;
		    break;
		}
	    }

	    if (!found) {
		throw new HostException ("EXM_CLI_NETTMPL_INVALID_IPLABEL", value);
	    }

	    trace("Leaving HostMgrTmplCli->checkIpLabel()");
	} // checkIpLabel();


    /*  checks for valid label value
     *  this entails using the label service
     *  and calling it for
     *    hex -> string
     *    or string -> hex
     *  depending on the initial value
     */
    public String checkLabel(String value)
        throws HostException {
        String retval = null;

        trace("HostMgrTmplCli->checkLabel()");

        //Use Label service to do lowercase conversion and validation.  
        // if it's in hex convert to string
	// if it's in a string convert to hex
	try {
	    // Same hex-or-string rule as checkCMWLabel, but with the sensitivity label calls. The min
	    // and max labels are stored in the form returned here.
	    if (value.startsWith("0x")) {
		labelService.hexLabelToString(value, userName);
		return value;
	    } else {
		return labelService.stringLabelToHex(value, userName);
	    }
	} catch (BadLabelException ble) {
	    int errVal = ble.getErrorCode();
	    throw new HostException("EXM_CLI_NETTMPL_BAD_LABEL_ERROR", value, Integer.toString(errVal));
	} catch (Exception e) {
	    throw new HostException("EXM_CLI_NETTMPL_LABEL_ERROR");
	}
    } // checkLabel()




public void checkLabelsDominance(String checkMinLabel, String checkMaxLabel)
    throws HostException {
	boolean retval = false;

	// check max dominates min
	try {
	    // The minimum label goes first and the maximum second. A false result, or a service
	    // failure, both end the command.
	    retval = labelService.checkLabelDominance(checkMinLabel, checkMaxLabel, userName);
	} catch (Exception e) {
	    throw new HostException("EXM_CLI_NETTMPL_DOM_LABCHK_ERROR");
	}

	if (!retval) {
	    throw new HostException("EXM_CLI_NETTMPL_DOM_LABCHK_FAILED");
	}
    }



    public String checkListPrivs(String value) 
	throws Exception{
	    String retVal = null;

	    trace("HostMgrTmplCli->checkListPrivs()");

	    // A missing value is rejected with a null argument for the message.
	    if (value == null) {
		throw new HostException("EXM_CLI_NETTMPL_ERR_BAD_PRIV", value);
	    } else {
		// The keywords all, empty and none are passed through unchanged. Any other value must be
		// converted by the label service, and a null result counts as a bad list.
		if ( !value.equals(PRIV_ALL) &&
		     !value.equals(PRIV_EMPTY) && 
		     !value.equals(PRIV_NONE) ) {
		    String retval = null;
		    try {
			retval = labelService.privNumListToPrivStringList(value);
		    } catch (Exception e) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_BAD_PRIV", value);
		    }
		    if (retval == null)
			throw new HostException("EXM_CLI_NETTMPL_ERR_BAD_PRIV", value);
		    retVal = retval;
		} else {
		    // accept these values
		    retVal = value;
		}
	    }
	    return retVal;
	}

    private boolean checkTemplateExists(String tname) throws HostException {
	trace("HostMgrTmplCli->checkTemplateExists()");

	// Names are compared exactly and case-sensitively. If the listing fails, getListTemplates
	// throws, and the check methods pass its message on.
	Enumeration e = getListTemplates().elements();
	while (e.hasMoreElements()) {
	    TemplateData currentEntry = (TemplateData)e.nextElement();
	    if (currentEntry.getTemplateName().equals(tname)) {	
		return true;
	    }
	}
	return false;
      
    } // checkTemplateExists()


    /**
     * delete a single object from the naming service
     */
    public void deleteObject() 
      throws Exception {
	trace("in HostMgrTmplCli->deleteObject()");

	try {
	    trace("vObjs.size() = " + vObjs.size());
	    TemplateData delObj = (TemplateData) vObjs.elementAt(0);

	    if (getHostMgr() == null) {
		trace("hostmgr is null!");
		throw new HostException("EXM_CLI_NO_SERVICE");
	    }
	    // The object holds only the template name, which was checked to exist during parsing.
	    getHostMgr().deleteTnrhtp(delObj);
	} catch (Exception e) {
	    trace("exception in deleteObject(): " + e.getMessage());
	    if (getDebugStatus()) e.printStackTrace();
	    throw e;
	}
    } // deleteObject()

    /**
     * process common portion of arguments (task and help options)
     */
    private void doFirstArgPass(String[] inArgs) throws Exception{
	TemplateData obj = new TemplateData();
	CommandParser cli =
	    new CommandParser("HostMgrTmplCli", 
			      "main tool for users related cli's",
			      true, null, null);
	

	try {

	    cli.addOption(coTaskFile);
	    cli.addOption(coHelp);  

	    if (!cli.parseArgs(inArgs)) {
		trace("Error parsing args");
		throw new HostMgrCliArgParsingException("EXM_CLI_MISSING_ARG");
	    }

	    // handle TaskCommandLineOption (required)
	    if (coTaskFile.wasSet()) {
		String tch = (String)coTaskFile.getValue();
		trace("Task = " + tch);
		// Only the first character of the task value is used. An empty value makes charAt throw,
		// and that is swallowed by the catch below.
		setTaskOperation(tch.charAt(0));
	    }

	    // help is handled in the second pass
	    coHelp.wasSet();

	    // check if the task option was set
	    if (getOperation() == -1) {
		trace("Error:  iOperation == -1");
		throw new HostException("EXM_CLI_NO_TASK");
	    }
	} catch (Throwable t) {
	    // errors are only traced here
	    trace("Throwable type-of-exception");
	    if (this.getDebugStatus()) {
		t.printStackTrace();
	    }
	}
    }

    /**
     * returns a list of all templates in the naming service in a vector
     * @return a vector of TemplateData objects
     */
    private Vector getListTemplates() throws HostException {
	Vector vTemplates = null;

	try {
	    // Any failure is passed on as a HostException that keeps the original message and
	    // cause.
	    vTemplates = getHostMgr().listTemplates();
	} catch (Exception e) {
	    throw new HostException(e.getLocalizedMessage(), e);
	}

	return vTemplates;
    } // getListTemplates

    /**
     * returns the properties of a particular entry in tnrhtmp
     * @return an netTemplate Obj 
     */
    private TemplateData getObjectProps(String templateName) 
	throws Exception {
	    TemplateData obj = null;

	    trace("HostMgrTmplCli->getObjectProps()");

	    boolean found = false;
	    // This is the first template whose name matches exactly. A name that is not found throws
	    // EXM_CLI_NETTMPL_NOT_EXIST with no name argument.
	    Enumeration e = getListTemplates().elements();
	    while (e.hasMoreElements()) { 
		obj = (TemplateData) e.nextElement();
		if (obj.getTemplateName().equals(templateName)) {
		    found = true;
		    break;
		}
	    }
	    if (!found) {
		throw new HostException("EXM_CLI_NETTMPL_NOT_EXIST");
	    }
	    return obj;
	}

    /**
     * constructs new Options for the command line parsing;
     * sets up options that take parameters that populate fields 
     * within a TemplateData
     */
    private void initCommandLineOptions() {
	// setup all of the command line option objects
	coTaskFile =
	    new CommandLineOption("task",
				  ResourceStrings.getString(bundle,
							    "arg_task_desc"),
				  "K",
				  1,
				  false,
				  false,
				  "V",
				  true,
				  true);
	
	coTemplateName = 
	    new CommandLineOption("name",
				  ResourceStrings.getString(bundle, "arg_templatename_desc"),
				  "n",
				  1,
				  false, 
				  false, 
				  null, 
				  true);
	coHostType = 
	    new CommandLineOption("hosttype", 
				  ResourceStrings.getString(bundle, "arg_hosttype_desc"),
				  "t",
				  1, 
				  false, 
				  false, 
				  null, 
				  true);
	
	coLabel = 
	    new CommandLineOption("label", 
				  ResourceStrings.getString(bundle, "arg_label_desc"),
				  "l",
				  1, 
				  true, 
				  false, 
				  null, 
				  true);
	
	coClearance = 
	    new CommandLineOption("clearance", 
				  ResourceStrings.getString(bundle, "arg_clearance_desc"),
				  "c",
				  1,
				  true, 
				  false, 
				  null, 
				  true);
	
	coAddForcedPriv = 
	    new CommandLineOption("addforcedprivs", 
				  ResourceStrings.getString(bundle, "arg_addforcedprivs_desc"),
				  "f",
				  1, 
				  true, 
				  false, 
				  null, 
				  true);
	
	coAddAllowedPriv = 
	    new CommandLineOption("addallowedprivs", 
				  ResourceStrings.getString(bundle, "arg_addallowedprivs_desc"),
				  "a",
				  1, 
				  true, 
				  false, 
				  null, 
				  true);
	
	coIpLabel = 
	    new CommandLineOption("iplabeltype", 
				  ResourceStrings.getString(bundle, "arg_iplabeltype_desc"),
				  "i",
				  1, 
				  true, 
				  false, 
				  null, 
				  true);

	coHelp = 
	    new CommandLineOption("help", 
				  ResourceStrings.getString(bundle, "arg_help_desc"),
				  "h",
				  0, 
				  true, 
				  false, 
				  "", 
				  false);

	// Help is given priority in the parser, so it can be seen even when other options are wrong.
	// The second pass still checks it only after the task rules.
	coHelp.setPriority(true);	 // this guy has priority

    }

    /**
     * modify a single object in the naming service
     *
     */
    public void modifyObject() 
      throws Exception {
	trace("in HostMgrTmplCli->modifyObject()");
	
	try {
	    TemplateData modObj = (TemplateData) vObjs.elementAt(0);
	    trace("template is:  " + modObj.getTemplateName());
	    if (getHostMgr() == null) {
		trace("in modifyObject:  hostmgr is null!");
		throw new HostException("EXM_CLI_NO_SERVICE");
	    }
	    trace("newObj = " + modObj.getAttributeString());
	    // first find the old object
	    TemplateData oldObj = getObjectProps(modObj.getTemplateName());
	    getHostMgr().modTemplate(oldObj, modObj);
	} catch (Exception e) {
	    trace("exception in modifyObject(): " + e.getMessage());
	    if (getDebugStatus()) e.printStackTrace();
	    throw e;
	}
    } // modifyObject


    public TemplateData parseAddXOptions(Vector vXOpts, 
					 TemplateData pObj, 
					 String ipLabelType,
					 boolean hostCanHaveRipso) 
	throws HostException {

	    TemplateData obj = pObj;

	    String keyRipsoSendClass = null;
	    String keyRipsoSendPAF = null;
	    String keyRipsoReturnPAF = null;

	    String minSL = null;
	    String maxSL = null;
	    boolean xDOI = false;



	    trace("HostMgrTmplCli->parseAddXOptions()");

	    if (obj == null) 		
 		obj = new TemplateData();

	    Enumeration x = vXOpts.elements();
	    while (x.hasMoreElements()) {
			
		String oneAttribute = ((String) x.nextElement()).trim();
		    
		// Each -x entry has the form key=value. With no '=', eq is -1 and substring(0, -1) below
		// throws; the Throwable handler in the check methods reports that as the generic error.
		int eq = oneAttribute.indexOf("=");
		String value = oneAttribute.substring(eq + 1, oneAttribute.length()).trim();
		// The whole entry was trimmed but the key is not trimmed again. So "min_sl =..." keeps a
		// trailing space in the key, matches no name, and is rejected as unknown.
		String key = oneAttribute.substring(0, eq);
		    
		trace("Parsed out x property:  " + key);
		trace("Parsed out x property value:  " + value);
		    
		// The x-property names come from the resource bundle, so the accepted keys are whatever
		// the bundle holds for these entries. If a key is repeated, its last value wins.
		if (key.compareTo(ResourceStrings.getString(getResourceBundle(),"xprop_min_sl")) == 0) {
		    obj = setXOptionMinSl(value, obj);
		    minSL = value;
		} else if (key.compareTo(ResourceStrings.getString(getResourceBundle(),"xprop_max_sl")) == 0) {
		    obj = setXOptionMaxSl(value, obj);
		    maxSL = value;
		} else if (key.compareTo(ResourceStrings.getString(getResourceBundle(),"xprop_ripso_label_SC")) == 0) {
		    keyRipsoSendClass = value;
		} else if (key.compareTo(ResourceStrings.getString(getResourceBundle(),"xprop_ripso_label_SPAF")) == 0) {
		    keyRipsoSendPAF = value;
		} else if (key.compareTo(ResourceStrings.getString(getResourceBundle(),"xprop_ripso_label_RPAF")) == 0) {
		    keyRipsoReturnPAF = value;
		} else if (key.compareTo(ResourceStrings.getString(getResourceBundle(),"xprop_cDom")) == 0) {
		    obj = setXOptionDOI(value, obj, ipLabelType);
		    xDOI = true;
		} else {
		    logit ("unrecognized: x property value:\t" +value);
		    logit ("unrecognized: x property:  " +key);
		    throw new HostException("EXM_CLI_UNKNOWN_X_ARG");
		}
		    
	    } // closes While More
		
	    // check to make sure the required options were
	    // given for this host type
 	    if (minSL != null && maxSL != null) {
		// Both labels are required. They are checked for dominance as the user typed them, after
		// setXOptionMinSl and setXOptionMaxSl have each validated one.
		checkLabelsDominance(minSL, maxSL);

		// DOI is mandatory for every host type once both labels are present.
		if (!xDOI) {
		    throw new HostException("EXM_CLI_NETTMPL_NEED_DOI");
		}

		// Only the CIPSO callers pass false. There, any ripso key fails outright instead of
		// reaching setXOptionRipso.
		if ( !hostCanHaveRipso ) {
		    // fail if any ripso options are set
		    if ( keyRipsoSendClass != null ||
			 keyRipsoSendPAF != null ||
			 keyRipsoReturnPAF != null ) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_RIPSO_NOT_ALLOWED");
		    }

		} else {

		    // figure out the Ripso Label if we need it
		    obj = setXOptionRipso(keyRipsoSendClass, keyRipsoSendPAF, keyRipsoReturnPAF, obj, ipLabelType);
	       
		}
	    } else {
		// Reached when one or both labels are missing. A missing min label is reported first, even
		// when max is missing too.
		if (minSL == null) {
		    throw new HostException("EXM_CLI_NETTMPL_NEED_XARG_MIN_LABEL");
		} else {
		    throw new HostException("EXM_CLI_NETTMPL_NEED_XARG_MAX_LABEL");
		}
	    }

	    return obj;
	}

 
    /**
     * checks arguments based on the operation 
     */
    private void parseAndValidateArgs(String[] inArgs) 
      throws Exception {
	try {
	    switch(getOperation()) {
	    case 0: // add
		this.checkForAddOptions(inArgs);
		break;
	      
	    case 1: // delete
		this.checkForDeleteOptions(inArgs);
		break;
	      
	    case 2: // modify
		this.checkForModifyOptions(inArgs);
		break;
	      
	    case 3: // view
		this.checkForViewOptions(inArgs);
		break;
	      
	    default:
		trace("should never be here:  xxxx");
		trace("couldn't recognize switch:  " + getOperation());
		throw new HostException("EXM_CLI_NO_TASK");
	    } // closes switch (iOperation)
	} catch (Exception e) {
	    throw e;
	}
    } // parseAndValidateArgs


    public TemplateData parseModXOptions(Vector vXOpts, 
					 TemplateData pObj,  
					 TemplateData addObj, 
					 String oldIpLabelType,
					 String newIpLabelType,
					 boolean hostCanHaveRipso) 
	throws HostException {

	    TemplateData obj = addObj;

	    String keyRipsoSendClass = null;
	    String keyRipsoSendPAF = null;
	    String keyRipsoReturnPAF = null;

	    String minSL = null;
	    String maxSL = null;
	    String tDOI = null;

	    trace("HostMgrTmplCli->parseModXOptions()");

	    if (obj == null) 		
 		obj = new TemplateData();

	    // need to abide to following 4 rules
	    // 1)  if added opts, then they all need to be checked
	    // 2)  if changed ip label type to cipso, need to verify
	    //       was ok in old ip label type
	    // 3)  if didn't change ip label type but changed from ripso
	    //      or to ripso, needs to make sure add ripso stuff was 
	    // 4)  if labels changed, need to check they are valid
	    //       based on new if given otherwise old type
	    Enumeration x = vXOpts.elements();
	    while (x.hasMoreElements()) {
			
		String oneAttribute = ((String) x.nextElement()).trim();
		    
		int eq = oneAttribute.indexOf("=");
		String value = oneAttribute.substring(eq + 1, oneAttribute.length()).trim();
		String key = oneAttribute.substring(0, eq);
		    
		trace("Parsed out x property:  " + key);
		trace("Parsed out x property value:  " + value);
		    
		if (key.compareTo(ResourceStrings.getString(getResourceBundle(),"xprop_min_sl")) == 0) {
		    obj = setXOptionMinSl(value, obj);
		    minSL = value;
		} else if (key.compareTo(ResourceStrings.getString(getResourceBundle(),"xprop_max_sl")) == 0) {
		    obj = setXOptionMaxSl(value, obj);
		    maxSL = value;
		} else if (key.compareTo(ResourceStrings.getString(getResourceBundle(),"xprop_ripso_label_SC")) == 0) {
		    keyRipsoSendClass = value;
		} else if (key.compareTo(ResourceStrings.getString(getResourceBundle(),"xprop_ripso_label_SPAF")) == 0) {
		    keyRipsoSendPAF = value;
		} else if (key.compareTo(ResourceStrings.getString(getResourceBundle(),"xprop_ripso_label_RPAF")) == 0) {
		    keyRipsoReturnPAF = value;
		} else if (key.compareTo(ResourceStrings.getString(getResourceBundle(),"xprop_cDom")) == 0) {
		    tDOI = value;
		} else {
		    logit ("unrecognized: x property value:\t" +value);
		    logit ("unrecognized: x property:  " +key);
		    throw new HostException("EXM_CLI_UNKNOWN_X_ARG");
		}
		    
	    } // closes While More
		
	    // labels
	    if (minSL != null || maxSL != null) {
		String finalMin = null;
		String finalMax = null;
		// A label that was not given is taken from the stored template. The dominance check always
		// runs on the resulting pair, so changing only one side still checks it against the other.
		if (minSL == null) {
		    finalMin = pObj.getMinSL();
		    if (finalMin == null) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_DATA_ERROR_MINSL");
		    }
		} else {
		    finalMin = minSL;
		}
		if (maxSL == null) {
		    finalMax = pObj.getMaxSL();
		    if (finalMax == null) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_DATA_ERROR_MAXSL");
		    }
		} else {
		    finalMax = maxSL;
		}
		checkLabelsDominance(finalMin, finalMax);
	    }

	    // doi
	    if (tDOI != null) {
		// An explicit DOI is checked against the range of the new IP label type.
		obj = setXOptionDOI(tDOI, obj, newIpLabelType);
	    } else if (newIpLabelType.equals(CIPSO_IPLABEL) && !oldIpLabelType.equals(CIPSO_IPLABEL)) {
		// New tmpl is cipso, go from old to new verifying DOI
		String oldTmplDOI = pObj.getDoi();
		if (oldTmplDOI == null) {
		    throw new HostException("EXM_CLI_NETTMPL_ERR_DATA_ERROR_DOI");
		} else {
		    TemplateData tData = new TemplateData("tmp");
		    tData.setDoi(oldTmplDOI);
		    try {
			// Switching to cipso without a new DOI revalidates the stored DOI against the cipso
			// range, which rejects 0. The call also writes that old DOI onto obj.
			tData = setXOptionDOI(oldTmplDOI, obj, newIpLabelType);
		    } catch (Exception e) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_BAD_OLD_DOI");
		    }
		}
	    }

	    // ripso stuff
	    if ( !hostCanHaveRipso ) {
		// fail if any ripso options are set
		if ( keyRipsoSendClass != null ||
		     keyRipsoSendPAF != null ||
		     keyRipsoReturnPAF != null ) {
		    throw new HostException("EXM_CLI_NETTMPL_ERR_RIPSO_NOT_ALLOWED");
		}
		
	    } else  if (newIpLabelType.equals(RIPSO_IPLABEL) && oldIpLabelType.equals(RIPSO_IPLABEL)) {
		// When the label stays ripso, ripso keys are optional. If any is given, the missing ones
		// are filled from the stored template, so the full label and error are rewritten together.
		if (keyRipsoSendClass != null ||
		    keyRipsoSendPAF != null ||
		    keyRipsoReturnPAF != null) {

		    String oldRipsoData = pObj.getRipsoLabel();
		    if (oldRipsoData == null) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_DATA_ERROR_RIPSOLABEL");
		    }

		    // stored as "<send class hex> <send PAF hex>"
		    int mid = oldRipsoData.indexOf(" ");

		    // If the stored label has no space, mid is -1. oldVal2 is then the whole string, and
		    // the substring(0, -1) on the next line throws.
		    String oldVal2 = oldRipsoData.substring(mid+1, oldRipsoData.length());
		    String oldVal1 = oldRipsoData.substring(0, mid);

		    // if any of these are still null, they need to use the old thing
		    if (keyRipsoSendClass == null) {
			// This is a reverse lookup from the stored hex to the name, so setXOptionRipso can map
			// it back. A stored value that is not in the list leaves the field null, which the
			// next check reports.
			for (int j = 0; j < ripsoSendClassHexList.length; j++) {
			    if (oldVal1.equals(ripsoSendClassHexList[j])) {
				keyRipsoSendClass = ripsoSendClassList[j];
				break;
			    }
			}
		    }
		    if (keyRipsoSendClass == null) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_DATA_ERROR_RIPSOSENDCLASS");
		    }

		    if (keyRipsoSendPAF == null) {
			for (int j = 0; j < ripsoPAFHexList.length; j++) {
			    if (oldVal2.equals(ripsoPAFHexList[j])) {
				keyRipsoSendPAF = ripsoPAFList[j];
				break;
			    }
			}
		    }
		    if (keyRipsoSendPAF == null) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_DATA_ERROR_RIPSOSENDPAF");
		    }

		    // return PAF
		    if (keyRipsoReturnPAF == null) {
			// The return PAF is stored on its own in the ripso error field, not in the label.
			String oldRipsoError = pObj.getRipsoError();
			if (oldRipsoError == null) {
			    throw new HostException("EXM_CLI_NETTMPL_ERR_DATA_ERROR_RIPSOERROR");
			} else {
			    for (int j = 0; j < ripsoPAFHexList.length; j++) {
				if (oldRipsoError.equals(ripsoPAFHexList[j])) {
				    keyRipsoReturnPAF = ripsoPAFList[j];
				    break;
				}
			    }
			}
		    }
		    if (keyRipsoReturnPAF == null) {
			throw new HostException("EXM_CLI_NETTMPL_ERR_DATA_ERROR_RIPSORETURNPAF");
		    }

		    // set the ripso label and error
		    obj = setXOptionRipso(keyRipsoSendClass, keyRipsoSendPAF, keyRipsoReturnPAF, obj, newIpLabelType);
		} 

	    } else if (newIpLabelType.equals(RIPSO_IPLABEL) && !oldIpLabelType.equals(RIPSO_IPLABEL)) {
		// becomes ripso
		obj = setXOptionRipso(keyRipsoSendClass, keyRipsoSendPAF, keyRipsoReturnPAF, obj, newIpLabelType);
	    } else if (!newIpLabelType.equals(RIPSO_IPLABEL) && oldIpLabelType.equals(RIPSO_IPLABEL)) {
		// was ripso and not anymore
		obj = setXOptionRipso(keyRipsoSendClass, keyRipsoSendPAF, keyRipsoReturnPAF, obj, newIpLabelType);
	    }

	    return obj;
	}

    /**
     * alternate run method which doesn't read from standard in 
     */
    public int runCommandLine(String[] args,
			      InputStream	stdin,
			      PrintStream	stdout,
			      PrintStream	stderr) {


	String[] originalArgs = new String[0];
	int exitCode = 0;

	// get the userName of the logged in person
	userName = this.getAuthenticatedUser();

	ToolInfrastructure toolInf = getToolInfrastructure(); 

	// get label service from the infrastructure
	try {
	    // The label service must be in place before parsing, because the label, clearance and
	    // privilege checks all call it.
	    labelService =
		(TrustedSolarisServiceInterface) toolInf.getServiceByName(
		    "com.sun.admin.tsol.server.TrustedSolarisService");
	} catch (Exception e) {
	    trace("got exception in getting TrustedSolarisService");
	    handleErrors(e.getLocalizedMessage());
	    return 2;
	}

	// Exit codes: 0 after help output, 1 for argument parsing errors, 2 for any other error.
	try {
	    // initialize the command line options that the user will use
	    trace("calling initCommandLineOptions");
	    this.initCommandLineOptions();

	    // first do pass through args to find out operation and other "global" info
	    // this expects all of the valid items in args to take either zero args
	    // or constrain the user to adding a space between option and argument
	    trace("calling doFirstArgPass");
	    // Errors in this first pass are only traced. Unknown or missing tasks then fall to the
	    // default branch of parseAndValidateArgs, which reports the missing task.
	    this.doFirstArgPass(args);
	    

	    // must reinit everything here, due to resetting of coXArg and coHostType
	    initCommandLineOptions();

	    // second pass through args to check for correctness/copy into state
	    // we check/copy based on the operation
	    trace("calling parseAndValidateArgs");
	    // The options were rebuilt just before this call, so no wasSet state from the first pass
	    // leaks in. The add, modify and view checks also replace coXArgs, coHostType and
	    // coTemplateName with their own variants.
	    this.parseAndValidateArgs(args);
	    
	} catch (HostMgrCliHelpException chhe) {
	    // usage already printed, nothing more to run
	    return 0;
	} catch (HostMgrCliArgParsingException e) {
	    handleErrors(e.getLocalizedMessage());
	    return 1;
	} catch (HostException e) {
	    trace("got HostException in runCommandLine");
	    handleErrors(e.getLocalizedMessage());
	    return 2;
	} catch (Exception e) {
	    handleErrors(e.getLocalizedMessage());
	    if (getDebugStatus()) e.printStackTrace();
	    return 2;
	}


	// states are good, let's run the command
	try {
	    // Reached only when parsing succeeded and vObjs holds the single object built for the
	    // task.
	    doOperation();
	} catch (HostException e) {
	    trace("runCommandLine, HostException:  " + e.getLocalizedMessage());
	    handleErrors(e.getLocalizedMessage());
	    exitCode = 2;
	} catch (AdminException e) {
	    trace("runCommandLine, AdminException:  " + e.getLocalizedMessage());
	    handleErrors(e.getLocalizedMessage());
	    exitCode = 2;
	} catch (Exception e) {
	    trace("runCommandLine, Exception:  " + e.getLocalizedMessage());
	    handleErrors(e.getLocalizedMessage());
	    if (getDebugStatus()) e.printStackTrace();
	    exitCode = 2;
	}

	return exitCode;
    } // runCommandLine

    /**
     * Sets an object's DOI and throws an exception if out of range
     * @param prop the string representation of the property
     * @param obj the TemplateData Object
     * @param ipLabelType the ip label type of the template
     */
    private TemplateData setXOptionDOI(String prop,
				       TemplateData obj,
				       String ipLabelType)
	throws HostException {
	    trace("HostMgrTmplCli->setXOptionDOI()");

	    int tDOI = -1;
	    try {
		// A non-numeric value, or one outside the int range, lands here and is reported as an
		// invalid DOI, with MAX_VALID_DOI shown as the limit.
		tDOI = new Integer(prop).intValue();
	    } catch (Exception e) {
		throw new HostException("EXM_CLI_NETTMPL_ERR_INVALID_DOI", String.valueOf(MAX_VALID_DOI));
	    }


	    // The CIPSO range starts at 1 and every other type starts at 0. For example, "0" is
	    // accepted for ripso or none and rejected for cipso.
	    if (ipLabelType.equals(CIPSO_IPLABEL)) {
		if (tDOI < 1 || tDOI > MAX_VALID_DOI) {
		    throw new HostException("EXM_CLI_NETTMPL_ERR_INVALID_DOI_CIPSO", String.valueOf(MAX_VALID_DOI));
		}
	    } else {
		if (tDOI < 0 || tDOI > MAX_VALID_DOI) {
		    throw new HostException("EXM_CLI_NETTMPL_ERR_INVALID_DOI", String.valueOf(MAX_VALID_DOI));
		}
	    }
	    obj.setDoi(prop);
	    return obj;
	}

    /**
     * Sets an object's maximum SL from the given label
     * @param prop the string representation of the property
     * @param obj the TemplateData Object
     */
    private TemplateData setXOptionMaxSl(String prop,
					 TemplateData obj) 
	throws HostException {


	    trace("HostMgrTmplCli->setXOptionMaxSl()");

	    try {
		obj.setMaxSL(checkLabel(prop));
	    } catch (HostException e) {
		throw e;
	    }
	    return obj;
	}

    /**
     * Sets an object's minimum SL from the given label
     * @param prop the string representation of the property
     * @param obj the TemplateData Object
     */
    private TemplateData setXOptionMinSl(String prop,
					 TemplateData obj)
	throws HostException {
	    trace("HostMgrTmplCli->setXOptionMinSl()");

	    try {
		obj.setMinSL(checkLabel(prop));
	    } catch (HostException e) {
		throw e;
	    }
	    return obj;
	}

    /**
     * Sets an object's ripso label and error
     * @param RipsoLabel_SC the name of the Send Class
     * @param RipsoLabel_SPAF the name of the Send PAF
     * @param RipsoLabel_RPAF the name of the Return PAF
     * @param obj the TemplateData Object
     * @param ipLabelType the ip label type of the template
     */
    private TemplateData setXOptionRipso(String RipsoLabel_SC,
					 String RipsoLabel_SPAF,
					 String RipsoLabel_RPAF,
					 TemplateData obj,
					 String ipLabelType)
	throws HostException {


	    trace("HostMgrTmplCli->setXOptionRispo()");

	    //  translate the info passed in into the hex values
	    //  needed for each, from the array.  If the host's label
	    //  type was to be ripso, then need these last two
	
	    trace("ipLabel = " + ipLabelType);

	    //   If we're supposed to be getting ripso stuff
	    if (ipLabelType.equals(RIPSO_IPLABEL)) {

		// A ripso template needs all three names. Each one must match a list entry exactly,
		// including case and spacing.
		if (RipsoLabel_SC == null || RipsoLabel_SPAF == null || RipsoLabel_RPAF == null) {
		    throw new HostException("EXM_CLI_NETTMPL_ERR_RIPSO_NEEDED");
		}
	    
		int sendClassIndex = -1;
		int sendPafIndex = -1;
		int returnPafIndex = -1;
		    
		for (int ri=0; ri < ripsoSendClassList.length; ri++) {
		    if (RipsoLabel_SC.equals(ripsoSendClassList[ri])) {
			sendClassIndex = ri;
			break;
		    }
		}
		if (sendClassIndex == -1) {
		    throw new HostException("EXM_CLI_NETTMPL_ERR_RIPSO_SEND_CLASS", RipsoLabel_SC);
		}

		for (int ri=0; ri < ripsoPAFList.length; ri++) {
		    if (RipsoLabel_SPAF.equals(ripsoPAFList[ri])) {
			sendPafIndex = ri;
			break;
		    }
		}
		if (sendPafIndex == -1) {
		    throw new HostException("EXM_CLI_NETTMPL_ERR_RIPSO_SEND_PAF", RipsoLabel_SPAF);
		}

		for (int ri=0; ri < ripsoPAFList.length; ri++) {
		    if (RipsoLabel_RPAF.equals(ripsoPAFList[ri])) {
			returnPafIndex = ri;
			break;
		    }
		}
		if (returnPafIndex == -1) {
		    throw new HostException("EXM_CLI_NETTMPL_ERR_RIPSO_RETURN_PAF", RipsoLabel_RPAF);
		}

		// The stored label is the send class hex, a single space, then the send PAF hex.
		// parseModXOptions splits on that space, so the separator must stay a single space.
		obj.setRipsoLabel(ripsoSendClassHexList[sendClassIndex] + " " +
				  ripsoPAFHexList[sendPafIndex]);
		obj.setRipsoError(ripsoPAFHexList[returnPafIndex]);

	    } else {
		// fail if ripso options are set
		if ( RipsoLabel_SC != null ||
		     RipsoLabel_SPAF != null ||
		     RipsoLabel_RPAF != null ) {
		    throw new HostException("EXM_CLI_NETTMPL_ERR_RIPSO_NOT_NEEDED");
		}
		// For any non-ripso type both fields are set to the literal "empty", which overwrites any
		// ripso values held before.
		obj.setRipsoLabel("empty");
		obj.setRipsoError("empty");
	    }
	    return obj;
	}

    /**
     * looks up all the properties associated with an object
     */
    public void viewObjectProps()
	throws Exception {
	    TemplateData viewObj = null;
	    
	    trace("in HostMgrTmplCli->viewObjectProps()");
	    
	    try {
		if (getHostMgr() == null) {
		    trace("in viewObjectProps:  hostmgr is null!");
		    throw new HostException("EXM_CLI_NO_SERVICE");
		}
		
		// This lists every template. The name option parsed for the view task does not narrow the
		// output.
		vObjs = getHostMgr().listTemplates();
		Enumeration e = vObjs.elements();
		while (e.hasMoreElements()) { 
		    viewObj = (TemplateData) e.nextElement();
		    viewUserOutput(viewObj);
		}
	    } catch (Exception e) {
		trace("exception in viewObjectProps(): " + e.getMessage());
		if (getDebugStatus()) e.printStackTrace();
		throw e;
	    }
	} // viewObjectProps

    /** 
     * shows of the properties of a TemplateData Object
     * @param obj the object to tabular to screen
     */
    public void viewUserOutput(TemplateData obj) 
      throws Exception {
	trace("in HostMgrTmplCli->viewUserOutput");
	
	// Output goes to System.out, not to the stdout stream passed to runCommandLine. Fields that
	// are null are skipped.
	System.out.println("Template Name:        " + obj.getTemplateName());
	String strTmp = null;

	if ((strTmp = obj.getHostType()) != null)
	    System.out.println("  Host Type:          " + strTmp);

	if ((strTmp = obj.getMinSL()) != null)
	    System.out.println("  Minimum Label:      " + strTmp);

	if ((strTmp = obj.getMaxSL()) != null)
	    System.out.println("  Maximum Label:      " + strTmp);

	if ((strTmp = obj.getDefLabel()) != null)
	    System.out.println("  Default Label:      " + strTmp);

	if ((strTmp = obj.getDefClearance()) != null)
	    System.out.println("  Default Clearance:  " + strTmp);

	if ((strTmp = obj.getForcedPrivsAsString()) != null)
	    System.out.println("  Forced Privileges:  " + strTmp);

	if ((strTmp = obj.getAllowedPrivsAsString()) != null)
	    System.out.println("  Allowed Privileges: " + strTmp);


	if ((strTmp = obj.getIPLabel()) != null)
	    System.out.println("  IP Label:           " + strTmp);
	

	if ((strTmp = obj.getRipsoLabel()) != null)
	    System.out.println("  Ripso Label:        " + strTmp);

	if ((strTmp = obj.getRipsoError()) != null)
	    System.out.println("  Ripso Error:        " + strTmp);

	if ((strTmp = obj.getDoi()) != null)
	    System.out.println("  DOI:                " + strTmp);
	
    }
}
