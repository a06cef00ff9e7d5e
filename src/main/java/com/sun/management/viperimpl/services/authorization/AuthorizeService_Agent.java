/*
 * Client-side proxy for the authorization service. Each Authorization method packs its arguments
 * into an array, gets a message token for them from the inherited getMessageToken, and forwards
 * the call with that token to the container stub, cast to AuthorizeService_IContainer.
 * AuthorizationException and RemoteException from the stub propagate unchanged, and an
 * AuthenticationException is turned into a RemoteException.
 */
package com.sun.management.viperimpl.services.authorization;

import com.sun.management.viper.VException;
import com.sun.management.viper.VPermission;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.Authorization;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.ExecAttributes;
import com.sun.management.viperimpl.ServiceAgent;

import java.rmi.RemoteException;
import java.security.PermissionCollection;
import java.security.Principal;
import java.util.Locale;

/*
 *  AuthorizeService_Agent.java
 *
 */

public final class AuthorizeService_Agent extends ServiceAgent implements Authorization {
    public ExecAttributes checkCommandExec(Principal user, String caller)
                throws AuthorizationException, RemoteException {

        try {
            // The array holds the same arguments, in the same order, that go to the stub, so the
            // token is requested for exactly what is sent.
            Object[] input = {user, caller};
            return ((AuthorizeService_IContainer) super.containerStub).checkCommandExec(getMessageToken(input), user, caller);

        } catch (AuthenticationException e) {
            // AuthenticationException is not declared by the Authorization interface, so it is
            // rethrown as a RemoteException that carries the message localized to the JVM default
            // locale and keeps the original as its cause.
            throw new RemoteException(((VException)e).getLocalizedMessage(Locale.getDefault()),e);

        }
    }
    public void checkPermission(Principal user, VPermission perm)
                throws AuthorizationException, RemoteException {

        try {
            // Nothing is returned here; a denial arrives as an AuthorizationException from the
            // stub and propagates to the caller as is.
            Object[] input = {user, perm};
            ((AuthorizeService_IContainer) super.containerStub).checkPermission(getMessageToken(input), user, perm);

        } catch (AuthenticationException e) {
            throw new RemoteException(((VException)e).getLocalizedMessage(Locale.getDefault()),e);

        }
    }
    public PermissionCollection readUserPermissions(Principal user)
                throws AuthorizationException, RemoteException {

        try {
            Object[] input = {user};
            // The one-argument overload sends a one-element input array, matching the single
            // argument forwarded.
            return ((AuthorizeService_IContainer) super.containerStub).readUserPermissions(getMessageToken(input), user);

        } catch (AuthenticationException e) {
            throw new RemoteException(((VException)e).getLocalizedMessage(Locale.getDefault()),e);

        }
    }
    public PermissionCollection readUserPermissions(Principal user, VPermission perm)
                throws AuthorizationException, RemoteException {

        try {
            Object[] input = {user, perm};
            return ((AuthorizeService_IContainer) super.containerStub).readUserPermissions(getMessageToken(input), user, perm);

        } catch (AuthenticationException e) {
            throw new RemoteException(((VException)e).getLocalizedMessage(Locale.getDefault()),e);

        }
    }
}
