package com.sun.management.viper.services;

import com.sun.management.viper.ServiceInfrastructure;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VMessage;

import java.io.Serializable;
import java.util.Hashtable;

public interface MessagePushAgent extends Serializable {

	/**
     * Register a listener to receive the messages from the named channel.
     *
     * @param channel the channel name to which this listener subscribes
     * @param lis a class that implements MessageListener
     * @return true if the listener is successfuly subscribed, false on error
     * @throws MessageException on unexpected error
     */
    public boolean subscribe(String channel, MessageListener lis) throws MessageException; 

    /**
     * Un-register a listener to stop receiving the messages from the named 
     * channel.
     *
     * @param channel the channel name to which this listener is subscribed
     * @param lis a class that implements MessageListener
     * @return true if the listener is successfuly un-subscribed, false on error
     * @throws MessageException on unexpected error
     */
    public boolean unsubscribe(String channel, MessageListener lis) throws MessageException; 

    /**
     * Write a message to a message channel 
     *
     * @param channel channel name where to write the message
     * @param message the message to be sent
     * @return true if message is sent, false otherwise
     */
	public boolean sendMessage(String channel, VMessage message) throws MessageException;

    /**
     * Pulls messages from a list of channels
     *
     * @param channels an array of channel names to be read
     * @return a hashtable mapping channel names to their messages
     *
     * @throws MessageException on unexpected error
     */
    public Hashtable pullMessage(String[] channels) throws MessageException;

    /**
     * Create a channel to be used for message processing
     *
     * @param channel channel name
     * @return the id of the created channel
     */
    public Long createChannel(String channel) throws MessageException;

    /**
     * Delete a channel
     *
     * @param channelID the id of the channel
     * @return true if the channel is deleted, false otherwise
     */
    public boolean deleteChannel(Long channelID) throws MessageException;

    /**
     * List all channels defined in the message service
     *
     * @return a string array holding the channel pathnames
     * @throws MessageException on unexpected error
     */
    public String[] listChannels() throws MessageException;

    /**
     * Initialize the agent with the ToolInfrastructure in which it runs.
     * @param tinf a reference to the ToolInfrastructure
     */
    public void init(ToolInfrastructure tinf) throws MessageException;

    /**
     * Initialize the agent with the ServiceInfrastructure in which it runs.
     * @param sinf a reference to the ServiceInfrastructure
     */
    public void init(ServiceInfrastructure sinf) throws MessageException ;
}
