package com.sun.management.services.authorization;

import java.security.Permission;
import java.security.Principal;

import javax.security.auth.Subject;

/**
 * Checks whether a user holds a permission. AuthorizationServiceFactory gives the implementation
 * of each authorization type.
 */
public interface AuthorizationService {

    Permission createPermission(String classname, String[][] name_value_pairs)
        throws AuthorizationException;

    boolean checkPermission(Permission permission) throws AuthorizationException;

    boolean checkPermission(Principal principal, Permission permission)
        throws AuthorizationException;

    boolean checkPermission(Subject subject, Permission permission)
        throws AuthorizationException;
}
