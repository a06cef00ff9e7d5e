/*
 * Server-side holder that creates the PersistenceService bean by class name and runs each remote
 * operation on it under an access context built from the caller's token. Each operation first gets
 * an AccessControlContext from the security token and an array of its arguments. It then calls the
 * matching bean method inside AccessController.doPrivileged with that context. Checked exceptions
 * from the bean come back wrapped in PrivilegedActionException and are unwrapped into
 * PersistenceException or RemoteException, and any other becomes a ServerException.
 */
package com.sun.management.viperimpl.services.persistence;

import com.sun.management.viper.ServiceProvider;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.PersistenceException;
import com.sun.management.viperimpl.UnicastContainer;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.beans.Beans;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

public final class PersistenceService_Container extends UnicastContainer implements PersistenceService_IContainer
{
  /**
   * Listed in the same order as the skeleton's operation numbers: delete, restore, the
   * two-argument store, the three-argument store, and version.
   */
  private static final String[] operations = {
                                "com.sun.management.viperimpl.services.persistence.PersistenceService.delete(java.lang.String)[]",
                                "com.sun.management.viperimpl.services.persistence.PersistenceService.restore(java.lang.String)[]",
                                "com.sun.management.viperimpl.services.persistence.PersistenceService.store(byte[], java.lang.String)[]",
                                "com.sun.management.viperimpl.services.persistence.PersistenceService.store(byte[], java.lang.String, java.lang.String)[]",
                                "com.sun.management.viperimpl.services.persistence.PersistenceService.version(java.lang.String)"
                                };
  private static final long serialVersionUID = 2;

  /**
   * Assigned only when instantiation and the cast both succeed; otherwise it stays null after the
   * constructor.
   */
  PersistenceService servicebean = null;
  public PersistenceService_Container() throws RemoteException {
     try {
        // The bean is loaded by name with this class's own class loader and kept both in the
        // inherited bean field and, typed, in servicebean.
        super.bean = (ServiceProvider)Beans.instantiate(this.getClass().getClassLoader(), "com.sun.management.viperimpl.services.persistence.PersistenceService");
        servicebean = (PersistenceService)super.bean;
    } catch(Exception e) {
         e.printStackTrace();
    }
  }

  public byte[] delete(SecurityToken securityToken, String key)
         throws AuthenticationException, PersistenceException, RemoteException {
    // The context is built before the privileged block, so a failure in getContext ends the call
    // before the bean runs.
    AccessControlContext context = getContext(securityToken,new Object[] {key});

    try {
      // doPrivileged with an explicit context runs the bean call with permissions limited to what
      // both this class's protection domain and that context allow; the Object result is cast back
      // to byte[].
      return ((byte[])(AccessController.doPrivileged(new PrivilegedExceptionAction(){

        public Object run() throws PersistenceException, RemoteException {
          return servicebean.delete(key);
        }
      }, context)));
    } catch(PrivilegedActionException e) {
        // Only checked exceptions arrive wrapped; unchecked ones from the bean leave doPrivileged
        // directly. PersistenceException and RemoteException keep their types so the client sees
        // the bean's own failure.
        if(e.getException() instanceof PersistenceException) {
           throw (PersistenceException)e.getException();
        } else if(e.getException() instanceof RemoteException) {
           throw (RemoteException)e.getException();
        } else {
           throw new ServerException("Runtime exception", e.getException());
        }
      }
  }

  public String[] getRemoteOperations() {
    return operations;
  }

  /**
   * Same steps as delete, forwarding the key to restore; a missing entry surfaces as DataNotFound
   * through the PersistenceException branch.
   */
  public byte[] restore(SecurityToken securityToken, String key)
         throws AuthenticationException, PersistenceException, RemoteException {
    AccessControlContext context = getContext(securityToken,new Object[] {key});

    try {
      return ((byte[])(AccessController.doPrivileged(new PrivilegedExceptionAction(){

        public Object run() throws PersistenceException, RemoteException {
          return servicebean.restore(key);
        }
      }, context)));
    } catch(PrivilegedActionException e) {
        if(e.getException() instanceof PersistenceException) {
           throw (PersistenceException)e.getException();
        } else if(e.getException() instanceof RemoteException) {
           throw (RemoteException)e.getException();
        } else {
           throw new ServerException("Runtime exception", e.getException());
        }
      }
  }

  public byte[] store(SecurityToken securityToken, byte[] data, String key)
         throws AuthenticationException, PersistenceException, RemoteException {
    // Data and key go to getContext in the same order that the agent gave them to getMessageToken.
    AccessControlContext context = getContext(securityToken,new Object[] {data, key});

    try {
      return ((byte[])(AccessController.doPrivileged(new PrivilegedExceptionAction(){

        public Object run() throws PersistenceException, RemoteException {
          return servicebean.store(data, key);
        }
      }, context)));
    } catch(PrivilegedActionException e) {
        if(e.getException() instanceof PersistenceException) {
           throw (PersistenceException)e.getException();
        } else if(e.getException() instanceof RemoteException) {
           throw (RemoteException)e.getException();
        } else {
           throw new ServerException("Runtime exception", e.getException());
        }
      }
  }

  public byte[] store(SecurityToken securityToken, byte[] data, String version, String key)
         throws AuthenticationException, PersistenceException, RemoteException {
    // data, version and key are passed to getContext and to the bean in this order.
    AccessControlContext context = getContext(securityToken,new Object[] {data, version, key});

    try {
      return ((byte[])(AccessController.doPrivileged(new PrivilegedExceptionAction(){

        public Object run() throws PersistenceException, RemoteException {
          return servicebean.store(data, version, key);
        }
      }, context)));
    } catch(PrivilegedActionException e) {
        if(e.getException() instanceof PersistenceException) {
           throw (PersistenceException)e.getException();
        } else if(e.getException() instanceof RemoteException) {
           throw (RemoteException)e.getException();
        } else {
           throw new ServerException("Runtime exception", e.getException());
        }
      }
  }

  /**
   * The bean's String is cast back from the Object that doPrivileged returns.
   */
  public String version(SecurityToken securityToken, String key)
         throws AuthenticationException, PersistenceException, RemoteException {
    AccessControlContext context = getContext(securityToken,new Object[] {key});

    try {
      return ((String)(AccessController.doPrivileged(new PrivilegedExceptionAction(){

        public Object run() throws PersistenceException, RemoteException {
          return servicebean.version(key);
        }
      }, context)));
    } catch(PrivilegedActionException e) {
        if(e.getException() instanceof PersistenceException) {
           throw (PersistenceException)e.getException();
        } else if(e.getException() instanceof RemoteException) {
           throw (RemoteException)e.getException();
        } else {
           throw new ServerException("Runtime exception", e.getException());
        }
      }
  }

}
