package com.sun.management.viperimpl.console.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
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
import com.sun.management.viperimpl.console.config.VConfigurationNode;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.function.Predicate;
import javax.swing.AbstractButton;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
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

    static Path dir;
    static Path home;
    static Window frame;

    static final String HEAD = "<?xml version=\"1.0\"?>\n<!DOCTYPE toolbox SYSTEM \"toolbox.dtd\">\n";

    @BeforeAll
    static void start() throws Exception {
        dir = Files.createTempDirectory("tbx");
        home = Files.createTempDirectory("home");
        System.setProperty("user.home", home.toString());
        // port 1: no server answers there
        Files.writeString(dir.resolve("my.tbx"), HEAD + "<toolbox><name>My Computer</name>"
            + "<folder><name>System Configuration</name>"
            + "<tool><name>Users</name><classname>com.example.Users</classname><server port=\"1\">localhost</server></tool>"
            + "<tool><name>Hosts</name><classname>com.example.Hosts</classname><server port=\"1\">localhost</server></tool>"
            + "</folder><toolboxurl><name>Other Toolbox</name><url>other.tbx</url></toolboxurl></toolbox>");
        Files.writeString(dir.resolve("other.tbx"), HEAD + "<toolbox><name>Other</name>"
            + "<folder><name>Empty Folder</name></folder></toolbox>");
        Files.writeString(dir.resolve("two.tbx"), HEAD + "<toolbox><name>Second</name></toolbox>");
        assertEquals(0, new ConsoleLauncher().launch(
            new String[] {"open", "-B", dir.resolve("my.tbx").toUri().toString()}, new PrintStream(System.out)));
        frame = SwingUtilities.getWindowAncestor(waitFor(VTree.class, t -> t.getModel().getRoot() != null));
        // the console's Exit ends the process: keep this one alive
        System.setSecurityManager(new CSecurityManager() {
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
    }

    @AfterAll
    static void stop() {
        System.setSecurityManager(new CSecurityManager());
        for (Window w : Window.getWindows())
            w.dispose();
    }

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
        AbstractButton b = find(w, AbstractButton.class, x -> text.equals(x.getText()) && x.isEnabled() && x.isShowing());
        assertNotNull(b, text);
        SwingUtilities.invokeLater(b::doClick);
    }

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

    static String configTree(VConfigurationNode n) {
        StringBuilder b = new StringBuilder(String.valueOf(n.getName()));
        for (Enumeration e = n.children(); e.hasMoreElements();)
            b.append("(").append(configTree((VConfigurationNode) e.nextElement())).append(")");
        return b.toString();
    }

    @Test
    @Order(1)
    void openShowsTheToolboxWithNoServerErrorNodesAndTheirEvents() throws Exception {
        VTree tree = waitFor(VTree.class, t -> t.getModel().getRoot() != null);
        String shown = tree(tree.getModel().getRoot());
        assertTrue(shown.startsWith("My Computer(System Configuration("), shown);
        assertTrue(shown.contains("com.example.Users") && shown.contains("com.example.Hosts"), shown);
        assertTrue(shown.endsWith("Other Toolbox(Empty Folder))"), shown);
        VEventPane events = waitFor(VEventPane.class, p -> p.getCount(VEventViewer.FILTER_ERR_EVENTS) == 2);
        assertEquals(1, events.getCount(VEventViewer.FILTER_INFO_EVENTS));
        click("Console", "Console Log");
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
        JTextField name = find(dialog, JTextField.class, f -> f.isEditable() && f.isShowing());
        SwingUtilities.invokeAndWait(() -> {
            name.setText(dir.resolve("two.tbx").toString());
            name.postActionEvent();
        });
        button(dialog, "Open");
        waitFor(VTree.class, t -> "Second".equals(tree(t.getModel().getRoot())));
    }

    @Test
    @Order(3)
    void saveAsPreferencesAboutAndExit() throws Exception {
        click("Console", "Save As...");
        Window save = SwingUtilities.getWindowAncestor(waitFor(AbstractButton.class, b -> "Save".equals(b.getText()) && b.isShowing()));
        JTextField name = find(save, JTextField.class, f -> f.isEditable() && f.isShowing());
        Path saved = dir.resolve("saved.tbx");
        SwingUtilities.invokeAndWait(() -> name.setText(saved.toString()));
        button(save, "Save");
        for (int i = 0; i < 50 && !(Files.exists(saved) && Files.readString(saved).endsWith(">\n")); i++)
            Thread.sleep(100);
        assertEquals(configTree(VBaseConfiguration.createConfiguration(dir.resolve("two.tbx").toUri().toURL()).getRootNode()),
            configTree(VBaseConfiguration.createConfiguration(saved.toUri().toURL()).getRootNode()));

        click("Console", "Preferences");
        AbstractButton last = waitFor(AbstractButton.class, b -> "Last Toolbox Opened".equals(b.getText()) && b.isShowing());
        SwingUtilities.invokeAndWait(last::doClick);
        button(SwingUtilities.getWindowAncestor(last), "OK");

        click("Help", "About Console");
        button(SwingUtilities.getWindowAncestor(waitFor(VAboutBox.class, a -> true)), "Close");

        click("Console", "Exit");
        Path prefs = home.resolve(".smc.properties");
        for (int i = 0; i < 50 && !Files.exists(prefs); i++)
            Thread.sleep(100);
        String text = Files.readString(prefs);
        assertTrue(text.contains("vconsole.loadonstartup=vconsole.lasttoolbox"), text);
        assertTrue(text.contains("vconsole.lasttoolbox=file\\:"), text);
    }
}
