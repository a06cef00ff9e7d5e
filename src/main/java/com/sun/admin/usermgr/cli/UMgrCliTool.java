package com.sun.admin.usermgr.cli;

import com.sun.admin.cis.common.AdminCommonTools;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.cis.common.IClientResource;
import com.sun.admin.cis.common.VCommonInfo;
import com.sun.admin.usermgr.client.ApplicationContext;
import com.sun.admin.usermgr.client.ServiceWrapper;
import com.sun.admin.usermgr.common.SolGroupAttr;
import com.sun.admin.usermgr.common.SolHomedirAttr;
import com.sun.admin.usermgr.common.SolPasswordAttr;
import com.sun.admin.usermgr.common.SolServicesAttr;
import com.sun.admin.usermgr.common.UserException;
import com.sun.admin.usermgr.common.UserObj;
import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolContext;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VException;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.util.ResourceManager;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *  Base class for the command line user manager tools.
 *  The operation to run is selected through setTaskOperation() or
 *  setOperation() and dispatched by doOperation().  The single and
 *  multiple object operations are empty here and meant to be
 *  overridden by subclasses.
 */
public class UMgrCliTool extends Object implements Tool, IClientResource {
    /* single object operations */
    static public final int SINGLE_ADD = 0;
    static public final int SINGLE_DELETE = 1;
    static public final int SINGLE_MODIFY = 2;
    static public final int SINGLE_VIEW = 3;
    /* multiple object operations */
    static public final int MULTI_ADD = 4;
    static public final int MULTI_DELETE = 5;
    static public final int MULTI_MODIFY = 6;

    /* supported data file types */
    static public final int PASSWD_DATAFILE = 0;
    static public final int MUTX_DATAFILE = 1;
    /**
     * -1 means no operation has been selected yet.
     */
    private int iOperation = -1;
    private int iDataFileType = PASSWD_DATAFILE;
    private boolean bDebug = false;
    private String strInputFile = "";
    private String strLogFile = "";
    private ServiceWrapper userMgr = null;
    private VConsoleProperties properties = null;
    private boolean bRunning = false;
    private ToolInfrastructure infrastructure = null;
    private ResourceBundle resourceBundle = null;
    private ResourceBundle cisBundle = null;
    private Vector vUserObjs = new Vector();
    private ApplicationContext applicationContext = null;

    /**
     * Default constructor
     */
    public UMgrCliTool() {
        // bDebug is still false here, so this trace never prints. Only traces after the property
        // check below can appear.
        trace("enterred in UMgrCliTool constructor");
        try {
            cisBundle = ResourceManager.getBundle(
                            VCommonInfo.resourceClass, getClass());
        } catch (Exception e) {
            e.printStackTrace();
            // A failed bundle load leaves cisBundle null, so users of getCisBundle must allow for
            // null.
            cisBundle = null;
        }
        String debugOn = System.getProperty("usermgr.Debugging");
        if (debugOn != null) {
            // The match is exact and case sensitive. Any value other than "ON" leaves debugging
            // off.
            if (debugOn.equals("ON")) {
                setDebugStatus(true);
                trace("Debugging enabled");
            }
        }
        trace("leaving UMgrCliTool constructor");
    }


    public void addConsoleActionListener(VConsoleActionListener l){}


    public void addMultiObjects() throws Exception {
    }

    public void addObject() throws Exception {
    }

    /**
     * Add a userobject to the vector of userobjects.
     */
    public void addUserObj(UserObj uObj) {
       vUserObjs.addElement(uObj);
    }

    /**
     * Appends the message to the log file if one is set,
     * otherwise logging is off.
     */
    public void cascade_logging(String msg) {
        trace("in cascade_logging");
        String logfile = getLogFile();

        // The log file is reopened in append mode for each message. Messages are encoded with the
        // platform default charset.
        if ( strLogFile == null || strLogFile.equals("")) {
            trace("cascade_logging:  no log file specified so logging off");
        } else {

            String message = msg + "\n";
            try {
                FileOutputStream tmpOut = new FileOutputStream(logfile, true);
                try {
                    tmpOut.write(message.getBytes());
                } finally {
                    tmpOut.close();
                }
            } catch (Exception e) {
                trace("Can't open file for logging:  " + logfile);
                // A write failure is reported on stderr and not thrown, so the operation carries
                // on without logging.
                handleErrors("Can't open file for logging:  " + logfile);
            }
            trace("cascade_logging to file:  " + message);
        }
     }


