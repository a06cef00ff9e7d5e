package com.sun.management.viper;

import java.util.Date;
import java.util.EventObject;

/**
 * This class contains a message sent on a channel by a user. 
 **/
public class VMessage extends EventObject {

    private String        username;
    private String        sender;
    private String	  channelName;
    private Object        param=null;
    private Date          time=null;

    /**
     * Creates a new message object used for channel broadcasts
     * @param username sending client
     * @param channelName name of the channel to broadcast to
     * @param time date at which this message was broadcast
     * @param param message to broadcast
     */
    public VMessage(String username, String channelName, Date time, Object param){
	// EventObject rejects a null source with IllegalArgumentException, so param must not be null.
	// EventObject's source field is transient, so param is also kept in its own field for
	// getMessage.
	super(param);
        sender=username;
        this.username=username;
	this.channelName=channelName;
	this.time=time;
        this.param=param;
    }

    /**
     * Returns the data corresponding to this message
     * @return the data corresponding to this message
     **/
    public Object getMessage(){
	return this.param;
    }

    /** 
     * Returns the name of the sender
     * @return the name of the sender
     **/
    public String getSender(){
	return this.sender;
    }

    /**
     * Returns the time at which this message was generated
     * @return the time at which this message was generated 
     */
    public Date getTimeStamp(){
	return this.time;
    }

    /**
     * Returns the user name of this message object
     * @return the user name
     */
    public String getUsername() {
        return this.username;
    }


}
