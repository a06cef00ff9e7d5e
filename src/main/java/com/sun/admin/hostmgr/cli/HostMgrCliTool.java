package com.sun.admin.hostmgr.cli;

import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.IClientResource;
import com.sun.admin.cis.common.VCommonInfo;
import com.sun.admin.hostmgr.client.ApplicationContext;
import com.sun.admin.hostmgr.client.ServiceWrapper;
import com.sun.admin.hostmgr.common.HostException;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ResourceManager;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

/*
*
*  HostMgrCliTool is the base tool for the host manager command line interfaces.
*  It handles the log file, debug output and the context management
*  for the local clis. 
*
* 
*/


public class HostMgrCliTool implements com.sun.management.viper.Tool, IClientResource {

/******************************************************************
  Class Constants
******************************************************************/
    public final static int SINGLE_ADD  = 0;
    /**
     * These values are the cases handled by doOperation, getOperationType and setTaskOperation.
     * iOperation uses -1 for "not set".
     */
    public final static int SINGLE_DELETE = 1;
    public final static int SINGLE_MODIFY = 2;
    public final static int SINGLE_VIEW = 3;



/******************************************************************
  Class Members
******************************************************************/
    // Operation property: Single Add, Single Delete, Single Modify, Single View
    private int iOperation = -1;
    /**
     * This gates both trace and printDebugStack output.
     */
    private boolean bDebug = false;

    private String strInputFile = "";
    private String strLogFile = "";

    // Our communicator to the remote server class
    private ServiceWrapper hostMgr = null;

    // Copy of the properties sent by the console.
    private VConsoleProperties properties = null;

    // a variable to hold the running state
    private boolean bRunning = false;

    private ToolInfrastructure infrastructure = null;

    private java.util.ResourceBundle resourceBundle = null;
    private java.util.ResourceBundle cisBundle = null;

    // Holds the application information, created from the tool context
    private ApplicationContext applicationContext = null;



/******************************************************************
 * Loads the common resource bundle and turns on debugging when the
 * hostmgr.Debugging property is ON.
 ******************************************************************/
public HostMgrCliTool() {
    // This trace never prints, because debugging is only switched on further down, once
    // hostmgr.Debugging has been read.
    trace("enterred in HostMgrCliTool constructor");

    try {
        // On failure cisBundle stays null, so any code reading getCisBundle() must allow for null;
        // giveNoBundleMessage covers that case.
        cisBundle = ResourceManager.getBundle(VCommonInfo.resourceClass, this.getClass());
    } catch (Exception e) {
        e.printStackTrace();
        cisBundle = null;
    } // end catch

    String strDebug = System.getProperty("hostmgr.Debugging");
    // Only the exact, case-sensitive value "ON" enables debugging; "on" or "true" leave it off.
    if ((strDebug != null) && (strDebug.equals("ON"))) {
        setDebugStatus(true);
        trace("Debugging enabled");
    } // end if

    trace("leaving HostMgrCliTool constructor");
} // end HostMgrCliTool



/******************************************************************
 * This method adds a listener to use when a VConsoleAction is
 * fired.  
 ******************************************************************/
public void addConsoleActionListener(VConsoleActionListener actionListener) {
} // end addConsoleActionListener

/**
 * Hook dispatched by doOperation for SINGLE_ADD; the base implementation does nothing.
 */
public void addObject() throws Exception {
} // end addObject

public void cascade_logging(String strData) {
    String strFileName = "";
    String strMsg = "";

    trace("in cascade_logging");
	strFileName = getLogFile();

	if ((strLogFile == null) || (strLogFile.equals(""))) {
		trace("cascade_logging:  no log file specified so logging off");
		return;
	} // end if

    strMsg = strData + "\n";

	try { 
	  FileOutputStream fOut = new FileOutputStream(strFileName, true);
	  try {
        fOut.write(strMsg.getBytes());
	  } finally {
	    fOut.close();
	  }
	} catch (Exception e1) {
	  trace("Can't open file for logging:  "+strFileName);
	  handleErrors("Can't open file for logging:  "+strFileName);
 	} // end catch 

    trace("cascade_logging to file:  "+strMsg);
    return;
}// end cascade_logging

public void cascade_logging(String strData, boolean bAddDate) {
    String strFileName = "";
    String strMsg = "";

    trace("in cascade_logging");

    if (bAddDate) {
		// The date prefix is built before the log file check, so a true bAddDate needs
		// setToolContext to have been called first, even when logging is off.
		strData = getDate()+" "+getApplicationContext().getMgmtServer()+":  "+strData;
	} // end if

	strFileName = getLogFile();

	// strLogFile is the same value getLogFile returned above; null or "" turns logging off without
	// any error.
	if ((strLogFile == null) || (strLogFile.equals(""))) {
		trace("cascade_logging:  no log file specified so logging off");
		return;
	} // end if

    strMsg = strData + "\n";

	try { 
	  // The file is opened in append mode and closed on every call, so each line is written before
	  // this method returns.
	  FileOutputStream fOut = new FileOutputStream(strFileName, true);
	  try {
        // getBytes() encodes with the platform default charset.
        fOut.write(strMsg.getBytes());
	  } finally {
	    fOut.close();
	  }
	} catch (Exception e1) {
	  trace("Can't open file for logging:  "+strFileName);
	  handleErrors("Can't open file for logging:  "+strFileName);
 	} // end catch 

    trace("cascade_logging to file:  "+strMsg);
    return;
}// end cascade_logging

/**
 * Hook dispatched by doOperation for SINGLE_DELETE; the base implementation does nothing.
 */
public void deleteObject() throws Exception {
} // end deleteObject





/******************************************************************
 * This method is called by viper when the Application tries to close 
 * the Tool. Nothing needs to be cleaned up here.
 *****************************************************************/
public void destroy() {
} // end destroy




