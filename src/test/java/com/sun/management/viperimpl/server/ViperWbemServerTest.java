/*
 * Tests the WBEM variant of the server, which adds a CIM object manager, in two ways. In a child
 * JVM started with the script's settings, a console client writes through the WBEM log service and
 * reads the record back as a CIM log entry. In this JVM, startWBEM runs the object manager and log
 * records are read through its handle. Both tests point the stubs.root property at a temporary
 * root, and value() unwraps a property's value for the checks.
 */
package com.sun.management.viperimpl.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.management.viper.client.ExternalClientList;
import com.sun.management.viper.services.Log;
import com.sun.management.viperimpl.UserInfo;
import com.sun.management.viperimpl.client.ViperClient;
import com.sun.management.viperimpl.services.VCimomService;
import com.sun.management.viperimpl.services.authentication.client.AuthenticationClient;
import com.sun.management.viperimpl.services.wbemlog.WBEMLogService;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.client.CIMClient;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

/** The WBEM server: the management server with a CIM object manager, and its two services. */
class ViperWbemServerTest {

    /**
     * Resource bundle from which writeLog takes the texts for its summary and detail keys.
     */
    static final String RESOURCES = "com.sun.management.viperimpl.server.ViperServerResources";

    @Test
    void itsServicesAnswerAConsole() throws Exception {
        File rt = Files.createTempDirectory("rthome").toFile();
        File root = new File(rt, "root");
        new File(root, "etc/security").mkdirs();
        new File(root, "var/adm").mkdirs();
        Files.writeString(new File(root, "etc/passwd").toPath(),
                "admin:x:101:10:Site Admin:/export/home/admin:/bin/sh\n");
        // crypt(3) of "secret" with salt "ab"
        Files.writeString(new File(root, "etc/shadow").toPath(), "admin:abNANd1rDfiNc:::::::\n");
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // as home/bin/smcserver starts the server, with the WBEM server's class
        String cp = "target/classes:" + Files.readString(new File("target/classpath.txt").toPath()).trim();
        ProcessBuilder pb = new ProcessBuilder("java", "-cp", cp, "-Djava.security.manager=allow",
                "-Djava.library.path=target/native", "-Djava.rmi.server.hostname=127.0.0.1",
                "-Dviper.home=home", "-Dviper.rthome=" + rt, "-Dstubs.root=" + root,
                ViperWbemServer.class.getName(), "-p", Integer.toString(port));
        // stderr is merged into stdout so the loop below sees every line and the child cannot
        // block on an unread error stream.
        Process server = pb.redirectErrorStream(true).start();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(server.getInputStream()));
            String line;
            // Waits for the status line "0"; a "1" fails the test with that line as its message,
            // and end of stream also ends the wait.
            while ((line = in.readLine()) != null && !line.equals("0"))
                assertTrue(!line.equals("1"), line);
            AuthenticationClient.init(null);
            ViperClient client = new ViperClient(new UserInfo("127.0.0.1", port, "admin", "secret", null, null));
            Log log = (Log) client.getServiceByName(WBEMLogService.class.getName());
            // The single argument, the port, fills the detailed message, which reads back as "SMC
            // server starts up on port <port>.".
            log.writeLog("LMS_ServerName", "system", 300, "LMS_ServerStartup", "LMD_ServerStartup",
                    new String[] {Integer.toString(port)}, RESOURCES, null);
            // the record is a log entry that a console's CIM client (of this process) reads back
            System.setProperty("stubs.root", root.getPath());
            CIMClient cc = (CIMClient) client.getExternalClient(ExternalClientList.CIMWBEM,
                    new Object[] {new CIMNameSpace("", "root\\cimv2"), Integer.valueOf(1)});
            // Only the first element of the enumeration is read, and its detailed message must
            // carry this port.
            CIMInstance record = (CIMInstance) cc.enumInstances(new CIMObjectPath("Solaris_LogEntry"), false, false)
                    .nextElement();
            assertEquals("SMC server starts up on port " + port + ".", value(record, "DetailedMessage"));
            VCimomService cimom = (VCimomService) client.getServiceByName(VCimomService.class.getName());
            // Only checks that the call completes for admin from the loopback address.
            cimom.setCimSecurity("admin", null, "127.0.0.1", null);
            client.logout();
        } finally {
            // In finally so a failed assertion still ends the child; destroy does not wait, so
            // waitFor gives the child up to 20 s to exit.
            server.destroy();
            server.waitFor(20, TimeUnit.SECONDS);
        }
    }

    @Test
    void wbemLogRecordsSourceSummaryAndTheirLevels() throws Exception {
        // A fresh stub root for the records of this run.
        System.setProperty("stubs.root", Files.createTempDirectory("root").toString());
        ViperWbemServer.startWBEM(new String[0]);
        WBEMLogService log = new WBEMLogService();
        // Used directly, outside a server, with a null argument.
        log.init(null);
        // The first record uses source "security", level 300 and a last argument "raw"; the second
        // uses "application", level 100 and null. The checks below show how each record maps to
        // Category and Severity.
        log.writeLog("LMS_ServerName", "security", 300, "LMS_ServerStartup", "LMD_ServerStartup",
                new String[] {"898"}, RESOURCES, "raw");
        log.writeLog("LMS_ServerName", "application", 100, "LMS_ServerStartup", "LMD_ServerStartup",
                new String[] {"898"}, RESOURCES, null);
        // Records come back in the order written, so the first element is the security record.
        Enumeration e = ViperWbemServer.getCIMHandle().enumInstances(
                new CIMObjectPath("Solaris_LogEntry"), false, false);
        CIMInstance first = (CIMInstance) e.nextElement();
        assertEquals("SMC Server", value(first, "Source"));
        assertEquals("SMC server starts up.", value(first, "SummaryMessage"));
        assertEquals("SMC server starts up on port 898.", value(first, "DetailedMessage"));
        assertEquals(1, value(first, "Category"));
        assertEquals(1, value(first, "Severity"));
        CIMInstance second = (CIMInstance) e.nextElement();
        assertEquals(0, value(second, "Category"));
        assertEquals(0, value(second, "Severity"));
    }

    /**
     * Unwraps the property's CIMValue to its Java object; assertEquals(1, ...) then compares boxed
     * Integers, so Category and Severity must come back as Integer values.
     */
    static Object value(CIMInstance ci, String name) {
        return ci.getProperty(name).getValue().getValue();
    }
}
