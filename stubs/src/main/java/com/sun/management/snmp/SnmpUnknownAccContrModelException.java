// Stand-in for the SNMP toolkit: no access control model for the request.
package com.sun.management.snmp;

public class SnmpUnknownAccContrModelException extends Exception {
    public SnmpUnknownAccContrModelException(String message) {
        super(message);
    }
}
