// Stand-in for the SNMP toolkit's v3 engine.
package com.sun.management.snmp;

public interface SnmpEngine {
}
