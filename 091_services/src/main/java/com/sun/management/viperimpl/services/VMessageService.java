package com.sun.management.viperimpl.services;

import com.sun.management.viper.VMessage;
import com.sun.management.viper.services.Message;
import com.sun.management.viperimpl.services.message.MessageAgentListener;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Hashtable;

/**
 * The implementation's message service: named channels that carry
 * messages to subscribed listeners (push) or to callers that ask for them
 * (pull).
 */
public interface VMessageService extends Message {

    public Long createChannel(String name) throws RemoteException;

    /** @param bStatic true if the channel is kept across server restarts */
    public Long createChannel(String name, boolean bStatic) throws RemoteException;

    public boolean deleteChannel(Long id) throws RemoteException;

    public boolean deleteChannel(String name) throws RemoteException;

    public String[] listChannels() throws RemoteException;

    /** @return channel name -&gt; Vector of the messages sent since the date */
    public Hashtable pullMessage(String[] names, Date since) throws RemoteException;

    public boolean sendMessage(String name, VMessage msg) throws RemoteException;

    public boolean subscribe(String name, MessageAgentListener listener)
	throws RemoteException;

    public boolean unsubscribe(String name, MessageAgentListener listener)
	throws RemoteException;
}
