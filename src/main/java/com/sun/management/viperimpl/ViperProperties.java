package com.sun.management.viperimpl;

/**
 * Run-time settings of the SMC implementation.
 */
public class ViperProperties {

    /** Same default as the server's. */
    private static final String DEFAULT_RTHOME = "/var/sadm/smc";

    /**
     * @return the run-time state folder, system property viper.rthome
     */
    public static String getViperRTHome() {
	return System.getProperty("viper.rthome", DEFAULT_RTHOME);
    }
}
