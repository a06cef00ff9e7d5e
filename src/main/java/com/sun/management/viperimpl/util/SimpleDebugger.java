package com.sun.management.viperimpl.util;

import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.VDebug;

/**
 * Debug handler of the server's hidden -d option: writes trace messages
 * to standard error. Level 1 shows errors, 2 adds warnings and 3 adds
 * information; level 0 shows nothing.
 */
public class SimpleDebugger implements VDebug {

    private int level = 0;

    public int getDebugLevel() {
	return level;
    }

    public void setDebugLevel(int level) {
	this.level = level;
    }

    public void trace(String module, int priorityLevel, String msg, Throwable e) {
	if (level <= 0 || priorityLevel < Debug.ERROR + 1 - level)
	    return;
	System.err.println(module + ": " + (msg == null ? "" : msg));
	if (e != null)
	    e.printStackTrace();
    }
}
