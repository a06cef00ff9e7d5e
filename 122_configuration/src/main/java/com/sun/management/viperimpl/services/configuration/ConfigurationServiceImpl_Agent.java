package com.sun.management.viperimpl.services.configuration;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.ServiceAgent;
import com.sun.management.viperimpl.console.config.ConfigurationException;
import com.sun.management.viperimpl.console.config.VConfigurationInfo;
import com.sun.management.viperimpl.services.VConfigurationService;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Locale;

/**
 * ConfigurationServiceImpl_Agent forwarding each call to the service container
 * 
 */
public final class ConfigurationServiceImpl_Agent extends ServiceAgent implements VConfigurationService {
    
    /** VConfigurationService interface method add(String, String, Locale) */
    public void add(String id,String urlString,Locale locale) throws ConfigurationException, RemoteException {
        try {
            Object[] arguments = new Object[] { id,urlString,locale};
            ((ConfigurationServiceImpl_IContainer) super.containerStub).add(super.getMessageToken(arguments), id,urlString,locale);

        } catch (AuthenticationException e) {
            // rethrow an Authentication Exception as a RemoteException
            throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
        }

    }
    
    /** VConfigurationService interface method delete(String, Locale) */
    public void delete(String id,Locale locale) throws ConfigurationException, RemoteException {
        try {
            Object[] arguments = new Object[] { id,locale};
            ((ConfigurationServiceImpl_IContainer) super.containerStub).delete(super.getMessageToken(arguments), id,locale);

        } catch (AuthenticationException e) {
            // rethrow an Authentication Exception as a RemoteException
            throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
        }

    }
    
    /** VConfigurationService interface method getDefaultId(String) */
    public String getDefaultId(String id) throws ConfigurationException, RemoteException {
        try {
            Object[] arguments = new Object[] { id};
            return ((ConfigurationServiceImpl_IContainer) super.containerStub).getDefaultId(super.getMessageToken(arguments), id);

        } catch (AuthenticationException e) {
            // rethrow an Authentication Exception as a RemoteException
            throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
        }

    }
    
    /** VConfigurationService interface method getURL(String, Locale) */
    public URL getURL(String id,Locale locale) throws ConfigurationException, RemoteException {
        try {
            Object[] arguments = new Object[] { id,locale};
            return ((ConfigurationServiceImpl_IContainer) super.containerStub).getURL(super.getMessageToken(arguments), id,locale);

        } catch (AuthenticationException e) {
            // rethrow an Authentication Exception as a RemoteException
            throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
        }

    }
    
    /** VConfigurationService interface method list(String, Locale) */
    public VConfigurationInfo list(String id,Locale locale) throws ConfigurationException, RemoteException {
        try {
            Object[] arguments = new Object[] { id,locale};
            return ((ConfigurationServiceImpl_IContainer) super.containerStub).list(super.getMessageToken(arguments), id,locale);

        } catch (AuthenticationException e) {
            // rethrow an Authentication Exception as a RemoteException
            throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
        }

    }
    
    /** VConfigurationService interface method list(Locale) */
    public VConfigurationInfo[] list(Locale locale) throws ConfigurationException, RemoteException {
        try {
            Object[] arguments = new Object[] { locale};
            return ((ConfigurationServiceImpl_IContainer) super.containerStub).list(super.getMessageToken(arguments), locale);

        } catch (AuthenticationException e) {
            // rethrow an Authentication Exception as a RemoteException
            throw new RemoteException(e.getLocalizedMessage(Locale.getDefault()), e);
        }

    }
    


}
