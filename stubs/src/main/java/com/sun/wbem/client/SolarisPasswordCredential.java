/*
 * Stand-in for com.sun.wbem.client.SolarisPasswordCredential: the user's password and the
 * role's password (or null) for a CIM client login.
 */
package com.sun.wbem.client;

import java.io.Serializable;

public class SolarisPasswordCredential implements Serializable {

    private String userPassword;
    private String rolePassword;

    public SolarisPasswordCredential(String userPassword, String rolePassword) {
        this.userPassword = userPassword;
        this.rolePassword = rolePassword;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public String getRolePassword() {
        return rolePassword;
    }
}
