package com.sun.management.services.authorization;

import com.sun.management.services.common.ConsoleConfiguration;

import java.security.Principal;
import java.util.HashMap;
import java.util.Iterator;

import javax.security.auth.Subject;

/**
 * Gives the authorization service of a type: the class that the configuration property
 * "authorization.&lt;type&gt;.class" names, else the class &lt;type&gt;AuthorizationService of
 * this package (type "SolarisRbac" gives SolarisRbacAuthorizationService). One instance per type.
 */
public final class AuthorizationServiceFactory {

    private static final HashMap services = new HashMap();

    private AuthorizationServiceFactory() {
    }

    public static synchronized AuthorizationService getAuthorizationService(String type)
            throws AuthorizationException {
        AuthorizationService service = (AuthorizationService) services.get(type);
        if (service == null) {
            String name = ConsoleConfiguration.getProperty("authorization." + type + ".class");
            if (name == null) {
                name = AuthorizationServiceFactory.class.getPackage().getName() + "." + type
                        + "AuthorizationService";
            }
            try {
                service = (AuthorizationService) Class.forName(name).getDeclaredConstructor()
                        .newInstance();
            } catch (Exception ex) {
                throw new AuthorizationException("authz_err_10", type);
            }
            services.put(type, service);
        }
        return service;
    }

    /**
     * The subject's first principal of the named class; with no class name, its first
     * UserPrincipal, or else its first principal. Null when there is none.
     */
    public static Principal getPrincipal(Subject subject, String className) {
        if (subject == null) {
            return null;
        }
        Class clazz;
        try {
            clazz = Class.forName(className != null ? className
                    : "com.sun.management.services.authentication.UserPrincipal");
        } catch (ClassNotFoundException ex) {
            return null;
        }
        Principal first = null;
        Iterator it = subject.getPrincipals().iterator();
        while (it.hasNext()) {
            Principal pr = (Principal) it.next();
            if (clazz.isInstance(pr)) {
                return pr;
            }
            if (first == null) {
                first = pr;
            }
        }
        return (className == null) ? first : null;
    }
}
