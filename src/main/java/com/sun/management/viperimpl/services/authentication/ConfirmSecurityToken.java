package com.sun.management.viperimpl.services.authentication;

/**
 * The server's confirmation of a successful authentication. It carries
 * the roles the user may assume and the heartbeat period of the session.
 */
public abstract class ConfirmSecurityToken extends SecurityToken {

    private AuthenticationPrincipal[] roles;
    private long htbtPeriod = -1L;

    protected ConfirmSecurityToken(long id, AuthenticationPrincipal[] roles) {
	super(id);
	this.roles = roles;
    }

    public AuthenticationPrincipal[] getRoleList() {
	return roles;
    }

    public long getHeartbeatPeriod() {
	return htbtPeriod;
    }

    public void setHeartbeatPeriod(long n) {
	htbtPeriod = n;
    }
}
