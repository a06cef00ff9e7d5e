/*
 * Builds exceptions that carry a resource key, up to three format arguments and an optional cause.
 * Every constructor reaches either VException(msgKey) or VException(msgKey, excpt), then appends
 * its arguments in order, so arg0 fills {0}, arg1 fills {1} and arg2 fills {2} when VException
 * formats the message.
 */
package com.sun.management.viper;

/**
 * Exception hierarchy base class for Viper Admin Client API.
 *
 */


public class AdminClientException extends VException {

    /**
     * Constructor
     */
    public AdminClientException (String msgKey) {
        super (msgKey);
    }

    /**
     * Constructor
     */
    public AdminClientException (String msgKey,
        Exception excpt) {
        // VException keeps the cause as the embedded exception, and printStackTrace prints its
        // trace after this one.
        super (msgKey, excpt);
    }

    /**
     * Constructor
     */
    public AdminClientException (String msgKey, Object arg0) {
        this (msgKey);
        // The argument is added only after the chained constructor, since this(...) must come
        // first; it becomes placeholder {0} of the pattern looked up by msgKey.
        addArg (arg0);
    }

    /**
     * Constructor
     */
    public AdminClientException (String msgKey, Object arg0,
        Exception excpt) {
        this (msgKey, excpt);
        addArg (arg0);
    }

    /**
     * Constructor
     */
    public AdminClientException (String msgKey, Object arg0,
        Object arg1) {
        this (msgKey);
        addArg (arg0);
        addArg (arg1);
    }

    /**
     * Constructor
     */
    public AdminClientException (String msgKey, Object arg0,
        Object arg1, Exception excpt) {
        this (msgKey, excpt);
        addArg (arg0);
        addArg (arg1);
    }

    /**
     * Constructor
     */
     public AdminClientException (String msgKey, Object arg0,
        Object arg1, Object arg2) {
        this (msgKey);
        addArg (arg0);
        addArg (arg1);
        addArg (arg2);
    }

    /**
     * Constructor
     */
     public AdminClientException (String msgKey, Object arg0,
        Object arg1, Object arg2, Exception excpt) {
        this (msgKey, excpt);
        addArg (arg0);
        addArg (arg1);
        addArg (arg2);
    }
}
