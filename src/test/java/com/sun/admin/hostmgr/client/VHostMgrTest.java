/*
 * Runs the host manager's GUI tool inside a real console frame and clicks through it. Each GUI
 * test writes a small set of user, host and network files under a temporary directory named by
 * stubs.root, then starts the console and the tool. Swing components are found by walking the
 * window tree. The tool loads lists and opens dialogs off the calling thread, so most steps poll
 * with short sleeps until a child count, a file's text or a showing window reaches the expected
 * state, for up to about ten seconds. openHostList sets the frame, tool and hostsNode fields that
 * clickAdd, add and the tests read, and close disposes every window after each test.
 */
package com.sun.admin.hostmgr.client;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.admin.cis.common.ErrorDialog;
import com.sun.admin.cis.common.FilterPanel;
import com.sun.admin.cis.common.FlowArea;
import com.sun.admin.cis.common.InitialViewFilterDlg;
import com.sun.admin.hostmgr.server.HostMgrImpl;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.Service;
import com.sun.management.viper.ServiceInfo;
import com.sun.management.viper.Tool;
import com.sun.management.viper.ToolContext;
import com.sun.management.viper.ToolInfo;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VCaller;
import com.sun.management.viper.VException;
import com.sun.management.viper.VIdentity;
import com.sun.management.viper.services.ServiceList;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.services.authorization.AuthorizeService;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleModel;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VFilter;
import com.sun.management.viper.console.gui.VFrame;
import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.console.gui.VGUIConsole;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.TreePath;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The host manager's GUI tool in the framework's GUI console, started as the console starts a
 * tool, on the host files of a temporary stubs.root.
 */
public class VHostMgrTest {

    /**
     * A fresh directory for each test. openHostList points both stubs.root and user.home at it, so
     * paths the code derives from either property resolve under it.
     */
    @TempDir
    Path root;

    /** The console, with its properties at hand for the tool. */
    static class Console extends VGUIConsole {
        /**
         * Returns the console's inherited properties field so the tests can hand the same set to
         * the tool through setProperties.
         */
        VConsoleProperties props() {
            return properties;
        }
    }

