package com.sun.management.viper.services;

import com.sun.management.viper.VException;

/**
 * Viper Log Exception
 *
 */
public class LogException extends VException {

    /** 
     * Default Log Exception
     */
     public LogException(String reason) {
        super(reason);    
    }
	
    /**
     * Default Log Exception that takes in a nested Exception
     */
    public LogException(String reason, Exception ex) {
        super(reason, ex);
    }
    
    /**
     * Public Constructor with String arguments
     *
     * @param reason the detailed reason
     * @param args an array of string arguments
     */
    public LogException(String reason, String[] args) {
	super(reason, args);
    }

    /**
     * Public Constructor with String arguments
     *
     * @param reason the detailed reason
     * @param args an array of string arguments
     * @param ex exception
     */
    public LogException(String reason, String[] args, Exception ex) {
        super(reason, args, ex);
    }


}
