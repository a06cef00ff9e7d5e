package com.sun.management.viperimpl.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.management.viper.VIdentity;
import com.sun.management.viper.VPermission;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.Authorization;
import com.sun.management.viper.services.AuthorizationException;
import com.sun.management.viper.services.Log;
import com.sun.management.viper.services.ServiceList;
import com.sun.management.viperimpl.Viper;
import com.sun.management.viperimpl.server.repository.SmcReg;
import com.sun.management.viperimpl.server.tsol.RMITsolSocketFactory;
import com.sun.management.viperimpl.services.authentication.AuthenticationPrincipal;
import com.sun.management.viperimpl.services.authentication.client.AuthenticationClient;
import com.sun.management.viperimpl.services.authentication.client.ClientSecurityContext;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.UnicastRemoteObject;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

class ViperImplTest {

    @Test
    void repositoryLoadsCoreServicesAndTheirAgentsReachTheContainers() throws Exception {
        File rt = Files.createTempDirectory("rthome").toFile();
        File root = Files.createTempDirectory("root").toFile();
        System.setProperty("viper.rthome", rt.getPath());
        System.setProperty("stubs.root", root.getPath());
        new File(root, "etc/security").mkdirs();
        new File(root, "var/adm").mkdirs();
        // Alice's only profile grants solaris.smc.test.*, so solaris.smc.test.read passes and
        // solaris.admin.read must throw.
        Files.writeString(new File(root, "etc/user_attr").toPath(), "alice::::profiles=Test Admin\n");
        Files.writeString(new File(root, "etc/security/prof_attr").toPath(),
                "Test Admin:::tests:auths=solaris.smc.test.*\n");
        // Both components are registered before ViperImpl is built, so its repository can load
        // them.
        assertEquals(0, SmcReg.run(new String[] {"add", "home/prereg/core/log.desc"}));
        assertEquals(0, SmcReg.run(new String[] {"add", "home/prereg/core/authorization.desc"}));

        ViperImpl viper = new ViperImpl(null);
        try {
            Log log = viper.getLogService();
            assertTrue(log.getClass().getName().endsWith("SysLog_Agent"), log.getClass().getName());
            // The single argument 4242 fills the message's port, giving the sentence checked
            // below.
            log.writeLog("LMS_ServerName", "system", 0, "LMS_ServerStartup", "LMD_ServerStartup",
                    new String[] {"4242"}, ViperServer.SERVER_RESOURCE, null);
            assertTrue(Files.readString(new File(root, "var/adm/messages").toPath())
                    .contains("SMC server starts up on port 4242."));

            Authorization auth = (Authorization) viper.getServiceByName(ServiceList.AUTHORIZATION);
            assertTrue(auth.getClass().getName().endsWith("AuthorizeService_Agent"));
            auth.checkPermission(new VIdentity("alice"), new VPermission("solaris.smc.test.read"));
            assertThrows(AuthorizationException.class, () ->
                    auth.checkPermission(new VIdentity("alice"), new VPermission("solaris.admin.read")));
        } finally {
            viper.onExit();
            // Forced unexport drops the object even if calls are pending, freeing the RMI runtime
            // for later cases.
            UnicastRemoteObject.unexportObject(viper, true);
        }
    }

