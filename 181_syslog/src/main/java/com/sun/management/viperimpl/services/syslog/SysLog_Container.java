/*
 * Server-side holder of the syslog service bean. Each remote writeLog call derives an access
 * control context from the caller's security token and argument array. It then runs the bean's
 * writeLog under that context and turns wrapped failures back into the declared exception types.
 */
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

public final class SysLog_Container
    extends UnicastContainer
    implements SysLog_IContainer
{
    SysLog servicebean = null;

    public SysLog_Container()
	throws RemoteException
    {
	super();
	try {
	    // The bean is stored both in the inherited field and in a typed field used by writeLog; a
	    // failure is only printed, so construction still completes.
	    bean = (ServiceProvider)Beans.instantiate(SysLog_Container.class.getClassLoader(), "com.sun.management.viperimpl.services.syslog.SysLog");
	    servicebean = (SysLog)bean;
	} catch (Exception e) {
	    e.printStackTrace();
	    
	}
    }

    /**
     * Full signature of each remotely callable bean method, returned by getRemoteOperations.
     */
    private static final String operations[] = 
        {
         "com.sun.management.viperimpl.services.syslog.SysLog.writeLog(java.lang.String, java.lang.String, int, java.lang.String, java.lang.String, java.lang.String[], java.lang.String, java.lang.String)"
        };

    public String[] getRemoteOperations()
    {
	return operations;
    }

    public void writeLog(SecurityToken t, final String arg0, final String arg1, final int arg2, final String arg3, final String arg4, final String[] arg5, final String arg6, final String arg7)
	throws AuthenticationException, LogException, RemoteException
    {
	AccessControlContext acc = null;

	Object[] msgcontext = new Object[8];

	msgcontext[0] = arg0;
	msgcontext[1] = arg1;
	msgcontext[2] = new Integer(arg2);
	msgcontext[3] = arg3;
	msgcontext[4] = arg4;
	msgcontext[5] = arg5;
	msgcontext[6] = arg6;
	msgcontext[7] = arg7;

	// The argument array mirrors, in the same order, the one the agent builds for its message
	// token.
	acc = getContext(t, msgcontext);

	try {
	   // Checked exceptions thrown inside run arrive wrapped in PrivilegedActionException.
	   AccessController.doPrivileged(new PrivilegedExceptionAction() {
	       public Object run() throws LogException, RemoteException {
	       
		   servicebean.writeLog(arg0, 
					arg1, 
					arg2, 
					arg3, 
					arg4, 
					arg5,
					arg6, 
					arg7);
	       
		   return null;
	       }
	}, acc);
	} catch (PrivilegedActionException pae) {
	    if (pae.getException() instanceof LogException) {
		throw (LogException)pae.getException();
	    } else if (pae.getException() instanceof RemoteException) {
		throw (RemoteException)pae.getException();
	    } else {
		// Any other checked exception is rewrapped as a ServerException.
		throw new ServerException("Runtime exception", pae.getException());
	    }
	}
    }

	
    private static final long serialVersionUID = 2;

}
