/*
 * Server-side container for the authorization service. Construction creates an AuthorizeService
 * bean. Each remote method then turns the caller's security token and arguments into an
 * AccessControlContext, runs the matching bean method under that context, and unwraps failures.
 * The four service methods repeat one pattern: getContext, AccessController.doPrivileged with an
 * anonymous PrivilegedExceptionAction, then mapping a PrivilegedActionException back to
 * AuthorizationException, RemoteException or a ServerException. getRemoteOperations reports the
 * signatures of the bean methods that are exposed.
 */
package com.sun.management.viperimpl.services.authorization;

import com.sun.management.viper.ServiceProvider;
import com.sun.management.viperimpl.UnicastContainer;

import java.beans.Beans;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.security.AccessControlContext;
import java.security.PrivilegedActionException;

/*
 * AuthorizeService_Container.java
 *
 */
public final class AuthorizeService_Container extends UnicastContainer  implements AuthorizeService_IContainer {

    private static final long serialVersionUID = 2L;
    /**
     * Fully qualified signatures of the four exposed AuthorizeService methods, listed in the same
     * order as the methods below; the two readUserPermissions overloads are told apart only by
     * their parameter lists.
     */
    private static final String[] operations = new String[] {
"com.sun.management.viperimpl.services.authorization.AuthorizeService.checkCommandExec(java.security.Principal, java.lang.String)"
,"com.sun.management.viperimpl.services.authorization.AuthorizeService.checkPermission(java.security.Principal, com.sun.management.viper.VPermission)"
,"com.sun.management.viperimpl.services.authorization.AuthorizeService.readUserPermissions(java.security.Principal)"
,"com.sun.management.viperimpl.services.authorization.AuthorizeService.readUserPermissions(java.security.Principal, com.sun.management.viper.VPermission)"
        };

    /**
     * Typed reference to the same object stored in super.bean, so the actions below can call
     * AuthorizeService methods without casting.
     */
    AuthorizeService servicebean = null;

    /**
     * If instantiation fails, a ServerException is thrown with the failure as its cause.
     */
    public AuthorizeService_Container() throws RemoteException {
        super();
    try {
        // The bean is created by class name through this class's own class loader, then cast to
        // ServiceProvider for the inherited field.
        super.bean =(ServiceProvider)Beans.instantiate(this.getClass().getClassLoader(), 
         "com.sun.management.viperimpl.services.authorization.AuthorizeService");
        servicebean = (AuthorizeService)super.bean;
    }
    catch (Exception ex) {
        // Any failure, whether in loading, instantiation or either cast, is reported as a
        // ServerException with the original as its cause, so no container exists without a bean.
        throw new ServerException("Cannot instantiate AuthorizeService", ex);
    }
}

