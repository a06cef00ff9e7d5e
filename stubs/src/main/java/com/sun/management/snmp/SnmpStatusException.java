// Stand-in for the SNMP toolkit's error-status exception.
package com.sun.management.snmp;

public class SnmpStatusException extends Exception {
    public static final int noSuchName = 2;
    public static final int noAccess = 6;
    public static final int authorizationError = 16;

    private final int status;

    public SnmpStatusException(int status) {
        super("SNMP error status " + status);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
