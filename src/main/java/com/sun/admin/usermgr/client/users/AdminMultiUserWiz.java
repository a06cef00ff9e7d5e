/*
 * Drives a multi-page wizard for adding many user accounts at once and hands the collected
 * settings to a separate command-line process. The step cards push the user's choices into this
 * object through its setters, and doFinish reads those fields back into a MultiUserXferObj. It
 * fills the per-user lists in one of two ways: from a prefix with a suffix and increment, or from
 * rows loaded from a text file. The object is serialized to a temporary file whose path is passed
 * to UserMgrCli, launched through the console's execConsole. Card help text is loaded on a
 * background thread started in the constructor.
 */
package com.sun.admin.usermgr.client.users;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.AdminSecurityUtil;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.GenInfoPanel;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.usermgr.client.VUserMgr;
import com.sun.admin.usermgr.common.SolHomedirAttr;
import com.sun.admin.usermgr.common.UserException;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.console.gui.wizard.VWizard;
import com.sun.management.viper.util.ResourceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.UIManager;

/**
 * Main wizard class for Multiple User Wizard tool.
 */

public class AdminMultiUserWiz extends VWizard
{
    /**
     * Source of the resource bundle, parent frame, tool infrastructure and application context
     * used throughout; it must be non-null when the constructor runs.
     */
    private VUserMgr theApp = null;
    private ResourceBundle bundle = null;
    /**
     * Combined with "_file" to form the prefix that writeTransferFile passes to
     * File.createTempFile.
     */
    private static final String XFER_FILE = "muxo";
    private static final int XFER_RETRY = 99;

    // card names for all the cards in the
    // multiple add user wizard

    public static final String SEL_METHOD_CARD  = "selectMethodCard";
    public static final String TEXT_FILE_CARD   = "textFileCard";
    public static final String TYPE_NAMES_CARD  = "typeNamesCard";
    public static final String AUTO_NAMES_CARD  = "autoNamesCard";
    public static final String ACCT_INFO_CARD   = "acctInfoCard";
    public static final String PASSWD_CARD      = "passwdCard";
    public static final String PASSWD_OP_CARD   = "passwdOpCard";
    public static final String UID_CARD         = "uidCard";
    public static final String GROUP_CARD       = "groupCard";
    public static final String HOME_DIR_CARD    = "homeDirCard";
    public static final String MAILBOX_CARD     = "mailboxCard";
    public static final String REVIEW_CARD      = "reviewCard";

    public static final String ACCT_NEVER_EXPIRES = "acct_never_expires";
    public static final String ACCT_EXPIRES = "acct_expires";

    /**
     * These fields are read by the help-loading thread, so each must be assigned before loadHelp()
     * is called in the constructor.
     */
    AdminMultiUserSelectMethodStep  selectCard;
    AdminMultiUserFileSelectionStep fileCard;
    AdminMultiUserTypeNamesStep     typeNamesCard;
    AdminMultiUserNumUsersStep      autoNamesCard;
    AdminMultiUserAcctInfoStep      acctInfoCard;
    AdminMultiUserPassWordStep      passwdCard;
    AdminMultiUserPassWordOpStep    passwdOpCard;
    AdminMultiUserUIDStep           uidCard;
    AdminMultiUserGroupStep         groupCard;
    AdminMultiUserHomeDirStep       homeDirCard;
    AdminMultiUserMailBoxStep       mailBoxCard;
    AdminMultiUserReviewStep        reviewCard;

    // Data used by the Tool
    
    private boolean solarisOS = false;
    /**
     * Compared in doFinish against MultiUserXferObj.AMU_USER_NAME_PREFIX and AMU_USER_LIST. With
     * any other value, the names, groups and shells are left unset on the transfer object.
     */
    private int addType;
    /**
     * Each element is a String[] holding the user name at index 0, the full name at 1 and the
     * description at 2. In list mode it must have at least nUsers elements, or doFinish fails when
     * indexing it.
     */
    private Vector vUserData = null;
    private boolean isLocalScope = false;
    /**
     * Sizes every per-user vector built in doFinish. For example, with 3 in prefix mode, each of
     * the description, group and shell vectors gets three copies of the same value.
     */
    private int nUsers = 0;
    private String userPrefix = "";

