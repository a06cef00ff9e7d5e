package com.sun.management.services.authorization;

import com.sun.management.services.authentication.UserRolePrincipal;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.Permission;
import java.security.Principal;

import javax.security.auth.Subject;

/**
 * Checks permissions against the native RBAC database. A principal with an assumed role is checked
 * by role name, otherwise by user name.
 */
public final class SolarisRbacAuthorizationService implements AuthorizationService {

    private static final String PERM_ATTRIBUTE = "permission";
    private static final String PERM_CLASS_NAME = "com.sun.management.services.authorization.SolarisRbacPermission";
    private static final String PRINCIPAL_CLASS_NAME = "com.sun.management.services.authentication.UserRolePrincipal";

    /**
     * Creates a permission object.
     *
     * @param classname name of permission class
     * @param name_value_pairs array of name-value parameters for permission class
     * (expects only 1 paramter pair: permission-name)
     * @return the Permission object constructed
     * @exception AuthorizationException in case of invalid permission
     */
    public Permission createPermission(String classname, String[][] name_value_pairs)
            throws AuthorizationException {
        // Only the SolarisRbacPermission class name is accepted. A null class name is reported as
        // the text "null".
        if (classname == null || !classname.equals(PERM_CLASS_NAME)) {
            throw new AuthorizationException("authz_err_15",
                    (classname == null ? "null" : classname));
        }
        String permval = null;
        // Only the first pair is read, and its name must be "permission". Any further pairs are
        // ignored.
        if (name_value_pairs != null && name_value_pairs.length > 0 &&
                name_value_pairs[0][0].equals(PERM_ATTRIBUTE)) {
            permval = name_value_pairs[0][1];
        }
        // A missing or empty permission value is rejected before a permission is built.
        if (permval == null || permval.length() == 0) {
            throw new AuthorizationException("authz_err_16");
        }
        return new SolarisRbacPermission(permval);
    }

    /**
     * Verify if the the caller's identity has the specified permission.
     *
     * @param permission defining the access sought.
     *
     * @return returns the status of the check
     *
     * @exception AuthorizationException in case of an error receiving
     *  the required UserPrincipal parameter.
     */
    public boolean checkPermission(Permission permission)
            throws AuthorizationException {
        // The subject bound to the current access control context. It is null when none is bound,
        // which the Subject overload rejects with authz_err_11.
        AccessControlContext acc = AccessController.getContext();
        Subject subj = Subject.getSubject(acc);
        return checkPermission(subj, permission);
    }

    /**
     * Verify if the the specified principal has the specified permission.
     *
     * @param principal for whom the permissions need to be determined
     * @param permission defining the access sought.
     *
     * @return returns the status of the check
     *
     * @exception AuthorizationException in case of an error receiving
     *  the required UserPrincipal parameter.
     */
    public boolean checkPermission(Principal principal, Permission permission)
            throws AuthorizationException {
        // The principal is validated before the permission, so a bad principal reports
        // authz_err_13 even when the permission is also invalid.
        UserRolePrincipal urp = validatePrincipal(principal);
        SolarisRbacPermission perm = validatePermission(permission);
        return isPermissionGranted(urp, perm);
    }

    /**
     * Verify if the user with the specified subject has the specified permission.
     *
     * @param subject for whom the permissions need to be determined
     * @param permission defining the access sought.
     *
     * @return returns the status of the check
     *
     * @exception AuthorizationException in case of an error receiving
     *  the required UserPrincipal parameter.
     */
    public boolean checkPermission(Subject subject, Permission permission)
            throws AuthorizationException {
        if (subject == null) {
            throw new AuthorizationException("authz_err_11");
        }
        // Here the permission is validated first. A subject holding no UserRolePrincipal gives
        // false rather than an exception.
        SolarisRbacPermission perm = validatePermission(permission);
        UserRolePrincipal urp = (UserRolePrincipal) AuthorizationServiceFactory.getPrincipal(subject,
                PRINCIPAL_CLASS_NAME);
        if (urp == null) {
            return false;
        }
        return isPermissionGranted(urp, perm);
    }

    /**
     * Verify if the the specified principal is valid.
     *
     * @param principal for whom the permissions need to be determined
     *
     * @return returns a valid UserRolePrincipal object
     *
     * @exception AuthorizationException if the principal is invalid
     */
    private UserRolePrincipal validatePrincipal(Principal principal)
            throws AuthorizationException {
        UserRolePrincipal urp = null;
        if (principal != null) {
            // The ClassCastException is swallowed, so a null principal and a principal of another
            // type both end in authz_err_13.
            try {
                urp = (UserRolePrincipal) principal;
            } catch (Exception ex) {
            } // => ClassCastException
        }
        if (urp == null) {
            throw new AuthorizationException("authz_err_13");
        }
        return urp;
    }

    /**
     * Verify if the the specified permission is valid.
     *
     * @param permission defining the access sought.
     *
     * @return returns a valid SolarisRbacPermission object
     *
     * @exception AuthorizationException if the permission is invalid
     */
    private SolarisRbacPermission validatePermission(Permission permission)
            throws AuthorizationException {
        SolarisRbacPermission perm = null;
        // A null permission gives authz_err_12, and a permission of another type gives
        // authz_err_14.
        if (permission == null) {
            throw new AuthorizationException("authz_err_12");
        }
        try {
            perm = (SolarisRbacPermission) permission;
        } catch (Exception ex) { // => ClassCastException
            throw new AuthorizationException("authz_err_14");
        }
        return perm;
    }

    private boolean isPermissionGranted(UserRolePrincipal urp,
            SolarisRbacPermission perm) {
        // An assumed role takes precedence, so the role's authorizations are checked instead of
        // the user's. The result is false when the native library is not loaded.
        String user = urp.getRoleName();
        if (user == null) {
            user = urp.getUserName();
        }
        return AuthorizationUtility.checkAuthName(user, perm.getName());
    }

}
