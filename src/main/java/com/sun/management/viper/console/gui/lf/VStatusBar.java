package com.sun.management.viper.console.gui.lf;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.util.ResourceManager;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JTextField;

/**
 *  This class represents a general purpose view of a program's current status.
 *  It simple displays a message, and begins the process of hiding it after a
 *  few seconds or so. This class implements the Runnable interface to allow it
 *  to maintain messaging state over a period of time.
 */

public class VStatusBar extends JTextField implements
VConsoleActionListener, PropertyChangeListener, Runnable
{

    //*****************
    //* protected
    //*****************

    /**
     *  A queue for setting status messages.
     */
    protected MsgQueue msgQueue = null;

    /**
     *  A bean visual properties listener.
     */
    protected VConsoleProperties properties = null;

    /**
     *  A series of VConsoleActionListener instances that want to be notified
     *  when there is something interesting to report.
     */
    protected Vector listeners = null;

    /**
     *  The thread that times status message displays.
     */
    private Thread statusThread = null;



    //*****************
    //* public
    //*****************

    /**
     *  Default constructor for the status bar.
     */
    public VStatusBar() {
        super();
        setEditable(false);
        setFont(ResourceManager.bodyFont);
        setForeground(ResourceManager.bodyColor);
        // The queue is created before the display thread starts, because run() pops from it on its
        // first pass.
        msgQueue = new MsgQueue();
        startStatusThread();
    }

    private void startStatusThread() {
        statusThread = new Thread(this);
        statusThread.setDaemon(true);
        statusThread.start();
    }

    public void addNotify() {
        super.addNotify();
        if (statusThread == null)
            startStatusThread();
    }

    public void removeNotify() {
        super.removeNotify();
        if (statusThread != null) {
            statusThread.interrupt();
            statusThread = null;
        }
    }

    /**
     *  Adds a VConsoleActionListener to this object.
     *
     *  @param l The listener to be added.
     */
    public void addConsoleActionListener(VConsoleActionListener l) {
        if (listeners == null) {
            listeners = new Vector();
        }
        listeners.addElement(l);
    }

    /**
     *  Receives events and samples them for interesting status messages.
     *  Whenever one find's itself's way here, the message is stripped off and
     *  queued for display.
     *
     *  @param event The console event to check out.
     */
    public void consoleAction(VConsoleEvent event) {
        if (event == null)
            return;
        // Only status-update events are handled. A payload that is not a String fails the cast and
        // is dropped by the catch.
        if (event.getID().equals("vconsole.updatestatus"))
        {
            try {
                setStatus((String)event.getPayload());
            }
            catch (Throwable t) {}
        }
    }

    /**
     *  Notifies the contained VConsoleActionListeners with a new status update
     *  alert, for which they may also display.
     *
     *  @param event The event to relay to all contained listeners.
     */
    private void notifyListeners(VConsoleEvent event)
    {
        if (listeners == null || event == null)
            return;

        for (int j = 0; j < listeners.size(); j++) {
            ((VConsoleActionListener)listeners.elementAt(j)).consoleAction
                (event);
        }
    }

    /**
     *  Handles visual bean changes for this visual component. The aspects of
     *  this class affected by property changes are the component's font and
     *  foreground color.
     *
     *  @param event The property change event that describes interesting
     *         changes to watch for.
     */
    public void propertyChange(PropertyChangeEvent event) {
        if (event == null)
            return;
        String s = event.getPropertyName();
        Object o = event.getNewValue();
        try {
            if (s.equals("vconsole.bodyfont"))
            {
                setFont((Font)o);
                this.validate();
                this.repaint();
            }
            else if (s.equals("vconsole.bodycolor"))
            {
                setForeground((Color)o);
                this.validate();
                this.repaint();
            }
        }
        catch (Throwable t) {}
    }

    /**
     *  Runs a thread to manage timing of status message displays.
     */
    public void run() {
        String text = null;
        int timeLeft = 0;
        // This loop exits when the thread is interrupted, which happens when the component is
        // removed from its container; adding it again starts a new thread. Each pass sleeps
        // 1500 ms, so every queued message shows for at least 1.5 s. After the last message the
        // field is blanked on the fourth empty pass: three increments and then the reset, about 6
        // s after the message appeared.
        while(!Thread.currentThread().isInterrupted()) {
            try {
                text = msgQueue.popMsg();
                if (text != null) {
                    this.setText(text);
                    timeLeft = 0;
		        }
                else if (timeLeft == 3) {
                    this.setText(" ");
                    timeLeft = 0;
                }
                else
                    timeLeft++;

                this.validate();
                this.repaint();
                // An interrupt ends the thread; any other failure in the pass is swallowed and
                // the loop carries on.
                Thread.currentThread().sleep(1500); 
            }
            catch (InterruptedException e) {
                return;
            }
            catch (Throwable t) {}
        }
    }

    /**
     *  Sets the visual property listener for this class.
     */
    public void setProperties(VConsoleProperties target) {
        properties = target;
        if (properties != null)
            properties.addPropertyChangeListener(this);
    }

    /**
     *  Takes on a new status message for display. A null message is
     *  ignored.
     *
     *  @param s The status message to post onto the display.
     */
    synchronized protected void setStatus(String s) {
        if (s == null)
            return;
        else
            msgQueue.addMsg(s);
    }



    //*****************
    //*
    //*   MsgQueue
    //*
    //*****************

    protected class MsgQueue
    {
        /**
         * Only the display thread pops, so the read-then-remove pair in popMsg is never
         * interleaved with another pop. Vector's own locking covers concurrent adds.
         */
        private Vector msgVector = new Vector();

        public void addMsg(String s)
        {
            // The space check compares references, so only the " " literal itself is dropped. A
            // space string built at run time is still queued.
            if (s != null && s != " ")
                msgVector.addElement(s);
        }

        /**
         * Messages come out in the order they were added. An empty queue returns null, which run()
         * takes as "nothing new".
         */
        public String popMsg()
        {
            String s = null;
            if (msgVector.size() > 0)
            {
                s = (String)msgVector.elementAt(0);
                msgVector.removeElementAt(0);
            }
            return s;
        }
    }

}
