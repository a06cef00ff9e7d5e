package com.sun.management.viperimpl.console;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolInfo;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VException;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.VLocalizedInfo;
import com.sun.management.viper.console.VConsole;
import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleManager;
import com.sun.management.viper.console.VConsoleModel;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VLogEvent;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viper.util.ThreadPool;
import com.sun.management.viperimpl.ToolInfrastructureImpl;
import com.sun.management.viperimpl.VDefaultToolContext;
import com.sun.management.viperimpl.client.ViperClient;
import com.sun.management.viperimpl.console.config.ConfigManagement;
import com.sun.management.viperimpl.console.config.ToolBoxURLNode;
import com.sun.management.viperimpl.console.config.ToolNode;
import com.sun.management.viperimpl.console.config.VBaseConfiguration;
import com.sun.management.viperimpl.console.config.VConfigurationNode;
import com.sun.management.viperimpl.services.authentication.client.AuthenticationClient;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * <p>
 * The abstract base class of a console implementation.  An implementation-specific
 * subclass would subclass from this base class and would know about
 * implementation-specific handling of user interface interactions. For example,
 * a graphical console would have a subclass that would know about popping up
 * dialog boxes and displaying messages.
 */
public abstract class BaseConsoleManager implements VConsoleManager {
    /**
     * The console being managed.
     */
    protected VConsole console = null;
    /**
     * The PrivilegeManager that knows what permissions the console
     * can take and not take.
     */
    protected PrivilegeManager privilegeMgr = null;
    /**
     * The model that keeps the toolbox and tool tree.
     */
    protected VConsoleModel dataModel = null;
    /**
     * The URL of the loaded toolbox model or null if no toolbox was loaded.
     */
    protected URL dataModelURL = null;
    /**
     * The ToolInfrastructure to use.
     */
    protected ToolInfrastructure toolInf = null;
    /**
     * The list of registered console action listeners.
     */
    protected Vector listeners = null;
    /**
     * The currently loaded console properties.
     */
    protected VConsoleProperties properties = null;
    /**
     * Static, so AuthenticationClient.init runs once per JVM rather than once per manager.
     */
    private static boolean authenClientInited = false;
    /**
     * A mapping of "hostname:port" to {@link com.sun.management.viperimpl.client.ViperClient ViperClient}
     */
    protected Hashtable clientSet = null;

    /**
     * <p>
     * A mapping of scope nodes in the console tree to identity objects.
     * When a tool loads up, it adds itself to this table so we can look up
     * when a tool is foregrounded to find out what identity to show in the
     * identity bar.
     *
     * <p>
     * <b>See Also:</b>
     * <br>{@link #updateIdentity updateIdentity()}
     */
    protected Hashtable identitySet = null;

    /**
     * <p>
     * A list of ViperClients to ignore if they occur in checking user credentials because
     * they represent failed attempts to connect to servers.
     */
    protected Vector ignoreClientSet = null;
    /**
     * A string representation of the Toolbox URLs that have
     * or currently are going to load and have had their stub (if any)
     * processed.  This is so that if a Toolbox appears twice
     * (say, because of either inclusion or aliasing), then we'd
     * only process the stubs of the toolbox once.
     */
    protected Hashtable toolboxSet = null;
    /**
     * The name of the tool infrastructure's location on a remote host.
     */
    protected static final String viperRMIloc = "Viper";
    /**
     * The list of Tools set up when building the configuration.
     */
    protected Vector toolList = null;
    /**
     * The current VBaseConfiguration that we're dealing with.
     */
    protected VBaseConfiguration currentConfig = null;
    /**
     * Specified whether the data model has changed since
     * the last time the console was loaded.
     */
    protected boolean configHasChanged = false;
    /**
     * A list for the threads that load and initialize tools.
     */
    protected static ThreadPool threadPool = null;
    /**
     * The number of tool stubs that need to be loaded, plus one for building the toolbox.
     */
    protected int numToolsToLoad = 0;
    /**
     * The number of tool stubs that we've loaded already.
     */
    protected int numToolsLoaded = 0;
    /**
     * The name of the local host.
     */
    protected static String localHost = null;
    /**
     * The base command string to use when creating a new instance of the console.
     */
    protected static String baseCommand = null;
    /**
     * The toolContext to place in the tool
     */
    protected static String toolContext = "TC_APPLICATION_NONGUI";

    // instance members for command line options
    protected ManagedCredentials initialAuthInfo = null;
    protected String initialHostName = null;
    protected String initialUserName = null;
    protected String initialPassword = null;
    protected String initialRoleName = null;
    protected String initialRolePassword = null;
    protected String initialToolBox = null;
    protected String initialTool = null;
    protected AdminMgmtScope initialScope = null;
    protected String[] initialToolOptions = null;
    protected boolean trusted = false;
    // used by tsol support
    protected String loginUser = null;
    /**
     * In this class these are set only from getAuthViperClient's role checks, and isTsolServer is
     * only ever set to true.
     */
    protected String smcUser = null;
    protected boolean isTsolServer = false;
    protected boolean yesToAll = false;
    protected boolean silent = false;
    protected InputStream inputS = null;
    protected PrintStream outputS = null;
    protected PrintStream errorS = null;

    // Message formatters that are initialized in the constructor
    protected static MessageFormat loadingToolbox = null;
    /**
     * Built once in the constructor together with the thread pool.
     */
    protected static MessageFormat loadingTool = null;
    protected static MessageFormat loginOK = null;
    protected static MessageFormat roleLoginOK = null;
    protected static MessageFormat toolLoadOK = null;
    protected static MessageFormat tbLoadOK = null;

    // Messages below are those that are handled in subclasses
    protected static MessageFormat loadMessage = null;
    protected static MessageFormat unknownError = null;
    protected static MessageFormat hostNotFound = null;
    protected static MessageFormat serverNotRunning = null;
    protected static MessageFormat toolNotFound = null;
    protected static MessageFormat locInfoNotFound = null;
    protected static MessageFormat invalidScope = null;
    protected static MessageFormat unsupportedScope = null;
    protected static MessageFormat unsupportedContext = null;

    /**
     * These are not assigned in this class.
     */
    protected static MessageFormat failedAuthentication = null;
    protected static MessageFormat failedInitialization = null;
    protected static MessageFormat canceledAuthentication = null;
    protected static MessageFormat tbLoadFailed = null;

    /**
     * The currently selected scope node.
     */
    protected VScopeNode selNode = null;

    //--------------- Ctor ---------------------------------------------------

    /**
     * The constructor.
     */
    public BaseConsoleManager() {
        // Find the localHost
        if (localHost == null) {
            // If the lookup fails, localHost stays null and the lookup is tried again by the next
            // constructor.
            try {
                localHost = InetAddress.getLocalHost().getHostName();
            } catch (Throwable t) {
                Debug.trace("BaseConsoleManager", Debug.WARNING, "Unable to determine local host", t);
            }
        }
        // The null check on the static pool also guards the static formatters, so both are set up
        // at most once for all managers. The pool starts with 10 threads and grows to at most 25.
        if (threadPool == null) {
            threadPool = new ThreadPool(10, 25);
            Debug.trace("BaseConsoleManager", Debug.INFORMATION, "ThreadPool initialized: 10 initial, 25 max", null);
            try {
                loadingToolbox =
                        new MessageFormat(ImplResourceManager.getString("Loading Toolbox: {0}"));
                loadingTool =
                        new MessageFormat(ImplResourceManager.getString("Loading Tool: {0} from {1}"));
                loginOK =
                        new MessageFormat(ImplResourceManager.getString("Login to {0} as user {1} was successful."));
                roleLoginOK =
                        new MessageFormat(ImplResourceManager.getString("Login to {0} as user {1}, role {2} was successful."));
                toolLoadOK =
                        new MessageFormat(ImplResourceManager.getString("Download of {0} from {1} was successful."));
                tbLoadOK =
                        new MessageFormat(ImplResourceManager.getString("Toolbox: {0} successfully loaded."));
                // viper.argv0 gives the launch command. establishConsoleModel appends " -B
                // <toolbox URL>" to it, for example "smc -B file:/a.tbx".
                baseCommand = System.getProperty("viper.argv0");

                if (baseCommand == null)
                    baseCommand = "smc";  // punt.
            } catch (Throwable t) {
                Debug.trace("BaseConsoleManager", Debug.ERROR, "Error in MessageFormatters", t);
            }
        }
        // The flag is set only after init succeeds, so a failed init is tried again by the next
        // constructor.
        if (!authenClientInited) {
            try {
                AuthenticationClient.init(null);
                authenClientInited = true;
            } catch (AuthenticationException e) {
                Debug.trace("BaseConsoleManager", Debug.ERROR, "Couldn't init auth client", e);
            }
        }
    }

    //--------------- VConsoleManager Methods --------------------------------

    /**
     * Add a ConsoleActionListener to this console.  Listeners will receive
     * updates on events happening on the console. When an event occurs, the
     * {@link com.sun.management.viper.console.VConsoleActionListener#consoleAction consoleAction()} method
     * will be called with the specific event.
     *
     * @param l The VConsoleActionListener.
     */
    public void addConsoleActionListener(VConsoleActionListener l) {
        // Null listeners are ignored, and duplicates are not filtered, so a listener added twice
        // is notified twice.
        if (listeners == null)
            listeners = new Vector();

        if (l != null)
            listeners.addElement(l);
    }

