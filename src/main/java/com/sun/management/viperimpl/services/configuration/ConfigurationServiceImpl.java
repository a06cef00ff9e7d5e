/*
 * Serves configuration requests by forwarding each call unchanged to the static methods of
 * ConfigManagement and returning their results or exceptions. It keeps no state of its own; the
 * container class creates it by class name and calls it inside an access-control context built
 * from the caller's token.
 */
package com.sun.management.viperimpl.services.configuration;

import com.sun.management.viper.VService;
import com.sun.management.viperimpl.console.config.ConfigManagement;
import com.sun.management.viperimpl.console.config.ConfigurationException;
import com.sun.management.viperimpl.console.config.VConfigurationInfo;
import com.sun.management.viperimpl.services.VConfigurationService;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Locale;

/**
 *This class provides the implementation of the ConfigurationService.
*/
public class ConfigurationServiceImpl
    extends VService
    implements VConfigurationService
{

    /**
     * A public no-argument constructor is needed because the container creates this bean with
     * Beans.instantiate from its class name.
     */
    public ConfigurationServiceImpl() {
    }

    /**
     * @see VConfigurationService#add
     */
    public void add(String filename, String context, Locale locale)
        throws RemoteException, ConfigurationException {
        ConfigManagement.add(filename, context, locale);
    }

    /**
     * @see VConfigurationService#delete
     */
    public void delete(String context, Locale locale)
        throws RemoteException, ConfigurationException {
        ConfigManagement.delete(context, locale);
    }

    /**
     * @see VConfigurationService#getURL
     */
    public URL getURL(String context, Locale locale)
        throws RemoteException, ConfigurationException {
        return ConfigManagement.getURL(context, locale);
    }

    /**
     * @see VConfigurationService#list()
     */
    public VConfigurationInfo [] list(Locale locale)
        throws RemoteException, ConfigurationException {
        // Listing all entries passes true as the last argument, while the single-context list
        // below passes false; both otherwise forward the locale as given.
        return (ConfigManagement.list(locale, true));
    }

    /**
     * @see VConfigurationService#list(String)
     */
    public VConfigurationInfo list(String context, Locale locale)
        throws RemoteException, ConfigurationException {
        return (ConfigManagement.list(context, locale, false));
    }

    /**
     * @see VConfigurationService#getDefaultId
     */
    public String getDefaultId(String target)
        throws RemoteException, ConfigurationException {
        return ConfigManagement.getDefaultId(target);
    }
}
