package com.sun.management.services.common;

/**
 * Trace output of the console services. Level 1 is the least detailed, level 3 the most; the
 * level in force comes from the configuration property "debug.trace.level" (0, the default, is
 * off). Lines go to standard error.
 */
public final class Debug {

    private static final String TRACE_LEVEL_PROP = "debug.trace.level";

    private static int level = -1;

    private Debug() {
    }

    public static void trace1(String msg) {
        trace(1, msg, null);
    }

    public static void trace1(String msg, Throwable ex) {
        trace(1, msg, ex);
    }

    public static void trace2(String msg) {
        trace(2, msg, null);
    }

    public static void trace2(String msg, Throwable ex) {
        trace(2, msg, ex);
    }

    public static void trace3(String msg) {
        trace(3, msg, null);
    }

    public static void trace3(String msg, Throwable ex) {
        trace(3, msg, ex);
    }

    private static void trace(int lvl, String msg, Throwable ex) {
        if (level < 0) {
            try {
                level = Integer.parseInt(ConsoleConfiguration.getProperty(TRACE_LEVEL_PROP).trim());
            } catch (Exception e) {
                level = 0;
            }
        }
        if (lvl > level) {
            return;
        }
        System.err.println("[trace" + lvl + "] " + msg);
        if (ex != null) {
            ex.printStackTrace();
        }
    }
}