    public com.sun.management.viper.services.ExecAttributes checkCommandExec
    (com.sun.management.viperimpl.services.authentication.SecurityToken securityToken, final java.security.Principal user, final java.lang.String caller)
    throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viper.services.AuthorizationException, java.rmi.RemoteException {
        
        // getContext is called before the try block, so anything it throws, such as an
        // authentication failure, propagates directly rather than through the unwrapping below.
        AccessControlContext context = getContext(securityToken, new Object[] {user, caller});
        
        try {
            // The bean call runs with the privileges of the context built from the token rather
            // than those of this container's own call stack.
            return (com.sun.management.viper.services.ExecAttributes)java.security.AccessController.doPrivileged(
               new java.security.PrivilegedExceptionAction() {
                   public Object run() throws com.sun.management.viper.services.AuthorizationException,RemoteException    {
                        
                         // user and caller are declared final so the anonymous action can capture
                         // them.
                         return servicebean.checkCommandExec(user, caller);
                        }
            }, context);
        } catch (PrivilegedActionException exep) {
            // doPrivileged wraps only checked exceptions, so the original is recovered with
            // getException; the two exceptions the interface declares are rethrown unchanged.
            if (exep.getException() instanceof  com.sun.management.viper.services.AuthorizationException) {
                throw (com.sun.management.viper.services.AuthorizationException)exep.getException();
            } else if (exep.getException() instanceof  java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)exep.getException();
            } else {
                // Any other checked exception is wrapped in a ServerException; unchecked
                // exceptions never reach this catch and leave doPrivileged as they are.
                throw new ServerException("Runtime exception", exep.getException());
            } 
        }
    }
    
    public void checkPermission
    (com.sun.management.viperimpl.services.authentication.SecurityToken securityToken, final java.security.Principal subject, final com.sun.management.viper.VPermission perm)
    throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viper.services.AuthorizationException, java.rmi.RemoteException {
        
        AccessControlContext context = getContext(securityToken, new Object[] {subject, perm});
        
        try {
            java.security.AccessController.doPrivileged(
               new java.security.PrivilegedExceptionAction() {
                   public Object run() throws com.sun.management.viper.services.AuthorizationException,RemoteException    {
                        
                         servicebean.checkPermission(subject, perm);
                         // The action must return an Object, so the void checkPermission yields
                         // null, which the caller ignores.
                         return null;
                        }
            }, context);
        } catch (PrivilegedActionException exep) {
            if (exep.getException() instanceof  com.sun.management.viper.services.AuthorizationException) {
                // An AuthorizationException here is the permission denial itself and reaches the
                // remote caller intact.
                throw (com.sun.management.viper.services.AuthorizationException)exep.getException();
            } else if (exep.getException() instanceof  java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)exep.getException();
            } else {
                throw new ServerException("Runtime exception", exep.getException());
            } 
        }
    }
    
    public String[] getRemoteOperations() {
      // The static array itself is returned, not a copy, so a caller that writes into it changes
      // what every later call reports.
      return operations;
     } 

    public java.security.PermissionCollection readUserPermissions
    (com.sun.management.viperimpl.services.authentication.SecurityToken securityToken, final java.security.Principal subject)
    throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viper.services.AuthorizationException, java.rmi.RemoteException {
        
        // The context is built from the token and the single subject argument, mirroring the
        // one-element input the agent sends for this overload.
        AccessControlContext context = getContext(securityToken, new Object[] {subject});
        
        try {
            return (java.security.PermissionCollection)java.security.AccessController.doPrivileged(
               new java.security.PrivilegedExceptionAction() {
                   public Object run() throws com.sun.management.viper.services.AuthorizationException,RemoteException    {
                        
                         // The returned collection is the bean's own result; the cast after
                         // doPrivileged only restores the static type lost through Object.
                         return servicebean.readUserPermissions(subject);
                        }
            }, context);
        } catch (PrivilegedActionException exep) {
            if (exep.getException() instanceof  com.sun.management.viper.services.AuthorizationException) {
                throw (com.sun.management.viper.services.AuthorizationException)exep.getException();
            } else if (exep.getException() instanceof  java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)exep.getException();
            } else {
                throw new ServerException("Runtime exception", exep.getException());
            } 
        }
    }
    
    public java.security.PermissionCollection readUserPermissions
    (com.sun.management.viperimpl.services.authentication.SecurityToken securityToken, final java.security.Principal subject, final com.sun.management.viper.VPermission perm)
    throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viper.services.AuthorizationException, java.rmi.RemoteException {
        
        // The filter overload builds its context from both subject and perm, in the same order
        // they are passed to the bean.
        AccessControlContext context = getContext(securityToken, new Object[] {subject, perm});
        
        try {
            return (java.security.PermissionCollection)java.security.AccessController.doPrivileged(
               new java.security.PrivilegedExceptionAction() {
                   public Object run() throws com.sun.management.viper.services.AuthorizationException,RemoteException    {
                        
                         // Filtering is done entirely by the bean's readUserPermissions(subject,
                         // perm).
                         return servicebean.readUserPermissions(subject, perm);
                        }
            }, context);
        } catch (PrivilegedActionException exep) {
            if (exep.getException() instanceof  com.sun.management.viper.services.AuthorizationException) {
                throw (com.sun.management.viper.services.AuthorizationException)exep.getException();
            } else if (exep.getException() instanceof  java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)exep.getException();
            } else {
                // Same fallback as the other methods: unexpected checked exceptions become a
                // ServerException with the original as cause.
                throw new ServerException("Runtime exception", exep.getException());
            } 
        }
    }
    
     
    
}
