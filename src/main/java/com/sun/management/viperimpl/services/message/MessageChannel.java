/*
 * Keeps, for one channel, a bounded history of recent messages and a list of
 * MessageAgentListeners. sendMessage appends to the history, dropping the oldest message when it
 * is full, then pushes the message to each listener whose mode is 0 and removes any listener that
 * throws. pullMessage filters the same history by timestamp for callers that poll instead of being
 * pushed to.
 */
package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.VMessage;
import com.sun.management.viper.util.Debug;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

public class MessageChannel {
    /**
     * Static, so setMessageBufferSize changes the limit for every MessageChannel, not just this
     * one.
     */
    private static int MESSAGE_BUF_SIZE = 20;

    private String channelName = null;
    private Vector listeners = new Vector();
    private Vector mlist = new Vector(MESSAGE_BUF_SIZE);
    private Long id = null;

    private String debug_msg = null;

    public MessageChannel(String channelName, Long id) {
        this.channelName = channelName;
        this.id = id;
    }

    public synchronized void addMessageListener(MessageAgentListener listener) {
        listeners.addElement(listener);
    }

    public synchronized void removeMessageListener(MessageAgentListener listener) {
        listeners.removeElement(listener);
    }

    public String getChannelName() {
        return (channelName);
    }

    public Long getChannelID() {
        return (id);
    }

    public void sendMessage(VMessage message) {
        int mode = 0;
        // One oldest message is dropped per send: with the limit at 20 and 20 buffered, the 21st
        // send removes the first and the buffer stays at 20.
        if (mlist.size() >= MESSAGE_BUF_SIZE)
            mlist.removeElementAt(0);
        mlist.addElement(message);

        MessageAgentListener mal = null;
        debug_msg = "Channel: "+channelName+" has "+listeners.size()+" listeners";
        Debug.trace("MessageChannel", Debug.INFORMATION,debug_msg,null);

        // A listener that fails (its client has ended, for example) is dropped; the others still
        // get the message.
        Enumeration elements = ((Vector)listeners.clone()).elements();
        // The loop walks a copy, so the removal in the catch changes the real list without
        // disturbing this enumeration.
        while (elements.hasMoreElements()) {
            try {
                mal = (MessageAgentListener)elements.nextElement();
                debug_msg= "send message to "+mal;
                Debug.trace("MessageChannel", Debug.INFORMATION,debug_msg,null);
                mode = mal.getMode();
                // only push-mode listeners receive the message directly
                if (mode == 0) {
                    debug_msg = "push mode "+mal;
                    Debug.trace("MessageChannel", Debug.INFORMATION,debug_msg,null);
                    mal.handleMessage(message);
                }
            } catch (Exception e) {
                removeMessageListener(mal);
            }
        }
    }

    /**
     * A null date returns every buffered message that has a timestamp; otherwise only those
     * stamped at or after date, so one stamped exactly at date is included. Messages without a
     * timestamp are never returned.
     */
    public Vector pullMessage(Date date) {
        Vector v = new Vector();
        VMessage message = null;
        Date d = null;

        Enumeration elements = mlist.elements();
        while (elements.hasMoreElements()) {
            message = (VMessage)elements.nextElement();
            d = message.getTimeStamp();
            if (d == null)
                continue;
            if (date == null)
                v.addElement(message);
            else {
                if (d.compareTo(date) >= 0) {
                    v.addElement(message);
                }
            }
        }
        return(v);
    }

    public void setMessageBufferSize(int size) {
        MESSAGE_BUF_SIZE = size;
    }
}
