// Stand-in for the SNMP toolkit's object identifier, over SNMP4J's OID.
package com.sun.management.snmp;

import org.snmp4j.smi.OID;

public class SnmpOid {
    private final OID oid;

    public SnmpOid(OID oid) {
        this.oid = oid;
    }

    public String toString() {
        return oid.toDottedString();
    }
}
