// Stand-in for the agent container's properties (cacao.properties): here the JVM's system properties.
package com.sun.cacao.container.impl;

public class ContainerPrivate {
    public static String getProperty(String key) {
        return System.getProperty(key);
    }

    public static String getProperty(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }
}