    /**
     * The suffix and increment reach the transfer object only in prefix mode; list mode sends 1
     * and 1 instead.
     */
    private int userSuffix = 0;
    private int userIncrement = 0;
    private String description = "";
    private String shellPath = "";
    private String acctState = "";
    private String expDate = "";
    /**
     * Held as entered by the password card; doFinish hashes it with AdminSecurityUtil before it
     * goes into the transfer object.
     */
    private String password = "";
    private String mustChange = "";
    private String alertChange = "";
    private String reusePass = "";
    private String expireOn = "";
    private String uid = "";
    private String primaryGroup = "";
    /**
     * Starts as the management server taken in setUpMailContext; the mailbox card can replace it
     * through setMailServer.
     */
    private String server = "";
    private String mailServer = "";
    /**
     * While this equals the default home directory prefix, doFinish does not set a home directory
     * path on the transfer object.
     */
    private String pathname = SolHomedirAttr.DEFAULT_HOME_DIRECTORY_PREFIX;
    private Vector listdata;
    private Vector fileDataVector;
    private Vector storeData;
    private boolean automountHomeDir = true;

    private String AccAvailable = "";
    private GenInfoPanel infoPanel;
    private AdminMultiUserWiz wizard;
    
    /**
     * The order matters: the mail context and bundle are read first, then every card is created,
     * then help loading starts, and only then are the cards registered in the deck.
     */
    public AdminMultiUserWiz(VUserMgr theApp, String title,
        boolean solaris, boolean isLocalScope)
    {
        this.theApp = theApp;
        this.bundle = theApp.getResourceBundle();
        wizard = this;
        infoPanel = new GenInfoPanel(wizard);
        setTitle(title);
        // Calls getApplicationContext() directly, so a null context fails construction here,
        // unlike doFinish, which checks it.
        setUpMailContext();
       
        // The method card's help is loaded on its own here, because the wizard's loadHelp thread
        // covers only the other eleven cards.
        selectCard  = new AdminMultiUserSelectMethodStep(theApp, wizard);
        
        // start background thread to read help files
        selectCard.loadHelp();

        fileCard    = new AdminMultiUserFileSelectionStep(theApp, wizard);
        typeNamesCard  = new AdminMultiUserTypeNamesStep(theApp, wizard);
        autoNamesCard  = new AdminMultiUserNumUsersStep(theApp, wizard);
        acctInfoCard   = new AdminMultiUserAcctInfoStep(theApp, wizard);
        passwdCard     = new AdminMultiUserPassWordStep(theApp, wizard);
        passwdOpCard   = new AdminMultiUserPassWordOpStep(theApp, wizard);
        uidCard        = new AdminMultiUserUIDStep(theApp, wizard);
        groupCard      = new AdminMultiUserGroupStep(theApp, wizard);
        homeDirCard    = new AdminMultiUserHomeDirStep(theApp, wizard);
        mailBoxCard    = new AdminMultiUserMailBoxStep(theApp, wizard);
        reviewCard     = new AdminMultiUserReviewStep(theApp, wizard);
        
        // start background thread to read help files
        loadHelp();
        
        addCard(SEL_METHOD_CARD, selectCard);
        addCard(TEXT_FILE_CARD, fileCard);
        addCard(TYPE_NAMES_CARD, typeNamesCard);
        addCard(AUTO_NAMES_CARD, autoNamesCard);
        addCard(ACCT_INFO_CARD, acctInfoCard);
        addCard(PASSWD_CARD, passwdCard);
        addCard(PASSWD_OP_CARD, passwdOpCard);
        addCard(UID_CARD, uidCard);
        addCard(GROUP_CARD, groupCard);
        addCard(HOME_DIR_CARD, homeDirCard);
        addCard(MAILBOX_CARD, mailBoxCard);
        addCard(REVIEW_CARD, reviewCard);
        // The method selection card is the entry point of the deck.
        setFirst(SEL_METHOD_CARD);
        setShowsSteps(false);
        setUpFileChooserStrings();
        // Captured only to be copied into the transfer object as setAddSolarisUser in doFinish.
        if (solaris)
            solarisOS = true;
    }

