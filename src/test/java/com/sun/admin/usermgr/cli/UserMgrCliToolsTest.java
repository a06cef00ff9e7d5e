/*
 * Runs the user manager's group, mail alias, execution-attribute, user and role command-line tools
 * against plain account files under a temporary directory named by the stubs.root property. Each
 * test checks the resulting files and the captured output. host writes fresh passwd, shadow,
 * group, user_attr and prof_attr files before every test. Each command line goes through run or
 * runAs on a new tool instance, and lines and entry read the results back. runAs logs in through
 * the CIM client provider as the given user and swaps System.out and System.err for buffers during
 * runCommandLine, leaving their text in out and err. The tests expect 0 on success and 1 or 2 for
 * the different failures.
 */
package com.sun.admin.usermgr.cli;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.admin.cis.common.AdminSecurityUtil;
import com.sun.admin.cis.common.CheckSyntax;
import com.sun.admin.tsol.server.TrustedSolarisServiceInterface;
import com.sun.admin.usermgr.cli.execs.UserMgrExecCli;
import com.sun.admin.usermgr.cli.group.UserMgrGroupCli;
import com.sun.admin.usermgr.cli.mail.UserMgrMailCli;
import com.sun.admin.usermgr.cli.role.UserMgrRoleCli;
import com.sun.admin.usermgr.cli.user.UserMgrCli;
import com.sun.admin.usermgr.client.users.MultiUserXferObj;
import com.sun.admin.usermgr.common.UserException;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.Service;
import com.sun.management.viper.ServiceInfo;
import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolContext;
import com.sun.management.viper.ToolInfo;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VException;
import com.sun.management.viper.VIdentity;
import com.sun.management.viperimpl.thirdparty.CIMClientProvider;
import com.sun.wbem.cimom.ObjectManager;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.apache.commons.codec.digest.UnixCrypt;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The user manager's command-line tools, each started as the terminal console's single-tool
 * start does (new, setToolContext, init, start, runCommandLine), on a managed host kept in a
 * temporary stubs.root and reached through the CIM client stand-in.
 */
public class UserMgrCliToolsTest {

    /**
     * New for each test; host writes the account files into it and stubs.root names it.
     */
    @TempDir
    Path root;

    /**
     * Text from the last runAs on standard output and standard error; each run replaces both.
     */
    String out;
    String err;

    void write(String file, String text) throws Exception {
        Path p = root.resolve(file);
        Files.createDirectories(p.getParent());
        Files.writeString(p, text);
    }

    /**
     * A file the tools have not created reads as an empty list, so checks on aliases, exec_attr or
     * auto_home also work before any write.
     */
    List<String> lines(String file) throws Exception {
        Path p = root.resolve(file);
        return Files.exists(p) ? Files.readAllLines(p) : new ArrayList<String>();
    }

