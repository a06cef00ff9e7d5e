// Stand-in for the SNMP toolkit's community-based (v1/v2c) request.
package com.sun.management.snmp;

public class SnmpPduRequest extends SnmpPduPacket {
}
