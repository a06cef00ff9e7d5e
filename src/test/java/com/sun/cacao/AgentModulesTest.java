/*
 * Exercises the agent container's password login, its RBAC module, audit logging and
 * uncaught-exception handling against host account files in one temporary directory shared by all
 * tests. hostFiles writes passwd, shadow, user_attr and prof_attr once and points stubs.root
 * there, keeping any earlier value for restoreRoot to put back. Tests watch logging by adding
 * collecting handlers to named java.util.logging loggers, and make MBean calls as a logged-in
 * Subject through as(). Modules deployed by deployRbac are removed with Container.undeployAll.
 */
package com.sun.cacao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.cacao.agent.audit.impl.Audit;
import com.sun.cacao.agent.audit.impl.AuditLevel;
import com.sun.cacao.agent.audit.impl.LogfileAuditor;
import com.sun.cacao.agent.auth.UserPrincipal;
import com.sun.cacao.container.Container;
import com.sun.cacao.container.j5core.impl.Java5UncaughtExceptionHandler;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.ObjectName;
import javax.security.auth.Subject;

import org.apache.commons.codec.digest.UnixCrypt;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The agent-container modules, run through the container stand-in as the example host runs them. */
class AgentModulesTest {
    @TempDir
    static Path root;
    static String previousRoot;

    /**
     * The MBean name the deployed RBAC module is called under, and which is expected to be gone
     * after undeploy.
     */
    static final ObjectName RBAC = name("com.sun.cacao.rbac.impl:type=RbacAuthorization");

    /**
     * Wraps the checked exception from ObjectName so the call can initialize a static field.
     */
    static ObjectName name(String s) {
        try {
            return new ObjectName(s);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns a live list: records published to that logger after this call are appended as they
     * arrive.
     */
    static List<LogRecord> capture(String logger) {
        List<LogRecord> records = new ArrayList<>();
        Logger.getLogger(logger).addHandler(new Handler() {
            public void publish(LogRecord r) {
                records.add(r);
            }
            public void flush() {
            }
            public void close() {
            }
        });
        return records;
    }

    @BeforeAll
    static void hostFiles() throws Exception {
        Files.createDirectories(root.resolve("etc/security"));
        Files.writeString(root.resolve("etc/passwd"), "alice:x:1001:100::/:/bin/sh\nbob:x:1002:100::/:/bin/sh\n");
        Files.writeString(root.resolve("etc/shadow"), "alice:" + UnixCrypt.crypt("alicepw", "ab")
            + ":::::::\nbob:" + UnixCrypt.crypt("bobpw", "cd") + ":::::::\n");
        Files.writeString(root.resolve("etc/user_attr"),
            "alice::::type=normal;profiles=Cacao Operator\nbob::::type=normal;auths=solaris.device.cdrw\n");
        Files.writeString(root.resolve("etc/security/prof_attr"), "Cacao Operator:::agent:auths=com.sun.cacao.*\n");
        // Keeps the earlier value, or null if there was none, for restoreRoot.
        previousRoot = System.setProperty("stubs.root", root.toString());
    }

    @AfterAll
    static void restoreRoot() {
        if (previousRoot == null) {
            System.clearProperty("stubs.root");
        } else {
            System.setProperty("stubs.root", previousRoot);
        }
    }

    static Module deployRbac() throws Exception {
        File descriptor = root.resolve("rbac.properties").toFile();
        // The descriptor names the module, its class and its native library for Container.deploy
        // to read.
        Files.writeString(descriptor.toPath(), "module.name=com.sun.cacao.rbac\n"
            + "module.class=com.sun.cacao.rbac.impl.RbacModule\nnative_library=cacao_rbac\n");
        return Container.deploy(descriptor);
    }

    static Object as(Subject subject, PrivilegedExceptionAction<Object> action) throws Exception {
        try {
            // Runs the action with subject as the caller; a checked exception arrives wrapped, and
            // is unwrapped so tests see the action's own exception.
            return Subject.doAs(subject, action);
        } catch (java.security.PrivilegedActionException e) {
            throw e.getException();
        }
    }

    @Test
    void userMechanismLogsInWithThePassword() {
        Subject alice = Container.login("alice", "alicepw");
        UserPrincipal p = alice.getPrincipals(UserPrincipal.class).iterator().next();
        assertEquals("alice", p.getName());
        // A wrong password is refused with SecurityException instead of returning a Subject.
        assertThrows(SecurityException.class, () -> Container.login("alice", "wrong"));
    }

    @Test
    void accessIsCheckedAndAudited() throws Exception {
        List<LogRecord> audit = capture("audit");
        LogfileAuditor auditor = new LogfileAuditor();
        Audit.addAuditor(auditor);
        Module rbac = deployRbac();
        try {
            Subject alice = Container.login("alice", "alicepw");
            as(alice, () -> Container.getMbs().getAttribute(RBAC, "Auths"));
            // The last record is the audit entry for the call just made.
            LogRecord read = audit.get(audit.size() - 1);
            assertEquals(AuditLevel.ALLOWED, read.getLevel());
            assertTrue(read.getMessage().contains("getAttribute"), read.getMessage());
            // Alice may read but not write the attribute; the refusal is both thrown and audited
            // with her name and the operation.
            assertThrows(SecurityException.class,
                () -> as(alice, () -> { Container.getMbs().setAttribute(RBAC, new Attribute("Auths", "x")); return null; }));
            LogRecord write = audit.get(audit.size() - 1);
            assertEquals(AuditLevel.REFUSED, write.getLevel());
            assertTrue(write.getMessage().contains("alice setAttribute"), write.getMessage());
        } finally {
            Audit.removeAuditor(auditor);
            Container.undeployAll();
        }
    }

    @Test
    void rbacModuleAnswersForTheCallerAndStops() throws Exception {
        deployRbac();
        // The arguments are an authorization name and a boolean; alice passes through her
        // profile's wildcard, and bob, lacking it, gets FALSE.
        Object[] args = {"com.sun.cacao.rbac.read", Boolean.TRUE};
        String[] sig = {"java.lang.String", "boolean"};
        assertEquals(Boolean.TRUE, as(Container.login("alice", "alicepw"),
            () -> Container.getMbs().invoke(RBAC, "checkAuthorizations", args, sig)));
        assertEquals(Boolean.FALSE, as(Container.login("bob", "bobpw"),
            () -> Container.getMbs().invoke(RBAC, "checkAuthorizations", args, sig)));
        Container.undeployAll();
        assertFalse(Container.getMbs().isRegistered(RBAC));
    }

    @Test
    void uncaughtExceptionReachesTheContainerHandler() throws Exception {
        List<LogRecord> logged = capture("com.sun.cacao.container");
        // The current default handler is kept and restored in finally, so installing the
        // container's handler does not outlive the test.
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        Java5UncaughtExceptionHandler.init();
        try {
            Thread t = new Thread(() -> {
                throw new IllegalStateException("lost in a thread");
            });
            t.start();
            // The handler runs in the dying thread before it ends, so after join its log record is
            // already captured.
            t.join();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(old);
        }
        assertTrue(logged.get(0).getMessage().contains("lost in a thread"));
    }
}