    /**
     * Appends the message to the log file if one is set, optionally
     * prefixed with the date and the management server.
     */
   public void cascade_logging(String msg, boolean logdatetime) {
        trace("in cascade_logging");
        String logfile = getLogFile();
        String message = "";
        if (logdatetime) {
            // With logdatetime true, setToolContext must have been called, or
            // getApplicationContext() returns null. The management server is looked up even when
            // no log file is set.
            message = getDate() + " " +
                getApplicationContext().getMgmtServer() +
                ":  " + msg;
        } else {
            message = msg;
        }
        if ( strLogFile == null || strLogFile.equals("")) {
            trace("cascade_logging:  no log file specified so logging off");
        } else {
            message = message + "\n";
            try {
                FileOutputStream tmpOut = new FileOutputStream(logfile, true);
                try {
                    tmpOut.write(message.getBytes());
                } finally {
                    tmpOut.close();
                }
            } catch (Exception e) {
                trace("Can't open file for logging:  " + logfile);
                handleErrors("Can't open file for logging:  " + logfile);
            }
            trace("cascade_logging to file:  " + message);
        }
     }


    public void deleteMultiObjects() throws Exception {
    }

    public void deleteObject() throws Exception {
    }

    public void destroy(){}

    /**
     * Based on the iOperation field runs the needed Operation.
     *  by calling methods defined in this file.  The iOperation is
     * set by likewise named accessors.
     */
    public void doOperation() throws Exception {
        // iOperation starts at -1, and any value outside the seven constants falls through, so
        // nothing runs.
        switch(iOperation) {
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
            case MULTI_ADD:
                addMultiObjects();
                break;
            case MULTI_DELETE:
                deleteMultiObjects();
                break;
            case MULTI_MODIFY:
                modifyMultiObjects();
                break;
        }
    }

    /**
     * Gets the Application Context
     */
    public ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    /**
     * Gets the username authenticated as by infrastructure.
     */
    public String getAuthenticatedUser() {
        String name = null;
        // Requires init to have stored the infrastructure. Returns null when no identity is
        // available.
        VIdentity identity = infrastructure.getIdentity();
        if (identity != null)
            name = identity.getName();
        return name;
    }

    public ResourceBundle getCisBundle() {
        return cisBundle;
    }

    /**
     * Gets the DataFileType.  One of PASSWD_DATAFILE or MUTX_DATAFILE.
     */
    public int getDataFileType() {
       return iDataFileType;
    }

    public String getDate() {
        long datetime = System.currentTimeMillis();
        Date today = new Date(datetime);
        return today.toString();
    }

    /**
     * Gets the boolean debug value, which enables the trace output.
     * It is set from the usermgr.Debugging system property.
     */
    public boolean getDebugStatus() {
       return bDebug;
    }

    /**
     * gets the input data file location.
     */
    public String getInputDataFile() {
       return strInputFile;
    }

    /**
     * Gets the log file location.
     */
    public String getLogFile() {
        return strLogFile;
    }

    /**
     * gets the Management Server name.
     */
    public String getMgmtServer() {
        // Needs setToolContext to have been called first.
        return applicationContext.getMgmtServer();
    }

    /**
     * gets the defined operation type.
     */
    public int getOperation() {
       return iOperation;
    }

    /**
     * gets the defined operation type as a string.
     */
    public String getOperationType() {
        String strOpType = "";
        // An unset or unknown operation yields the empty string.
        switch(iOperation) {
            case SINGLE_ADD:
                 strOpType ="Add User";
                 break;
            case SINGLE_DELETE:
                 strOpType ="Delete User";
                 break;
            case SINGLE_MODIFY:
                 strOpType ="Modify User";
                 break;
            case SINGLE_VIEW:
                 strOpType ="Single View";
                 break;
            case MULTI_ADD:
                 strOpType ="Multi Add";
                 break;
            case MULTI_DELETE:
                 strOpType ="Multi Delete";
                 break;
            case MULTI_MODIFY:
                 strOpType ="Multi Modify";
                 break;
        }
       return strOpType;
    }

    public VConsoleProperties getProperties() {
        return properties;
    }

