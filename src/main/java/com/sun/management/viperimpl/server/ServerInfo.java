package com.sun.management.viperimpl.server;

/*
 * Contract defining the known keys which may be returned from a
 * Viper server info query.
 */

public interface ServerInfo {
    /**
     * These are the keys of the server info query. The os.* keys match standard Java system
     * property names.
     */
    public static final String APIVERSION = "viper.api.version";
    public static final String IMPLVERSION = "viper.impl.version";
    public static final String IMPLFULLVERSION = "viper.impl.fullversion";
    public static final String OSNAME = "os.name";
    public static final String OSARCH = "os.arch";
    public static final String OSVERSION = "os.version";
    public static final String ROLESUPPORT = "rolesupport";

    // support for untrusted roles
    public static final String UNTRUSTEDROLES = "tsol.untrustedroles";
}
