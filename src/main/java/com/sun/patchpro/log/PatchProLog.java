package com.sun.patchpro.log;

import java.io.PrintStream;

/**
 * The PatchPro log. Messages are written to the standard error stream, each
 * headed by its level and the class of the object that logged it; messages
 * above the level set by the property <code>patchpro.log.level</code>
 * (default 3, errors only) are dropped.
 */
public final class PatchProLog {

    private static PatchProLog instance;

    private final PrintStream out = System.err;
    private final int level = Integer.getInteger("patchpro.log.level", 3).intValue();

    private PatchProLog() {
    }

    public static synchronized PatchProLog getInstance() {
        if (instance == null) {
            instance = new PatchProLog();
        }
        return instance;
    }

    /**
     * Logs a message.
     * @param source the object that logs, or null
     * @param lvl the message level, 0 the most severe
     * @param message the text
     */
    public void println(Object source, int lvl, String message) {
        if (lvl <= level) {
            out.println(header(source, lvl) + message);
        }
    }

    /**
     * Logs an exception with its stack trace.
     * @param source the object that logs, or null
     * @param lvl the message level, 0 the most severe
     * @param t the exception
     */
    public void printStackTrace(Object source, int lvl, Throwable t) {
        if (lvl <= level) {
            out.print(header(source, lvl));
            t.printStackTrace(out);
        }
    }

    private String header(Object source, int lvl) {
        String name = (source == null) ? "-" : source.getClass().getName();
        return "[" + lvl + "] " + name + ": ";
    }
}
