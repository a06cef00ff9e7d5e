package com.sun.cacao.rbac;

import java.util.Set;

/**
 * The RBAC module's MBean: the authorizations of the calling user.
 */
public interface RbacAuthorizationMBean {
    /**
     * @return the authorizations of the caller.
     */
    Set getAuths();

    /**
     * @param auths comma-separated authorizations.
     * @param any true if one of them is enough, false if all are needed.
     * @return true if the caller has the authorizations.
     */
    boolean checkAuthorizations(String auths, boolean any);
}
