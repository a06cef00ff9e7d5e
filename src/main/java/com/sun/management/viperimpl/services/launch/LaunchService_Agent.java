/*
 * Client-side proxy for launch: it wraps the LaunchInfo in a security token and forwards both to
 * the container stub, so the container can establish the caller before the service runs.
 */
package com.sun.management.viperimpl.services.launch;

import com.sun.management.viper.VException;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.LaunchException;
import com.sun.management.viper.services.LaunchInfo;
import com.sun.management.viperimpl.ServiceAgent;
import com.sun.management.viperimpl.services.VLaunchService;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.rmi.RemoteException;
import java.util.Locale;

/**
 *  This is an RMI proxy that translates calls from the caller into the form
 *  that makes all remote method invocations go through the container
 */

public final class LaunchService_Agent extends ServiceAgent 
	implements VLaunchService {
    
    public LaunchService_Agent() {}

    public void launch(LaunchInfo param0)
        throws AuthorizationException,LaunchException,RemoteException {

        try {
            // The token is computed over the same argument array the container later checks. An
            // AuthenticationException from building the token or from the remote call becomes a
            // RemoteException carrying the message localized for the default locale.
            SecurityToken st = getMessageToken(new Object [] {param0});
            ((LaunchService_IContainer) super.containerStub).launch(st,param0);
            return;
        } catch (AuthenticationException e) {
            throw new RemoteException(((VException) e).getLocalizedMessage(Locale.getDefault()),e);
        }
    }

}
