package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.util.Debug;

import java.awt.Cursor;
import java.net.URL;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * This class will determine if an activation has been made with a
 * hyperlink and pass the information up to anyone listening.
 */

public class VLinkListener
    implements HyperlinkListener, VConsoleActionListener {

    /** This is the editor pane linked to the HyperLinkListener. */
    protected JEditorPane pane = null;

    /**
     * This Vector of VConsoleActionsListeners will be used
     * to distribute the HyperlinkEvent.
     */
    protected Vector listeners = null;

    /*** Public Methods */

    /**
     * Add another VConsoleActionListener.
     */
    public void addConsoleActionListener(VConsoleActionListener l) {
        // The list is created on the first add. Until then notifyListeners treats null as having
        // no listeners.
        if (listeners == null) {
            listeners = new Vector();
        }

        // Duplicates are not checked, so a listener added twice gets each event twice.
        listeners.addElement(l);
    }

    public void consoleAction(VConsoleEvent e) {}

    /**
     * Take an HypertextEvent and convert it into the appropriate
     * console event.
     */
    public void hyperlinkUpdate(HyperlinkEvent e) {
        // ENTERED and EXITED both set the cursor on pane, so setEditorPane must have been called
        // first. Any other event type is treated as an activation. On exit the status text is
        // cleared to a single space.
        HyperlinkEvent.EventType type = e.getEventType();

        // Is the mouse entered? Pass back a status update
        if (type == HyperlinkEvent.EventType.ENTERED) {
            // A link that does not resolve to a URL gives a null url. The status update then
            // carries null text.
            URL url = e.getURL();
            String urlString = null;
            if (url != null) {
                urlString = url.toString();
            }

            // Set the cursor to a hand to indicate this is a link
            pane.setCursor(Cursor.getPredefinedCursor(java.awt.Cursor
                                                      .HAND_CURSOR));

            //Pass the event along.
            notifyListeners(new VConsoleEvent(this, "vconsole.updatestatus",
                                              urlString));

            // Is the mouse exited? Pass back a status update
        } else if (type == HyperlinkEvent.EventType.EXITED) {

            // Set the cursor to normal
            pane.setCursor(Cursor.getDefaultCursor());
            //Pass the event along.
            notifyListeners(new VConsoleEvent(this, "vconsole.updatestatus",
                                              " "));

            // Is this an activation?
        } else {
            // If both the URL and the description are null, startsWith throws. The catch logs it
            // and no event is sent. Exceptions thrown by listeners land here too.
            try {
                String desc = e.getDescription();
                URL url = e.getURL();
                if (url != null) {
                    desc = url.toString();
                } else {
                    if (desc.startsWith("helpset://")) {
                        desc = desc.substring(10, desc.length());
                    }
                }

                //Pass the event along.
                notifyListeners(new VConsoleEvent(this,
                                                  "vconsole.hyperlinkevent",
                                                  desc));
            } catch (Exception ex) {
                Debug.trace("VLinkListener", Debug.ERROR,
                            "Problem with hyperlink", ex);
            }
        }
    }

    /**
     * This method will notify each of the listeners.
     */
    protected void notifyListeners(VConsoleEvent e) {
        if (listeners == null) {
            return;
        }

        // Listeners run in the order they were added, on the thread that delivered the hyperlink
        // event.
        for (int i = 0; i < listeners.size(); i++) {
            VConsoleActionListener l =
                (VConsoleActionListener) listeners.elementAt(i);
            l.consoleAction(e);
        }
    }

    /**
     * This method will associate a particular editor pane with
     * this listener. The pane is used to set the cursor.
     */
    public void setEditorPane(JEditorPane pane) {
        this.pane = pane;
    }

}
