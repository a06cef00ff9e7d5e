// Stand-in for the SNMP toolkit's engine factory (the default engine is made when none is given).
package com.sun.management.snmp;

public interface SnmpEngineFactory {
    SnmpEngine createEngine(SnmpEngineParameters parameters);
}
