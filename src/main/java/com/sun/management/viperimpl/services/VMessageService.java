package com.sun.management.viperimpl.services;

import com.sun.management.viper.VMessage;
import com.sun.management.viper.services.Message;
import com.sun.management.viperimpl.services.message.MessageAgentListener;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Hashtable;

/**
 * The server's message service: named channels on which messages are
 * sent, pushed to subscribed listeners and pulled by polling clients.
 */
public interface VMessageService extends Message {

    /** Creates a channel; returns its id, or null if the name is taken. */
    public Long createChannel(String name) throws RemoteException;

    /** Creates a channel, kept across restarts if static. */
    public Long createChannel(String name, boolean bStatic) throws RemoteException;

    public boolean deleteChannel(Long id) throws RemoteException;

    public boolean deleteChannel(String name) throws RemoteException;

    /** The names of the channels. */
    public String[] listChannels() throws RemoteException;

    /**
     * The messages of the named channels sent since the date: channel
     * name to a Vector of VMessage.
     */
    public Hashtable pullMessage(String[] names, Date since) throws RemoteException;

    public boolean sendMessage(String name, VMessage message) throws RemoteException;

    public boolean subscribe(String name, MessageAgentListener listener)
	throws RemoteException;

    public boolean unsubscribe(String name, MessageAgentListener listener)
	throws RemoteException;
}
