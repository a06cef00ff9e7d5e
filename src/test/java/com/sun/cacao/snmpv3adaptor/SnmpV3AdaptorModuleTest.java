/*
 * Deploys the SNMP adaptor module into the container and then acts as an SNMP manager against it,
 * using SNMP4J to send requests and to catch traps. Before each test, deploy picks two free
 * loopback ports, starts a trap listener and writes a community ACL, a user ACL and a module
 * descriptor into a temp folder. It also hooks a handler onto the "audit" logger and registers an
 * auditor, and only then deploys. undeploy reverses those steps after the test. The get helpers
 * send one GET for sysUpTime over v2c or v3 and return the response, which is null when nothing
 * arrives within one second.
 */
package com.sun.cacao.snmpv3adaptor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.cacao.agent.audit.impl.Audit;
import com.sun.cacao.agent.audit.impl.AuditLevel;
import com.sun.cacao.agent.audit.impl.LogfileAuditor;
import com.sun.cacao.container.Container;
import com.sun.cacao.snmpv3adaptor.impl.AclImpl;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.snmp4j.AbstractTarget;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.UserTarget;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/** The SNMP adaptor module, deployed in the container stand-in, with SNMP4J as the manager. */
class SnmpV3AdaptorModuleTest {
    /**
     * JUnit injects a new empty folder for each test; the three configuration files are written
     * into it.
     */
    @TempDir
    Path dir;
    /**
     * The agent's UDP port. It is chosen anew for each test and passed to the adaptor through a
     * system property.
     */
    int port;
    int trapPort;
    Snmp trapListener;
    /**
     * The listener's thread fills this queue and the tests poll it with a timeout. Capacity is 10,
     * and add throws IllegalStateException once the queue is full.
     */
    final BlockingQueue<PDU> traps = new ArrayBlockingQueue<>(10);
    /**
     * Collects every record published on the "audit" logger, in arrival order, so tests can count
     * the records and inspect each one.
     */
    final List<LogRecord> audit = new ArrayList<>();
    /**
     * This handler only collects records; flush and close have nothing to release.
     */
    final Handler auditHandler = new Handler() {
        public void publish(LogRecord r) {
            audit.add(r);
        }
        public void flush() {
        }
        public void close() {
        }
    };
    final LogfileAuditor auditor = new LogfileAuditor();

