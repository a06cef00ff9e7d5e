// Stand-in for the SNMP toolkit's v3 security parameters of a message: the user.
package com.sun.management.snmp;

public class SnmpSecurityParameters {
    private final byte[] principal;

    public SnmpSecurityParameters(byte[] principal) {
        this.principal = principal;
    }

    public byte[] getPrincipal() {
        return principal;
    }
}
