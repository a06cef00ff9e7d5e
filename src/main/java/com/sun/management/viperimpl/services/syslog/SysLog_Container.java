package com.sun.management.viperimpl.services.syslog;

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

public final class SysLog_Container extends UnicastContainer implements SysLog_IContainer {
    /**
     * Each entry must match the full parameter list of SysLog.writeLog.
     */
    private static final String[] operations = {
	"com.sun.management.viperimpl.services.syslog.SysLog.writeLog(java.lang.String, java.lang.String, int, java.lang.String, java.lang.String, java.lang.String[], java.lang.String, java.lang.String)"};
	
	public String[] getRemoteOperations () {
	return operations;
	}
    private static final long serialVersionUID = 2L;
    
    SysLog servicebean = null;

/**
 * If instantiation fails, the stack trace is printed and the constructor still completes.
 */
public SysLog_Container() throws RemoteException {
	// Instantiate the Bean.
	try {
	bean = (ServiceProvider)Beans.instantiate(this.getClass().getClassLoader(), "com.sun.management.viperimpl.services.syslog.SysLog");
	servicebean = (SysLog)bean;
	} catch (Exception e) {
	e.printStackTrace();
	}
}

/**
 * Runs the log request on the service bean within the access control
 * context derived from the security token.
 *
 * @param sToken opaque security token
 * @param source the source of the request
 * @param category a service-defined category string
 * @param severity a severity indication
 * @param summaryKey the message key-index of the summary (subject)
 * @param detailedKey the message key-index of the detail (body which follows the subject)
 * @param subStringArgs array for substituting into format specifiers (could be null)
 * @param resourceCBundleName resource bundle name for internationalization
 * @param data string representation of any exceptions generated
 * @exception RemoteException if a remote or runtime error occurs
 * @exception AuthenticationException if invalid service request token
 * @exception LogException if log cannot be created
 */
public void writeLog(SecurityToken sToken, String source, String category, int severity,
	String summaryKey, String detailedKey, String[] subStringArgs, 
	String resourceCBundleName, String data)
	throws AuthenticationException, LogException, RemoteException 
    {
	// The argument values and their order match what the agent used for its message token.
	AccessControlContext context = getContext(sToken, new Object[] {source, category, new Integer(severity),
	summaryKey, detailedKey, subStringArgs, resourceCBundleName, data});
	try {
	// writeLog runs with the permissions of the context derived from the token.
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
		// Checked exceptions from the bean are unwrapped and rethrown as is. Anything else is
		// wrapped in a ServerException.
		if (e.getException() instanceof LogException) throw (LogException)e.getException();
		if (e.getException() instanceof RemoteException) throw (RemoteException)e.getException();
		throw new ServerException("Runtime exception", e.getException());
	}
}
}