    /**
     * The abstract method that will actually add a stub into the tree.
     * Subclasses should implement this method to add a stub to the tree.
     * This method will later be called with the given tool as a payload
     * to {@link #addToolToParent addToolToParent()}.
     *
     * @param info the VLocalizedInfo of the tool.
     * @param toolNode the ToolNode of tool.
     * @param parent the parent to which we're attaching the stub.
     * @return A node that represents the tool.
     */
    protected abstract VScopeNode addToolStubToParent(ToolNode toolNode, VScopeNode parent, VLocalizedInfo info);

    /**
     * The abstract method that will actually add a tool into the tree.
     * Subclasses should implement this method to appropriately add
     * the tool into the tree. This method will be called with the given stub
     * as a payload from {@link #loadToolAndReplaceStub loadToolAndReplaceStub()}.
     * Subclasses should remove the stub from the tree in this method.
     *
     * @param toolNode the ToolNode of tool.
     * @param tool the Tool.
     * @param stubNode The node that represents the stub.
     * @param parent the parent to which we're attaching the stub.
     * @return A node that represents the tool.
     */
    protected abstract VScopeNode addToolToParent(ToolNode toolNode, Tool tool, VScopeNode parent, VScopeNode stubNode);

    /**
     * Tell the user that the tool failed Authentication.
     * This method should display an error message, but not throw an exception.
     *
     * @param host the host to authenticate against.
     * @param stubNode the node that called us.
     * @param e The {@link java.lang.Throwable Throwable} that caused us to be invoked.
     */
    protected abstract void authenticationFailedForTool(String host, VScopeNode stubNode, Throwable  e);

    /**
     * Build a configuration file from the given root node.
     *
     * @param vc The configuration file.
     */
    protected VScopeNode buildConfiguration(VBaseConfiguration vc, String toolScope) {
        // Requires toolboxSet to exist, which openConsole ensures. Any throwable, including a
        // missing root, yields null rather than an exception.
        VScopeNode returnValue = null;
        try {
            URL key = vc.getInfo().getURL();

            // For the given toolbox, record the fact that we don't
            // have to reload it if we ever try to again.
            key = ConfigManagement.aliasifyURL(key);
            // The toolbox is recorded before its children are processed, so a toolbox that
            // includes itself, directly or through an alias, is skipped by processChildNode and
            // cannot recurse forever.
            toolboxSet.put(key.toString(), "loaded");

            VConfigurationNode root = vc.getRootNode();
            if (root == null)
                return null;
            else if (toolScope != null)
                root.setScope(toolScope);

            VScopeNode rootNode = ManagerUtility.createScopeNodeFor(root);
            rootNode.setPayload(root);
            Enumeration enumeration = root.children();
            VConfigurationNode child;
            while (enumeration.hasMoreElements()) {
                child = (VConfigurationNode) enumeration.nextElement();
                processChildNode(rootNode, child);
            }
            returnValue = rootNode;
        } catch (Throwable t) {
            Debug.trace("BaseConsoleManager", Debug.WARNING, "Unexpected error building model", t);
        }

        return returnValue;
    }

    /**
     * This method makes the appropriate cleanup when opening a console
     * that encounters an error. Subclasses should implement a method
     * the same as or similar to this one and call it if they decide to cancel
     * an opening a console and clean up the appropriate state.
     * @param toolboxURLString The toolbox url string if one was attempted
     * to be specified, or null if not.
     * @param e The Throwable that caused us to cancel.
     */
    protected void cancelOpenConsole(String toolboxURLString, Throwable e) throws Exception {
        // This clears the working flag first, because callers reach here while openConsole has it
        // set to true.
        properties.setProperty("vconsole.working", "false");
        // The literal string "null" is treated like an absent value and stored as an empty string.
        // Any other value is written back unchanged.
        String prevValueString = properties.getProperty("vconsole.currenttoolbox");
        // If there is no toolbox recorded, clear it in the current properties.
        if (prevValueString == null || prevValueString.equals("null")) {
            properties.setProperty("vconsole.currenttoolbox", "");
        } else
            properties.setProperty("vconsole.currenttoolbox", prevValueString);

        if (toolboxURLString != null) {
            warnUserOfFailedToolbox(toolboxURLString, e);
        }
        // Always throws, even after warning the user. openConsole depends on this to stop before
        // tearing down the old console.
        throw new Exception("Could not load console.");
    }

    /**
     * Close all the authenticated sessions to the various servers.
     */
    protected void closeAuthenticatedSessions() {
        if (clientSet == null)
            return;

        // Only authenticated clients are logged out and removed. Clients without an identity stay
        // in clientSet. A failed logout is traced and that client is kept.
        synchronized (clientSet) {
            Enumeration enumeration = clientSet.keys();
            String key = null;
            while (enumeration.hasMoreElements()) {
                try {
                    key = (String) enumeration.nextElement();
                    ViperClient client = (ViperClient) clientSet.get(key);
                    // Only call logout if we actually have a valid authenticated session.
                    if (client.getIdentity() != null) {
                        client.logout();
                        clientSet.remove(key);
                    }
                } catch (Throwable t) {
                    Debug.trace("BaseConsoleManager", Debug.ERROR, "Problem in ViperClient.logout()", t);
                }
            }
        }
    }

    /**
     * The default and common method that responds to console actions.
     * This method implements behavior that is common to all implementations
     * of consoles, and calls the {@link #editConsole editConsole()} method when needed.
     * Subclasses must implement {@link #editConsole editConsole()}.
     *
     * @param e the VConsoleEvent describing the action.
     */
    public void consoleAction(VConsoleEvent e) {
        // Events with other IDs are ignored. Any failure is only traced, never passed back to the
        // sender.
        if (e == null)
            return;
        String eventID = e.getID();
        try {
            if (eventID.equals("vconsole.scopeselected")) {
                VScopeNode stubNode = (VScopeNode) e.getPayload();
                // The selection and identity are updated even for a null payload, which clears the
                // identity shown.
                selNode = stubNode;  // update the selected scope node.
                updateIdentity(selNode);
                if (stubNode == null)
                    return;
                // A ToolPayload on the node means it is still a stub, so selecting it starts
                // loading the tool.
                if (stubNode.getPayload() instanceof ToolPayload) {
                    loadToolForStub(stubNode, true);
                }
            } else if (eventID.equals("vconsole.scopechildopened")) {
                VScopeNode stubNode = (VScopeNode) e.getPayload();
                if (stubNode.getPayload() instanceof ToolPayload) {
                    loadToolForStub(stubNode, true);
                }
            }
        } catch (Throwable t) {
            Debug.trace("BaseConsoleManager", Debug.WARNING, "Unexpected error", t);
        }
    }

    /**
     * Destroy this console – subclasses should implement this and destroy any windows
     * associated with this console.
     */
    public void destroy() {
        closeAuthenticatedSessions();
    }

    /**
     * Show the editCosole window.
     * Subclasses should implement this method to do what they need to
     * do to show the "Edit Console" dialog.
     */
    public abstract void editConsole();

    /**
     * Establish the new console model.
     */
    protected void establishConsoleModel() {
        // Establish the WindowCommand String
        if (baseCommand != null && dataModelURL != null) {
            // Example: baseCommand "smc" and a toolbox URL of file:/a.tbx give "smc -B
            // file:/a.tbx".
            String a = baseCommand + " -B " + dataModelURL.toString();
            establishWindowCommand(a);
        }

        // Set the model here so both the toolbox view and the scope view have a model to be in front of
        console.setModel(dataModel);
        // A null set turns off both the ignore check and the recording in getAuthViperClient.
        // After the console is established, every failed or cancelled login on a host will prompt
        // again next time.
        ignoreClientSet = null; // reset this.

        // Mark the console as no longer working
        properties.setProperty("vconsole.working", "false");

        // Disable the Save Console menu item until this console is saved in a file.
        // Subclasses should implement this the way they want.
        properties.setProperty("vconsole.saveconsoleenabled", "false");
        properties.setProperty("vconsole.saveconsoleasenabled", "true");

        // Set the new identity object to a placeholder with no login information
        properties.setPropertyObject("vconsole.useridentity", new Object());

        // Reset the configHasChanged flag
        configHasChanged = false;
    }

    /**
     * After open up a new toolbox file, this method sets the window command
     * to be the given string.  Subclasses should implement this
     * in the way that they want to implement it.
     *
     * @param command the string to use as the Window command.
     */
    protected abstract void establishWindowCommand(String command);

