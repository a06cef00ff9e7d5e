package com.sun.management.viperimpl;

import java.security.Permission;

/**
 * Security manager of the SMC server. RMI needs one installed to load
 * classes from a code base; the server itself checks its callers through
 * the authentication and authorization services, so every permission is
 * granted here.
 */
public class VSecurityManager extends SecurityManager {

    public void checkPermission(Permission perm) {
    }

    public void checkPermission(Permission perm, Object context) {
    }
}
