// Stand-in for the SNMP toolkit's constants: versions (as on the wire), security levels (the
// msgFlags bits) and PDU types (the BER tags).
package com.sun.management.snmp;

public interface SnmpDefinitions {
    int snmpVersionOne = 0;
    int snmpVersionTwo = 1;
    int snmpVersionThree = 3;

    int noAuthNoPriv = 0;
    int authNoPriv = 1;
    int authPriv = 3;

    int pduGetRequestPdu = 0xA0;
    int pduGetNextRequestPdu = 0xA1;
    int pduGetResponsePdu = 0xA2;
    int pduSetRequestPdu = 0xA3;
    int pduV1TrapPdu = 0xA4;
    int pduGetBulkRequestPdu = 0xA5;
    int pduInformRequestPdu = 0xA6;
    int pduV2TrapPdu = 0xA7;
    int pduReportPdu = 0xA8;
}
