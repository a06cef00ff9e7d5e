/*
 * Stand-in for com.sun.wbem.client.SolarisUserRolePrincipal, the user-and-role principal the
 * javax.wbem client takes; it is the same as SolarisUserPrincipal.
 */
package com.sun.wbem.client;

public class SolarisUserRolePrincipal extends SolarisUserPrincipal {

    public SolarisUserRolePrincipal(String userName, String roleName) {
        super(userName, roleName);
    }
}
