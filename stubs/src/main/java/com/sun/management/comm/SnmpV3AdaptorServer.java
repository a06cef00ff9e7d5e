// Stand-in for the SNMP toolkit's v3 agent adaptor, over SNMP4J: the v1/v2c adaptor plus SNMPv3
// with the engine's USM users; every request goes through the engine's access control subsystem
// (the PDU, then each OID), a refused v3 request is answered authorizationError. v1/v2c set
// requests are refused until enableSnmpV1V2SetRequest. The USM MIB itself is not served.
package com.sun.management.comm;

import com.sun.management.internal.snmp.SnmpAccessControlSubSystem;
import com.sun.management.internal.snmp.SnmpEngineImpl;
import com.sun.management.snmp.InetAddressAcl;
import com.sun.management.snmp.SnmpEngine;
import com.sun.management.snmp.SnmpEngineFactory;
import com.sun.management.snmp.SnmpEngineParameters;
import com.sun.management.snmp.SnmpPdu;
import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.SnmpUnknownAccContrModelException;
import com.sun.management.snmp.SnmpVarBind;

import java.net.InetAddress;

import org.snmp4j.MessageDispatcher;
import org.snmp4j.mp.MPv3;

public class SnmpV3AdaptorServer extends SnmpAdaptorServer {
    private final SnmpEngineImpl engine;
    private boolean v1v2SetRequest;

    public SnmpV3AdaptorServer(SnmpEngineParameters parameters, SnmpEngineFactory factory,
                               InetAddressAcl acl, int port, InetAddress address) {
        super(acl, port, address);
        engine = factory != null ? (SnmpEngineImpl) factory.createEngine(parameters)
            : new SnmpEngineImpl(parameters, acl);
    }

    public SnmpEngine getEngine() {
        return engine;
    }

    public void enableSnmpV1V2SetRequest() {
        v1v2SetRequest = true;
    }

    public void registerUsmMib() {
    }

    protected void addMessageProcessingModels(MessageDispatcher dispatcher) {
        super.addMessageProcessingModels(dispatcher);
        dispatcher.addMessageProcessingModel(new MPv3(engine.getUsm()));
    }

    protected void checkPduAccess(int version, String principal, int securityLevel, int pduType,
                                  int securityModel, byte[] contextName, SnmpPdu pdu) throws SnmpStatusException {
        if (pduType == pduSetRequestPdu && version != snmpVersionThree && !v1v2SetRequest) {
            throw new SnmpStatusException(SnmpStatusException.noAccess);
        }
        SnmpAccessControlSubSystem accessControl = engine.getAccessControlSubSystem();
        try {
            accessControl.checkPduAccess(version, principal, securityLevel, pduType, securityModel, contextName, pdu);
            for (SnmpVarBind vb : pdu.varBindList) {
                accessControl.checkAccess(version, principal, securityLevel, pduType, securityModel,
                    contextName, vb.getOid());
            }
        } catch (SnmpUnknownAccContrModelException e) {
            throw new SnmpStatusException(SnmpStatusException.noAccess);
        }
    }
}
