/*
 * Tests application registration through two helpers: one builds a RegistrationInfo for a single
 * application that needs one SolarisRbac permission, and one builds a Subject holding one
 * UserRolePrincipal. The first test validates a new application, then reads the categorized
 * listing for one user, keyed by category name, and expects an empty listing for another user. The
 * second test checks the message of each refused registration and that registerApp keeps a refused
 * registration out of getRegisteredApps. Each test runs under the WebConsoleRoot extension.
 */
package com.sun.management.services.registration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.management.services.WebConsoleRoot;
import com.sun.management.services.authentication.UserRolePrincipal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(WebConsoleRoot.class)
class RegistrationTest {

    /**
     * The ManagementApp gets the given name, category and bundle jar, version "1.0" and a url path
     * of "/" plus the name; a null bundleJar makes validate refuse the registration in the second
     * test.
     */
    static RegistrationInfo app(String name, String category, String bundleJar) {
        ArrayList params = new ArrayList();
        params.add(new PermissionParam("example.read", "permission"));
        ArrayList types = new ArrayList();
        types.add(new AuthType("SolarisRbac",
            "com.sun.management.services.authorization.SolarisRbacPermission", params));
        return new RegistrationInfo(new ManagementApp(new Name(name, false), "example." + name,
            null, null, null, null, null, "1.0", category, "example", "example.Resources",
            bundleJar), new AuthTypes(types), new UrlDesc("/" + name, null), "1.0");
    }

    static Subject subject(String user) {
        Subject s = new Subject();
        s.getPrincipals().add(new UserRolePrincipal(user));
        return s;
    }

    @Test
    void twoRegisteredApplicationsInTwoCategoriesAreListedPerCategory() throws Exception {
        app("Disk Usage", "Storage", "/opt/disks.jar").validate();
        Map cats = new HashMap();
        // Categories are put in a map by name so the assertions do not depend on the order in
        // which getCategorizedApplications returns them.
        CategoryElement[] elems = CategoryUtility.getCategorizedApplications(subject("alice"));
        for (int i = 0; i < elems.length; i++) {
            cats.put(elems[i].getName(), elems[i]);
        }
        CategoryElement storage = (CategoryElement) cats.get("Storage");
        CategoryElement users = (CategoryElement) cats.get("Users");
        assertEquals(1, storage.getApplications().length);
        assertEquals("Disk Usage", storage.getApplications()[0].getName());
        // The expected url "/disks/index.html" is not the "/Disk Usage" path that app passed to
        // UrlDesc.
        assertEquals("/disks/index.html",
            ((CategoryApp) storage.getApplications()[0]).getUrl());
        assertEquals(1, users.getApplications().length);
        assertEquals("User Accounts", users.getApplications()[0].getName());
        // bob holds neither permission
        assertEquals(0, CategoryUtility.getCategorizedApplications(subject("bob")).length);
    }

    @Test
    void incompleteRegistrationsAreRefusedWithTheirMessage() {
        RegistrationException ex = assertThrows(RegistrationException.class,
            () -> app("Disks", "Storage", null).validate());
        assertEquals("ManagementApp: \"bundleJar\" attribute is not set.", ex.getMessage());
        // Replacing the auth types with an empty AuthTypes must fail with its own message even
        // though the bundle jar is set.
        RegistrationInfo noAuth = app("Disks", "Storage", "/d.jar");
        noAuth.setAuthTypes(new AuthTypes());
        assertEquals("AuthTypes: no \"authType\" elements have been set.",
            assertThrows(RegistrationException.class, noAuth::validate).getMessage());
        RegistrationInfo noUrl = app("Disks", "Storage", "/d.jar");
        // registerApp must throw for an empty url path, and the count after it compares by
        // identity to confirm the refused object was not kept among the registered apps.
        noUrl.setUrlDesc(new UrlDesc("", null));
        assertThrows(RegistrationException.class, () ->
            MgmtAppRegistrationServiceFactory.getRegistrationService().registerApp(noUrl));
        assertEquals(0, Arrays.stream(MgmtAppRegistrationServiceFactory.getRegistrationService()
            .getRegisteredApps()).filter(r -> r == noUrl).count());
    }
}
