package com.sun.management.viperimpl.services.launch;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.LaunchException;
import com.sun.management.viper.services.LaunchInfo;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.rmi.Remote;
import java.rmi.RemoteException;

/** Remote interface of the container-side launch service.
 *
 *  This interface extends java.rmi.Remote for RMI transport.
 */
public interface LaunchService_IContainer extends Remote {

/** Launches the application for the caller that the token identifies.
 */
     void launch(SecurityToken authToken, LaunchInfo info)
	   throws AuthenticationException, AuthorizationException,
	   LaunchException, RemoteException;
}
