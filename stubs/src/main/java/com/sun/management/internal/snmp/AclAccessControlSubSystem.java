// Part of the SNMP toolkit stand-in: the engine's default access control. A v1/v2c request needs
// its sender address and community granted by the address ACL, a v3 request its user, context and
// security level by the user ACL; reads for get/getNext/getBulk, writes for set. No per-OID views.
package com.sun.management.internal.snmp;

import com.sun.management.snmp.InetAddressAcl;
import com.sun.management.snmp.SnmpDefinitions;
import com.sun.management.snmp.SnmpEngine;
import com.sun.management.snmp.SnmpOid;
import com.sun.management.snmp.SnmpPdu;
import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.SnmpUnknownModelException;
import com.sun.management.snmp.UserAcl;

import java.util.Map;
import java.util.TreeMap;

class AclAccessControlSubSystem implements SnmpAccessControlSubSystem {
    private final SnmpEngine engine;
    private final InetAddressAcl acl;
    private final UserAcl userAcl;
    private final Map<Integer, SnmpModel> models = new TreeMap<>();

    AclAccessControlSubSystem(SnmpEngine engine, InetAddressAcl acl, UserAcl userAcl) {
        this.engine = engine;
        this.acl = acl;
        this.userAcl = userAcl;
    }

    public void checkPduAccess(int version, String principal, int securityLevel, int pduType,
                               int securityModel, byte[] contextName, SnmpPdu pdu) throws SnmpStatusException {
        boolean write = pduType == SnmpDefinitions.pduSetRequestPdu;
        boolean granted;
        if (version == SnmpDefinitions.snmpVersionThree) {
            String context = new String(contextName);
            granted = userAcl != null && (write ? userAcl.checkWritePermission(principal, context, securityLevel)
                : userAcl.checkReadPermission(principal, context, securityLevel));
        } else {
            granted = acl != null && (write ? acl.checkWritePermission(pdu.address, principal)
                : acl.checkReadPermission(pdu.address, principal));
        }
        if (!granted) {
            throw new SnmpStatusException(version == SnmpDefinitions.snmpVersionThree
                ? SnmpStatusException.authorizationError : SnmpStatusException.noAccess);
        }
    }

    public void checkAccess(int version, String principal, int securityLevel, int pduType,
                            int securityModel, byte[] contextName, SnmpOid oid) {
    }

    public void addModel(int modelId, SnmpModel model) {
        models.put(modelId, model);
    }

    public SnmpModel removeModel(int modelId) throws SnmpUnknownModelException {
        getModel(modelId);
        return models.remove(modelId);
    }

    public SnmpModel getModel(int modelId) throws SnmpUnknownModelException {
        SnmpModel model = models.get(modelId);
        if (model == null) {
            throw new SnmpUnknownModelException("no model " + modelId);
        }
        return model;
    }

    public String[] getModelNames() {
        return models.values().stream().map(m -> m.getClass().getName()).toArray(String[]::new);
    }

    public int[] getModelIds() {
        return models.keySet().stream().mapToInt(Integer::intValue).toArray();
    }

    public SnmpEngine getEngine() {
        return engine;
    }
}