    /**
     * Besides closing the wizard on user cancel, doFinish calls this to close the wizard after a
     * successful launch.
     */
    public void cancelWizard()
    {
        super.cancelWizard();
    }

    /**
     * Polls a process until it exits, splitting its output streams into lines that are then passed
     * to trace. Each pass drains whatever bytes are available without blocking. It then calls
     * exitValue, which throws IllegalThreadStateException while the process is still running; that
     * case sleeps 100 ms and loops again. Any other exception is printed and the loop continues.
     */
    private void displayProcessOutput(Process p)
    {

        Vector stdOut = new Vector();
        Vector stdErr = new Vector();
        Vector exceptionData = new Vector();

        InputStream cliIn = p.getInputStream();
        InputStream cliErr = p.getErrorStream();

        // The buffers carry partial lines across polling passes. Text after the last newline is
        // never stored, because the loop stops as soon as exitValue returns.
        boolean sawExit = false;
        StringBuffer so = new StringBuffer("");
        StringBuffer se = new StringBuffer("");


        while (!sawExit)
        {
            try
            {
                // Bytes are cast straight to char, so each byte becomes one character with no
                // charset decoding.
                while (cliIn.available() > 0)
                {
                    char c = (char)cliIn.read();
                    if (c == '\n')
                    {
                        // add line to vector
                        so.append(c);
                        // Stdout lines keep their trailing newline because it is appended before
                        // storing; stderr lines below are stored without it.
                        stdOut.addElement(so.toString());
                        so.setLength(0);
                    }
                    else
                        so.append(c);
                }
                while (cliErr.available() > 0)
                {
                    char c = (char)cliErr.read();
                    if (c == '\n')
                    {
                        // add line to vector
                        stdErr.addElement(se.toString());
                        se.setLength(0);
                    }
                    else
                        se.append(c);
                }
                // Returns normally only once the process has terminated, which ends the outer loop
                // after one final drain of both streams.
                p.exitValue();
                sawExit = true;
            }
            catch(IllegalThreadStateException e)
            {
                try
                {
                    Thread.currentThread().sleep((long)100);
                }
                catch (Exception ie) { }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        // trace is a no-op, so the collected lines have no visible effect.
        for (int i = 0; i < stdOut.size(); i++)
            trace("STDOUT--> " + (String) stdOut.elementAt(i));
        for (int i = 0; i < stdErr.size(); i++)
            trace("STDERR--> " + (String) stdErr.elementAt(i));
    }

    /**
     * launch the user manager CLI to add the users from the transfer file
     */
    public void doFinish()
    {
        // Set when launching the CLI fails, so the success dialog and the closing of the wizard
        // are skipped.
        boolean err = false;
        ToolInfrastructure console =
            theApp.getToolInfrastructure();

        // fill out wbem transfer object
        MultiUserXferObj xferObj = new MultiUserXferObj();
        xferObj.setNumberOfUsers(nUsers);
        xferObj.setHashPswd(AdminSecurityUtil.hashPassword(password));
        xferObj.setInitialUserId(uid);
        xferObj.setHDirServer(server);
        // Requires pathname to be non-null. For example, if the user kept the default prefix, the
        // path stays unset and only the server and automount flag describe the home directory.
        if (!pathname.equals(SolHomedirAttr.DEFAULT_HOME_DIRECTORY_PREFIX))
            xferObj.setHDirPath(pathname);
        xferObj.setHDirAutomount(automountHomeDir);
        xferObj.setMailServer(mailServer);
        xferObj.setPWDExpiresDate(expDate);
        xferObj.setPWDChangeDays(mustChange);
        xferObj.setPWDAlertDays(alertChange);
        xferObj.setPWDReuseDays(reusePass);
        xferObj.setPWDIdleDays(expireOn);
        xferObj.setAddSolarisUser(solarisOS);
        xferObj.setAddType(addType);

        // the prefix type uses the entered namePrefix,
        // the list type uses "user" as a default namePrefix
        if (addType == MultiUserXferObj.AMU_USER_NAME_PREFIX)
        {
            // using text from text card (prefix, suffix, increment)
            trace("doFinish():  add_type == AMU_USER_NAME_PREFIX");
            xferObj.setNamePrefix(userPrefix);
            xferObj.setNameInitialSuffix(userSuffix);
            xferObj.setNameIncrementSuffix(userIncrement);
            // set desc, primary group, unix shell program
            Vector tmp = new Vector(nUsers);
            Vector group = new Vector(nUsers);
            Vector shell = new Vector(nUsers);
            // Every user gets the same description, group and shell. For example, with nUsers 2
            // and shell "/bin/sh", the shell vector is ["/bin/sh", "/bin/sh"].
            for (int i=0;i<nUsers;i++)
            {
                tmp.addElement(description);
                group.addElement(primaryGroup);
                shell.addElement(shellPath);
            }
            xferObj.setUserDescription(tmp);
            xferObj.setPrimaryGroup(group);
            xferObj.setUnixShell(shell);
            Vector names = new Vector(0);
            xferObj.setUserNames(names);
        }
        else if (addType == MultiUserXferObj.AMU_USER_LIST)
        {
            trace("doFinish():  add_type == AMU_USER_LIST");
            // set names, fullname, desc, primary group, unix shell program
            Vector names = new Vector(nUsers);
            Vector group = new Vector(nUsers);
            Vector shell = new Vector(nUsers);
            Vector desc = null;
            Vector fullName = null;
            for (int i=0;i<nUsers;i++)
            {
                // MultiUserXferObj uses Vectors
                String username = ((String [])vUserData.elementAt(i))[0];
                names.addElement(username);
                String fn = ((String [])vUserData.elementAt(i))[1];
                xferObj.addFullName(fn);
                // Overwrites the description field with each row in turn, so after list mode it
                // holds the last row's description.
                description = ((String [])vUserData.elementAt(i))[2];
                xferObj.addUserDescription(description);
                group.addElement(primaryGroup);
                shell.addElement(shellPath);
                trace("user " + username + "\n " + fn + "\n\t" + description +
                    "\n\t" + primaryGroup + "\n\t" + shellPath);
            }
            xferObj.setUserNames(names);
            xferObj.setPrimaryGroup(group);
            xferObj.setUnixShell(shell);

            // namePrefix should be set to something reasonable
            xferObj.setNamePrefix("user");
            xferObj.setNameInitialSuffix(1);
            xferObj.setNameIncrementSuffix(1);
        }
        // must write transfer object into file before calling cli
        String xferFile = null;
        String[] vString = null;
        String newString = null;

        try 
        {
            trace("Calling writeTransferFile()");
            // Must succeed before launch, since the CLI arguments carry the returned file path.
            xferFile = writeTransferFile(xferObj);
            trace("in doFinish(), muxo file is :" + xferFile);
        }
        catch (AdminException aerr)
        {
            // On failure the error is shown and the wizard stays open, so the user can try Finish
            // again.
            new ErrorDialog(theApp.getFrame(), aerr.getLocalizedMessage());
            return ;
        }
        // launch the user manager CLI through the console
        String[] tmpArray1 = null;
        String[] tmpArray2 = null;
        String scopeName = null;
        AdminMgmtScope scope = null;
        // Without an application context, scope and scopeName stay null and are passed to
        // execConsole as null.
        if (theApp.getApplicationContext() != null)
        {
            scope = theApp.getApplicationContext().getMgmtScope();
            scopeName = scope.getMgmtServerNameWithPort();
        }

        //  start the CLI
        Properties cliProps = new Properties();
	// These properties are handed to the CLI process, selecting the Wbem service type and turning
	// debugging on.
	cliProps.setProperty("usermgr.serviceType", "Wbem");
        cliProps.setProperty("usermgr.Debugging", "ON");
            
        // AdminMultiUserWiz --> "MUXO"  -- MultipleUserXfer Object
        String argString = "-i " + xferFile +
            " -K R --MUXO";
        Process p = null;

        try 
        {
            trace("calling execConsole");
            // Starts UserMgrCli through the console infrastructure with the given scope and
            // properties, and returns the running Process.
            p =
            console.execConsole(0,
                        scopeName, null,
                        "com.sun.admin.usermgr.cli.user.UserMgrCli",
                        scope,
                        cliProps,
                        argString);
     	    // Both output streams are closed right after launch, so the wizard neither reads the
     	    // CLI's output nor waits for its exit; success here means only that the process
     	    // started.
     	    InputStream in = p.getInputStream();
            in.close();
	    InputStream errStream = p.getErrorStream();
            errStream.close();
        }
        catch (Exception e)
        {
            // Any launch exception shows its localized message, and the wizard stays open.
            new ErrorDialog(theApp.getFrame(), e.getLocalizedMessage());
            err = true;
        }
        if (err)
            return;

        // Notify user that the CLI was launched
        new ErrorDialog(theApp.getFrame(),
            ResourceStrings.getString(bundle,"er_information"),
            ResourceStrings.getString(bundle,"mu_wiz_bat_success"), true);
        // Closes the wizard after the information dialog. The transfer file stays on disk until
        // the JVM exits, because of deleteOnExit.
        cancelWizard();
    }

    public String getAcctState()
    {
        return acctState;
    }

    public String getExpirationDate()
    {
        return expDate;
    }

    public String getHomeDirPath()
    {
        return pathname;
    }

    public String getHomeDirServer()
    {
        return server;
    }
    
    public GenInfoPanel getInfoPanel()
    {
        return infoPanel;
    }

    /**
     * Fixed at construction from the application context, since only setUpMailContext assigns it.
     */
    public boolean getIsLocalScope()
    {
        return isLocalScope;
    }

    public String getMailServer()
    {
        return mailServer;
    }

    public int getNumUsers()
    {
        return nUsers;
    }

    public String getPrimaryGroup()
    {
        return primaryGroup;
    }

    public String getShellPath()
    {
        return shellPath;
    }

    public String getUID()
    {
        return uid;
    }

    /**
     * After the base initialization, the deck property is set so the wizard permits moving
     * forward.
     */
    public void init()
    {
        super.init();
        setDeckProperty("vwp.canmoveforward", "vwp.true");
    }

    /**
     * cause the help files to be read by launching a thread here
     */
    private void loadHelp()
    {
        // The eleven loadHelp calls run one after another on this single thread, off the thread
        // that builds the wizard.
        Thread t = new Thread() {
            public void run()
            {
                // have each card start their threads here as well
                fileCard.loadHelp();
                typeNamesCard.loadHelp();
                autoNamesCard.loadHelp();
                acctInfoCard.loadHelp();
                passwdCard.loadHelp();
                passwdOpCard.loadHelp();
                uidCard.loadHelp();
                groupCard.loadHelp();
                homeDirCard.loadHelp();
                mailBoxCard.loadHelp();
                reviewCard.loadHelp();
            }
        };
        t.start();
    }

    public void setAcctState(String s)
    {
        acctState = s;
    }

    public void setAddType(int i)
    {
        addType = i;
    }

    public void setDescription(String desc)
    {
        description = desc;
    }

    public void setExpirationDate(String exp)
    {
        expDate = exp;
    }

    /**
     * Resolves "html/<fileName>.html" as a localized text file relative to theApp's class. For
     * example, "uid" loads "html/uid.html".
     */
    public void setHelp(String fileName)
    {
        String temp = new String("html/" );
        setHelpHTML(ResourceManager.
            getLocalizedTextFile(temp + fileName + ".html", theApp.getClass()));
    }

    public void setHomeDirAutomount(boolean automountHomeDir){
	this.automountHomeDir = automountHomeDir;
    }
    
    /**
     * Passing the default home directory prefix here makes doFinish omit the path again.
     */
    public void setHomeDirPath(String path)
    {
        pathname = path;
    }

    public void setHomeDirServer(String servername)
    {
        server = servername;
    }

    public void setIncrement(int i)
    {
        userIncrement = i;
    }

    public void setMailServer(String ms)
    {
        mailServer = ms;
    }

    public void setNumUsers(int i)
    {
        nUsers = i;
    }

    /**
     * The four values map in order to the transfer object's change, alert, reuse and idle day
     * settings.
     */
    public void setPassOps(String change, String alert,
        String reuse, String onDay)
    {
        mustChange = change;
        alertChange = alert;
        reusePass = reuse;
        expireOn = onDay;
    }

    public void setPassword(String pass)
    {
        password = pass;
    }

    public void setPrefix(String prefix)
    {
        userPrefix = prefix;
    }

    public void setPrimaryGroup(String s)
    {
        primaryGroup = s;
    }

    public void setShellPath(String s)
    {
        shellPath = s;
    }

    public void setSuffix(int suf)
    {
        userSuffix = suf;
    }

    public void setUID(String i)
    {
        uid = i;
    }

    /**
     * Because the tool uses its own specific resourceBundle,
     * and because the File Chooser in the swing windowing set
     * automatically refreshes the specific ID's from the locale
     * dependent defaults files, we will have to put the specific
     * files into the UIManager (otherwise it will revert back to
     * internationalized versions)
     */
    private void setUpFileChooserStrings()
    {
        // UIManager.put changes the application-wide Swing defaults, so every file chooser created
        // afterwards uses these bundle strings, not only this wizard's.
        UIManager.put("FileChooser.lookInLabelText",
            ResourceStrings.getString(bundle, "FileChooser.lookInLabelText"));
        UIManager.put("FileChooser.fileNameLabelText",
            ResourceStrings.getString(bundle, "FileChooser.fileNameLabelText"));
        UIManager.put("FileChooser.filesOfTypeLabelText",
            ResourceStrings.getString(bundle, "FileChooser.filesOfTypeLabelText"));
        UIManager.put("FileChooser.upFolderToolTipText",
            ResourceStrings.getString(bundle, "FileChooser.upFolderToolTipText"));
        UIManager.put("FileChooser.upFolderAccessibleName",
            ResourceStrings.getString(bundle, "FileChooser.upFolderAccessibleName"));
        UIManager.put("FileChooser.homeFolderToolTipText",
            ResourceStrings.getString(bundle, "FileChooser.homeFolderToolTipText"));
        UIManager.put("FileChooser.homeFolderAccessibleName",
            ResourceStrings.getString(bundle, "FileChooser.homeFolderAccessibleName"));
        UIManager.put("FileChooser.newFolderToolTipText",
            ResourceStrings.getString(bundle, "FileChooser.newFolderToolTipText"));
        UIManager.put("FileChooser.newFolderAccessibleName",
            ResourceStrings.getString(bundle, "FileChooser.newFolderAccessibleNam"));
        UIManager.put("FileChooser.listViewButtonToolTipText",
            ResourceStrings.getString(bundle, "FileChooser.listViewButtonToolTipText"));
        UIManager.put("FileChooser.listViewButtonAccessibleName",
            ResourceStrings.getString(bundle, "FileChooser.listViewButtonAccessibleName"));
        UIManager.put("FileChooser.detailsViewButtonToolTipText",
            ResourceStrings.getString(bundle, "FileChooser.detailsViewButtonToolTipText"));
        UIManager.put("FileChooser.detailsViewButtonAccessibleName",
            ResourceStrings.getString(bundle, "FileChooser.detailsViewButtonAccessibleName"));
        UIManager.put("FileChooser.fileDescriptionText",
            ResourceStrings.getString(bundle, "FileChooser.fileDescriptionText"));
        UIManager.put("FileChooser.directoryDescriptionText",
            ResourceStrings.getString(bundle, "FileChooser.directoryDescriptionText"));
        UIManager.put("FileChooser.newFolderErrorText",
            ResourceStrings.getString(bundle, "FileChooser.newFolderErrorText"));
        UIManager.put("FileChooser.newFolderErrorSeparator",
            ResourceStrings.getString(bundle, "FileChooser.newFolderErrorSeparator"));
        UIManager.put("FileChooser.acceptAllFileFilterText",
            ResourceStrings.getString(bundle, "FileChooser.acceptAllFileFilterText"));
        UIManager.put("FileChooser.cancelButtonText",
            ResourceStrings.getString(bundle, "FileChooser.cancelButtonText"));
        UIManager.put("FileChooser.saveButtonText",
            ResourceStrings.getString(bundle, "FileChooser.saveButtonText"));
        UIManager.put("FileChooser.openButtonText",
            ResourceStrings.getString(bundle, "FileChooser.openButtonText"));
        UIManager.put("FileChooser.updateButtonText",
            ResourceStrings.getString(bundle, "FileChooser.updateButtonText"));
        UIManager.put("FileChooser.helpButtonText",
            ResourceStrings.getString(bundle, "FileChooser.helpButtonText"));
        UIManager.put("FileChooser.cancelButtonToolTipText",
            ResourceStrings.getString(bundle, "FileChooser.cancelButtonToolTipText"));
        UIManager.put("FileChooser.saveButtonToolTipText",
            ResourceStrings.getString(bundle, "FileChooser.saveButtonToolTipText"));
        UIManager.put("FileChooser.openButtonToolTipText",
            ResourceStrings.getString(bundle, "FileChooser.openButtonToolTipText"));
        UIManager.put("FileChooser.updateButtonToolTipText",
            ResourceStrings.getString(bundle, "FileChooser.updateButtonToolTipText"));
        UIManager.put("FileChooser.helpButtonToolTipText",
            ResourceStrings.getString(bundle, "FileChooser.helpButtonToolTipText"));
    }

    /**
     * get both the scope name and whether the scope is local
     */
    private void setUpMailContext()
    {
        // Read once at construction, so later changes to the context are not reflected in these
        // fields.
        isLocalScope = theApp.getApplicationContext().isLocalScope();
        mailServer =
            theApp.getApplicationContext().getMgmtServer();
    }

    // File Selection method will use this to set User Data
    // taken out of the text file
    public void setUserData(Vector selUserData)
    {
        // Stores the caller's Vector itself, and doFinish reads its rows in list mode.
        vUserData = selUserData;
    }

    /**
     * Every call site still builds its message string, but nothing is output.
     */
    private void trace(String msg)
    {
        // tracing is disabled
    }

    /**
     *
     * this writes the transfer object into a temporary file.
     */
    private String writeTransferFile(Object xferObj)
        throws AdminException
    {
        // msg is never assigned, so both UserException throws pass null as the detail along with
        // key "EXM_AMU7".
        String msg = null;
        String muxoName = null;
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;

        File muxoFile = null;
        try
        {
            // Creates a uniquely named file in /tmp with prefix "muxo_file"; the null suffix makes
            // File use ".tmp".
            muxoFile = File.createTempFile(XFER_FILE + "_file", null,
                new File("/tmp"));
            // Clearing read and write for everyone and then granting them to the owner only leaves
            // the file readable and writable just by its owner.
            muxoFile.setReadable(false, false);
            muxoFile.setReadable(true, true);
            muxoFile.setWritable(false, false);
            muxoFile.setWritable(true, true);
            // The file is not deleted here, because the separately launched CLI reads it after
            // this method returns.
            muxoFile.deleteOnExit();
            muxoName = muxoFile.getPath();
        }
        catch (Exception e)
        {
            // A creation failure is swallowed here; muxoFile stays null, and the else branch below
            // throws.
            trace("Can't create File");
        }
        trace("b.  muxofile name: " + muxoName);
        if (muxoFile != null)
        {
            try
            {
                fos = new FileOutputStream(muxoFile);
                oos = new ObjectOutputStream(fos);
                trace("writing file out");
                // If the object cannot be serialized, writeObject throws, and the catch block
                // removes the file and reports the error.
                oos.writeObject(xferObj);
                // Flushing pushes the ObjectOutputStream's buffered bytes into fos before fos is
                // closed.
                oos.flush();
                // If opening, writing or closing fails, the stream is closed, the file is removed
                // and an error is thrown instead of returning the path.
                fos.close();
            }
            catch (Exception e)
            {
                try
                {
                    if (fos != null)
                        fos.close();
                }
                catch (Exception ce) { }
                // Removes the partly written file so no incomplete transfer file is left in /tmp.
                muxoFile.delete();
                throw new UserException("EXM_AMU7", msg);
            }
        }
        else
        {
            trace("can't obtain unique temp file");
            // Log Error
            throw new UserException("EXM_AMU7", msg);    
        }
        // The path is rooted at /tmp, because the file was created in that directory.
        return muxoName;
    }
}
