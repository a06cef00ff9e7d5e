package com.sun.cacao.container.impl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The container's handler of exceptions that no thread caught: it logs them.
 */
public class UncaughtExceptionHandler {
    private static Logger logger = Logger.getLogger("com.sun.cacao.container");

    public static void uncaughtException(Thread t, Throwable e) {
        logger.log(Level.SEVERE, "Uncaught exception in thread " + t.getName() + ": " + e.getMessage(), e);
    }
}
