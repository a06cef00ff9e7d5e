package com.sun.management.viper.services;

import com.sun.management.viper.VException;

/**
 * Viper Persistence Exception
 *
 */
public class PersistenceException extends VException {


    /** 
     * Default Persistence Exception
     */
     public PersistenceException(String reason) {
        super(reason);    
    }
	
    /**
     * Default Persistence Exception that takes in a nested Exception
     */
    public PersistenceException(String reason, Exception ex) {
        super(reason, ex);
    }
    
    /**
     * Public Constructor with String arguments
     *
     * @param reason the detailed reason
     * @param args an array of string arguments
     */
    public PersistenceException(String reason, String[] args) {
	super(reason, args);
    }

    /**
     * Public Constructor with String arguments
     *
     * @param reason the detailed reason
     * @param args an array of string arguments
     * @param ex exception
     */
    public PersistenceException(String reason, String[] args, Exception ex) {
        super(reason, args, ex);
    }
}
