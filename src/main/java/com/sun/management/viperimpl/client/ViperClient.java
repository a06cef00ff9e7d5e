/*
 * ViperClient connects a console process to a remote management server and, once logged in, loads
 * that server's tools, services and external client providers. It fetches the server's RMI stub
 * over HTTP and builds a class loader from the server's codebase. It then authenticates a user,
 * and optionally a role, through a client security context that AuthenticationClient drives by
 * calling back into authRequest. Each later server call carries a message token generated from
 * that context, so those calls fail until login has set it. Instantiated tools and services are
 * recorded in loadedTools and loadedServices so that releaseTool, releaseService and logout can
 * tell the server to drop them with derefTool and derefService.
 */
package com.sun.management.viperimpl.client;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.BeanNotFoundException;
import com.sun.management.viper.ExternalClientProvider;
import com.sun.management.viper.InfrastructureException;
import com.sun.management.viper.Service;
import com.sun.management.viper.ServiceInfo;
import com.sun.management.viper.ServiceProvider;
import com.sun.management.viper.ServiceProxy;
import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolInfo;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VException;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.VLocalizedInfo;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationInfo;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.ExternalClientProviderInfoImpl;
import com.sun.management.viperimpl.ServiceAgent;
import com.sun.management.viperimpl.ServiceContextImpl;
import com.sun.management.viperimpl.ServiceInfoImpl;
import com.sun.management.viperimpl.ToolInfrastructureImpl;
import com.sun.management.viperimpl.UserInfo;
import com.sun.management.viperimpl.VCallerImpl;
import com.sun.management.viperimpl.Viper;
import com.sun.management.viperimpl.console.TsolManagedCredentials;
import com.sun.management.viperimpl.services.authentication.AuthenticationLoginException;
import com.sun.management.viperimpl.services.authentication.AuthenticationPrincipal;
import com.sun.management.viperimpl.services.authentication.AuthenticationRequest;
import com.sun.management.viperimpl.services.authentication.SecurityToken;
import com.sun.management.viperimpl.services.authentication.client.AuthenticationClient;
import com.sun.management.viperimpl.services.authentication.client.ClientSecurityContext;

import java.beans.Beans;
import java.io.BufferedInputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.RMIClassLoader;
import java.security.AccessController;
import java.security.InvalidParameterException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * Implements AuthenticationRequest so that AuthenticationClient can send each step of an
 * authentication exchange back through this object to the server.
 */
