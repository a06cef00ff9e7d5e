package com.sun.admin.tsol.common;

/**
 * This class represents an Exception related to an invalid label.
 */

public class BadLabelException extends java.lang.RuntimeException {

    /**
     * Codes returned by getErrorCode. LABEL_INVALID is also what constructors without a code leave
     * in place.
     */
    public static final int LABEL_INVALID = 0;
    public static final int LABEL_OUT_OF_ACCRD = 1;
    public static final int LABEL_OUT_OF_USER_RANGE = 2;

    private int errorCode = LABEL_INVALID;

    /**
     * Default Constructor
     */
    public BadLabelException() {
	super();
    }
        
    /** 	
     * Constructor given an error code
     */
    public BadLabelException(int code) {
	// No message is passed, so getMessage returns null.
	errorCode = code;
    }
    
    /** 	
     * Constructor given a String
     */

    public BadLabelException(String msg) {
        super(msg);
    }

    public int getErrorCode() {
	return errorCode;
    }
}
