package com.sun.management.viperimpl.console;

import com.sun.management.viperimpl.UserInfo;

/**
 * Login data that the console gathers (command line or login dialog),
 * with whether the role must still be assumed after the user's login.
 */
public class ManagedCredentials extends UserInfo {

    private boolean shouldAssumeRole;

    public ManagedCredentials(String hostName, int port, String name,
			      String credential, String roleName,
			      String roleCredential, boolean shouldAssumeRole) {
	super(hostName, port, name, credential, roleName, roleCredential);
	this.shouldAssumeRole = shouldAssumeRole;
    }

    public boolean shouldAssumeRole() {
	return shouldAssumeRole;
    }

    public void setShouldAssumeRole(boolean shouldAssumeRole) {
	this.shouldAssumeRole = shouldAssumeRole;
    }
}
