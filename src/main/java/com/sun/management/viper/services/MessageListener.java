package com.sun.management.viper.services;

import com.sun.management.viper.VMessage;

/**
 * Callback for the messages on a channel the listener subscribed to.
 *
 * @see MessagePushAgent#subscribe
 * @see MessagePullAgent#subscribe
 */
public interface MessageListener {

    public void handleMessage(VMessage message);
}
