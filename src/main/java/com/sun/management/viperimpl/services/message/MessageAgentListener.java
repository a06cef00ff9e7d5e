package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.VMessage;
import com.sun.management.viper.services.MessageException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A client's remote callback, subscribed to a channel of the message
 * service, which hands it each message sent there.
 */
public interface MessageAgentListener extends Remote {

    /** The delivery mode: 0 for messages pushed as they are sent. */
    public int getMode() throws RemoteException;

    public void handleMessage(VMessage message)
	throws MessageException, RemoteException;
}
