package com.sun.management.viperimpl.services.authentication;

/**
 * The token that accompanies every call made within an authenticated
 * session.
 */
public abstract class MessageSecurityToken extends SecurityToken {

    protected MessageSecurityToken(long id) {
	super(id);
    }
}
