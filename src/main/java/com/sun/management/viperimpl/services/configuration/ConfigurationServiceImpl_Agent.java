/*
 * Client-side agent that turns each configuration call into a remote call on the container stub,
 * adding a message token built from that call's arguments. Every method packs its arguments into
 * an array in declaration order, asks the inherited getMessageToken for a token from that array,
 * and then passes the token plus the same arguments to the container. An AuthenticationException
 * from either step becomes a RemoteException, so callers only see the exceptions declared by
 * VConfigurationService.
 */
package com.sun.management.viperimpl.services.configuration;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.ServiceAgent;
import com.sun.management.viperimpl.console.config.ConfigurationException;
import com.sun.management.viperimpl.console.config.VConfigurationInfo;
import com.sun.management.viperimpl.services.VConfigurationService;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Locale;

public final class ConfigurationServiceImpl_Agent
    extends ServiceAgent
    implements VConfigurationService {

    //--
    //-- VConfigurationService Implementation
    //--

    public void add(String file, String target, Locale locale)
        throws ConfigurationException, RemoteException {
        // The try covers both token creation and the remote call, so an authentication failure in
        // either is converted below; ConfigurationException and RemoteException pass through
        // unchanged.
        try {
            Object [] parameters =
		new Object [] {file, target, locale};
            ((ConfigurationServiceImpl_IContainer)containerStub).add
		(getMessageToken(parameters), file, target, locale);
        }
	catch (AuthenticationException e) {
	    // The message is localized with the JVM default locale, not with the locale argument of
	    // the call, and the original exception is kept as the cause.
	    throw new RemoteException
		(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public void delete(String target, Locale locale)
        throws ConfigurationException, RemoteException {
        try {
            Object [] parameters =
		new Object [] {target, locale};
            ((ConfigurationServiceImpl_IContainer)containerStub).delete
		(getMessageToken(parameters), target, locale);
        }
	catch (AuthenticationException e) {
	    throw new RemoteException
		(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public String getDefaultId(String target)
        throws ConfigurationException, RemoteException {
        try {
            Object [] parameters =
		new Object [] {target};
            // The inherited containerStub field is cast to the container interface; if it holds
            // some other type, a ClassCastException escapes instead of a RemoteException.
            return ((ConfigurationServiceImpl_IContainer)containerStub)
		       .getDefaultId(getMessageToken(parameters), target);
        }
	catch (AuthenticationException e) {
	    throw new RemoteException
		(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public URL getURL(String target, Locale locale)
        throws ConfigurationException, RemoteException {
        try {
            Object [] parameters =
		new Object [] {target, locale};
            return ((ConfigurationServiceImpl_IContainer)containerStub)
		       .getURL(getMessageToken(parameters), target, locale);
        }
	catch (AuthenticationException e) {
	    throw new RemoteException
		(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    public VConfigurationInfo list(String target, Locale locale)
        throws ConfigurationException, RemoteException {
        try {
            Object [] parameters =
		new Object [] {target, locale};
            return ((ConfigurationServiceImpl_IContainer)containerStub)
		       .list(getMessageToken(parameters), target, locale);
        }
	catch (AuthenticationException e) {
	    throw new RemoteException
		(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }

    /**
     * Unlike the single-context list above, this form sends only the locale, so the token is built
     * from a one-element array.
     */
    public VConfigurationInfo [] list(Locale locale)
        throws ConfigurationException, RemoteException {
        try {
            Object [] parameters =
		new Object [] {locale};
            return ((ConfigurationServiceImpl_IContainer)containerStub)
                       .list(getMessageToken(parameters), locale);
        }
	catch (AuthenticationException e) {
	    throw new RemoteException
		(e.getLocalizedMessage(Locale.getDefault()), e);
	}
    }
}