    public ResourceBundle getResourceBundle() {
        return resourceBundle;
    }

    public VScopeNode getScopeNode(){
        return null;
    }

    public ToolInfrastructure getToolInfrastructure() {
        return infrastructure;
    }


    /**
     * Gets the service wrapper used for user management.
     */
    public ServiceWrapper getUserMgr() {
        return userMgr;
    }

    /**
     * gets the vector of UserObjs
     */
    public Vector getUserObjs() {
        // This is the live vector, so changes made through it affect this tool's list.
        return vUserObjs;
    }


    public void giveNoBundleMessage(){
        System.err.println(
            "This tool was not able to load it\'s resource strings.");
        System.err.println(
            "This could be a temporary situation. Try again.");
        System.err.println(
            "If this problem persists, refer to the Log Viewer and ");
        System.err.println(
            "contact your Sun Microsystems support provider.");

    }

    /**
     * Prints the error message to stderr.
     */
    public void handleErrors(String msg) {
        System.err.println(msg);
    }

    /**
     * Initializes the tool from the infrastructure and obtains the
     * service wrapper.  On failure the error is printed and a
     * CriticalStopException is thrown so that the tool fails on startup.
     */
    public void init(ToolInfrastructure in) throws CriticalStopException {
        trace("enterred UMgrCliTool.init() ");
        infrastructure = in;
        try {
            trace("calling applicationContext.getServiceWrapper()");
            // applicationContext exists only after setToolContext, so that must run before init.
            // Otherwise the NullPointerException is caught below and reported as EXM_NO_CIMOM.
            userMgr = applicationContext.getServiceWrapper(infrastructure);
            trace("done calling applicationContext.getServiceWrapper()");
        } catch (UserException uE) {
            handleErrors(uE.getLocalizedMessage());
            throw new CriticalStopException(uE.getLocalizedMessage());
        } catch (Exception e) {
            // The EXM_NO_CIMOM text is printed to stderr, but the thrown CriticalStopException
            // carries the original exception's message.
            UserException ue = new UserException("EXM_NO_CIMOM");
            handleErrors(ue.getLocalizedMessage());
            throw new CriticalStopException(e.getLocalizedMessage());
        }
        // Tracing is opened only after the service wrapper was obtained, because both catch
        // branches leave by throwing.
        AdminCommonTools.CMN_TraceOpen(2, "stdout");
        trace("leaving UMgrCliTool.init() ");
    }


    /**
     * True if the application is set to cli localScope.
     * False otherwise.
     */
    public boolean isLocalScope() {
        // Needs setToolContext to have been called first.
        return applicationContext.isLocalScope();
    }


    /**
     * Prints the message to stdout regardless of the logging settings.
     */
    public void logit(String message) {
       System.out.println(message);
    }

    public void modifyMultiObjects() throws Exception {
    }

    public void modifyObject() throws Exception {
    }

