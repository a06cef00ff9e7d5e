package com.sun.management.viperimpl.services.persistence;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.PersistenceException;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.beans.Beans;
import java.rmi.RemoteException;

/**
 * Server side of the service: each remote operation runs the bean's method under an access-control
 * context built from the caller's token.
 */
public final class PersistenceService_Container extends com.sun.management.viperimpl.UnicastContainer implements PersistenceService_IContainer {

    // Operations defined in this interface and in the superinterfaces
    private static final String[] operations = { 
	"com.sun.management.viperimpl.services.persistence.PersistenceService.delete(java.lang.String)[]",
	"com.sun.management.viperimpl.services.persistence.PersistenceService.restore(java.lang.String)[]",
	"com.sun.management.viperimpl.services.persistence.PersistenceService.store(byte[], java.lang.String)[]",
	"com.sun.management.viperimpl.services.persistence.PersistenceService.store(byte[], java.lang.String, java.lang.String)[]",
	"com.sun.management.viperimpl.services.persistence.PersistenceService.version(java.lang.String)"};
    private static final long serialVersionUID = 2L;

    /**
     * Lists the bean operations served remotely, one entry per method below.
     */
    public String[] getRemoteOperations() {
	return operations;
    }

    PersistenceService servicebean = null;
    
    /**
     * If the bean cannot be created, the error is only printed and servicebean stays null, so
     * later calls fail inside run.
     */
    public PersistenceService_Container() throws java.rmi.RemoteException {
      try 
      {
        bean = (com.sun.management.viper.ServiceProvider)Beans.instantiate(getClass().
                                       getClassLoader(),"com.sun.management.viperimpl.services.persistence.PersistenceService");
        // Holds the same object as bean, typed for direct calls.
        servicebean = (PersistenceService)bean;
      } catch (Exception e) {
	e.printStackTrace();
      }
    }
    
