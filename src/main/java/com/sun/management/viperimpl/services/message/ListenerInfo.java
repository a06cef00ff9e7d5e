/*
 * Mutable holder for one subscription, pairing the client's MessageListener with an optional
 * MessageAgentListener and MessagePuller; every reference starts null until its setter is called.
 */
package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.services.MessageListener;

public class ListenerInfo {
    private int mode = 0;
    private MessageListener ml = null;
    private MessageAgentListener mal = null;
    private MessagePuller mp = null;

    /**
     * ChannelInfo and MessagePuller match entries on this value.
     */
    public MessageListener getMessageListener() {
        return (ml);
    }

    public MessageAgentListener getMessageAgentListener() {
        return (mal);
    }

    public MessagePuller getMessagePuller() {
        return (mp);
    }

    public void setMessageListener(MessageListener ml) {
        this.ml = ml;
    }

    public void setMessageAgentListener(MessageAgentListener mal) {
        this.mal = mal;
    }

    public void setMessagePuller(MessagePuller mp) {
        this.mp = mp;
    }
}
