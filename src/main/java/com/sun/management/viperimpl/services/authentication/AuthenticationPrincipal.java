package com.sun.management.viperimpl.services.authentication;

import java.io.Serializable;

/**
 * The identity that is authenticated: a user, optionally acting in a role.
 */
public class AuthenticationPrincipal implements Serializable {

    private int type;
    private String userName;
    private String roleName;
    private String userDesc;
    private String roleDesc;
    private String hostName;

    public AuthenticationPrincipal(int type, String user, String role) {
	this.type = type;
	userName = user;
	roleName = role;
    }

    /**
     * Returns the name the session acts under: the role if one is set,
     * else the user.
     */
    public String getName() {
	return (roleName != null) ? roleName : userName;
    }

    public String getUserName() {
	return userName;
    }

    public String getRoleName() {
	return roleName;
    }

    public String getUserDesc() {
	return userDesc;
    }

    public void setUserDesc(String desc) {
	userDesc = desc;
    }

    public String getRoleDesc() {
	return roleDesc;
    }

    public void setRoleDesc(String desc) {
	roleDesc = desc;
    }

    public String getHostName() {
	return hostName;
    }

    public void setHostName(String host) {
	hostName = host;
    }

    public String toString() {
	return (roleName != null) ? userName + " (" + roleName + ")" : userName;
    }
}
