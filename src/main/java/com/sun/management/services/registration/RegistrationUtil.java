package com.sun.management.services.registration;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;

/**
 * Class loaders of the registered applications, over each one's bundle jar.
 */
public final class RegistrationUtil {

    private static final HashMap loaders = new HashMap();

    private RegistrationUtil() {
    }

    /**
     * The class loader of the application registered with this plugin name; the console's own
     * loader when no registered application has it.
     */
    public static synchronized ClassLoader getAppLoader(String plugin) {
        ClassLoader loader = (ClassLoader) loaders.get(plugin);
        if (loader != null) {
            return loader;
        }
        loader = RegistrationUtil.class.getClassLoader();
        RegistrationInfo[] apps =
            MgmtAppRegistrationServiceFactory.getRegistrationService().getRegisteredApps();
        for (int i = 0; i < apps.length; i++) {
            ManagementApp app = apps[i].getManagementApp();
            if (app.getPluginName().equals(plugin)) {
                try {
                    loader = new URLClassLoader(
                        new URL[] {new File(app.getBundleJar()).toURI().toURL()}, loader);
                } catch (Exception ex) {
                    // keep the console's loader
                }
                loaders.put(plugin, loader);
                break;
            }
        }
        return loader;
    }
}