    /**
     * Binds port 0 on loopback so the OS assigns a free port, reads its number, and closes the
     * socket so the caller can bind that port.
     */
    static int freePort() throws Exception {
        try (DatagramSocket s = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    @BeforeEach
    void deploy() throws Exception {
        port = freePort();
        trapPort = freePort();
        trapListener = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/" + trapPort)));
        trapListener.addCommandResponder(new CommandResponder() {
            public <A extends Address> void processPdu(CommandResponderEvent<A> e) {
                traps.add(e.getPDU());
            }
        });
        // Listening starts before deploy because the adaptor sends its coldStart trap as it
        // starts, and a UDP trap sent to a closed port is lost.
        trapListener.listen();
        // Both properties are set before Container.deploy so the adaptor started by that call can
        // pick up the ports.
        System.setProperty("com.sun.cacao.snmp.adaptor.port", "" + port);
        System.setProperty("com.sun.cacao.snmp.adaptor.trap.port", "" + trapPort);
        Files.writeString(dir.resolve("acl.conf"), "acl = {\n {\n  communities = public\n  access = read-only\n"
            + "  managers = 127.0.0.1\n }\n}\ntrap = {\n {\n  trap-community = public\n  hosts = 127.0.0.1\n }\n}\n");
        // Grants read-only access at authNoPriv to user u1 only. The user itself is added at run
        // time by the USM test.
        Files.writeString(dir.resolve("uacl.conf"),
            "acl = {\n {\n  access = read-only\n  security-level = authNoPriv\n  users = u1\n }\n}\n");
        Files.writeString(dir.resolve("snmp.properties"), "module.name=com.sun.cacao.snmpv3adaptor\n"
            + "module.class=com.sun.cacao.snmpv3adaptor.SnmpV3AdaptorModule\n"
            + "jdmk.acl.file=" + dir.resolve("acl.conf") + "\njdmk.uacl.file=" + dir.resolve("uacl.conf") + "\n");
        // Both hooks are in place before deploy so that records from the very first request are
        // caught.
        Logger.getLogger("audit").addHandler(auditHandler);
        Audit.addAuditor(auditor);
        Container.deploy(dir.resolve("snmp.properties").toFile());
    }

    @AfterEach
    void undeploy() throws Exception {
        // The container is undeployed first, so the adaptor has stopped before the audit hooks are
        // removed and the trap listener is closed.
        Container.undeployAll();
        Audit.removeAuditor(auditor);
        Logger.getLogger("audit").removeHandler(auditHandler);
        trapListener.close();
    }

    /**
     * Builds a new dispatcher for each call. MPv3 is added only when a USM is given, because v3
     * messages need that USM's user keys. The request is mutated: a sysUpTime binding is added and
     * its type is set to GET. The 1000 ms timeout with no retries means a refused or dropped
     * request yields null after about a second. The manager is closed in every case.
     */
    PDU get(PDU request, AbstractTarget<UdpAddress> target, USM usm) throws Exception {
        MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
        dispatcher.addMessageProcessingModel(new MPv1());
        dispatcher.addMessageProcessingModel(new MPv2c());
        if (usm != null) {
            dispatcher.addMessageProcessingModel(new MPv3(usm));
        }
        Snmp manager = new Snmp(dispatcher, new DefaultUdpTransportMapping());
        try {
            manager.listen();
            request.add(new VariableBinding(SnmpConstants.sysUpTime));
            request.setType(PDU.GET);
            target.setAddress(new UdpAddress("127.0.0.1/" + port));
            target.setTimeout(1000);
            target.setRetries(0);
            // getResponse returns null when the timeout expires without a reply.
            return manager.send(request, target).getResponse();
        } finally {
            manager.close();
        }
    }

    PDU getV2c(String community) throws Exception {
        CommunityTarget<UdpAddress> target = new CommunityTarget<>();
        target.setCommunity(new OctetString(community));
        target.setVersion(SnmpConstants.version2c);
        return get(new PDU(), target, null);
    }

    /**
     * Adds MD5 to the shared SecurityProtocols instance and builds a separate USM for this call,
     * with a new local engine ID and zero boots. The user's MD5 key is derived from the given
     * password, with no privacy protocol. Because each call has its own USM, a wrong password
     * produces a genuinely wrong key.
     */
    PDU getV3(String user, String password) throws Exception {
        SecurityProtocols.getInstance().addAuthenticationProtocol(new AuthMD5());
        USM usm = new USM(SecurityProtocols.getInstance(), new OctetString(MPv3.createLocalEngineID()), 0);
        usm.addUser(new UsmUser(new OctetString(user), AuthMD5.ID, new OctetString(password), null, null));
        UserTarget<UdpAddress> target = new UserTarget<>();
        target.setSecurityName(new OctetString(user));
        target.setSecurityLevel(SecurityLevel.AUTH_NOPRIV);
        target.setVersion(SnmpConstants.version3);
        return get(new ScopedPDU(), target, usm);
    }

    /**
     * "public" returns sysUpTime as TimeTicks with error status 0, while "private" gets no reply
     * at all. Exactly two audit records result: ALLOWED, naming the community and OID, and
     * REFUSED, whose source starts with the loopback SNMPv2c address.
     */
    @Test
    void communityGetAnswersWhenTheAclAllowsItAndEachRequestIsAudited() throws Exception {
        PDU answer = getV2c("public");
        assertNotNull(answer);
        assertEquals(0, answer.getErrorStatus());
        assertTrue(answer.get(0).getVariable() instanceof TimeTicks);
        assertNull(getV2c("private"));
        assertEquals(2, audit.size());
        assertEquals(AuditLevel.ALLOWED, audit.get(0).getLevel());
        assertTrue(audit.get(0).getMessage().startsWith("community='public' get 1.3.6.1.2.1.1.3.0"));
        assertEquals(AuditLevel.REFUSED, audit.get(1).getLevel());
        assertTrue(audit.get(1).getSourceClassName().startsWith("\"SNMPv2c://127.0.0.1:"));
    }

    @Test
    void usmUserAddedAtRunTimeGetsAnswersWithItsKeyOnly() throws Exception {
        assertNotNull(SnmpV3AdaptorModule.getSnmpV3AdaptorServer());
        // u1 matches the only user in uacl.conf. Adding the user at run time is what lets its v3
        // requests be answered.
        SnmpV3AdaptorModule.addUsmUser("u1", "u1", "usmHMACMD5AuthProtocol", "maplesyrup", null, null, true);
        PDU answer = getV3("u1", "maplesyrup");
        assertEquals(PDU.RESPONSE, answer.getType());
        assertTrue(answer.get(0).getVariable() instanceof TimeTicks);
        PDU wrongKey = getV3("u1", "wrongpass1");
        // A request signed with a wrong key is either dropped, giving null, or answered with a
        // REPORT instead of a RESPONSE.
        assertTrue(wrongKey == null || wrongKey.getType() == PDU.REPORT);
        SnmpV3AdaptorModule.removeUsmUser("u1");
        assertFalse(SnmpV3AdaptorModule.isDefinedUsmUser("u1"));
        PDU removed = getV3("u1", "maplesyrup");
        assertTrue(removed == null || removed.getType() == PDU.REPORT);
    }

    /**
     * A block that is opened but never closed must make the AclImpl constructor throw
     * IllegalArgumentException.
     */
    @Test
    void badAclFileFailsInsteadOfLeavingAnAclWithoutDefault() throws Exception {
        Files.writeString(dir.resolve("bad.conf"), "acl = {\n communities = public\n");
        assertThrows(IllegalArgumentException.class,
            () -> new AclImpl("jdmk.acl.file", dir.resolve("bad.conf").toString()));
    }

    /**
     * The coldStart trap must arrive within 5 seconds of deploy. After undeployAll, binding a
     * socket on the agent port succeeds only if the adaptor released it; otherwise the constructor
     * throws and the test fails.
     */
    @Test
    void startSendsColdStartToTheTrapHostAndStopClosesThePort() throws Exception {
        PDU trap = traps.poll(5, TimeUnit.SECONDS);
        assertNotNull(trap);
        assertEquals(PDU.V1TRAP, trap.getType());
        assertEquals(PDUv1.COLDSTART, ((PDUv1) trap).getGenericTrap());
        Container.undeployAll();
        new DatagramSocket(port, InetAddress.getByName("127.0.0.1")).close();
    }
}
