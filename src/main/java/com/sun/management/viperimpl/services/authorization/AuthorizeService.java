package com.sun.management.viperimpl.services.authorization;

import com.sun.management.viper.VPermission;
import com.sun.management.viper.VService;
import com.sun.management.viper.services.Authorization;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.ExecAttributes;

import java.rmi.RemoteException;
import java.security.PermissionCollection;
import java.security.Principal;

/*
 * AuthorizeService.java
 *
 * This class implements the authorization logic based on OS accordingly
 *
 */

public class AuthorizeService extends VService implements Authorization {

    // OS name and version that select the implementation
    private static final String DEST_OS_NAME = "SunOS";
    /**
     * Matched with startsWith, so "5.7" and "5.7.1" both select the Java implementation.
     */
    private static final String DEST_OS_VERSION = "5.7";

    /**
     * The implementation the constructor picks for this OS.
     */
    private Authorization authImpl = null;

    /*
     * Default Constructor
     */
    public AuthorizeService() {

        // attach the implementation based on the OS
        String osName = System.getProperty("os.name");
        // SunOS 5.7 gets the Java implementation, whose permission sets are empty. Every other
        // OS uses the native library.
        if (osName.equalsIgnoreCase(DEST_OS_NAME) == true
            && System.getProperty("os.version").startsWith(DEST_OS_VERSION)) {
            authImpl = new AuthServiceJavaImpl();
        } else {
            authImpl = new AuthServiceNativeImpl();
        }
    } // AuthorizeService


    /*
     * Authorization implementation methods
     */
    /**
     * Check users permission set against what is passed in.
     */
    public void checkPermission(Principal user, VPermission perm)
            throws RemoteException, AuthorizationException {

        // This check comes before delegation so a missing implementation gives
        // AuthorizationException rather than NullPointerException.
        if ( authImpl == null ) {
            throw new AuthorizationException("AuthorImplNotFound");
        }
        authImpl.checkPermission(user, perm);
    } // checkPermission


    /**
     * Retrieve a users entire permission set.
     */
    public PermissionCollection readUserPermissions(Principal user)
    throws RemoteException, AuthorizationException {

        if ( authImpl == null ) {
            throw new AuthorizationException("AuthorImplNotFound");
        }
        return authImpl.readUserPermissions(user);
    } // readUserPermissions


    /**
     * Retrieve a users permission set after setting a permission as filter.
     */
    public PermissionCollection readUserPermissions(Principal user,
                                                    VPermission filter)
    throws RemoteException, AuthorizationException {

        if ( authImpl == null ) {
            throw new AuthorizationException("AuthorImplNotFound");
        }
        return authImpl.readUserPermissions(user, filter);
    } // readUserPermissions


    /**
     * Check the users runtime limits
     */
    public ExecAttributes checkCommandExec(Principal user, String caller)
            throws RemoteException, AuthorizationException {

        if ( authImpl == null ) {
            throw new AuthorizationException("AuthorImplNotFound");
        }
        return authImpl.checkCommandExec(user, caller);
    } // checkCommandExec

} // AuthorizeService
