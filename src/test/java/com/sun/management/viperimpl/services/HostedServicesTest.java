/*
 * Tests the services one server hosts, through the client a console would use. startServer builds
 * a temporary runtime home and stub files, starts home/bin/smcserver once for the whole class and
 * logs in admin; stopServer logs out and stops it. The stub profile grants admin the server
 * authorizations and user read access, and its exec_attr entries decide which programs the launch
 * service runs. All tests share that server, so channels and stored data of one test remain for
 * the next, and the persistence test stops and restarts the server and replaces client. Some tests
 * log bob in beside admin to check what is kept per user.
 */
package com.sun.management.viperimpl.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VException;
import com.sun.management.viper.VMessage;
import com.sun.management.viper.client.ExternalClientList;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.LaunchInfo;
import com.sun.management.viper.services.Message;
import com.sun.management.viper.services.MessageListener;
import com.sun.management.viper.services.MessagePullAgent;
import com.sun.management.viper.services.MessagePushAgent;
import com.sun.management.viper.services.Persistence;
import com.sun.management.viper.services.PersistenceException;
import com.sun.management.viper.services.ServiceList;
import com.sun.management.viperimpl.ToolInfrastructureImpl;
import com.sun.management.viperimpl.UserInfo;
import com.sun.management.viperimpl.client.ViperClient;
import com.sun.management.viperimpl.console.config.VConfigurationInfo;
import com.sun.management.viperimpl.javaxwbem.JAVAXCIMClientProvider;
import com.sun.management.viperimpl.services.authentication.client.AuthenticationClient;
import com.sun.management.viperimpl.thirdparty.CIMClientProvider;
import com.sun.net.httpserver.HttpServer;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.client.CIMClient;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The services the server hosts beside Log and Authorization, registered by their fragments under
 * home/prereg and called from a console's client: home/bin/smcserver runs in a child process.
 */
class HostedServicesTest {

    /**
     * Runtime home of the shared server, passed to the script as SMC_RTHOME.
     */
    static File rt;
    static File root;
    static int port;
    /**
     * Process of the start script; start sets it and stop waits for it to end.
     */
    static Process server;
    /**
     * Logged in as admin; the persistence test replaces it after a restart, and stopServer logs
     * out whichever client is current.
     */
    static ViperClient client;

    @BeforeAll
    static void startServer() throws Exception {
        rt = Files.createTempDirectory("rthome").toFile();
        root = new File(rt, "root");
        new File(root, "etc/security").mkdirs();
        new File(rt, "toolboxes").mkdirs(); // the server offers only the toolboxes of the tests
        // bob can log in but has no user_attr entry, so he holds no profile.
        Files.writeString(new File(root, "etc/passwd").toPath(),
                "admin:x:101:10:Site Admin:/export/home/admin:/bin/sh\n"
                + "bob:x:102:10:Bob:/export/home/bob:/bin/sh\n");
        // crypt(3) of "secret" with salt "ab"
        Files.writeString(new File(root, "etc/shadow").toPath(),
                "admin:abNANd1rDfiNc:::::::\nbob:abNANd1rDfiNc:::::::\n");
        Files.writeString(new File(root, "etc/user_attr").toPath(),
                "admin::::type=normal;profiles=SMC Admin\n");
        // Besides all of solaris.smc.server, SMC Admin grants solaris.admin.usermgr.read.
        Files.writeString(new File(root, "etc/security/prof_attr").toPath(),
                "SMC Admin:::server rights:auths=solaris.smc.server.*,solaris.admin.usermgr.read\n");
        // SMC Admin may run /usr/bin/touch and /usr/dt/bin/sdtwebclient; /bin/ls is not listed, so
        // launching it is refused.
        Files.writeString(new File(root, "etc/security/exec_attr").toPath(),
                "SMC Admin:suser:cmd:::/usr/bin/touch:\nSMC Admin:suser:cmd:::/usr/dt/bin/sdtwebclient:\n");
        // the desktop's programs that the launch service runs, readable by the caller
        new ProcessBuilder("cp", "-r", "stubs/root/usr", root.getPath()).start().waitFor();
        // Marks root and each directory above it executable for everyone, so any user can reach
        // the copied programs; the loop ends where getParentFile returns null.
        for (File f = root; f != null; f = f.getParentFile())
            f.setExecutable(true, false);
        // Port 0 picks a free port, and the socket closes before the server binds it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        start();
        System.setProperty("stubs.root", root.getPath()); // the host the CIM clients reach
        AuthenticationClient.init(null);
        // Every test uses this one admin session unless it logs in a client of its own.
        client = new ViperClient(new UserInfo("127.0.0.1", port, "admin", "secret", null, null));
    }

