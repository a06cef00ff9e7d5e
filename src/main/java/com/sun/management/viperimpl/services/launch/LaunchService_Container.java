/*
 * Server-side holder for a LaunchService bean. The constructor instantiates the bean by class name
 * through this class's loader, and launch turns a security token into an access control context
 * and runs the bean's launch inside it. Checked exceptions thrown in the privileged block come
 * back wrapped and are unwrapped here, so callers see the service's own exception types.
 */
package com.sun.management.viperimpl.services.launch;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.LaunchException;
import com.sun.management.viper.services.LaunchInfo;
import com.sun.management.viperimpl.UnicastContainer;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

/**
 *  This class is generated from LaunchService
 */

public final class LaunchService_Container 
	extends UnicastContainer 
    implements LaunchService_IContainer
{

    /**
     * Lists the one service method exposed remotely, by its fully qualified signature;
     * getRemoteOperations returns this array itself.
     */
    private static final String[] operations = {
	"com.sun.management.viperimpl.services.launch.LaunchService.launch("+
	"com.sun.management.viper.services.LaunchInfo)"
    };

    private static final long serialVersionUID = 2;
    
    LaunchService servicebean = null;

    public LaunchService_Container() throws RemoteException {
        super();

        try {
            // bean and servicebean refer to the same instance; if instantiation fails, the error
            // is only printed and servicebean stays null.
            bean = (com.sun.management.viper.ServiceProvider) 
                java.beans.Beans.instantiate(this.getClass().getClassLoader(), 
                                             "com.sun.management.viperimpl.services.launch.LaunchService");
            servicebean = (LaunchService)bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String[] getRemoteOperations() {
        return operations;
    }

    public void launch(SecurityToken st, final LaunchInfo info)
        throws AuthenticationException,AuthorizationException,LaunchException,RemoteException {

        // get the caller credential
        AccessControlContext acc = getContext(st,new Object [] {info});

        // doPrivileged with acc runs launch under the context derived from the caller's token, so
        // permission checks inside the service see that context.
        try {
            AccessController.doPrivileged( new PrivilegedExceptionAction() {
                public Object run() 
                throws AuthorizationException,LaunchException,RemoteException {
                    servicebean.launch(info);
                    return null;
                }
            }, acc);
        } catch (java.security.PrivilegedActionException e) {
            // Only checked exceptions arrive wrapped, since unchecked ones pass through
            // doPrivileged as they are. Each declared type is rethrown as itself and anything else
            // as a ServerException.
            if(e.getException() instanceof com.sun.management.viper.services.AuthorizationException) {
                throw (com.sun.management.viper.services.AuthorizationException)e.getException();
            } else if (e.getException() instanceof com.sun.management.viper.services.LaunchException) {
                throw (com.sun.management.viper.services.LaunchException)e.getException();
            } else if (e.getException() instanceof RemoteException) {
                throw (RemoteException)e.getException();
            } else {
                throw new ServerException("Runtime exception", e.getException());
            }
        }
    }

}
