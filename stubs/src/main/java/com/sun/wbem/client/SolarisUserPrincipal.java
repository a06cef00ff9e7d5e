/*
 * Stand-in for com.sun.wbem.client.SolarisUserPrincipal: the user (and the role to assume,
 * or null) a CIM client logs in as.
 */
package com.sun.wbem.client;

import java.io.Serializable;
import java.security.Principal;

public class SolarisUserPrincipal implements Principal, Serializable {

    private String userName;
    private String roleName;

    public SolarisUserPrincipal(String userName, String roleName) {
        this.userName = userName;
        this.roleName = roleName;
    }

    public String getName() {
        return userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getRoleName() {
        return roleName;
    }
}
