package com.sun.management.viperimpl;

import com.sun.management.viper.services.AuthenticationInfo;

/**
 * Login data for a server: host, port, user and password, and the role
 * to assume with its password (both may be null).
 */
public class UserInfo implements AuthenticationInfo {

    private String hostName;
    private int port;
    private String name;
    private String credential;
    private String roleName;
    private String roleCredential;

    public UserInfo(String hostName, int port, String name, String credential,
		    String roleName, String roleCredential) {
	this.hostName = hostName;
	this.port = port;
	this.name = name;
	this.credential = credential;
	this.roleName = roleName;
	this.roleCredential = roleCredential;
    }

    /** Login data for the server's default port. */
    public UserInfo(String hostName, String name, String credential,
		    String roleName, String roleCredential) {
	this(hostName, 0, name, credential, roleName, roleCredential);
    }

    public String getCredential() {
	return credential;
    }

    public String getRoleCredential() {
	return roleCredential;
    }

    public String getHostName() {
	return hostName;
    }

    /** @return the port, 0 for the default */
    public int getPort() {
	return port;
    }

    public String getName() {
	return name;
    }

    public String getRoleName() {
	return roleName;
    }
}