	    /**
		 * Interface method which will be invoked remotely to execute the operation delete
		 * <br />Parameters:
		 * <br />securitytoken, caller's authenticity
		 * <br />id, key
		 * <br />Throws:
		 * <br />PersistenceException, RemoteException
		 * <br />Returns:
   byte[] value
		 *
		 * @see com.sun.management.viperimpl.services.VPersistenceService#delete
	 */ 
	public byte[] delete(SecurityToken token, String id) 
		throws AuthenticationException, PersistenceException, RemoteException {
		// Built from the token and the call's arguments, in the same order the agent used for its
		// token.
		java.security.AccessControlContext context = 
			getContext(token, new Object[] { id });
			try {
				// The bean call runs with permissions limited by this context rather than by the
				// container's own.
				return (byte[])java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction() {
					
					public Object run() throws com.sun.management.viper.services.PersistenceException, java.rmi.RemoteException {
						    return servicebean.delete(id);
					}
				}, context);
			} catch (java.security.PrivilegedActionException e) {
				// doPrivileged wraps only checked exceptions. The two declared ones are unwrapped
				// so remote callers see their own type, and any other checked exception becomes a
				// ServerException. Unchecked exceptions from run are never wrapped and pass
				// straight out.
				if (e.getException() instanceof com.sun.management.viper.services.PersistenceException)
					throw (com.sun.management.viper.services.PersistenceException)e.getException();
				if (e.getException() instanceof java.rmi.RemoteException)
					throw (java.rmi.RemoteException)e.getException();
				throw new java.rmi.ServerException("Runtime exception", e.getException());
			}
	}
	
	    /**
		 * Interface method which will be invoked remotely to execute the operation restore
		 * <br />Parameters:
		 * <br />securitytoken, caller's authenticity
		 * <br />id, key
		 * <br />Throws:
		 * <br />PersistenceException, RemoteException
		 * <br />Returns:
   byte[] value
		 *
		 * @see com.sun.management.viperimpl.services.VPersistenceService#restore
	 */ 
	public byte[] restore(SecurityToken token, String id) 
		throws AuthenticationException, PersistenceException, RemoteException {
		// Same pattern as delete: token context, privileged call, declared exceptions unwrapped.
		java.security.AccessControlContext context = 
			getContext(token, new Object[] { id });
			try {
				return (byte[])java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction() {
					
					public Object run() throws com.sun.management.viper.services.PersistenceException, java.rmi.RemoteException {
						    return servicebean.restore(id);
					}
				}, context);
			} catch (java.security.PrivilegedActionException e) {
				if (e.getException() instanceof com.sun.management.viper.services.PersistenceException)
					throw (com.sun.management.viper.services.PersistenceException)e.getException();
				if (e.getException() instanceof java.rmi.RemoteException)
					throw (java.rmi.RemoteException)e.getException();
				throw new java.rmi.ServerException("Runtime exception", e.getException());
			}
	}
	
	    /**
		 * Interface method which will be invoked remotely to execute the operation store
		 * <br />Parameters:
		 * <br />securitytoken, caller's authenticity
		 * <br />data
		 * <br />id, key
		 * <br />Throws:
		 * <br />PersistenceException, RemoteException
		 * <br />Returns:
   byte[] value
		 *
		 * @see com.sun.management.viperimpl.services.VPersistenceService#store
	 */ 
	public byte[] store(SecurityToken token, byte[] data, String id) 
		throws AuthenticationException, PersistenceException, RemoteException {
		// Same pattern as delete; the version default is left to the service.
		java.security.AccessControlContext context = 
			getContext(token, new Object[] { data, id });
			try {
				return (byte[])java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction() {
					
					public Object run() throws com.sun.management.viper.services.PersistenceException, java.rmi.RemoteException {
						    return servicebean.store(data, id);
					}
				}, context);
			} catch (java.security.PrivilegedActionException e) {
				if (e.getException() instanceof com.sun.management.viper.services.PersistenceException)
					throw (com.sun.management.viper.services.PersistenceException)e.getException();
				if (e.getException() instanceof java.rmi.RemoteException)
					throw (java.rmi.RemoteException)e.getException();
				throw new java.rmi.ServerException("Runtime exception", e.getException());
			}
	}
	
	    /**
		 * Interface method which will be invoked remotely to execute the operation store
		 * <br />Parameters:
		 * <br />securitytoken, caller's authenticity
		 * <br />data
		 * <br />version, datas version
		 * <br />id, key
		 * <br />Throws:
		 * <br />PersistenceException, RemoteException
		 * <br />Returns:
   byte[] value
		 *
		 * @see com.sun.management.viperimpl.services.VPersistenceService#store
	 */ 
	public byte[] store(SecurityToken token, byte[] data, String version, String id) 
		throws AuthenticationException, PersistenceException, RemoteException {
		// Same pattern as delete, with the caller's version passed through.
		java.security.AccessControlContext context = 
			getContext(token, new Object[] { data, version, id });
			try {
				return (byte[])java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction() {
					
					public Object run() throws com.sun.management.viper.services.PersistenceException, java.rmi.RemoteException {
						    return servicebean.store(data, version, id);
					}
				}, context);
			} catch (java.security.PrivilegedActionException e) {
				if (e.getException() instanceof com.sun.management.viper.services.PersistenceException)
					throw (com.sun.management.viper.services.PersistenceException)e.getException();
				if (e.getException() instanceof java.rmi.RemoteException)
					throw (java.rmi.RemoteException)e.getException();
				throw new java.rmi.ServerException("Runtime exception", e.getException());
			}
	}
	
	    /**
		 * Interface method which will be invoked remotely to execute the operation version
		 * <br />Parameters:
		 * <br />securitytoken, caller's authenticity
		 * <br />id, key
		 * <br />Throws:
		 * <br />PersistenceException, RemoteException
		 * <br />Returns:
   String value
		 *
		 * @see com.sun.management.viperimpl.services.VPersistenceService#version
	 */ 
	public String version(SecurityToken token, String id) 
		throws AuthenticationException, PersistenceException, RemoteException {
		// Same pattern as delete, returning the stored version string.
		java.security.AccessControlContext context = 
			getContext(token, new Object[] { id });
			try {
				return (String)java.security.AccessController.doPrivileged(new java.security.PrivilegedExceptionAction() {
					
					public Object run() throws com.sun.management.viper.services.PersistenceException, java.rmi.RemoteException {
						    return servicebean.version(id);
					}
				}, context);
			} catch (java.security.PrivilegedActionException e) {
				if (e.getException() instanceof com.sun.management.viper.services.PersistenceException)
					throw (com.sun.management.viper.services.PersistenceException)e.getException();
				if (e.getException() instanceof java.rmi.RemoteException)
					throw (java.rmi.RemoteException)e.getException();
				throw new java.rmi.ServerException("Runtime exception", e.getException());
			}
	}
	
}
