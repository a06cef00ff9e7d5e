/*
 * Korean-locale ListResourceBundle that maps keys to the configuration service's description, bean
 * name, version and vendor text.
 */
package com.sun.management.viperimpl.services.configuration;

public class ConfigurationServiceResources_ko extends
        java.util.ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Key/value pairs; the final "_end_" entry maps to itself.
     */
    static final Object[][] contents = { { "locale_file_version", "1.0" },
            { "DESCRIPTION", "구성 서비스 (Solaris Management Console Software)" },
            { "BEANNAME", "구성 서비스" },
            { "VERSION", "버전 1.0" },
            { "VENDOR", "Example Vendor Group, EXV" },
            { "_end_", "_end_" } };
}
