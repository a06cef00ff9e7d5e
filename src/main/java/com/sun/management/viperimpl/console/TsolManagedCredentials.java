package com.sun.management.viperimpl.console;

/**
 * Login data on a trusted-extensions server, where the role comes from
 * the trusted path instead of a role login.
 */
public class TsolManagedCredentials extends ManagedCredentials {

    private boolean useTsol = false;

    public TsolManagedCredentials(String hostName, int port, String name,
				  String credential, String roleName,
				  String roleCredential, boolean shouldAssumeRole) {
	super(hostName, port, name, credential, roleName, roleCredential,
	      shouldAssumeRole);
    }

    public boolean shouldUseTsol() {
	return useTsol;
    }

    public void setUseTsol(boolean useTsol) {
	this.useTsol = useTsol;
    }
}
