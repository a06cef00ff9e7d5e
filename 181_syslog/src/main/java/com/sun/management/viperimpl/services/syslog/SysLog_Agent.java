/*
 * Client-side proxy for the log service. writeLog packs its eight arguments into an array, asks
 * the inherited token logic for a message token built from them, and forwards the token and the
 * arguments to the remote container.
 */
package com.sun.management.viperimpl.services.syslog;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.Log;
import com.sun.management.viper.services.LogException;
import com.sun.management.viperimpl.ServiceAgent;

import java.rmi.RemoteException;
import java.util.Locale;

public final class SysLog_Agent 
    extends ServiceAgent
    implements Log
{
    public void writeLog(String arg0, String arg1, int arg2, String arg3, String arg4, String[] arg5, String arg6, String arg7)
	throws LogException, RemoteException
    {
	try {
	    Object[] msgcontext = new Object[8];

	    msgcontext[0] = arg0;
	    msgcontext[1] = arg1;
	    msgcontext[2] = new Integer(arg2);
	    msgcontext[3] = arg3;
	    msgcontext[4] = arg4;
	    msgcontext[5] = arg5;
	    msgcontext[6] = arg6;
	    msgcontext[7] = arg7;


	    ((SysLog_IContainer)super.containerStub).
		writeLog(super.getMessageToken(msgcontext),
			 arg0,
			 arg1,
			 arg2,
			 arg3,
			 arg4,
			 arg5,
			 arg6,
			 arg7);
	} catch (AuthenticationException authe) {
	    // Authentication failures reach the caller as a RemoteException carrying the localized
	    // message in the default locale.
	    RemoteException re = new RemoteException(authe.getLocalizedMessage(Locale.getDefault()), authe);
	    throw re;
	}
    }

}
