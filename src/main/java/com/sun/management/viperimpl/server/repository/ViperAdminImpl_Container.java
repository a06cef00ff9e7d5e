/*
 * Exposes the ViperAdminImpl service provider over RMI by wrapping each of its nine read-only
 * queries in a method that also takes a SecurityToken. The constructor creates the provider once
 * through Beans.instantiate and keeps it in both the inherited bean field and the typed
 * servicebean field, which every remote method then calls. Each remote method turns the token into
 * an AccessControlContext with getContext and runs the matching provider call inside
 * AccessController.doPrivileged under that context. It then unwraps the checked exception from any
 * PrivilegedActionException, so callers see the provider's own VException or RemoteException. The
 * operations array names these same nine calls for getRemoteOperations.
 */
package com.sun.management.viperimpl.server.repository;

import com.sun.management.viper.ServiceProvider;
import com.sun.management.viper.VException;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.UnicastContainer;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.beans.Beans;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Vector;

/**
* ViperAdminImpl_Container implements the RMI Container for access to
* the ViperAdminImpl Service Provider.
*/
public final class ViperAdminImpl_Container extends UnicastContainer 
   implements ViperAdminImpl_IContainer 
{
	/**
	 * Holds one fully qualified signature per remote method of this container, in alphabetical
	 * order, so the list reported by getRemoteOperations matches the methods this class actually
	 * serves.
	 */
	private static final String[] operations = { 
  "com.sun.management.viperimpl.server.repository.ViperAdminImpl.getConnectionListSize()", 
  "com.sun.management.viperimpl.server.repository.ViperAdminImpl.getLibraryList()", 
  "com.sun.management.viperimpl.server.repository.ViperAdminImpl.getLibraryListSize()", 
  "com.sun.management.viperimpl.server.repository.ViperAdminImpl.getServerStatus()", 
  "com.sun.management.viperimpl.server.repository.ViperAdminImpl.getServiceList()", 
  "com.sun.management.viperimpl.server.repository.ViperAdminImpl.getServiceListSize()", 
  "com.sun.management.viperimpl.server.repository.ViperAdminImpl.getToolList()", 
  "com.sun.management.viperimpl.server.repository.ViperAdminImpl.getToolListSize()", 
  "com.sun.management.viperimpl.server.repository.ViperAdminImpl.getUsageInformation()", 
};

	/**
	 * Returns the static array itself rather than a copy, so every caller shares the same
	 * instance.
	 */
	public String[] getRemoteOperations() {
		return operations;} // Unique, persistent version id (keep constant) 
	private static final long serialVersionUID = 2L; 
	/**
	 * Refers to the same object as the inherited bean field but with the concrete type, so each
	 * remote method can call the provider without a cast.
	 */
	ViperAdminImpl servicebean = null;

	// Container constructor. Instantiate the remote delegate.
	public ViperAdminImpl_Container() throws RemoteException {
		try {
			// Loads the provider by class name through this container's own class loader; if the
			// loaded object is not a ServiceProvider, the cast throws ClassCastException, which
			// the catch below handles.
			bean = (ServiceProvider) Beans.instantiate(getClass().getClassLoader(), "com.sun.management.viperimpl.server.repository.ViperAdminImpl");
			servicebean = (ViperAdminImpl) bean;
		}
		catch( java.lang.Exception e ) {
			// Any failure is only printed, so construction still completes and servicebean then
			// stays null.
			e.printStackTrace();
		}
	}


	public int getConnectionListSize( SecurityToken token)
		throws com.sun.management.viper.services.AuthenticationException,
			com.sun.management.viper.VException,
			RemoteException {
		// The empty Object array passes no call arguments to getContext, since the provider method
		// takes none; the resulting context limits the permissions under which the action below
		// runs.
		AccessControlContext context = getContext( token, new Object[]{});
		try { 
		// The int result travels through doPrivileged as an Integer and is unboxed back to int on
		// return.
		return (Integer)
			AccessController.doPrivileged(
			new PrivilegedExceptionAction(){
				public Object run() throws com.sun.management.viper.VException, RemoteException {
					return new Integer(servicebean.getConnectionListSize());
				}
			}, context );
	} catch(PrivilegedActionException e){
		// Rethrow the checked exception, or wrap any other one.
		if (e.getException() instanceof com.sun.management.viper.VException) {
			throw (com.sun.management.viper.VException) e.getException();
		}
		if (e.getException() instanceof RemoteException) {
			throw (RemoteException) e.getException();
		}
		// Reached only for a checked exception other than VException or RemoteException; unchecked
		// exceptions from run are thrown straight out of doPrivileged and are never wrapped in
		// PrivilegedActionException.
		throw new ServerException("Runtime exception", e.getException());
	}
}

/**
 * Unlike getConnectionListSize, there is no VException branch, because the provider's
 * getLibraryList declares only RemoteException.
 */
public Vector getLibraryList( SecurityToken token)
		throws com.sun.management.viper.services.AuthenticationException,
			RemoteException {
		AccessControlContext context = getContext( token, new Object[]{});
		try { 
		return (Vector)
			AccessController.doPrivileged(
			new PrivilegedExceptionAction(){
				public Object run() throws RemoteException {
					return servicebean.getLibraryList();
				}
			}, context );
	} catch(PrivilegedActionException e){
		// Rethrow the checked exception, or wrap any other one.
		if (e.getException() instanceof RemoteException) {
			throw (RemoteException) e.getException();
		}
		throw new ServerException("Runtime exception", e.getException());
	}
}

public int getLibraryListSize( SecurityToken token)
		throws com.sun.management.viper.services.AuthenticationException,
			RemoteException {
		AccessControlContext context = getContext( token, new Object[]{});
		try { 
		return (Integer)
			AccessController.doPrivileged(
			new PrivilegedExceptionAction(){
				public Object run() throws RemoteException {
					return new Integer(servicebean.getLibraryListSize());
				}
			}, context );
	} catch(PrivilegedActionException e){
		// Rethrow the checked exception, or wrap any other one.
		if (e.getException() instanceof RemoteException) {
			throw (RemoteException) e.getException();
		}
		throw new ServerException("Runtime exception", e.getException());
	}
}

/**
 * Returns the provider's five-entry vector of strings unchanged: full version, servlet port, OS
 * version, server start date and connection count, with missing properties given as empty strings.
 */
public Vector getServerStatus( SecurityToken token)
		throws com.sun.management.viper.services.AuthenticationException,
			com.sun.management.viper.VException,
			RemoteException {
		AccessControlContext context = getContext( token, new Object[]{});
		try { 
		return (Vector)
			AccessController.doPrivileged(
			new PrivilegedExceptionAction(){
				public Object run() throws com.sun.management.viper.VException, RemoteException {
					return servicebean.getServerStatus();
				}
			}, context );
	} catch(PrivilegedActionException e){
		// Rethrow the checked exception, or wrap any other one.
		if (e.getException() instanceof com.sun.management.viper.VException) {
			throw (com.sun.management.viper.VException) e.getException();
		}
		if (e.getException() instanceof RemoteException) {
			throw (RemoteException) e.getException();
		}
		throw new ServerException("Runtime exception", e.getException());
	}
}

/**
 * The provider rebuilds its service list from VRegistry on every call, so each invocation returns
 * a freshly built Vector rather than a cached one.
 */
public Vector getServiceList( SecurityToken token)
		throws com.sun.management.viper.services.AuthenticationException,
			RemoteException {
		AccessControlContext context = getContext( token, new Object[]{});
		try { 
		return (Vector)
			AccessController.doPrivileged(
			new PrivilegedExceptionAction(){
				public Object run() throws RemoteException {
					return servicebean.getServiceList();
				}
			}, context );
	} catch(PrivilegedActionException e){
		// Rethrow the checked exception, or wrap any other one.
		if (e.getException() instanceof RemoteException) {
			throw (RemoteException) e.getException();
		}
		throw new ServerException("Runtime exception", e.getException());
	}
}

/**
 * The provider counts by building the full service list and taking its size, so this costs as much
 * as getServiceList.
 */
public int getServiceListSize( SecurityToken token)
		throws com.sun.management.viper.services.AuthenticationException,
			RemoteException {
		AccessControlContext context = getContext( token, new Object[]{});
		try { 
		return (Integer)
			AccessController.doPrivileged(
			new PrivilegedExceptionAction(){
				public Object run() throws RemoteException {
					return new Integer(servicebean.getServiceListSize());
				}
			}, context );
	} catch(PrivilegedActionException e){
		// Rethrow the checked exception, or wrap any other one.
		if (e.getException() instanceof RemoteException) {
			throw (RemoteException) e.getException();
		}
		throw new ServerException("Runtime exception", e.getException());
	}
}

public Vector getToolList( SecurityToken token)
		throws com.sun.management.viper.services.AuthenticationException,
			RemoteException {
		AccessControlContext context = getContext( token, new Object[]{});
		try { 
		return (Vector)
			AccessController.doPrivileged(
			new PrivilegedExceptionAction(){
				public Object run() throws RemoteException {
					return servicebean.getToolList();
				}
			}, context );
	} catch(PrivilegedActionException e){
		// Rethrow the checked exception, or wrap any other one.
		if (e.getException() instanceof RemoteException) {
			throw (RemoteException) e.getException();
		}
		throw new ServerException("Runtime exception", e.getException());
	}
}

/**
 * The provider counts by building the full tool list from VRegistry and taking its size; an empty
 * or null registry result gives zero.
 */
public int getToolListSize( SecurityToken token)
		throws com.sun.management.viper.services.AuthenticationException,
			RemoteException {
		AccessControlContext context = getContext( token, new Object[]{});
		try { 
		return (Integer)
			AccessController.doPrivileged(
			new PrivilegedExceptionAction(){
				public Object run() throws RemoteException {
					return new Integer(servicebean.getToolListSize());
				}
			}, context );
	} catch(PrivilegedActionException e){
		// Rethrow the checked exception, or wrap any other one.
		if (e.getException() instanceof RemoteException) {
			throw (RemoteException) e.getException();
		}
		throw new ServerException("Runtime exception", e.getException());
	}
}

/**
 * Passes through the provider's vector of per-connection vectors; each holds the user, the
 * authentication host, the logon time, and comma-separated lists of loaded services and tools.
 */
public Vector getUsageInformation( SecurityToken token)
		throws com.sun.management.viper.services.AuthenticationException,
			com.sun.management.viper.VException,
			RemoteException {
		AccessControlContext context = getContext( token, new Object[]{});
		try { 
		return (Vector)
			AccessController.doPrivileged(
			new PrivilegedExceptionAction(){
				public Object run() throws com.sun.management.viper.VException, RemoteException {
					return servicebean.getUsageInformation();
				}
			}, context );
	} catch(PrivilegedActionException e){
		// Rethrow the checked exception, or wrap any other one.
		if (e.getException() instanceof com.sun.management.viper.VException) {
			throw (com.sun.management.viper.VException) e.getException();
		}
		if (e.getException() instanceof RemoteException) {
			throw (RemoteException) e.getException();
		}
		throw new ServerException("Runtime exception", e.getException());
	}
}
}
