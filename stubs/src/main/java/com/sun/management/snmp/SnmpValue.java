// Stand-in for the SNMP toolkit's value, over SNMP4J's Variable.
package com.sun.management.snmp;

import org.snmp4j.smi.Variable;

public class SnmpValue {
    private final Variable value;

    public SnmpValue(Variable value) {
        this.value = value;
    }

    public String toAsn1String() {
        return value.toString();
    }
}
