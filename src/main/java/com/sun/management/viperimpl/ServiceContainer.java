package com.sun.management.viperimpl;

import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.Service;
import com.sun.management.viper.ServiceContext;
import com.sun.management.viper.ServiceInfrastructure;
import com.sun.management.viper.VCaller;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationMessageException;
import com.sun.management.viperimpl.server.ServiceACManager;
import com.sun.management.viperimpl.services.authentication.MessageSecurityToken;
import com.sun.management.viperimpl.services.authentication.NoSecureSessionException;
import com.sun.management.viperimpl.services.authentication.SecurityToken;
import com.sun.management.viperimpl.services.authentication.server.AuthenticationService;
import com.sun.management.viperimpl.services.authentication.server.ServerSecurityContext;

import java.rmi.RemoteException;
import java.rmi.server.RemoteServer;
import java.rmi.server.ServerNotActiveException;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.util.Date;

/**
 * The server's side of a service: a remote object that holds the service
 * and runs each caller's call on it after checking the call's token. Each
 * service X has its container X_Container; the repository creates it.
 */
public abstract class ServiceContainer extends UnicastRemoteObject
    implements Service {

    /** The caller of the call in progress on each thread */
    private static ThreadLocal currentCaller = new ThreadLocal();

    private Date lastAccessTime = null;
    private VIdentity lastAccessId = null;

    protected ServiceContainer() throws RemoteException {
	super();
    }

    /**
     * A service context whose caller is the caller of the call in progress.
     */
    public static ServiceContext getCallerContext() {
	return new ServiceContext() {
	    public VCaller getCaller() {
		return (VCaller)currentCaller.get();
	    }
	};
    }

    public void init(ServiceInfrastructure infrastructure)
	throws CriticalStopException {
    }

    public abstract Service create(ServiceInfrastructure infrastructure,
				   ServiceContext context)
	throws CriticalStopException;

    public abstract void destroy() throws CriticalStopException;

    public abstract void remove(Service s) throws CriticalStopException;

    public abstract void start() throws CriticalStopException;

    public abstract void stop() throws CriticalStopException;

    /** @return the service methods that callers may run */
    public abstract String[] getRemoteOperations();

    public Date getLastAccessTime() {
	return lastAccessTime;
    }

    public VIdentity getLastAccessId() {
	return lastAccessId;
    }

    /**
     * Checks that the token signs these arguments in an authenticated
     * session (or is the server's own), and makes its caller the caller of
     * the call in progress.
     * @return the access control context to run the call in
     */
    protected AccessControlContext getContext(SecurityToken token, Object[] args)
	throws AuthenticationException {
	VCallerImpl caller = ServiceACManager.getServerCaller(token);
	if (caller == null) {
	    if (!(token instanceof MessageSecurityToken))
		throw new AuthenticationMessageException();
	    ServerSecurityContext ssc =
		AuthenticationService.lookupSecurityContext(token);
	    if (ssc == null || ssc.getAuthState() != 4)
		throw new NoSecureSessionException();
	    ssc.verifyMessageToken((MessageSecurityToken)token, args);
	    String host = "unknown";
	    try {
		host = RemoteServer.getClientHost();
	    } catch (ServerNotActiveException e) {
	    }
	    caller = new VCallerImpl(ssc.getAuthPrincipal(), host, token);
	    caller.setUid(ssc.getUid());
	    caller.setGid(ssc.getGid());
	    caller.setShell(ssc.getShell());
	    caller.setHome(ssc.getHome());
	}
	currentCaller.set(caller);
	lastAccessTime = new Date();
	lastAccessId = caller;
	return AccessController.getContext();
    }
}
