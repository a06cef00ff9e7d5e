// Stand-in for the SNMP toolkit's community-based (v1/v2c) PDU.
package com.sun.management.snmp;

public class SnmpPduPacket extends SnmpPdu {
    public byte[] community;
}
