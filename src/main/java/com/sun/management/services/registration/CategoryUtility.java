/*
 * Builds one subject's view of the registered applications, grouped by category. Each
 * RegistrationInfo from the registration service becomes a CategoryApp with its name, plugin,
 * bundle and URL, plus a permission that the authorization service of its first authType builds.
 * Apps that fail checkAccess for the subject are dropped. The rest go under Category objects that
 * are numbered in order of first appearance. The registration timestamp lets a caller tell whether
 * a tree it holds is out of date.
 */
package com.sun.management.services.registration;

import com.sun.management.services.authorization.AuthorizationServiceFactory;
import com.sun.management.services.common.Debug;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.security.auth.Subject;

/**
 * Arranges the registered applications by category for one user.
 */
public final class CategoryUtility {

    private CategoryUtility() {
    }

    /** When the registrations last changed. */
    public static long getRegistrationTimestamp() {
        return MgmtAppRegistrationServiceFactory.getRegistrationService().getTimestamp();
    }

    /**
     * One Category per category name, in order of first registration, holding the applications
     * the subject may use (those whose first authType permission the subject holds, or that have
     * no authType).
     */
    public static CategoryElement[] getCategorizedApplications(Subject subject) {
        RegistrationInfo[] infos =
            MgmtAppRegistrationServiceFactory.getRegistrationService().getRegisteredApps();
        LinkedHashMap cats = new LinkedHashMap();
        for (int i = 0; i < infos.length; i++) {
            ManagementApp mapp = infos[i].getManagementApp();
            // The name content serves as both the display name and the name key; the localizable
            // flag says whether it is read as a bundle key.
            CategoryApp app = new CategoryApp(mapp.getName().getNameContent(), mapp.getCategory());
            app.setNameKey(mapp.getName().getNameContent());
            app.setNameLocalizable(mapp.getName().localizable);
            app.setPluginName(mapp.getPluginName());
            app.setBundleName(mapp.getBundle());
            app.setUrl(infos[i].getUrlDesc().getUrl());
            ArrayList types = infos[i].getAuthTypes().getAuthTypeList();
            // Only the first authType is used; any later entries in the list are ignored.
            if (!types.isEmpty()) {
                AuthType type = (AuthType) types.get(0);
                app.setAuthType(type.getName());
                try {
                    app.setAuthPerm(AuthorizationServiceFactory.getAuthorizationService(
                        type.getName()).createPermission(type.getClassType(),
                        type.getPermissionParams()));
                } catch (Exception ex) {
                    // A permission that cannot be built leaves the app with its authType set but
                    // no permission, and it still goes on to checkAccess.
                    Debug.trace1("Category: no permission for " + app.getName() + ": " + ex);
                }
            }
            if (!app.checkAccess(subject)) {
                continue;
            }
            Category cat = (Category) cats.get(mapp.getCategory());
            if (cat == null) {
                cat = new Category(mapp.getCategory());
                // The order number is the count of categories created before this one, so the
                // first category gets 0, the second 1, and so on.
                cat.setOrderNumber(cats.size());
                cats.put(mapp.getCategory(), cat);
            }
            cat.addElement(app);
        }
        return (CategoryElement[]) cats.values().toArray(new CategoryElement[cats.size()]);
    }
}
