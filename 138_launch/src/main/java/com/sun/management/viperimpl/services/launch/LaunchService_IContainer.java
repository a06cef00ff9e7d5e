package com.sun.management.viperimpl.services.launch;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.LaunchException;
import com.sun.management.viper.services.LaunchInfo;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote view of the launch service's container.
 */
public interface LaunchService_IContainer extends Remote {

    public void launch(SecurityToken token, LaunchInfo info)
	throws AuthenticationException, AuthorizationException, LaunchException,
	       RemoteException;
}
