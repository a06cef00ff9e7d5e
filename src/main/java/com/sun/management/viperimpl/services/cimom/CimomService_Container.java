/*
 * Server-side RMI container for the CIMOM service bean. It creates CimomService by class name and
 * advertises setCimSecurity as its only remote operation. For each call it derives an access
 * control context from the token and arguments, then runs the bean method under that context with
 * AccessController.doPrivileged. Checked failures inside the privileged block arrive as
 * PrivilegedActionException and are unwrapped into RemoteException or ServerException.
 */
package com.sun.management.viperimpl.services.cimom;

import com.sun.management.viper.ServiceProvider;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.UnicastContainer;
import com.sun.management.viperimpl.VAuditSession;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.beans.Beans;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

public final class CimomService_Container extends UnicastContainer implements CimomService_IContainer
{
        /**
         * Names the bean's setCimSecurity together with its full parameter types.
         */
        private static final String[] operations = { 
            "com.sun.management.viperimpl.services.cimom.CimomService.setCimSecurity(java.lang.String, java.lang.String, java.lang.String, com.sun.management.viperimpl.VAuditSession)" };
    
        private static final long serialVersionUID = 2;
    
        /** 
         * Return a list of the names of operations which are permitted
         * to be invoked remotely.
         */
        public String[] getRemoteOperations()
        {
            return operations;
        }
    
        CimomService servicebean = null;
    
        public CimomService_Container()
	    throws RemoteException
        {
            super();
	    try {
                // Beans.instantiate uses the no-argument constructor, so no caller context is
                // registered at creation. The same object is kept as the inherited bean and as the
                // typed servicebean.
                bean = (ServiceProvider)Beans.instantiate(
                    this.getClass().getClassLoader(), 
                    "com.sun.management.viperimpl.services.cimom.CimomService");
                servicebean =(CimomService)bean;
            } catch (Exception e) {
                e.printStackTrace(); 
                // Any failure to create the bean stops container construction.
                throw new ServerException("Cannot instantiate service bean", e);
            }
        }
    
        public void setCimSecurity(final SecurityToken token, 
            final String primName, 
			final String effName, 
			final String remHost, 
			final VAuditSession auditSession)
            throws AuthenticationException, RemoteException
        {
            // This is the only call here that can raise the declared AuthenticationException, and
            // it does so before the bean runs; the argument array keeps the agent's token order.
            AccessControlContext context = 
                this.getContext(token, new Object[] {primName, effName, 
			remHost, auditSession});
            try {
                AccessController.doPrivileged(new  PrivilegedExceptionAction()
                {
                    public Object run() throws RemoteException
                    {
			    servicebean.setCimSecurity(primName, effName, remHost, auditSession);
                        return null;
                    }
                }, context);
            } catch (PrivilegedActionException e) {
                // A RemoteException passes through unchanged; any other checked exception is
                // wrapped in a ServerException.
                if (e.getException() instanceof RemoteException)
                    throw (RemoteException)e.getException();
                else 
                    throw new ServerException("Runtime exception", e.getException());
            }
        }
    }