	public void doOperation() throws Exception {
        // The default iOperation of -1, or any value outside 0..3, falls through and does nothing.
        switch (iOperation) {
            case SINGLE_ADD:
                addObject(); 
                break;
            case SINGLE_DELETE:
                deleteObject();   
                break;
            case SINGLE_MODIFY:
                modifyObject();  
                break;
			case SINGLE_VIEW:
				viewObjectProps();
				break;
        } // end switch
    } // end doOperation


public com.sun.admin.hostmgr.client.ApplicationContext getApplicationContext() {
    return applicationContext;
} // end getApplicationContext



/******************************************************************
 * This method returns the name of the current Admin Server 
 * authenticated user. 
 *****************************************************************/
   public String getAuthenticatedUser() {
        String strUser = null;
        // infrastructure is only set in init, so this must not be called before init. Returns null
        // when there is no identity.
        com.sun.management.viper.VIdentity viperIdentity = infrastructure.getIdentity();
        if (viperIdentity != null)
            strUser = viperIdentity.getName();

        return strUser;
    } // end getAuthenticatedUser



public java.util.ResourceBundle getCisBundle() {
    return cisBundle;
} // end getCisBundle

public String getDate() {

     long lTimeNow = System.currentTimeMillis();
	 // The Date.toString() format is used, in the default time zone.
	 return new java.util.Date(lTimeNow).toString();

} // end getdate

public boolean getDebugStatus() {
	return bDebug;
} // end getDebugStatus

public ServiceWrapper getHostMgr() {
	return hostMgr;
} // end getHostMgr

public String getLogFile() {
	return strLogFile;
} // end getLogFile

public String getMgmtServer() {
    // This needs setToolContext to have been called, or applicationContext is null.
    return applicationContext.getMgmtServer();
} // end getMgmtServer

public int getOperation() {
	return iOperation;
} // end getOperation

public String getOperationType() {
	String strOp="";
	// An unset or unknown operation gives "".
	switch (iOperation) {
      case SINGLE_ADD:
        strOp = "Add Object";
        break;
      case SINGLE_DELETE:
        strOp = "Delete Object";
        break;
      case SINGLE_MODIFY:
        strOp = "Modify Object";
        break;
	  case SINGLE_VIEW:
		 strOp = "Single View";
		 break;
	} // end switch

	return strOp;

} // end getOperationType

/******************************************************************
 * This method is called by viper to get the current property set.
 *
 *******************************************************************/
   public VConsoleProperties getProperties() {
        return properties;
    } // end getProperties 


public java.util.ResourceBundle getResourceBundle() {
    return resourceBundle;
} // end getResourceBundle

public VScopeNode getScopeNode() {
    return null;
} // end getScopeNode
public ToolInfrastructure getToolInfrastructure() {
    return infrastructure;
} // end getToolInfrastructure


public void giveNoBundleMessage() {
    System.err.println("This tool was not able to load it's resource strings.");
    System.err.println("This could be a temporary situation. Try again.");
    System.err.println("If this problem persists, refer to the Log Viewer and ");
    System.err.println("contact your Sun Microsystems support provider.");
} // end Give No Bundle Message



public void handleErrors(String strOutput) {
    System.err.println(strOutput);
} // end handleErrors

// Keeps the infrastructure and obtains the service wrapper for the host manager.
public void init(ToolInfrastructure toolInfrastructure)
                throws com.sun.management.viper.CriticalStopException {

	trace("enterred HostMgrCliTool.init() ");

	this.infrastructure = toolInfrastructure;

	try {
        // Get an HostMgr object, to us later
        trace("calling applicationContext.getServiceWrapper()");
        // applicationContext is only set by setToolContext, which must therefore run before init.
        // Otherwise the NullPointerException is caught below and reported as EXM_NO_CIMOM.
        hostMgr = applicationContext.getServiceWrapper(toolInfrastructure);
        trace("done calling applicationContext.getServiceWrapper()");

    } catch (HostException iEx) {
	    handleErrors(iEx.getLocalizedMessage());
        throw new com.sun.management.viper.CriticalStopException(iEx.getLocalizedMessage());
	} catch (Exception iEx) {
		// The user sees the localized EXM_NO_CIMOM text, while the thrown exception carries the
		// original message.
		HostException hEx = new HostException("EXM_NO_CIMOM");
		handleErrors(hEx.getLocalizedMessage());
        throw new com.sun.management.viper.CriticalStopException(iEx.getLocalizedMessage());
	}

	// trace output to stdout
	AdminCommonTools.CMN_TraceOpen(2, "stdout");

	trace("leaving HostMgrCliTool.init() ");

} // end init



public void logit(String strData) {
	System.out.println(strData);

} // end logit




/**
 * Hook dispatched by doOperation for SINGLE_MODIFY; the base implementation does nothing.
 */
public void modifyObject() throws Exception {
} // end modifyObject




public void printDebugStack(Exception iEx) {
    if (getDebugStatus()) {
	    iEx.printStackTrace();
	} // end if
} // end printDebugStack

public void printDebugStack(Throwable thrown) {
    if (getDebugStatus()) {
	    thrown.printStackTrace();
	} // end if
} // end printDebugStack

/**
 * The base implementation reads no arguments and always returns 0.
 */
public int runCommandLine(String[] args, InputStream inStream, PrintStream outStream, PrintStream errStream) {
	return 0;
} // end runCommandLine

public void setCisBundle(java.util.ResourceBundle bundle) {
    // set the cis bundle
    cisBundle = bundle;
} // end setCisBundle

public void setDebugStatus(boolean bValue) {
	bDebug = bValue;
} // end setDebugStatus

public void setHostMgr(ServiceWrapper wrapper) {
	hostMgr = wrapper;
} // end setHostMgr

public void setLogFile(String strFile) {

	trace("read in logfile:  "+strFile);
	// An empty or null value turns cascade_logging off.
	strLogFile = strFile;

} // end setLogFile


public void setOperation(int iArg) {
	iOperation = iArg;
} // end setOperation


public void setProperties(VConsoleProperties properties) {
	trace("HostMgrCliTool.setProperties");
    this.properties = properties;
} // end setProperties

public void setResourceBundle(java.util.ResourceBundle bundle) {
    this.resourceBundle = bundle;
} // end setResourceBundle

public void setTaskOperation(char cArg) {
	// Only the upper-case letters A, M, V and X are recognised. Any other character leaves the
	// current operation unchanged.
	switch (cArg) {
        case 'A':
            iOperation = SINGLE_ADD;
			trace("RECOGNIZED ACTION: ADDING ONE OBJECT");
            break;
		case 'M':
            iOperation = SINGLE_MODIFY;
			trace("RECOGNIZED ACTION: MODIFYING ONE OBJECT");
            break;
		case 'V':
            iOperation = SINGLE_VIEW;
			trace("RECOGNIZED ACTION: viewing a list of objects");
            break;
		case 'X':
            iOperation = SINGLE_DELETE;
			trace("RECOGNIZED ACTION: DELETING ONE OBJECT");
            break;
		default:
	}  // end switch
} //end  setTaskOperation 

 /******************************************************************
 * Creates the application context from the ToolContext, which
 * includes context information such as the server you are
 * connected to, authentication etc.
 ******************************************************************/
public void setToolContext(com.sun.management.viper.ToolContext toolContext) {
    // This must run before init, getMgmtServer and dated logging, which all read
    // applicationContext.
    applicationContext = new ApplicationContext(this,toolContext);

} // end setToolContext


/*****************************************************************
* This method is called by viper to notify the Tool that processing has
* started.
******************************************************************/
public void start() {
    bRunning = true;
	trace("HostMgrCliTool.start");
} // end start

/*****************************************************************
* This method is called by viper to notify the Tool that it should
* stop.
******************************************************************/
public void stop() {
    // Only the running flag is cleared; nothing is released here.
    bRunning = false;
} // end stop


/**
 * Output goes to stdout, and only when debugging is on.
 */
public void trace(String strData) {
	if (getDebugStatus()) {
		System.out.println(strData);
	} // end if
	return;
} // end trace





/**
 * Hook dispatched by doOperation for SINGLE_VIEW; the base implementation does nothing.
 */
public void viewObjectProps() throws Exception {
} // end viewObjectProps

}// End Class HostMgrCliTool
