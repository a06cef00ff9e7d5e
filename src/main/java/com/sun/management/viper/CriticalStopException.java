/*
 * Exception carrying a resource key whose arguments are added either one or two at a time through
 * addArg, or as a String array that VException copies element by element.
 */
package com.sun.management.viper;

/**
 * Exception class for the Viper API.
 *
 */


public class CriticalStopException extends VException {

    /**
     * Constructor
     */
    public CriticalStopException (String msgKey) {
        super (msgKey);
    }

    /**
     * Constructor
     */
    public CriticalStopException (String msgKey, Exception excpt) {
        super (msgKey, excpt);
    }

    /**
     * Constructor
     */
    public CriticalStopException (String msgKey, Object arg0) {
        this(msgKey);
        addArg(arg0);
    }

    /**
     * Constructor
     */
    public CriticalStopException (String msgKey, Object arg0, Object arg1) {
        this(msgKey);
        addArg(arg0);
        addArg(arg1);
    }

    /**
     * Constructor
     */
    public CriticalStopException (String msgKey, String[] args) {
        // A null array adds no arguments, and VException keeps only the first ten, so an eleventh
        // element never reaches the formatted message.
        super (msgKey, args);
    }

    /**
     * Constructor
     */
    public CriticalStopException (String msgKey, String[] args,
        Exception excpt) {
        super (msgKey, args, excpt);
    }
}
