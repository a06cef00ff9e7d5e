package com.sun.management.viper;

import java.io.Serializable;

/**
 * A simple interface to invoke a datasource client instance provider, which
 * represents a datasource provider.
 *
 */


public interface ExternalClientProvider extends Serializable {

    /**
     * The port arrives as a String. The returned client's type is defined by the provider.
     */
    public Object getExternalClient (String scopeType, String serverName,
        String serverPort, String domainname, String serverUser,
        String serverPassword, Object[] params) throws Exception;
}
