// Stand-in for the SNMP toolkit's v1/v2c agent adaptor, over SNMP4J: it listens on UDP at the given
// address and port, lets through the requests that the address ACL grants (a refused request gets
// no answer), hands each the user data of its factory in ThreadContext "SnmpUserData", and answers
// the one object it knows, sysUpTime.0 (the time since it was made); it sends v1 traps to the
// ACL's trap hosts and communities.
package com.sun.management.comm;

import com.sun.jdmk.ThreadContext;
import com.sun.management.snmp.InetAddressAcl;
import com.sun.management.snmp.SnmpDefinitions;
import com.sun.management.snmp.SnmpPdu;
import com.sun.management.snmp.SnmpPduRequest;
import com.sun.management.snmp.SnmpScopedPduPacket;
import com.sun.management.snmp.SnmpSecurityParameters;
import com.sun.management.snmp.SnmpStatusException;
import com.sun.management.snmp.SnmpVarBind;
import com.sun.management.snmp.SnmpVarBindList;
import com.sun.management.snmp.agent.SnmpUserDataFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Enumeration;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageDispatcher;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SnmpAdaptorServer implements SnmpAdaptorServerMBean, CommandResponder, SnmpDefinitions {
    private static final OID SNMP_TRAPS = new OID("1.3.6.1.6.3.1.1.5");

    protected final InetAddressAcl ipacl;
    private int port;
    private final InetAddress address;
    private Integer trapPort = 162;
    private int informPort = 162;
    private SnmpUserDataFactory userDataFactory;
    private Snmp session;
    private final long created = System.currentTimeMillis();

    public SnmpAdaptorServer(InetAddressAcl acl, int port, InetAddress address) {
        this.ipacl = acl;
        this.port = port;
        this.address = address;
    }

    public void setUserDataFactory(SnmpUserDataFactory factory) {
        userDataFactory = factory;
    }

    public int getPort() {
        return port;
    }

    public Integer getTrapPort() {
        return trapPort;
    }

    public void setTrapPort(Integer trapPort) {
        this.trapPort = trapPort;
    }

    public void setInformPort(int informPort) {
        this.informPort = informPort;
    }

    public synchronized boolean isActive() {
        return session != null;
    }

    protected void addMessageProcessingModels(MessageDispatcher dispatcher) {
        dispatcher.addMessageProcessingModel(new MPv1());
        dispatcher.addMessageProcessingModel(new MPv2c());
    }

    public synchronized void start() {
        if (session != null) {
            return;
        }
        try {
            DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(new UdpAddress(address, port));
            MessageDispatcher dispatcher = new MessageDispatcherImpl();
            addMessageProcessingModels(dispatcher);
            session = new Snmp(dispatcher, transport);
            session.addCommandResponder(this);
            session.listen();
            port = transport.getListenAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on " + address + ":" + port + ": " + e, e);
        }
    }

    public synchronized void stop() {
        if (session != null) {
            try {
                session.close();
            } catch (IOException e) {
                // the socket is gone either way
            }
            session = null;
        }
    }

    /** Sends a v1 trap to each trap host of the ACL, once per community the ACL gives it. */
    public void snmpV1Trap(int generic, int specific, SnmpVarBindList varBindList) throws IOException {
        Snmp s;
        synchronized (this) {
            s = session;
        }
        if (s == null) {
            throw new IllegalStateException("adaptor not started");
        }
        // With no trap host in the ACL this sends nothing, unlike the toolkit's adaptor, which
        // sends the trap to the local host when the ACL file gives no trap destinations.
        for (Enumeration hosts = ipacl.getTrapDestinations(); hosts.hasMoreElements(); ) {
            InetAddress host = (InetAddress) hosts.nextElement();
            for (Enumeration c = ipacl.getTrapCommunities(host); c.hasMoreElements(); ) {
                PDUv1 pdu = new PDUv1();
                pdu.setType(PDU.V1TRAP);
                pdu.setEnterprise(SNMP_TRAPS);
                pdu.setGenericTrap(generic);
                pdu.setSpecificTrap(specific);
                pdu.setAgentAddress(new IpAddress(address));
                pdu.setTimestamp((System.currentTimeMillis() - created) / 10);
                if (varBindList != null) {
                    for (SnmpVarBind vb : varBindList) {
                        pdu.add(vb.toVariableBinding());
                    }
                }
                CommunityTarget target = new CommunityTarget(new UdpAddress(host, trapPort),
                    new OctetString((String) c.nextElement()));
                target.setVersion(SnmpConstants.version1);
                s.send(pdu, target);
            }
        }
    }

    /** Checks a request; throws to refuse it. Here: the address ACL, reads or writes. */
    protected void checkPduAccess(int version, String principal, int securityLevel, int pduType,
                                  int securityModel, byte[] contextName, SnmpPdu pdu) throws SnmpStatusException {
        boolean granted = pduType == pduSetRequestPdu ? ipacl.checkWritePermission(pdu.address, principal)
            : ipacl.checkReadPermission(pdu.address, principal);
        if (!granted) {
            throw new SnmpStatusException(SnmpStatusException.noAccess);
        }
    }

    public void processPdu(CommandResponderEvent event) {
        PDU request = event.getPDU();
        int type = request == null ? 0 : request.getType() & 0xFF;
        if (type != pduGetRequestPdu && type != pduGetNextRequestPdu && type != pduGetBulkRequestPdu
                && type != pduSetRequestPdu) {
            return;
        }
        event.setProcessed(true);
        int version = event.getMessageProcessingModel();
        byte[] principal = event.getSecurityName();
        int level = event.getSecurityLevel() == SecurityLevel.AUTH_PRIV ? authPriv
            : event.getSecurityLevel() == SecurityLevel.AUTH_NOPRIV ? authNoPriv : noAuthNoPriv;
        SnmpPdu pdu;
        byte[] context;
        if (request instanceof ScopedPDU) {
            SnmpScopedPduPacket p = new SnmpScopedPduPacket();
            p.securityParameters = new SnmpSecurityParameters(principal);
            p.contextName = context = ((ScopedPDU) request).getContextName().getValue();
            pdu = p;
        } else {
            SnmpPduRequest p = new SnmpPduRequest();
            p.community = context = principal;
            pdu = p;
        }
        UdpAddress peer = (UdpAddress) event.getPeerAddress();
        pdu.address = peer.getInetAddress();
        pdu.port = peer.getPort();
        pdu.type = type;
        pdu.version = version;
        pdu.varBindList = request.getVariableBindings().stream().map(SnmpVarBind::new).toArray(SnmpVarBind[]::new);

        PDU response = (PDU) request.clone();
        response.setType(PDU.RESPONSE);
        response.setErrorStatus(0);
        response.setErrorIndex(0);
        Object userData = null;
        ThreadContext old = null;
        try {
            if (userDataFactory != null) {
                userData = userDataFactory.allocateUserData(pdu);
            }
            old = ThreadContext.push("SnmpUserData", userData);
            checkPduAccess(version, new String(principal), level, type, event.getSecurityModel(), context, pdu);
            answer(version, type, response);
        } catch (SnmpStatusException e) {
            if (version != snmpVersionThree) {
                return; // a refused community gets no answer
            }
            response.setErrorStatus(e.getStatus());
        } finally {
            ThreadContext.restore(old);
            if (userData != null) {
                try {
                    userDataFactory.releaseUserData(userData, pdu);
                } catch (SnmpStatusException e) {
                    // nothing more to release
                }
            }
        }
        try {
            event.getMessageDispatcher().returnResponsePdu(version, event.getSecurityModel(), principal,
                event.getSecurityLevel(), response, event.getMaxSizeResponsePDU(), event.getStateReference(),
                new StatusInformation());
        } catch (Exception e) {
            // the manager gets no answer
        }
    }

    /** Answers sysUpTime.0; any other object does not exist. */
    private void answer(int version, int type, PDU response) {
        for (int i = 0; i < response.size(); i++) {
            VariableBinding vb = response.get(i);
            boolean next = type != pduGetRequestPdu && type != pduSetRequestPdu;
            if (type == pduSetRequestPdu) {
                response.setErrorStatus(version == snmpVersionOne ? PDU.noSuchName : PDU.notWritable);
            } else if (next ? vb.getOid().compareTo(SnmpConstants.sysUpTime) < 0 : vb.getOid().equals(SnmpConstants.sysUpTime)) {
                vb.setOid(SnmpConstants.sysUpTime);
                vb.setVariable(new TimeTicks((System.currentTimeMillis() - created) / 10));
                continue;
            } else if (version == snmpVersionOne) {
                response.setErrorStatus(PDU.noSuchName);
            } else {
                vb.setVariable(next ? Null.endOfMibView : Null.noSuchObject);
                continue;
            }
            response.setErrorIndex(i + 1);
            return;
        }
    }
}
