package com.sun.management.viperimpl.services.authentication.client;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationFlavor;

import java.util.Properties;

/**
 * This class is the interface definition of the client security factory.
 * For each authentication flavor, there is a specific Client
 * Factory that generates 
 * security contexts specific to the server that is being connected to.
 * The Client Factory is a general interface that works with the 
 * generic security module of the authentication module.
 *
 * @see ClientSecurityContext
 * @see com.sun.management.viperimpl.services.authentication.client.ClientAuthenticationContext 
 */
public interface ClientSecurityFactory {

    /**
     * This method retrieves the flavor of authentication this factory
     * is responsible for
     *
     * @return the AuthenticationFlavor
     * @exception AuthenticationException on error
     */
    public AuthenticationFlavor getAuthFlavor()
	throws AuthenticationException;

    /**
     * This method gets a new security context from this factory.
     *
     * @return the ClientSecurityContext
     * @exception AuthenticationException on error
     * @see ClientSecurityContext
     */
    public ClientSecurityContext getClientSecurityContext()
	throws AuthenticationException;

    /**
     * This method is the construction phase for a new client
     * Factory. It is intended to be called when the
     * Authentication Client is constructed.
     *
     * @param props the application properties
     * @exception AuthenticationException on error
     */
    public void init(Properties props)
	throws AuthenticationException;

}
