/*
 * Client-side proxy for the ViperAdmin service. Each public method asks the inherited
 * getMessageToken for a token, then makes the same-named call on the container stub. Calls whose
 * interface method declares only RemoteException turn an AuthenticationException into a
 * RemoteException. Calls that also declare VException let it pass unchanged. The agent holds no
 * state of its own beyond what ServiceAgent keeps.
 */
package com.sun.management.viperimpl.server.repository;

import com.sun.management.viper.VException;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.ServiceAgent;

import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Vector;

/**
 * The caller's agent of the ViperAdmin service: forwards each call, with
 * a message token, to the service's container.
 */
public final class ViperAdminImpl_Agent extends ServiceAgent
    implements ViperAdminInterface {

    /**
     * Casts the inherited containerStub on every call rather than caching it. If the stub is not a
     * ViperAdminImpl_IContainer, the call fails with a ClassCastException.
     */
    private ViperAdminImpl_IContainer container() {
	return (ViperAdminImpl_IContainer)containerStub;
    }

    /**
     * The message is localized to this JVM's default locale, not the caller's. The original
     * exception is kept as the cause so its stack and code survive.
     */
    private static RemoteException failed(AuthenticationException e) {
	return new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
    }

    public int getConnectionListSize() throws RemoteException, VException {
	// An empty argument array is passed because none of these calls has arguments to cover. No
	// catch is needed here, since an AuthenticationException fits the VException this method
	// declares.
	return container().getConnectionListSize(getMessageToken(new Object[0]));
    }

    public Vector getLibraryList() throws RemoteException {
	try {
	    return container().getLibraryList(getMessageToken(new Object[0]));
	} catch (AuthenticationException e) {
	    throw failed(e);
	}
    }

    public int getLibraryListSize() throws RemoteException {
	try {
	    return container().getLibraryListSize(getMessageToken(new Object[0]));
	} catch (AuthenticationException e) {
	    throw failed(e);
	}
    }

    public Vector getServerStatus() throws RemoteException, VException {
	return container().getServerStatus(getMessageToken(new Object[0]));
    }

    public Vector getServiceList() throws RemoteException {
	try {
	    return container().getServiceList(getMessageToken(new Object[0]));
	} catch (AuthenticationException e) {
	    throw failed(e);
	}
    }

    public int getServiceListSize() throws RemoteException {
	try {
	    return container().getServiceListSize(getMessageToken(new Object[0]));
	} catch (AuthenticationException e) {
	    throw failed(e);
	}
    }

    public Vector getToolList() throws RemoteException {
	try {
	    return container().getToolList(getMessageToken(new Object[0]));
	} catch (AuthenticationException e) {
	    throw failed(e);
	}
    }

    public int getToolListSize() throws RemoteException {
	try {
	    return container().getToolListSize(getMessageToken(new Object[0]));
	} catch (AuthenticationException e) {
	    throw failed(e);
	}
    }

    public Vector getUsageInformation() throws RemoteException, VException {
	return container().getUsageInformation(getMessageToken(new Object[0]));
    }
}
