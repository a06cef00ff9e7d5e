/*
 * Drives the Users tool's Swing UI in-process over a small host kept under a temporary directory
 * named by the stubs.root property. startTool writes the host's files, instantiates VUserMgr
 * through Beans, wires it to a VConsoleModel and a VTable inside a visible JFrame, then calls init
 * with the infrastructure from infra(). Tests select scope nodes, click menu items and buttons
 * found by their text in the live component tree, and poll with waitFor until the UI or the files
 * reach the expected state. Swing work goes through onEdt, which runs it on the event dispatch
 * thread and rethrows its exception on the caller. After each test the property is cleared and
 * every window disposed.
 */
package com.sun.admin.usermgr.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.admin.cis.common.DoubleTrees;
import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.WarningDialog;
import com.sun.admin.cis.common.Wizard;
import com.sun.admin.usermgr.client.email.AdminEmailDialog;
import com.sun.admin.usermgr.client.groups.GroupPropsDlg;
import com.sun.admin.usermgr.client.rbac.RightPropsDlg;
import com.sun.admin.usermgr.client.users.AddMultiUsersWithTemplDlg;
import com.sun.admin.usermgr.common.AuthAttrObj;
import com.sun.admin.usermgr.common.ProfAttrObj;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.Service;
import com.sun.management.viper.ServiceInfo;
import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolContext;
import com.sun.management.viper.ToolInfo;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VException;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VConsoleModel;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VFilter;
import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.console.gui.VTable;
import com.sun.management.viper.services.ServiceList;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.services.authorization.AuthorizeService;
import com.sun.management.viperimpl.thirdparty.CIMClientProvider;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Window;
import java.awt.datatransfer.StringSelection;
import java.beans.Beans;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.commons.codec.digest.UnixCrypt;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Users tool as the console loads it (constructor, tool context, properties, init, start),
 * shown in a frame over a managed host kept in a temporary stubs.root.
 */
public class UserManagerToolTest {

    /**
     * The stubs root: every host file the tool reads or writes lives under it, and each test gets
     * a fresh one.
     */
    @TempDir
    Path root;

    /**
     * frame, model, table and tool are set by startTool and shared by select, selectFirstRow,
     * pasteInto and openProperties, so startTool must run first.
     */
    JFrame frame;
    VConsoleModel model;
    VTable table;
    VUserMgr tool;

    /**
     * Creates any missing parent directories, so a test can write a file such as etc/mail/aliases
     * without preparing its folder.
     */
    private void write(String file, String text) throws Exception {
        Path p = root.resolve(file);
        Files.createDirectories(p.getParent());
        Files.writeString(p, text);
    }