    /**
     * Parses one colon delimited passwd style line ordered like so:
     * user:password:uid:gid:comment:homedir:shell:fullname
     */
    public UserObj parseLineForUserInfo(String strLine)
        throws UserException {
        String user = "";
        String password = "";
        String uid = "";
        String gid = "";
        String comment = "";
        String homedir = "";
        String shell = "";
        String fullname = "";
        UserObj uObj = new UserObj();
        int iCntr = 0;

        /**
         * Get the user
         */
        iCntr = strLine.indexOf(":");
        // Each of the first six fields must end with a colon. If one is missing, indexOf returns
        // -1 and substring(0, -1) throws StringIndexOutOfBoundsException, not UserException.
        user = strLine.substring(0,iCntr);
        strLine = strLine.substring(iCntr+1);
        uObj.setUserName(user);
            trace("in parseLineForUserInfo: user:  " + user);

        /**
         * Get the password
         */
        iCntr = strLine.indexOf(":");
        // The password is trimmed, unlike the other fields. It is applied only when
        // CheckSyntax.isPasswordLenOK accepts it; otherwise the object gets no password attribute
        // from this line. It is treated as cleartext, so it goes through the service wrapper, and
        // init must have set userMgr first.
        password = strLine.substring(0,iCntr).trim();
        strLine = strLine.substring(iCntr+1);
        if(CheckSyntax.isPasswordLenOK(password)) {
              uObj = setUserPasswd(password, uObj, false);
        }

        /**
         * get the UID
         */
        iCntr = strLine.indexOf(":");
        uid = strLine.substring(0,iCntr);
        strLine = strLine.substring(iCntr+1);
        uObj.setUserID(uid);

        /**
         * Get the Primary Group
         */
        iCntr = strLine.indexOf(":");
        gid = strLine.substring(0,iCntr);
        strLine = strLine.substring(iCntr+1);

        SolGroupAttr solGroupAttr = new SolGroupAttr();
        solGroupAttr.setPrimaryGroup(gid);
        uObj.setSolGroupAttr(solGroupAttr);

        /**
         * Get the Comment
         */
        iCntr = strLine.indexOf(":");
        comment = strLine.substring(0,iCntr);
        strLine = strLine.substring(iCntr+1);
        uObj.setUserDescription(comment);

        /**
         * Get the Home Dir
         */
        iCntr = strLine.indexOf(":");
        homedir = strLine.substring(0,iCntr);
        strLine = strLine.substring(iCntr+1);

        SolHomedirAttr homeDirData = new SolHomedirAttr();
        homeDirData.setPathname(homedir);
        uObj.setSolHomedirAttr(homeDirData);

        /**
         * Get the Shell
         * The fullname is optional; without a further colon delimiter
         * the rest of the line is the shell.
         */
        iCntr = strLine.indexOf(":");
        // With no colon after the home dir field, the rest of the line is the shell and the full
        // name stays unset. For example, "jdoe:pw:1001:10:dev:/home/jdoe:/bin/sh" gives shell
        // "/bin/sh". Adding ":John Doe" to that line sets the full name to "John Doe". Everything
        // after the seventh colon, further colons included, becomes the full name.
        if (iCntr == -1) {
            SolServicesAttr solServicesAttr = new SolServicesAttr();
            solServicesAttr.setInitialShell(strLine);
            uObj.setSolServicesAttr(solServicesAttr);
        } else {
            shell = strLine.substring(0,iCntr);
            strLine = strLine.substring(iCntr+1);
            SolServicesAttr solServicesAttr = new SolServicesAttr();

            solServicesAttr.setInitialShell(shell);
            uObj.setSolServicesAttr(solServicesAttr);

            fullname = strLine;
            uObj.setUserFullName(fullname);
        }

        return uObj;
    }


    /**
     * This debug method, prints the stack sequence of the
     * exception if the system property is set with usermgr.Debugging
     */
    public void printDebugStack(Exception e) {
        if (getDebugStatus()) {
            e.printStackTrace();
        }
    }

    /**
     * This debug method, prints the stack sequence of the
     * exception if the system property is set with usermgr.Debugging
     */
    public void printDebugStack(Throwable t) {
        if (getDebugStatus()) {
            t.printStackTrace();
        }
    }

    public int runCommandLine(String [] args, InputStream stdinp, PrintStream stdoutp,
                   PrintStream stderrp){
        // Always reports 0; this base class parses no arguments.
        return 0;
    }

    public void setCisBundle(ResourceBundle bundle) {
        cisBundle = bundle;
    }

    /**
     * This method allows the user to define the type of datafile
     * being relied on.
     */
    public void setDataFileType(int iDFType) {
       iDataFileType = iDFType;
    }

    /**
     * sets the boolean debug value.
     */
    public void setDebugStatus(boolean bTest) {
       bDebug = bTest;
    }

    /**
     * Sets the input data file location.
     * This is input by the user.
     */
    public void setInputDataFile(String inpFile) {
       trace("read in input_file:  " + inpFile);
       strInputFile = inpFile;
    }

    /**
     * Sets the log file location.
     * This is input by the user.
     */
    public void setLogFile(String logfile) {
        trace("read in logfile:  " + logfile);
        strLogFile = logfile;
    }

    /**
     * sets the defined operation type to one of the
     * defined values: the add/delete/modify operations
     * for single or multiple objects as well as a view operation.
     */
    public void setOperation(int iOpType) {
        iOperation = iOpType;
    }

    public void setProperties(VConsoleProperties properties) {
        trace("UMgrCliTool.setProperties");
        this.properties = properties;
    }

    public void setResourceBundle(ResourceBundle bundle) {
        resourceBundle = bundle;
    }