    /**
     * The console's part the tool uses, for root: the host manager service and the
     * authorization service, in this process as on the server.
     */
    static ToolInfrastructure infra() {
        // Only getIdentity and getServiceByName give real answers. Every other method returns null
        // or does nothing, so a request for another tool, its info or a process gets null.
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
            public Service getServiceByName(String name) throws VException {
                try {
                    // Any name other than the authorization service gets a new host manager
                    // service, so each lookup builds its own instance.
                    if (name.equals(ServiceList.AUTHORIZATION))
                        return new AuthorizeService();
                    HostMgrImpl hm = new HostMgrImpl();
                    // The context supplies the caller of each request as root on localhost.
                    hm.setContext(() -> new VCaller("root", null, null, "localhost"));
                    return hm;
                } catch (Exception e) {
                    // A construction failure is wrapped in the checked VException the interface
                    // declares, and only its message is kept.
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

    /**
     * Writes text to a path relative to root, creating parent directories first. Files.writeString
     * replaces any existing content.
     */
    void write(String file, String text) throws Exception {
        Path p = root.resolve(file);
        Files.createDirectories(p.getParent());
        Files.writeString(p, text);
    }

    /**
     * Searches depth first, checking c itself before its children, and returns the first component
     * that is an instance of type, or null when none is.
     */
    static <T> T find(Component c, Class<T> type) {
        if (type.isInstance(c))
            return type.cast(c);
        if (c instanceof Container)
            for (Component k : ((Container) c).getComponents()) {
                T t = find(k, type);
                if (t != null)
                    return t;
            }
        return null;
    }

    /**
     * Set by openHostList, and frame also by the start-failure test. The helpers read them after
     * that.
     */
    VFrame frame;
    VHostMgr tool;
    VScopeNode hostsNode;

    /**
     * Starts the tool in the console on root's host files, selects All Computers and answers
     * its first-visit question with "show all"; gives the list node the hosts come under.
     */
    VScopeNode openHostList() throws Exception {
        // Both properties point at root before anything is constructed, so everything created
        // afterwards sees the files written next.
        System.setProperty("stubs.root", root.toString());
        System.setProperty("user.home", root.toString());
        write("etc/passwd", "root:x:0:0:Super-User:/root:/bin/sh\n");
        write("etc/user_attr", "root::::type=normal;auths=solaris.*;profiles=All\n");
        // Two hosts, so the list under All Computers is expected to hold exactly 2 entries below.
        write("etc/hosts", "127.0.0.1\tlocalhost\n192.168.5.1\tgate\n");
        write("etc/inet/ethers", "");
        // Two networks; together with All Computers and the security families they make the 4
        // child nodes awaited below.
        write("etc/inet/networks", "loopback\t127\nlab\t192.168.5\n");
        write("etc/inet/netmasks", "192.168.5.0\t255.255.255.0\n");

        ResourceManager.seed(true);
        Console console = new Console();
        console.init(null);
        // The console gets the frame as its container before start, and this frame is also what
        // find searches later for the tree and the menu bar.
        frame = new VFrame();
        console.setContainer(frame);
        frame.showCenter(null);
        console.start();

        // The scope passes this machine's own host name for each of its host arguments.
        String host = InetAddress.getLocalHost().getHostName();
        AdminMgmtScope scope = new AdminMgmtScope("file", host, host, host);
        tool = new VHostMgr();
        // The tool context answers only the management-scope key; every other lookup gets null.
        tool.setToolContext(n -> ToolContext.MGMTSCOPE.equals(n) ? scope : null);
        tool.setProperties(console.props());
        // Listeners go both ways: the tool reports its actions to the console, and console events
        // such as scope selection reach the tool.
        tool.addConsoleActionListener(console);
        console.addConsoleActionListener(tool);
        tool.init(infra());
        // Setting the model and announcing the selection run on the event thread. invokeAndWait
        // keeps the polling below from starting before both are done.
        SwingUtilities.invokeAndWait(() -> {
            console.setModel(new VConsoleModel(tool.getScopeNode()));
            console.consoleAction(new VConsoleEvent(this, "vconsole.scopeselected", tool.getScopeNode()));
        });
        // The networks come up under the tool's node: all computers, the security families,
        // and one node per network.
        for (int i = 0; i < 100 && tool.getScopeNode().getChildCount() < 4; i++)
            Thread.sleep(100);
        // If the children do not appear within about ten seconds, the loop ends and this fails,
        // showing the count it saw.
        assertEquals(4, tool.getScopeNode().getChildCount());

        // Picks the child by its visible label. If no child has that label, hostsNode stays null
        // and the next line throws.
        for (int i = 0; i < tool.getScopeNode().getChildCount(); i++)
            if (((VScopeNode) tool.getScopeNode().getChildAt(i)).getText().equals("All Computers"))
                hostsNode = (VScopeNode) tool.getScopeNode().getChildAt(i);
        TreePath path = new TreePath(hostsNode.getPath());
        JTree tree = find(frame, JTree.class);
        // invokeLater returns at once, so a dialog shown while the selection is handled cannot
        // stall the test thread; the test waits for that dialog instead.
        SwingUtilities.invokeLater(() -> tree.setSelectionPath(path));
        InitialViewFilterDlg filter = waitFor(InitialViewFilterDlg.class);
        SwingUtilities.invokeAndWait(() -> {
            // Show all is chosen before OK, so the list that follows is not narrowed by the
            // first-visit filter.
            filter.getShowAllRadioButton().doClick();
            filter.getOkButton().doClick();
        });
        // The hosts arrive under the node's internal root, not under the node itself; the 2
        // entries match the two lines of the hosts file.
        VScopeNode list = hostsNode.getInternalRoot();
        for (int i = 0; i < 100 && list.getChildCount() < 2; i++)
            Thread.sleep(100);
        assertEquals(2, list.getChildCount());
        return list;
    }

    /** Clicks Action > Add ... once it is labelled text. */
    void clickAdd(String text) throws Exception {
        // The item is recognised by its action command New, not by its label, since the label
        // depends on the selected node. The loop keeps looking until the label equals text or 50
        // tries have passed, about five seconds.
        JMenuItem add = null;
        // the tool puts its Action items in the console's menu bar once its node is selected
        for (int i = 0; i < 50 && (add == null || !add.getText().equals(text)); i++) {
            if (i > 0)
                Thread.sleep(100);
            JMenuBar bar = find(frame, JMenuBar.class);
            for (int m = 0; m < bar.getMenuCount(); m++)
                if (bar.getMenu(m).getText().equals("Action"))
                    for (Component c : bar.getMenu(m).getMenuComponents())
                        if (c instanceof JMenuItem && "New".equals(((JMenuItem) c).getActionCommand()))
                            add = (JMenuItem) c;
        }
        // Fails here when the label never became text in that time.
        assertEquals(text, add.getText());
        // While isWaitOn reports true, the click is held back, for up to about five seconds.
        for (int i = 0; i < 50 && tool.isWaitOn(); i++)
            Thread.sleep(100);
        // Clicked later on the event thread because the click opens a dialog that the caller then
        // waits for.
        SwingUtilities.invokeLater(add::doClick);
    }

    /** Action > Add Computer..., the name and address typed in, OK. */
    HostPropsDialog add(String name, String address) throws Exception {
        clickAdd("Add Computer...");
        HostPropsDialog dlg = waitFor(HostPropsDialog.class);
        List<JTextField> fields = new ArrayList<>();
        // collect keeps component order, so the first two text fields of the general panel take
        // the name and the address.
        collect(find(dlg, HostGenPropsPanel.class), JTextField.class, fields);
        SwingUtilities.invokeAndWait(() -> {
            fields.get(0).setText(name);
            fields.get(1).setText(address);
        });
        // OK is queued and the dialog is returned without waiting, so a test can look for an error
        // dialog or watch this one close.
        SwingUtilities.invokeLater(() -> dlg.getOKBtn().doClick());
        return dlg;
    }

    @Test
    void addsAHostThroughItsDialog() throws Exception {
        VScopeNode list = openHostList();
        HostPropsDialog dlg = add("newhost", "192.168.5.20");
        Path hostsFile = root.resolve("etc/hosts");
        // Polls until the name appears, then checks for the exact tab-separated line among whole
        // lines.
        for (int i = 0; i < 100 && !Files.readString(hostsFile).contains("newhost"); i++)
            Thread.sleep(100);
        assertTrue(Files.readAllLines(hostsFile).contains("192.168.5.20\tnewhost"),
                Files.readString(hostsFile));
        // The list grows from the two hosts written by openHostList to three.
        for (int i = 0; i < 100 && list.getChildCount() < 3; i++)
            Thread.sleep(100);
        assertEquals(3, list.getChildCount());
        // A successful add closes its dialog.
        for (int i = 0; i < 100 && dlg.isShowing(); i++)
            Thread.sleep(100);
        assertFalse(dlg.isShowing());
    }

    @Test
    void filtersTheHostListByNameAndShowsAllAgain() throws Exception {
        VScopeNode list = openHostList();
        // The All Computers filter gets its own option pane and an action that does nothing, so
        // enabling the filter applies whatever text the pane's field holds.
        VFilter filter = hostsNode.getFilterControl();
        VOptionPane pane = new VOptionPane("Filter", true);
        SwingUtilities.invokeAndWait(() -> {
            filter.setOptionPane(pane);
            filter.setFilterAction(new AbstractAction() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                }
            });
            // Types gat into the first text field of the filter panel; of localhost and gate, only
            // gate contains it.
            find(find(pane, FilterPanel.class), JTextField.class).setText("gat");
            // the console's tree asks while painting; the typed text stays
            filter.getFilterEnabled();
        });
        // Enabling applies the text, so the two-host list shrinks to its one match; disabling
        // brings both hosts back.
        SwingUtilities.invokeLater(() -> filter.setFilterEnabled(true));
        for (int i = 0; i < 100 && list.getChildCount() != 1; i++)
            Thread.sleep(100);
        assertEquals(1, list.getChildCount());
        assertEquals("gate", ((VScopeNode) list.getChildAt(0)).getText());
        SwingUtilities.invokeLater(() -> filter.setFilterEnabled(false));
        for (int i = 0; i < 100 && list.getChildCount() != 2; i++)
            Thread.sleep(100);
        assertEquals(2, list.getChildCount());
    }

    @Test
    void refusesAnAddressInUseAndKeepsTheDialogOpen() throws Exception {
        VScopeNode list = openHostList();
        // The address already belongs to gate in the hosts file, so this add must fail.
        HostPropsDialog dlg = add("other", "192.168.5.1");
        ErrorDialog error = waitFor(ErrorDialog.class);
        String text = find(error, FlowArea.class).getText();
        assertTrue(text.contains("The host could not be added.")
                && text.contains("The IP address is already used by another host."), text);
        // After the refusal the hosts file is exactly as written, the list still has two entries,
        // and the add dialog stays open.
        assertEquals("127.0.0.1\tlocalhost\n192.168.5.1\tgate\n",
                Files.readString(root.resolve("etc/hosts")));
        assertEquals(2, list.getChildCount());
        assertTrue(dlg.isShowing());
    }

    @Test
    void addsANetmaskWithoutANetworkName() throws Exception {
        openHostList();
        // Selecting the tool's own top node makes the Action menu offer Add Network... instead of
        // Add Computer....
        TreePath top = new TreePath(tool.getScopeNode().getPath());
        SwingUtilities.invokeAndWait(() -> find(frame, JTree.class).setSelectionPath(top));
        // the network list is fetched again first
        for (int i = 0; i < 20 && !tool.isWaitOn(); i++)
            Thread.sleep(100);
        clickAdd("Add Network...");
        NetworkPropsDialog dlg = waitFor(NetworkPropsDialog.class);
        List<JTextField> fields = new ArrayList<>();
        // The fields are in component order: index 0 is left empty, 1 takes the network number and
        // 2 the netmask.
        collect(find(dlg, NetworkGenPropsPanel.class), JTextField.class, fields);
        SwingUtilities.invokeAndWait(() -> {
            fields.get(1).setText("10.2.0.0");
            fields.get(2).setText("255.255.0.0");
        });
        SwingUtilities.invokeLater(() -> dlg.getOKBtn().doClick());
        Path netmasks = root.resolve("etc/inet/netmasks");
        for (int i = 0; i < 100 && !Files.readString(netmasks).contains("10.2.0.0"); i++)
            Thread.sleep(100);
        // (?s) lets .* cross line breaks, so the pair may sit among other lines, with any
        // whitespace between number and mask.
        assertTrue(Files.readString(netmasks).matches("(?s).*10\\.2\\.0\\.0\\s+255\\.255\\.0\\.0.*"),
                Files.readString(netmasks));
    }

    @Test
    void startStopsTheToolWhenInitFailedBeforeTheProperties() throws Exception {
        // No host files are written here, and setProperties is deferred to the start thread, so
        // init runs before the tool has any properties.
        System.setProperty("user.home", root.toString());
        ResourceManager.seed(true);
        Console console = new Console();
        console.init(null);
        frame = new VFrame();
        console.setContainer(frame);
        frame.showCenter(null);
        console.start();
        String host = InetAddress.getLocalHost().getHostName();
        AdminMgmtScope scope = new AdminMgmtScope("file", host, host, host);
        tool = new VHostMgr();
        tool.setToolContext(n -> ToolContext.MGMTSCOPE.equals(n) ? scope : null);
        tool.addConsoleActionListener(console);
        // the server cannot be reached: init gets no host manager service
        tool.init((ToolInfrastructure) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {ToolInfrastructure.class}, (p, m, a) -> {
                // Every other proxy method, getIdentity included, returns null.
                if (m.getName().equals("getServiceByName"))
                    throw new VException("server down");
                return null;
            }));
        List<Throwable> thrown = new ArrayList<>();
        // start runs on its own thread because it shows error dialogs while the test thread closes
        // them; anything it throws is collected.
        Thread t = new Thread(() -> {
            tool.setProperties(console.props());
            try {
                tool.start();
            } catch (Throwable e) {
                thrown.add(e);
            }
        });
        t.start();
        // the failure is reported in a dialog; each one is closed
        for (int i = 0; i < 100 && t.isAlive(); i++) {
            for (Window w : Window.getWindows())
                if (w.isShowing() && find(w, FlowArea.class) != null)
                    SwingUtilities.invokeLater(w::dispose);
            Thread.sleep(100);
        }
        // Exactly one throwable is expected, and it must be a CriticalStopException.
        t.join(1000);
        assertEquals(1, thrown.size(), thrown.toString());
        assertTrue(thrown.get(0) instanceof CriticalStopException, thrown.toString());
    }

    @AfterEach
    void close() {
        // Window.getWindows also lists hidden windows, so every dialog a test left behind is
        // disposed and none can be found by waitFor in the next test.
        for (Window w : Window.getWindows())
            w.dispose();
    }

    /**
     * Works like find but adds every match, in depth-first order, to found. add and the network
     * test rely on that order to pick fields by index.
     */
    static <T> void collect(Component c, Class<T> type, List<T> found) {
        if (type.isInstance(c))
            found.add(type.cast(c));
        if (c instanceof Container)
            for (Component k : ((Container) c).getComponents())
                collect(k, type, found);
    }

    /** Wait until a showing window is, or holds, a component of the type. */
    static <T> T waitFor(Class<T> type) throws Exception {
        // Checks every showing window each 100 ms for up to 100 rounds, about ten seconds, then
        // fails naming the type. On a hit the search runs a second time to return the match, which
        // may be the window itself.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows())
                if (w.isShowing() && find(w, type) != null)
                    return find(w, type);
            Thread.sleep(100);
        }
        throw new AssertionError("no window shows a " + type.getSimpleName());
    }
}
