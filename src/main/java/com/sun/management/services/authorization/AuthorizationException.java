package com.sun.management.services.authorization;

import com.sun.management.services.common.ConsoleException;

/**
 * An authorization request that cannot be answered; the message is a key of the authorization
 * bundle.
 */
public class AuthorizationException extends ConsoleException {

    public AuthorizationException(String key) {
        super(key);
    }

    public AuthorizationException(String key, String arg) {
        super(key);
        addArg(arg);
    }

    protected String getBundleName() {
        return "com.sun.management.services.authorization.resources.Resources";
    }
}
