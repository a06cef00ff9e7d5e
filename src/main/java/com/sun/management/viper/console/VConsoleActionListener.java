package com.sun.management.viper.console;

import java.util.EventListener;

/**
 * Listener of the console's events (VConsoleEvent), the one event bus
 * between the console, its look and feel, its manager and the tools.
 */
public interface VConsoleActionListener extends EventListener {

    public void consoleAction(VConsoleEvent e);
}