    /**
     * The console's part the tools use: CIM clients from its provider for the logged-in root,
     * and the label service, which on a host without trusted extensions answers nothing.
     */
    static ToolInfrastructure infra(final String user, final String password) {
        return new ToolInfrastructure() {
            public Process execConsole(int t, String c, String tc, String h, AdminMgmtScope s,
                                       Properties p, String l) {
                return null;
            }
            public Object getExternalClient(String type, Object[] params) throws Exception {
                // Each external client comes from a new CIM client provider for localhost, built
                // with the user and password passed to runAs. The login, and so which operations
                // are allowed, follows those credentials.
                return new CIMClientProvider().getExternalClient(type, "localhost", user,
                                                                 password, null, null, params);
            }
            public VIdentity getIdentity() {
                return null;
            }
            public Service getServiceByName(String name) throws VException {
                // Only the label service name is answered; any other name fails with VException.
                if (!name.equals("com.sun.admin.tsol.server.TrustedSolarisService")) {
                    throw new VException("no service " + name);
                }
                // The proxy throws VException from every call made on it, so each label query
                // fails.
                return (Service) Proxy.newProxyInstance(
                    UserMgrCliToolsTest.class.getClassLoader(),
                    new Class[] {TrustedSolarisServiceInterface.class},
                    (proxy, m, a) -> {
                        throw new VException("no trusted extensions");
                    });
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
        // Always logs in as root, with the password that host hashed into shadow.
        return runAs("root", "secret", tool, args);
    }

    int runAs(String user, String password, Tool tool, String... args) throws Exception {
        // The tool context answers only the management-scope key; every other lookup gets null.
        final AdminMgmtScope scope = new AdminMgmtScope("file", "h", "localhost", "localhost");
        tool.setToolContext(name -> ToolContext.MGMTSCOPE.equals(name) ? scope : null);
        // A new infrastructure for each call. init and start must both precede runCommandLine.
        tool.init(infra(user, password));
        tool.start();
        // The streams in use are saved so finally can restore them even when runCommandLine
        // throws.
        PrintStream o = System.out, e = System.err;
        ByteArrayOutputStream bo = new ByteArrayOutputStream(), be = new ByteArrayOutputStream();
        // Autoflush is on, so all printed text is in the buffers when finally reads them.
        System.setOut(new PrintStream(bo, true));
        System.setErr(new PrintStream(be, true));
        try {
            // The tool is also handed the swapped streams, so output through either path lands in
            // the buffers.
            return tool.runCommandLine(args, System.in, System.out, System.err);
        } finally {
            System.setOut(o);
            System.setErr(e);
            // out and err are set even when an exception is thrown, so a failing assertion can
            // still show them.
            out = bo.toString();
            err = be.toString();
        }
    }

    @BeforeEach
    void host() throws Exception {
        // Each test starts from two users, three groups, one user_attr line giving root every
        // authorization, and two rights profiles. The other user has no user_attr line.
        System.setProperty("stubs.root", root.toString());
        write("etc/passwd", "root:x:0:0:Super-User:/root:/bin/sh\n"
              + "alice:x:101:10:Alice:/export/home/alice:/bin/sh\n");
        // The shadow hashes use fixed two-character salts, for the passwords that run and runAs
        // pass.
        write("etc/shadow", "root:" + UnixCrypt.crypt("secret", "ab") + ":19000::::::\n"
              + "alice:" + UnixCrypt.crypt("alice1", "cd") + ":19000::::::\n");
        write("etc/group", "root::0:\nother::1:\nstaff::10:\n");
        write("etc/user_attr", "root::::type=normal;auths=solaris.*;profiles=All\n");
        // The second profile is the right that the exec and role tests attach to.
        write("etc/security/prof_attr", "All:::Execute any command:help=RtAll.html\n"
              + "Printer Management:::Manage printers:help=RtPrntAdmin.html\n");
    }

    @AfterEach
    void clear() {
        // Cleared so nothing running after this class reads a temporary directory that is already
        // gone.
        System.clearProperty("stubs.root");
    }

    @Test
    void groupToolAddsListsModifiesAndDeletes() throws Exception {
        // An add with two members; the group line lists them in the given order, comma-separated,
        // with an empty password field.
        assertEquals(0, run(new UserMgrGroupCli(),
                            "-K", "A", "-n", "devs", "-g", "2000", "-m", "alice", "-m", "bob"));
        assertTrue(lines("etc/group").contains("devs::2000:alice,bob"), err);
        assertEquals(0, run(new UserMgrGroupCli(), "-K", "V"));
        assertTrue(out.contains("devs : 2000 : alice, bob"), out);
        // Without -g the group gets 100 here, the lowest value the ID check allows.
        assertEquals(0, run(new UserMgrGroupCli(), "-K", "A", "-n", "ops"));
        assertTrue(lines("etc/group").contains("ops::100:"), lines("etc/group").toString());
        // M with -N renames the group and keeps its ID and members.
        assertEquals(0, run(new UserMgrGroupCli(), "-K", "M", "-n", "devs", "-N", "eng"));
        assertTrue(lines("etc/group").contains("eng::2000:alice,bob"));
        assertEquals(0, run(new UserMgrGroupCli(), "-K", "X", "-n", "eng"));
        assertFalse(lines("etc/group").toString().contains("eng"));
        // Deleting a group that no longer exists returns 2 with a message on err.
        assertEquals(2, run(new UserMgrGroupCli(), "-K", "X", "-n", "eng"));
        assertFalse(err.isBlank());
    }

    @Test
    void aUserWithoutTheUserManagersAuthorizationsIsRefused() throws Exception {
        // The same add root could make, but this user has no user_attr line, so the tool refuses
        // with 2 and leaves the group file as host wrote it.
        assertEquals(2, runAs("alice", "alice1", new UserMgrGroupCli(),
                              "-K", "A", "-n", "devs", "-g", "2000"));
        assertEquals("You are not allowed to add the group devs.", err.trim());
        assertEquals(List.of("root::0:", "other::1:", "staff::10:"), lines("etc/group"));
    }

    @Test
    void groupToolOptionChecks() throws Exception {
        // A number below 100 and a non-number both give 1 and the same message.
        for (String gid : new String[] {"99", "x1"}) {
            assertEquals(1, run(new UserMgrGroupCli(), "-K", "A", "-n", "devs", "-g", gid));
            assertEquals("The group ID must be a number of 100 or more.", err.trim());
        }
        // An unknown option gives 1 and a usage text on out that mentions -n.
        assertEquals(1, run(new UserMgrGroupCli(), "-K", "A", "-n", "devs", "-z", "1"));
        assertTrue(out.contains("-n"), out);
        // -h prints the usage and returns 0 even without -n.
        assertEquals(0, run(new UserMgrGroupCli(), "-K", "A", "-h"));
        assertTrue(out.contains("group_name"), out);
        // An unknown task letter gives 2. The message is compared through the same localized
        // resource the tool uses.
        assertEquals(2, run(new UserMgrGroupCli(), "-K", "Z", "-n", "devs"));
        assertEquals(new UserException("EXM_CLI_NO_TASK").getLocalizedMessage(), err.trim());
        // None of these runs changed the group file.
        assertEquals(List.of("root::0:", "other::1:", "staff::10:"), lines("etc/group"));
    }

    @Test
    void mailToolAddsListsRenamesAndDeletes() throws Exception {
        // Members may be local names or full addresses. The aliases file did not exist before and
        // is created by the first add.
        assertEquals(0, run(new UserMgrMailCli(),
                            "-K", "A", "-n", "staff-list", "-a", "alice", "-a", "bob@example.com"));
        assertTrue(lines("etc/mail/aliases").contains("staff-list: alice, bob@example.com"), err);
        assertEquals(0, run(new UserMgrMailCli(), "-K", "V", "-n", "staff-list"));
        assertTrue(out.contains("staff-list : alice, bob@example.com"), out);
        // Renaming keeps the members.
        assertEquals(0, run(new UserMgrMailCli(), "-K", "M", "-n", "staff-list", "-N", "team"));
        assertTrue(lines("etc/mail/aliases").toString().contains("team: alice"));
        assertEquals(0, run(new UserMgrMailCli(), "-K", "X", "-n", "team"));
        assertFalse(lines("etc/mail/aliases").toString().contains("team"));
        assertEquals(0, run(new UserMgrMailCli(), "-K", "A", "-h"));
        assertTrue(out.contains("alias_name"), out);
    }

    @Test
    void execToolAddsModifiesAndDeletesAnEntry() throws Exception {
        // The right name must exist in prof_attr. -u 0 appears as euid=0 in the new line.
        assertEquals(0, run(new UserMgrExecCli(), "-K", "A", "-n", "Printer Management",
                            "-t", "cmd", "-c", "/usr/sbin/lpadmin", "-u", "0"));
        assertTrue(lines("etc/security/exec_attr").contains(
            "Printer Management:suser:cmd:::/usr/sbin/lpadmin:euid=0"), err);
        // Modify finds the entry by right, type and command, and -G lp adds gid=lp to it.
        assertEquals(0, run(new UserMgrExecCli(), "-K", "M", "-n", "Printer Management",
                            "-t", "cmd", "-c", "/usr/sbin/lpadmin", "-G", "lp"));
        assertTrue(lines("etc/security/exec_attr").toString().contains("gid=lp"), err);
        // Delete uses the same three keys.
        assertEquals(0, run(new UserMgrExecCli(), "-K", "X", "-n", "Printer Management",
                            "-t", "cmd", "-c", "/usr/sbin/lpadmin"));
        assertFalse(lines("etc/security/exec_attr").toString().contains("lpadmin"));
    }

    @Test
    void execToolOptionChecks() throws Exception {
        // Each case returns 2: a right missing from prof_attr, the type act, and the -L option,
        // whose message is checked. exec_attr never gets a line.
        assertEquals(2, run(new UserMgrExecCli(), "-K", "A", "-n", "No Such Right",
                            "-t", "cmd", "-c", "/bin/x"));
        assertFalse(err.isBlank());
        assertEquals(2, run(new UserMgrExecCli(), "-K", "A", "-n", "Printer Management",
                            "-t", "act", "-c", "/bin/x"));
        assertEquals(2, run(new UserMgrExecCli(), "-K", "A", "-n", "Printer Management",
                            "-t", "cmd", "-c", "/bin/x", "-L", "public"));
        assertEquals(new UserException("EXM_CLI_RIGHT_TSOL_BAD_OPTION").getLocalizedMessage(),
                     err.trim());
        assertTrue(lines("etc/security/exec_attr").isEmpty());
    }

    /**
     * Returns the first line starting with name and a colon, or null. The colon keeps a name from
     * matching a longer one with the same prefix.
     */
    String entry(String file, String name) throws Exception {
        return lines(file).stream().filter(l -> l.startsWith(name + ":")).findFirst()
            .orElse(null);
    }

    @Test
    void userToolAddsListsModifiesAndDeletes() throws Exception {
        // -x pwmax=90 goes to the shadow maximum field, and the group name staff becomes GID 10 in
        // passwd.
        assertEquals(0, run(new UserMgrCli(), "-K", "A", "-n", "jdoe", "-u", "1001", "-g", "staff",
                            "-c", "John Doe", "-p", "pw12345", "-x", "pwmax=90"), err);
        assertEquals("jdoe:x:1001:10:John Doe:/export/home/jdoe:/bin/sh", entry("etc/passwd", "jdoe"));
        // A limit of -1 keeps trailing empty fields so the indexes stay fixed. The stored hash is
        // checked by hashing the password again with the hash's own first two characters as salt.
        String[] shadow = entry("etc/shadow", "jdoe").split(":", -1);
        assertEquals(shadow[1], UnixCrypt.crypt("pw12345", shadow[1].substring(0, 2)));
        assertEquals("90", shadow[4]);
        // Adding the user also creates the home directory under root.
        assertTrue(Files.isDirectory(root.resolve("export/home/jdoe")));
        assertEquals(0, run(new UserMgrCli(), "-K", "V"), err);
        // The short listing separates name, UID and full name with double tabs.
        assertTrue(out.contains("jdoe\t\t1001\t\tJohn Doe"), out);

        // Modify keeps earlier values: pwmax 90 stays while pwmin 5 is added, and only the comment
        // field of the passwd line changes.
        assertEquals(0, run(new UserMgrCli(), "-K", "M", "-n", "jdoe", "-c", "Build team",
                            "-x", "pwmin=5"), err);
        assertEquals("jdoe:x:1001:10:Build team:/export/home/jdoe:/bin/sh", entry("etc/passwd", "jdoe"));
        // -l gives the long listing, with one labelled line per password setting.
        assertEquals(0, run(new UserMgrCli(), "-K", "V", "-n", "jdoe", "-l"), err);
        assertTrue(out.contains("Min days change: 5\nMax days change: 90\n"), out);
        assertEquals(0, run(new UserMgrCli(), "-K", "X", "-n", "jdoe"), err);
        assertNull(entry("etc/passwd", "jdoe"));
        assertNull(entry("etc/shadow", "jdoe"));
    }

    @Test
    void aPasswordGivenLaterUnlocksTheAccount() throws Exception {
        // Without -p the new account's shadow password field holds the lock marker.
        assertEquals(0, run(new UserMgrCli(), "-K", "A", "-n", "bob", "-u", "1002"), err);
        assertEquals("*LK*", entry("etc/shadow", "bob").split(":")[1]);
        // Setting a password replaces the lock; the CIM object manager then accepts a login with
        // it and returns the user name.
        assertEquals(0, run(new UserMgrCli(), "-K", "M", "-n", "bob", "-p", "bob123"), err);
        assertEquals("bob", ObjectManager.getInstance().login("bob", "bob123", null, null));
    }

    @Test
    void userToolAddsAndDeletesTheUsersOfAnInputFile() throws Exception {
        // Two colon-separated lines. The second leaves its password, home and shell empty, yet its
        // passwd line still gets /export/home and /bin/sh below.
        write("in.txt", "ann:secret1:1101:staff:Ann:/export/home/ann:/bin/sh:Ann A\n"
              + "bo::1102:other:Bo::\n");
        String log = root.resolve("log.txt").toString();
        // -L names a log file, which gets one line per user added.
        assertEquals(0, run(new UserMgrCli(), "-K", "R", "-i", root.resolve("in.txt").toString(),
                            "-L", log), err);
        assertEquals("ann:x:1101:10:Ann:/export/home/ann:/bin/sh", entry("etc/passwd", "ann"));
        assertEquals("bo:x:1102:1:Bo:/export/home/bo:/bin/sh", entry("etc/passwd", "bo"));
        assertEquals(2, lines("log.txt").size());
        // Running the same file again returns 2, since both users now exist.
        assertEquals(2, run(new UserMgrCli(), "-K", "R", "-i", root.resolve("in.txt").toString()));
        // Task Y deletes every user named in the file.
        assertEquals(0, run(new UserMgrCli(), "-K", "Y", "-i", root.resolve("in.txt").toString()),
                     err);
        assertNull(entry("etc/passwd", "ann"));
        assertNull(entry("etc/passwd", "bo"));
    }

    @Test
    void userToolAddsTheUsersOfTheMultipleUsersTransferObject() throws Exception {
        MultiUserXferObj x = new MultiUserXferObj();
        x.setNumberOfUsers(3);
        x.setUserNames(new Vector<Object>(List.of("ann", "alice", "bo")));
        x.setFullName(new Vector<Object>(List.of("Ann A", "Alice B", "Bo C")));
        x.setUserDescription(new Vector<Object>(List.of("dev", "dev", "ops")));
        x.setPrimaryGroup(new Vector<Object>(List.of("staff", "staff", "staff")));
        // IDs count up from the initial ID by position, so the third name gets 1203 even though
        // the second user is refused.
        x.setInitialUserId("1201");
        x.setHashPswd(UnixCrypt.crypt("multi1", "ef"));
        x.setHDirAutomount(false);
        // The existing user in the middle makes the run return 2 and is named on err, while the
        // other two are still added.
        assertEquals(2, run(new UserMgrCli(), "-i", muxo(x), "-K", "R", "--MUXO"));
        assertTrue(err.contains("alice"), err);
        // The description, not the full name, becomes the passwd comment.
        assertEquals("ann:x:1201:10:dev:/export/home/ann:/bin/sh", entry("etc/passwd", "ann"));
        assertEquals("bo:x:1203:10:ops:/export/home/bo:/bin/sh", entry("etc/passwd", "bo"));
        // With automount off, nothing is written to auto_home.
        assertTrue(lines("etc/auto_home").isEmpty());
        assertTrue(entry("etc/shadow", "bo").startsWith("bo:" + UnixCrypt.crypt("multi1", "ef") + ":"));
        // The existing user's passwd entry is left as host wrote it.
        assertEquals("alice:x:101:10:Alice:/export/home/alice:/bin/sh", entry("etc/passwd", "alice"));
    }

    /**
     * The users of the Add Multiple Users wizard's "password at first login", as Add User makes
     * them, with the wizard's password options, account expiry and automounted home.
     */
    @Test
    void multipleUsersSetTheirPasswordsAtTheirFirstLogin() throws Exception {
        MultiUserXferObj x = new MultiUserXferObj();
        x.setNumberOfUsers(2);
        x.setUserNames(new Vector<Object>(List.of("cy", "di")));
        x.setInitialUserId("1301");
        // The hash of an empty password.
        x.setHashPswd(AdminSecurityUtil.hashPassword(""));
        x.setPWDExpiresDate("15062027");
        x.setPWDChangeDays("60");
        x.setPWDAlertDays("7");
        x.setPWDReuseDays("2");
        x.setPWDIdleDays("14");
        x.setHDirServer("localhost");
        x.setHDirAutomount(true);
        x.setMailServer("localhost");
        assertEquals(0, run(new UserMgrCli(), "-i", muxo(x), "-K", "R", "--MUXO"), err);
        for (String n : List.of("cy", "di")) {
            // In shadow order the expected line has an empty password, last change 0, minimum 2,
            // maximum 60, warning 7 and inactive 14, followed by the expiry field.
            assertEquals(n + "::0:2:60:7:14:20984:", entry("etc/shadow", n));
            // With automount on, passwd gives each home as /home plus the name, while auto_home
            // maps the name to the server's export path.
            assertTrue(entry("etc/passwd", n).endsWith(":/home/" + n + ":/bin/sh"),
                       entry("etc/passwd", n));
        }
        assertEquals(List.of("cy\tlocalhost:/export/home/cy", "di\tlocalhost:/export/home/di"),
                     lines("etc/auto_home"));
    }

    @Test
    void aMistypedAccountExpiryIsRefused() throws Exception {
        MultiUserXferObj x = new MultiUserXferObj();
        x.setNumberOfUsers(1);
        x.setUserNames(new Vector<Object>(List.of("eve")));
        x.setInitialUserId("1401");
        x.setHashPswd(UnixCrypt.crypt("multi1", "ef"));
        x.setPWDExpiresDate("31022027");
        x.setHDirAutomount(false);
        // The test name calls the expiry string mistyped. The run returns 2, names the user on err
        // and writes no shadow entry.
        assertEquals(2, run(new UserMgrCli(), "-i", muxo(x), "-K", "R", "--MUXO"));
        assertTrue(err.contains("eve"), err);
        assertNull(entry("etc/shadow", "eve"));
    }

    /**
     * Writes x with Java serialization to muxo.ser under root, replacing any earlier file, and
     * returns its path for -i.
     */
    private String muxo(MultiUserXferObj x) throws Exception {
        Path in = root.resolve("muxo.ser");
        try (ObjectOutputStream o = new ObjectOutputStream(Files.newOutputStream(in))) {
            o.writeObject(x);
        }
        return in.toString();
    }

    @Test
    void roleToolAddsARoleWithItsRights() throws Exception {
        // -P attaches a rights profile, and the role's passwd line ends in the profile shell.
        assertEquals(0, run(new UserMgrRoleCli(), "-K", "A", "-n", "useradm", "-u", "1010",
                            "-P", "Printer Management", "-p", "rolepw1"), err);
        assertTrue(entry("etc/passwd", "useradm").endsWith(":/bin/pfsh"));
        // Attribute pairs in user_attr are separated by semicolons. Turning them into commas and
        // wrapping the string in commas lets each pair be matched whole, whatever its position.
        String attrs = "," + entry("etc/user_attr", "useradm").replaceAll("^useradm::::", "")
            .replace(';', ',') + ",";
        assertTrue(attrs.contains(",type=role,") && attrs.contains(",profiles=Printer Management,"),
                   attrs);
        // The long role listing names its rights on one line.
        assertEquals(0, run(new UserMgrRoleCli(), "-K", "V", "-n", "useradm", "-l"), err);
        assertTrue(out.contains("Rights: Printer Management"), out);
    }

    @Test
    void userAndRoleToolOptionChecks() throws Exception {
        // Each failing case below gives 1 before anything is written: a shell for a role, a name
        // starting with a digit, a negative UID, a non-numeric, unknown or valueless -x, a modify
        // without a name, and -a on a role.
        assertEquals(1, run(new UserMgrRoleCli(), "-K", "A", "-n", "r1", "-s", "/bin/sh"));
        assertEquals(1, run(new UserMgrCli(), "-K", "A", "-n", "9bad"));
        // isNameOK is called only to fill CheckSyntax's error string for the same name, which the
        // tool has printed.
        CheckSyntax.isNameOK("9bad");
        assertEquals(CheckSyntax.getErrorString(), err.trim());
        assertEquals(1, run(new UserMgrCli(), "-K", "A", "-n", "ok", "-u", "-1"));
        assertEquals(1, run(new UserMgrCli(), "-K", "A", "-n", "ok", "-x", "pwmax=soon"));
        assertEquals(1, run(new UserMgrCli(), "-K", "A", "-n", "ok", "-x", "colour=red"));
        assertEquals(1, run(new UserMgrCli(), "-K", "A", "-n", "ok", "-x", "pwmax"));
        // Only the message of the last -x case, a property without a value, is compared.
        assertEquals(new UserException("EXM_CLI_UNKNOWN_X_ARG").getLocalizedMessage(), err.trim());
        assertEquals(1, run(new UserMgrCli(), "-K", "M", "-c", "no name"));
        assertEquals(1, run(new UserMgrRoleCli(), "-K", "A", "-n", "r1", "-a", "useradm"));
        // The user tool's usage mentions -x and its property=value form.
        assertEquals(0, run(new UserMgrCli(), "-K", "A", "-h"));
        assertTrue(out.contains("-x") && out.contains("property=value"), out);
        // passwd still holds only its two original lines.
        assertEquals(2, lines("etc/passwd").size());
    }
}
