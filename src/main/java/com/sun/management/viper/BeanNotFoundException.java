/*
 * Exception raised with a resource key, up to three format arguments and an optional cause; each
 * constructor chains to VException and then adds its arguments in order. With key K and arguments
 * a and b, the message is K's bundle pattern formatted with {0}=a and {1}=b, or K itself when the
 * bundle has no such pattern.
 */
package com.sun.management.viper;

/**
 * Exception class for the Viper API.
 *
 */


public class BeanNotFoundException extends VException {

    /**
     * Constructor
     */
    public BeanNotFoundException (String msgKey) {
        super (msgKey);
    }

    /**
     * Constructor
     */
    public BeanNotFoundException (String msgKey,
        Exception excpt) {
        super (msgKey, excpt);
    }

    /**
     * Constructor
     */
    public BeanNotFoundException (String msgKey, Object arg0) {
        // Key storage stays in one constructor, and the argument is appended afterward because the
        // chained call must come first.
        this(msgKey);
        addArg(arg0);
    }

    /**
     * Constructor
     */
    public BeanNotFoundException (String msgKey, Object arg0, Exception excpt) {
        this(msgKey, excpt);
        addArg(arg0);
    }

    /**
     * Constructor
     */
    public BeanNotFoundException (String msgKey, Object arg0, Object arg1) {
        this(msgKey);
        addArg(arg0);
        addArg(arg1);
    }

    /**
     * Constructor
     */
    public BeanNotFoundException (String msgKey, Object arg0, Object arg1,
        Exception excpt) {
        this(msgKey, excpt);
        addArg(arg0);
        addArg(arg1);
    }

    /**
     * Constructor
     */
     public BeanNotFoundException (String msgKey, Object arg0, Object arg1,
        Object arg2) {
        this(msgKey);
        addArg(arg0);
        addArg(arg1);
        addArg(arg2);
    }

    /**
     * Constructor
     */
     public BeanNotFoundException (String msgKey, Object arg0, Object arg1,
        Object arg2, Exception excpt) {
        this(msgKey, excpt);
        addArg(arg0);
        addArg(arg1);
        addArg(arg2);
    }
}
