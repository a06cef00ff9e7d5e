/*
 * Drives the console end to end. start writes three toolbox files into a temporary directory,
 * points user.home at another one, launches "open" on my.tbx and installs a security manager that
 * turns exit into a SecurityException. The tests run in @Order and share state: frame is replaced
 * whenever a test relaunches the console, test 3 saves a preference that test 5 depends on, and
 * later editor tests reuse and overwrite files in dir. The helpers find components by type and
 * predicate, poll the showing windows, click menu items and buttons on the event thread, and
 * render scope trees and configuration trees as text for comparison.
 */
package com.sun.management.viperimpl.console.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VAboutBox;
import com.sun.management.viper.console.gui.VEventViewer;
import com.sun.management.viper.console.gui.VFindPane;
import com.sun.management.viper.console.gui.VTree;
import com.sun.management.viper.console.gui.lf.VEventPane;
import com.sun.management.viperimpl.console.CSecurityManager;
import com.sun.management.viperimpl.console.ConsoleLauncher;
import com.sun.management.viperimpl.console.config.VBaseConfiguration;
import com.sun.management.viperimpl.console.config.VConfigurationInfo;
import com.sun.management.viperimpl.console.config.VConfigurationNode;
import com.sun.management.viperimpl.console.web.SMCWebConsole;
import com.sun.management.viperimpl.util.ImplResourceManager;
import com.sun.net.httpserver.HttpServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.CodeSource;
import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The console as smc starts it, on a toolbox file whose tools have no server. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SMCConsoleTest {

    /**
     * Holds my.tbx, other.tbx and two.tbx plus the files later tests save; editWizard and
     * editLinkAndSave resolve toolbox names against it.
     */
    static Path dir;
    /**
     * Serves as user.home; test 3 reads .smc.properties from it after Exit.
     */
    static Path home;
    /**
     * Main window of the console launched last; click and item search its menu bar, so each
     * relaunch must set it again.
     */
    static Window frame;

    /**
     * The DOCTYPE head used for every toolbox file written here.
     */
    static final String HEAD = "<?xml version=\"1.0\"?>\n<!DOCTYPE toolbox SYSTEM \"toolbox.dtd\">\n";

    @BeforeAll
    static void start() throws Exception {
        dir = Files.createTempDirectory("tbx");
        home = Files.createTempDirectory("home");
        // Setting user.home before launch makes the console keep its preferences under the
        // temporary home.
        System.setProperty("user.home", home.toString());
        // port 1: no server answers there
        Files.writeString(dir.resolve("my.tbx"), HEAD + "<toolbox><name>My Computer</name>"
            + "<folder><name>System Configuration</name>"
            + "<tool><name>Users</name><classname>com.example.Users</classname><server port=\"1\">localhost</server></tool>"
            + "<tool><name>Hosts</name><classname>com.example.Hosts</classname><server port=\"1\">localhost</server></tool>"
            + "</folder><toolboxurl><name>Other Toolbox</name><url>other.tbx</url></toolboxurl></toolbox>");
        // The link in my.tbx points here by the relative url "other.tbx", so this empty folder
        // shows under "Other Toolbox" in test 1.
        Files.writeString(dir.resolve("other.tbx"), HEAD + "<toolbox><name>Other</name>"
            + "<folder><name>Empty Folder</name></folder></toolbox>");
        // A toolbox with only a name, whose tree renders as "Second"; tests 2, 3, 6 and 11 use it.
        Files.writeString(dir.resolve("two.tbx"), HEAD + "<toolbox><name>Second</name></toolbox>");
        // launch returns 0 before the window is up, so the frame is taken from the first VTree
        // whose model has a root.
        assertEquals(0, new ConsoleLauncher().launch(
            new String[] {"open", "-B", dir.resolve("my.tbx").toUri().toString()}, new PrintStream(System.out)));
        frame = SwingUtilities.getWindowAncestor(waitFor(VTree.class, t -> t.getModel().getRoot() != null));
        // the console's Exit ends the process: keep this one alive
        System.setSecurityManager(new CSecurityManager() {
            // Installed only after the console is running; stop replaces it with a plain
            // CSecurityManager.
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
    }

    @AfterAll
    static void stop() {
        // Restores a CSecurityManager without the exit override before every window is disposed.
        System.setSecurityManager(new CSecurityManager());
        for (Window w : Window.getWindows())
            w.dispose();
    }

    /**
     * Depth-first like a plain search, but a component counts only if it has the type and passes
     * test; test only ever sees components already cast to the type.
     */
    static <T> T find(Component c, Class<T> type, Predicate<T> test) {
        if (type.isInstance(c) && test.test(type.cast(c)))
            return type.cast(c);
        if (c instanceof Container)
            for (Component k : ((Container) c).getComponents()) {
                T t = find(k, type, test);
                if (t != null)
                    return t;
            }
        return null;
    }

    /**
     * Polls every 100 ms, up to 200 times (about twenty seconds), skipping windows that are not
     * showing.
     */
    static <T> T waitFor(Class<T> type, Predicate<T> test) throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                T t = w.isShowing() ? find(w, type, test) : null;
                if (t != null)
                    return t;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shows");
    }

    /**
     * Searches only the frame's menu bar and returns once the click is queued, so the menu action
     * runs later on the event thread; fails when the item is absent.
     */
    static void click(String menu, String item) throws Exception {
        JMenuBar bar = find(frame, JMenuBar.class, b -> true);
        for (int i = 0; i < bar.getMenuCount(); i++)
            if (bar.getMenu(i).getText().equals(menu))
                for (Component c : bar.getMenu(i).getMenuComponents())
                    if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(item)) {
                        SwingUtilities.invokeLater(((JMenuItem) c)::doClick);
                        return;
                    }
        throw new AssertionError(menu + " > " + item);
    }

    static void button(Window w, String text) throws Exception {
        // Only an enabled, showing button counts, so a disabled button makes assertNotNull fail
        // with the button text as its message.
        AbstractButton b = find(w, AbstractButton.class, x -> text.equals(x.getText()) && x.isEnabled() && x.isShowing());
        assertNotNull(b, text);
        SwingUtilities.invokeLater(b::doClick);
    }

    /**
     * Renders a VScopeNode's text with its children in parentheses, separated by commas; leaves
     * get no parentheses, as in "Web Box(Web Folder)".
     */
    static String tree(Object node) {
        VScopeNode n = (VScopeNode) node;
        StringBuilder b = new StringBuilder(n.getText());
        if (n.getChildCount() > 0) {
            b.append("(");
            for (Enumeration e = n.children(); e.hasMoreElements();)
                b.append(tree(e.nextElement())).append(e.hasMoreElements() ? "," : "");
            b.append(")");
        }
        return b.toString();
    }

    /**
     * Puts each child in its own parentheses with no separator, and shows a null name as "null";
     * two.tbx renders as "Second".
     */
    static String configTree(VConfigurationNode n) {
        StringBuilder b = new StringBuilder(String.valueOf(n.getName()));
        for (Enumeration e = n.children(); e.hasMoreElements();)
            b.append("(").append(configTree((VConfigurationNode) e.nextElement())).append(")");
        return b.toString();
    }

    @Test
    @Order(1)
    void openShowsTheToolboxWithNoServerErrorNodesAndTheirEvents() throws Exception {
        // Checks that the root holds the folder first, that both tools show their class names and
        // that the link ends the tree with the linked toolbox's folder.
        VTree tree = waitFor(VTree.class, t -> t.getModel().getRoot() != null);
        String shown = tree(tree.getModel().getRoot());
        assertTrue(shown.startsWith("My Computer(System Configuration("), shown);
        assertTrue(shown.contains("com.example.Users") && shown.contains("com.example.Hosts"), shown);
        assertTrue(shown.endsWith("Other Toolbox(Empty Folder))"), shown);
        // Polls until there are two error events, one for each tool whose server does not answer,
        // and then expects exactly one info event.
        VEventPane events = waitFor(VEventPane.class, p -> p.getCount(VEventViewer.FILTER_ERR_EVENTS) == 2);
        assertEquals(1, events.getCount(VEventViewer.FILTER_INFO_EVENTS));
        click("Console", "Console Log");
        // Console Log and Find are each opened from the menu and closed with their Close button,
        // so later searches do not find these panes.
        button(SwingUtilities.getWindowAncestor(waitFor(VEventViewer.class, v -> v.isShowing())), "Close");
        click("View", "Find...");
        button(SwingUtilities.getWindowAncestor(waitFor(VFindPane.class, f -> f.isShowing())), "Close");
    }

    @Test
    @Order(2)
    void openDialogLocalTabPicksAToolboxFile() throws Exception {
        click("Console", "Open Toolbox");
        JTabbedPane tabs = waitFor(JTabbedPane.class, t -> t.indexOfTab("Local Toolbox") >= 0);
        SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tabs.indexOfTab("Local Toolbox")));
        Window dialog = SwingUtilities.getWindowAncestor(tabs);
        // The first editable, showing text field in the dialog is the file name; posting an action
        // event acts as pressing Enter.
        JTextField name = find(dialog, JTextField.class, f -> f.isEditable() && f.isShowing());
        SwingUtilities.invokeAndWait(() -> {
            name.setText(dir.resolve("two.tbx").toString());
            name.postActionEvent();
        });
        button(dialog, "Open");
        // Succeeds only when the tree is the single node "Second", meaning two.tbx replaced
        // my.tbx.
        waitFor(VTree.class, t -> "Second".equals(tree(t.getModel().getRoot())));
    }

    @Test
    @Order(3)
    void saveAsPreferencesAboutAndExit() throws Exception {
        // Test 2 left two.tbx open, so Save As writes that toolbox.
        click("Console", "Save As...");
        Window save = SwingUtilities.getWindowAncestor(waitFor(AbstractButton.class, b -> "Save".equals(b.getText()) && b.isShowing()));
        JTextField name = find(save, JTextField.class, f -> f.isEditable() && f.isShowing());
        Path saved = dir.resolve("saved.tbx");
        SwingUtilities.invokeAndWait(() -> name.setText(saved.toString()));
        button(save, "Save");
        // Polls for up to about five seconds until the file exists and ends with ">\n", so the
        // comparison does not read a partly written file.
        for (int i = 0; i < 50 && !(Files.exists(saved) && Files.readString(saved).endsWith(">\n")); i++)
            Thread.sleep(100);
        // The saved toolbox must give the same configuration tree as two.tbx.
        assertEquals(configTree(VBaseConfiguration.createConfiguration(dir.resolve("two.tbx").toUri().toURL()).getRootNode()),
            configTree(VBaseConfiguration.createConfiguration(saved.toUri().toURL()).getRootNode()));

        click("Console", "Preferences");
        // Chooses the last toolbox as the startup toolbox; OK stores the choice.
        AbstractButton last = waitFor(AbstractButton.class, b -> "Last Toolbox Opened".equals(b.getText()) && b.isShowing());
        SwingUtilities.invokeAndWait(last::doClick);
        button(SwingUtilities.getWindowAncestor(last), "OK");

        click("Help", "About Console");
        button(SwingUtilities.getWindowAncestor(waitFor(VAboutBox.class, a -> true)), "Close");

        // Exit would end the process, but the security manager from start throws instead; the
        // preferences are expected in home within about five seconds.
        click("Console", "Exit");
        Path prefs = home.resolve(".smc.properties");
        for (int i = 0; i < 50 && !Files.exists(prefs); i++)
            Thread.sleep(100);
        String text = Files.readString(prefs);
        assertTrue(text.contains("vconsole.loadonstartup=vconsole.lasttoolbox"), text);
        // Properties files escape ':' as "\:", so a stored file url starts with "file\:".
        assertTrue(text.contains("vconsole.lasttoolbox=file\\:"), text);
    }

    /**
     * Same search as click, but returns the item so callers can poll whether it is enabled.
     */
    static JMenuItem item(String menu, String text) {
        JMenuBar bar = find(frame, JMenuBar.class, b -> true);
        for (int i = 0; i < bar.getMenuCount(); i++)
            if (bar.getMenu(i).getText().equals(menu))
                for (Component c : bar.getMenu(i).getMenuComponents())
                    if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(text))
                        return (JMenuItem) c;
        throw new AssertionError(menu + " > " + text);
    }

    @Test
    @Order(4)
    void editorNewToolboxEnablesSaveAsAndSaves() throws Exception {
        // the wizards' default icons stand in $viper.rthome/toolboxes/images
        System.setProperty("viper.rthome", Path.of("home").toAbsolutePath().toString());
        // Disposes every window so that the waits below find only the editor's windows.
        for (Window w : Window.getWindows())
            w.dispose();
        // "edit" without a toolbox opens the editor, whose first menu is "Toolbox".
        assertEquals(0, new ConsoleLauncher().launch(new String[] {"edit"}, new PrintStream(System.out)));
        frame = SwingUtilities.getWindowAncestor(waitFor(JMenuBar.class, b -> b.getMenu(0).getText().equals("Toolbox")));
        click("Toolbox", "New");
        // The wizard's name field is the first editable text field outside the editor frame.
        JTextField name = waitFor(JTextField.class, f -> f.isEditable() && SwingUtilities.getWindowAncestor(f) != frame);
        Window wizard = SwingUtilities.getWindowAncestor(name);
        SwingUtilities.invokeAndWait(() -> {
            name.setText("New Box");
            find(wizard, JTextArea.class, t -> t.isEditable()).setText("Made by the test");
            // setText alone fires no key event; Next follows key events on the name field, as test
            // 6 checks, so a key press is sent as well.
            name.dispatchEvent(new KeyEvent(name, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_X, 'x'));
        });
        button(wizard, "Next");
        // Button clicks are queued, so the pause lets the first Next take effect before the second
        // one is searched for.
        Thread.sleep(300);
        button(wizard, "Next");
        JComboBox scope = waitFor(JComboBox.class, c -> SwingUtilities.getWindowAncestor(c) == wizard);
        SwingUtilities.invokeAndWait(() -> scope.setSelectedItem("file"));
        button(wizard, "Finish");
        // Polls for up to about five seconds until Finish has enabled Save As.
        for (int i = 0; i < 50 && !item("Toolbox", "Save As...").isEnabled(); i++)
            Thread.sleep(100);
        assertTrue(item("Toolbox", "Save As...").isEnabled());
        click("Toolbox", "Save As...");
        Window save = SwingUtilities.getWindowAncestor(waitFor(AbstractButton.class, b -> "Save".equals(b.getText()) && b.isShowing()));
        JTextField file = find(save, JTextField.class, f -> f.isEditable() && f.isShowing());
        Path saved = dir.resolve("new.tbx");
        SwingUtilities.invokeAndWait(() -> file.setText(saved.toString()));
        button(save, "Save");
        // Waits for a complete file, as in test 3.
        for (int i = 0; i < 50 && !(Files.exists(saved) && Files.readString(saved).endsWith(">\n")); i++)
            Thread.sleep(100);
        assertEquals("New Box", VBaseConfiguration.createConfiguration(saved.toUri().toURL()).getRootNode().getName());
        // a typed name is a file name, not URL syntax
        click("Toolbox", "Save As...");
        Window again = SwingUtilities.getWindowAncestor(waitFor(AbstractButton.class, b -> "Save".equals(b.getText()) && b.isShowing()));
        // The typed "new box #2" has no extension; the file expected is "new box #2.tbx", so the
        // editor adds the extension and keeps the space and '#' as plain file name characters.
        Path odd = dir.resolve("new box #2.tbx");
        SwingUtilities.invokeAndWait(() -> find(again, JTextField.class, f -> f.isEditable() && f.isShowing())
            .setText(dir.resolve("new box #2").toString()));
        button(again, "Save");
        for (int i = 0; i < 50 && !(Files.exists(odd) && Files.readString(odd).endsWith(">\n")); i++)
            Thread.sleep(100);
        assertEquals("New Box", VBaseConfiguration.createConfiguration(odd.toUri().toURL()).getRootNode().getName());
    }

    @Test
    @Order(5)
    void webConsoleFrameLoadsAServersToolbox() throws Exception {
        // Sets up a runtime home for the server with one toolbox under toolboxes/web; its icons
        // point at the images under home/toolboxes/images in the working directory.
        Path rt = Files.createTempDirectory("rthome");
        Files.createDirectories(rt.resolve("toolboxes/web"));
        String icons = Path.of("home/toolboxes/images").toUri().toString();
        Files.writeString(rt.resolve("toolboxes/web/web.tbx"), HEAD + "<toolbox><name>Web Box</name>"
            + "<description>Served</description><icon large=\"" + icons + "toolbox_32.gif\" small=\""
            + icons + "toolbox_16.gif\"/><folder><name>Web Folder</name></folder></toolbox>");
        int port;
        // Binding port 0 yields a free port number, and closing the socket releases it so the
        // server can take it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // The server finds its toolboxes through SMC_RTHOME.
        ProcessBuilder pb = new ProcessBuilder("home/bin/smcserver", "-p", Integer.toString(port));
        pb.environment().put("SMC_RTHOME", rt.toString());
        Process server = pb.redirectErrorStream(true).start();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(server.getInputStream()));
            // Reads the server's output until a line "0", failing on a line "1"; the end of the
            // stream also ends the wait.
            for (String line = in.readLine(); line != null && !line.equals("0"); line = in.readLine())
                assertNotEquals("1", line);
            for (Window w : Window.getWindows())
                w.dispose();
            // as SMCWebConsole.main builds the frame
            new Thread(() -> {
                try {
                    // Builds the web console the way the existing note describes, on its own
                    // thread; an exception is only printed, so a failure here shows up as the
                    // VTree wait timing out.
                    SMCWebConsole c = new SMCWebConsole();
                    JFrame f = new JFrame("web");
                    c.init(null);
                    c.setContainer(f);
                    f.setVisible(true);
                    c.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
            // the preference of test 3 (the last toolbox) opens two.tbx first
            frame = SwingUtilities.getWindowAncestor(waitFor(VTree.class, t -> t.getModel().getRoot() != null));
            click("Console", "Open Toolbox");
            // The host field is the editable, enabled combo box of the Open Toolbox dialog.
            JComboBox host = waitFor(JComboBox.class, c -> c.isEditable() && c.isEnabled());
            Window open = SwingUtilities.getWindowAncestor(host);
            SwingUtilities.invokeAndWait(() -> host.setSelectedItem("localhost:" + port));
            // Load waits for the first query (the default port) to end
            JList list = null;
            // Presses Load up to twenty times, a second apart, until a list holds exactly one
            // toolbox, which is web.tbx.
            for (int i = 0; i < 20 && list == null; i++) {
                button(open, "Load");
                Thread.sleep(1000);
                list = find(open, JList.class, l -> l.getModel().getSize() == 1
                    && l.getModel().getElementAt(0) instanceof VConfigurationInfo);
            }
            assertNotNull(list);
            JList toolboxes = list;
            SwingUtilities.invokeAndWait(() -> toolboxes.setSelectedIndex(0));
            button(open, "Open");
            waitFor(VTree.class, t -> t.getModel().getRoot() != null && tree(t.getModel().getRoot()).equals("Web Box(Web Folder)"));
        } finally {
            // Runs the server's stop command on the same port and waits for it, then destroys the
            // process started above.
            pb.command("home/bin/smcserver", "-p", Integer.toString(port), "stop").inheritIO().start().waitFor();
            server.destroy();
        }
    }

    /**
     * Sends pressed, typed and released events in the order a keyboard produces them; a key whose
     * char is CHAR_UNDEFINED, such as backspace or End, sends no KEY_TYPED event.
     */
    static void type(JTextField f, int code, char c) {
        f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_PRESSED, 0, 0, code, c));
        if (c != KeyEvent.CHAR_UNDEFINED)
            f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
        f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_RELEASED, 0, 0, code, c));
    }

    @Test
    @Order(6)
    void editorFolderWizardNextFollowsTheTypedName() throws Exception {
        // Opens the editor on two.tbx, selects the root and starts Add Folder.
        Window wizard = editWizard("two.tbx", "Second", "Add Folder");
        JTextArea desc = waitFor(JTextArea.class, t -> t.isEditable() && SwingUtilities.getWindowAncestor(t) == wizard);
        JTextField name = find(wizard, JTextField.class, f -> f.isEditable());
        AbstractButton next = find(wizard, AbstractButton.class, b -> "Next".equals(b.getText()));
        SwingUtilities.invokeAndWait(() -> {
            desc.setText("Made by the test");
            // One typed 'n' must enable Next; a backspace then empties the field and must disable
            // it again. Each check runs after invokeAndWait has returned.
            type(name, KeyEvent.VK_N, 'n');
        });
        assertTrue(next.isEnabled());
        SwingUtilities.invokeAndWait(() -> type(name, KeyEvent.VK_BACK_SPACE, KeyEvent.CHAR_UNDEFINED));
        assertEquals("", name.getText());
        assertFalse(next.isEnabled());
        button(wizard, "Cancel");
    }

    /** Closes, through its window's close control, the next window that shows the pane. */
    static void closeLater(Class<?> pane) {
        // Runs on its own thread because the caller's next call blocks on a modal dialog; it sends
        // WINDOW_CLOSING, as the window's close control does.
        new Thread(() -> {
            try {
                Window w = SwingUtilities.getWindowAncestor((Component) waitFor(pane, p -> true));
                SwingUtilities.invokeLater(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Disposes every window, relaunches the editor on the toolbox, selects the tree row whose text
     * starts with node, waits until the action is enabled and clicks it, then returns the window
     * holding a Cancel button outside the main frame.
     */
    static Window editWizard(String toolbox, String node, String action) throws Exception {
        for (Window w : Window.getWindows())
            w.dispose();
        assertEquals(0, new ConsoleLauncher().launch(new String[] {"edit", "-B", dir.resolve(toolbox).toUri().toString()},
            new PrintStream(System.out)));
        VTree tree = waitFor(VTree.class, t -> t.getModel().getRoot() != null);
        frame = SwingUtilities.getWindowAncestor(tree);
        // Retries for up to about five seconds until rows exist and one is selected; if several
        // rows match, the last one stays selected.
        for (int k = 0; k < 50 && tree.getSelectionCount() == 0; k++) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> {
                for (int i = 0; i < tree.getRowCount(); i++)
                    if (tree.getPathForRow(i).getLastPathComponent().toString().startsWith(node))
                        tree.setSelectionRow(i);
            });
        }
        for (int i = 0; i < 50 && !item("Action", action).isEnabled(); i++)
            Thread.sleep(100);
        click("Action", action);
        return SwingUtilities.getWindowAncestor(waitFor(AbstractButton.class,
            b -> "Cancel".equals(b.getText()) && SwingUtilities.getWindowAncestor(b) != frame));
    }

    @Test
    @Order(7)
    void privilegePromptClosedAfterAGrantDenies() throws Exception {
        // After a Grant on the first prompt, a second path still prompts, and closing that prompt
        // must make the check throw.
        GUIPrivilegeManager m = new GUIPrivilegeManager();
        m.init(null, false);
        CodeSource cs = new CodeSource(new URL("file:/opt/tool.jar"), (Certificate[]) null);
        // The first check blocks until its dialog is answered, so it runs on its own thread; join
        // waits up to five seconds.
        Thread t = new Thread(() -> m.checkReadPrivilege("/etc/hosts", cs));
        t.start();
        button(SwingUtilities.getWindowAncestor(waitFor(PrivilegeDialog.class, p -> true)), "Grant");
        t.join(5000);
        closeLater(PrivilegeDialog.class);
        assertThrows(SecurityException.class, () -> m.checkReadPrivilege("/etc/group", cs));
    }

    @Test
    @Order(8)
    void loginClosedAfterAnOkIsCancelled() throws Exception {
        // As with the privilege prompt: OK on the first login, then closing the second window must
        // return CANCEL_OPTION.
        LoginChooser login = new LoginChooser();
        Thread t = new Thread(() -> login.showLoginDialog(null, "localhost", false));
        t.start();
        button(SwingUtilities.getWindowAncestor(waitFor(LoginChooser.class, p -> true)), "OK");
        t.join(5000);
        closeLater(LoginChooser.class);
        assertEquals(LoginChooser.CANCEL_OPTION, login.showLoginDialog(null, "localhost", false));
    }

    @Test
    @Order(9)
    void editorToolBoxURLServerNextFollowsTheTypedServer() throws Exception {
        // a file toolbox link whose user picks a server: the server list starts empty
        Window wizard = editWizard("my.tbx", "ToolBox Link", "Properties");
        // In this wizard the server choice is the radio button not yet selected.
        JRadioButton server = waitFor(JRadioButton.class, b -> !b.isSelected() && SwingUtilities.getWindowAncestor(b) == wizard);
        SwingUtilities.invokeAndWait(server::doClick);
        button(wizard, "Next");
        JComboBox servers = waitFor(JComboBox.class, c -> c.isEditable() && SwingUtilities.getWindowAncestor(c) == wizard);
        AbstractButton next = find(wizard, AbstractButton.class, b -> "Next".equals(b.getText()));
        // The server list starts empty, so Next is disabled; a single typed character in the
        // combo's editor must enable it.
        assertFalse(next.isEnabled());
        SwingUtilities.invokeAndWait(() -> type((JTextField) servers.getEditor().getEditorComponent(), KeyEvent.VK_H, 'h'));
        assertTrue(next.isEnabled());
        button(wizard, "Cancel");
    }

    @Test
    @Order(10)
    void editorToolWizardRefusesAWrongSizeIcon() throws Exception {
        Window wizard = editWizard("my.tbx", "System Configuration", "Add Tool");
        // The host and the class name fill the first empty editable field on each of two pages;
        // the End key sends a key event so each page sees the change.
        for (String text : new String[] {"localhost:1", "com.example.Users"}) {
            JTextField f = waitFor(JTextField.class, x -> x.isEditable() && x.getText().isEmpty() && SwingUtilities.getWindowAncestor(x) == wizard);
            SwingUtilities.invokeAndWait(() -> {
                f.setText(text);
                type(f, KeyEvent.VK_END, KeyEvent.CHAR_UNDEFINED);
            });
            button(wizard, "Next");
            Thread.sleep(500);
        }
        // This third Next leads to the icon page.
        button(wizard, "Next");
        // The override choice for icons is the radio button whose grandparent panel also holds a
        // Browse... button.
        JRadioButton override = waitFor(JRadioButton.class, b -> b.getText().startsWith("Override")
            && find(b.getParent().getParent(), AbstractButton.class, x -> "Browse...".equals(x.getText())) != null);
        SwingUtilities.invokeAndWait(override::doClick);
        // a 16x16 image as the large icon
        String small = Path.of("home/toolboxes/images/folder_16.gif").toUri().toString();
        SwingUtilities.invokeAndWait(() -> {
            // Each text field under that panel gets the 16x16 image, so the large icon has the
            // wrong size.
            for (Component c : override.getParent().getParent().getComponents()) {
                JTextField f = find(c, JTextField.class, x -> true);
                if (f != null) {
                    f.setText(small);
                    type(f, KeyEvent.VK_END, KeyEvent.CHAR_UNDEFINED);
                }
            }
        });
        button(wizard, "Next");
        // Next must show an error; after OK the wizard stays on the icon page with the override
        // still showing.
        JOptionPane error = waitFor(JOptionPane.class, o -> true);
        button(SwingUtilities.getWindowAncestor(error), "OK");
        Thread.sleep(500);
        assertTrue(override.isShowing());
        button(wizard, "Cancel");
    }

    /** A toolbox of a class that the server never sends. */
    static class Served extends VConfigurationInfo {
        /**
         * The url, name and description are fixed, so the toolbox can be recognized if it is
         * listed.
         */
        Served() throws Exception {
            super(new URL("http://127.0.0.1/toolboxes/served.tbx"), "Served", "Not the server's", null, null);
        }
    }

    /** A web port whose toolbox list holds a Served toolbox; the paths asked go to asked. */
    static HttpServer servedList(BlockingQueue<String> asked) throws Exception {
        // The list is serialized once, and every request under /toolboxes/ gets the same bytes and
        // has its path recorded.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new VConfigurationInfo[] {new Served()});
        }
        HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/toolboxes/", x -> {
            asked.add(x.getRequestURI().getPath());
            x.sendResponseHeaders(200, bytes.size());
            x.getResponseBody().write(bytes.toByteArray());
            // Closing the exchange ends the response.
            x.close();
        });
        web.start();
        return web;
    }

    /** What a toolbox query shows in w once answered: the first toolbox listed, or the error title. */
    static String answer(Window w) throws Exception {
        // Polls for about ten seconds for either a list whose first element is a
        // VConfigurationInfo, returning that element's text, or a label showing the "Server Not
        // Running" text.
        String down = ImplResourceManager.getString("Server Not Running");
        for (int i = 0; i < 100; i++) {
            JList l = find(w, JList.class, x -> x.isShowing() && x.getModel().getSize() > 0
                && x.getModel().getElementAt(0) instanceof VConfigurationInfo);
            if (l != null)
                return l.getModel().getElementAt(0).toString();
            if (find(w, JLabel.class, x -> x.isShowing() && down.equals(x.getText())) != null)
                return down;
            Thread.sleep(100);
        }
        throw new AssertionError("no answer");
    }

    @Test
    @Order(11)
    void openDialogReadsOnlyTheServersToolboxList() throws Exception {
        // Holds up to ten paths; add throws in the handler if more requests arrive than that.
        BlockingQueue<String> asked = new ArrayBlockingQueue<>(10);
        HttpServer web = servedList(asked);
        try {
            for (Window w : Window.getWindows())
                w.dispose();
            assertEquals(0, new ConsoleLauncher().launch(
                new String[] {"open", "-B", dir.resolve("two.tbx").toUri().toString()}, new PrintStream(System.out)));
            frame = SwingUtilities.getWindowAncestor(waitFor(VTree.class, t -> t.getModel().getRoot() != null));
            click("Console", "Open Toolbox");
            JComboBox host = waitFor(JComboBox.class, c -> c.isEditable() && c.isEnabled());
            Window open = SwingUtilities.getWindowAncestor(host);
            SwingUtilities.invokeAndWait(() -> host.setSelectedItem("127.0.0.1:" + web.getAddress().getPort()));
            // Load waits for the first query (the default port) to end
            for (int i = 0; i < 20 && asked.isEmpty(); i++) {
                // The loop stops once the server has been asked at least once, for up to twenty
                // presses.
                button(open, "Load");
                Thread.sleep(1000);
            }
            // Although the server answered with a Served toolbox, the dialog must show the
            // not-running title and not list it.
            assertEquals(ImplResourceManager.getString("Server Not Running"), answer(open));
            button(open, "Cancel");
        } finally {
            web.stop(0);
        }
    }

    @Test
    @Order(12)
    void editorToolBoxURLSelectionReadsOnlyTheServersToolboxList() throws Exception {
        BlockingQueue<String> asked = new ArrayBlockingQueue<>(10);
        HttpServer web = servedList(asked);
        try {
            Window wizard = editWizard("my.tbx", "ToolBox Link", "Properties");
            JRadioButton server = waitFor(JRadioButton.class, b -> !b.isSelected() && SwingUtilities.getWindowAncestor(b) == wizard);
            SwingUtilities.invokeAndWait(server::doClick);
            button(wizard, "Next");
            JComboBox servers = waitFor(JComboBox.class, c -> c.isEditable() && SwingUtilities.getWindowAncestor(c) == wizard);
            SwingUtilities.invokeAndWait(() -> servers.setSelectedItem("127.0.0.1:" + web.getAddress().getPort()));
            button(wizard, "Next");
            // poll waits up to twenty seconds for the first request.
            assertNotNull(asked.poll(20, TimeUnit.SECONDS));
            assertEquals(ImplResourceManager.getString("Server Not Running"), answer(wizard));
            button(wizard, "Cancel");
        } finally {
            web.stop(0);
        }
    }

    /** Walks a toolbox link's Properties wizard to its end, saves the toolbox and gives the file. */
    static String editLinkAndSave(String toolbox, String... texts) throws Exception {
        // Presses Next up to five times and stops early once Finish is enabled. After press i,
        // texts[i] is skipped when null, "defaults" clicks Use Toolbox Defaults, and any other
        // text fills the first editable field.
        Window wizard = editWizard(toolbox, "ToolBox Link", "Properties");
        for (int i = 0; i < 5; i++) {
            button(wizard, "Next");
            // The pause after the second press is three seconds and the others half a second.
            Thread.sleep(i == 1 ? 3000 : 500);
            if (i < texts.length && texts[i] != null) {
                String text = texts[i];
                if (text.equals("defaults")) {
                    AbstractButton defaults = waitFor(AbstractButton.class, b -> b.isShowing()
                        && "Use Toolbox Defaults".equals(b.getText()) && SwingUtilities.getWindowAncestor(b) == wizard);
                    SwingUtilities.invokeAndWait(defaults::doClick);
                } else {
                    JTextField f = waitFor(JTextField.class, x -> x.isEditable() && SwingUtilities.getWindowAncestor(x) == wizard);
                    SwingUtilities.invokeAndWait(() -> {
                        f.setText(text);
                        type(f, KeyEvent.VK_END, KeyEvent.CHAR_UNDEFINED);
                    });
                }
            }
            if (find(wizard, AbstractButton.class, b -> "Finish".equals(b.getText()) && b.isEnabled() && b.isShowing()) != null)
                break;
        }
        button(wizard, "Finish");
        for (int i = 0; i < 50 && !item("Toolbox", "Save").isEnabled(); i++)
            Thread.sleep(100);
        click("Toolbox", "Save");
        Path file = dir.resolve(toolbox);
        // The files written by hand here contain no "treedisplay", so its appearance shows that
        // Save has rewritten the file.
        for (int i = 0; i < 50 && !Files.readString(file).contains("treedisplay"); i++)
            Thread.sleep(100);
        return Files.readString(file);
    }

    @Test
    @Order(13)
    void editorToolBoxURLWizardDefaultIconsDropTheLinksOwn() throws Exception {
        String icons = Path.of("home/toolboxes/images").toUri().toString();
        // The link has a description, its own icons and an absolute url to other.tbx.
        Files.writeString(dir.resolve("icons.tbx"), HEAD + "<toolbox><name>Icons</name><toolboxurl><name>Other</name>"
            + "<description>Linked</description><icon large=\"" + icons + "folder_32.gif\" small=\"" + icons
            + "folder_16.gif\"/><url>" + dir.resolve("other.tbx").toUri() + "</url></toolboxurl></toolbox>");
        // The third page picks the toolbox defaults; the saved link keeps its name but has no icon
        // element.
        String saved = editLinkAndSave("icons.tbx", null, null, "defaults");
        assertTrue(saved.contains("<name>Other</name>"), saved);
        assertFalse(saved.contains("<icon"), saved);
    }

    @Test
    @Order(14)
    void editorToolBoxURLWizardKeepsAnEditedRelativeLocation() throws Exception {
        // The link starts with a server url; the second page's field is changed to "two.tbx".
        Files.writeString(dir.resolve("link.tbx"), HEAD + "<toolbox><name>Link</name><toolboxurl><name>Served</name>"
            + "<description>Served box</description><url>http://localhost:1/toolboxes/x.tbx</url></toolboxurl></toolbox>");
        // The saved url must stay relative, exactly as it was typed.
        String saved = editLinkAndSave("link.tbx", null, "two.tbx");
        assertTrue(saved.contains("<url>two.tbx</url>"), saved);
    }
}
