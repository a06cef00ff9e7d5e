package com.sun.management.viperimpl;

import com.sun.management.viper.ComponentInfo;

/**
 * Descriptor of an external client provider: the class that hands out
 * clients of the listed types (e.g. "CIMWBEM", "VIPER").
 */
public interface ExternalClientProviderInfo extends ComponentInfo {

    public String getClassName();

    public String[] getClientTypes();
}
