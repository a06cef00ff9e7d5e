/*
 * Collects the console's logged events and alarms, keeps a count per kind and shows the counts as
 * HTML links in an information tab. consoleAction takes log, alarm and clear events from the
 * console event bus, updates logEvents and counts, forwards each event to an open viewer and
 * queues updateText. A link's href is a VEventViewer filter id. Clicking it calls showViewer,
 * which builds the viewer once, replays the stored events into it and reuses it after that.
 */
package com.sun.management.viper.console.gui.lf;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VLogAlarm;
import com.sun.management.viper.console.VLogEvent;
import com.sun.management.viper.console.gui.VDialog;
import com.sun.management.viper.console.gui.VEventViewer;
import com.sun.management.viper.console.gui.VFrame;
import com.sun.management.viper.console.gui.VHTMLEditorKit;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * The console events tab of the information pane. It keeps the events
 * and alarms the console logs, shows one link per kind with its count, and
 * opens the console log viewer (VEventViewer) filtered on the kind clicked.
 * It also opens the viewer on "vconsole.showconsolelog" (Console > Console Log).
 */
public class VEventPane extends JPanel implements VConsoleActionListener, VAuxiliaryComponent {

    /** the link labels, indexed by the VEventViewer filter ids */
    protected static final String[] LINKS = {
        null, "All Events", "Informational Events Only", "Warning Events Only",
        "Error Events Only", "All Alarms Only", "Indeterminate Alarms Only",
        "Warning Alarms Only", "Minor Alarms Only", "Major Alarms Only",
        "Critical Alarms Only"
    };

    protected Vector listeners = null;
    protected VConsoleProperties properties = null;
    protected JEditorPane eventMsg = null;
    /**
     * Shared by all panes; the first constructor that succeeds loads it, and it stays null if
     * loading fails.
     */
    protected static ImageIcon icon = null;

    /** the log and alarm events not cleared, replayed into a new viewer */
    protected Vector logEvents = new Vector();

    /** counts per filter id of VEventViewer */
    protected int[] counts = new int[LINKS.length];

    /**
     * Null until the first showViewer; after that it receives every new log and clear event
     * through consoleAction.
     */
    protected VEventViewer viewer = null;

