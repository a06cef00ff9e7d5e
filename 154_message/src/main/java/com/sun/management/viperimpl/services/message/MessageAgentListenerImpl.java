package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.VMessage;
import com.sun.management.viper.services.MessageListener;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * A tool's message listener, exported so that the message service can
 * push each message of the channel to it.
 */
public class MessageAgentListenerImpl extends UnicastRemoteObject
    implements MessageAgentListener {

    private MessageListener listener;

    public MessageAgentListenerImpl(MessageListener listener)
	throws RemoteException {
	this.listener = listener;
    }

    public int getMode() {
	return 0;
    }

    public void handleMessage(VMessage message) {
	listener.handleMessage(message);
    }
}
