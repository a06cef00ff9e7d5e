// Stand-in for the SNMP toolkit: no model of that id.
package com.sun.management.snmp;

public class SnmpUnknownModelException extends Exception {
    public SnmpUnknownModelException(String message) {
        super(message);
    }
}
