/*
 * Exercises the user-manager service wrapper against a fake host whose account and security files
 * sit under a temporary directory named by the stubs.root system property. Before each test,
 * host() sets that property, writes passwd, shadow, group, user_attr, prof_attr, auth_attr and a
 * skeleton profile, and only then builds the wrapper. It builds it through an application context
 * whose management scope is a file scope on localhost, and an infrastructure whose CIM client logs
 * in as root. Each test calls the wrapper as a tool would, then checks both its answers and the
 * text left in the host files, read back through lines().
 */
package com.sun.admin.usermgr.client;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.admin.cis.common.FilterItem;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.usermgr.client.WBEMClient.ClientProxyException;
import com.sun.admin.usermgr.client.WBEMClient.UserListFormatSQL;
import com.sun.admin.usermgr.common.EmailAliasObj;
import com.sun.admin.usermgr.common.ExecAttrObj;
import com.sun.admin.usermgr.common.GroupObj;
import com.sun.admin.usermgr.common.ProfAttrObj;
import com.sun.admin.usermgr.common.RightObj;
import com.sun.admin.usermgr.common.SolGroupAttr;
import com.sun.admin.usermgr.common.SolHomedirAttr;
import com.sun.admin.usermgr.common.SolPasswordAttr;
import com.sun.admin.usermgr.common.SolServicesAttr;
import com.sun.admin.usermgr.common.TemplateObj;
import com.sun.admin.usermgr.common.UserAttrObj;
import com.sun.admin.usermgr.common.UserException;
import com.sun.admin.usermgr.common.UserObj;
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

import java.io.File;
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
 * The user manager's calls through its WbemServiceWrapper, as its tools make them, on a managed
 * host kept in a temporary stubs.root.
 */
public class WbemServiceWrapperTest {

    /**
     * JUnit makes a fresh directory for each test method, so every test starts from exactly the
     * files host() writes and nothing carries over.
     */
    @TempDir
    Path root;

    /**
     * Rebuilt in host() for every test, connected with the root password "secret".
     */
    private WbemServiceWrapper sw;

    /**
     * Paths are relative to the host root; missing parent directories are created first, and an
     * existing file is replaced, so a test can overwrite what host() wrote.
     */
    private void write(String file, String text) throws Exception {
        Path p = root.resolve(file);
        Files.createDirectories(p.getParent());
        Files.writeString(p, text);
    }

    /**
     * Yields an empty list instead of failing when the file is absent, so checks on files host()
     * never writes, such as exec_attr or mail/aliases, can run before the wrapper creates them.
     */
    private List<String> lines(String file) throws Exception {
        Path p = root.resolve(file);
        return Files.exists(p) ? Files.readAllLines(p) : new ArrayList<String>();
    }

