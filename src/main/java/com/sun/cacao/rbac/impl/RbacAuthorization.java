package com.sun.cacao.rbac.impl;

import com.sun.cacao.agent.auth.UserPrincipal;
import com.sun.cacao.rbac.RbacAuthorizationMBean;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.util.Set;
import java.util.logging.Logger;

import javax.security.auth.Subject;

/**
 * Single shared MBean; the caller identity for each check comes from the current access control
 * context, not from the instance.
 */
public class RbacAuthorization implements RbacAuthorizationMBean {
    private static Logger logger = Logger.getLogger("com.sun.cacao.agent.rbac");
    private static RbacAuthorization myself = null;

    private RbacAuthorization() {}

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized RbacAuthorization getInstance() {
        if (null == myself) {
           myself = new RbacAuthorization();
        }
        return myself;
    }

    /**
     * Returns the caller's name.
     * @return The caller's name.
     */
    private String getPrincipalName() {
        // get the caller's name
        AccessControlContext acc = AccessController.getContext();
        // No subject bound to the calling context yields a null name, which is passed on to the
        // native calls unchanged.
        Subject subject = Subject.getSubject(acc);
        if (subject == null) {
            return null;
        }

        Set principals = subject.getPrincipals(UserPrincipal.class);
        if (principals.isEmpty()) {
            return null;
        }

        // With several UserPrincipals, the set's iteration order decides which name is used.
        UserPrincipal p = (UserPrincipal)principals.iterator().next();
        return p.getName();
    }

    /**
     * Checks if the user has the authorizations.
     *
     * @param user the caller's name.
     * @param auths the authorizations to be checked
     * @param any checks if any one of the authorizations is present if set to
     * true; otherwise returns true only if all of them are present.
     *
     * @return true if the user has the authorizations; otherwise false.
     */
    public native boolean checkAuthorizations(String user, String auths, boolean any);

    public Set getAuths() {
        return getAuthsJNI(getPrincipalName());
    }

    private static native Set getAuthsJNI(String user);

    /**
     * Checks if the user has the authorizations.
     *
     * @param auths the authorizations to be checked
     * @param any checks if any one of the authorizations is present if set to
     * true; otherwise returns true only if all of them are present.
     *
     * @return true if the user has the authorizations; otherwise false.
     */
    public boolean checkAuthorizations(String auths, boolean any) {
        return checkAuthorizations(getPrincipalName(), auths, any);
    }
}
