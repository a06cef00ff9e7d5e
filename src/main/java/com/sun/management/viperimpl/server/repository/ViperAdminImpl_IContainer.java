/*
 * The remote side of the ViperAdmin agent. Every call carries the caller's SecurityToken so the
 * container can check the session before answering. Its methods pair one-to-one with
 * ViperAdminInterface.
 */
package com.sun.management.viperimpl.server.repository;

import com.sun.management.viper.VException;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * The remote view of the ViperAdmin service's container: each call of
 * ViperAdminInterface, signed by the caller's token.
 */
public interface ViperAdminImpl_IContainer extends Remote {
    /**
     * AuthenticationException is declared on every method here. The agent rewraps it as
     * RemoteException for the calls whose interface form lacks VException. Adding a method here
     * means adding a matching forwarder in ViperAdminImpl_Agent.
     */
    public int getConnectionListSize(SecurityToken token)
	throws AuthenticationException, VException, RemoteException;
    public Vector getLibraryList(SecurityToken token)
	throws AuthenticationException, RemoteException;
    public int getLibraryListSize(SecurityToken token)
	throws AuthenticationException, RemoteException;
    public Vector getServerStatus(SecurityToken token)
	throws AuthenticationException, VException, RemoteException;
    public Vector getServiceList(SecurityToken token)
	throws AuthenticationException, RemoteException;
    public int getServiceListSize(SecurityToken token)
	throws AuthenticationException, RemoteException;
    public Vector getToolList(SecurityToken token)
	throws AuthenticationException, RemoteException;
    public int getToolListSize(SecurityToken token)
	throws AuthenticationException, RemoteException;
    public Vector getUsageInformation(SecurityToken token)
	throws AuthenticationException, VException, RemoteException;
}
