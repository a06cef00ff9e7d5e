package com.sun.management.services.registration;

import com.sun.management.services.common.ConsoleConfiguration;

import java.io.File;

/**
 * Gives the registration service. On first use it registers the registration files of the folder
 * that the configuration property "registration.dir" names.
 */
public final class MgmtAppRegistrationServiceFactory {

    private static MgmtAppRegistrationService service = null;

    private MgmtAppRegistrationServiceFactory() {
    }

    public static synchronized MgmtAppRegistrationService getRegistrationService() {
        if (service == null) {
            service = new MgmtAppRegistrationService();
            String dir = ConsoleConfiguration.getProperty("registration.dir");
            if (dir != null) {
                service.registerDirectory(new File(dir));
            }
        }
        return service;
    }
}
