/*
 * Implements a server object, exported over RMI, that brokers services and tools between remote
 * clients and a repository, and also serves local service lookups. Construction derives a service
 * identity from the process owner and creates a ServiceACManager. It then loads the log and
 * authorization core services through a RepositoryService and starts the authentication service
 * with that log. Most remote methods first pass their SecurityToken and arguments through
 * checkToken and then record referenced services and tools in a per-session ConnectionInfo. The
 * repository, log and authorization fields are static, so each new instance replaces them for all
 * instances.
 */
package com.sun.management.viperimpl.server;

import com.sun.management.viper.BeanNotFoundException;
import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.Service;
import com.sun.management.viper.ServiceInfo;
import com.sun.management.viper.ServiceInfrastructure;
import com.sun.management.viper.ServiceProvider;
import com.sun.management.viper.ServiceProxy;
import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolInfo;
import com.sun.management.viper.VException;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.VPermission;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationMessageException;
import com.sun.management.viper.services.Authorization;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.Log;
import com.sun.management.viper.services.ServiceList;
import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.ConnectionInfo;
import com.sun.management.viperimpl.ExternalClientProviderInfoImpl;
import com.sun.management.viperimpl.ServiceAgent;
import com.sun.management.viperimpl.ServiceInfoImpl;
import com.sun.management.viperimpl.ToolInfoImpl;
import com.sun.management.viperimpl.VCallerImpl;
import com.sun.management.viperimpl.Viper;
import com.sun.management.viperimpl.ViperImplVersion;
import com.sun.management.viperimpl.server.repository.RepositoryException;
import com.sun.management.viperimpl.server.repository.RepositoryService;
import com.sun.management.viperimpl.services.authentication.AuthenticationPrincipal;
import com.sun.management.viperimpl.services.authentication.MessageSecurityToken;
import com.sun.management.viperimpl.services.authentication.NoSecureSessionException;
import com.sun.management.viperimpl.services.authentication.SecurityContext;
import com.sun.management.viperimpl.services.authentication.SecurityToken;
import com.sun.management.viperimpl.services.authentication.server.AuthenticationLibrary;
import com.sun.management.viperimpl.services.authentication.server.AuthenticationService;
import com.sun.management.viperimpl.services.authentication.server.ServerSecurityContext;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.RemoteServer;
import java.rmi.server.ServerNotActiveException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public
class ViperImpl extends UnicastRemoteObject
	implements Viper, ServiceInfrastructure
{
    private Vector	result = new Vector(10, 10);
    private Vector	error = new Vector(10, 10);
    
    /**
    *  Internal use services:
    *  Note: The order of these services are sensitive ( some services
    *  depent on others, and should be present before them.)
    */
    private static Log 			log = null;
    
    /**
     * Authorization service fetched from the repository by buildServices; while it is null,
     * checkPermission rejects every request.
     */
    private static Authorization 	congress = null;	
    
    /**
     * Repository holding core and other services; assigned in buildServices, so any method that
     * dereferences it needs init to have completed.
     */
    private static RepositoryService    rep =  null;
    
    // Note: the order is important
    private static String[]		cores = {
        ServiceList.LOG,
        ServiceList.AUTHORIZATION
    };

    private Properties			config = null;

    /**
     * Maps a session's security id, boxed as Long, to the ConnectionInfo recording which services
     * and tools that session references; entries are added lazily by findConnectionInfo and pruned
     * by getCurrentConnectionList.
     */
    private Hashtable			beanUsageTable = new Hashtable();
    /**
     * Identity of the server process owner, used as the requester for local service lookups; stays
     * null when the owner name cannot be obtained.
     */
    private VCallerImpl			serviceRole = null;
    /**
     * Created in init before buildServices because the repository is built with it; it is also
     * attached as context to agents returned by getServiceByName.
     */
    private ServiceACManager		sacManager = null;
    
    /**
     * Scratch text for trace messages, overwritten by each method that logs.
     */
    private String	msg     = null;
    
    public final int		SMC_BEAN_COMPONENT = 0x00;
    public final int		SMC_EXE_COMPONENT = 0x01;
    
    /**
     * Maps each ServiceAgent handed out by getServiceByName to the name it was requested under;
     * releaseService removes the entry by that same object.
     */
    private Hashtable		localLoadedServices = new Hashtable();
    
    /**
     * Exports this object on the given port with the given socket factories, then runs init.
     */
    public ViperImpl(int port, 
                     RMIClientSocketFactory csf, RMIServerSocketFactory ssf,
                     Properties config)
    throws RemoteException, VException 
    {
        super(port, csf, ssf);
        init (config);
    }
    
    /**
     * Exports this object on an anonymous port with default socket factories, then runs init.
     */
    public ViperImpl(Properties config)
    throws RemoteException, VException 
    {
        super();
        this.config = config;
        init (config);
    }
    
    /*
     * Public methods
     */
    
    public SecurityToken
    authRequest(String mech, SecurityToken tok)
    throws RemoteException, VException
    {
        // The authentication session is set up between the client and
        // the authentication service; this broker only relays it.
        return(AuthenticationService.authRequest(mech, tok));
    }

    /**
     * Creates the repository with the core names in the order LOG then AUTHORIZATION and fetches
     * both; a CriticalStopException propagates through init and aborts construction.
     */
    private void
    buildServices()
        throws VException
    {
    	msg = "*****  Build Service ******";
    	Debug.trace("ViperImpl", Debug.INFORMATION, msg, null);
    	try {
    	    // Initialize repository with core services:
    	    rep =   new RepositoryService(cores, this, sacManager);
    	    
    	    // Must successfully load all core services:
    	    log = (Log)rep.getCoreService(ServiceList.LOG);
    	    congress = (Authorization)rep.getCoreService(ServiceList.AUTHORIZATION);
    	}
    	catch (CriticalStopException e) {		  
    	    throw e;
    	}
    }
    

    /**
     * Delegates the decision to the authorization service; before that service has loaded, every
     * check fails with AuthorizationException.
     */
    protected void
    checkPermission(VIdentity vIdentity, VPermission vPermission)
	throws RemoteException, AuthorizationException
    {
	if (congress == null) {
	    throw new AuthorizationException("Authorization Service not installed.");
	}
	congress.checkPermission(vIdentity, vPermission);
    }

    /**
     *  Checks to see if the provided security token is 
     *  associated with an authenticated connection.
     */
    protected ServerSecurityContext
    checkSecureConnection(SecurityToken placeholder)
	    	throws AuthenticationException
    {
	ServerSecurityContext ssc = 
	    AuthenticationService.lookupSecurityContext(placeholder);
	if (ssc == null || ssc.getAuthState() != 4) {

	    Debug.trace("Authentication Service",
			Debug.ERROR,
			"Attempt to call method when " +
			"secure session not established or expired", 
                        null);
	    throw new NoSecureSessionException();
	}
	
	return(ssc);
    }
    
    /**
    *  Verifies the message token of the secure connection
    *  against the list of arguments
    */
    protected void
    checkToken(SecurityToken placeholder, Object[] oarr) 
	    	throws AuthenticationException
    {
	// The session must be live before its message token is verified against oarr, the call's
	// arguments, or null when it has none; for example, derefService passes {serviceName}. Any
	// token that is not a MessageSecurityToken is rejected outright.
	if (placeholder instanceof MessageSecurityToken)
	    checkSecureConnection(placeholder).
		verifyMessageToken((MessageSecurityToken)placeholder, oarr);
	else
	    throw new AuthenticationMessageException();
    }
    
    public ConnectionInfo[]
    connectionList(SecurityToken placeholder)
    throws RemoteException, VException
    {
	checkToken(placeholder, null);
	return(getCurrentConnectionList());
    }
    
    public void
    derefService(String serviceName, SecurityToken placeholder)
    throws RemoteException, VException
    {
	checkToken(placeholder, new Object[] { serviceName });
	// Removes the name from this session's record, creating the record first if the session has
	// none yet.
	findConnectionInfo(placeholder).removeService(serviceName);
    }
    
    public void
    derefTool(String toolName, SecurityToken placeholder)
    throws RemoteException, VException
    {
	checkToken(placeholder, new Object[] { toolName });
	findConnectionInfo(placeholder).removeTool(toolName);
    }
    
    /**
     *  Retrieves the ConnectionInfo for the current user.  If no ConnectionInfo
     *  can be found for the user, then the validity of the user connection is 
     *  checked, and a new ConnectionInfo is created.  If the connection is
     *  not valid, an AuthenticationException is thrown.
     */
    private synchronized ConnectionInfo
    findConnectionInfo(SecurityToken placeholder)
	throws AuthenticationException
    {
	// Synchronized on this, together with getCurrentConnectionList, so concurrent calls for one
	// session cannot create two records or race with pruning.
	ConnectionInfo ci = (ConnectionInfo)
	    	beanUsageTable.get(new Long(placeholder.getSecurityId()));
	if (ci == null) {
	    // On a miss the session is validated before a record is created, so an expired token adds
	    // nothing; the record's start time comes from the security context.
	    SecurityContext sc = checkSecureConnection(placeholder);
	    ci = new ConnectionInfo(getCallerId(placeholder), 
		sc.getStartTime());

	    beanUsageTable.put(new Long(placeholder.getSecurityId()), ci);
	}
	return(ci);
    }
    
    protected VCallerImpl
    getCallerId(SecurityToken placeholder)
    	throws AuthenticationException
    {
	// Builds a new VCallerImpl on every call from the session's principal, the client host and the
	// session's uid, gid, shell and home.
	ServerSecurityContext ssc = checkSecureConnection(placeholder);

	AuthenticationPrincipal ap = ssc.getAuthPrincipal();
	String dom = "unknown";
	try {
	    // getClientHost fails with ServerNotActiveException outside an RMI call thread, and the
	    // host then stays "unknown".
	    dom = RemoteServer.getClientHost();
	}
	catch (ServerNotActiveException e) { 
	}
	VCallerImpl vci = new VCallerImpl(ap, dom, placeholder);
	vci.setUid(ssc.getUid());
	vci.setGid(ssc.getGid());
	vci.setShell(ssc.getShell());
	vci.setHome(ssc.getHome());
	
	return(vci);
    }
    
    public VCallerImpl
    getCallerImpl(SecurityToken placeholder) 
    throws RemoteException, VException
    {
	checkToken(placeholder, null);

	return(getCallerId(placeholder));
    }
    
    public  URL
    getCodebase()
	throws RemoteException, VException
    {
	String srvcb = System.getProperty("java.rmi.server.codebase");
	if (srvcb != null) {
	    StringTokenizer st = new StringTokenizer(srvcb);
	    int tcount = st.countTokens();
	    if (tcount > 0)
		srvcb = st.nextToken();
	}
	
	URL codebase = null;
	try {
	    codebase = new URL(srvcb);
	}
	catch (MalformedURLException e){		    
	    throw new VException("Server codebase was not set correctly.");
	}
	
	return(codebase);
    }

    /**
     *  Drops connections whose secure session is no longer valid
     *  and returns the remaining ones.
     */
    synchronized ConnectionInfo[]
    getCurrentConnectionList() throws RemoteException, VException 
    {
	// Each entry is kept only if its stored token still passes checkSecureConnection; building a
	// new table avoids changing the old one while it is being enumerated.
	Hashtable newTable = new Hashtable();

	Enumeration e = beanUsageTable.keys();

	while (e.hasMoreElements()) {
	    Object key = e.nextElement();
	    ConnectionInfo ci = (ConnectionInfo) beanUsageTable.get(key);

	    try {
		checkSecureConnection(ci.getUserId().getToken());
		newTable.put(key, ci);
	    }
	    catch (AuthenticationException ignore) {}
	}

	beanUsageTable = newTable;
	return((ConnectionInfo[]) newTable.values().
	    toArray(new ConnectionInfo[0]));
    }
    
    /**
    * Gets implementation of external client provider for a
    * service by name and access level.
    */
    public Object
    getExternalClient(String name, Object[] args) throws Exception {
        return null;
    }
    
    public ExternalClientProviderInfoImpl[]
    getExternalClientProviderInfoImpl(
				    String name, SecurityToken placeholder)
    throws RemoteException, VException
    {
	// The requested name is part of the verified arguments, so a token signed for another name
	// fails.
	checkToken(placeholder, new Object[] { name});
	
	return(rep.getExternalClientProviderInfo(name));
    }
    
    public  VIdentity
    getIdentity()
    {
        return serviceRole;
    }
    
    // Get log service
    Log	getLogService()
    {
        return(log);
    }
    
    
    public Service
    getServiceByName(String n)
    throws VException
    {
        // Local lookups use the non-delegation context.
        return(getServiceByName(n, false));
    }
    
    public Service
    getServiceByName(String n, boolean isDelegationContext)
    throws VException
    {
        // Null ==  don't search any repository:
        if (n ==  null) {
            throw new BeanNotFoundException("ServiceNotFound", "null");
        }
        
        // Search each repository until found, then return:
        ServiceAgent sa =  rep.getServiceAgent(n, serviceRole, null);
        
        // Search was successful:
        if (sa !=  null) {
            // The flag only chooses which context setter receives sacManager.
            if (isDelegationContext) {
                sa.setDelegationConext(sacManager);
            }
            else {
                sa.setContext(sacManager);
            }
            localLoadedServices.put(sa, n);
            return(sa);
        }
        
        // Name not found:
        throw new BeanNotFoundException("ServiceNotFound", n);
        
    }
    
    public ServiceInfo
    getServiceInfo(String n)
    throws VException
    {
        // Returns the first of the repository's matches for the name.
        ServiceInfoImpl[] si = rep.getServiceInfo(n);
        return(si[0]);
    }
    
    public ServiceInfoImpl[]
    getServiceInfoImpl(String n, SecurityToken placeholder)
    throws RemoteException, VException
    {
        checkToken(placeholder, new Object[] { n });

	// getCallerId repeats the secure-session check, so a session that lapsed after checkToken
	// still fails with AuthenticationException.
	getCallerId(placeholder).getName();
        return(rep.getServiceInfo(n));
    }
    
    public Vector
    getServiceInfoImplList(SecurityToken placeholder)
    throws RemoteException, VException
    {
	checkToken(placeholder, null);
	getCallerId(placeholder).getName();
        return(rep.getServiceInfoList());
    }
    
    public ServiceAgent
    getServiceObject(String name, SecurityToken placeholder)
    throws RemoteException, VException
    {
	checkToken(placeholder, new Object[] { name } );

	// The token is verified before the null test, so a null name returns null only for a valid
	// session and creates no connection record.
	if (name == null) {
	    return(null);
	}
	
	// Retrieve requestor's identity:
	VCallerImpl caller = getCallerId(placeholder);

	if (rep == null) {
	    msg = "Repository didn't initialized";
            Debug.trace("ViperImpl", Debug.ERROR, msg, null);
            throw new RepositoryException(msg);
	}
	// The agent is requested under the remote caller's identity, and the name is added to that
	// caller's record only after the agent is obtained.
	ServiceAgent sa = rep.getServiceAgent(name, caller, null);
	
	msg  =  new StringBuffer("Service agent ")
		    .append(sa)
		    .append(" created")
		    .toString();
	Debug.trace("ViperImpl", Debug.INFORMATION, msg, null);
	
	findConnectionInfo(placeholder).addService(name);
	return(sa);
    }

    /**
     *  Provides access to the service's VIdentity
     */
    protected VCallerImpl
    getServiceRole() {
        return(serviceRole);
    }

    public Tool
    getToolByName(String name)
    throws VException
    {
	return(null);
    }
    
    public ToolInfo
    getToolInfo(String name)
    throws VException
    {
	// No token is checked for tool information.
	return(rep.getToolInfo(name));
    }
    
    public ToolInfoImpl
    getToolInfoImpl(String name) 
    throws RemoteException, VException
    {
	return(rep.getToolInfo(name));
    }

    
    public Vector 
    getToolInfoImplList()
    throws RemoteException, VException
    {
	return(rep.getToolInfoList());
    }

    public URL
    getToolURL(String name, SecurityToken placeholder) 
    throws RemoteException, VException
    {
	checkToken(placeholder, new Object[] { name } );

	URL codebase = getCodebase();
	if (codebase == null) {
	    throw new VException("Server codebase not setup");
	}
	
	if (rep == null) {
	    throw new RepositoryException ("Repository is not avaiable");
	}
	// A tool unknown to the repository has no jar name and produces BeanNotFoundException.
	String jarName = rep.getToolJarName(name);
	if (jarName == null) {
	    throw new BeanNotFoundException ("ToolNotFound", name);
	}
	
	URL url = null;
	try {
	    url = new URL(codebase, jarName);
	} catch (MalformedURLException ex) {
	    throw new VException ( new StringBuffer("Server codebase ")
		    .append("URL format error:")
		    .append(ex.getMessage())
		    .toString());
	}
	
	return(url);
    }
    
    public String
    getViperImplVersion()
    throws RemoteException
    {
	return(ViperImplVersion.getFullVersion());
    }
    
    /**
    *
    * initialization
    */
    private void
    init(Properties config) throws VException
    {
        msg = "In ViperImpl init";
        Debug.trace("ViperImpl", Debug.INFORMATION, msg, null);

	// The service identity takes uid and gid from the owner's account data; if either is not
	// numeric, init fails with VException.
	String owner = AuthenticationLibrary.getProcessOwnerName();
	if (owner == null) {
	    serviceRole = null;
	}
	else {
	    try {
		serviceRole = new VCallerImpl(owner, 
		    "Viper Service",
		    "localhost",
		    "localhost", 
		    null);
		int uid = Integer.parseInt(
		    AuthenticationLibrary.getUid(owner)
		);
		int gid = Integer.parseInt(
		    AuthenticationLibrary.getGid(owner)
		);
		serviceRole.setUid(uid);
		serviceRole.setGid(gid);
		serviceRole.setShell(AuthenticationLibrary.getShell(owner));
		serviceRole.setHome(AuthenticationLibrary.getHomedir(owner));
	    }
	    catch (NumberFormatException e) {
		throw new VException("Can't retrieve current process uid or gid.");
	    }
	    
	}
	
	// Order matters: buildServices needs sacManager, and the authentication service is then
	// started with the log that buildServices loaded.
	sacManager =  new ServiceACManager(this);
	
        // Enter the initial set of services:
        try {
            buildServices();
        }
        catch (VException e) {
            throw(e);
        }

	// Inialize authentication service:
	AuthenticationService.init(config, log);
    }
    
    
    /**
     * Cleanup threads and services:
     */
    void
    onExit()
    {
	// Unloads the repository's services; it depends on init having assigned the repository.
	rep.unload();
    }
    
    public void
    refServiceProxy(String serviceName, SecurityToken placeholder)
    throws RemoteException, VException
    {
	checkToken(placeholder, new Object[] { serviceName } );
	// Records the service name in the caller's connection record without loading anything.
	findConnectionInfo(placeholder).addService(serviceName);
    }
            
    public void
    refTool(String toolName, SecurityToken placeholder)
    throws RemoteException, VException
    {
	checkToken(placeholder, new Object[] { toolName } );
	// Records the tool name in the caller's connection record.
	findConnectionInfo(placeholder).addTool(toolName);

    }
    
    public void
    releaseService(Service toUnload)
    throws VException
    {
	// A ServiceProxy is stopped and then destroyed, and any Throwable from either call is
	// swallowed so the table entry is still removed; other services are only removed from the
	// table.
	if (toUnload != null) {
	    if (toUnload instanceof ServiceProxy) {
		try {
		    ServiceProvider provider = (ServiceProxy)toUnload;
		    provider.stop();
		    provider.destroy();
		} catch (Throwable t) {
		}
	    }
	    localLoadedServices.remove(toUnload);
	}
    }
    
    public void
    restartServer(int delay, SecurityToken placeholder) 
    throws RemoteException, VException
    {
	// The delay is boxed as an Integer so it can be checked against the message token; the exit
	// request then carries the caller's identity and status 0.
	checkToken(placeholder, new Object[] { new Integer(delay)});
	ViperServer.exitServer(getCallerId(placeholder), 0);
    }
    
    public void
    stopServer(SecurityToken placeholder) 
    throws RemoteException, VException
    {
    	checkToken(placeholder, null);
	// Verifies a token signed over no arguments, then asks ViperServer to exit on behalf of the
	// caller with status 0.
	ViperServer.exitServer(getCallerId(placeholder), 0);
    }
}
