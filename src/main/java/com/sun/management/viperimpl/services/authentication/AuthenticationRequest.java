package com.sun.management.viperimpl.services.authentication;

import com.sun.management.viper.services.AuthenticationException;

/**
 * The channel through which a client sends an authentication request
 * ("negotiate", "authenticate", "heartbeat", "close") to the server.
 */
public interface AuthenticationRequest {

    public SecurityToken authRequest(String type, SecurityToken request)
	throws AuthenticationException;
}
