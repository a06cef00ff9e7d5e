package com.sun.management.viper.services;

import com.sun.management.viper.VException;

/**
 * Viper Authorization Exception
 *
 */
public class AuthorizationException extends VException {


    /** 
     * Default Authorization Exception
     */
    public AuthorizationException(String reason) {
        super(reason);    
    }
	
    /**
     * Default Authorization Exception that takes in a nested Exception
     */
    public AuthorizationException(String reason, Exception ex) {
        super(reason, ex);
    }
    
    /**
     * Public Constructor with String arguments
     *
     * @param reason the detailed reason
     * @param args an array of string arguments
     */
    public AuthorizationException(String reason, String[] args) {
	super(reason, args);
    }

    /**
     * Public Constructor with String arguments
     *
     * @param reason the detailed reason
     * @param args an array of string arguments
     * @param ex exception
     */	
    public AuthorizationException(String reason, String[] args, Exception ex) {
	super(reason, args, ex);
    }
    
}
