package com.sun.management.viperimpl.console.config;

/**
 * A toolbox could not be read, written or found.
 */
public class ConfigurationException extends Exception {

    public ConfigurationException(String message) {
        super(message);
    }

    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
