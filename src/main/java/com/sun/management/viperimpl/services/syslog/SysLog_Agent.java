package com.sun.management.viperimpl.services.syslog;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.Log;
import com.sun.management.viper.services.LogException;
import com.sun.management.viperimpl.ServiceAgent;

import java.rmi.RemoteException;
import java.util.Locale;

/*
 * Client-side agent that forwards log requests to the remote SysLog container.
 */
public final class SysLog_Agent extends ServiceAgent implements Log {

/**
 * Forwards the log request, together with a message token, to the remote container.
 *
 * @param source the source of the request
 * @param category a service-defined category string
 * @param severity a severity indication
 * @param summaryKey the message key-index of the summary (subject)
 * @param detailedKey the message key-index of the detail (body which follows the subject)
 * @param subStringArgs array for substituting into format specifiers (could be null)
 * @param resourceCBundleName resource bundle name for internationalization
 * @param data string representation of any exceptions generated
 * @exception LogException if log cannot be created
 */

public void writeLog(String source, String category, int severity,
	String summaryKey, String detailedKey, String[] subStringArgs, 
	String resourceCBundleName, String data)
	throws LogException, RemoteException 
{
	try {
		// severity is boxed because the array holds Objects. The order must match the array the
		// container passes to getContext, since the token is computed over these values.
		Object[] values = {source, category, new Integer(severity),
			summaryKey, detailedKey, subStringArgs, resourceCBundleName, data};
		((SysLog_IContainer)containerStub).writeLog(getMessageToken(values),
			source, category, severity, summaryKey, detailedKey,
			subStringArgs, resourceCBundleName, data);
	} catch (AuthenticationException e) {
		// This method does not declare AuthenticationException, so it is rethrown as a
		// RemoteException with the original as cause and a message in the default locale.
		throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
}
}
