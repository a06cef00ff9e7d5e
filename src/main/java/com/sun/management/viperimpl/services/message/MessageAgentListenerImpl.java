package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.VMessage;
import com.sun.management.viper.services.MessageListener;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;

/**
 * The push agent's remote callback: passes each message the service
 * pushes to the tool's own listener.
 */
public class MessageAgentListenerImpl extends UnicastRemoteObject
    implements MessageAgentListener {

    private MessageListener listener;

    public MessageAgentListenerImpl(MessageListener listener)
	throws RemoteException {
	super();
	this.listener = listener;
    }

    public int getMode() {
	return 0;
    }

    public void handleMessage(VMessage message) {
	listener.handleMessage(message);
    }

    /**
     * Written as its stub, the form in which the service receives it, so
     * that the call's digest covers what the service sees.
     */
    protected Object writeReplace() throws NoSuchObjectException {
	return RemoteObject.toStub(this);
    }
}
