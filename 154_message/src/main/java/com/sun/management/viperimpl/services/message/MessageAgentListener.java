package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.VMessage;
import com.sun.management.viper.services.MessageException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote callback through which the message service hands a
 * channel's messages to a subscriber.
 */
public interface MessageAgentListener extends Remote {

    /** @return 0 if messages are pushed to this listener */
    public int getMode() throws RemoteException;

    public void handleMessage(VMessage message)
	throws MessageException, RemoteException;
}
