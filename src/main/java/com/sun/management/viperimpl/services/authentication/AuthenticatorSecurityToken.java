package com.sun.management.viperimpl.services.authentication;

/**
 * The token by which the client proves its identity ("authenticate").
 */
public abstract class AuthenticatorSecurityToken extends SecurityToken {

    protected AuthenticatorSecurityToken(long id) {
	super(id);
    }
}