    public VEventPane() {
        // A failed icon load is swallowed, so the tab simply has no icon.
        try {
            if (icon == null)
                icon = ConsoleUtility.loadImageIcon("images/Event_Info16.gif",
                    Class.forName("com.sun.management.viper.console.gui.lf.VEventPane"));
        } catch (Exception ex) {}

        setLayout(new BorderLayout());
        setBackground(Color.white);
        eventMsg = new JEditorPane();
        eventMsg.setEditable(false);
        // The kit is registered before the content type is set, so that setContentType picks this
        // kit for HTML.
        eventMsg.setEditorKitForContentType("text/html", new VHTMLEditorKit());
        eventMsg.setContentType("text/html");
        eventMsg.setBorder(new EmptyBorder(2, 5, 2, 2));
        eventMsg.addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent e) {
                if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    try {
                        // The description is the href, which updateText writes as a filter id; a
                        // non-numeric href is ignored.
                        showViewer(Integer.parseInt(e.getDescription()));
                    } catch (NumberFormatException ex) {}
                }
            }
        });
        add(new JScrollPane(eventMsg), BorderLayout.CENTER);
        // Shows the empty-state text at once, since every count starts at zero.
        updateText();
    }

    public void addConsoleActionListener(VConsoleActionListener l) {
        if (listeners == null)
            listeners = new Vector();
        listeners.addElement(l);
    }

    public void consoleAction(VConsoleEvent e) {
        if (e == null || e.getID() == null)
            return;
        String id = e.getID();
        if (id.equals("vconsole.logevent") || id.equals("vconsole.logalarm")
            || id.equals("vconsole.clearlogalarm")) {
            Object o = e.getPayload();
            if (!(o instanceof VLogEvent))
                return;
            if (id.equals("vconsole.clearlogalarm")) {
                // A clear for an event that is not stored changes nothing and is not forwarded, so
                // counts never drop for unknown events.
                if (!removeLogged((VLogEvent) o))
                    return;
                count((VLogEvent) o, -1);
            } else {
                count((VLogEvent) o, 1);
                // The whole console event is stored, not just its payload, so it can be replayed
                // into a viewer unchanged.
                logEvents.addElement(e);
            }
            if (viewer != null)
                viewer.consoleAction(e);
            // updateText changes a Swing component, so it is queued on the event dispatch thread.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() { updateText(); }
            });
        } else if (id.equals("vconsole.showconsolelog")) {
            showViewer(VEventViewer.FILTER_NONE);
        }
    }

    /**
     * Drop the logged event a clear request names; false if it is not logged.
     */
    protected boolean removeLogged(VLogEvent ev) {
        // Matching is by identity, so a clear must carry the very VLogEvent object that was
        // logged; only the first match is removed.
        for (int i = 0; i < logEvents.size(); i++) {
            if (((VConsoleEvent) logEvents.elementAt(i)).getPayload() == ev) {
                logEvents.removeElementAt(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Add n to the counts of the kinds the event belongs to.
     */
    protected void count(VLogEvent ev, int n) {
        if (ev instanceof VLogAlarm) {
            // Each event changes two counts, its group total and its one severity or type count: a
            // MAJOR alarm adds n to both FILTER_ALARMS and FILTER_MAJR_ALARMS.
            counts[VEventViewer.FILTER_ALARMS] += n;
            int s = ((VLogAlarm) ev).getSeverity();
            // Any severity other than the four named ones falls into the critical count.
            int f = (s == VLogAlarm.INDETERMINATE) ? VEventViewer.FILTER_INDT_ALARMS
                : (s == VLogAlarm.WARNING) ? VEventViewer.FILTER_WARN_ALARMS
                : (s == VLogAlarm.MINOR) ? VEventViewer.FILTER_MINR_ALARMS
                : (s == VLogAlarm.MAJOR) ? VEventViewer.FILTER_MAJR_ALARMS
                : VEventViewer.FILTER_CRTC_ALARMS;
            counts[f] += n;
        } else {
            counts[VEventViewer.FILTER_EVENTS] += n;
            int t = ev.getType();
            // Any type other than information or warning is counted as an error.
            int f = (t == VLogEvent.INFORMATION) ? VEventViewer.FILTER_INFO_EVENTS
                : (t == VLogEvent.WARNING) ? VEventViewer.FILTER_WARN_EVENTS
                : VEventViewer.FILTER_ERR_EVENTS;
            counts[f] += n;
        }
    }

    /**
     * Return the count of the given VEventViewer filter id.
     */
    public int getCount(int filterID) {
        // A filterID outside the counts array throws ArrayIndexOutOfBoundsException.
        return counts[filterID];
    }

    /**
     * Show the links with their counts.
     */
    protected void updateText() {
        StringBuffer html = new StringBuffer("<HTML><BODY>");
        html.append(ResourceManager.getString(
            "Click on the links to view the console log for all events, alarms, or for each type or severity."));
        html.append("<P>");
        boolean any = false;
        // Index 0 has no label and is skipped, and kinds with a zero count get no link. If two
        // warning events are logged, only the two links whose counts they raised appear, each
        // followed by (2).
        for (int i = 1; i < LINKS.length; i++) {
            if (counts[i] <= 0)
                continue;
            any = true;
            html.append("<A HREF=\"" + i + "\">" + ResourceManager.getString(LINKS[i])
                        + "</A> (" + counts[i] + ")<BR>");
        }
        if (!any)
            html.append(ResourceManager.getString("- No Events or Alarms -"));
        html.append("</BODY></HTML>");
        eventMsg.setText(html.toString());
    }

    /**
     * Open the console log viewer, filtered on the given VEventViewer filter id.
     */
    public void showViewer(int filterID) {
        // The viewer is built only once. Replaying logEvents brings it up to date with events
        // logged before it existed, and later events reach it through consoleAction.
        if (viewer == null) {
            viewer = new VEventViewer();
            viewer.setProperties(properties);
            for (int i = 0; i < logEvents.size(); i++)
                viewer.consoleAction((VConsoleEvent) logEvents.elementAt(i));
            Window w = SwingUtilities.getWindowAncestor(this);
            // The viewer gets a non-modal dialog owned by the pane's Frame, or a frame of its own
            // when the pane's window is not a Frame.
            if (w instanceof Frame)
                viewer.setContainer(new VDialog((Frame) w, ResourceManager.getString("Console Log"), false));
            else
                viewer.setContainer(new VFrame(ResourceManager.getString("Console Log")));
        }
        // The filter is set on every call, so an existing viewer switches to the kind just
        // clicked.
        viewer.setFilterID(filterID);
        viewer.showCenter(SwingUtilities.getWindowAncestor(this));
    }

    public void setProperties(VConsoleProperties props) {
        properties = props;
        // Properties set before the viewer exists are handed to it when showViewer creates it.
        if (viewer != null)
            viewer.setProperties(props);
    }

    public Component getComponent() {
        return this;
    }

    public ImageIcon getIcon() {
        return icon;
    }

    public String getTitle() {
        return ResourceManager.getString("Console Log");
    }
}
