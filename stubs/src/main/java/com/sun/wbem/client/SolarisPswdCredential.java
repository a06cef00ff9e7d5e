/*
 * Stand-in for com.sun.wbem.client.SolarisPswdCredential, the credential the javax.wbem
 * client takes; it is the same as SolarisPasswordCredential.
 */
package com.sun.wbem.client;

public class SolarisPswdCredential extends SolarisPasswordCredential {

    public SolarisPswdCredential(String userPassword, String rolePassword) {
        super(userPassword, rolePassword);
    }
}
