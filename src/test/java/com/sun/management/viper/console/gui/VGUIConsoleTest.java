/*
 * Starts the GUI console once for the class through VGUIConsole.main with a fresh user.home, then
 * keeps the frame that holds the navigator. Tests inspect that frame's menus and panes, click menu
 * items on the event thread, and wait for the window they expect. Other tests build viewers and a
 * location bar directly on the event thread. find searches a component tree depth-first and
 * waitFor polls the showing windows. All tests share the frame and any windows earlier tests left
 * open, and stop disposes every window.
 */
package com.sun.management.viper.console.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VLogEvent;
import com.sun.management.viper.console.gui.help.VHelpViewer;
import com.sun.management.viper.console.gui.lf.VEventPane;
import com.sun.management.viper.console.gui.lf.VLocationBar;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.help.JHelp;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The framework's own GUI console, run by its main as a user starts it. */
class VGUIConsoleTest {

    /**
     * The console's main window, set in start; item and the tests read it.
     */
    static JFrame frame;

    @BeforeAll
    static void start() throws Exception {
        // Points user.home at an empty temporary directory, so anything the console reads or
        // writes there starts from nothing.
        System.setProperty("user.home", Files.createTempDirectory("home").toString());
        VGUIConsole.main(new String[0]);
        // main can return before the window shows, so the frame search waits until some showing
        // window holds a navigator.
        waitFor(VConsoleNavigator.class);
        // Keeps the showing VFrame that contains the navigator; if several match, the last one
        // found wins, and assertNotNull fails start when none does.
        for (Frame f : Frame.getFrames())
            if (f.isShowing() && f instanceof VFrame && find(f, VConsoleNavigator.class) != null)
                frame = (JFrame) f;
        assertNotNull(frame);
    }

    @AfterAll
    static void stop() {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    /**
     * Returns the component itself if it has the type, otherwise the first match among its
     * children, searched in order and depth-first; returns null when nothing matches.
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

    /** Wait until a showing window holds a component of the type. */
    static <T> T waitFor(Class<T> type) throws Exception {
        // Polls every 100 ms, up to 100 times (about ten seconds), then fails. It returns the
        // match from the first showing window that has one, calling find a second time to get it.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows())
                if (w.isShowing() && find(w, type) != null)
                    return find(w, type);
            Thread.sleep(100);
        }
        throw new AssertionError("no window shows a " + type.getSimpleName());
    }

    /**
     * Matches menu and item by exact text, looking only at the menu's direct components, so items
     * in submenus are not found.
     */
    static JMenuItem item(String menu, String text) {
        JMenuBar bar = find(frame, JMenuBar.class);
        for (int i = 0; i < bar.getMenuCount(); i++)
            if (bar.getMenu(i).getText().equals(menu))
                for (Component c : bar.getMenu(i).getMenuComponents())
                    if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(text))
                        return (JMenuItem) c;
        throw new AssertionError(menu + " > " + text + " missing");
    }

    static void click(String menu, String text) {
        JMenuItem it = item(menu, text);
        // doClick is queued on the event dispatch thread and click returns at once, so callers
        // wait for the resulting window themselves.
        SwingUtilities.invokeLater(it::doClick);
    }

    @Test
    void mainWindowShowsMenusAndPanes() {
        List<String> menus = new ArrayList<>();
        for (int i = 0; i < find(frame, JMenuBar.class).getMenuCount(); i++)
            menus.add(find(frame, JMenuBar.class).getMenu(i).getText());
        assertEquals(List.of("Console", "Edit", "Action", "View", "Go", "Help"), menus);
        assertNotNull(find(frame, VTreePane.class));
        assertNotNull(find(frame, VEventPane.class));
    }

    @Test
    void menusOpenConsoleLogFilterHelpAndAbout() throws Exception {
        VEventPane events = find(frame, VEventPane.class);
        // The warning is sent to the event pane on the event thread before the log opens, and the
        // viewer is expected to show exactly that one row.
        SwingUtilities.invokeAndWait(() -> events.consoleAction(new VConsoleEvent(this, "vconsole.logevent",
                new VLogEvent(this, VLogEvent.WARNING, new Date(), "disk", "disk full", null, null, null))));
        click("Console", "Console Log");
        VEventViewer viewer = waitFor(VEventViewer.class);
        assertEquals(1, find(viewer, JTable.class).getRowCount());

        click("View", "Filter...");
        waitFor(VFilterPane.class);

        click("Help", "Contents");
        // Help Contents must show a VHelpViewer that contains a JHelp component.
        assertNotNull(find(waitFor(VHelpViewer.class), JHelp.class));

        click("Help", "About Console");
        waitFor(VAboutBox.class);
    }

    @Test
    void clearingALoggedEventLeavesNoRowInAFilteredLog() throws Exception {
        JTable[] table = new JTable[1];
        SwingUtilities.invokeAndWait(() -> {
            // Builds a standalone viewer, outside the console, and runs every step on the event
            // thread. A logevent followed by a clearlogalarm for the same event, then a warnings
            // filter, must leave no row.
            VEventViewer viewer = new VEventViewer();
            VLogEvent warning = new VLogEvent(this, VLogEvent.WARNING, new Date(), "disk", "disk full", null, null, null);
            viewer.consoleAction(new VConsoleEvent(this, "vconsole.logevent", warning));
            viewer.consoleAction(new VConsoleEvent(this, "vconsole.clearlogalarm", warning));
            viewer.setFilterID(VEventViewer.FILTER_WARN_EVENTS);
            table[0] = find(viewer, JTable.class);
        });
        assertEquals(0, table[0].getRowCount());
    }

    @Test
    void locationBarOpensAToolboxNamedLikeTheCurrentOneWithoutAHistory() throws Exception {
        // Payloads of the bar's console actions, in the order they fire.
        List<Object> opened = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            VConsoleProperties props = VConsoleProperties.newInstance();
            // Removing the toolbox history makes the bar start with none.
            props.remove(VConsoleProperties.TOOLBOXHISTORY);
            VLocationBar bar = new VLocationBar();
            // as the console does: the toolbox asked for becomes the current one
            bar.addConsoleActionListener(e -> {
                opened.add(e.getPayload());
                // Sets the opened toolbox as the current one, so the second selection is compared
                // against "file:/tb/smc.tbx".
                props.setProperty(VConsoleProperties.CURRENTTOOLBOX, (String) e.getPayload());
            });
            bar.setProperties(props);
            find(bar, JComboBox.class).setSelectedItem("file:/tb/smc.tbx");
            // This name only extends the current one by a character; the assertion expects it to
            // be opened too, and not taken for the toolbox already open.
            find(bar, JComboBox.class).setSelectedItem("file:/tb/smc.tbx2");
        });
        assertEquals(List.of("file:/tb/smc.tbx", "file:/tb/smc.tbx2"), opened);
    }
}
