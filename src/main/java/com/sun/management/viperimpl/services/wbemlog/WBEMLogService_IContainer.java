package com.sun.management.viperimpl.services.wbemlog;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.LogException;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote view of the WBEM log container: the caller's security token,
 * then the arguments of Log.writeLog.
 */
public interface WBEMLogService_IContainer extends Remote {

    public void writeLog(SecurityToken sToken, String source, String category, int severity,
	String summaryKey, String detailedKey, String[] subStringArgs,
	String resourceCBundleName, String data)
	throws AuthenticationException, LogException, RemoteException;
}
