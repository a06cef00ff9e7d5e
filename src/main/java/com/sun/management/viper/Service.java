package com.sun.management.viper;

/**
 * Marker interface of every service the infrastructure hands out. A service
 * is reached through RMI, so it is a <code>java.rmi.Remote</code>.
 */
public interface Service extends java.rmi.Remote {
}
