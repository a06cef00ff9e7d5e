/*
 * Wraps another SNMP access control subsystem and writes an audit record for its decisions.
 * checkPduAccess records every request-level check, and the record is marked authorized unless the
 * wrapped check throws. checkAccess records only the per-OID checks that the wrapped subsystem
 * rejects. Each record treats any PDU type other than a set request as read access. Model
 * registration and lookup calls pass straight through, so the wrapped subsystem keeps all model
 * state.
 */
package com.sun.cacao.snmpv3adaptor.impl;

import com.sun.cacao.agent.audit.impl.Audit;
import com.sun.management.internal.snmp.SnmpAccessControlSubSystem;
import com.sun.management.internal.snmp.SnmpModel;
import com.sun.management.snmp.SnmpDefinitions;
import com.sun.management.snmp.SnmpEngine;
import com.sun.management.snmp.SnmpOid;
import com.sun.management.snmp.SnmpPdu;
import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.SnmpUnknownAccContrModelException;
import com.sun.management.snmp.SnmpUnknownModelException;

public class  AuditAccessControlSubSystem implements SnmpAccessControlSubSystem {

    /**
     * Subsystem that makes every access decision; this class only observes the outcome, rethrowing
     * each exception it catches and adding no checks of its own.
     */
    private SnmpAccessControlSubSystem subsys = null;

    public AuditAccessControlSubSystem(SnmpAccessControlSubSystem subsys) {
        this.subsys = subsys;
    }

    public void checkPduAccess(int version, java.lang.String principal,
                               int securityLevel,
                               int pduType, int securityModel,
                               byte[] contextName, SnmpPdu pdu)
            throws  SnmpStatusException, SnmpUnknownAccContrModelException {
        // The record is built before the check so one object serves all three exits. It starts as
        // authorized and is changed only when the wrapped check throws. Example: a get request
        // that passes is audited as authorized read access, and a rejected set request as
        // unauthorized write access.
        SnmpAuditRecord record = new SnmpAuditRecord(version, principal,
                                                     securityLevel, pduType,
                                                     securityModel,
                                                     contextName, pdu,
                                                     true,
                                                     pduType != SnmpDefinitions.pduSetRequestPdu);
        try {
            subsys.checkPduAccess(version, principal, securityLevel, pduType,
                                  securityModel, contextName, pdu);
        } catch (SnmpStatusException e) {
            // Audit before rethrowing so that the denial is recorded even though the caller
            // receives the exception.
            record.setAuthorized(false);
            Audit.audit(record);
            throw e;
        } catch (SnmpUnknownAccContrModelException e) {
            record.setAuthorized(false);
            Audit.audit(record);
            throw e;
        }
        // Reached only when the wrapped check returned normally, so the record still says
        // authorized.
        Audit.audit(record);
    }

    public void checkAccess(int version, java.lang.String principal,
                            int securityLevel,
                            int pduType, int securityModel,
                            byte[] contextName, SnmpOid oid)
            throws  SnmpStatusException, SnmpUnknownAccContrModelException {

        // Successful per-OID checks return here and produce no record. Only the denials below are
        // audited, and their records carry the OID instead of the PDU.
        try {
            subsys.checkAccess(version, principal, securityLevel, pduType,
                               securityModel, contextName, oid);
            return;
        } catch (SnmpStatusException e) {
            SnmpAuditRecord record = new SnmpAuditRecord(version, principal,
                                                         securityLevel, pduType,
                                                         securityModel,
                                                         contextName, oid,
                                                         false,
                                                         pduType != SnmpDefinitions.pduSetRequestPdu);
            Audit.audit(record);
            throw e;

        } catch (SnmpUnknownAccContrModelException e) {
            SnmpAuditRecord record = new SnmpAuditRecord(version, principal,
                                                         securityLevel, pduType,
                                                         securityModel,
                                                         contextName, oid,
                                                         false,
                                                         pduType != SnmpDefinitions.pduSetRequestPdu);
            Audit.audit(record);
            throw e;
        }
    }

    /**
     * Model management is delegated unchanged, so every model added or removed here lives in the
     * wrapped subsystem.
     */
    public void addModel(int modelId, SnmpModel snmpModel) {
        subsys.addModel(modelId, snmpModel);
    }

    public SnmpModel 	removeModel(int modelId) throws  SnmpUnknownModelException {
        return subsys.removeModel(modelId);
    }

    public SnmpModel getModel(int modelId) throws  SnmpUnknownModelException {
        return subsys.getModel(modelId);


    }

    public String [] 	getModelNames() {
        return subsys.getModelNames();
    }

    public int [] getModelIds() {
        return subsys.getModelIds();
    }

    public SnmpEngine getEngine() {
        return subsys.getEngine();
    }

}