    /**
     * Reads output until the script prints its status "0"; a "1" fails the test with that line,
     * and end of stream also ends the loop.
     */
    static void start() throws Exception {
        server = smcserver();
        BufferedReader in = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String line;
        while ((line = in.readLine()) != null && !line.equals("0"))
            assertTrue(!line.equals("1"), line);
    }

    static Process smcserver(String... args) throws Exception {
        // The command is the script, -p and the port, then the caller's arguments, as in
        // smcserver("stop"); smcserver() with no arguments starts the server.
        String[] cmd = new String[args.length + 3];
        cmd[0] = "home/bin/smcserver";
        cmd[1] = "-p";
        cmd[2] = Integer.toString(port);
        System.arraycopy(args, 0, cmd, 3, args.length);
        ProcessBuilder pb = new ProcessBuilder(cmd);
        pb.environment().put("SMC_RTHOME", rt.getPath());
        return pb.start();
    }

    static void stop() throws Exception {
        // Waits for the stop command to finish, then requires that the start script's process has
        // ended within 30 s.
        smcserver("stop").waitFor(60, TimeUnit.SECONDS);
        assertTrue(server.waitFor(30, TimeUnit.SECONDS));
    }

    @AfterAll
    static void stopServer() throws Exception {
        // Logged out first, while the server still runs.
        client.logout();
        stop();
    }

