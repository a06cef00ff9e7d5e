/*
 * Runs the host, network and template command-line tools end to end against plain files in a
 * temporary directory, to which the stubs.root system property points the host manager service.
 * Before each test the etc files are seeded. A test then calls run, which captures the tool's
 * output and error text into out and err, and reads the files back to check what the tool wrote
 * and that refused commands left them as they were. The tests expect exit code 0 on success, 1 for
 * a bad or missing option, and 2 for a missing -K or the deletion of an absent host.
 */
package com.sun.admin.hostmgr.cli;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.admin.hostmgr.cli.host.HostMgrCli;
import com.sun.admin.hostmgr.cli.network.HostMgrNetworkCli;
import com.sun.admin.hostmgr.cli.template.HostMgrTmplCli;
import com.sun.admin.hostmgr.server.HostMgrImpl;
import com.sun.admin.tsol.server.TrustedSolarisService;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.Service;
import com.sun.management.viper.ServiceInfo;
import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolContext;
import com.sun.management.viper.ToolInfo;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VCaller;
import com.sun.management.viper.VException;
import com.sun.management.viper.VIdentity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The host manager's command-line tools, each started as the terminal console's single-tool
 * start does (new, setToolContext, init, start, runCommandLine), with the host manager service
 * on the directory tables of a temporary stubs.root, called by root.
 */
public class HostMgrCliToolsTest {

    /**
     * JUnit gives each test a fresh empty directory, so no table file carries over between tests.
     */
    @TempDir
    Path root;

    /**
     * Output and error text of the latest run, set even when the command throws.
     */
    String out;
    String err;

    /**
     * Creates parent directories first, since files such as etc/inet/networks sit in nested
     * folders.
     */
    void write(String file, String text) throws Exception {
        Path p = root.resolve(file);
        Files.createDirectories(p.getParent());
        Files.writeString(p, text);
    }

    /**
     * A file that does not exist reads as an empty list, so a test can check that a refused
     * command never created it.
     */
    List<String> lines(String file) throws Exception {
        Path p = root.resolve(file);
        return Files.exists(p) ? Files.readAllLines(p) : new ArrayList<String>();
    }

    /**
     * The console's part the tools use: the server's host manager service, called by root, and
     * the label service of this host, without trusted extensions.
     */
    static ToolInfrastructure infra() {
        // Only the identity and service lookups matter to the tools; the other methods return null
        // or do nothing.
        return new ToolInfrastructure() {
            public Process execConsole(int t, String c, String tc, String h, AdminMgmtScope s,
                                       Properties p, String l) {
                return null;
            }
            public Object getExternalClient(String type, Object[] params) {
                return null;
            }
            public VIdentity getIdentity() {
                return new VIdentity("root");
            }
            // Only the host manager and label services exist; any other name fails with
            // VException.
            public Service getServiceByName(String name) throws VException {
                if (!name.equals("com.sun.admin.hostmgr.server.HostMgrImpl")
                    && !name.equals("com.sun.admin.tsol.server.TrustedSolarisService")) {
                    throw new VException("no service " + name);
                }
                try {
                    if (name.equals("com.sun.admin.tsol.server.TrustedSolarisService")) {
                        return new TrustedSolarisService();
                    }
                    HostMgrImpl hm = new HostMgrImpl();
                    // Each call the service makes sees the caller root on localhost.
                    hm.setContext(() -> new VCaller("root", null, null, "localhost"));
                    return hm;
                } catch (Exception e) {
                    // A failed service construction is reported as a VException carrying the
                    // cause's message.
                    throw new VException(e.getMessage());
                }
            }
            public ServiceInfo getServiceInfo(String name) {
                return null;
            }
            public Tool getToolByName(String name) {
                return null;
            }
            public ToolInfo getToolInfo(String name) {
                return null;
            }
            public void releaseService(Service s) {
            }
            public void releaseTool(Tool t) {
            }
        };
    }

