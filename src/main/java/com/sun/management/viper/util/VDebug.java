package com.sun.management.viper.util;

/**
 * Implementers keep their own debug level; trace also takes a module name and priority level.
 */
public interface VDebug {
    
    /**
     * Gets the debug level of the class implementing this interface
     */
    public int getDebugLevel();

    /**
     * Sets the debug level of the class implementing this interface. 
     */
    public void setDebugLevel( int level );

    
    /**
     * Outputs a trace output to a I/O stream (console, log file, etc).
     *
     * @param msg The message string to output
     */
    public void trace( String module, int priorityLevel, String msg, Throwable e );
}
