package com.sun.management.viper.services;

import com.sun.management.viper.VException;

/**
 * Viper Launch Exception
 *
 */
public class LaunchException extends VException {


    /** 
     * Default Launch Exception
     */
     public LaunchException(String reason) {
        super(reason);    
    }
	
    /**
     * Default Launch Exception that takes in a nested Exception
     */
    public LaunchException(String reason, Exception ex) {
        super(reason, ex);
    }
    
    /**
     * Public Constructor with String arguments
     *
     * @param reason the detailed reason
     * @param args an array of string arguments
     */
    public LaunchException(String reason, String[] args) {
	super(reason, args);
    }
}
