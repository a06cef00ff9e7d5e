package com.sun.management.viper.util;

/**
    Debug is a static reference to opaque, run-time pluggable, debug handler.
    There can only be a one-to-one relationship between debug impl and runtime.
    Once the debugger is set, it cannot be changed.
 */
public class Debug {

    // Default Debug Levels
    /** None. */
    public static int NONE = -1;
    /** Information. */
    public static int INFORMATION = 0;
    /** Warning. */
    public static int WARNING = 1;
    /** Error. */
    public static int ERROR = 2;

    /**
        Reference to a particular debuger implementation. Methods are proxied to
        the implementation, if it exists (check for null) before calling.
     */
    protected static VDebug debug = null;

    /**
       Method getDebugLevel
        
       @return debug level or -1 if not set
     */
    public int getDebugLevel() {
        if (debug == null) {
            // -1 is the same value as the NONE default.
            return -1;
        }
        return debug.getDebugLevel();
    }

    /**
        Method setDebugImpl
     
        @param impl implementation
     */
    public static void setDebugImpl(VDebug impl) {
        // Only the first non-null implementation is kept; later calls and null are ignored.
        if (debug != null || impl == null) {
            return;
        }
        debug = impl;
    }

    /**
        Method setDebugLevel. Set debug level.
     *        
     @param level debug level
     */
    public static void setDebugLevel(int level) {
        if (debug == null) {
            return;
        }
        debug.setDebugLevel(level);
    }

    /**
     Method trace - basic debug message.
   
     
     @param origin origin identifier
     @param level debug level
     @param msg message
     @param t throwable
     */
    public static void trace(String origin, int level, String msg, Throwable t) {
        // Messages are dropped until an implementation is set. Filtering by level is left to that
        // implementation.
        if (debug == null) {
            return;
        }
        debug.trace(origin, level, msg, t);
    }

}
