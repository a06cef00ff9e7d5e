// Stand-in for the SNMP toolkit's decoded PDU: sender, type, version and variable bindings.
package com.sun.management.snmp;

import java.net.InetAddress;

public class SnmpPdu implements SnmpDefinitions {
    public InetAddress address;
    public int port;
    public int type;
    public int version;
    public SnmpVarBind[] varBindList;

    /**
     * Lower-case names such as get, unlike the toolkit's SnmpGet style.
     */
    public static String pduTypeToString(int type) {
        switch (type) {
        case pduGetRequestPdu: return "get";
        case pduGetNextRequestPdu: return "getNext";
        case pduGetResponsePdu: return "response";
        case pduSetRequestPdu: return "set";
        case pduV1TrapPdu: return "trap";
        case pduGetBulkRequestPdu: return "getBulk";
        case pduInformRequestPdu: return "inform";
        case pduV2TrapPdu: return "trapV2";
        case pduReportPdu: return "report";
        default: return "unknown(" + type + ")";
        }
    }
}
