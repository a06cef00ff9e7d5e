// Stand-in for the SNMP toolkit's v3 (scoped) PDU.
package com.sun.management.snmp;

public class SnmpScopedPduPacket extends SnmpPdu {
    public SnmpSecurityParameters securityParameters;
    public byte[] contextName;
}
