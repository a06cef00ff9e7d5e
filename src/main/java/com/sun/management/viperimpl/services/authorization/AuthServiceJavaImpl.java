package com.sun.management.viperimpl.services.authorization;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.VException;
import com.sun.management.viper.VPermission;
import com.sun.management.viper.VProfile;
import com.sun.management.viper.services.Authorization;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.ExecAttributes;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.security.PermissionCollection;
import java.security.Principal;
import java.util.Hashtable;

/*
 * AuthServiceJavaImpl.java
 *
 * This class implements the auth_service in Java
 */
public class AuthServiceJavaImpl implements Authorization {

    /**
     * Not read by any code in this class.
     */
    private static final String AUTH_SERVICE_NAME = "Authorization Service";

    private static final String NS_ORDER_TABLE_NAME = "passwd";

    // variables
    private static String host_name = null;
    private static String domain_name = null;

    // permission collections already read, keyed by principal
    private Hashtable loadedUserPCs = new Hashtable();

    /*
     * Default Constructor
     */
    public AuthServiceJavaImpl() {
    }

    /*
    * scope lookup is not implemented; always returns null
    */
    private static AdminMgmtScope[] getAuthScopes()
    throws VException {
        // Callers get null, not an empty array.
        return null;
    }

    /*
    * return the local hostname
    */
    private static String getLocalHostName() {
        // Stays empty if the local host lookup fails for any reason.
        String host_name = "";
        try {
            host_name = InetAddress.getLocalHost().getHostName();
        } catch (Exception uhe) {
            // fall back to an empty host name
        }
        return host_name;
    }

    /*------------------------------------------------------*\
     *                 Virtual Methods
    \*------------------------------------------------------*/

    /**
     * Check users permission set against what is passed in.
     */
    public void checkPermission(Principal subject, VPermission perm)
    throws RemoteException, AuthorizationException {

        // Null input is rejected before the lookup because Hashtable.get(null) throws
        // NullPointerException.
        if (subject == null || perm == null) {
            throw new AuthorizationException("Invalid user or permission " +
                "parameter.");
        }

        // check if the user has been fully read or not
        PermissionCollection profile =
                (PermissionCollection)loadedUserPCs.get(subject);
        // When no collection is held for this principal, the set is read through
        // readUserPermissions.
        if (profile == null) {
            profile = readUserPermissions(subject);
        }

        // A permission the profile does not imply is reported by throwing AuthorizationException,
        // not by a return value.
        boolean ret = profile.implies(perm);
        if (!ret) {
            throw new AuthorizationException("User " + subject +
                " does not have " + perm);
        }
    }

    /**
     * Retrieve a users permission set; no authorizations are read here,
     * so the returned set is empty.
     */
    public PermissionCollection readUserPermissions(Principal subject)
    throws RemoteException, AuthorizationException {
        // The cast picks the String[] overload, since a bare null would match both toPC forms and
        // not compile. The null list becomes an empty profile.
        return toPC((String[]) null);
    }

    /**
     * Retrieve a users permission set after setting a filter set; the
     * returned set is empty.
     * Params:
     *     subject - The user id.
     */
    public PermissionCollection readUserPermissions(Principal subject,
            VPermission perm)
    throws RemoteException, AuthorizationException {
        return toPC((String[]) null);
    }

    /**
     * Check the users runtime limits
     */
    public ExecAttributes checkCommandExec(Principal subject, String caller)
            throws RemoteException, AuthorizationException {
        // Every user and caller gets the same four values, and the arguments are not examined.
        return new ExecAttributes(-1, -1, -1, -1);
    }


    /**
     * Method to convert a string array to a PermissionCollection
     *
     * @param actions a string array of actions
     * @return a VProfile constructed in readUserPermissions and in
     *     readUserPermissions (for a given VPermission)
     **/
    private PermissionCollection toPC(String[] actions) {

        // Wrapping gives a one-row table, so a null list becomes a single null row, which is
        // skipped.
        return toPC(new String[][]{actions});
    }

    private PermissionCollection toPC(String actions[][]) {

        // Two passes: count first so the array is sized exactly, then fill. Null rows are skipped
        // in both passes so the counts agree. For example, {{"a","b"}, null, {"c"}} gives 3.
        int actionlen = 0;

        if (actions != null) {
            for (int i = 0; i < actions.length; i++) {
                if (actions[i] != null) {
                    actionlen += actions[i].length;
                }
            }
        }

        VPermission[] permarr = new VPermission[actionlen];
        actionlen = 0;

        if (actions != null) {
            for (int i = 0; i < actions.length; i++) {
                if (actions[i] != null) {
                    for (int j = 0; j < actions[i].length; j++) {
                        permarr[actionlen++] = new VPermission(actions[i][j]);
                    }
                }
            }
        }

        String md = "Runtime Permission Set";
        return new VProfile(md, permarr, null, null);
    }
}
