package com.sun.management.viperimpl.services;

import com.sun.management.viper.Service;
import com.sun.management.viperimpl.console.config.ConfigurationException;
import com.sun.management.viperimpl.console.config.VConfigurationInfo;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Locale;

/**
 * The configuration service: the toolboxes the server offers its
 * consoles, kept by id and locale under the server's toolboxes folder.
 */
public interface VConfigurationService extends Service {

    /** Adds (or replaces) the toolbox with this id; config is its text. */
    public void add(String config, String id, Locale locale)
	throws RemoteException, ConfigurationException;

    public void delete(String id, Locale locale)
	throws RemoteException, ConfigurationException;

    /** The URL the toolbox with this id is served at. */
    public URL getURL(String id, Locale locale)
	throws RemoteException, ConfigurationException;

    /** The toolboxes of the locale. */
    public VConfigurationInfo[] list(Locale locale)
	throws RemoteException, ConfigurationException;

    /** The toolbox with this id. */
    public VConfigurationInfo list(String id, Locale locale)
	throws RemoteException, ConfigurationException;

    /** The id of the default toolbox for the client type. */
    public String getDefaultId(String clientType)
	throws RemoteException, ConfigurationException;
}