    /** The tool infrastructure's part the wrapper uses: CIM clients from the console's provider. */
    private static ToolInfrastructure infra(final String password) {
        // Only getExternalClient does real work; the other members return null or do nothing, and
        // getServiceByName throws VException so any service lookup fails.
        return new ToolInfrastructure() {
            public Process execConsole(int t, String c, String tc, String h, AdminMgmtScope s,
                                       Properties p, String l) {
                return null;
            }
            public Object getExternalClient(String type, Object[] params) throws Exception {
                // Every client connects to localhost as root with the password given to infra, so
                // a mismatch with root's shadow entry is what the wrong-password test expects to
                // surface.
                return new CIMClientProvider().getExternalClient(type, "localhost", "root",
                                                                 password, null, null, params);
            }
            public VIdentity getIdentity() {
                return null;
            }
            public Service getServiceByName(String name) throws VException {
                throw new VException("no service " + name);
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

    @BeforeEach
    void host() throws Exception {
        // Set before any file is written or the wrapper is built, because both resolve host paths
        // from this property.
        System.setProperty("stubs.root", root.toString());
        write("etc/passwd", "root:x:0:0:Super-User:/root:/bin/sh\n"
              + "alice:x:101:10:Alice:/export/home/alice:/bin/sh\n");
        // Traditional DES crypt with two-character salts; root's "secret" matches what
        // infra("secret") presents, and alice's "alice1" is used later for a role login.
        write("etc/shadow", "root:" + UnixCrypt.crypt("secret", "ab") + ":19000::::::\n"
              + "alice:" + UnixCrypt.crypt("alice1", "cd") + ":19000::::::\n");
        // staff has GID 10, which is why users with primary group staff appear with 10 in the
        // passwd lines asserted below.
        write("etc/group", "root::0:\nother::1:\nstaff::10:\n");
        write("etc/user_attr", "root::::type=normal;auths=solaris.*;profiles=All\n");
        write("etc/security/prof_attr", "All:::Execute any command:help=RtAll.html\n"
              + "User Management:::Manage users:auths=solaris.admin.usermgr.*\n");
        write("etc/security/auth_attr",
              "solaris.admin.usermgr.write:::Manage Users::help=AuthUsermgrWrite.html\n");
        write("etc/skel/.profile", "PATH=/usr/bin\n");
        // The context builds the wrapper using the CIM client from infra, so opening it needs
        // root's password to check out.
        sw = (WbemServiceWrapper) context().getServiceWrapper(infra("secret"));
    }

    /** The tool's application context, on the file scope of this host. */
    private static ApplicationContext context() throws Exception {
        final AdminMgmtScope scope = new AdminMgmtScope("file", "h", "localhost", "localhost");
        // The context answers only the MGMTSCOPE property, with the file scope; any other name,
        // and the first supplier, yield null.
        return new ApplicationContext(() -> null,
                                      name -> ToolContext.MGMTSCOPE.equals(name) ? scope : null);
    }

    @AfterEach
    void clear() {
        System.clearProperty("stubs.root");
    }

    @Test
    void groupAddListDuplicateRenameDelete() throws Exception {
        GroupObj devs = new GroupObj("devs");
        devs.setGroupID("2000");
        devs.setGroupUsers(new String[] {"alice", "bob"});
        sw.addGroup(devs);
        // A group line is name, empty password, GID and the members joined by commas.
        assertTrue(lines("etc/group").contains("devs::2000:alice,bob"));
        Vector all = sw.getAllGroups();
        boolean listed = false;
        for (int i = 0; i < all.size(); i++) {
            listed |= ((GroupObj) all.elementAt(i)).getGroupName().equals("devs");
        }
        assertTrue(listed);
        // Adding the same group a second time is refused with ClientProxyException.
        assertThrows(ClientProxyException.class, () -> sw.addGroup(devs));

        // Two separate reads give two distinct objects: one is changed, and the other stays as the
        // before state modifyGroup compares against.
        GroupObj old = sw.getGroupAttributes(new GroupObj("devs"));
        GroupObj eng = sw.getGroupAttributes(new GroupObj("devs"));
        eng.setGroupName("eng");
        sw.modifyGroup(eng, old);
        assertTrue(lines("etc/group").contains("eng::2000:alice,bob"));
        assertFalse(lines("etc/group").toString().contains("devs"));
        sw.deleteGroup(eng);
        assertFalse(lines("etc/group").toString().contains("eng"));
        assertThrows(ClientProxyException.class,
                     () -> sw.getGroupAttributes(new GroupObj("eng")));
        // With only GIDs 0, 1 and 10 left, the next available GID is expected to be 100.
        assertEquals("100", sw.getNextAvailableGID());
    }

    /**
     * Builds a user in group staff with a home under /export/home that gets start-up files, a
     * /bin/pfsh shell for roles and /bin/sh otherwise, and the password "pw" plus the name.
     */
    private UserObj user(String name, String uid, String type) {
        UserObj u = new UserObj(name);
        u.setUserID(uid);
        u.setUserType(type);
        u.setUserDescription("first " + name);
        SolGroupAttr g = new SolGroupAttr();
        g.setPrimaryGroup("staff");
        u.setSolGroupAttr(g);
        SolHomedirAttr h = new SolHomedirAttr();
        h.setPathname("/export/home/" + name);
        h.setInitFiles(true);
        u.setSolHomedirAttr(h);
        SolServicesAttr s = new SolServicesAttr();
        s.setInitialShell(type.equals("role") ? "/bin/pfsh" : "/bin/sh");
        u.setSolServicesAttr(s);
        // The object setUpPassword returns is what callers get, so the password it sets travels
        // with the user into addUser.
        return sw.setUpPassword("pw" + name, u);
    }

    @Test
    void userAddModifyDelete() throws Exception {
        sw.addUser(user("jdoe", "1001", "normal"));
        // The GID 10 comes from the primary group name staff, resolved through etc/group.
        assertTrue(lines("etc/passwd").contains(
            "jdoe:x:1001:10:first jdoe:/export/home/jdoe:/bin/sh"));
        String shadow = lines("etc/shadow").stream().filter(l -> l.startsWith("jdoe:"))
            .findFirst().get();
        String hash = shadow.split(":")[1];
        // A DES crypt string is 2 salt characters plus 11 hash characters, and re-crypting the
        // password with its first two characters must reproduce it.
        assertEquals(13, hash.length());
        assertEquals(hash, UnixCrypt.crypt("pwjdoe", hash.substring(0, 2)));
        // With init files on, the home directory gets the .profile from etc/skel, and a mailbox is
        // created; both paths lie under the host root.
        assertTrue(new File(root.toFile(), "export/home/jdoe/.profile").isFile());
        assertTrue(new File(root.toFile(), "var/mail/jdoe").isFile());
        ListProperties lp = new ListProperties();
        Vector filters = new Vector();
        // The filter on names starting with "jd" matches jdoe alone, not root or alice, so exactly
        // one user comes back.
        filters.addElement(new FilterItem(UserListFormatSQL.USER_COLUMN_USERNAME,
                                          FilterItem.STARTS_WITH, "jd", FilterItem.FIRST));
        lp.setFilters(filters);
        Vector listed = sw.getAllUsers(lp);
        assertEquals(1, listed.size());
        assertEquals("1001", ((UserObj) listed.elementAt(0)).getUserID());

        UserObj old = sw.getFullAttributes(new UserObj("jdoe"));
        UserObj changed = sw.getFullAttributes(new UserObj("jdoe"));
        changed.setUserDescription("John Doe, build team");
        sw.modifyUser(changed, old);
        assertTrue(lines("etc/passwd").contains(
            "jdoe:x:1001:10:John Doe, build team:/export/home/jdoe:/bin/sh"));
        // Changing only the description must leave the stored password hash untouched.
        assertEquals(hash, lines("etc/shadow").stream().filter(l -> l.startsWith("jdoe:"))
                     .findFirst().get().split(":")[1]);
        // A second user with an existing name is rejected even with a different UID.
        assertThrows(Exception.class, () -> sw.addUser(user("jdoe", "1002", "normal")));

        // A rename changes the name and the home path together; the home directory and the mailbox
        // are expected to move with it, and the old name stops resolving.
        UserObj before = sw.getFullAttributes(new UserObj("jdoe"));
        UserObj renamed = sw.getFullAttributes(new UserObj("jdoe"));
        renamed.setUserName("john");
        renamed.getSolHomedirAttr().setPathname("/export/home/john");
        sw.modifyUser(renamed, before);
        assertTrue(lines("etc/passwd").contains(
            "john:x:1001:10:John Doe, build team:/export/home/john:/bin/sh"));
        assertTrue(new File(root.toFile(), "export/home/john/.profile").isFile());
        assertTrue(new File(root.toFile(), "var/mail/john").isFile());
        assertThrows(Exception.class, () -> sw.getFullAttributes(new UserObj("jdoe")));

        UserObj gone = sw.getFullAttributes(new UserObj("john"));
        // Both flags ask deleteUser to remove the home directory and the mailbox as well as the
        // account lines.
        gone.setDelHomeDir(true);
        gone.setDelMBox(true);
        sw.deleteUser(gone);
        assertFalse(lines("etc/passwd").toString().contains("john"));
        assertFalse(lines("etc/shadow").toString().contains("john"));
        assertFalse(new File(root.toFile(), "export/home/john").exists());
        assertFalse(new File(root.toFile(), "var/mail/john").exists());
        // Only UIDs 0 and 101 remain, and 100 is still the next one offered.
        assertEquals("100", sw.getNextAvailableUID());
    }

    @Test
    void roleWithProfileAndAUsersRolesAndAuths() throws Exception {
        UserObj role = user("useradm", "1010", "role");
        UserAttrObj attrs = new UserAttrObj("useradm", "role");
        attrs.addProfNames("User Management");
        role.setSolAuthAttrs(attrs);
        sw.addUser(role);
        // The prefix "useradm::::" is 11 characters, so substring(11) is the key=value list.
        String line = lines("etc/user_attr").stream().filter(l -> l.startsWith("useradm::::"))
            .findFirst().get();
        // Semicolons become commas and the list is wrapped in commas, so the two lookaheads find
        // type=role and profiles=User Management as whole entries in any order.
        assertTrue(("," + line.substring(11).replace(';', ',') + ",").matches(
            "(?=.*,type=role,)(?=.*,profiles=User Management,).*"), line);
        assertEquals("role", sw.getFullAttributes(new UserObj("useradm")).getUserType());

        UserObj old = sw.getFullAttributes(new UserObj("alice"));
        UserObj alice = sw.getFullAttributes(new UserObj("alice"));
        UserAttrObj aliceAttrs = new UserAttrObj("alice");
        aliceAttrs.addRoleNames("useradm");
        aliceAttrs.addProfNames("User Management");
        aliceAttrs.addAuthNames("solaris.admin.usermgr.read");
        alice.setSolAuthAttrs(aliceAttrs);
        sw.modifyUser(alice, old);
        assertArrayEquals(new String[] {"useradm"}, sw.getUserRoles("alice"));
        assertArrayEquals(new String[] {"User Management"}, sw.getUserProfs("alice"));
        // Alice's own explicit authorization comes first, then solaris.admin.usermgr.* from the
        // User Management profile's prof_attr line.
        assertArrayEquals(new String[] {"solaris.admin.usermgr.read", "solaris.admin.usermgr.*"},
                          sw.getUserAuths("alice"));
    }

    @Test
    void aRolesMembersAreTheUsersWhoseRolesNameIt() throws Exception {
        UserObj role = user("ops", "1011", "role");
        role.setSolAuthAttrs(new UserAttrObj("ops", "role"));
        sw.addUser(role);
        // as Assign Administrative Role does
        UserObj old = sw.getFullAttributes(new UserObj("ops"));
        // Clones keep old unchanged, as the before state for modifyUser.
        UserObj ops = (UserObj) old.clone();
        UserAttrObj attrs = (UserAttrObj) old.getSolAuthAttrs().clone();
        // Setting members on the role is expected to be written as roles=ops on each member's own
        // user_attr line, never as a members key.
        attrs.setAttribute("members", new Vector(List.of("alice")));
        ops.setSolAuthAttrs(attrs);
        sw.modifyUser(ops, old);
        assertTrue(lines("etc/user_attr").contains("alice::::roles=ops"));
        assertFalse(lines("etc/user_attr").toString().contains("members"));
        // Reading the role back rebuilds members from the users whose roles name it.
        assertEquals(List.of("alice"), sw.getFullAttributes(new UserObj("ops")).getSolAuthAttrs()
                     .getAttribute("members"));
        // Alice, with her password, assumes ops with the role's password "pwops", and the login
        // answers with the role name.
        assertEquals("ops", ObjectManager.getInstance().login("alice", "alice1", "ops", "pwops"));
        sw.deleteUser(sw.getFullAttributes(new UserObj("ops")));
        // Deleting the role also removes it from the roles of users who named it.
        assertFalse(lines("etc/user_attr").toString().contains("ops"));
    }

    @Test
    void aUserFromATemplateGetsTheTemplatesStartUpFiles() throws Exception {
        // The template's copy directory /opt/skel is resolved under the host root like every other
        // path.
        write("opt/skel/.cshrc", "set path=(/usr/bin)\n");
        TemplateObj t = new TemplateObj();
        t.setTName("devs");
        t.setHomeDirPath("/export/home");
        t.setUseUserNameInPath(true);
        t.setPrimaryGroup("staff");
        t.setDirToCopyFilesFrom("/opt/skel");
        sw.addTemplate(t);
        // as Add User > From Template does
        UserObj ann = new UserObj("ann");
        ann.setUserType("normal");
        ann.setUserID("1003");
        ann.setTemplateName("devs");
        // Ann sets no home or group, so both come from the template; the user name is appended to
        // /export/home because useUserNameInPath is on.
        sw.addUser(ann);
        assertTrue(new File(root.toFile(), "export/home/ann/.cshrc").isFile());
        // a blank primary group takes the template's
        UserObj bo = new UserObj("bo");
        bo.setUserType("normal");
        bo.setUserID("1004");
        bo.setTemplateName("devs");
        bo.setSolGroupAttr(new SolGroupAttr());
        // A primary group of a single space counts as blank, so the template's staff applies.
        bo.getSolGroupAttr().setPrimaryGroup(" ");
        sw.addUser(bo);
        // The fourth passwd line follows root, alice and ann, and its GID 10 is staff's.
        assertTrue(lines("etc/passwd").get(3).startsWith("bo:x:1004:10:"),
                   lines("etc/passwd").toString());
    }

    @Test
    void execAttributeAliasAndTemplate() throws Exception {
        RightObj right = new RightObj("Printer Management");
        ProfAttrObj prof = new ProfAttrObj("Printer Management");
        prof.setLongDesc("Manage printers");
        right.setProfAttr(prof);
        ExecAttrObj exec = new ExecAttrObj("Printer Management");
        exec.setPolicy("suser");
        exec.setType("cmd");
        exec.setId("/usr/sbin/lpadmin");
        exec.setEuid("0");
        ArrayList execs = new ArrayList();
        execs.add(exec);
        right.setExecAttrs(execs);
        sw.addRight(right);
        assertTrue(lines("etc/security/exec_attr").contains(
            "Printer Management:suser:cmd:::/usr/sbin/lpadmin:euid=0"));
        ExecAttrObj read = sw.readExecAttr("Printer Management", "cmd", "/usr/sbin/lpadmin",
                                           "suser");
        assertEquals("0", read.getEuid());
        write("usr/sbin/lpadmin", "#!/bin/sh\n");
        root.resolve("usr/sbin/lpadmin").toFile().setExecutable(true);
        write("usr/sbin/notes.txt", "");
        // Only the executable file is listed; notes.txt is not executable.
        assertArrayEquals(new String[] {"lpadmin"}, sw.getExecutables("/usr/sbin"));

        EmailAliasObj alias = new EmailAliasObj("staff-list");
        alias.setAliasExpansion("alice, bob@example.com");
        sw.addEmailAlias(alias);
        // An alias line is the name, a colon and a space, then the expansion as given.
        assertTrue(lines("etc/mail/aliases").contains("staff-list: alice, bob@example.com"));
        assertEquals("alice, bob@example.com",
                     sw.getEmailAliasAttributes(new EmailAliasObj("staff-list"))
                     .getAliasExpansion());
        assertThrows(ClientProxyException.class, () -> sw.addEmailAlias(alias));

        TemplateObj t = new TemplateObj();
        t.setTName("devs");
        t.setTDescription("developers");
        t.setHomeDirPath("/export/home");
        t.setPrimaryGroup("staff");
        t.setAutoMountHomeDir(true);
        sw.addTemplate(t);
        // The template is stored as a line starting with its name and a colon.
        assertTrue(lines("etc/security/user_template").get(0).startsWith("devs:"));
        Vector all = sw.getAllTemplates();
        assertEquals(1, all.size());
        TemplateObj back = (TemplateObj) all.elementAt(0);
        assertEquals("developers", back.getTDescription());
        assertEquals("staff", back.getPrimaryGroup());
        assertTrue(back.getAutoMountHomeDir());
    }

    @Test
    void aRightsNewDescriptionLeavesTheRightItWasCopiedFrom() throws Exception {
        RightObj old = sw.readRight("User Management");
        // as Right Properties does: the copy takes the typed description
        RightObj changed = (RightObj) old.clone();
        changed.getProfAttr().setLongDesc("Manage user accounts");
        sw.modifyRight(changed);
        assertTrue(lines("etc/security/prof_attr").toString().contains(
            "User Management:::Manage user accounts:"));
        assertEquals("Manage users", old.getProfAttr().getLongDesc());
    }

    @Test
    void aWrongPasswordIsRefusedWhenTheClientOpens() throws Exception {
        UserException e = assertThrows(UserException.class,
                                       () -> context().getServiceWrapper(infra("wrong")));
        // A UserException built from the same key gives the expected message.
        assertEquals(new UserException("EXM_INVALID_CREDENTIAL").getMessage(), e.getMessage());
    }
}
