package com.sun.management.viperimpl.services.authorization;

import com.sun.management.viper.VPermission;
import com.sun.management.viper.VProfile;
import com.sun.management.viper.services.Authorization;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.ExecAttributes;
import com.sun.management.viper.util.Debug;

import java.rmi.RemoteException;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Principal;
import java.util.Enumeration;

/*
 * AuthServiceNativeImpl.java
 *
 * This class implements the auth_service native interface
 */

public class AuthServiceNativeImpl implements Authorization {

    private static final String AUTH_SERVICE_NAME = "Authorization Service";

    /*
     * Default Constructor
     */
    public AuthServiceNativeImpl() {

    } // AuthServiceNativeImpl

    /*
     * Authorization implementation methods
     */
    /**
     * Check users permission set against what is passed in.
     */
    public void checkPermission(Principal user, VPermission perm)
            throws RemoteException, AuthorizationException {

        // perform basic input validation
        if ( (user == null) || (perm == null) ) {
            // Null user or permission is reported under the "InvalidParameter" key with the single
            // argument "null".
            String args[] = {"null"};
            throw new AuthorizationException("InvalidParameter", args);
        } // end

        // Only the permission name reaches the native check.
        String permName = perm.getName();

        // ask native method if user has permission
        if (!libAuthNSL.checkAuthName(user.getName(), permName)) {
            // The user name and permission name fill the "UserNoPermission" message.
            String args[] = { user.getName(), permName };
            throw new AuthorizationException("UserNoPermission", args);
        } // end if
    } // checkPermission

    /**
     * Retrieve a users entire permission set.
     */
    public PermissionCollection readUserPermissions(Principal user)
    throws RemoteException, AuthorizationException {
        String[] authNames = null;

        // avoid error
        if (user != null && user.getName() != null) {
            // The native lookup runs only with a non-null user name. Otherwise authNames stays
            // null.
            authNames = libAuthNSL.getUserAuths(user.getName());
        } // end if

        // A null result, from the native call or from the guard above, is treated as a user with
        // no authorizations, giving an empty collection.
        if (authNames == null) {
            authNames = new String[0];
        } // end if

        // create a PermissionCollection to return
        PermissionCollection pc = toPC(authNames);
        // After this, callers cannot add to the returned collection.
        pc.setReadOnly();

        // trace
        int traceLevel = Debug.INFORMATION;
        // user may be null here, and the concatenation then shows "null".
        String msg = "user " + user + " has permissions " + pc;
        Debug.trace(AUTH_SERVICE_NAME, traceLevel, msg, null);

        // return permission collection
        return pc;
    } // readUserPermissions


    /**
     * Retrieve a users permission set after setting a permission as filter.
     */
    public PermissionCollection readUserPermissions(Principal user,
                                                    VPermission filter)
    throws RemoteException, AuthorizationException {

        // missing user or filter yields an empty collection
        if ( (user == null) || (filter == null) ) {
            // The VPermission[] overload is used directly, so a missing argument gives an empty
            // profile rather than an exception.
            return toPC(new VPermission[0]);
        } // end if

        // retrieve permission set and create a collection of permissions
        PermissionCollection allSet = readUserPermissions(user);
        // A fresh collection is needed because allSet was made read-only and cannot be added to.
        PermissionCollection pcReduced =
            toPC(new VPermission[0]);

        // iterate and keep the permissions implied by the filter
        Enumeration envi = allSet.elements();
        while (envi.hasMoreElements()) {
            Permission element = (Permission) envi.nextElement();
            // Keeps each held permission that the filter implies, so the result is no broader than
            // the filter.
            if (filter.implies(element)) pcReduced.add(element);
        } // end while

        // also include the filter itself if the user holds it
        if (allSet.implies(filter)) pcReduced.add((Permission) filter);

        // return collection
        return pcReduced;
    } // readUserPermissions


    /**
     * Check the users runtime limits
     */
    public ExecAttributes checkCommandExec(Principal user, String caller)
            throws RemoteException, AuthorizationException {

        // perform basic input validation
        if ( (user == null) || (caller == null) ) {
            // The message arguments stay two entries long, with "null" in place of a missing user
            // name. caller may itself be null.
            String args[] = { ( (user == null) ? "null" : user.getName()),
                               caller };
            throw new AuthorizationException("UserNoLaunchPermission", args);
        } // end if

        // ask native method if user has permission
        int[] limits = new int[8];
        // limits is passed for the native call to fill. Only its first four entries reach
        // ExecAttributes.
        if (!libAuthNSL.checkCommandExec(user.getName(), caller, limits)) {
            String args[] = { user.getName(), caller };
            throw new AuthorizationException("UserNoLaunchPermission", args);
        } // end if

        // pass it to ExecAttributes class
        return new ExecAttributes(limits[0],
                                  limits[1],
                                  limits[2],
                                  limits[3]);
    } // checkCommandExec


    /**
     * Method to convert a string array to a PermissionCollection
     *
     * @param actions a string array of actions
     * @return a VProfile constructed in readUserPermissions and in
     *     readUserPermissions (for a given VPermission)
     **/
    private PermissionCollection toPC(String[] actions) {
        return toPC(new String[][]{ actions });
    } // toPC


    /**
     * Same two-pass sizing as above: null rows add nothing to the count and are skipped when
     * filling.
     */
    private PermissionCollection toPC(String actions[][]) {
        // create a PermissionCollection to return
        int count = 0;
        if (actions != null) {
            for (int i = 0; i < actions.length; i++) {
                if (actions[i] == null) continue;
                count += actions[i].length;
            } // end for
        } // end if

        VPermission[] perms = new VPermission[count];
        count = 0;

        if (actions != null) {
            for (int i = 0; i < actions.length; i++) {
                if (actions[i] == null) continue;
                for (int j = 0; j < actions[i].length; j++) {
                    perms[count++] = new VPermission(actions[i][j]);
                } // end for
            } // end for
        } // end if

        // Every String form ends here, so all results are VProfile instances with the same name.
        return toPC(perms);
    } // toPC


    private PermissionCollection toPC(VPermission[] perms) {
        return new VProfile("Runtime Permission Set", perms, null, null);
    } // toPC

} // AuthServiceNativeImpl
