/*
 * Records one channel's name, an id that may be null, and an ordered list of ListenerInfo entries
 * for its subscribers. Entries can be removed either by the entry itself or by the MessageListener
 * it wraps, and lookups by MessageListener take the first entry whose wrapped listener equals the
 * argument. getListeners hands out a copy, so callers can walk it while entries are removed.
 */
package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.services.MessageListener;

import java.util.Enumeration;
import java.util.Vector;

public class ChannelInfo {
    private String name = null;
    private Long id = null;
    private Vector listeners = new Vector();

    public ChannelInfo(String name, Long id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return (name);
    }

    public Long getID() {
        return (id);
    }

    public void addListener(ListenerInfo listener) {
        listeners.addElement(listener);
    }

    public void removeListener(ListenerInfo listener) {
        listeners.removeElement(listener);
    }

    /**
     * Removes only the first matching entry, so a listener subscribed twice keeps its second
     * entry.
     */
    public void removeListener(MessageListener listener) {
        ListenerInfo element = null;
        Enumeration elements = listeners.elements();
        while (elements.hasMoreElements()) {
            ListenerInfo candidate = (ListenerInfo)elements.nextElement();
            if (listener.equals(candidate.getMessageListener())) {
                element = candidate;
                break;
            }
        }
        if (element!=null)
            listeners.remove(element);
    }

    public Vector getListeners() {
        return ((Vector) listeners.clone());
    }

    /**
     * Returns null when no entry wraps this listener or when the matching entry has no
     * MessageAgentListener set.
     */
    public MessageAgentListener getMessageAgentListener(MessageListener listener) {
        MessageAgentListener mal = null;
        ListenerInfo element = null;

        Enumeration elements = listeners.elements();
        while (elements.hasMoreElements()) {
            ListenerInfo candidate = (ListenerInfo)elements.nextElement();
            if (listener.equals(candidate.getMessageListener())) {
                element = candidate;
                break;
            }
        }
        if (element!=null)
            mal = element.getMessageAgentListener();

        return (mal);
    }
}