    /** Starts the tool on the file scope of this host and runs one command line. */
    int run(Tool tool, String... args) throws Exception {
        String host = InetAddress.getLocalHost().getHostName();
        final AdminMgmtScope scope = new AdminMgmtScope("file", host, host, host);
        // The tool context answers only the management scope and gives null for every other name.
        tool.setToolContext(name -> ToolContext.MGMTSCOPE.equals(name) ? scope : null);
        tool.init(infra());
        tool.start();
        // System.out and System.err are swapped before the call and handed to the tool, so text
        // written to either, directly or through the parameters, is captured.
        PrintStream o = System.out, e = System.err;
        ByteArrayOutputStream bo = new ByteArrayOutputStream(), be = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bo, true));
        System.setErr(new PrintStream(be, true));
        try {
            return tool.runCommandLine(args, System.in, System.out, System.err);
        } finally {
            System.setOut(o);
            System.setErr(e);
            out = bo.toString();
            err = be.toString();
        }
    }

    @BeforeEach
    void host() throws Exception {
        // Must be set before any tool starts, and it is cleared after each test so it does not
        // reach other test classes.
        System.setProperty("stubs.root", root.toString());
        write("etc/passwd", "root:x:0:0:Super-User:/root:/bin/sh\n");
        // root holds every solaris.* authorization and the All profile, matching the caller that
        // the stub service context reports.
        write("etc/user_attr", "root::::type=normal;auths=solaris.*;profiles=All\n");
        write("etc/hosts", "127.0.0.1\tlocalhost\n");
        write("etc/inet/networks", "loopback\t127\n");
        // An empty netmasks file, so the network add in a test is its first line.
        write("etc/inet/netmasks", "");
    }

    @AfterEach
    void clear() {
        System.clearProperty("stubs.root");
    }

    @Test
    void networkToolAddsListsModifiesAndDeletes() throws Exception {
        // -K A adds: network name, address, mask, alias and description; the name, address and
        // alias go to networks and the mask to netmasks.
        assertEquals(0, run(new HostMgrNetworkCli(), "-K", "A", "-n", "labnet", "-i", "10.1.0.0",
                            "-m", "255.255.0.0", "-a", "lab", "-d", "test lab"), err);
        assertTrue(lines("etc/inet/networks").toString().matches(".*labnet\\s+10\\.1\\.0\\.0\\s+lab.*"),
                   lines("etc/inet/networks").toString());
        assertTrue(lines("etc/inet/netmasks").toString().matches(".*10\\.1\\.0\\.0\\s+255\\.255\\.0\\.0.*"),
                   lines("etc/inet/netmasks").toString());
        assertEquals(0, run(new HostMgrNetworkCli(), "-K", "V"), err);
        assertTrue(out.contains("Network name: labnet  Address: 10.1"), out);
        // listed once, though "loopback 127" comes first in the file and 10.1.0.0 is in netmasks
        assertEquals(1, out.split("Address: 10\\.1\\.0\\.0").length - 1, out);
        // -K M changes the description of the network named by -n and -i.
        assertEquals(0, run(new HostMgrNetworkCli(), "-K", "M", "-n", "labnet", "-i", "10.1.0.0",
                            "-d", "new lab"),
                     err);
        assertTrue(lines("etc/inet/networks").toString().contains("new lab"));
        assertEquals(0, run(new HostMgrNetworkCli(), "-K", "X", "-n", "labnet"), err);
        assertFalse(lines("etc/inet/networks").toString().contains("labnet"));
    }

    @Test
    void networkToolOptionChecks() throws Exception {
        assertEquals(0, run(new HostMgrNetworkCli(), "-K", "A", "-h"));
        assertTrue(out.contains("ipaddress"), out);
        // The unknown option -z fails with exit 1 and leaves networks holding only the seeded
        // loopback line.
        assertEquals(1, run(new HostMgrNetworkCli(), "-K", "A", "-n", "labnet", "-i", "10.1.0.0",
                            "-z", "x"));
        assertFalse(err.isBlank());
        assertEquals(List.of("loopback\t127"), lines("etc/inet/networks"));
        // without -K nothing runs, and the tool says so
        assertEquals(2, run(new HostMgrNetworkCli(), "-n", "labnet", "-i", "10.1.0.0"));
        assertFalse(err.isBlank());
    }

    @Test
    void templateToolHelpAndOptionChecks() throws Exception {
        assertEquals(0, run(new HostMgrTmplCli(), "-K", "A", "-h"));
        assertTrue(out.contains("hosttype"), out);
        assertEquals(1, run(new HostMgrTmplCli(), "-K", "A", "-n", "t1", "-t", "sun_tsol",
                            "-l", "public", "-x", "doi=1"));
        assertFalse(err.isBlank());
        // The refused add never created tnrhtp, which lines reads as empty.
        assertTrue(lines("etc/security/tsol/tnrhtp").isEmpty());
        assertEquals(2, run(new HostMgrTmplCli(), "-n", "t1", "-t", "sun_tsol"));
        assertFalse(err.isBlank());
    }

    @Test
    void templateToolAddsATemplate() throws Exception {
        Path tntime = root.resolve("usr/lib/nis/nistntime");
        Files.createDirectories(tntime.getParent());
        // The relative path is resolved from the working directory; COPY_ATTRIBUTES keeps the
        // copied file's attributes.
        Files.copy(Path.of("stubs/root/usr/lib/nis/nistntime"), tntime,
                   StandardCopyOption.COPY_ATTRIBUTES);
        // One seeded template, so the new one is expected as the second line.
        write("etc/security/tsol/tnrhtp", "admin_low:host_type=unlabeled;doi=1;def_label=ADMIN_LOW;\n");
        assertEquals(0, run(new HostMgrTmplCli(), "-K", "A", "-n", "lab", "-t", "unlabeled",
                            "-x", "doi=1", "-x", "min_sl=ADMIN_LOW", "-x", "max_sl=ADMIN_HIGH",
                            "-l", "ADMIN_LOW", "-c", "ADMIN_HIGH", "-f", "none", "-i", "none"), err);
        assertTrue(lines("etc/security/tsol/tnrhtp").get(1).startsWith("lab:"),
                   lines("etc/security/tsol/tnrhtp").toString());
    }

    @Test
    void hostToolAddsListsModifiesAndDeletes() throws Exception {
        // -e gives the Ethernet address, which goes to ethers beside the host name.
        assertEquals(0, run(new HostMgrCli(), "-K", "A", "-n", "pluto", "-i", "10.1.2.3",
                            "-e", "8:0:20:1a:2b:3c", "-a", "pl", "-d", "lab box"), err);
        assertTrue(lines("etc/hosts").toString().matches(".*10\\.1\\.2\\.3\\s+pluto\\s+pl.*lab box.*"),
                   lines("etc/hosts").toString());
        assertTrue(lines("etc/inet/ethers").toString().matches(".*8:0:20:1a:2b:3c\\s+pluto.*"),
                   lines("etc/inet/ethers").toString());
        assertEquals(0, run(new HostMgrCli(), "-K", "V"), err);
        assertTrue(out.contains("Host name: pluto  IP address: 10.1.2.3"), out);
        // -N renames the host, and the rename is written to the hosts file.
        assertEquals(0, run(new HostMgrCli(), "-K", "M", "-n", "pluto", "-N", "charon"), err);
        assertTrue(lines("etc/hosts").toString().contains("charon"));
        assertEquals(0, run(new HostMgrCli(), "-K", "X", "-n", "charon"), err);
        assertFalse(lines("etc/hosts").toString().contains("charon"));
        // Deleting the host again, once it is gone, gives exit 2.
        assertEquals(2, run(new HostMgrCli(), "-K", "X", "-n", "charon"));
    }

    @Test
    void hostToolOptionChecks() throws Exception {
        // An add without -i fails, as does an address with only three parts and an Ethernet
        // address with a bad part.
        assertEquals(1, run(new HostMgrCli(), "-K", "A", "-n", "pluto"));
        assertEquals(1, run(new HostMgrCli(), "-K", "A", "-n", "pluto", "-i", "10.1.2"));
        assertFalse(err.isBlank());
        assertEquals(1, run(new HostMgrCli(), "-K", "A", "-n", "pluto", "-i", "10.1.2.3",
                            "-e", "zz:0"));
        assertEquals(0, run(new HostMgrCli(), "-K", "A", "-h"));
        assertTrue(out.contains("ipaddress"), out);
        // After every refused command and the help call, hosts still holds only the seeded line.
        assertEquals(List.of("127.0.0.1\tlocalhost"), lines("etc/hosts"));
    }
}
