package com.sun.management.viperimpl.services.authentication;

import com.sun.management.viper.services.AuthenticationException;

/**
 * A call was made outside an established, unexpired secure session.
 */
public class NoSecureSessionException extends AuthenticationException {

    public NoSecureSessionException() {
	super("SessionNotReady");
    }
}
