/*
 * Forwards one log write to the remote container. The call's arguments, with severity boxed,
 * produce a message token, and the token and the same arguments go to the container stub. An
 * AuthenticationException becomes a RemoteException with the default-locale message and the
 * original as cause.
 */
package com.sun.management.viperimpl.services.wbemlog;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.Log;
import com.sun.management.viper.services.LogException;
import com.sun.management.viperimpl.ServiceAgent;

import java.rmi.RemoteException;
import java.util.Locale;

/*
 * Client-side agent that forwards log requests to the remote WBEM log container.
 */
public final class WBEMLogService_Agent extends ServiceAgent implements Log {

public void writeLog(String source, String category, int severity,
	String summaryKey, String detailedKey, String[] subStringArgs,
	String resourceCBundleName, String data)
	throws LogException, RemoteException
{
	try {
		// The order must follow writeLog's parameters, as the container builds the same array for
		// its access check.
		Object[] values = {source, category, Integer.valueOf(severity),
			summaryKey, detailedKey, subStringArgs, resourceCBundleName, data};
		((WBEMLogService_IContainer)containerStub).writeLog(getMessageToken(values),
			source, category, severity, summaryKey, detailedKey,
			subStringArgs, resourceCBundleName, data);
	} catch (AuthenticationException e) {
		throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
	}
}
}
