/*
 * Wraps authentication service failures in a VException. Each constructor hands the message, and a
 * nested exception where given, to the matching VException constructor, then attaches up to three
 * argument objects with addArg, in the order passed. getBundleName ties the exception to a fixed
 * resource bundle name.
 */
package com.sun.management.viper.services;

import com.sun.management.viper.VException;

/**
 * Exception thrown by the Authentication service
 * 
 */ 
public class AuthenticationException extends VException
{
	public AuthenticationException (String message) {
		super (message);
	}

	public AuthenticationException (String message, Exception nested) {
		super (message, nested);                                
	}

	public AuthenticationException(String message, Object o) {
		super (message);
                // addArg can only run after super, since Java requires the superclass constructor
                // call first; the arguments are attached in parameter order.
                addArg (o);
	}

	public AuthenticationException(String message, Object o, Exception nested) {
		super (message, nested);
                addArg (o);
	}   

	public AuthenticationException(String message, Object o1, Object o2) {
		super (message);
                addArg (o1);
                addArg (o2);                
	}

	public AuthenticationException(String message, Object o1, Object o2, Exception nested) {
		super (message, nested);
                addArg (o1);
                addArg (o2);
	}   

	public AuthenticationException(String message, Object o1, Object o2, Object o3) {
		super (message);
                addArg (o1);
                addArg (o2);
                addArg (o3);                
	}

	public AuthenticationException(String message, Object o1, Object o2, Object o3, Exception nested) {
		super (message, nested);
                addArg (o1);
                addArg (o2);
                addArg (o3);
	} 
        
    /**
     * Name of the resource bundle for this service
     */
    protected String getBundleName() {
        // Subclasses such as AuthenticationMessageException do not override this, so they report
        // the same bundle name.
        return "com.sun.management.viperimpl.services.authentication.ExceptionResources";
    }      
}
