/*
 * Polls the message service on a timer for every channel in its table and delivers the results to
 * subscribed listeners. The constructor starts a Timer that calls tick; each tick pulls messages
 * from the last successful pull's start time onward and passes them to handleMessage for the high,
 * medium and low lists, chosen by a counter cycling through 0, 1 and 2. The agent supplies the
 * channel table through updateTable, and a listener gets a channel's messages only if it is in the
 * list being served and wrapped by an entry in that channel's ChannelInfo.
 */
package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.VMessage;
import com.sun.management.viper.services.MessageListener;
import com.sun.management.viper.util.Debug;
import com.sun.management.viperimpl.services.VMessageService;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class MessagePuller implements Timed {
    private Hashtable table = new Hashtable();
    private VMessageService msgService = null;
    private int interval = 10000;

    private String debug_msg = null;
    private Timer timer = null;

    private Vector lowList = new Vector();
    private Vector medList = new Vector();
    private Vector highList = new Vector();
    private Date date = null;
    /**
     * Position in the three-tick cycle, always 0, 1 or 2.
     */
    private int counter = 0;

    public MessagePuller(VMessageService msgService) {
       this.msgService = msgService; 
       // The timer starts here; until updateTable the table is empty and nothing is pulled.
       timer = new Timer(this,interval);
       timer.start();
    }

    public VMessageService getMessageService() {
        return (msgService);
    }

    public int getInterval() {
        return (interval);
    }

    public Timer getTimer() {
        return (timer);
    }

    public void setTimer(Timer timer) {
        this.timer = timer;
    }


    /**
     * Replaces the table rather than merging; the agent passes a clone, so its own puts and
     * removes reach here only on the next call.
     */
    public synchronized void updateTable(Hashtable ht) {
        this.table = ht;
    }

    /**
     * Modes 0, 1 and 2 select the low, medium and high lists; any other value falls back to low.
     * Adding a listener twice keeps both copies.
     */
    public void addListener(MessageListener listener, int mode) {
        switch (mode) {
            case 0:
                lowList.addElement(listener);
                break;
            case 1:
                medList.addElement(listener);
                break;
            case 2:
                highList.addElement(listener);
                break;
            default:
                lowList.addElement(listener);
        }
    }

    /**
     * An unknown mode removes nothing, unlike the fallback in addListener; only the first equal
     * element of the list is removed.
     */
    public void removeListener(MessageListener listener, int mode) {
        switch (mode) {
            case 0:
                lowList.removeElement(listener);
                break;
            case 1:
                medList.removeElement(listener);
                break;
            case 2:
                highList.removeElement(listener);
        }
    }

    /**
     * After this, tick returns at once because table is null.
     */
    public void destroy() {
        timer.stop();
        timer = null;
        synchronized(this) {
            lowList.removeAllElements();
            medList.removeAllElements();
            highList.removeAllElements();
            lowList = null;
            medList = null;
            highList = null;
            table = null;
        }
    }

    public synchronized void tick(Timer timer) {
        // A failed pull returns before the switch, so counter does not advance and the schedule
        // resumes where it was.
        if (msgService == null || table == null)
            return;
        Hashtable messageTable = pullMessage();
        if (messageTable == null)
            return;
        // high priority listeners are served on every tick, medium on two of
        // every three ticks and low on every third tick
        switch (counter) {
            // Each tick's messages are handed out only on that tick, so a low-priority listener
            // receives just the messages pulled on every third tick, not those of the two in
            // between.
            case 0:
                handleMessage(messageTable,highList);
                counter++;
                break;
            case 1:
                handleMessage(messageTable,highList);
                handleMessage(messageTable,medList);
                counter++;
                break;
            case 2:
                handleMessage(messageTable,highList);
                handleMessage(messageTable,medList);
                handleMessage(messageTable,lowList);
                counter = 0;
                break;
            default:
                break;
        }
    }

    /**
     * Sends the names of all channels in the table in one request and returns the service's
     * channel-to-messages table, or null when the request throws or replies null.
     */
    public Hashtable pullMessage() {
        Hashtable t = null;
        synchronized(this) {
            t = (Hashtable)table.clone();
        }

        debug_msg = "Start to pull message...";
        Debug.trace("MessagePuller", Debug.INFORMATION,debug_msg,null);

        // One slot per channel; with an empty table the request names no channels.
        String[] names = new String[table.size()];

        debug_msg = "No of channel to pull "+names.length;

        Hashtable messageTable = null;
        try {
            int i=0;
            Enumeration keys = table.keys();
            while (keys.hasMoreElements()) {
                names[i++] = (String)keys.nextElement();
                debug_msg = "Channel to pull "+names[i-1];
                Debug.trace("MessagePuller", Debug.INFORMATION,debug_msg,null);
            }

            messageTable = null;

            // The cursor moves only when the request succeeds.
            if (date == null) {
                Date first = new Date();
                messageTable = msgService.pullMessage(names,null);
                date = first;
            } else {
                Date now = new Date();
                messageTable = msgService.pullMessage(names,date);
                date = now;
            }

            debug_msg = "Return table size "+messageTable.size();
            Debug.trace("MessagePuller", Debug.INFORMATION,debug_msg,null);

        } catch (Exception e) {
            debug_msg = "Pull message failed: "+e;
            Debug.trace("MessagePuller", Debug.INFORMATION,debug_msg,null);
            return (null);
        }
        return (messageTable);
    }

    /**
     * Delivers each non-null message to the listeners of its channel that are in the given list, in
     * buffer order. A listener that throws is removed from the shared ChannelInfo and receives
     * nothing further.
     */
    public void handleMessage(Hashtable messageTable, Vector list) {
        Enumeration tenum = messageTable.keys();
        while (tenum.hasMoreElements()) {
            String channelName = (String)tenum.nextElement();

            debug_msg = "Channel name: "+channelName;
            Debug.trace("MessagePuller", Debug.INFORMATION,debug_msg,null);

            // did we receive a message
            Vector vlist = (Vector)messageTable.get(channelName);
            VMessage msg = null;
            if (vlist!=null) {
                debug_msg = "Retrieve message size "+vlist.size();
                Debug.trace("MessagePuller", Debug.INFORMATION,debug_msg,null);

                Enumeration messages = vlist.elements();
                while (messages.hasMoreElements()) {
                    msg = (VMessage)messages.nextElement();
                    if (msg == null)
                        continue;

                    debug_msg = "Message to client "+msg.getMessage();
                    Debug.trace("MessagePuller", Debug.INFORMATION,debug_msg,null);

                    // get listeners 
                    ChannelInfo cInfo = (ChannelInfo)table.get(channelName);
                    Vector listeners = cInfo.getListeners();
                    if (listeners==null)
                        continue;
                    ListenerInfo listenerInfo = null;
                    Enumeration listenerEnum = null;
                    MessageListener ml = null;
                    listenerEnum = listeners.elements();
                    while (listenerEnum.hasMoreElements()) {
                        listenerInfo = (ListenerInfo)listenerEnum.nextElement();
                        ml = listenerInfo.getMessageListener();
                        // A listener subscribed to several channels receives each channel's
                        // messages, but only while it is in the list now being served.
                        if (ml == null || !list.contains(ml))
                            continue;
                            try {
                                ml.handleMessage(msg);
                            } catch (Exception e) {
                                cInfo.removeListener(listenerInfo);
                            }
                    }
                }
            }
        }
    }
}
