package com.sun.management.viperimpl.services.syslog;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.LogException;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote view of the container. The agent casts its container stub to this type, and every method
 * must declare RemoteException. Each call carries a security token first, followed by the same
 * arguments as Log.writeLog.
 */
public interface SysLog_IContainer extends Remote {
	/**
	 * Writes a log entry on the server side.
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
	 * @exception RemoteException if a remote error occurs
	 * @exception AuthenticationException if invalid service request token
	 * @exception LogException if log cannot be created
	 */
	public void writeLog(SecurityToken sToken, String source, String category, int severity,
		String summaryKey, String detailedKey, String[] subStringArgs, 
		String resourceCBundleName,  String data)
		throws AuthenticationException,	LogException, RemoteException;
}
