/*
 * Runs the command-line tools end to end as child processes. Before each test, server() writes a
 * minimal passwd, shadow, group and user_attr under a temporary runtime home, picks a free port,
 * starts home/bin/smcserver on it and reads its output until a line "0". Each test then runs
 * home/bin/smc in terminal mode with -T naming one tool class, with SMC_RTHOME and STUBS_ROOT
 * pointing into the temporary directory. It checks the exit status, the captured output kept in
 * out, and the files the tool wrote under the stubs root. After each test the server is told to
 * stop, then destroyed.
 */
package com.sun.admin.usermgr.cli;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.tools.ToolProvider;

import org.apache.commons.codec.digest.UnixCrypt;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The user manager's tools, and the host manager's network tool, as their users run them: the server
 * (home/bin/smcserver, which registers the tools and the host manager's and label services) and the terminal console's single-tool start (home/bin/smc -t -T).
 */
class UserMgrTerminalTest {

    /**
     * Serves as SMC_RTHOME for every child process; its "root" subdirectory is the STUBS_ROOT that
     * holds the host's etc files.
     */
    @TempDir
    Path rt;

    /**
     * Chosen in server() and reused by tool(), the terminal runs built by hand and stop(), so all
     * of them reach the same server.
     */
    int port;
    Process server;
    /**
     * Output of the last finished run, overwritten by each one; the assertions also pass it as
     * their failure message.
     */
    String out;

    /**
     * Merging stderr into stdout lets one readAllBytes collect everything the process printed, in
     * a single stream.
     */
    Process start(String... cmd) throws Exception {
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        pb.environment().put("SMC_RTHOME", rt.toString());
        pb.environment().put("STUBS_ROOT", rt.resolve("root").toString());
        return pb.start();
    }

    int run(String... cmd) throws Exception {
        Process p = start(cmd);
        // Reads to end of stream before waiting, so a child that prints a lot never stalls on a
        // full pipe while the test waits for it.
        out = new String(p.getInputStream().readAllBytes());
        // waitFor returns false on timeout; asserting it keeps exitValue from being called on a
        // process that is still running.
        assertTrue(p.waitFor(120, TimeUnit.SECONDS));
        return p.exitValue();
    }

    int group(String... args) throws Exception {
        return tool("com.sun.admin.usermgr.cli.group.UserMgrGroupCli", args);
    }

    /** home/bin/smc -t ... -T tool -- args */
    int tool(String tool, String... args) throws Exception {
        // Fixed prefix: terminal mode, the server at localhost:port, root with the password whose
        // hash server() writes to shadow, file scope on localhost, then -T and "--" before the
        // tool's own arguments.
        String[] cmd = {"home/bin/smc", "-t", "-H", "localhost:" + port, "-u", "root", "-p",
                        "secret", "-D", "file:/localhost/localhost", "-T", tool, "--"};
        // Joins prefix and arguments; for example group("-K", "V") gives the 13 prefix entries
        // followed by 2 more, 15 in all.
        String[] all = new String[cmd.length + args.length];
        System.arraycopy(cmd, 0, all, 0, cmd.length);
        System.arraycopy(args, 0, all, cmd.length, args.length);
        return run(all);
    }

    @BeforeEach
    void server() throws Exception {
        Path etc = rt.resolve("root/etc");
        Files.createDirectories(etc.resolve("security"));
        // Only root exists at first, so any other account a test finds later was added by the
        // tool.
        Files.writeString(etc.resolve("passwd"), "root:x:0:0:Super-User:/root:/bin/sh\n");
        // The hash of "secret" matches the -p value every smc run passes.
        Files.writeString(etc.resolve("shadow"), "root:" + UnixCrypt.crypt("secret", "ab")
                          + ":19000::::::\n");
        Files.writeString(etc.resolve("group"), "root::0:\nother::1:\nstaff::10:\n");
        Files.writeString(etc.resolve("user_attr"), "root::::type=normal;auths=solaris.*\n");
        // Port 0 lets the operating system pick a free port; the socket is closed again so the
        // server can bind it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        server = start("home/bin/smcserver", "-p", Integer.toString(port));
        BufferedReader in = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String line;
        // Waits for the server's ready line "0"; a "1" fails setup, and end of stream also ends
        // the loop.
        while ((line = in.readLine()) != null && !line.equals("0")) {
            assertNotEquals("1", line);
        }
    }

    @AfterEach
    void stop() throws Exception {
        // Asks the running server to stop through the same script, then waits up to 20 seconds
        // before destroying the process anyway.
        run("home/bin/smcserver", "-p", Integer.toString(port), "stop");
        server.waitFor(20, TimeUnit.SECONDS);
        server.destroy();
    }

    @Test
    void groupToolFromTheTerminalConsole() throws Exception {
        // Adds group devs with GID 2000 and two -m members; the group file must then hold them
        // comma-joined.
        assertEquals(0, group("-K", "A", "-n", "devs", "-g", "2000", "-m", "alice", "-m", "bob"),
                     out);
        assertTrue(Files.readAllLines(rt.resolve("root/etc/group")).contains("devs::2000:alice,bob"));
        // without -D the tool gets the file scope of the server's host
        assertEquals(0, run("home/bin/smc", "-t", "-H", "localhost:" + port, "-u", "root", "-p",
                            "secret", "-T", "com.sun.admin.usermgr.cli.group.UserMgrGroupCli", "--",
                            "-K", "V"), out);
        // The view lists the group written just before, with spaced separators.
        assertTrue(out.contains("devs : 2000 : alice, bob"), out);
        // A non-numeric GID makes the tool exit with status 1.
        assertEquals(1, group("-K", "A", "-n", "ops", "-g", "x"), out);
        // -h exits 0 and prints a usage text naming the group_name field.
        assertEquals(0, group("-K", "A", "-h"), out);
        assertTrue(out.contains("group_name"), out);
    }

    @Test
    void userRoleAndMailToolsFromTheTerminalConsole() throws Exception {
        String p = "com.sun.admin.usermgr.cli.";
        assertEquals(0, tool(p + "user.UserMgrCli", "-K", "A", "-n", "jdoe", "-u", "1001", "-g",
                             "staff", "-c", "John Doe", "-p", "pw12345"), out);
        // GID 10 comes from the name staff given with -g; the home directory /export/home/jdoe is
        // not passed on the command line.
        assertTrue(Files.readAllLines(rt.resolve("root/etc/passwd"))
                   .contains("jdoe:x:1001:10:John Doe:/export/home/jdoe:/bin/sh"));
        assertEquals(0, tool(p + "role.UserMgrRoleCli", "-K", "A", "-n", "useradm", "-u", "1010"),
                     out);
        // A role is stored as a user_attr entry of type role.
        assertTrue(Files.readString(rt.resolve("root/etc/user_attr")).contains("type=role"));
        assertEquals(0, tool(p + "mail.UserMgrMailCli", "-K", "A", "-n", "staff-list", "-a",
                             "alice", "-a", "bob@example.com"), out);
        // The aliases file did not exist before this run; the mail tool creates it.
        assertTrue(Files.readAllLines(rt.resolve("root/etc/mail/aliases"))
                   .contains("staff-list: alice, bob@example.com"));
    }

    @Test
    void execToolFromTheTerminalConsole() throws Exception {
        // The profile must exist before an exec entry can name it.
        Files.writeString(rt.resolve("root/etc/security/prof_attr"),
                          "Printer Management:::Manage printers:help=RtPrntAdmin.html\n");
        assertEquals(0, tool("com.sun.admin.usermgr.cli.execs.UserMgrExecCli", "-K", "A", "-n",
                             "Printer Management", "-t", "cmd", "-c", "/usr/sbin/lpadmin", "-u",
                             "0"), out);
        // -t cmd and -u 0 turn into the cmd type and the euid=0 attribute of the exec line.
        assertTrue(Files.readAllLines(rt.resolve("root/etc/security/exec_attr"))
                   .contains("Printer Management:suser:cmd:::/usr/sbin/lpadmin:euid=0"), out);
    }

    @Test
    void hostManagerNetworkToolFromTheTerminalConsole() throws Exception {
        // The host tool reads networks and netmasks, so both are created first, netmasks empty.
        Path inet = Files.createDirectories(rt.resolve("root/etc/inet"));
        Files.writeString(inet.resolve("networks"), "loopback\t127\n");
        Files.writeString(inet.resolve("netmasks"), "");
        assertEquals(0, tool("com.sun.admin.hostmgr.cli.network.HostMgrNetworkCli", "-K", "A",
                             "-n", "labnet", "-i", "10.1.0.0", "-m", "255.255.0.0", "-a", "lab"),
                     out);
        // (?s) lets .* span lines; the new entry may sit anywhere, its fields separated by any
        // whitespace.
        assertTrue(Files.readString(inet.resolve("networks")).matches("(?s).*labnet\\s+10\\.1\\.0\\.0\\s+lab.*"),
                   out);
    }

    /**
     * A tool whose jar only the server has (smcreg add with jar=) comes to the terminal console from
     * the server's code base, and its read of a file of the console's host waits on the console's
     * question: yes reads, no refuses, --trust does not ask.
     */
    @Test
    void toolCodeFromTheServerAsksBeforeItReadsAFile() throws Exception {
        // The tool prints its code source location, then the contents of each file named in its
        // arguments; any failure is printed and gives status 2.
        Path src = Files.createDirectories(rt.resolve("tool/com/example")).resolve("FileTool.java");
        Files.writeString(src, "package com.example; import com.sun.management.viper.*;"
            + " import com.sun.management.viper.console.*; import java.io.*; import java.nio.file.*;"
            + " public class FileTool implements Tool {"
            + " public int runCommandLine(String[] a, InputStream i, PrintStream o, PrintStream e) {"
            + " o.println(getClass().getProtectionDomain().getCodeSource().getLocation());"
            + " try { for (String f : a) o.println(Files.readString(Paths.get(f))); return 0; }"
            + " catch (Exception x) { o.println(x); return 2; } }"
            + " public void addConsoleActionListener(VConsoleActionListener l) {} public void destroy() {}"
            + " public VScopeNode getScopeNode() { return null; } public void init(ToolInfrastructure t) {}"
            + " public void setProperties(VConsoleProperties p) {} public void setToolContext(ToolContext c) {}"
            + " public void start() {} public void stop() {} }");
        // Compiled against the test class path, which holds the Tool interfaces; a result of 0
        // means compilation succeeded.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp",
                System.getProperty("java.class.path"), "-d", rt.resolve("tool").toString(), src.toString()));
        String jar = rt.resolve("filetool.jar").toString();
        // The jar holds only FileTool.class, so the class is found only through the jar= entry the
        // server registers.
        assertEquals(0, java.util.spi.ToolProvider.findFirst("jar").get().run(System.out, System.err,
                "cf", jar, "-C", rt.resolve("tool").toString(), "com/example/FileTool.class"));
        // The descriptor asks for file scope and a non-GUI application context and points at the
        // jar.
        Files.writeString(rt.resolve("filetool.desc"), "[com.example.FileTool]\nsmcreg.version=1.0\n"
            + "type=tool\nscopes=file\ncontexts=TC_APPLICATION_NONGUI\njar=" + jar + "\n");
        assertEquals(0, run("home/bin/smcreg", "add", rt.resolve("filetool.desc").toString()), out);
        // A file of the console's host, whose text shows up in the output only when the read is
        // allowed.
        Path note = Files.writeString(rt.resolve("note.txt"), "a note of the console's host");
        // the answers (allow? trust the location?) and the exit status: allow, deny, --trust, and two
        // reads answered from one piped input
        String[][] runs = {{"y\nn\n", "0"}, {"n\nn\n", "2"}, {"", "0"}, {"y\nn\ny\nn\n", "0"}};
        // Each row gives the piped answers and the expected status; row 1 exits 2 because the
        // refused read reaches the tool's catch.
        for (int i = 0; i < runs.length; i++) {
            List<String> cmd = new ArrayList<>(List.of("home/bin/smc", "-t", "-H", "localhost:" + port,
                "-u", "root", "-p", "secret", "-D", "file:/localhost/localhost", "-T",
                "com.example.FileTool", "--", note.toString()));
            // Index 1 places --trust right after home/bin/smc, before the other options.
            if (i == 2)
                cmd.add(1, "--trust");
            // A second copy of the path makes the tool read twice, so both answer pairs of row 3
            // are used.
            if (i == 3)
                cmd.add(note.toString());
            Process p = start(cmd.toArray(new String[0]));
            // Closing stdin after the answers gives any further question end of input instead of a
            // wait for more.
            p.getOutputStream().write(runs[i][0].getBytes());
            p.getOutputStream().close();
            out = new String(p.getInputStream().readAllBytes());
            assertTrue(p.waitFor(120, TimeUnit.SECONDS));
            assertEquals(Integer.parseInt(runs[i][1]), p.exitValue(), out);
            // The printed code location is the server's code base URL, showing the class was
            // loaded from the server.
            assertTrue(out.contains("\nhttp://127.0.0.1:" + port + "/vipercodebase/\n"), out);
            // Only --trust skips the question.
            assertEquals(i != 2, out.contains("wishes to read from the file located at " + note), out);
            // Only the answer "n" keeps the file's text out of the output.
            assertEquals(i != 1, out.contains("a note of the console's host"), out);
        }
    }
}
