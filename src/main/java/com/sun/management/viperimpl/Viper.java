package com.sun.management.viperimpl;

import com.sun.management.viper.VException;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * The remote interface of the SMC server, the broker through which a
 * console logs in and finds the services and tools the server registers.
 * Each call that carries a SecurityToken is checked against the caller's
 * authenticated session.
 */
public interface Viper extends Remote {

    /** One step of the login protocol ("negotiate", "authenticate", "close"). */
    public SecurityToken authRequest(String mech, SecurityToken tok)
	throws RemoteException, VException;

    public ConnectionInfo[] connectionList(SecurityToken tok)
	throws RemoteException, VException;

    public void derefService(String serviceName, SecurityToken tok)
	throws RemoteException, VException;

    public void derefTool(String toolName, SecurityToken tok)
	throws RemoteException, VException;

    public VCallerImpl getCallerImpl(SecurityToken tok)
	throws RemoteException, VException;

    /** The URL the server's classes are downloaded from. */
    public URL getCodebase()
	throws RemoteException, VException;

    public ExternalClientProviderInfoImpl[] getExternalClientProviderInfoImpl(
	String clientType, SecurityToken tok)
	throws RemoteException, VException;

    public ServiceInfoImpl[] getServiceInfoImpl(String name, SecurityToken tok)
	throws RemoteException, VException;

    public Vector getServiceInfoImplList(SecurityToken tok)
	throws RemoteException, VException;

    /** An agent of the named server-side service, bound to its container. */
    public ServiceAgent getServiceObject(String className, SecurityToken tok)
	throws RemoteException, VException;

    public ToolInfoImpl getToolInfoImpl(String className)
	throws RemoteException, VException;

    public Vector getToolInfoImplList()
	throws RemoteException, VException;

    public URL getToolURL(String className, SecurityToken tok)
	throws RemoteException, VException;

    public String getViperImplVersion()
	throws RemoteException;

    public void refServiceProxy(String serviceName, SecurityToken tok)
	throws RemoteException, VException;

    public void refTool(String toolName, SecurityToken tok)
	throws RemoteException, VException;

    public void restartServer(int delay, SecurityToken tok)
	throws RemoteException, VException;

    public void stopServer(SecurityToken tok)
	throws RemoteException, VException;
}
