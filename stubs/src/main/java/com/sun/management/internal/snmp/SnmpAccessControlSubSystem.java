// Stand-in for the SNMP toolkit's access control subsystem: checks each request PDU and each OID.
package com.sun.management.internal.snmp;

import com.sun.management.snmp.SnmpEngine;
import com.sun.management.snmp.SnmpOid;
import com.sun.management.snmp.SnmpPdu;
import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.SnmpUnknownAccContrModelException;
import com.sun.management.snmp.SnmpUnknownModelException;

public interface SnmpAccessControlSubSystem {
    void checkPduAccess(int version, String principal, int securityLevel, int pduType,
                        int securityModel, byte[] contextName, SnmpPdu pdu)
        throws SnmpStatusException, SnmpUnknownAccContrModelException;

    void checkAccess(int version, String principal, int securityLevel, int pduType,
                     int securityModel, byte[] contextName, SnmpOid oid)
        throws SnmpStatusException, SnmpUnknownAccContrModelException;

    void addModel(int modelId, SnmpModel model);

    SnmpModel removeModel(int modelId) throws SnmpUnknownModelException;

    SnmpModel getModel(int modelId) throws SnmpUnknownModelException;

    String[] getModelNames();

    int[] getModelIds();

    SnmpEngine getEngine();
}
