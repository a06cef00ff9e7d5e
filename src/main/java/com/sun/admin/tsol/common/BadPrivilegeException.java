package com.sun.admin.tsol.common;

/**
 * This class represents an Exception related to an invalid privilege value
 */

public class BadPrivilegeException extends java.lang.RuntimeException {

    /**
     * Default Constructor
     */
    public BadPrivilegeException() {
	super();
    }
        
    /** 	
     * Constructor given a String
     */
    public BadPrivilegeException(String msg) {
        // This is unchecked, so callers are not forced to declare or catch it.
        super(msg);
    }
}
