/*
 * Runs the management server the way its users do, through the home/bin/smcserver script in a
 * child process, against a fresh temporary runtime home. Stub passwd, shadow, user_attr and
 * prof_attr files in that home decide who may log in and what each user is granted. setUp builds
 * those files and picks a free port before each test. start assembles the command line, smcserver
 * runs a command such as status or stop to its end, and startServer reads the start script's
 * output up to its status line and keeps the process so tearDown knows to send stop. The tests
 * check the script's messages, the command socket under /tmp, and what a console reaches over RMI
 * and HTTP on that port.
 */
package com.sun.management.viperimpl.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.management.viper.BeanNotFoundException;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.VPermission;
import com.sun.management.viper.services.Authorization;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.ServiceList;
import com.sun.management.viperimpl.UserInfo;
import com.sun.management.viperimpl.client.ViperClient;
import com.sun.management.viperimpl.console.config.VConfigurationInfo;
import com.sun.management.viperimpl.server.repository.ViperAdminInterface;
import com.sun.management.viperimpl.services.authentication.AuthenticationLoginException;
import com.sun.management.viperimpl.services.authentication.client.AuthenticationClient;
import com.sun.management.viperimpl.util.UnixDomainSocket;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The server as its users run it: home/bin/smcserver in a child process on a free port. */
class ViperServerTest {

    /**
     * Runtime home passed to the script through SMC_RTHOME; the stub system files live in root
     * below it.
     */
    File rt;
    File root;
    /**
     * Chosen in setUp and passed with -p; it also names the command socket directory
     * /tmp/viper<port> that the tests check.
     */
    int port;
    /**
     * Set only by startServer, so tearDown sends stop just for tests that started a server.
     */
    Process server;

    @BeforeEach
    void setUp() throws Exception {
        // A new directory for every test, so the registry, logs and toolboxes of one test never
        // reach the next.
        rt = Files.createTempDirectory("rthome").toFile();
        root = new File(rt, "root");
        new File(root, "etc/security").mkdirs();
        // User ids here show up in the server's reports, such as "admin (101)" from
        // getUsageInformation; netadm has a profile shell and is the role that bob may take.
        Files.writeString(new File(root, "etc/passwd").toPath(),
                "admin:x:101:10:Site Admin:/export/home/admin:/bin/sh\n"
                + "bob:x:102:10:Bob:/export/home/bob:/bin/sh\nnetadm:x:103:14:Role:/:/bin/pfsh\n");
        // crypt(3) of "secret" with salt "ab"
        Files.writeString(new File(root, "etc/shadow").toPath(), "admin:abNANd1rDfiNc:::::::\n"
                + "bob:abNANd1rDfiNc:::::::\nnetadm:abNANd1rDfiNc:::::::\n");
        // admin holds the SMC Admin profile directly, bob holds only the role netadm, and netadm
        // is marked type=role with the same profile.
        Files.writeString(new File(root, "etc/user_attr").toPath(),
                "admin::::type=normal;profiles=SMC Admin\nbob::::type=normal;roles=netadm\n"
                + "netadm::::type=role;profiles=SMC Admin\n");
        // SMC Admin grants every authorization under solaris.smc.server, so checking
        // solaris.smc.server.defport passes for admin while solaris.admin.usermgr.write is
        // refused.
        Files.writeString(new File(root, "etc/security/prof_attr").toPath(),
                "SMC Admin:::server rights:auths=solaris.smc.server.*\n");
        // Binding port 0 lets the system choose a free port; the socket is closed at once so the
        // server can bind that port itself.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
    }

    @AfterEach
    void tearDown() throws Exception {
        // Goes through smcserver, so a stop that exits non-zero fails the test here.
        if (server != null)
            smcserver("stop"); // returns once the server has ended
    }

    Process start(String... args) throws Exception {
        // Three fixed slots come before the caller's arguments; for example, start("status") on
        // port 4711 gives home/bin/smcserver -p 4711 status, and start() with no arguments starts
        // the server.
        String[] cmd = new String[args.length + 3];
        cmd[0] = "home/bin/smcserver";
        cmd[1] = "-p";
        cmd[2] = Integer.toString(port);
        System.arraycopy(args, 0, cmd, 3, args.length);
        ProcessBuilder pb = new ProcessBuilder(cmd);
        // The child inherits this JVM's environment, with SMC_RTHOME added to point the script at
        // the temporary runtime home.
        pb.environment().put("SMC_RTHOME", rt.getPath());
        return pb.start();
    }

