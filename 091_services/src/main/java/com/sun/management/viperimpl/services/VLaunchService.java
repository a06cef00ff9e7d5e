package com.sun.management.viperimpl.services;

import com.sun.management.viper.Service;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.LaunchException;
import com.sun.management.viper.services.LaunchInfo;

import java.rmi.RemoteException;

/**
 * The launch service: runs a registered legacy application (command
 * line, X or web) for the caller, as the caller.
 */
public interface VLaunchService extends Service {

    public void launch(LaunchInfo info)
	throws RemoteException, LaunchException, AuthorizationException;
}
