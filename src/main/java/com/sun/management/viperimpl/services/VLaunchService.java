package com.sun.management.viperimpl.services;

import com.sun.management.viper.Service;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.LaunchException;
import com.sun.management.viper.services.LaunchInfo;

import java.rmi.RemoteException;

/**
 * The launch service: starts a registered legacy application (command
 * line, X application or web page) for the caller on the server's host.
 */
public interface VLaunchService extends Service {

    /**
     * Launches the application that the launch information describes, as
     * the caller.
     * @throws LaunchException if it cannot be started
     * @throws AuthorizationException if the caller may not run it
     */
    public void launch(LaunchInfo info)
	throws RemoteException, LaunchException, AuthorizationException;
}
