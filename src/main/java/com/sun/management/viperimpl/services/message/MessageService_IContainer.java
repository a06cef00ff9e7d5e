package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.VMessage;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viper.services.MessageException;
import com.sun.management.viper.services.MessagePullAgent;
import com.sun.management.viper.services.MessagePushAgent;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.util.Date;
import java.util.Hashtable;

/**
 * Remote interface of the Viper Message Service, which manages message channels,
 * message agents and the dispatching of messages into those channels.
 */
public         interface MessageService_IContainer extends java.rmi.Remote  {
	
    /**
     * Create a message channel on this viper vm and return the new channel's channel id
     * 
     * @param authToken Authentication token generated in the authentication service
     * @param channelName Name of the channel to create
     * 
     * @return channel id of the created channel
     */
    Long createChannel(SecurityToken authToken, String channelName) throws AuthenticationException, java.rmi.RemoteException;
    /**
     * Create a message channel on this viper vm and return the new channel's channel id
     * 
     * @param authToken Authentication token generated in the authentication service
     * @param channelName Name of the channel to create
     * @param existOk whether an already existing channel of that name is acceptable
     * 
     * @return channel id of the created or found channel
     */
    Long createChannel(SecurityToken authToken, String channelName, boolean existOk) throws AuthenticationException, java.rmi.RemoteException;
    /**
     * Delete a message channel from this viper vm by the message channel id
     * 
     * @param authToken Authentication token generated in the authentication service
     * @param channelId Long value returned from the 'createChannel' method
     */
    boolean deleteChannel(SecurityToken authToken, Long channelId) throws AuthenticationException, java.rmi.RemoteException;
    /**
     * Delete a message channel from this viper vm by the message channel name
     * 
     * @param authToken Authentication token generated in the authentication service
     * @param channelName String channel name
     */
    boolean deleteChannel(SecurityToken authToken, String channelName) throws AuthenticationException, java.rmi.RemoteException;
    /**
     * Return an agent for use in pulling messages out of this message service
     * 
     * @param authToken Authentication token generated in the authentication service
     * 
     * @return MessagePullAgent
     */
    MessagePullAgent getMessagePullAgent(SecurityToken authToken) throws AuthenticationException, MessageException, java.rmi.RemoteException;
    /**
     * Return an agent for use in pushing messages out to this message service
     * 
     * @param authToken Authentication token generated in the authentication service
     * 
     * @return MessagePushAgent
     */
    MessagePushAgent getMessagePushAgent(SecurityToken authToken) throws AuthenticationException, MessageException, java.rmi.RemoteException;
    /**
     * List the message channels of this service
     * 
     * @param authToken Authentication token generated in the authentication service
     * 
     * @return String[] array of channel names
     */
    String[] listChannels(SecurityToken authToken) throws AuthenticationException, java.rmi.RemoteException;
    /**
     * Pull messages from this message service
     * 
     * @param authToken Authentication token generated in the authentication service
     * @param channels names of the channels to pick messages from
     * @param messagesAfter pick only messages that are timestamped later than this date
     * 
     * @return Hashtable of the pulled messages
     */
    Hashtable pullMessage(SecurityToken authToken, String[] channels, Date messagesAfter) throws AuthenticationException, java.rmi.RemoteException;
    /**
     * Instruct the Viper Message service to dispatch a single message to a named
     * channel
     * 
     * @param authToken Authentication token generated in the authentication service
     * @param messageChannel Target message channel name
     * @param vMessage Viper message object to send
     */
    boolean sendMessage(SecurityToken authToken, String messageChannel, VMessage vMessage) throws AuthenticationException, java.rmi.RemoteException;
    /**
     * Add a message agent listener for the named channel
     * 
     * @param authToken Authentication token generated in the authentication service
     * @param messageChannel message channel name to subscribe to
     * @param listener MessageAgentListener to register
     */
    boolean subscribe(SecurityToken authToken, String messageChannel, MessageAgentListener listener) throws AuthenticationException, java.rmi.RemoteException;
    /**
     * Remove a message agent listener from the named channel
     * 
     * @param authToken Authentication token generated in the authentication service
     * @param messageChannel message channel name to unsubscribe from
     * @param listener MessageAgentListener to remove
     */
    boolean unsubscribe(SecurityToken authToken, String messageChannel, MessageAgentListener listener) throws AuthenticationException, java.rmi.RemoteException;

}