public final class ViperClient implements ToolInfrastructure, 
                                AuthenticationRequest {

    /**
     * Component type codes for execConsole; only SMC_BEAN_COMPONENT is accepted there, and any
     * other value throws UnsupportedConsoleType.
     */
    public final int SMC_BEAN_COMPONENT = 0;
    public final int SMC_EXE_COMPONENT = 1;

    /**
     * System property read and, when absent, written by configureViperHome; execConsole reads the
     * same property through the literal "viper.home".
     */
    private static final String PN_VIPER_HOME = "viper.home";
    private static final String REMOTE_REGISTRY_VIPER =
        "/remoteregistry/_viper/_vstub";
    private static final String Default_Home = "/usr/sadm/lib/smc";
    /**
     * Port that login uses in place of a zero or negative port from the caller.
     */
    public static final int DEFAULT_PORT = 898; 
    private String viperHome = null;
    /**
     * Set only after a successful user or role authentication; it is null before login and after
     * logout, and authenticateRole refuses to run while it is null.
     */
    private VIdentity userID = null;
    /**
     * Host, port, name and credentials of the current session, copied in login and rebuilt by
     * assumeRole; execConsole and getExternalClient read credentials from it, so they need a
     * completed login.
     */
    private AuthenticationInfo authInfo = null;
    private ClientSecurityContext context = null;
    /**
     * Caller object fetched from the server after each authentication and handed to client-side
     * service proxies through ServiceContextImpl.
     */
    private VCallerImpl callerID = null;
    /**
     * Created at the end of login and given to server-side ServiceAgent objects through setContext
     * in getServiceByName.
     */
    private ToolAgentManager saManager = null;
    private Viper viper = null;
    /**
     * Loader of a class fetched from the server codebase; Beans.instantiate and ResourceBundle
     * lookups use it, so tools, services and bundles can come from the server.
     */
    private ClassLoader codeLoader = null;
    private int codebasePort = DEFAULT_PORT;

    /**
     * Keyed by the tool object, with its class name as the value, so releaseTool can find the name
     * from the object alone.
     */
    Hashtable loadedTools = new Hashtable();
    /**
     * Keyed by the service object, with its class name as the value; getServiceByName scans the
     * values to reuse a singleton already loaded.
     */
    Hashtable loadedServices = new Hashtable();
    /**
     * Keyed by client type; one provider is stored under every type its info lists, so one load
     * serves all of them.
     */
    Hashtable loadedXCProviders = new Hashtable();
    /**
     * Set by authenticateUser for TsolManagedCredentials whose shouldUseTsol is true;
     * getExternalClient then passes the role name and role credential in the user slots.
     */
    boolean shouldUseTsol = false;

    /**
     * Full client: configureViperHome runs first, then login performs the server lookup, builds
     * the code loader and authenticates; a null info is rejected before any network work.
     */
    public ViperClient(AuthenticationInfo info) throws VException, 
                                 RemoteException {
        configureViperHome();
        if (info == null) {
            String args[] = {"null"};
            throw new VException("InvalidParameter", args);
        }
        login(info);
    }

    public ViperClient(String host, int port) throws VException,
                                 RemoteException {
        configureViperHome();
        // get viper reference
        viper =  lookupServer(host, port);
        // get the code loader
        codeLoader = getCodeLoader(viper);
    }

    public void assumeRole(AuthenticationInfo info) 
                          throws VException, RemoteException {
        // authenticateRole returns false when info is null or no user is logged in, and true
        // without any server exchange when info names no role or uses Tsol credentials. On
        // success, authInfo keeps the logged-in user's host, port, name and credential and takes
        // the new role name and role credential; authInfo must already be set by login.
        if(authenticateRole(info) == false) {
            throw new AuthenticationLoginException("null");
        }

        // if authenticateRole is success, this part is hit implies .. 
        // .. that the invoker has all the rights to say that 
        // he/she is the role

        // creating a userInfo with that role.
        // generally we know who is his parent is
        authInfo = new UserInfo(authInfo.getHostName(),
                                authInfo.getPort(),
                                authInfo.getName(),
                                authInfo.getCredential(),
                                info.getRoleName(),
                                info.getRoleCredential());
    }

/**
 * Called in the process of authentication to pass the client
 * request to the remote authentication server.
 */
    public SecurityToken authRequest(String type, SecurityToken request) 
                                            throws AuthenticationException {
        // The AuthenticationException clause rethrows that type unchanged, while RemoteException
        // and any other VException are wrapped, so AuthenticationClient only ever sees
        // AuthenticationException from this callback.
        SecurityToken st = null;
        try {
            st = viper.authRequest(type, request);
        } catch (RemoteException e) {
            Debug.trace("ViperClient", Debug.ERROR,
                        "Remote exception in authentication request: type=" +
                        type + ", exception=" + e.getMessage(), e);
            throw new AuthenticationException(
                               "Remote exception in authentication request", e);
        } catch (AuthenticationException e) {
            // refire it
            throw e;
        } catch (VException e) {
            Debug.trace("ViperClient", Debug.ERROR, 
                        "Unexpected exception in authentication request: type=" +
                        type + ", exception=" + e.getMessage(), e);
            throw new AuthenticationException(
                        "Unexpected exception in authentication request", e);
        }

        return st;
    }

    /**
     * Runs the whole exchange on newContext, with AuthenticationClient calling authRequest for
     * each step. Only after that succeeds is the previous context closed and replaced, so a failed
     * attempt leaves the existing session usable. Login and authentication exceptions pass through
     * unchanged, and anything else becomes a VException carrying the original text. A normal
     * return is always true; failures arrive as exceptions.
     */
    private boolean authenticateIdentity(ClientSecurityContext newContext) 
                throws VException {

        try {
            AuthenticationClient.authenticate(this, newContext);
        } catch (AuthenticationLoginException e) {
            // refire it
            throw e;
        } catch (AuthenticationException e) {
            // refire it
            throw e;
        } catch (Exception e) {
            Debug.trace("ViperClient", Debug.ERROR, 
                        "unexpected exception from authenticate()", e);
            throw new VException("Unable to authenticate:" + e.toString());
        }
            

        // A failure to close the old context is only traced, so the switch to newContext still
        // happens.
        if (context != null) {
            try {
                AuthenticationClient.close(this, context);
            } catch (AuthenticationException e) {
                Debug.trace("ViperClient", Debug.ERROR, 
                            "closing client context", e);
            }
        }
        context = newContext;

        return true;
    }

    private boolean authenticateRole(AuthenticationInfo info) 
                                        throws VException, RemoteException {
        // A role can only be taken on top of an authenticated user, and userID is null until
        // authenticateUser succeeds.
        if ((info == null) || (userID == null)) {
            return false;
        }

        // check here if role information is passed in info
        if ((info.getRoleName() == null) || 
            (info.getRoleName().length() == 0)) {
            // no role information; it shouldn't require further authentication
            return true;
        } else {
            // With Tsol credentials, authenticateUser has already put the role name into the
            // principal, so a second exchange is skipped.
            if (info instanceof TsolManagedCredentials) {
                if (((TsolManagedCredentials) info).shouldUseTsol()) {
                    // short-circuit, no need to do further commucation with the server
                    return true;
                }
            }
        } 
        // below is the case where role name is passed to be authenticated

        // generate client security context
        ClientSecurityContext newContext = 
                  AuthenticationClient.getSecurityContext();

        // During login, authInfo is still null because login copies info only after both steps;
        // the user name then comes from info. In a later assumeRole call, it comes from the
        // logged-in user instead.
        AuthenticationPrincipal authPrincipal =
                new AuthenticationPrincipal(0, 
                                    (authInfo != null) ? 
                                        authInfo.getName() : info.getName(),
                                    info.getRoleName());
        
        // Host follows the same rule as the user name, so assumeRole authenticates against the
        // host of the existing session.
        String svrhn = (authInfo != null) ? authInfo.getHostName() :
                                            info.getHostName();
        authPrincipal.setHostName(svrhn);
        newContext.setServerHostName(svrhn);
        newContext.setAuthPrincipal(authPrincipal);
        // The principal carries the role name, so the password set here is the role's credential,
        // not the user's.
        newContext.setUserPassword(info.getRoleCredential()); 
        
        // perform authentication
        if (authenticateIdentity(newContext) == true) {
           // The principal has a role name, so userID becomes the role identity; callerID is
           // fetched again with a token from the new context, and a RemoteException here
           // propagates as declared.
           userID = convertToVId(authPrincipal);
           callerID = viper.getCallerImpl(getMessageToken());
           return true;
        } else {
           return false;
        }
    }

    /**
     * Builds a fresh context for the user and runs the exchange through authenticateIdentity. On
     * success it sets userID, fetches callerID and returns true; it returns false only for a null
     * info.
     */
    private boolean authenticateUser(AuthenticationInfo info) 
                                            throws VException {
        
        if (info == null) {
            return false;
        }

        // generate client security context
        ClientSecurityContext newContext = 
                  AuthenticationClient.getSecurityContext();

        // convert data to authentication principal
        String svrhn = info.getHostName();
        String roleName = null;

        // Tsol credentials log in with the role name already set on the principal, and the flag
        // changes how getExternalClient passes credentials later.
        if (info instanceof TsolManagedCredentials) {
            if (((TsolManagedCredentials) info).shouldUseTsol()) {
                roleName = info.getRoleName();
                shouldUseTsol = true;
            }
        }

        AuthenticationPrincipal authPrincipal =
                new AuthenticationPrincipal(0, info.getName(), roleName);
        authPrincipal.setHostName(svrhn);
        newContext.setServerHostName(svrhn);
        newContext.setAuthPrincipal(authPrincipal);
        newContext.setUserPassword(info.getCredential()); 
        
        // perform authentication
        if (authenticateIdentity(newContext) == true) {
           userID = convertToVId(authPrincipal);
           // This method declares only VException, so a RemoteException from the server is wrapped
           // with an RMI_ERR message.
           try {
                callerID = viper.getCallerImpl(getMessageToken());
           } catch (RemoteException e) {
               throw new VException("RMI_ERR: " + e.getMessage());
           }
           return true;
        } else {
           return false;
        }
    }

    private AuthenticationInfo cloneAuthInfo(AuthenticationInfo info) {
        // Builds a new UserInfo from the six values, which login stores as authInfo.
        return new UserInfo(info.getHostName(), 
                            info.getPort(),
                            info.getName(), info.getCredential(),
                            info.getRoleName(), info.getRoleCredential());
    }

    /**
     * If the property is unset, the default is also written back so that execConsole, which reads
     * the property directly, sees the same value. Any exception, such as a SecurityException from
     * System, is only traced.
     */
    private void configureViperHome() {

        try {
            viperHome = System.getProperty(PN_VIPER_HOME);
            if (viperHome == null) {
                viperHome = Default_Home;
                System.setProperty(PN_VIPER_HOME, viperHome);
            }
        } catch (Exception e) {
            Debug.trace("ViperClient", Debug.WARNING, e.getMessage(), e);
        }
    }

    private VIdentity convertToVId(AuthenticationPrincipal authPrincipal) { 
        VIdentity myId = null;                             

        // Without a role, the user name and description fill both pairs of identity fields. With a
        // role, the role name and description come first and the user's second. The authenticating
        // host is kept either way.
        if (authPrincipal.getRoleName() == null) {
            myId = new VIdentity(authPrincipal.getUserName(),
                                 authPrincipal.getUserDesc(),
                                 authPrincipal.getUserName(),
                                 authPrincipal.getUserDesc(),
                                 authPrincipal.getHostName());
        } else {
            myId = new VIdentity(authPrincipal.getRoleName(),
                                 authPrincipal.getRoleDesc(),
                                 authPrincipal.getUserName(),
                                 authPrincipal.getUserDesc(),
                                 authPrincipal.getHostName());
        }
        return myId;
    }

    /**
     * Builds a command line for the console program under viper.home, starts it in a separate
     * process and writes credentials to its standard input. Example: hostname null, authInfo host
     * h and port p, user u, no role, toolID T, nothing else gives "<home>/bin/smc -t --trust
     * --hostname h:p --username u --tool T". The process then receives the credential line plus
     * one empty line. authInfo must be set, which needs a completed login.
     */
    public Process execConsole(int componentType, String hostname,
                               String toolboxID, String toolID,
                               AdminMgmtScope scope,
                               Properties sysProperties,
                               String extraArgs) 
                               throws VException {

        if (componentType != SMC_BEAN_COMPONENT) {
            throw new VException("UnsupportedConsoleType");
        }

        // construct command line
        String home = System.getProperty("viper.home");
        StringBuffer cmd = new StringBuffer(String.valueOf(home)).append("/bin/smc -t --trust");

        // if hostname is specified, use it; else use the viper server host
        String host = ((hostname != null) && 
                       (hostname.trim().length() != 0)) ? 
            hostname.trim() : (authInfo.getHostName() + ":" + authInfo.getPort());
        // A blank or null hostname falls back to the session's server host together with its port.
        cmd.append(" --hostname ").append(host);

        cmd.append(" --username ").append(authInfo.getName());
        if ((authInfo.getRoleName() != null) && 
            (authInfo.getRoleName().trim().length() > 0)) {
            cmd.append(" --rolename ").append(authInfo.getRoleName());
        }
       
        // The tool check comes after the user options are added but before any process starts, so
        // a missing tool throws with nothing launched.
        if ((toolID != null) && (toolID.trim().length() != 0)) {
            cmd.append(" --tool ").append(toolID);
        } else {
            throw new VException("NullToolforVTerm");
        }

        if (scope != null) {
            cmd.append(" --domain ").append(scope.toDirectoryTableURL());
        }

        if ((toolboxID != null) && (toolboxID.trim().length() > 0)) {
            cmd.append(" --toolbox ").append(toolboxID);
        }

        if (sysProperties != null) {
            Enumeration e = sysProperties.propertyNames();
            if (e != null) {
                while (e.hasMoreElements()) {
                    // Each property becomes -J-D"key"="val", for example key a and value b give
                    // -J-D"a"="b". A double quote in either part would end the quoting early, so
                    // it is rejected with VTermExecErr.
                    String key = (String)e.nextElement();
                    String val = sysProperties.getProperty(key);
                    // A property key or value may not contain a
                    // double quote.
                    if ((key + val).indexOf('"') >= 0) {
                    throw new VException("VTermExecErr",
                                         new InvalidParameterException("no quotes are allowed in property key or value"));
                    }
                    cmd.append(" -J-D\"").append(key).append("\"=\"").
                        append(val).append("\"");
                }
            }
        }

        // Extra arguments follow a "--" separator and are appended as given.
        if (extraArgs != null) {
            cmd.append(" -- ").append(extraArgs);
        } 

        // Copied into a final local so the anonymous PrivilegedExceptionAction can use it.
        final String command = cmd.toString();
        Debug.trace("ViperClient", Debug.INFORMATION, 
                    "execConsole command: " + command, null);

        Process p = null;

        try {
            // The exec runs inside doPrivileged, so it is checked against this class's permissions
            // rather than its callers'. Runtime.exec(String) splits the command at whitespace.
            p = (Process)AccessController.doPrivileged(
                                    new PrivilegedExceptionAction() {
                                        public Object run() throws Exception {
                                            return Runtime.getRuntime().exec(command);
                                        }
                                    });
            // send credentials to the console
            OutputStream os = p.getOutputStream();
            // Writes the user credential first, then the role credential only when a role is set,
            // then a blank line when there are no extra arguments. Flushing sends them all to the
            // console's input.
            os.write((authInfo.getCredential() + "\n").getBytes());
            if (authInfo.getRoleName() != null &&
                authInfo.getRoleName().trim().length() > 0) { 
                os.write((authInfo.getRoleCredential() + "\n").getBytes());
            }
            if (extraArgs == null || extraArgs.trim().length() == 0) { 
                os.write("\n".getBytes());
            }
            os.flush();
        } catch (PrivilegedActionException ex) {
            // Process creation itself failed here, so there is no process to destroy; the cause
            // inside the wrapper is reported.
            throw new VException("VTermExecErr", ex.getException());
        } catch (Exception ex) {
            // A failure while writing credentials destroys the started process, so it does not
            // keep running after the error.
            if (p != null) {
                p.destroy();
            }
            throw new VException("VTermExecErr", ex);
        }

        return p;
    }

    protected void finalize() throws Throwable {

        // Ends a session still open when the object is collected, so server references are
        // released and the context is closed.
        if (context != null) {
            logout();
        }
    }

    /**
     * Loads a class named NullClass from the server's codebase URL through RMIClassLoader and
     * keeps its loader. Classes and resources then resolve against that codebase. Any Throwable
     * becomes a VException without its cause.
     */
    private ClassLoader getCodeLoader(Viper server) throws VException {

        ClassLoader loader = null;
        URL codeBase = null;

        try {
            codeBase = server.getCodebase();
            Class remoteCodeClass = (Class)RMIClassLoader.loadClass(codeBase, 
                                                          "NullClass");

            loader = remoteCodeClass.getClassLoader();

        } catch (Throwable e) {
            throw new VException("Could not create remote code loader.");
        }
        return loader;
    }

    /**
     * Looks up a provider by client type and loads it only on a cache miss. On a miss it asks the
     * server for provider infos and tries each class in order with codeLoader, keeping the first
     * that instantiates. Each failure adds "class: message" to errMsg, which is reported if no
     * class loads.
     */
    public Object getExternalClient(String clientType,
                                    Object requestData[])
                                    throws Exception {

        ExternalClientProvider provider =
            (ExternalClientProvider)loadedXCProviders.get(clientType);

        if (provider == null) {
            SecurityToken token = getMessageToken(new Object[] {clientType});
            ExternalClientProviderInfoImpl ici[] =
                            viper.getExternalClientProviderInfoImpl(clientType, token);
            // A null array means the server knows no provider; an empty array skips the loop and
            // ends in XCProviderLoadError with an empty message.
            if (ici == null) {
                throw new InfrastructureException("XCProviderNotFound",
                                                  new String[] {clientType});
            }
            String className = null;
            String errMsg = "";
            int i = 0;
            for (i = 0; i < ici.length; i++) {
                provider = null;
                try {
                    className = ici[i].getClassName();
                    provider = (ExternalClientProvider)
                        Beans.instantiate(codeLoader, className);
                    if (provider != null) {
                        break;
                    }
                } catch (Throwable e) {
                    errMsg += "\n" + className + ": " +
                        e.getLocalizedMessage();
                    continue;
                }
            }
            if (provider == null) {
                throw new InfrastructureException("XCProviderLoadError",
                                    new String[] {clientType,
                                    errMsg});
            }
            // After the break, i still indexes the provider that loaded, and it is registered
            // under every client type that entry lists.
            String serverType[] = ici[i].getClientTypes();
            for (int j = 0; j < serverType.length; j++) {
                loadedXCProviders.put(serverType[j], provider);
            }
        }
        // In Tsol mode the role name and role credential fill the user name and credential slots,
        // and the role slots are null.
        if (shouldUseTsol == true) {
            return provider.getExternalClient(clientType,
                                              authInfo.getHostName(),
                                              authInfo.getRoleName(),
                                              authInfo.getRoleCredential(),
                                              null,
                                              null,
                                              requestData);
        } else {
            return provider.getExternalClient(clientType,
                                              authInfo.getHostName(),
                                              authInfo.getName(),
                                              authInfo.getCredential(),
                                              authInfo.getRoleName(),
                                              authInfo.getRoleCredential(),
                                              requestData);
        }
    }

    public String getHostName() {
        // userID is null before login and after logout.
        if (userID == null) return null;

        return userID.getAuthenHost();
    }

    public VIdentity getIdentity() {
        return userID;
    }

    /**
     * Loads the bundle through codeLoader and reads each key on its own, so a missing key leaves
     * only that field null. Icon file names are resolved relative to the bundle's package by
     * getResourcePath and then loaded from codeLoader. Only a missing bundle throws
     * ResourceNotFound.
     */
    public VLocalizedInfo getLocalizedInfo(String name, Locale locale) throws VException {

        String sbn = null;
        String desc = null;
        String version = null;
        String vendor = null;
        ImageIcon largeIcon = null, smallIcon = null;

        ResourceBundle rb = null;
        try {
            rb = ResourceBundle.getBundle(name, locale, codeLoader);
        } catch (Exception e) {
            throw new VException("ResourceNotFound", new String[] {name});
        }

        try {
            sbn = rb.getString("BEANNAME");
        } catch (Exception e) { }

        try {
            desc = rb.getString("DESCRIPTION");
        } catch (Exception e) { }

        try {
            version = rb.getString("VERSION");
        } catch (Exception e) {  }

        try {
            vendor = rb.getString("VENDOR");
        } catch (Exception e) {  }

        try {
            // ResourceBundle.getString throws MissingResourceException for an absent key; the
            // empty catch turns that into a null icon.
            String lifile = rb.getString("LARGEICON");
            if (lifile != null) {
                String resourceName = getResourcePath(name, lifile);
                URL url = codeLoader.getResource(resourceName);
                largeIcon = ConsoleUtility.loadImageIcon(url, "");
            }

        } catch (Exception e) { }

        try {
            String sifile = rb.getString("SMALLICON");
            if (sifile != null) {
                String resourceName = getResourcePath(name, sifile);
                URL url = codeLoader.getResource(resourceName);
                smallIcon = ConsoleUtility.loadImageIcon(url, "");
            }
        } catch (Exception e) { }

        return new VLocalizedInfo(sbn, desc, vendor, version, largeIcon, smallIcon);
    }

    /**
     * Token without arguments, used for calls that name no class.
     */
    private SecurityToken getMessageToken() throws VException {
        return getMessageToken(null);
    }

    SecurityToken getMessageToken(Object args[]) throws VException {
        if (context != null) {
            return context.generateMessageToken(args);
        } else {
            throw new InfrastructureException("NoSecureSession");
        }
    }

    public int getPort() {
        // Port from the last login, or DEFAULT_PORT when none was given or login never ran.
        return codebasePort;
    }

    /**
     * Strips one package level for each leading "../" in file, then prefixes the remaining package
     * as a path. Example: component a.b.c.Res and file ../img/x.gif give a/b/img/x.gif. The same
     * file without "../" gives a/b/c/img/x.gif. With no dot, pos is -1 and the file is returned
     * unchanged.
     */
    private String getResourcePath(String component, String file) {
        if (component == null || file == null) {
            return null;
        }
        String packageName = component;

        int pos = packageName.lastIndexOf('.');

        while (pos >= 0 && file.startsWith("../")) {
            file = file.substring(3);
            packageName = packageName.substring(0, pos);
            pos = packageName.lastIndexOf('.');
        }
        return packageName.substring(0, pos + 1).replace('.','/') + file;
    }

    public VIdentity[] getRoles() {

        // Reads the role list from the current context, so it needs a completed login; a null list
        // is returned as null.
        AuthenticationPrincipal[] roles = context.getRoleList();

        if (roles == null) return null;

        VIdentity[] vids = new VIdentity[roles.length];
        for (int i=0; i < roles.length; i++) {
            vids[i] = convertToVId(roles[i]);
        }

        return vids;
    }

    /**
     * Asks the server for the infos matching serviceClass and uses the first entry that yields a
     * service. ImplType 1 is a server-side agent obtained over RMI and bound to saManager. Any
     * other entry is a client-side proxy, either a loaded singleton of the same class or a new
     * instance that is set up, started and registered with refServiceProxy. The chosen service is
     * recorded in loadedServices.
     */
    public Service getServiceByName(String serviceClass) throws VException {
        
        if (serviceClass == null) {
            throw new BeanNotFoundException("ServiceNotFound", "null");
        }
 
        String className = null;
        ServiceProxy serviceProxy = null;
        Service service = null;

        try {
            SecurityToken token = getMessageToken(new Object[] {serviceClass});
            ServiceInfoImpl[] sis = viper.getServiceInfoImpl(serviceClass, token);

            if (sis == null || sis.length == 0) {
                throw new BeanNotFoundException("ServiceNotFound", serviceClass);
            }

            for (int i = 0; i < sis.length; i++) {
                serviceProxy = null;
                service = null;
                className = sis[i].getClassName();
                // Each entry gets a fresh token built from its own class name rather than the
                // requested service class.
                token = getMessageToken(new Object[] {className});

                try {
                    // service implemented on the server side
                    if (sis[i].getImplType() == 1) {
                        ServiceAgent sa = viper.getServiceObject(className, token);

                        if (sa != null) {
                            sa.setContext(saManager);
                            service = sa;
                            break;
                        }
                    } else {

                        // Reusing a loaded singleton skips instantiation and refServiceProxy, so
                        // the server is not told about the second use.
                        if (sis[i].isSingleton() == true) {
                            Enumeration e = loadedServices.keys();
                            while (e.hasMoreElements()) {
                                Service s = (Service)e.nextElement();
                                if (((String)loadedServices.get(s)).equals(className)) {
                                    service = s;
                                    break;
                                }
                            }
                            if (service != null) {
                                break; // reuse the already loaded singleton
                            }
                        }
                        // Setup order is context, then init, then start, and only then
                        // refServiceProxy, so a proxy whose setup throws is never registered.
                        serviceProxy = (ServiceProxy)
                            Beans.instantiate(codeLoader, className);
                        
                        if (serviceProxy != null) {
                            serviceProxy.setContext(
                                                new ServiceContextImpl(null, 
                                                sis[i].getProperties(),
                                                callerID));
                            serviceProxy.init(new ToolInfrastructureImpl(this));
                            serviceProxy.start();
                            service = (Service)serviceProxy;
                            viper.refServiceProxy(className, token);
                            break;
                        }
                    }
                } catch (Throwable e) {
                    // Only a RemoteException ends the search, as an RMI_ERR VException; any other
                    // failure is traced and the next entry is tried.
                    if (e instanceof RemoteException) {
                        throw (RemoteException)e;
                    } else {
                        Debug.trace("ViperClient", Debug.ERROR, 
                                    "exception in getServiceByName: " +
                                    e.getMessage(), null);
                    }
                }
            }

        } catch (RemoteException e) {
            throw new VException("RMI_ERR: " + e.getMessage());
        }

        if (service == null) {
            throw new BeanNotFoundException("ServiceNotFound", serviceClass);
        }

        // put replaces any entry for the same object, so a reused singleton still maps to one
        // class name.
        loadedServices.put(service, className);
        return service;
    }

    public ServiceInfo getServiceInfo(String serviceClass) throws VException {
        SecurityToken token = getMessageToken(new Object[] { serviceClass });
        try {
            // Returns the first of the server's matching infos.
            return viper.getServiceInfoImpl(serviceClass, token)[0];
        } catch (RemoteException ex) {
            throw new InfrastructureException("RMI_ERR: " + ex.getMessage());
        }
    }

    public Vector getServiceInfoList() throws VException, RemoteException {

        SecurityToken token = getMessageToken();
        return viper.getServiceInfoImplList(token);
    }

    public Tool getToolByName(String toolClass) throws VException {

        // The token is generated before instantiation, so a missing session fails before any class
        // is loaded.
        SecurityToken token = getMessageToken(new Object[] {toolClass});
        Tool tool = null;

        try {
            tool = (Tool)Beans.instantiate(codeLoader, toolClass);

            // The tool is recorded in loadedTools only after refTool succeeds, so releaseTool and
            // logout deref only tools the server was told about.
            viper.refTool(toolClass, token);

            loadedTools.put(tool, toolClass);

        } catch (VException e) {
            // VException passes unchanged and ClassNotFoundException becomes ToolNotFound. Other
            // exceptions become UnexpectedException, and errors become a VException holding only
            // their message.
            throw e;
        } catch (ClassNotFoundException e) {
            // neither the console nor the server's code base has the tool's class
            throw new BeanNotFoundException("ToolNotFound", toolClass, e);
        } catch (Exception e) {
            throw new VException("UnexpectedException", e);
        } catch (Throwable e) {
            throw new VException(e.getMessage());
        }

        return tool;
    }


    public ToolInfo getToolInfo(String toolClass) throws VException {

        try {
            // Unlike the service lookups, this call carries no token, so it also works on a client
            // built with the host/port constructor.
            return viper.getToolInfoImpl(toolClass);
        } catch (RemoteException ex) {
            throw new InfrastructureException("RMI_ERR: " + ex.getMessage());
        }
    }

    public Vector getToolInfoList() throws VException, RemoteException {

        return viper.getToolInfoImplList();
    }

    /**
     * Steps run in order: port defaulting, host resolution, stub lookup, code loader, user
     * authentication, then role. authInfo and saManager are set only after all succeed. Example:
     * port 0 becomes DEFAULT_PORT.
     */
    public void login(AuthenticationInfo info) throws VException, RemoteException {
        if (info == null) {
            String[] args = {"null AuthenticationInfo"};
            throw new AuthenticationException("InvalidParameter", args);
        }

        // get remote host
        codebasePort = info.getPort();

        if (codebasePort <=0) {
            codebasePort = DEFAULT_PORT;
        }

        String hostname = info.getHostName();

        try {
            // The host name is resolved to its textual IP address, which is then used in the
            // registry URL.
            hostname = InetAddress.getByName(hostname).getHostAddress();
        } catch (Exception e) {
            throw new VException("IP resolution of host " + hostname + " failed");
        }

        // get viper reference
        viper =  lookupServer(hostname, codebasePort);

        // get the code loader
        codeLoader = getCodeLoader(viper);
        
        if (authenticateUser(info) == false) {
            String[] args = {info.getName()};
            throw new AuthenticationException("UserLoginFailed", args);
        }

        // The role step must follow the user step because authenticateRole returns false while
        // userID is null.
        if (authenticateRole(info) == false) {
            String[] args = {info.getRoleName()};
            throw new AuthenticationException("RoleLoginFailed", args);
        }
        authInfo = cloneAuthInfo(info);
        // saManager is built with this client only after authentication, and getServiceByName
        // passes it to server agents.
        saManager = new ToolAgentManager(this);
    }

    public void logout() {

        // Tools and services are dereferenced first, because each call needs a token from the
        // context that is closed below. The first exception ends both loops and is only traced.
        try {
            Enumeration n;
            String toolClass = null;
            for (n = loadedTools.keys(); n.hasMoreElements(); ) {
                toolClass = (String)loadedTools.get(n.nextElement());

                SecurityToken token = getMessageToken(new Object[] {toolClass});

                viper.derefTool(toolClass, token);
            }

            String serviceClass = null;
            for (n = loadedServices.keys(); n.hasMoreElements(); ) {
                serviceClass = (String)loadedServices.get(n.nextElement());

                SecurityToken token = getMessageToken(new Object[] {serviceClass});

                viper.derefService(serviceClass, token);
            }
        } catch (Exception userException) {
            Debug.trace("ViperClient", Debug.ERROR, "deref bean exception during logout", userException);
        }

        try {
            // Close failures are only traced, so the fields below are cleared whatever happens.
            AuthenticationClient.close(this, context);
        } catch (AuthenticationException e) {
            Debug.trace("ViperClient", Debug.ERROR, "close authentication session failed", e);
        }

        // cleanup data structures
        context = null;
        authInfo = null;
        userID = null;
        callerID = null;
        saManager = null; 
        // Clearing the maps makes later releaseTool and releaseService calls on old objects find
        // no class name and do nothing.
        loadedTools.clear();
        loadedServices.clear();
    }

    private Viper lookupServer(String host, int port) 
                       throws InfrastructureException, RemoteException {

        Viper theViper = null;
        String viperVersion = null;

        if (host == null) {
            throw new NullPointerException("null host name");
        }

        try {
            StringBuffer urlBuffer = new StringBuffer("http://").
                                         append(host).
                                         append(":").
                                         append(port).
                                         append(REMOTE_REGISTRY_VIPER);
            URL remoteObjectURL = new URL(urlBuffer.toString());
            URLConnection ucon = remoteObjectURL.openConnection();  
            BufferedInputStream bufin = 
                new BufferedInputStream(ucon.getInputStream());
            try {
                ObjectInputStream oin = new ObjectInputStream(bufin);   
                // the server's stub (RemoteRegistryServlet) holds only these classes
                oin.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
                    "com.sun.management.viperimpl.server.ViperImpl_Stub;java.rmi.server.RemoteStub;java.rmi.server.RemoteObject;!*"));
                theViper = (Viper)oin.readObject();
            } finally {
                // The stream is closed whether or not readObject succeeds.
                bufin.close();
            }

            if (theViper == null) {
                throw new NullPointerException("Server RMI reference is null");
            }

            // check viper version value
            viperVersion = theViper.getViperImplVersion();
        } catch (Exception e) {
            Object args[] = {host+":"+port};
            throw new RemoteException(e.getMessage());
        }

        int index = viperVersion.indexOf('.');
        String versionPrefix = viperVersion.substring(0, index);
        if (Integer.toString(1).equals(versionPrefix) == false) {
            throw new InfrastructureException("VersionIncompatible",
                                              new String[] {viperVersion});
        }

        return theViper;
    }
            
    public void releaseService(Service service) throws VException {

        // Only ServiceProxy instances are stopped and destroyed; any error there is ignored so the
        // server-side dereference still runs.
        if (service != null) {

            if (service instanceof ServiceProxy) {
                try {
                    ((ServiceProvider)service).stop();
                    ((ServiceProvider)service).destroy();
                } catch (Throwable t) { }
            }
            
            // remove returns null for a service that was never recorded or was already released,
            // so a second release makes no server call.
            String className = (String)loadedServices.remove(service);
            
            if (className != null) {

                try {
                    SecurityToken token = getMessageToken(new Object[] {className});
                    viper.derefService(className, token);
                } catch (RemoteException ex) {
                    throw new VException("RMI_ERR: " + ex.getMessage());
                }
            }
        }
    }


    /**
     * Same pattern as releaseService without the stop step: the tool's class name is removed from
     * loadedTools and dereferenced on the server only if it was recorded.
     */
    public void releaseTool(Tool tool) throws VException {
        if (tool != null) {
            String className = (String)loadedTools.remove(tool);
            if (className != null) {
                try {
                    SecurityToken token = getMessageToken(new Object[] {className});
                    viper.derefTool(className, token);
                } catch (RemoteException ex) {
                    throw new VException("RMI_ERR: " + ex.getMessage());
                }
            }
        }
    }

    public void stopServer() throws RemoteException {
        try {
            SecurityToken token = getMessageToken();
            viper.stopServer(token);
        } catch (UnmarshalException e) {
            // The server exits inside the call, so its reply never comes: the stop worked.
        } catch (Exception e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

}
