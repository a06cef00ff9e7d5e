// Stand-in for the SNMP toolkit's variable binding, over SNMP4J's VariableBinding.
package com.sun.management.snmp;

import org.snmp4j.smi.VariableBinding;

public class SnmpVarBind {
    private final VariableBinding binding;

    public SnmpVarBind(VariableBinding binding) {
        this.binding = binding;
    }

    public SnmpOid getOid() {
        return new SnmpOid(binding.getOid());
    }

    public SnmpValue getSnmpValue() {
        return new SnmpValue(binding.getVariable());
    }

    /**
     * Not in the toolkit's class: returns the SNMP4J binding.
     */
    public VariableBinding toVariableBinding() {
        return binding;
    }
}
