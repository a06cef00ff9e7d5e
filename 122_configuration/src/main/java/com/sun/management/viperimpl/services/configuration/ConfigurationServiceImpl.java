/*
 * Exposes configuration operations as a service by handing each call straight to the matching
 * static method of ConfigManagement, with no state or checks of its own. Any
 * ConfigurationException raised there reaches the caller unchanged. The container class creates
 * one instance of this class and runs every remote call on it.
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
 * Configraution Service class.
 */
public class ConfigurationServiceImpl extends VService
	implements VConfigurationService {

	/**
	 * add configuration
	 */
    public void add(String id, String urlString, Locale locale)
		throws RemoteException, ConfigurationException {
		ConfigManagement.add(id, urlString, locale);
        return;
    }

	/**
	 * delete configuration
	 */
    public void delete(String id, Locale locale)	
		throws RemoteException, ConfigurationException {
		ConfigManagement.delete(id, locale);
        return;
    }

	/**
	 * get URL
	 */
    public URL getURL(String id, Locale locale)
		throws RemoteException, ConfigurationException {
		return ConfigManagement.getURL(id, locale);
    }

	/**
	 * get list of configurations
	 */
    public VConfigurationInfo[] list(Locale locale)
		throws RemoteException, ConfigurationException {
		// Passes true as the final argument, while the single-id list below passes false; both
		// return whatever ConfigManagement returns.
		return ConfigManagement.list(locale, true);
    }

	/**
	 * get configuration
	 */

    public VConfigurationInfo list(String id, Locale locale)
		throws RemoteException, ConfigurationException {
		return ConfigManagement.list(id, locale, false);
    }
    
	/**
	 * get default configuration
	 */
	public String getDefaultId(String id) throws RemoteException, ConfigurationException {
		// Unlike the other methods this takes no Locale; the id is forwarded as given.
		return ConfigManagement.getDefaultId(id);
	}
}
