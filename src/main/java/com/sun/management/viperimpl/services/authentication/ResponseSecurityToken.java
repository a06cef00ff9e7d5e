package com.sun.management.viperimpl.services.authentication;

/**
 * The server's answer to a request token: it opens the security session.
 */
public abstract class ResponseSecurityToken extends SecurityToken {

    protected ResponseSecurityToken(long id) {
	super(id);
    }
}
