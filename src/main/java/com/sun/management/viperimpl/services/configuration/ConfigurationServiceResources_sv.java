/*
 * Supplies Swedish-locale strings for the configuration service; ResourceBundle lookups find each
 * value by key through getContents.
 */
package com.sun.management.viperimpl.services.configuration;

import java.util.ListResourceBundle;

public class ConfigurationServiceResources_sv extends ListResourceBundle {
    /**
     * Each row pairs a string key with its value.
     */
    static final Object contents[][] = {
        { "locale_file_version",            "1.0" },
        { "DESCRIPTION",                    "Konfigurationstjänst (programvara för Solaris Management Console)" },
        { "BEANNAME",                       "Konfigurationstjänst" },
        { "VERSION",                        "Version 1.0" },
        { "VENDOR",                         "Solaris Management Console Group, SMI" },
        { "_end_",                          "_end_" } 
    };

    /**
     * Returns the shared array itself rather than a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
