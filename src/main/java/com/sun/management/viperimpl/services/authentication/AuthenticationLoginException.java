package com.sun.management.viperimpl.services.authentication;

import com.sun.management.viper.services.AuthenticationException;

/**
 * The user could not be authenticated: unknown user, wrong password or
 * a login that the host refuses.
 */
public class AuthenticationLoginException extends AuthenticationException {

    public AuthenticationLoginException() {
	super("EXSS_UNA");
    }

    public AuthenticationLoginException(String detail) {
	super("EXSS_UNA", detail);
    }
}
