package com.sun.management.viperimpl.services.authentication;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.management.viper.VException;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.AuthenticationMessageException;
import com.sun.management.viper.services.Log;
import com.sun.management.viperimpl.server.tsol.TsolServerSocket;
import com.sun.management.viperimpl.services.authentication.client.AuthenticationClient;
import com.sun.management.viperimpl.services.authentication.client.ClientSecurityContext;
import com.sun.management.viperimpl.services.authentication.server.AuthenticationService;
import com.sun.management.viperimpl.services.authentication.server.ServerSecurityContext;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Digest login between the client and the server security contexts in one JVM, against host
 * files under a temporary stubs.root. Each server step runs as RMI runs it: on a connection
 * thread for a socket that a TsolServerSocket accepted, here from 127.0.0.2, a host other than
 * this one, with untrusted roles allowed (server option -u).
 */
class DigestAuthenticationTest {

    @TempDir
    static Path root;
    /**
     * Gets one line per server log call: the summary key, the detail key and the comma-joined
     * args. All tests share it and nothing clears it, so checks look for any matching entry rather
     * than the last one.
     */
    static final List<String> logged = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        Path etc = Files.createDirectories(root.resolve("etc"));
        // There are two accounts: admin, whose uid 101 the first test asserts, and primaryadmin,
        // the role account.
        Files.writeString(etc.resolve("passwd"), "admin:x:101:10:Site Admin:/export/home/admin:/bin/sh\n"
            + "primaryadmin:x:102:10:Primary Administrator:/:/bin/pfsh\n");
        // crypt(3) of "secret" with salt "ab", of "rolepw" with salt "cd"
        Files.writeString(etc.resolve("shadow"), "admin:abNANd1rDfiNc:::::::\nprimaryadmin:cdL9mvcX2ZbJ6:::::::\n"
            + "ghost:abNANd1rDfiNc:::::::\n");
        // admin holds the roles primaryadmin and sysadmin in this order, which the role-list
        // assertion expects. primaryadmin has type=role, and the role test relies on this entry
        // when a direct login as it is refused.
        Files.writeString(etc.resolve("user_attr"), "admin::::type=normal;roles=primaryadmin,sysadmin\n"
            + "primaryadmin::::type=role;profiles=Primary Administrator\n");
        // Both properties are set before the services are initialised below. stop clears them so
        // that later test classes in the same JVM don't inherit them.
        System.setProperty("stubs.root", root.toString());
        System.setProperty("tsol.untrustedroles", "true");
        Properties config = new Properties();
        // The server configuration path is relative to the working directory, so the tests expect
        // to be run from the project root.
        try (FileInputStream in = new FileInputStream("home/policy/smcserver.config")) {
            config.load(in);
        }
        // The log keeps only the summary key, the detail key and the args, and it drops the other
        // fields.
        AuthenticationService.init(config, new Log() {
            public void writeLog(String source, String category, int severity, String summaryKey,
                                 String detailKey, String[] args, String bundle, String data) {
                logged.add(summaryKey + " " + detailKey + " " + String.join(",", args));
            }
        });
        AuthenticationClient.init(new Properties());
    }

    @AfterAll
    static void stop() {
        System.clearProperty("stubs.root");
        System.clearProperty("tsol.untrustedroles");
    }

    /** The server's authRequest, run on an RMI connection thread. */
    static final AuthenticationRequest server = (mech, tok) -> {
        // result[0] receives either the token or the VException that the worker thread caught,
        // because the thread's lambda can't assign a local variable.
        Object[] result = new Object[1];
        try (TsolServerSocket listener = new TsolServerSocket(0); Socket client = new Socket()) {
            client.bind(new InetSocketAddress("127.0.0.2", 0));
            client.connect(new InetSocketAddress("127.0.0.1", listener.getLocalPort()));
            try (Socket accepted = listener.accept()) {
                // The name follows RMI's connection-thread pattern with the peer address appended,
                // so here it ends in 127.0.0.2.
                Thread t = new Thread(() -> {
                    try {
                        result[0] = AuthenticationService.authRequest(mech, tok);
                    } catch (VException e) {
                        result[0] = e;
                    }
                }, "RMI TCP Connection(1)-" + accepted.getInetAddress().getHostAddress());
                t.start();
                // join waits until result[0] is set before the accepted socket and the listener
                // are closed.
                t.join();
            }
        } catch (Exception e) {
            // Failures while setting up the connection, and interruption during join, surface as
            // AuthenticationException.
            throw new AuthenticationException("test connection", e);
        }
        // An AuthenticationException from the server is rethrown on the calling thread, so the
        // client sees it as it would from a direct call.
        if (result[0] instanceof AuthenticationException) {
            throw (AuthenticationException) result[0];
        }
        return (SecurityToken) result[0];
    };

    /**
     * Role null means a plain user login. The returned context lets tests read its state and
     * tokens after the full exchange.
     */
    static ClientSecurityContext login(String user, String role, String password) throws Exception {
        ClientSecurityContext ctx = AuthenticationClient.getSecurityContext();
        ctx.setAuthPrincipal(new AuthenticationPrincipal(0, user, role));
        ctx.setUserPassword(password);
        AuthenticationClient.authenticate(server, ctx);
        return ctx;
    }

    @Test
    void loginIsConfirmedOnBothSidesWithTheUsersRoles() throws Exception {
        ClientSecurityContext ctx = login("admin", null, "secret");
        assertEquals(4, ctx.getAuthState());
        // The server context is found from the client's token, and it must reach the same state,
        // 4, as the client.
        ServerSecurityContext ssc = AuthenticationService.lookupSecurityContext(ctx.getSecurityToken());
        assertEquals(4, ssc.getAuthState());
        assertEquals(101, ssc.getUid());
        // Roles come back in user_attr order, primaryadmin first.
        AuthenticationPrincipal[] roles = ctx.getRoleList();
        assertArrayEquals(new String[] {"primaryadmin", "sysadmin"},
            new String[] {roles[0].getRoleName(), roles[1].getRoleName()});
        assertEquals("Primary Administrator", roles[0].getRoleDesc());
    }

    @Test
    void wrongPasswordIsRefusedAndLoggedAsFailedLogin() {
        assertThrows(AuthenticationLoginException.class, () -> login("admin", null, "wrong"));
        // A bad password is logged with detail key LMD_LoginBadPwd and the user name as the first
        // argument.
        assertTrue(logged.stream().anyMatch(l -> l.startsWith("LMS_LoginFailed LMD_LoginBadPwd admin")), logged.toString());
        // a shadow entry without its passwd line is no account
        assertThrows(AuthenticationLoginException.class, () -> login("ghost", null, "secret"));
        assertTrue(logged.stream().anyMatch(l -> l.startsWith("LMS_LoginFailed LMD_LoginBadUser ghost")), logged.toString());
    }

    @Test
    void roleIsAssumedWithItsPasswordButNotLoggedInToDirectly() throws Exception {
        // With a role set, the password that succeeds is rolepw, not admin's own password, so the
        // check is made against the role's shadow entry.
        assertEquals(4, login("admin", "primaryadmin", "rolepw").getAuthState());
        assertThrows(AuthenticationLoginException.class, () -> login("primaryadmin", null, "rolepw"));
    }

    @Test
    void messageTokenWithAlteredArgumentsIsRefused() throws Exception {
        ClientSecurityContext ctx = login("admin", null, "secret");
        // The token covers the call's arguments. The server check passes for an equal array and
        // throws once the service name differs.
        MessageSecurityToken token = ctx.generateMessageToken(new Object[] {"LogService"});
        ServerSecurityContext ssc = AuthenticationService.lookupSecurityContext(token);
        ssc.verifyMessageToken(token, new Object[] {"LogService"});
        assertThrows(AuthenticationMessageException.class,
            () -> ssc.verifyMessageToken(token, new Object[] {"AuthorizationService"}));
    }

    @Test
    void negotiationNeverAuthenticatedIsDroppedAfterTwoPeriods() throws Exception {
        ClientSecurityContext ctx = AuthenticationClient.getSecurityContext();
        ctx.setAuthPrincipal(new AuthenticationPrincipal(0, "admin", null));
        ctx.setUserPassword("secret");
        // Only the negotiate step is sent, through the server lambda called directly, so the
        // exchange never completes and the server context stays at state 2.
        SecurityToken resp = server.authRequest("negotiate", ctx.generateRequestToken());
        ServerSecurityContext negotiated = AuthenticationService.lookupSecurityContext(resp);
        assertEquals(2, negotiated.getAuthState());
        // The period is cut to 1 so that the 10 ms sleep outlasts two periods. The full login
        // below then gives the server a later request in which to drop the context.
        negotiated.setHeartbeatPeriod(1);
        Thread.sleep(10);
        login("admin", null, "secret");
        assertNull(AuthenticationService.lookupSecurityContext(resp));
    }

    @Test
    void closeEndsTheSession() throws Exception {
        ClientSecurityContext ctx = login("admin", null, "secret");
        // A message token with no arguments serves as the heartbeat credential, and the first
        // heartbeat shows it is accepted while the session is open.
        MessageSecurityToken token = ctx.generateMessageToken(null);
        server.authRequest("heartbeat", token);
        AuthenticationClient.close(server, ctx);
        assertNull(AuthenticationService.lookupSecurityContext(token));
        assertThrows(NoSecureSessionException.class, () -> server.authRequest("heartbeat", token));
    }
}
