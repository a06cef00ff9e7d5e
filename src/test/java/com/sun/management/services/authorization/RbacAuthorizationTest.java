/*
 * Checks the "SolarisRbac" authorization service against the users, profile and authorizations
 * written by the shared web-console root. Permissions are built through the service from a class
 * name and name/value parameter pairs. The service then checks them for a principal or a subject.
 */
package com.sun.management.services.authorization;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.management.services.WebConsoleRoot;
import com.sun.management.services.authentication.UserRolePrincipal;

import java.security.Permission;

import javax.security.auth.Subject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(WebConsoleRoot.class)
class RbacAuthorizationTest {

    static final String PERM = "com.sun.management.services.authorization.SolarisRbacPermission";

    /**
     * Wraps the name as the only "permission" parameter of a SolarisRbacPermission created by the
     * service.
     */
    static Permission perm(AuthorizationService s, String name) throws Exception {
        return s.createPermission(PERM, new String[][] {{"permission", name}});
    }

    @Test
    void aliceHoldsHerAuthorizationsAndBobDoesNot() throws Exception {
        AuthorizationService s = AuthorizationServiceFactory.getAuthorizationService("SolarisRbac");
        assertTrue(s instanceof SolarisRbacAuthorizationService);
        Permission disks = perm(s, "example.disks.read");
        assertTrue(s.checkPermission(new UserRolePrincipal("alice"), disks));
        assertFalse(s.checkPermission(new UserRolePrincipal("bob"), disks));
        Subject alice = new Subject();
        alice.getPrincipals().add(new UserRolePrincipal("alice"));
        assertTrue(s.checkPermission(alice, disks));
        // The user's own authorizations from user_attr come first, followed by those reached
        // through the Disk Admin profile.
        assertArrayEquals(new String[] {"solaris.admin.usermgr.*", "example.disks.read"},
            AuthorizationUtility.getUserAuths("alice"));
        assertArrayEquals(new String[] {"Disk Admin"}, AuthorizationUtility.getUserProfs("alice"));
    }

    @Test
    void wildcardAuthorizationGrantsNamesBelowItsPrefixOnly() throws Exception {
        AuthorizationService s = AuthorizationServiceFactory.getAuthorizationService("SolarisRbac");
        UserRolePrincipal alice = new UserRolePrincipal("alice");
        assertTrue(s.checkPermission(alice, perm(s, "solaris.admin.usermgr.write")));
        assertFalse(s.checkPermission(alice, perm(s, "solaris.admin.hostmgr.write")));
        // an assumed role is checked by the role's name
        assertFalse(s.checkPermission(new UserRolePrincipal("alice", "operator"),
            perm(s, "solaris.admin.usermgr.write")));
    }

    @Test
    void badRequestsAreRefusedWithTheirMessage() throws Exception {
        AuthorizationService s = AuthorizationServiceFactory.getAuthorizationService("SolarisRbac");
        assertEquals("Unknown permission class: java.io.FilePermission",
            assertThrows(AuthorizationException.class, () -> s.createPermission(
                "java.io.FilePermission", new String[][] {{"permission", "x"}})).getMessage());
        assertThrows(AuthorizationException.class,
            () -> s.checkPermission((Subject) null, perm(s, "x")));
        assertThrows(AuthorizationException.class,
            () -> AuthorizationServiceFactory.getAuthorizationService("Nothing"));
    }
}
