/*
 * Audit record for one SNMP access check. It carries either the whole request PDU or a single OID,
 * together with the version, principal, security level, PDU type, security model and context name.
 * The connection identifier and the printable text are both built lazily from these fields on
 * first request and then reused: the identifier is stored in the superclass, and the text in a
 * local cache. The superclass receives a null identifier at construction, which is why the first
 * getConnectionIdentifier call computes one.
 */
package com.sun.cacao.snmpv3adaptor.impl;

import com.sun.cacao.agent.audit.impl.AuditRecord;
import com.sun.cacao.agent.auth.ConnectionIdentifier;
import com.sun.management.snmp.SnmpDefinitions;
import com.sun.management.snmp.SnmpOid;
import com.sun.management.snmp.SnmpPdu;
import com.sun.management.snmp.SnmpPduRequest;
import com.sun.management.snmp.SnmpScopedPduPacket;

public class SnmpAuditRecord extends AuditRecord {

    /*
     * SNMP attributes
     */
    private int version; // snmp version
    private String principal;
    private int securityLevel;
    private int pduType;
    private int securityModel;
    private byte[] contextName;

    private SnmpPdu pdu;
    private SnmpOid oid; // pdu and oid are mutually exclusive

    private String printableString = null;

    public SnmpAuditRecord(int version, String principal, int securityLevel,
                           int pduType, int securityModel, byte[] contextName,
                           SnmpPdu pdu, boolean isAuthorized,
                           boolean isReadAccess) {

        // A null identifier leaves getConnectionIdentifier to derive one on demand from the PDU's
        // sender.
        super((ConnectionIdentifier)null, isAuthorized, isReadAccess);
        this.version = version;
        this.principal = principal;
        this.securityLevel = securityLevel;
        this.pduType = pduType;
        this.securityModel = securityModel;
        this.contextName = contextName;
        this.pdu = pdu;
        this.oid = null;
    }

    public SnmpAuditRecord(int version, String principal, int securityLevel,
                           int pduType, int securityModel, byte[] contextName,
                           SnmpOid oid, boolean isAuthorized,
                           boolean isReadAccess) {

        super((ConnectionIdentifier)null, isAuthorized, isReadAccess);
        this.version = version;
        this.principal = principal;
        this.securityLevel = securityLevel;
        this.pduType = pduType;
        this.securityModel = securityModel;
        this.contextName = contextName;
        this.pdu = null;
        this.oid = oid;
    }

    /*
     * Overridden accessors
     */
    public synchronized ConnectionIdentifier getConnectionIdentifier() {

        // An identifier the superclass already holds, whether built earlier or set from outside,
        // is returned instead of computing a new one.
        ConnectionIdentifier ci = super.getConnectionIdentifier();
        if (ci != null) {
            // already set to something
            return ci;
        }

        // An unrecognised version keeps the generic label SNMP, and an unrecognised security level
        // keeps the label ???, so building the identifier does not fail on either.
        String snmpVersion = "SNMP";
        switch (version) {
        case SnmpDefinitions.snmpVersionOne:
            snmpVersion = "SNMPv1";
            break;
        case SnmpDefinitions.snmpVersionTwo:
            snmpVersion = "SNMPv2c";
            break;
        case SnmpDefinitions.snmpVersionThree:
            snmpVersion = "SNMPv3";
            break;
        default:
        }

        String secLevel = "???";
        switch (securityLevel) {
        case SnmpDefinitions.noAuthNoPriv:
            secLevel = "noAuthNoPriv";
            break;
        case SnmpDefinitions.authNoPriv:
            secLevel = "authNoPriv";
            break;
        case SnmpDefinitions.authPriv:
            secLevel = "authPriv";
            break;
        default:
        }

        // With a PDU, the identifier names the sender address and port. An OID-only record has no
        // address, so it gets only the version and the level.
        if (pdu != null) {
            if (pdu instanceof SnmpPduRequest) {
                SnmpPduRequest req = (SnmpPduRequest) pdu;
                ci = new ConnectionIdentifier(snmpVersion + "://" +
                        req.address.getHostAddress() + ":" + req.port +
                        " securityLevel=" + secLevel);
            } else if (pdu instanceof SnmpScopedPduPacket) {
                SnmpScopedPduPacket req = (SnmpScopedPduPacket) pdu;
                ci = new ConnectionIdentifier(snmpVersion + "://" +
                        req.address.getHostAddress() + ":" + req.port +
                        " user='" + new String(req.securityParameters.getPrincipal()) + "'" +
                        " securityLevel=" + secLevel);
            } else {
                ci = new ConnectionIdentifier(snmpVersion + "://" +
                        pdu.address.getHostAddress() + ":" + pdu.port +
                        " securityLevel=" + secLevel);
            }
        } else {
            ci = new ConnectionIdentifier(snmpVersion +
                    " securityLevel=" + secLevel);
        }

        // Storing the identifier in the superclass makes every later call take the early return
        // above.
        super.setConnectionIdentifier(ci);
        return ci;
    }

    /**
     * <p>Returns the String representation of this record.</p>
     */
    public synchronized String toString() {

	if (printableString != null) {
	    // value cached
	    return printableString;
	}

        StringBuffer sb = new StringBuffer();
        if (pdu != null) {
            // contextName must be non-null here. For versions up to snmpVersionTwo it is labelled
            // as the community, and otherwise as the context.
            if (contextName.length > 0) {
                if (version <= SnmpDefinitions.snmpVersionTwo) {
                    sb.append("community='");
                } else {
                    sb.append("context='");
                }
                sb.append(new String(contextName)).append("' ");
            } else {
                sb.append("unknown PDU type ");
            }

            sb.append(SnmpPdu.pduTypeToString(pduType));

            // Each variable binding adds its OID. Callers mark every non-set PDU as read access,
            // so only set requests also add the value being written.
            for (int i = 0; i < pdu.varBindList.length; i++) {
                sb.append(" ").append(pdu.varBindList[i].getOid().toString());
                if (!isReadAccess()) {
                    // Values are only logged for write access
                    sb.append("=").append(pdu.varBindList[i].getSnmpValue().toAsn1String());
                }
            }
        } else if (oid != null) { // pdu or oid - but not both
            // An empty context name, the default context, is left out.
            if (contextName.length > 0) {
                sb.append("context='").append(new String(contextName)).append("' ");
            }
            sb.append(SnmpPdu.pduTypeToString(pduType));
            sb.append(" ").append(oid.toString());
        } else {
            // Reached only if a constructor was given a null PDU or OID, since each constructor
            // sets one of them and nulls the other.
            throw new RuntimeException("Internal error - unknown record type");
        }

	printableString = sb.toString();
	return printableString;
    }


    /**
     * <p>Returns the type of this audit record.</p>
     */

    public String getRecordType() {
       // Fixed tag that tells SNMP audit records apart from other kinds of AuditRecord.
       return "SNMP";
    }


}
