package com.sun.management.viper.services;

import com.sun.management.viper.VException;

/**
 * Viper Message Exception
 *
 */
public class MessageException extends VException {

    /**
     * Default Message Exception
     */
    public MessageException(String reason) {
        super(reason);
    }

    /**
     * Default Message Exception that takes in a nested Exception
     */
    public MessageException(String reason, Exception ex) {
        super(reason, ex);
    }

    /**
     * Public Constructor with String arguments
     *
     * @param reason the detailed reason
     * @param args an array of string arguments
     */
    public MessageException(String reason, String[] args) {
        super(reason, args);
    }
}
