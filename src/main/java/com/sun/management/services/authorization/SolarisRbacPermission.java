package com.sun.management.services.authorization;

import java.security.BasicPermission;
import java.security.Permission;

/**
 ** Provides an implementation of Java Basic Permission interface for
 ** authorizing operations using SolarisRbac policy database.
 **
 */
public class SolarisRbacPermission extends BasicPermission {

    public SolarisRbacPermission(String name) {
        super(name);
    }

    /**
     * Determines whether the current SolarisRbacPermission implies the given
     * permission instance.
     * In particular, returns "true" if either of the following is "true":
     * (a) the current instance is a wildcard which matches the given perm
     * (b) the names of both current instance and the given perm are the same
     *
     * @param permission permission
     * @return boolean return to indicate whether permission is implied or not
     */
    public boolean implies(Permission permission) {
        // Only another SolarisRbacPermission can be implied. BasicPermission then handles exact
        // names and trailing wildcards, such as "a.*" implying "a.b".
        if (!(permission instanceof SolarisRbacPermission)) {
            return false;
        } else {
            return super.implies(permission);
        }
    }

    /**
     * Determines whether this permission is the same as the given object.
     *
     * @param obj permission
     * @return boolean status of the check
     */
    public boolean equals(Object obj) {
        // Equality depends on the name alone, matching hashCode. The instanceof test already rules
        // out null.
        if (obj != null && obj instanceof SolarisRbacPermission) {
            SolarisRbacPermission ap = (SolarisRbacPermission) obj;
            if (ap.getName().equals(this.getName())) {
                return true;
            }
        }
        return false;
    }

    /* returns null always */
    public String getActions() {
        // There are no actions, so only the name distinguishes permissions.
        return null;
    }

    public int hashCode() {
        return getName().hashCode();
    }

}