    /**
     * A role login over a connection from 127.0.0.2 (no trusted host; untrusted roles allowed, as
     * with smcserver -u) whose request comes after another client connected from this host: the
     * request is judged by its own connection.
     */
    @Test
    void roleLoginIsJudgedByItsOwnConnectionAfterAnotherClientConnects() throws Exception {
        File rt = Files.createTempDirectory("rthome").toFile();
        File root = Files.createTempDirectory("root").toFile();
        System.setProperty("viper.rthome", rt.getPath());
        System.setProperty("stubs.root", root.getPath());
        System.setProperty("tsol.untrustedroles", "true");
        new File(root, "etc").mkdirs();
        new File(root, "var/adm").mkdirs();
        Files.writeString(new File(root, "etc/passwd").toPath(),
                "bob:x:102:10:Bob:/export/home/bob:/bin/sh\nnetadm:x:103:14:Role:/:/bin/pfsh\n");
        // crypt(3) of "secret" with salt "ab"
        Files.writeString(new File(root, "etc/shadow").toPath(), "bob:abNANd1rDfiNc:::::::\nnetadm:abNANd1rDfiNc:::::::\n");
        // Bob is a normal user allowed to assume netadm, which is typed as a role.
        Files.writeString(new File(root, "etc/user_attr").toPath(),
                "bob::::type=normal;roles=netadm\nnetadm::::type=role\n");
        assertEquals(0, SmcReg.run(new String[] {"add", "home/prereg/core/log.desc"}));
        assertEquals(0, SmcReg.run(new String[] {"add", "home/prereg/core/authorization.desc"}));
        int port;
        // Binding port 0 yields a free port number that ViperImpl then listens on once this socket
        // is closed.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        RMIClientSocketFactory from2 = (host, p) -> {
            Socket s = new Socket();
            s.bind(new InetSocketAddress("127.0.0.2", 0));
            s.connect(new InetSocketAddress("127.0.0.1", p));
            return s;
        };
        ViperImpl viper = new ViperImpl(port, from2, new RMITsolSocketFactory(), null);
        // The stub carries from2, so every call through it, including authRequest, uses a
        // connection from 127.0.0.2.
        Viper stub = (Viper) RemoteObject.toStub(viper);
        try {
            stub.getViperImplVersion(); // the first client's connection
            // the other client connects: RMI's header, then the server's acknowledgement
            Socket other = new Socket("127.0.0.1", port);
            other.getOutputStream().write(new byte[] {'J', 'R', 'M', 'I', 0, 2, 0x4b});
            assertEquals(0x4e, other.getInputStream().read());
            AuthenticationClient.init(null);
            ClientSecurityContext ctx = AuthenticationClient.getSecurityContext();
            // Bob asks to act as netadm; the password matches both shadow entries.
            ctx.setAuthPrincipal(new AuthenticationPrincipal(0, "bob", "netadm"));
            ctx.setUserPassword("secret");
            // Each mechanism and token goes to the server's authRequest. An
            // AuthenticationException passes through unchanged, and any other failure, such as a
            // remote error, is wrapped so authenticate sees one exception type.
            AuthenticationClient.authenticate((mech, tok) -> {
                try {
                    return stub.authRequest(mech, tok);
                } catch (AuthenticationException e) {
                    throw e;
                } catch (Exception e) {
                    throw new AuthenticationException("remote", e);
                }
            }, ctx);
            assertEquals(4, ctx.getAuthState());
            other.close();
        } finally {
            // Cleared so the setting does not carry into other cases in the same JVM.
            System.clearProperty("tsol.untrustedroles");
            viper.onExit();
            UnicastRemoteObject.unexportObject(viper, true);
        }
    }

    /** RMI's method hash: SHA-1 of the method's name and descriptor, first 8 bytes little-endian. */
    static long rmiHash(Method m) throws Exception {
        // For a method foo taking an int and returning a String, this builds
        // foo(I)Ljava/lang/String;.
        StringBuilder d = new StringBuilder(m.getName()).append('(');
        for (Class<?> c : m.getParameterTypes())
            d.append(c.descriptorString());
        d.append(')').append(m.getReturnType().descriptorString());
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // writeUTF adds a two-byte length and uses modified UTF-8; the hash is taken over those
        // bytes.
        new DataOutputStream(b).writeUTF(d.toString());
        byte[] h = MessageDigest.getInstance("SHA-1").digest(b.toByteArray());
        long hash = 0;
        for (int i = 0; i < 8; i++)
            hash += (long) (h[i] & 0xff) << (i * 8);
        return hash;
    }

    @Test
    void viperMethodsHashToTheStubsConstants() throws Exception {
        // Keyed by method name, so each name keeps the hash of its last call.
        Map<String, Long> sent = new HashMap<>();
        RemoteRef ref = (RemoteRef) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RemoteRef.class}, (p, m, a) -> {
                    // Only the four-argument invoke carries a method hash, as its last argument.
                    // Returning null is enough because the call's result is not checked.
                    if (m.getName().equals("invoke") && a.length == 4)
                        sent.put(((Method) a[1]).getName(), (Long) a[3]);
                    return null;
                });
        ViperImpl_Stub stub = new ViperImpl_Stub(ref);
        for (Method m : com.sun.management.viperimpl.Viper.class.getMethods()) {
            Object[] args = new Object[m.getParameterCount()];
            for (int i = 0; i < args.length; i++)
                args[i] = m.getParameterTypes()[i] == int.class ? 0 : null;
            try {
                m.invoke(stub, args);
            } catch (Exception ignore) {
            }
            assertEquals(rmiHash(m), sent.get(m.getName()), m.getName());
        }
        // Eighteen distinct method names must have reached the reference.
        assertEquals(18, sent.size());
    }
}