    /** Runs the script to its end and returns its output; its exit status must be 0. */
    String smcserver(String... args) throws Exception {
        Process p = start(args);
        // Reads to end of stream before waiting, so a script that prints a lot cannot stall on a
        // full pipe while the test waits for it.
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        // The output is the failure message, so a non-zero exit shows what the script printed.
        assertEquals(0, p.exitValue(), out);
        return out;
    }

    /** Starts the server and returns the script's output up to the final status line. */
    String startServer() throws Exception {
        // Kept in the field before reading, so tearDown still stops the server if the reading
        // below fails.
        server = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(server.getInputStream()));
        StringBuilder out = new StringBuilder();
        String line;
        // The script ends its output with its exit status, "0" or "1", on a line of its own;
        // reading stops there rather than at end of stream, and if the stream ends first, whatever
        // was read is returned.
        while ((line = in.readLine()) != null) {
            out.append(line).append('\n');
            if (line.equals("0") || line.equals("1"))
                break;
        }
        return out.toString();
    }

    @Test
    void startStatusStop() throws Exception {
        String out = startServer();
        assertTrue(out.startsWith("Starting SMC server version 2.0.0."), out);
        assertTrue(out.endsWith("SMC server is ready.\n0\n"), out);
        // the start script has returned, the server runs on in the background
        assertTrue(server.waitFor(10, TimeUnit.SECONDS));
        assertEquals(0, server.exitValue());
        // The startup message is written to var/adm/messages under the stub root, not to the
        // script's output.
        assertTrue(Files.readString(new File(root, "var/adm/messages").toPath())
                .contains("SMC server starts up on port " + port + "."));
        assertEquals("SMC server version 2.0.0 running on port " + port + ".\n0\n", smcserver("status"));
        // command clients that go away before the reply leave the server running
        for (int i = 0; i < 3; i++) {
            // Talks to the command socket directly, as the script's commands do: it writes
            // "status" and closes without reading the reply, three times over.
            UnixDomainSocket c = new UnixDomainSocket(new File("/tmp/viper" + port + "/vipersock"));
            c.connect();
            c.getOutputStream().write("status".getBytes());
            c.close();
        }
        assertEquals("SMC server version 2.0.0 running on port " + port + ".\n0\n", smcserver("status"));
        assertEquals("Shutting down SMC server on port " + port + ".\n0\n", smcserver("stop"));
        // Stopping removes the socket directory, and a later status still exits 0 while reporting
        // that no server runs.
        assertFalse(new File("/tmp/viper" + port).exists());
        assertEquals("SMC server not running on port " + port + ".\n0\n", smcserver("status"));
    }

    @Test
    void secondStartOnTheSamePortFailsAndLeavesTheFirst() throws Exception {
        startServer();
        Process second = start();
        // Read in full before waiting, as in smcserver; smcserver cannot be used here because exit
        // status 1 is expected.
        String out = new String(second.getInputStream().readAllBytes());
        assertTrue(second.waitFor(60, TimeUnit.SECONDS));
        assertEquals(1, second.exitValue());
        // The reason names the port and the bind error, and the script's last line is its status
        // 1.
        assertTrue(out.endsWith("SMC server exiting: server port " + port
                + " not available (Address already in use).\n1\n"), out);
        assertTrue(smcserver("status").contains("running on port " + port));
    }

    @Test
    void consoleLogsInAndAsksTheAuthorizationService() throws Exception {
        startServer();
        AuthenticationClient.init(null); // once per JVM, as the console does
        // The arguments are host, port, user name and password, then role name and role password,
        // which are null for a plain user login.
        ViperClient client = new ViperClient(new UserInfo("127.0.0.1", port, "admin", "secret", null, null));
        Authorization auth = (Authorization) client.getServiceByName(ServiceList.AUTHORIZATION);
        VIdentity admin = new VIdentity("admin");
        // Returns normally when the permission is granted; prof_attr covers solaris.smc.server.*
        // but nothing under solaris.admin.
        auth.checkPermission(admin, new VPermission("solaris.smc.server.defport"));
        assertThrows(AuthorizationException.class,
                () -> auth.checkPermission(admin, new VPermission("solaris.admin.usermgr.write")));
        // An unknown service name raises BeanNotFoundException with this exact message.
        BeanNotFoundException e = assertThrows(BeanNotFoundException.class,
                () -> client.getServiceByName("com.example.NoSuchService"));
        assertEquals("Cannot find service com.example.NoSuchService", e.getMessage());
        client.logout();
        // A wrong password already fails in the constructor; the test only requires that some
        // exception is thrown.
        assertThrows(Exception.class,
                () -> new ViperClient(new UserInfo("127.0.0.1", port, "admin", "wrong", null, null)));
    }

    @Test
    void adminServiceReportsTheServerAfterARefusedRoleLogin() throws Exception {
        startServer();
        AuthenticationClient.init(null);
        // a role from the server's own host is refused (no trusted path)
        AuthenticationLoginException e = assertThrows(AuthenticationLoginException.class, () ->
                new ViperClient(new UserInfo("127.0.0.1", port, "bob", "secret", "netadm", "secret")));
        assertTrue(e.getMessage().startsWith("The management server cannot authenticate your identity."));
        ViperClient client = new ViperClient(new UserInfo("127.0.0.1", port, "admin", "secret", null, null));
        ViperAdminInterface admin =
                (ViperAdminInterface) client.getServiceByName(ViperAdminInterface.class.getName());
        // Entries are read by position: 0 is the version, 1 the port as a string, and 4 the number
        // of sessions, which counts only admin's because the refused role login left none.
        Vector status = admin.getServerStatus();
        assertEquals("2.0.0", status.get(0));
        assertEquals(Integer.toString(port), status.get(1));
        assertEquals("1", status.get(4)); // admin's session only
        // consoles asking at once each get the five entries
        Vector<Vector> seen = new Vector<>();
        // Four threads of 50 calls each must give 200 results. Vector's add is synchronized, and a
        // call that throws is swallowed, so a failure shows as a count below 200 or an entry whose
        // size is not 5.
        Thread[] askers = new Thread[4];
        for (int i = 0; i < askers.length; i++) {
            askers[i] = new Thread(() -> { try { for (int k = 0; k < 50; k++) seen.add(admin.getServerStatus()); } catch (Exception x) { } });
            askers[i].start();
        }
        for (Thread t : askers)
            t.join();
        assertEquals(200, seen.size());
        assertTrue(seen.stream().allMatch(v -> v.size() == 5));
        // The first usage row names the user together with the uid from the stub passwd.
        assertTrue(((Vector) admin.getUsageInformation().get(0)).get(0).equals("admin (101)"));
        assertTrue(admin.getServiceList().toString().contains(
                "com.sun.management.viperimpl.server.repository.ViperAdminImpl, 1.0"));
        assertTrue(admin.getToolList().toString().contains("com.sun.admin.usermgr.client.VUserMgr"));
        assertEquals(0, admin.getLibraryListSize());
        assertTrue(admin.getLibraryList().isEmpty());
        client.logout();
    }

    @Test
    void toolboxListAsTheToolboxChooserReadsIt() throws Exception {
        // Written before the server starts, in the layout rt/toolboxes/<id>/<id>.tbx.
        new File(rt, "toolboxes/lab").mkdirs();
        Files.writeString(new File(rt, "toolboxes/lab/lab.tbx").toPath(), "<?xml version=\"1.0\"?>\n"
                + "<toolbox><name>Lab</name><description>Lab hosts</description></toolbox>\n");
        startServer();
        // The toolbox list is served over HTTP on the same port as the server; the Locale header
        // names the language asked for.
        URLConnection con = new URL("http://127.0.0.1:" + port + "/toolboxes/").openConnection();
        con.setRequestProperty("Locale", "en_US");
        VConfigurationInfo[] infos;
        // The body is a Java-serialized VConfigurationInfo array, not a text page.
        try (ObjectInputStream in = new ObjectInputStream(con.getInputStream())) {
            infos = (VConfigurationInfo[]) in.readObject();
        }
        assertEquals(1, infos.length);
        assertEquals("Lab", infos[0].getName());
        // The id comes from the directory name, and the name from the toolbox's name element.
        assertEquals("lab", infos[0].getId());
        // the server's own address, which a console on another host opens
        assertTrue(infos[0].getURL().toString().matches("http://[^/]+:" + port + "/toolboxes/lab/lab.tbx"),
                infos[0].getURL().toString());
        assertTrue(new String(infos[0].getURL().openStream().readAllBytes()).contains("<name>Lab</name>"));
        // and by its aliased name
        assertTrue(new String(new URL("http://127.0.0.1:" + port + "/toolboxes/lab.tbx")
                .openStream().readAllBytes()).contains("<name>Lab</name>"));
    }
}
