package com.sun.management.viper.services;

import com.sun.management.viper.Service;

import java.rmi.RemoteException;

/**
 * Default Message Service interface
 *
 */
public interface Message extends Service {

    /**
     * Returns an agent object used for writing messages to a channel.
     *
     * @return writer a reference to the push message agent
     * @throws MessageException on unexpected error
     * @see MessagePushAgent
     */
    public MessagePushAgent getMessagePushAgent() throws RemoteException, 
		MessageException;

    /**
     * Returns an agent object used for reading messages from a channel.
     *
     * @return reader a reference to the pull message agent
     * @throws MessageException on unexpected error
     * @see MessagePullAgent
     */
    public MessagePullAgent getMessagePullAgent() throws RemoteException, 
		MessageException;
}
