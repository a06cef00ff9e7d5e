/*
 * Server-side container for the log service. Construction instantiates the service bean by class
 * name. writeLog builds an access-control context from the caller's token and arguments, then runs
 * the bean's writeLog under that context.
 */
package com.sun.management.viperimpl.services.wbemlog;

import com.sun.management.viper.ServiceProvider;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.LogException;
import com.sun.management.viperimpl.UnicastContainer;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.beans.Beans;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

public final class WBEMLogService_Container extends UnicastContainer
    implements WBEMLogService_IContainer {

    /**
     * Holds one signature, for the single writeLog operation; getRemoteOperations hands out this
     * same array.
     */
    private static final String[] operations = {
	"com.sun.management.viperimpl.services.wbemlog.WBEMLogService.writeLog(java.lang.String, java.lang.String, int, java.lang.String, java.lang.String, java.lang.String[], java.lang.String, java.lang.String)"};

    public String[] getRemoteOperations() {
	return operations;
    }

    WBEMLogService servicebean = null;

public WBEMLogService_Container() throws RemoteException {
	try {
	// The bean is kept both in the inherited bean field and as its concrete type. If instantiation
	// fails, the stack trace is printed and both stay as they were.
	bean = (ServiceProvider)Beans.instantiate(this.getClass().getClassLoader(), "com.sun.management.viperimpl.services.wbemlog.WBEMLogService");
	servicebean = (WBEMLogService)bean;
	} catch (Exception e) {
	e.printStackTrace();
	}
}

public void writeLog(SecurityToken sToken, String source, String category, int severity,
	String summaryKey, String detailedKey, String[] subStringArgs,
	String resourceCBundleName, String data)
	throws AuthenticationException, LogException, RemoteException
    {
	// The array repeats the parameters in order, with severity boxed, matching the array the agent
	// used for the token.
	AccessControlContext context = getContext(sToken, new Object[] {source, category,
	Integer.valueOf(severity), summaryKey, detailedKey, subStringArgs, resourceCBundleName, data});
	try {
	AccessController.doPrivileged(
		new PrivilegedExceptionAction() {
			public Object run() throws LogException, RemoteException {
				servicebean.writeLog(source, category, severity, summaryKey, detailedKey,
	subStringArgs, resourceCBundleName, data);
				return null;
			}
		},
	context);
	} catch (PrivilegedActionException e) {
		// doPrivileged wraps checked exceptions from run, so LogException and RemoteException are
		// unwrapped and rethrown as themselves.
		if (e.getException() instanceof LogException) throw (LogException)e.getException();
		if (e.getException() instanceof RemoteException) throw (RemoteException)e.getException();
		// Unchecked exceptions are not wrapped by doPrivileged, so only another checked type
		// reaches this line.
		throw new ServerException("Runtime exception", e.getException());
	}
}
}
