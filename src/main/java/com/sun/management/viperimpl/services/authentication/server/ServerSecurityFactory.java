package com.sun.management.viperimpl.services.authentication.server;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationFlavor;

import java.util.Properties;

/**
 * For each authentication flavor, a server security factory makes the
 * server security contexts of that flavor. The Authentication Service
 * loads the factory of flavor F as the class FServerSecurityFactory of
 * this package.
 */
public interface ServerSecurityFactory {

    /**
     * Reads the factory's settings from the server configuration.
     */
    public void init(Properties props) throws AuthenticationException;

    public AuthenticationFlavor getAuthFlavor() throws AuthenticationException;

    /**
     * Returns a new security context for one client session.
     */
    public ServerSecurityContext getServerSecurityContext()
	throws AuthenticationException;
}
