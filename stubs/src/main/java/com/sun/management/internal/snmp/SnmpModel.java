// Stand-in for the SNMP toolkit's engine model (a pluggable part of a subsystem).
package com.sun.management.internal.snmp;

public interface SnmpModel {
}
