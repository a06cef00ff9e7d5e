package com.sun.management.services.common;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * The console's configuration: the properties of the file that the system property
 * "console.config.file" names, read once. Without that file every property is unset.
 */
public final class ConsoleConfiguration {

    public static final String CONFIG_FILE_PROP = "console.config.file";

    private static Properties props = null;

    private ConsoleConfiguration() {
    }

    public static synchronized String getProperty(String name) {
        if (props == null) {
            props = new Properties();
            String file = System.getProperty(CONFIG_FILE_PROP);
            if (file != null) {
                try (InputStream in = new FileInputStream(file)) {
                    props.load(in);
                } catch (Exception ex) {
                    System.err.println("Cannot read console configuration " + file + ": " + ex);
                }
            }
        }
        return props.getProperty(name);
    }
}