    /** The tool infrastructure: CIM clients for root, the authorization service, root's identity. */
    static ToolInfrastructure infra() {
        // Only getExternalClient, getIdentity and getServiceByName give real answers; the other
        // methods return null or do nothing.
        return new ToolInfrastructure() {
            public Process execConsole(int t, String c, String tc, String h, AdminMgmtScope s,
                                       Properties p, String l) {
                return null;
            }
            public Object getExternalClient(String type, Object[] params) throws Exception {
                // Connects as root with "secret", the password whose hash startTool writes to
                // shadow.
                return new CIMClientProvider().getExternalClient(type, "localhost", "root",
                                                                 "secret", null, null, params);
            }
            public VIdentity getIdentity() {
                return new VIdentity("root");
            }
            public Service getServiceByName(String name) throws VException {
                // The authorization service is the only one served; asking for any other name
                // throws, which the tool sees as a missing service.
                if (ServiceList.AUTHORIZATION.equals(name)) {
                    return new AuthorizeService();
                }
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

    /** Loads the tool into a frame the way the console does, over a host with root and alice. */
    void startTool() throws Exception {
        // Set before the tool is loaded, so its reads and writes land in this test's directory.
        System.setProperty("stubs.root", root.toString());
        write("etc/passwd", "root:x:0:0:Super-User:/root:/bin/sh\n"
              + "alice:x:101:10:Alice:/export/home/alice:/bin/sh\n");
        write("etc/shadow", "root:" + UnixCrypt.crypt("secret", "ab") + ":19000::::::\n"
              + "alice:" + UnixCrypt.crypt("alice1", "cd") + ":19000::::::\n");
        write("etc/group", "root::0:\nother::1:\nstaff::10:\n");
        write("etc/user_attr", "root::::type=normal;auths=solaris.*;profiles=All\n");
        write("etc/security/prof_attr", "All:::Execute any command:help=RtAll.html\n");
        write("etc/security/auth_attr",
              "solaris.admin.usermgr.write:::Manage Users::help=AuthUsermgrWrite.html\n");
        write("etc/skel/.profile", "PATH=/usr/bin\n");
        Files.createDirectories(root.resolve("export/home"));
        // Label and body fonts are set before any of the tool's components are built.
        ResourceManager.setLabelFont(new Font("Dialog", Font.BOLD, 12));
        ResourceManager.setBodyFont(new Font("Dialog", Font.PLAIN, 12));

        // A file scope on localhost; the tool context below returns it for MGMTSCOPE and null for
        // every other name.
        final AdminMgmtScope scope = new AdminMgmtScope("file", "h", "localhost", "localhost");
        onEdt(() -> {
            frame = new JFrame("Users");
            tool = (VUserMgr) Beans.instantiate(getClass().getClassLoader(),
                                                "com.sun.admin.usermgr.client.VUserMgr");
            tool.setToolContext(name -> ToolContext.MGMTSCOPE.equals(name) ? scope : null);
            model = new VConsoleModel(tool.getScopeNode());
            table = new VTable(model);
            // One properties object goes to model, table and tool, naming the frame and the table
            // as the display model, so all three see the same console.
            VConsoleProperties props = VConsoleProperties.newInstance();
            props.setPropertyObject("vconsole.frame", frame);
            props.setPropertyObject("vconsole.displaymodel", table);
            props.setProperty("vconsole.iconstyle", "details");
            model.setProperties(props);
            table.setProperties(props);
            tool.setProperties(props);
            // The model listens to the tool's console actions, so node changes the tool announces
            // reach the table.
            tool.addConsoleActionListener(model);
            frame.getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
            frame.setSize(800, 500);
            frame.setVisible(true);
            return null;
        });
        // init runs on the test thread after the frame is up, with the stub infrastructure.
        tool.init(infra());
    }

    /** Selects a node of the tool's tree, as a click in the console's navigation pane does. */
    void select(final VScopeNode node) throws Exception {
        onEdt(() -> {
            // The same event the navigation pane sends; the node's menu bar and any tool bar are
            // then put in the frame.
            model.consoleAction(new VConsoleEvent(this, "vconsole.scopeselected", node));
            frame.setJMenuBar(node.getMenuBar());
            if (node.getToolBar() != null) {
                frame.getContentPane().add(node.getToolBar(), BorderLayout.NORTH);
            }
            frame.validate();
            return null;
        });
        // start runs off the event thread after the node is shown, as init does.
        tool.start();
    }

    /**
     * invokeAndWait blocks until the callable has run; the one-slot arrays carry its result or
     * exception out of the lambda.
     */
    static <T> T onEdt(Callable<T> c) throws Exception {
        final Object[] out = new Object[1];
        final Exception[] err = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                out[0] = c.call();
            } catch (Exception e) {
                err[0] = e;
            }
        });
        // A checked or runtime exception thrown on the event thread is rethrown here on the test
        // thread.
        if (err[0] != null) {
            throw err[0];
        }
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    /**
     * Depth-first in component order: it descends into every container, hidden ones included, but
     * keeps only matches that are showing.
     */
    static <T extends Component> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component k : c.getComponents()) {
            if (type.isInstance(k) && k.isShowing()) {
                found.add(type.cast(k));
            }
            if (k instanceof Container) {
                found.addAll(find((Container) k, type));
            }
        }
        return found;
    }

    /**
     * First showing button with exactly this text, or null when none matches.
     */
    static AbstractButton button(Container c, String text) {
        for (AbstractButton b : find(c, AbstractButton.class)) {
            if (text.equals(b.getText())) {
                return b;
            }
        }
        return null;
    }

    /** The menu item at the end of a path of labels, as a user walks the menus. */
    static JMenuItem menuItem(JMenuBar bar, String... path) {
        // Example: for "Action", "Add User", "With Wizard...", the bar's Action menu is matched as
        // itself; its sub element is a popup, whose items are searched for "Add User".
        MenuElement at = bar;
        for (String label : path) {
            MenuElement next = null;
            for (MenuElement e : at.getSubElements()) {
                // A menu's sub element is its popup menu, so popups are opened up and their items
                // compared instead.
                for (MenuElement k : (e instanceof JPopupMenu) ? e.getSubElements()
                                                                : new MenuElement[] {e}) {
                    if (k instanceof JMenuItem && label.equals(((JMenuItem) k).getText())) {
                        // No break: if two items at one level share a label, the last one wins.
                        next = k;
                    }
                }
            }
            // When no item at a level has the label, next stays null.
            at = next;
        }
        return (JMenuItem) at;
    }

    static List<JTextField> fields(Wizard wiz) {
        // Editable, non-password text fields in tree order; the wizard steps below rely on these
        // index positions.
        List<JTextField> f = find(wiz.getContentPane(), JTextField.class);
        f.removeIf(t -> t instanceof JPasswordField || !t.isEditable());
        return f;
    }

    static void next(final Wizard wiz) throws Exception {
        onEdt(() -> {
            // Clicks the wizard's "Next >" button on the event thread.
            button(wiz.getContentPane(), "Next >").doClick();
            return null;
        });
    }

    static <T> T waitFor(Callable<T> c) throws Exception {
        // Up to 200 polls 100 ms apart, about 20 seconds; each poll runs on the event thread.
        for (int i = 0; i < 200; i++) {
            T t = onEdt(c);
            // Null and Boolean.FALSE both mean not yet, so a boolean condition returns
            // Boolean.TRUE once it holds.
            if (t != null && !Boolean.FALSE.equals(t)) {
                return t;
            }
            Thread.sleep(100);
        }
        // Null after the timeout lets the caller's assertNotNull fail with its message.
        return null;
    }

    @AfterEach
    void close() throws Exception {
        System.clearProperty("stubs.root");
        onEdt(() -> {
            // Closes every window, dialogs left open by a test included, so none shows up in the
            // next test's window searches.
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
            return null;
        });
    }

    /** Adds bob through the Add User wizard, with the password step given. */
    void addBobThroughTheWizard(Callable<Object> passwordStep) throws Exception {
        startTool();
        final VScopeNode users = (VScopeNode) tool.getScopeNode().getChildAt(0);
        select(users);
        // The internal root holds the listed users: root and alice from etc/passwd.
        assertNotNull(waitFor(() -> users.getInternalRoot().getChildCount() == 2),
                      "root and alice are listed");

        // The windows open before the click, so the wizard can be told apart as the one window
        // that is new.
        final List<Window> before = List.of(Window.getWindows());
        onEdt(() -> {
            menuItem(frame.getJMenuBar(), "Action", "Add User", "With Wizard...").doClick();
            return null;
        });
        final Wizard wiz = waitFor(() -> { // a new one
            for (Window w : Window.getWindows()) {
                if (w instanceof Wizard && !before.contains(w)) {
                    return (Wizard) w;
                }
            }
            return null;
        });
        assertNotNull(wiz, "the Add User wizard opens");
        // no trusted extensions service on this server: its error is acknowledged
        final ErrorDialog err = waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof ErrorDialog && w.isShowing()) {
                    return (ErrorDialog) w;
                }
            }
            return null;
        });
        if (err != null) {
            onEdt(() -> {
                button(err.getContentPane(), "OK").doClick();
                return null;
            });
        }
        assertNotNull(waitFor(() -> wiz.isShowing()), "the wizard shows");

        // step 1: name, full name, description
        onEdt(() -> {
            // Positions 0 to 2 are the user name, full name and description fields of the first
            // step.
            List<JTextField> f = fields(wiz);
            f.get(0).setText("bob");
            f.get(1).setText("Bob Smith");
            f.get(2).setText("Builder");
            return null;
        });
        // The user ID and primary group steps keep the values offered; only the password step is
        // handed in by the caller.
        next(wiz);
        next(wiz); // step 2: the user ID offered
        onEdt(passwordStep); // step 3
        next(wiz);
        next(wiz); // step 4: the primary group offered
        onEdt(() -> { // step 5: the home directory path
            // On this step the first editable field is the home directory path.
            fields(wiz).get(0).setText("/export/home");
            return null;
        });
        next(wiz);
        next(wiz); // step 6: the mail server
        onEdt(() -> {
            button(wiz.getContentPane(), "Finish").doClick();
            return null;
        });
        // The list grows from 2 to 3 entries once the add completes.
        assertNotNull(waitFor(() -> users.getInternalRoot().getChildCount() == 3),
                      "bob is listed");
        assertNotNull(waitFor(() -> Files.isDirectory(root.resolve("export/home/bob"))),
                      "bob's home directory is made");
    }

    @Test
    void addUserThroughTheWizardWritesHisPasswdLine() throws Exception {
        // Types "bob123" into every password field of the showing wizard, the password and its
        // confirmation alike.
        addBobThroughTheWizard(() -> { // a password typed in
            for (JPasswordField f : find(frameOf(Wizard.class).getContentPane(),
                                         JPasswordField.class)) {
                f.setText("bob123");
            }
            return null;
        });
        assertNotNull(waitFor(() -> Files.isRegularFile(root.resolve("export/home/bob/.profile"))),
                      "etc/skel's start-up files are copied");
        // the next free user ID, group staff, the home directory automounted under /home
        assertEquals("bob:x:100:10:Builder:/home/bob:/bin/sh",
                     Files.readAllLines(root.resolve("etc/passwd")).get(2));
        // Shadow's second field is the hash; crypt with the hash as salt uses the salt stored in
        // it, so equal results mean "bob123" was the password set.
        String hash = Files.readAllLines(root.resolve("etc/shadow")).get(2).split(":")[1];
        assertEquals(hash, UnixCrypt.crypt("bob123", hash));
    }

    @Test
    void filterOnTheNameListsTheMatchingUsers() throws Exception {
        startTool();
        final VScopeNode users = (VScopeNode) tool.getScopeNode().getChildAt(0);
        select(users);
        assertNotNull(waitFor(() -> users.getInternalRoot().getChildCount() == 2),
                      "root and alice are listed");
        // The users node's filter control, given its own option pane and a do-nothing filter
        // action so no dialog has to be shown.
        final VFilter filter = users.getFilterControl();
        final VOptionPane pane = new VOptionPane("Filter", true);
        onEdt(() -> {
            filter.setOptionPane(pane);
            filter.setFilterAction(new AbstractAction() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                }
            });
            // the user name row: label, comparison, value
            Container row = (Container) pane.getContentPane().getComponent(0);
            ((JTextField) row.getComponent(2)).setText("ali");
            // the console's tree asks while painting; the typed text stays
            filter.getFilterEnabled();
            // Enabling the filter must apply the typed name "ali", which only alice matches.
            filter.setFilterEnabled(true);
            return null;
        });
        // Passes only when exactly one entry remains and it is alice.
        assertNotNull(waitFor(() -> users.getInternalRoot().getChildCount() == 1
                && "alice".equals(((VScopeNode) users.getInternalRoot().getChildAt(0)).getText())),
                      "alice alone is listed");
    }

    @Test
    void aWizardUserSetsHisPasswordAtHisFirstLogin() throws Exception {
        addBobThroughTheWizard(() -> {
            button(frameOf(Wizard.class).getContentPane(),
                   "User Must Set Password at First Login").doClick();
            return null;
        });
        // no hash, last changed never: the host asks for a password at the first login
        assertEquals(List.of("bob", "", "0"), List.of(Files.readAllLines(
            root.resolve("etc/shadow")).get(2).split(":", -1)).subList(0, 3));
    }

    /**
     * First showing window of the type, or null, so it can be polled through waitFor.
     */
    static <T extends Window> T frameOf(Class<T> type) {
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) {
                return type.cast(w);
            }
        }
        return null;
    }

    @Test
    void authorizationsAreGrantedFromTheProfileAndGrantableByTheAdministratorsGrantAuth()
            throws Exception {
        ResourceManager.setLabelFont(new Font("Dialog", Font.BOLD, 12));
        ResourceManager.setBodyFont(new Font("Dialog", Font.PLAIN, 12));
        // Built with new rather than through startTool: only the caches set below and AuthAttrMgmt
        // are exercised, with no frame or server.
        VUserMgr app = new VUserMgr();
        // the host's list as the tool keeps it, sorted by AuthAttrCompare: headers first
        String[] names = {"solaris.admin.", "solaris.device.cdrw", "solaris.admin.usermgr.",
                          "solaris.admin.usermgr.read", "solaris.admin.usermgr.write"};
        AuthAttrObj[] auths = new AuthAttrObj[names.length];
        for (int i = 0; i < names.length; i++) {
            auths[i] = new AuthAttrObj(names[i]);
        }
        // The administrator holds the usermgr branch by wild card, its grant authorization, and
        // cdrw without solaris.device.grant.
        app.setAdminAuthCache(new String[] {"solaris.admin.usermgr.*", "solaris.admin.usermgr.grant",
                                            "solaris.device.cdrw"});
        ProfAttrObj prof = new ProfAttrObj("User Management");
        // The profile grants the usermgr branch by its wild card.
        prof.setAuthNames(new String[] {"solaris.admin.usermgr.*"});
        app.setAuthListCache(auths);
        AuthAttrMgmt mgmt = new AuthAttrMgmt(app, prof, 1, "User Management");
        AuthAttrModelEntry[] e = mgmt.getAuthEntries();
        List<String> order = new ArrayList<String>();
        for (AuthAttrModelEntry x : e) {
            // Each entry is coded as its name, "+" when granted, "!" when the administrator cannot
            // grant it; for example "solaris.admin.usermgr.read+".
            order.add(x.getName() + (x.isGranted() ? "+" : "") + (x.canBeGranted() ? "" : "!"));
        }
        // cdrw: held but without its grant authorization; the usermgr branch: held with it
        assertEquals(List.of("solaris.admin.!", "solaris.device.cdrw!", "solaris.admin.usermgr.+",
                             "solaris.admin.usermgr.read+", "solaris.admin.usermgr.write+"), order);

        // the whole branch is kept as its wild card, a single authorization as itself
        assertEquals(List.of("solaris.admin.usermgr.*"),
                     mgmt.setAuthEntries(e).getAuthNamesVector());
        // Revoking the branch header (index 2) and write (index 4) leaves read granted, so the
        // profile holds read by itself.
        e[2].revoke();
        e[4].revoke();
        ProfAttrObj back = mgmt.setAuthEntries(e);
        assertEquals(List.of("solaris.admin.usermgr.read"), back.getAuthNamesVector());
        assertEquals("User Management", back.getProfName());

        // a wild card covers the grant authorizations of its branch as any other
        app.setAdminAuthCache(new String[] {"solaris.*"});
        for (AuthAttrModelEntry x : mgmt.getAuthEntries()) {
            assertTrue(x.canBeGranted(), x.getName());
        }
    }

    /** Selects the first row of a node's list, as a click does, and tells the tool. */
    void selectFirstRow(final VScopeNode node) throws Exception {
        onEdt(() -> {
            // Selects the node's first listed entry in the table, then tells the tool which nodes
            // are selected, as a click would.
            table.setSelectedNodes(new Vector<Object>(List.of(node.getInternalRoot().getChildAt(0))));
            tool.consoleAction(new VConsoleEvent(table, "vconsole.sechelpselection",
                                                 table.getSelectedNodes()));
            return null;
        });
    }

    /** Picks Action > Paste on the first row of a node's list with the names given. */
    void pasteInto(final VScopeNode node, final String names) throws Exception {
        selectFirstRow(node);
        onEdt(() -> {
            // The names go on the tool's own clipboard, which its Paste action reads.
            tool.getClipBoard().setContents(new StringSelection(names), null);
            menuItem(frame.getJMenuBar(), "Action", "Paste").doClick();
            return null;
        });
    }

    @Test
    void aSecondPasteIntoAMailingListKeepsTheFirst() throws Exception {
        write("etc/mail/aliases", "devs: alice\n");
        startTool();
        // Index 5 is the mailing lists node; the aliases file gives it the one list devs.
        final VScopeNode lists = selectListed(5);
        pasteInto(lists, "bob;");
        pasteInto(lists, "carol;");
        // The second paste adds carol after bob instead of replacing him; pasted names are
        // separated by ";".
        assertEquals(List.of("devs: alice,bob,carol"),
                     Files.readAllLines(root.resolve("etc/mail/aliases")));
    }

    @Test
    void showAllInAGroupsPropertiesLeavesItsMembersOutOfTheAvailableUsers() throws Exception {
        startTool();
        // Written after startTool and before the groups node is selected, so devs is the only
        // group listed.
        write("etc/group", "devs::2000:alice\n");
        final VScopeNode groups = selectListed(4);
        final GroupPropsDlg dlg = openProperties(groups, GroupPropsDlg.class);
        assertNotNull(dlg, "the group's properties open");
        // Gathers every element of every showing list in the dialog after the click.
        List<Object> shown = onEdt(() -> {
            button(dlg.getContentPane(), "Show all groups").doClick();
            List<Object> all = new ArrayList<Object>();
            for (JList<?> l : find(dlg.getContentPane(), JList.class)) {
                for (int k = 0; k < l.getModel().getSize(); k++) {
                    all.add(l.getModel().getElementAt(k));
                }
            }
            return all;
        });
        // Sorted, so the list order in the dialog does not matter.
        assertEquals(List.of("alice", "root"), shown.stream().sorted().toList());
    }

    /** Selects the tool's scope node at the index and waits until it lists its one entry. */
    VScopeNode selectListed(int index) throws Exception {
        final VScopeNode node = (VScopeNode) tool.getScopeNode().getChildAt(index);
        select(node);
        // Fails unless the node lists exactly one entry, so callers must leave one entry in the
        // file this node reads.
        assertNotNull(waitFor(() -> node.getInternalRoot().getChildCount() == 1), "listed");
        return node;
    }

    /** Opens the properties of the first row of a node's list, as Action > Properties does. */
    <T extends Window> T openProperties(final VScopeNode node, Class<T> type) throws Exception {
        selectFirstRow(node);
        onEdt(() -> {
            // The same event the console sends for Action > Properties, on the row just selected.
            tool.consoleAction(new VConsoleEvent(table, "vconsole.displayproperties", null));
            return null;
        });
        return waitFor(() -> frameOf(type));
    }

    @Test
    void aRightsCommandsStillShowAfterOkInItsProperties() throws Exception {
        startTool();
        write("etc/security/prof_attr", "Printer Management:::Manage printers:help=RtPrntAdmin.html\n");
        write("etc/security/exec_attr", "Printer Management:suser:cmd:::/usr/sbin/lpadmin:euid=0\n");
        // Empty executable files under the stubs root stand in as the host's commands, for the
        // dialog's command trees to list.
        for (String cmd : new String[] {"usr/sbin/lpadmin", "usr/sbin/lpstat"}) {
            write(cmd, "");
            root.resolve(cmd).toFile().setExecutable(true);
        }
        final VScopeNode rights = selectListed(2);
        final RightPropsDlg dlg = openProperties(rights, RightPropsDlg.class);
        assertNotNull(dlg, "the right's properties open");
        onEdt(() -> {
            button(dlg.getContentPane(), "OK").doClick();
            return null;
        });
        assertNotNull(waitFor(() -> !dlg.isShowing()), "OK closes the dialog");
        assertNotNull(openProperties(rights, RightPropsDlg.class), "they open again");
        Object permitted = onEdt(() -> {
            JTabbedPane tabs = find(dlg.getContentPane(), JTabbedPane.class).get(0);
            tabs.setSelectedIndex(1); // Commands
            DoubleTrees cmds = find(dlg.getContentPane(), DoubleTrees.class).get(0);
            // Walks the root of the permitted (destination) tree, its first child, then that
            // child's first child; null when the root has no children.
            Object dstRoot = cmds.dstTree.getModel().getRoot();
            return cmds.dstTree.getModel().getChildCount(dstRoot) == 0 ? null
                : cmds.dstTree.getModel().getChild(cmds.dstTree.getModel().getChild(dstRoot, 0), 0);
        });
        // String.valueOf turns a null into "null", so an empty tree still fails with a readable
        // value.
        assertEquals("lpadmin", String.valueOf(permitted));
    }

    @Test
    void aPipeAloneAsAMailingListMemberIsRefusedWithItsMessage() throws Exception {
        write("etc/mail/aliases", "devs: alice\n");
        startTool();
        final VScopeNode lists = selectListed(5);
        onEdt(() -> {
            menuItem(frame.getJMenuBar(), "Action", "Add Mailing List...").doClick();
            return null;
        });
        final AdminEmailDialog dlg = waitFor(() -> frameOf(AdminEmailDialog.class));
        assertNotNull(dlg, "the new mailing list dialog opens");
        onEdt(() -> {
            // The first text field holds the list name; every editable text area gets a single
            // pipe as the member.
            find(dlg.getContentPane(), JTextField.class).get(0).setText("builds");
            for (JTextArea t : find(dlg.getContentPane(), JTextArea.class)) {
                if (t.isEditable()) {
                    t.setText("|");
                }
            }
            button(dlg.getContentPane(), "OK").doClick();
            return null;
        });
        final ErrorDialog err = waitFor(() -> frameOf(ErrorDialog.class));
        assertNotNull(err, "an error is shown");
        // The message is read from the error dialog's first text area.
        assertEquals("A file entry must be a full path.",
                     onEdt(() -> find(err.getContentPane(), JTextArea.class).get(0).getText()));
    }

    @Test
    void savingTheCommandsOfARightKeepsItsActions() throws Exception {
        startTool();
        // One cmd and one act entry for the profile All; both must come back unchanged after the
        // save.
        write("etc/security/exec_attr", "All:suser:cmd:::*:\nAll:suser:act:::*;*;*;*;*:\n");
        final VScopeNode rights = selectListed(2);
        final RightPropsDlg dlg = openProperties(rights, RightPropsDlg.class);
        assertNotNull(dlg, "the right's properties open");
        onEdt(() -> {
            // Opening the Commands tab and pressing OK is enough to make the dialog save the
            // right.
            find(dlg.getContentPane(), JTabbedPane.class).get(0).setSelectedIndex(1); // Commands
            button(dlg.getContentPane(), "OK").doClick();
            return null;
        });
        assertNotNull(waitFor(() -> !dlg.isShowing()), "OK closes the dialog");
        assertEquals(List.of("All:suser:cmd:::*:", "All:suser:act:::*;*;*;*;*:"),
                     Files.readAllLines(root.resolve("etc/security/exec_attr")));
    }

    @Test
    void theToolsRootNodeHasItsMenus() throws Exception {
        startTool();
        select(tool.getScopeNode());
        assertNotNull(frame.getJMenuBar(), "the root node's menu bar");
        // The root node's menu bar must hold Action > Open.
        assertNotNull(menuItem(frame.getJMenuBar(), "Action", "Open"));
    }

    @Test
    void addMultipleUsersFromATemplateShowsItsFieldsWhole() throws Exception {
        startTool();
        final VScopeNode users = (VScopeNode) tool.getScopeNode().getChildAt(0);
        select(users);
        assertNotNull(waitFor(() -> users.getInternalRoot().getChildCount() == 2),
                      "root and alice are listed");
        onEdt(() -> {
            menuItem(frame.getJMenuBar(), "Action", "Add Multiple Users", "From Template...")
                .doClick();
            return null;
        });
        final Window dlg = waitFor(() -> frameOf(AddMultiUsersWithTemplDlg.class));
        assertNotNull(dlg, "the dialog opens");
        onEdt(() -> { // the file name first
            for (JTextField f : find(dlg, JTextField.class)) {
                // An assertion failing here is an Error, not caught by onEdt; invokeAndWait
                // delivers it wrapped in an InvocationTargetException, so the test still fails.
                assertTrue(f.getWidth() >= f.getMinimumSize().width, f.getWidth() + " wide");
            }
            return null;
        });
    }

    @Test
    void deletingAUserIsConfirmedFirstWhenTheServerKeepsNoPolicies() throws Exception {
        startTool(); // no persistence service
        final VScopeNode users = (VScopeNode) tool.getScopeNode().getChildAt(0);
        select(users);
        assertNotNull(waitFor(() -> users.getInternalRoot().getChildCount() == 2),
                      "root and alice are listed");
        onEdt(() -> {
            for (int i = 0; i < 2; i++) {
                VScopeNode n = (VScopeNode) users.getInternalRoot().getChildAt(i);
                // Only alice is selected, so the delete is aimed at her alone.
                if ("alice".equals(n.getText())) {
                    table.addSelectedNode(n);
                }
            }
            return null;
        });
        // Sent from another thread so this one stays free to poll for the dialog while
        // consoleAction has not returned.
        new Thread(() -> tool.consoleAction(new VConsoleEvent(this, "vconsole.delete", null)))
            .start();
        assertNotNull(waitFor(() -> frameOf(WarningDialog.class)),
                      "the deletion is to be confirmed");
        // The confirmation must come without any error dialog next to it.
        assertEquals(null, frameOf(ErrorDialog.class));
    }
}
