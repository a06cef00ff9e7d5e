package com.sun.management.services.logging;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

/**
 * The console's debug handler: formatted records to standard error. The logger it serves decides
 * the level.
 */
public class ConsoleDebugHandler extends StreamHandler {

    public ConsoleDebugHandler() {
        super(System.err, new SimpleFormatter());
        setLevel(Level.ALL);
    }

    public synchronized void publish(LogRecord record) {
        super.publish(record);
        flush();
    }
}