    /**
     * Given a String "hostname:port", get an authenticated ViperClient that has that name.
     * @param hostString A String that represent the hostname and port.
     * @return a ViperClient that has authenticated itself.
     * @see ManagerUtility#parseHostFromString(java.lang.String)
     * @see ManagerUtility#parsePortFromString(java.lang.String)
     */
    protected ViperClient getAuthViperClient(String hostString) throws Exception {
        // The client comes from clientSet, so one host shares one client. Synchronizing on it
        // means that when concurrent StubLoader threads reach the same host, only one prompts; the
        // others find the identity already set. Returns null when the client is ignored, the user
        // cancels, or authentication fails.
        ViperClient vc = getStubViperClient(hostString);
        // The authentication block runs only for a client that has no identity yet. An already
        // logged-in client is returned as it is.
        synchronized (vc) {
            if (vc.getIdentity() == null) {
                if (ignoreClientSet != null) {
                    boolean ignore = ignoreClientSet.contains(vc);
                    if (ignore)
                        return null;
                }

                // If we're here, we haven't yet been authenticated
                String hostName;
                int port;
                port = ManagerUtility.parsePortFromString(hostString);
                hostName = ManagerUtility.parseHostFromString(hostString);
                VIdentity identity = null;

                // The server info is queried on the default port when none was given.
                int infoPort = port;
                // Only -1 is mapped to the default port here. getStubViperClient maps any port of
                // 0 or less to 898.
                if (infoPort == -1)
                    infoPort = 898;

                InputStream is = null;
                try {
                    // Server info is first read as plain properties text from /info/serverInfo. On
                    // any exception it is read again as a serialized Properties object from
                    // /vipercodebase/info/. If both fail, nothing is reported and login goes ahead
                    // without the role checks.
                    String infoURLString = "http://" + hostName + ":" + infoPort + "/info/serverInfo";
                    URL u = new URL(infoURLString);
                    URLConnection conn = u.openConnection();
                    is = conn.getInputStream();
                    Properties props = new Properties();
                    props.load(is);
                    String role = props.getProperty("rolesupport");
                    
                    if (role != null && role.equals("true")) {
                        RoleChecks checker = null;
    
                        // Any failure inside the role checks, including an UnsatisfiedLinkError,
                        // is swallowed. isTsolServer, loginUser and smcUser then keep whatever
                        // values they already had.
                        try {
                            checker = new RoleChecks();
                            smcUser = System.getProperty("user.name");
    
                            if (checker.isTsolRole(smcUser)) {
                                if (checker.isTsolServer(conn)) {
                                    isTsolServer = true;
                                    loginUser = checker.getPrimaryName();
                                }
                            }
                        } catch (java.lang.UnsatisfiedLinkError ule) {
                        } catch (Exception ex) {
                            // No TSOL
                        } catch (Throwable th) {
                        }
                    }
                } catch (Exception ex) {
                    BufferedInputStream bis = null;
                    try {
                        String infoURLString = (new StringBuffer("http://"))
                                .append(hostName)
                                .append(":")
                                .append(infoPort)
                                .append("/vipercodebase/info/").toString();
                        URL u = new URL(infoURLString);
                        URLConnection conn = u.openConnection();
                        
                        bis = new BufferedInputStream(conn.getInputStream());
                        // Only Properties and its superclass Hashtable may be resolved from this
                        // stream. Proxy classes are always refused. Any other class raises
                        // InvalidClassException, which the outer catch absorbs, so the role checks
                        // are skipped.
                        ObjectInputStream in = new ObjectInputStream(bis) {
                            protected Class resolveClass(ObjectStreamClass desc)
                                    throws IOException, ClassNotFoundException {
                                String name = desc.getName();
                                if (!name.equals(Properties.class.getName())
                                        && !name.equals(Hashtable.class.getName())) {
                                    throw new InvalidClassException(name, "Unexpected class in server info");
                                }
                                return super.resolveClass(desc);
                            }

                            protected Class resolveProxyClass(String[] interfaces)
                                    throws IOException, ClassNotFoundException {
                                throw new InvalidClassException("Unexpected proxy class in server info");
                            }
                        };
                        // A stream holding a Hashtable that is not a Properties fails this cast;
                        // that failure is also absorbed below.
                        Properties props = (Properties) in.readObject();
                        String role = props.getProperty("rolesupport");
                        
                        if (role != null && role.equals("true")) {
                            RoleChecks checker = null;
        
                            try {
                                checker = new RoleChecks();
                                smcUser = System.getProperty("user.name");
        
                                if (checker.isTsolRole(smcUser)) {
                                    if (checker.isTsolServer(conn)) {
                                        isTsolServer = true;
                                        loginUser = checker.getPrimaryName();
                                    }
                                }
                            } catch (java.lang.UnsatisfiedLinkError ule) {
                            } catch (Exception ex2) {
                                // No TSOL
                            } catch (Throwable th) {
                            }
                        }
                    } catch (Exception ex2) {
                    } finally {
                        if (bis != null) {
                            try {
                                bis.close();
                            } catch (IOException ioe) {
                            }
                        }
                    }
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ioe) {
                        }
                    }
                }
                // Credentials are chosen in this order. With no initialAuthInfo, the command-line
                // user and password are used when both are set; otherwise the user is prompted.
                // With an initialAuthInfo, it is reused only when vconsole.authpreference is
                // vconsole.alwaysuseinitial; otherwise the user is prompted.
                ManagedCredentials managedCreds = null;
                // initialAuthInfo is cleared by openConsole, so each newly opened toolbox starts
                // with these choices again.
                if (initialAuthInfo == null) {
                    if (initialUserName != null && initialPassword != null) {
                        boolean role = false;
                        if (initialRoleName != null && initialRolePassword != null) {
                            role = true;
                        }
                        // On a Tsol server without a command-line role, this logs in as loginUser
                        // and assumes the role named by the local user.name, with the same
                        // password for both. The initial* fields are overwritten, so later reads
                        // of them see these values.
                        if (isTsolServer && !role) {
                            initialUserName = loginUser;
                            initialRoleName = smcUser;
                            initialRolePassword = initialPassword;
                            managedCreds = new TsolManagedCredentials(hostName, port, initialUserName,
                                                                      initialPassword, initialRoleName,
                                                                      initialRolePassword, true);
                            ((TsolManagedCredentials)managedCreds).setUseTsol(true);
                        } else {
                            managedCreds = new ManagedCredentials(hostName, port, initialUserName,
                                                    initialPassword,
                                                    initialRoleName,
                                                    initialRolePassword, role);
                        } 
                    } else {
                        managedCreds = promptUserForAuthInfo(hostName, port,
                                                             null, false);
                    }
                } else {
                    // The vconsole.authpreference property must be set. A missing value throws
                    // here, out of getAuthViperClient.
                    if (properties.getProperty("vconsole.authpreference").equals("vconsole.alwaysuseinitial")) {
                        // we should just use the same information again if authentication fails.
                        managedCreds = new ManagedCredentials(hostName, port,
                                                    initialAuthInfo.getName(),
                                                    initialAuthInfo.getCredential(),
                                                    initialAuthInfo.getRoleName(),
                                                    initialAuthInfo.getRoleCredential(),
                                                    initialAuthInfo.shouldAssumeRole());
                    } else {
                        managedCreds = promptUserForAuthInfo(hostName, port,
                                                             null, false);
                    }
                }

                // A null result means the user left the prompt. While ignoreClientSet exists, the
                // client is recorded so that other tools on the same host in this load return null
                // without prompting again.
                if(managedCreds == null){
                    if (ignoreClientSet != null) {
                        ignoreClientSet.addElement(vc);
                    }
                    return null;  // they quit out of the authentication dialog.
                }

                // If authentication fails, get out.
                boolean result = handleAuthentication(vc, managedCreds);
                // A failed login is recorded the same way. handleAuthentication exceptions, such
                // as the last retry failing, propagate without this recording.
                if (!result) {
                    // put in the ignoreClientSet as the user has attempted to
                    // authenticate and failed.
                    if (ignoreClientSet != null) {
                        ignoreClientSet.addElement(vc);
                    }
                    return null;
                } else if (initialAuthInfo == null) {
                    // If we're here, it's either because we took user info from command-line,
                    // or the user entered it properly from the dialog.
                    // Consequently, if the initialAuthInfo was null, then set it to the
                    // values that have been entered.
                    // That way, if we create new tools, we use the highest-privilege
                    // authentication info available.
                    if (managedCreds != null)
                        initialAuthInfo = managedCreds;
                }

                // If we're here, we've properly logged in.
                // Record the login on the log.
                identity = vc.getIdentity();
                // The identity is read after a successful handleAuthentication. A role login
                // reports the primary name and the role name; otherwise the plain user name is
                // reported.
                VLogEvent le = new VLogEvent(this, 10,
                                                   new Date(), ImplResourceManager.getString("Authentication Successful"), null, ImplResourceManager.getString("AuthSuccess"), null, null);
                if (!identity.isInRole()) {
                    le.setMessage(loginOK.format(new Object[]{identity.getAuthenHost(), identity.getName()}));
                } else {
                    le.setMessage(roleLoginOK.format(new Object[]{identity.getAuthenHost(), identity.getPrimaryName(), identity.getName()}));
                }
                notifyLog(le);
            }
        }
        return vc;
    }

    /**
     * Given a String "hostname:port", get a ViperClient that has that name.
     * If a new ViperClient needed to be created, the client will _not_ be logged in
     * and it will also be entered into the clientSet.
     * @param hostString A String that represent the hostname and port.
     * @return A ViperClient that is created from the serverAddresss.
     * @see ManagerUtility#parseHostFromString(java.lang.String)
     * @see ManagerUtility#parsePortFromString(java.lang.String)
     */
    protected ViperClient getStubViperClient(String hostString) throws UnknownHostException, RemoteException, VException {
        ViperClient vc = null;
        int port = ManagerUtility.parsePortFromString(hostString);
        String hostName = ManagerUtility.parseHostFromString(hostString);
        if (port <= 0) {
            port = 898;
        }

        // An unresolvable name throws UnknownHostException here, which handleStubClient reports
        // through noServerFound.
        InetAddress server = InetAddress.getByName(hostName);
        String key = server.getHostAddress() + ":" + port;

        // Check the clientSet and see if there's already a connection open
        synchronized (clientSet) {
            // The client is built with the host name as given, not the resolved address, and is
            // stored without being logged in.
            if (!clientSet.containsKey(key)) {
                vc = new ViperClient(hostName, port);
                clientSet.put(key, vc);
            } else
                vc = (ViperClient) clientSet.get(key); // already known - reuse.
        }

        return vc;
    }

    /**
     * Find the appropriate host to use for the given tool node.
     * @param toolNode The ToolNode that we're checking.
     * @return A hostname:port combination, or null.
     */
    protected String getToolHost(ToolNode toolNode) {
        // Example: a server name of "" and a port of -1 give "<localHost>:898". A port of 0 passes
        // through here and is mapped to 898 later by getStubViperClient.
        if (toolNode == null)
            return null;

        // Compute the host and port to use for this node
        String host = toolNode.getServerName();
        int port = toolNode.getServerPort();
        if (host == null || host.length() == 0)
            host = localHost;
        if (port < 0)
            port = 898;

        return host + ":" + port;
    }

    /**
     * Handle the authentication of a given user.
     * This will go through both primary and secondary authentication, if needed.
     * @param vc The ViperClient to authenticate as.
     * @param props The credentials that represent the authenticated user.
     * @return true if authentication succeeded, or false otherwise.
     */
    protected boolean handleAuthentication(ViperClient vc, ManagedCredentials props) throws Exception {
        // The role step runs only after the primary login has succeeded.
        boolean result = true;
        result = handlePrimaryLogin(vc, props);
        if (result) // we logged in okay
            result = handleRoleLogin(vc, props);  // try authentication using roles.
        return result;
    }

    /**
     * Invoke the ToolInfrastructure method getTool() and introduce the generation of
     * log information for when the Authentication of the tool succeeds or fails.
     * @param className The name of the tool to load.
     * @param stubNode The node that called us.
     * @return The Tool object, or an exception is thrown.
     */
    protected Tool handleLoadTool(String className, String host, VScopeNode stubNode) throws Throwable {
        // Failures from openTool are reported through authenticationFailedForTool and rethrown. A
        // null tool means authentication did not finish, which is reported as a cancel and thrown
        // too, so callers never receive null.
        Tool retTool = null;
        try {
            String nodeName = className;
            if (stubNode != null)
                nodeName = stubNode.getText();
            notifyListeners(new VConsoleEvent(this, "vconsole.updatestatus",
                                                loadingTool.format(new Object[]{nodeName, host})));
            retTool = openTool(className, host);
        } catch (Throwable t) {
            authenticationFailedForTool(host, stubNode, t);
            throw t;
        }

        if (retTool != null) {
            notifyLog(new VLogEvent(this, 10, new Date(), ImplResourceManager.getString("Tool Download Successful"), toolLoadOK.format(new Object[]{className, host}), ImplResourceManager.getString("DownloadSuccess"), null, null));
            return retTool;
        } else {
            userCanceledAuthenticationForTool(host, stubNode);
            throw new Exception("User Cancelled");
        }
    }

    /**
     * Obtain valid localized information for the given tool.
     * Most likely, this will be called before loading a tool,
     * as {@link com.sun.management.viperimpl.console.ManagerUtility#toolSupportsContext
     * ManagerUtility.toolSupportsContext()} and possibly other methods need the localized
     * information for processing.
     * <p>
     * Otherwise, this method will inform the onlookers via the
     * {@link #toolDoesNotHaveLocalizedInfo toolDoesNotHaveLocalizedInfo()} method.
     *
     * @param vc The client to invoke the method on.
     * @param className The classname of the tool to get the information for.
     * @param info The ToolInfo of the tool, needed for the resource base name.
     * @param toolNode The ToolNode representing the tool.
     * @param parent The parent to hook this tool into if we fail.
     */
    protected VLocalizedInfo handleLocalizedToolInfo(ViperClient vc, String className, ToolInfo info, ToolNode toolNode, VScopeNode parent) throws Throwable {
        VLocalizedInfo returnValue = null;
        try {
            // The locale in effect at the time of the call is used.
            returnValue = vc.getLocalizedInfo(info.getResourceBaseName(), ResourceManager.currentLocale);
        } catch (Throwable t) {
            toolDoesNotHaveLocalizedInfo(className, toolNode, info, parent, t);
            throw t;
        }
        return returnValue;
    }

    /**
     * Take the scope given in the scope attribute of the ToolNode object
     * and turn it into an AdminMgmtScope.
     *
     * @param scope The scope.
     * @param host The host that will perform the management.
     *             If no scope is given, this will be used.
     * @param toolNode The node representing this tool.
     * @param localizedInfo This tool's localized info.
     * @param parent The parent node to which we will attach ourselves upon failure.
     *
     * @return The AdminMgmtScope object, or an exception is thrown.
     */
    protected AdminMgmtScope handleMgmtScope(String scope, String host, ToolNode toolNode, VLocalizedInfo localizedInfo, VScopeNode parent) throws Throwable {
        AdminMgmtScope mgmtScope = null;
        try {
            // The scope string from the toolbox is parsed directly. Without one, a file scope on
            // the tool host is used; that host string is "hostname:port" as built by getToolHost.
            if (scope != null) {
                mgmtScope = new AdminMgmtScope(null, scope);
            } else {
                mgmtScope = new AdminMgmtScope("file", null, host, null);
            }
        } catch (Throwable t) {
            invalidScopeForTool(toolNode, localizedInfo, parent, scope, t);
            throw t;
        }
        return mgmtScope;
    }

    /**
     * Handle the Primary Authentication of a user against a given host
     * and port.  This method will handle prompting the user to retry, if
     * that's the console's preference.
     * @param vc The {@link com.sun.management.viperimpl.client.ViperClient ViperClient} to authenticate.
     * @return true, if the user succesfully authenticated.
     */
    protected boolean handlePrimaryLogin(ViperClient vc, ManagedCredentials authInfo) throws Exception {
        // Requires the vconsole.promptonfailure property. Unless it is "true", the first failure
        // is rethrown.
        int triesSoFar = 0;
        boolean retry = true;
        boolean promptOnSuccess = properties.getProperty("vconsole.promptonfailure").equals("true");
        int maxTries = 5;
        while (retry) {
            try {
                triesSoFar++;
                vc.login(authInfo);
                retry = false;
            } catch (Exception e) {
                if (!promptOnSuccess)
                    throw e;
                else {
                    // With prompting on, at most 5 attempts are made. The prompt is told when the
                    // 5th has failed, and that failure is rethrown whatever the user answers.
                    // Declining, or cancelling the new credentials, returns false.
                    retry = promptUserToRetryLogin(authInfo.getHostName(), maxTries == triesSoFar);
                    if (triesSoFar == maxTries)
                        throw e; // failed on the last try
                    else if (retry) {
                        // get info again.
                        authInfo = promptUserForAuthInfo(authInfo.getHostName(), authInfo.getPort(), null, true);
                        if (authInfo == null)
                            return false;

                    } else {
                        return false;
                    }
                }

            }
        }
        return true;
    }

    /**
     * Handle role-based authentication, if available.
     * @param vc The ViperClient with which to assume a role.
     * @return true, if operations were successful.
     */
    protected boolean handleRoleLogin(ViperClient vc, ManagedCredentials authInfo) throws Exception {
        // If we specify an identity on the command line,
        // just use that and see if that works.
        int triesSoFar = 0;
        // Credentials that already carry a role name and a role credential are accepted as they
        // are; no role prompt is shown.
        if (authInfo.getRoleName() != null && authInfo.getRoleCredential() != null) {
            return true;
        } else if (!authInfo.shouldAssumeRole()) {
            return true;
        } else {
            // A server that offers no roles ends the role step with success.
            VIdentity[] roles = vc.getRoles();
            if (roles == null || roles.length == 0) {
                return true; // we're not doing roles
            }
            ManagedCredentials roleAuthInfo = promptUserForRoleInfo(authInfo, null, roles, false);
            if (roleAuthInfo == null) {
                return false;
            } else if (roleAuthInfo.getRoleName() == null) {
                roleAuthInfo.setShouldAssumeRole(false);
                return true; // fine
            } else {
                boolean retry = true;
                boolean promptOnSuccess = properties.getProperty("vconsole.promptonfailure").equals("true");
                int maxTries = 5;

                while (retry) {
                    try {
                        triesSoFar++;
                        // Retries follow the same rule as the primary login: 5 attempts, then the
                        // last failure is rethrown. If a re-prompt opts out of a role, the result
                        // is success.
                        vc.assumeRole(roleAuthInfo);
                        retry = false;
                    } catch (Exception e) {
                        if (!promptOnSuccess)
                            throw e;
                        else {
                            retry = promptUserToRetryLogin(roleAuthInfo.getHostName(), maxTries == triesSoFar);
                            if (triesSoFar == maxTries)
                                throw e; // failed on the last try
                            else if (retry) {
                                // get info again.
                                roleAuthInfo = promptUserForRoleInfo(roleAuthInfo, null, roles, true);
                                if (roleAuthInfo == null)
                                    return false;
                                else if (!roleAuthInfo.shouldAssumeRole())
                                    return true;
                            } else {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Given the tool host, return the ViperClient we'll be using to access this host.
     * @param host The "hostname:port" of the tool.
     * @return The stub ViperClient.
     */
    protected ViperClient handleStubClient(String host, String className, ToolNode stubNode, VScopeNode parent) throws Throwable {
        ViperClient vc = null;
        try {
            // Each failure kind goes to its own abstract handler before being rethrown, so
            // StubLoader's catch only needs to trace it.
            vc = getStubViperClient(host); // get the stub ViperClient
        } catch (UnknownHostException uhe) {
            noServerFound(className, host, stubNode, parent, uhe);
            throw uhe;
        } catch (RemoteException re) {
            noServerRunningOnHost(host, stubNode, parent, re);
            throw re;
        } catch (Throwable t) {
            unexpectedException(className, stubNode, parent, t);
            throw t;
        }
        return vc;
    }

    /**
     * Determine if need to put up a warning that lets the user have the chance to
     * not load this tool.
     * @param toolNode The tool node to check.
     * @param info The tool info of this tool.
     */
    protected void handleSupportedContext(String className, ToolNode toolNode, ToolInfo info, VLocalizedInfo localizedInfo, VScopeNode parent, String context) throws Throwable {
        // Check to see if that tool supports the context.
        if (!ManagerUtility.toolSupportsContext(info, context)) {
            // This bare exception exists only to stop the StubLoader pipeline after the subclass
            // has been told about the unsupported context.
            toolDoesNotSupportContext(className, toolNode, localizedInfo, parent, context, null);
            // can probably generate another exception here, if necessary, to signify callbacks
            // that we shouldn't continue...
            throw new Exception();
        }
    }

    /**
     * Determine if need to put up a warning that lets the user have the chance to
     * not load this tool.
     * @param toolNode The tool node to check.
     * @param info The tool info of this tool.
     */
    protected void handleSupportedScope(String className, ToolNode toolNode, ToolInfo info, VLocalizedInfo localizedInfo, VScopeNode parent, AdminMgmtScope scope) throws Throwable {
        // Check to see if that tool supports the scope.
        if (!ManagerUtility.toolSupportsScope(info, scope)) {
            // The same applies for an unsupported scope: the stub is not added to the tree.
            toolDoesNotSupportScope(className, toolNode, localizedInfo, parent, scope, null);
            // can probably generate another exception here, if necessary, to signify callbacks
            // that we shouldn't continue...
            throw new Exception();
        }
    }

    /**
     * Obtain valid ToolInfo information for the given tool.
     * Most likely, this will be called before loading a tool,
     * as we need this tool for processing the scope and context of the given tool.
     * <p>
     * Otherwise, this method will inform the onlookers via the
     * {@link #toolNotFoundOnServer toolNotFoundOnServer()} method.
     *
     * @param vc The client to invoke the method on.
     * @param className The classname of the tool to get the information for.
     * @param parent The parent to hook this tool into if we fail.
     */
    protected ToolInfo handleToolInfo(ViperClient vc, String className, ToolNode toolNode, VScopeNode parent) throws Throwable {
        ToolInfo returnValue = null;
        try {
            returnValue = vc.getToolInfo(className);
            // a server that does not know the tool answers null
            if (returnValue == null)
                throw new VException("ToolNotFound", new String[] {className});
        } catch (Throwable t) {
            toolNotFoundOnServer(className, toolNode, parent, t);
            throw t;
        }
        return returnValue;
    }

    /**
     * Invoke the Tool method init(ToolInfrastructure) and report
     * when the Initialization of the tool fails.
     * @param t The tool to initialize.
     * @param scope The scope of the tool to be set.
     */
    protected void handleToolInitialization(Tool t, ToolInfo ti, AdminMgmtScope scope, Properties toolProps, ViperClient vc, String className, VScopeNode parent) throws Throwable {
        try {
            // A tool whose init fails is reported with the stub node as the parent. It is never
            // added to toolList or identitySet.
            initializeTool(t, ti, scope, toolProps, vc);
        } catch (Throwable t1) {
            toolInitializationFailed(className, parent, t1);
            throw t1;
        }
    }

    // VConsoleManager interface
    /**
     * Initialize a BaseConsoleManager that has this console and this ToolInfrastructure.
     * @param console The VConsole associated with this BaseConsoleManager.
     * @param toolInf The ToolInfrastructure associated with this BaseConsoleManager.
     */
    public void init(VConsole console, ToolInfrastructure toolInf) {
        this.console = console;
        this.toolInf = toolInf;
    }

    /**
     * Initialize the ViperClient set.
     */
    protected void initializeClientSet() {
        if (clientSet == null)
            clientSet = new Hashtable();
    }

    /**
     * Initialize the mapping of scope nodes to identities.
     */
    protected void initializeIdentitySet() {
        identitySet = new Hashtable();
    }

    /**
     * Initialize the set of ViperClients that we should ignore if they come up in
     * checking things.
     */
    protected void initializeIgnoreClientSet() {
        ignoreClientSet = new Vector();
    }

    /**
     * Invoke the init() method on the tool and introduce the ability to
     * add other runtime properties or behaviors that the subclass might want to add.
     * @param t The Tool to initialize.
     * @param ti The ToolInfo of the tool
     * @param scope The AdminMgmtScope that the tool will manage.
     * @param toolProps The Properties passed in from the toolbox of the tool.
     * @param vc The ViperClient that represents the host of this tool.
     */
    protected void initializeTool(Tool t, ToolInfo ti, AdminMgmtScope scope, Properties toolProps, ViperClient vc) throws Exception {
        // If any argument is null this returns without initializing anything, and the tool is not
        // added to toolList.
        if (ti == null || t == null || scope == null || vc == null)
            return;

        // The tool's context combines the static context string, the scope, the toolbox parameters
        // and the properties from the server's ToolInfo.
        VDefaultToolContext tc = new VDefaultToolContext(toolContext, scope, toolProps, ti.getProperties());
        t.setToolContext(tc);

        // Before we call init, set the properties.
        t.setProperties(properties);

        // Add this as an action listener to the tool
        t.addConsoleActionListener(console);
        // If this is an action listener to the console, then add it to the console.
        if (t instanceof VConsoleActionListener)
            if (console != null)
                console.addConsoleActionListener((VConsoleActionListener) t);

        // call the init.
        t.init(new ToolInfrastructureImpl(vc));

        // Add the tool into the toolList
        if (toolList == null)
            toolList = new Vector();

        // Only tools whose init returned normally are listed, so shutDownLoadedTools destroys only
        // initialized tools.
        toolList.addElement(t);
    }

    /**
     * Takes a scope that cannot be turned into an AdminMgmtScope object and handle it.
     * @param toolNode The tool node with which this scope is associated.
     * @param localizedInfo The LocalizedInfo of this tool.
     * @param parent The parent to hook this tool into if we fail.
     * @param scope The scope.
     * @param t The Throwable that was thrown.
     */
    protected abstract void invalidScopeForTool(ToolNode toolNode, VLocalizedInfo localizedInfo, VScopeNode parent, String scope, Throwable t);

    /**
     * Logic to load the help for the given tool into the help system.
     * @param tool
     */
    protected abstract void loadOnlineHelpForTool(Tool tool, ToolInfo ti);

    /**
     * Given a stub node and a parent, load the tool and swap it into the tree.
     * This method needs to be separate from {@link #loadToolForStub loadToolForStub()}
     * because we can forgo separating this into another thread and avoiding adding
     * things into the EventQueue.
     *
     * @param parent The parent node of the stub.
     * @param stubNode The node attached to the tool to be replaced.
     * @param selectWhenDone true, if we should send a selection event when done, or false otherwise.
     */
    protected void loadToolAndReplaceStub(VScopeNode parent, VScopeNode stubNode, boolean selectWhenDone) {
        // Called from ClickLoader and StubLoader threads. Every failure after the argument check
        // is swallowed, because each stage has already reported it through its abstract handler.
        if (parent == null || stubNode == null)
            throw new IllegalArgumentException("Null input to loadToolAndReplaceStub");

        VScopeNode selNodeParent = null;
        VScopeNode newNode = null;
        try {
            ToolPayload tp = (ToolPayload) stubNode.getPayload();

            ToolNode toolNode = tp.getToolNode();
            String className = toolNode.getClassName();
            String host = getToolHost(toolNode);
            // check the currently selected node.
            if (selNode != null) {
                // The parent of the current selection is captured before the slow load. The
                // selection decision below then uses the selection as it stood when loading began.
                selNodeParent = (VScopeNode) selNode.getParent();
            }

            // Throws when the download fails or the user cancels. The stub then stays in the tree
            // with its ToolPayload, so selecting it later retries the load.
            Tool tool = handleLoadTool(className, host, stubNode);

            // Set the tool's parameters, init it and add it to the proper structures.
            handleToolInitialization(tool, tp.getInfo(), tp.getScope(), toolNode.getParameters(), tp.getClient(), toolNode.getClassName(), stubNode);

            // Add the Tool object into the stub node's parent.
            // Subclasses may implement addToolToParent as they want.
            newNode = addToolToParent(toolNode, tool, parent, stubNode);

            // Add this tool to the identitySet
            // so we can properly set the identity when the user's focus goes on this node.
            identitySet.put(newNode, tp.getClient().getIdentity());

            // Add into the model
            if (newNode.getChildCount() > 0)
                // If this node has children, notify the nodeStructChanged.
                notifyListeners(new VConsoleEvent(this, "vconsole.updatescope", newNode));

            // Add the help file in for this tool.
            loadOnlineHelpForTool(tool, tp.getInfo());

            // Select the new tool node.
            if (selectWhenDone) {
                VConsoleEvent vce = new VConsoleEvent(this, "vconsole.scopeselected", newNode);
                // If this node is a relative of the currently selected node,
                // then we can handle all the logic and auto-select it.
                if (!newNode.isNodeRelated(selNodeParent)) {
                    // An unrelated node is announced as scopechildopened rather than
                    // scopeselected. consoleAction changes selNode only for scopeselected, so the
                    // user's current selection is not taken away.
                    vce.setID("vconsole.scopechildopened");
                }
                notifyListeners(vce);
            }
        } catch (Throwable t) {
            // The stub is left in place; nothing is logged here.
            return;
        }
    }

    /**
     * Response to the SCOPE_SELECTED event and load the tool for a given VScopeNode.
     * This method hands off the bulk of the work to loadToolAndReplaceStub.
     * @param stubNode the children being selected.
     */
    protected void loadToolForStub(VScopeNode stubNode, boolean selectWhenDone) {
        try {
            VScopeNode parent = (VScopeNode) stubNode.getParent();
            if (stubNode == null || parent == null) {
                properties.setProperty("vconsole.working", "false");
                return;
            }

            // Loading runs on the shared static pool, not on the thread that delivered the event.
            ClickLoader cl = new ClickLoader(parent, stubNode, selectWhenDone);
            threadPool.run(cl);
        } catch (Throwable t) {
            Debug.trace("BaseConsoleManager", Debug.ERROR, "Unexpected error loading tool", t);
        }
    }

    /**
     * Handle the situation when the host is not a valid host that we know about.
     */
    protected abstract void noServerFound(String className, String host, ToolNode toolNode, VScopeNode parent, Throwable t);

    /**
     * Handle the situation when the host is a valid host, but a Viper server
     * is not running on it.
     */
    protected abstract void noServerRunningOnHost(String host, ToolNode toolNode, VScopeNode parent, Throwable t);

    /**
     * Notify listeners of the given action, one after another on the calling thread.
     * @param event The VConsoleEvent that will be delivered.
     */
    public void notifyListeners(VConsoleEvent event) {
        if (listeners == null || event == null)
            return;

        // Listeners are called in order on the calling thread, which may be a pool thread. One
        // listener throwing does not stop the rest.
        for (int i = 0; i < listeners.size(); i++) {
            try {
                ((VConsoleActionListener) listeners.elementAt(i)).consoleAction(event);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Send a console action with a log event as the payload.
     * Console listeners that care about logs can respond to this.
     */
    protected void notifyLog(VLogEvent e) {
        notifyListeners(new VConsoleEvent(this, "vconsole.logevent", e));
    }

    // VConsoleManager interface
    /**
     * Open a console with no initial toolbox specified.
     */
    public void openConsole() throws Exception {
        openConsole(null);
    }

    /**
     * Open a console with the given toolbox URL.
     * <p>
     * If the given <code>configURL</code>
     * is null, this method will prompt the user for the URL.
     *
     * @param configURL The toolbox that we will open.
     */
    public void openConsole(String configURL) throws Exception {
        properties.setProperty("vconsole.working", "true");
        URL u = null;
        boolean fromCommandLine = false;
        // An explicit URL marks the load as coming from the command line. In that case parse
        // failures are also reported through warnUserOfFailedToolbox in the catch below.
        if (configURL != null) {
            try {
                u = new URL(configURL);
                fromCommandLine = true;
            } catch (Exception ep) {
                warnUserOfFailedToolbox(configURL, ep);
                cancelOpenConsole(configURL, ep);
            }
        } else {
            // get the initial URL.
            u = promptUserForToolbox();
            // cancelOpenConsole always throws, so a null URL never reaches the code below.
            if (u == null) {
                cancelOpenConsole(null, null);
            }
        }

        notifyListeners(new VConsoleEvent(this, "vconsole.updatestatus",
                                            loadingToolbox.format(new Object[]{u.toString()})));
        VBaseConfiguration vc = null;

        try {
            // Load the configuration
            u = ConfigManagement.unaliasifyURL(u);
            // The loader is given the unaliased URL. It is then aliasified so that toolboxSet keys
            // and the recorded current toolbox use the alias form.
            vc = VBaseConfiguration.createConfiguration(u);
            u = ConfigManagement.aliasifyURL(u);
        } catch (Throwable t) {
            // Reached only on failure. cancelOpenConsole always throws, so the old console is
            // never torn down when the new toolbox cannot be parsed.
            u = ConfigManagement.aliasifyURL(u);
            if (fromCommandLine) {
                warnUserOfFailedToolbox(u.toString(), t);
            }
            Debug.trace("GUI Console Manager", Debug.WARNING, "Problem in open console", t);
            cancelOpenConsole(u.toString(), t);
        }


        // If we're here, we know that we're properly opening up a new console, so shut
        // down the old stuff:
        shutDown();
        // Teardown runs only after the new configuration has parsed. shutDown() above destroys the
        // loaded tools first; this then logs out the authenticated sessions before the client set
        // is reused.
        destroy(); // Do cleanup

        // clientSet is kept, since initializeClientSet only creates it when it is null. Clients
        // that were never authenticated survive into the new console.
        initializeClientSet(); // initialize.
        initializeIgnoreClientSet();
        initializeIdentitySet();
        // Cleared so that the first successful login of the new toolbox becomes its initial
        // credentials.
        initialAuthInfo = null; // blank this out.

        // Set before the model is built, because StubLoader threads may call
        // establishConsoleModel, which reads it, while the build is still running.
        dataModelURL = u; // set this, in case of exception.
        // A fresh set lets the new toolbox and everything it includes be processed again.
        toolboxSet = new Hashtable();  // create anew.

        // Reset before buildConfiguration, which queues StubLoaders that start changing these
        // counters at once. The build itself counts as one, so no StubLoader can reach the
        // count before every tool node has been queued.
        numToolsLoaded = 0;
        numToolsToLoad = 1;

        // buildConfiguration returns null when the root node is missing or the build throws. The
        // model is then created with a null root.
        dataModel = new VConsoleModel(buildConfiguration(vc, null));
        dataModel.setProperties(properties);

        // Record the current toolbox URL in the properties.
        properties.setProperty("vconsole.currenttoolbox", u.toString());

        // Send the message that we loaded this, the user can scroll backwards
        // in the log if they wish to see this.
        notifyLog(new VLogEvent(this, 10, new Date(),
                ImplResourceManager.getString("Toolbox Load Successful"),
                tbLoadOK.format(new Object[]{u.toString()}), ImplResourceManager.getString("ToolboxSuccess"), null, null));

        // Establish the new console once the build and every StubLoader have finished.
        toolStubFinished();
        currentConfig = vc;
    }

    /**
     * Prompt for a tool to create, its host, and open a tool using those
     * given authentication information.
     */
    public Tool openTool() throws Exception {
        return openTool(null, null);
    }

    /**
     * Open a tool with a given class name of the given host.
     * If the className is null, prompt for the tool.
     * If the host is null, use the initial host or the local host.
     * @param className The name of the tool class.
     * @param host The host on which the tool will be run.
     * @return The Tool object indicated.
     */
    public Tool openTool(String className, String host) throws Exception {
        // Host fallback order: the argument, then initialHostName, then localHost.
        if (host == null) {
            if (initialHostName != null)
                host = initialHostName;
            else
                host = localHost;
        }
        if (className == null) {
            // we're going to have to prompt the user for this
            className = promptUserForTool(host);
        }
        // A null client, meaning the user cancelled or authentication failed, makes this return
        // null instead of throwing.
        ViperClient vc = getAuthViperClient(host);
        if (vc == null)
            return null;
        Tool tool = null;
        tool = vc.getToolByName(className);
        return tool;
    }

    /**
     * Process the child node, either as a ToolNode, ToolBoxURLNode,
     * or other node.  In all cases we take the appropriate action,
     * of either going another level deep, creating the appropriate
     * VScopeNode, or loading up a tool stub and placing it in the appropriate node.
     *
     * @param parent The parent to which we will add this child.
     * @param child The child to turn into a VScopeNode.
     */
    protected void processChildNode(VScopeNode parent, VConfigurationNode child) {
        try {
            if (parent == null || child == null)
                return;

            VScopeNode childNode = null;
            Enumeration enumer = null;

            // Included toolboxes are keyed by their alias form, so two URLs that alias to the same
            // toolbox produce one subtree.
            if (child instanceof ToolBoxURLNode) {
                URL key = ConfigManagement.aliasifyURL(((ToolBoxURLNode) child).getURL());
                if (toolboxSet.containsKey(key.toString()))
                    return; // we don't have to process this URL; the stubs are already loaded.
                toolboxSet.put(key.toString(), "loaded"); // set now so other calls don't load this

                // recurse, passing in the new child
                childNode = buildConfiguration(VBaseConfiguration.createConfiguration(ConfigManagement.unaliasifyURL(key)), child.getScope());

                // process the information about the toolbox node.
                if (child.getName() != null) {
                    childNode.setText(child.getName());
                }
                if (child.getDescription() != null) {
                    childNode.setDescription(child.getDescription());
                }
                if (child.getSmallIcon() != null) {
                    childNode.setSmallIcon(new ImageIcon(child.getSmallIcon()));
                }
                if (child.getLargeIcon() != null) {
                    childNode.setLargeIcon(new ImageIcon(child.getLargeIcon()));
                }
                ManagerUtility.setBackgroundImage(child, childNode);
                ManagerUtility.addChildToParent(child, parent, childNode);
            } else if (child instanceof ToolNode) {
                processToolNode((ToolNode) child, parent);
            } else {
                // It's just a straight ConfigurationNode
                // create the node and recurse
                childNode = ManagerUtility.createScopeNodeFor(child);
                // Plain nodes are attached to the parent before their children are processed, so
                // each child's parent is already in the tree.
                enumer = child.children();

                // Add the child, then recurse down.
                ManagerUtility.addChildToParent(child, parent, childNode);
                while (enumer.hasMoreElements()) {
                    processChildNode(childNode, (VConfigurationNode) enumer.nextElement());
                }
            }
        } catch (Throwable t) {
            Debug.trace("BaseConsoleManager", Debug.WARNING, "Unexpected error", t);
        }
    }

    /**
     * Process the given tool node.  We queue a StubLoader
     * object in the threads to load the given tool at a later time.
     * @param tn The ToolNode we're building.
     * @param parent The parent we'll add this child into.
     */
    protected void processToolNode(ToolNode tn, VScopeNode parent) {
        // The properties vconsole.toolloading and vconsole.overridetoolbox must be set. A missing
        // one throws, and the tool is dropped with only a trace.
        try {
            boolean handledStub = true;
            // does the user prefer to load tools before display or not?
            boolean loadBeforeDisplay = properties.getProperty("vconsole.toolloading").equals("vconsole.loadbeforedisplay");
            // is the toolbox specifying to load this tool?
            boolean tbSpecifiedLoad = tn.isAutoLoad();
            boolean ignoreTbLoading = properties.getProperty("vconsole.overridetoolbox").equals("true");
            // Worked cases, with L the loadbeforedisplay preference, T the toolbox autoload flag
            // and O the override flag. L=true always loads the tool, whatever T and O are. L=false
            // with T=false shows only a stub. L=false with T=true loads the tool, unless O is
            // true, in which case it shows only a stub.
            if (loadBeforeDisplay == tbSpecifiedLoad) {
                // the toolbox is asking to load tools before display or after,
                // and the user preference agrees with the toolbox's decision
                // Therefore, do what is requested.
                handledStub = !loadBeforeDisplay;
            } else {
                // there's a disagreement on one of the following axes:
                // viewing the stub or not, or loading or not

                if (tbSpecifiedLoad) {
                    // the toolbox specified to load the tool
                    if (ignoreTbLoading) {
                        // The user over-ride of toolbox, dictates that we should do the opposite.
                        handledStub = !loadBeforeDisplay;
                    } else {
                        // Simply, do what the toolbox specifies
                        handledStub = !tbSpecifiedLoad;
                    }
                } else {
                    // the toolbox specified to NOT load the tool
                    handledStub = !loadBeforeDisplay;
                }
            }


            // stubOnly=true adds just the stub node; false also loads the tool at once on the same
            // pool thread.
            StubLoader sl = new StubLoader(tn, parent, handledStub);
            // The count is raised once per queued StubLoader. Whichever finish brings
            // numToolsLoaded up to this count, a StubLoader or openConsole after the build, calls
            // establishConsoleModel.
            synchronized (this) {
                numToolsToLoad++;
            }
            threadPool.run(sl);
        } catch (Throwable t) {
            Debug.trace("BaseConsoleManager", Debug.ERROR, "Unexpected error loading tool stub", t);
        }
    }

    private void toolStubFinished() {
        boolean done;
        synchronized (this) {
            numToolsLoaded++;
            done = numToolsLoaded == numToolsToLoad;
        }
        if (done)
            establishConsoleModel();
    }

    /**
     * Prompt the user for authentication information for the given host and port.
     * @param host The host for which we're prompting.
     * @param port The port for which we're prompting.
     * @param curName The current name to start with, if we're giving the user a pre-filled dialog.
     * @param promptedBefore true, if the user has been prompted before for this authentication info.
     *        If true, then this dialog should indicate that the user should be alerted to this fact.
     * @return The name and password valid for this host and port.
     */
    protected abstract ManagedCredentials promptUserForAuthInfo(String host,
                                                             int port, String curName, boolean promptedBefore);

    /**
     * Returns roleInfo for the user
     */
    protected abstract ManagedCredentials promptUserForRoleInfo(ManagedCredentials authInfo, String curName,
                                                             VIdentity[] knownRoles, boolean promptBefore);
    /**
     * Prompt the user for the fully qualified tool classname.
     * @return The fully qualified classname of the tool being created.
     */
    protected abstract String promptUserForTool(String hostName);

    /**
     * Prompt the user for the URL of the toolbox to be opened.
     * @return The URL of the toolbox.
     */
    protected abstract URL promptUserForToolbox();

    /**
     * Prompt the user to retry logging in after a failed login attempt.
     * @param host The host that we're retrying a login for.
     * @param reachedMaxAttempts true, if the user has reached the max attempts he/she is allowed.
     * @return true, if we should retry, or false otherwise.
     */
    protected abstract boolean promptUserToRetryLogin(String host, boolean reachedMaxAttempts);

    // VConsoleManager interface
    /**
     * Save the current SMC state information.
     * @return one of (SAVE_FAIL) if the save was not successful.
     *                (SAVE_OK) if the save was OK.
     *                (SAVE_CANCEL) if the user cancelled the save.
     */
    public abstract int saveConsole();

    /**
     * Save the current SMC state information.
     * @return one of (SAVE_FAIL) if the save was not successful.
     *                (SAVE_OK) if the save was OK.
     *                (SAVE_CANCEL) if the user cancelled the save.
     */
    public abstract int saveConsoleAs();

    /**
     * Set the current default identity of the session.
     * Subclasses may want to implement this method to do
     * something specific to change the identity of the GUI.
     * @param identity The identity to set.  If this is not an identity
     *                 object, then clear the identity.
     */
    protected void setIdentity(Object identity) {
        // Any non-identity object, such as "" or a plain Object, clears the identity, as described
        // above.
        properties.setPropertyObject("vconsole.useridentity", identity);
    }

    /**
     * Set the command line options for this BaseConsoleManager.
     */
    public void setInitialOptions(String initialHostName,
                                  String initialUserName,
                                  String initialPassword,
                                  String initialRoleName,
                                  String initialRolePassword,
                                  String initialToolBox,
                                  String initialTool,
                                  AdminMgmtScope initialScope,
                                  String[] initialToolOptions,
                                  boolean trusted,
                                  boolean yesToAll,
                                  boolean silent,
                                  InputStream inputS,
                                  PrintStream outputS,
                                  PrintStream errorS) {

        // These are only stored here. getAuthViperClient reads the user, password and role values,
        // and openTool reads the host.
        this.initialHostName = initialHostName;
        this.initialUserName = initialUserName;
        this.initialPassword = initialPassword;
        this.initialRoleName = initialRoleName;
        this.initialRolePassword = initialRolePassword;
        this.initialToolBox = initialToolBox;
        this.initialTool = initialTool;
        this.initialScope = initialScope;
        this.initialToolOptions = initialToolOptions;
        this.trusted = trusted;
        this.yesToAll = yesToAll;
        this.silent = silent;
        this.inputS = inputS;
        this.outputS = outputS;
        this.errorS = errorS;
    }

    /**
     * Set the PrivilegeManager for this console.
     *
     */
    protected void setPrivilegeManager() {
        // We expect the subclass to set this initially.
        if (privilegeMgr == null)
            return;

        try {
            // The privilege manager is handed over only when the installed security manager is a
            // CSecurityManager. A subclass must set privilegeMgr before calling this.
            SecurityManager sm = System.getSecurityManager();
            if (sm instanceof CSecurityManager) {
                ((CSecurityManager) sm).setPrivilegeManager(privilegeMgr);
                Debug.trace("ConsoleManager", Debug.INFORMATION, "PrivilegeManager established", null);
            }
        } catch (Throwable t) {
            Debug.trace("ConsoleManager", Debug.WARNING, "No Privilege Manager set", t);
        }
    }

    /**
     * Set the properties into the console.
     * This method is generally called after initialization
     * and the level of customization required doesn't warrant making
     * a new subclass
     * @param properties The VConsoleProperties that this console will use.
     */
    public void setProperties(VConsoleProperties properties) {
        this.properties = properties;
    }

    /**
     * Shuts down this BaseConsoleManager, the currently loaded console, and
     *  stops all tools.
     */
    public void shutDown() {
        shutDownLoadedTools();
    }

    /**
     * Shuts down the loaded tools.
     */
    protected void shutDownLoadedTools() {
        // Stop and destroy the current tools
        if (toolList != null)
            for (int i = 0; i < toolList.size(); i++) {
                // Each tool is destroyed on its own, so one failure does not stop the rest. The
                // list is replaced afterwards either way.
                try {
                    Tool t = (Tool) toolList.elementAt(i);
                    t.destroy();
                } catch (Throwable t) {
                    Debug.trace("BaseConsoleManager", Debug.ERROR, "Problem stopping or destroying tool", t);
                }
            }
        toolList = new Vector();
    }

    /**
     * Handle the situation when the tool did not supply a localized info object.
     * @param ti The ToolInfo object of the tool.
     */
    protected abstract void toolDoesNotHaveLocalizedInfo(String className, ToolNode toolNode, ToolInfo ti, VScopeNode parent, Throwable t);

    /**
     * Handle the situation when the given tool does not support the required context.
     * This method could handle pruning this node, grafting on a new node, presenting
     * a warning, giving an option to the user, et al. For example, in a GUI tool,
     * it would pop up a dialog that asks if the user would like to load this tool anyway,
     * and take the appropriate action.
     * @param toolNode The tool node to check.
     * @param localizedInfo The localized info of this tool.
     */
    protected abstract void toolDoesNotSupportContext(String className, ToolNode toolNode, VLocalizedInfo localizedInfo, VScopeNode parent, String contextString, Throwable t);

    /**
     * Handle the situation when the given tool does not support the required scope.
     * This method could handle pruning this node, grafting on a new node, presenting
     * a warning, giving an option to the user, et al. For example, in a GUI tool,
     * it would pop up a dialog that asks if the user would like to load this tool anyway,
     * and take the appropriate action.
     * @param toolNode The tool node to check.
     * @param localizedInfo The localized info of this tool.
     */
    protected abstract void toolDoesNotSupportScope(String className, ToolNode toolNode, VLocalizedInfo localizedInfo, VScopeNode parent, AdminMgmtScope scope, Throwable t);

    /**
     * Handle the situation when the given tool cannot be initialized.
     * @param className The class name of the tool.
     * @param parent The parent to hook this tool into if we fail.
     * @param t The exception that was thrown
     */
    protected abstract void toolInitializationFailed(String className, VScopeNode parent, Throwable t);

    /**
     * Handle the situation when the tool was not found on the server.
     * @param toolNode The tool node to check.
     * @param parent The parent to hook this tool into if we fail.
     */
    protected abstract void toolNotFoundOnServer(String className, ToolNode toolNode, VScopeNode parent, Throwable t);

    /**
     * Handle the situation when we run into an unexpected exception.
     */
    protected abstract void unexpectedException(String className, VConfigurationNode node, VScopeNode parent, Throwable t);

    /**
     * Update the identity for a given ScopeNode.  This calls the setIdentity() method,
     * so subclasses can change the GUI if they wish to.
     * This method takes the selected node's identity and goes up the chain of parents
     * until it finds the first ScopeNode that has an identity assigned. That
     * identity becomes the node identity that at least made the selected node to be present.
     * @param node The node for which we're getting the identity.
     */
    protected void updateIdentity(VScopeNode node) {
        // Walks from the node up to the root and uses the first identity recorded in identitySet.
        // The empty string stands for no identity.
        if (node == null) {
            setIdentity(""); // if it's an empty node, use the null string
            return;
        }

        try {
            // If we do have non-null parents, then get the identity
            // that first appears in the chain.
            VScopeNode parent = node;
            while (parent != null) {
                if (identitySet.containsKey(parent)) {
                    setIdentity(identitySet.get(parent));
                    return;
                }
                parent = (VScopeNode) parent.getParent();
            }
            // If we're here, then no parent had an identity.
            setIdentity("");  // use the null string, to signify nothing
        } catch (Throwable t) {
            // Any failure, including identitySet not yet existing before a console is opened,
            // falls back to no identity.
            setIdentity("");  // use the null string, to signify nothing
        }
    }

    /**
     * Tell the user that it canceled out on the authentication for the given tool and host.
     * This method should not throw an exception.
     * @param host The host for which the user canceled.
     * @param stubNode The node that called us.
     */
    protected abstract void userCanceledAuthenticationForTool(String host, VScopeNode stubNode);

    /**
     * Display an appropriate message to warn the user that a console/toolbox failed to load.
     * @param u The URL of the toolbox that is trying to load.
     * @param t The Throwable that caused us to be invoked.
     */
    protected abstract void warnUserOfFailedToolbox(String u, Throwable t);
    // Classes that will do the business of loading up tools and handling
    // the threaded processing against them.

    class ClickLoader implements Runnable {
        protected VScopeNode parent;
        protected VScopeNode stubNode;
        protected boolean selectWhenDone;

        public ClickLoader(VScopeNode parent, VScopeNode stubNode, boolean selectWhenDone) {
            if (parent == null || stubNode == null)
                throw new IllegalArgumentException("Null input to ClickLoader");

            this.parent = parent;
            this.stubNode = stubNode;
            this.selectWhenDone = selectWhenDone;
        }

        /**
         * The working flag is cleared even when loading fails, because loadToolAndReplaceStub
         * swallows its own failures.
         */
        public void run() {
            // Mark the console as working until the tool loads
            properties.setProperty("vconsole.working", "true");
            try {
                loadToolAndReplaceStub(parent, stubNode, selectWhenDone);
            } catch (Throwable t) {

            }
            // Inform downstream that we are done...
            properties.setProperty("vconsole.working", "false");
        }
    }

    class StubLoader implements Runnable {
        protected ToolNode child;
        protected VScopeNode parent;
        protected boolean stubOnly;

        public StubLoader(ToolNode child, VScopeNode parent, boolean stubOnly)
                throws RuntimeException, IllegalArgumentException {
            if (parent == null || child == null)
                throw new IllegalArgumentException("Null input to StubLoader");

            this.child = child;
            this.parent = parent;
            this.stubOnly = stubOnly;
        }

        /**
         * The stages run in a fixed order. Localized info needs the ToolInfo's resource base name,
         * and the scope check needs the parsed scope. The stub is added only after every check has
         * passed, and any stage that fails stops the rest.
         */
        public void run() {
            try {
                // Find the host to use
                String toolHost = getToolHost(child);

                // Do all this processing for getting a vc
                ViperClient vc = handleStubClient(toolHost, child.getClassName(), child, parent);

                // Do all this processing to get the ToolInfo
                ToolInfo tf = handleToolInfo(vc, child.getClassName(), child, parent);

                // Do all this processing to get the LocInfo
                VLocalizedInfo info = handleLocalizedToolInfo(vc, child.getClassName(), tf, child, parent);

                // Do all this processing to get the AdminMgmtScope
                AdminMgmtScope scope = handleMgmtScope(child.getScope(), toolHost, child, info, parent);

                // Check for supported context
                handleSupportedContext(child.getClassName(), child, tf, info, parent, BaseConsoleManager.toolContext);

                // Check for supported scope
                handleSupportedScope(child.getClassName(), child, tf, info, parent, scope);

                // The payload holds everything loadToolAndReplaceStub needs, so selecting the stub
                // later needs no further server calls.
                VScopeNode newNode = addToolStubToParent(child, parent, info);

                //add the stub information as the payload to the node.
                newNode.setPayload(new ToolPayload(child, tf, info, scope, vc));

                // Tools loaded before display are loaded without sending a selection event.
                if (!stubOnly) {
                    loadToolAndReplaceStub(parent, newNode, false);
                }

            } catch (Throwable t) {
                // Already processed as part of the pipeline.
                // Avoid doing silently, however.
                Debug.trace("StubLoader", Debug.ERROR, "Unexpected throwable in StubLoader", t);
            }
            // Reached on success and on failure alike, so a tool that fails to load still counts
            // toward finishing the console.
            // Whichever finish reaches the expected count establishes the model, possibly from a
            // pool thread rather than the thread that opened the console.
            toolStubFinished();
        }
    }
}
