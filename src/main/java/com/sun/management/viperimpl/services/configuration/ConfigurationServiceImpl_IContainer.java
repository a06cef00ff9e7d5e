/*
 * Remote interface of the configuration container, shared by the server container and the client
 * stub. Each method takes a SecurityToken first, then the same arguments as the matching
 * VConfigurationService call, and declares RemoteException as RMI requires for remote methods.
 */
package com.sun.management.viperimpl.services.configuration;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.console.config.ConfigurationException;
import com.sun.management.viperimpl.console.config.VConfigurationInfo;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Locale;

/**
 * See corresponding method in ConfigurationService.
 */
public interface ConfigurationServiceImpl_IContainer
    extends Remote {

    //--
    //-- VConfigurationService Implementation
    //--
    void add(SecurityToken token, String file, String target, Locale locale)
        throws AuthenticationException, ConfigurationException, RemoteException;
    void delete(SecurityToken token, String target, Locale locale)
        throws AuthenticationException, ConfigurationException, RemoteException;
    /**
     * Only getDefaultId takes no locale; the two list forms below differ only by the target name.
     */
    String getDefaultId(SecurityToken token, String target)
        throws AuthenticationException, ConfigurationException, RemoteException;
    URL getURL(SecurityToken token, String target, Locale locale)
        throws AuthenticationException, ConfigurationException, RemoteException;
    VConfigurationInfo list(SecurityToken token, String target, Locale locale)
        throws AuthenticationException, ConfigurationException, RemoteException;
    /**
     * Without a target, this overload returns an array rather than a single VConfigurationInfo.
     */
    VConfigurationInfo [] list(SecurityToken token, Locale locale)
        throws AuthenticationException, ConfigurationException, RemoteException;
}
