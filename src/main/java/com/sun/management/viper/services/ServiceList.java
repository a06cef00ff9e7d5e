package com.sun.management.viper.services;

/**
 * This is a frozen set of supported service
 *
 */
public class ServiceList {

    /**
     * Base Service Directory
     */
    private static String base = "com.sun.management.viper.services.";

    /**
     * Log Service Name
     */
    public static final String LOG	  = base + "Log";

    /**
     * Authorization Service Name
     */
    public static final String AUTHORIZATION = base + "Authorization";

    /**
     * Launch Service Name
     */
    public static final String LAUNCH	  = base + "Launch";

    /**
     * Message Service Name
     */
    public static final String MESSAGE	  = base + "Message";

    /**
     * Persistence Service Name
     */
    public static final String PERSISTENCE	  = base + "Persistence";
}