    /*
     * set task operations based on command line interaction.
     *
     * each option sets iOperation to the value of the matching
     * static constant.
     */
    public void setTaskOperation(char clopt) {
        // An unrecognized option leaves iOperation unchanged, so an earlier selection stays in
        // effect.
        switch (clopt) {
            /*
             * only upper case options are recognized
             */
            case 'A':
               iOperation = SINGLE_ADD;
               trace("RECOGNIZED ACTION: ADDING ONE OBJECT");
               break;
            case 'M':
               iOperation = SINGLE_MODIFY;
               trace("RECOGNIZED ACTION: MODIFYING ONE OBJECT");
               break;
            case 'N':
               iOperation = MULTI_MODIFY;
               trace("RECOGNIZED ACTION: MODIFYING MULTIPLE OBJECTS");
               break;
            case 'R':
               iOperation = MULTI_ADD;
               trace("RECOGNIZED ACTION: ADDING MULTIPLE OBJECT");
               break;
            // Viewing has only a single object form; there is no multiple object view constant.
            case 'V':
               iOperation = SINGLE_VIEW;
               trace("RECOGNIZED ACTION: viewing a list of objects");
               break;
            case 'X':
               iOperation = SINGLE_DELETE;
               trace("RECOGNIZED ACTION: DELETING ONE OBJECT");
               break;
            case 'Y':
               iOperation = MULTI_DELETE;
               trace("RECOGNIZED ACTION: DELETING MULTIPLE OBJECT");
               break;
            default:
               break;
        }
    }

    public void setToolContext(ToolContext ctx)
    {
       applicationContext = new ApplicationContext(this, ctx);
    }

    /**
     * sets the service wrapper used for user management.
     */
    public void setUserMgr( ServiceWrapper userMgr) {
        this.userMgr = userMgr;
    }

    /**
     * sets the vector of UserObjs.
     */
    public void setUserObjs(Vector vUOs) {
        // The given vector is used as is, so later changes by the caller are visible here.
        vUserObjs = vUOs;
    }

    /**
     * given a UserObj sets the password and returns the object.
     */
    protected UserObj setUserPasswd(String tmpPass, UserObj uObj,
                                    boolean isEncrypted) throws UserException {

        // An existing password attribute is reused, so fields already set on it are kept.
        SolPasswordAttr solPasswordAttr = uObj.getSolPasswordAttr();
        if (solPasswordAttr == null) {
            solPasswordAttr = new SolPasswordAttr();
        }

        // An encrypted value is stored as given. An empty or null value in either mode marks the
        // user as having no password and not needing to change it.
        if (isEncrypted) {
            if (tmpPass == null || tmpPass.equals("")) {
                solPasswordAttr.setHasPassword(false);
                solPasswordAttr.setChangePassword(false);
            } else {
                solPasswordAttr.setHasPassword(true);
                solPasswordAttr.setChangePassword(true);
                solPasswordAttr.setUnixEPasswd(tmpPass);
            }
            uObj.setSolPasswordAttr(solPasswordAttr);
        } else {
            if (tmpPass == null || tmpPass.equals("")) {
                solPasswordAttr.setHasPassword(false);
                solPasswordAttr.setChangePassword(false);
                uObj.setSolPasswordAttr(solPasswordAttr);
            } else {
                solPasswordAttr.setChangePassword(true);
                uObj.setSolPasswordAttr(solPasswordAttr);
                try {
                    // The object returned by the service wrapper replaces uObj. Callers must use
                    // this method's return value, not the object they passed in.
                    uObj = getUserMgr().setUpPassword(tmpPass,uObj);
                } catch (Exception e) {
                    printDebugStack(e);
                    // Any failure from the wrapper is reported only as EXM_CLI_USER_BADPWD. The
                    // original stack is printed only when debugging is on.
                    throw new UserException("EXM_CLI_USER_BADPWD");
                }
            }
        }

        return uObj;
    }

    public void start() {
        bRunning = true;
        trace("UMgrCliTool.start");
    }

    public void stop() {
        bRunning = false;
    }

    /**
     * Prints the message to stdout when debugging is enabled.
     */
    public void trace(String tmp) {
        if (getDebugStatus()) {
            System.out.println(tmp);
        }
    }

    public void viewObjectProps() throws Exception {
    }
}
