package com.sun.management.viper.services;

import com.sun.management.viper.VException;

/**
 * Viper Message Listener Exception
 *
 */
public class MessageListenerException extends VException {

    /** 
     * Default Message Listener Exception
     */
     public MessageListenerException(String reason) {
        super(reason);    
    }
	
    /**
     * Default Message Listener Exception that takes in a nested Exception
     */
    public MessageListenerException(String reason, Exception ex) {
        super(reason, ex);
    }

    /**
     * Public Constructor with String arguments
     *
     * @param reason the detailed reason
     * @param args an array of string arguments
     */
    public MessageListenerException(String reason, String[] args) {
	super(reason, args);
    }

}
