/*
 * Exception built from a resource key alone, with a cause, or with a String array of format
 * arguments, each form passed straight to the matching VException constructor.
 */
package com.sun.management.viper;

/**
 * Exception class for the Viper API.
 *
 */


public class InfrastructureException extends VException {

    /**
     * Constructor
     */
    public InfrastructureException (String msgKey) {
        super (msgKey);
    }

    /**
     * Constructor
     */
    public InfrastructureException (String msgKey,
        Exception excpt) {
        super (msgKey, excpt);
    }

    /**
     * Constructor
     */
    public InfrastructureException (String msgKey,
        String[] args) {
        super (msgKey, args);
    }
}