    @Test
    void launchRunsACommandTheCallersProfilesAllow() throws Exception {
        VLaunchService launch = (VLaunchService) client.getServiceByName(ServiceList.LAUNCH);
        // The output files sit under rt so the test can see whether each command ran.
        File out = new File(rt, "launched/done");
        out.getParentFile().mkdirs();
        // Writable by all, so the launched command can create its file there.
        out.getParentFile().setWritable(true, false);
        launch.launch(new LaunchInfo("/usr/bin/touch", LaunchInfo.APP_TYPE_CLI,
                new String[] {out.getPath()}, null));
        File xout = new File(rt, "launched/xdone");
        // an X application runs directly, with its parameters
        launch.launch(new LaunchInfo("/usr/bin/touch", LaunchInfo.APP_TYPE_XAPP,
                new String[] {xout.getPath()}, null));
        // Waits up to 10 s, 100 rounds of 100 ms, stopping as soon as both files exist.
        for (int i = 0; i < 100 && !(out.exists() && xout.exists()); i++)
            Thread.sleep(100);
        assertTrue(out.exists());
        assertTrue(xout.exists());
        // an HTML application opens in the browser (stood in for below the host root), which fetches it
        BlockingQueue<String> fetched = new ArrayBlockingQueue<>(1);
        // A local web server on a free port records the path of each request; the queue holds one
        // path.
        HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/", x -> {
            fetched.add(x.getRequestURI().getPath());
            x.sendResponseHeaders(200, -1);
            x.close();
        });
        web.start();
        // The HTML application is only a URL; success means that a request for /info/ reached the
        // local web server.
        launch.launch(new LaunchInfo("http://127.0.0.1:" + web.getAddress().getPort() + "/info/",
                LaunchInfo.APP_TYPE_HTML, null, null));
        // poll returns null after 20 s without a request, which fails the comparison.
        assertEquals("/info/", fetched.poll(20, TimeUnit.SECONDS));
        web.stop(0);
        // A command missing from exec_attr is refused with AuthorizationException and this
        // message.
        AuthorizationException e = assertThrows(AuthorizationException.class,
                () -> launch.launch(new LaunchInfo("/bin/ls", LaunchInfo.APP_TYPE_CLI, null, null)));
        assertEquals("User admin does not have permission to execute /bin/ls", e.getMessage());
    }

    @Test
    void cimClientProviderGivesAClientOfTheServersHost() throws Exception {
        // The name space has an empty host, which the provider fills in with the server's host.
        Object[] params = {new CIMNameSpace("", "root\\cimv2"), Integer.valueOf(1)};
        CIMClient cc = (CIMClient) client.getExternalClient(ExternalClientList.CIMWBEM, params);
        // The name space object in the caller's own array is changed, so after the call its host
        // is 127.0.0.1.
        assertEquals("127.0.0.1", ((CIMNameSpace) params[0]).getHost());
        CIMInstance user = (CIMInstance) cc.enumInstances(new CIMObjectPath("Solaris_UserAccount"), false, false)
                .nextElement();
        // The first account enumerated from the stub root is admin.
        assertEquals("admin", user.getProperty("Name").getValue().getValue());
        // a second request for that name space shares the client
        assertSame(cc, client.getExternalClient(ExternalClientList.CIMWBEM,
                new Object[] {new CIMNameSpace("127.0.0.1", "root\\cimv2"), Integer.valueOf(1)}));
    }

    @Test
    void javaxCimClientProviderGivesAClientOfTheServersHost() throws Exception {
        // The javax name space goes with a null second parameter, where the CIMWBEM call passes 1.
        javax.wbem.client.CIMClient cc = (javax.wbem.client.CIMClient) client.getExternalClient(
                ExternalClientList.JAVAXWBEM,
                new Object[] {new javax.wbem.cim.CIMNameSpace("", "root\\cimv2"), null});
        CIMInstance user = (CIMInstance) cc.enumInstances(new CIMObjectPath("Solaris_UserAccount"), false, false)
                .nextElement();
        assertEquals("admin", user.getProperty("Name").getValue().getValue());
    }

    @Test
    void javaxCimClientProviderSharesAClientOnlyWithItsUser() throws Exception {
        Object[] params = {new javax.wbem.cim.CIMNameSpace("127.0.0.1", "root\\cimv2"), null};
        // A client of its own, so logging it out and in again leaves the shared client alone.
        ViperClient c = new ViperClient(new UserInfo("127.0.0.1", port, "admin", "secret", null, null));
        Object admins = c.getExternalClient(ExternalClientList.JAVAXWBEM, params);
        // The same user with the same parameters gets the same CIM client object back.
        assertSame(admins, c.getExternalClient(ExternalClientList.JAVAXWBEM, params));
        // the same client logged in again as another user gets a CIM client of its own
        c.logout();
        c.login(new UserInfo("127.0.0.1", port, "bob", "secret", null, null));
        assertNotSame(admins, c.getExternalClient(ExternalClientList.JAVAXWBEM, params));
        c.logout();
        // a wrong password is refused, not given the client of the right one
        JAVAXCIMClientProvider provider = new JAVAXCIMClientProvider();
        // The right password goes first, so a client for admin exists before the wrong password is
        // tried.
        provider.getExternalClient(ExternalClientList.JAVAXWBEM, "127.0.0.1", "admin", "secret", null, null, params);
        assertThrows(javax.wbem.client.CIMSecurityException.class, () -> provider.getExternalClient(
                ExternalClientList.JAVAXWBEM, "127.0.0.1", "admin", "wrong", null, null, params));
        // the same for the CIMWBEM provider
        Object[] cim = {new CIMNameSpace("127.0.0.1", "root\\cimv2"), 1};
        CIMClientProvider cimProvider = new CIMClientProvider();
        Object adminsCim = cimProvider.getExternalClient(ExternalClientList.CIMWBEM, "127.0.0.1", "admin", "secret", null, null, cim);
        assertSame(adminsCim, cimProvider.getExternalClient(ExternalClientList.CIMWBEM, "127.0.0.1", "admin", "secret", null, null, cim));
        // Same host and name space, but user bob gets a different client.
        assertNotSame(adminsCim, cimProvider.getExternalClient(ExternalClientList.CIMWBEM, "127.0.0.1", "bob", "secret", null, null, cim));
    }

    /** A reply of a class that the server never sends; counts its reads. */
    static class Reply implements Serializable {
        /**
         * Static so it counts reads of any Reply in this JVM, and the test can still read it after
         * the client has failed.
         */
        static int read;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            // Counts after the default read, so the count rises only when a Reply is actually
            // built from the stream.
            in.defaultReadObject();
            read++;
        }
    }

    @Test
    void viperClientReadsOnlyTheServersStub() throws Exception {
        // The bytes of one serialized Reply, which the local web server returns for every request.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new Reply());
        }
        HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Any path under /remoteregistry/ gets those bytes, with their length sent as the content
        // length.
        web.createContext("/remoteregistry/", x -> {
            x.sendResponseHeaders(200, bytes.size());
            x.getResponseBody().write(bytes.toByteArray());
            x.close();
        });
        web.start();
        try {
            // The client fetches from that path and fails with RemoteException; Reply.read staying
            // at 0 shows that the Reply was never deserialized.
            assertThrows(RemoteException.class, () -> new ViperClient("127.0.0.1", web.getAddress().getPort()));
            assertEquals(0, Reply.read);
        } finally {
            web.stop(0);
        }
    }

    @Test
    void configurationKeepsAToolboxTheServerOffers() throws Exception {
        VConfigurationService config = (VConfigurationService)
                client.getServiceByName(VConfigurationService.class.getName());
        // The default id for this application kind is this_computer.
        assertEquals("this_computer", config.getDefaultId("TC_APPLICATION_GUI"));
        // The toolbox directory is made first, and add writes lab.tbx into it.
        new File(rt, "toolboxes/lab").mkdirs();
        // The arguments are the toolbox XML, its id, and null.
        config.add("<?xml version=\"1.0\"?>\n<toolbox><name>Lab</name><description>Lab hosts</description>"
                + "</toolbox>\n", "lab", null);
        VConfigurationInfo info = config.list("lab", null);
        assertEquals("Lab", info.getName());
        assertEquals("lab", info.getId());
        // The URL is the server's HTTP path for the toolbox file under rt/toolboxes, on the
        // server's own port.
        assertEquals("http://127.0.0.1:" + port + "/toolboxes/lab/lab.tbx",
                config.getURL("lab", null).toString());
        // startServer created an empty toolboxes directory, so the toolbox added here is the only
        // entry.
        VConfigurationInfo[] all = config.list(null); // read back from the server's toolbox URLs
        assertEquals(1, all.length);
        assertEquals("Lab", all[0].getName());
        config.delete("lab", null);
        // delete also removes the file from the runtime home.
        assertFalse(new File(rt, "toolboxes/lab/lab.tbx").exists());
    }

    @Test
    void viperClientProviderLogsAnotherProgramIn() throws Exception {
        // Only "host:port" is given, and the new tool infrastructure logs in as the caller, admin.
        ToolInfrastructure ti = (ToolInfrastructure) client.getExternalClient(ExternalClientList.VIPER,
                new Object[] {"127.0.0.1:" + port});
        assertEquals("admin", ti.getIdentity().getName());
        assertTrue(ti.getServiceByName(ServiceList.PERSISTENCE) instanceof Persistence);
        // host, user and password, or those and a role with its password; nothing else
        assertThrows(VException.class, () -> client.getExternalClient(ExternalClientList.VIPER,
                new Object[] {"127.0.0.1:" + port, "admin"}));
    }

    @Test
    void persistenceKeepsTheCallersDataAcrossARestart() throws Exception {
        Persistence pds = (Persistence) client.getServiceByName(ServiceList.PERSISTENCE);
        // store returns null when the key is new.
        assertNull(pds.store("hello".getBytes(), "1.0", "greeting"));
        assertArrayEquals("hello".getBytes(), pds.restore("greeting"));
        assertEquals("1.0", pds.version("greeting"));
        VMessageService msg = (VMessageService) client.getServiceByName(ServiceList.MESSAGE);
        // "kept" is created with the flag true, "once" with the one-argument form.
        assertTrue(msg.createChannel("kept", true) != null);
        assertTrue(msg.createChannel("once") != null);
        // Stopping writes the stored data to properties/PDS.ser under the runtime home.
        stop();
        assertTrue(new File(rt, "properties/PDS.ser").length() > 0);
        start();
        // The old client's session ended with the server, so a new login replaces the shared
        // client.
        client = new ViperClient(new UserInfo("127.0.0.1", port, "admin", "secret", null, null));
        pds = (Persistence) client.getServiceByName(ServiceList.PERSISTENCE);
        assertArrayEquals("hello".getBytes(), pds.restore("greeting"));
        // only a static channel is made again
        String[] channels = ((VMessageService) client.getServiceByName(ServiceList.MESSAGE)).listChannels();
        assertTrue(Arrays.asList(channels).contains("kept"));
        assertFalse(Arrays.asList(channels).contains("once"));
        // each caller has keys of its own
        ViperClient bob = new ViperClient(new UserInfo("127.0.0.1", port, "bob", "secret", null, null));
        Persistence bobs = (Persistence) bob.getServiceByName(ServiceList.PERSISTENCE);
        // Keys are kept per user, so bob cannot restore admin's "greeting".
        assertThrows(PersistenceException.class, () -> bobs.restore("greeting"));
        bob.logout();
    }

    @Test
    void messageIsPushedToASubscriberAndPulledFromTheChannel() throws Exception {
        Message msg = (Message) client.getServiceByName(ServiceList.MESSAGE);
        // The service object implements both the Message interface and VMessageService.
        VMessageService service = (VMessageService) msg;
        // a tool that starts pulling and subscribes only after the puller's first round (10 s)
        MessagePullAgent pull = msg.getMessagePullAgent();
        pull.init(new ToolInfrastructureImpl(client));
        // The time the pull agent started; the sleep below is measured from it.
        long pullStart = System.currentTimeMillis();
        // One second back, so the pull below includes the message sent just after this point.
        Date since = new Date(System.currentTimeMillis() - 1000);
        MessagePushAgent push = msg.getMessagePushAgent();
        push.init(new ToolInfrastructureImpl(client));
        assertTrue(push.createChannel("alerts") != null);
        BlockingQueue<VMessage> got = new ArrayBlockingQueue<>(5);
        assertTrue(push.subscribe("alerts", got::add));
        assertTrue(service.sendMessage("alerts", new VMessage("admin", "alerts", new Date(), "disk full")));
        assertEquals("disk full", got.poll(20, TimeUnit.SECONDS).getMessage());
        // The result maps each channel name to a Vector of its messages since the given date.
        Hashtable pulled = service.pullMessage(new String[] {"alerts"}, since);
        assertEquals("disk full", ((VMessage) ((Vector) pulled.get("alerts")).get(0)).getMessage());
        // a second client on the channel the first created; once it unsubscribes it gets no more
        ViperClient bob = new ViperClient(new UserInfo("127.0.0.1", port, "bob", "secret", null, null));
        // bob's agent subscribes to "alerts", the channel that admin's agent created.
        MessagePushAgent bobs = ((Message) bob.getServiceByName(ServiceList.MESSAGE)).getMessagePushAgent();
        bobs.init(new ToolInfrastructureImpl(bob));
        BlockingQueue<VMessage> bobGot = new ArrayBlockingQueue<>(5);
        MessageListener bobListener = bobGot::add;
        assertTrue(bobs.subscribe("alerts", bobListener));
        // a subscriber that fails (as one whose program has ended) keeps no later one from its message
        assertTrue(bobs.subscribe("alerts", m -> { throw new IllegalStateException("ended"); }));
        BlockingQueue<VMessage> later = new ArrayBlockingQueue<>(5);
        assertTrue(bobs.subscribe("alerts", later::add));
        // This time the message is sent through admin's push agent, not straight to the service.
        push.sendMessage("alerts", new VMessage("admin", "alerts", new Date(), "disk fuller"));
        assertEquals("disk fuller", bobGot.poll(20, TimeUnit.SECONDS).getMessage());
        assertEquals("disk fuller", later.poll(20, TimeUnit.SECONDS).getMessage());
        // Unsubscribe needs the same listener object that subscribed, which is why it is kept in
        // bobListener.
        assertTrue(bobs.unsubscribe("alerts", bobListener));
        // Sleeps until 11 s after pullStart, one second past the puller's first round; Math.max
        // keeps the wait at zero once that time has passed.
        Thread.sleep(Math.max(0, pullStart + 11000 - System.currentTimeMillis()));
        BlockingQueue<VMessage> pulledOnce = new ArrayBlockingQueue<>(5);
        assertTrue(push.createChannel("tasks") != null);
        assertTrue(pull.subscribe("tasks", pulledOnce::add));
        push.sendMessage("tasks", new VMessage("admin", "tasks", new Date(), "backup"));
        push.sendMessage("alerts", new VMessage("admin", "alerts", new Date(), "disk ok"));
        // later still receives messages after bob's failing listener has thrown and bobListener
        // has left.
        assertEquals("disk ok", later.poll(20, TimeUnit.SECONDS).getMessage());
        assertEquals("backup", pulledOnce.poll(20, TimeUnit.SECONDS).getMessage());
        // After one more second, the puller must have delivered "backup" only once and bob's
        // removed listener nothing.
        Thread.sleep(1000);
        assertTrue(pulledOnce.isEmpty());
        assertTrue(bobGot.isEmpty());
        bob.logout();
    }
}
