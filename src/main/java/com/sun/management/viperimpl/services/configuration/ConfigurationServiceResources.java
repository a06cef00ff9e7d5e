/*
 * Supplies a fixed key-to-string table that ListResourceBundle looks up, so a lookup of a key such
 * as DESCRIPTION or VERSION returns the string beside it.
 */
package com.sun.management.viperimpl.services.configuration;

import java.util.ListResourceBundle;

public class ConfigurationServiceResources extends ListResourceBundle {
    /**
     * Each row pairs a key with its value; getContents returns this same shared array rather than
     * a copy.
     */
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},
        {"DESCRIPTION", "Configuration Service (Solaris Management Console Software)"},
        {"BEANNAME", "Configuration Service"},
        {"VERSION", "Version 1.0"},
        {"VENDOR", "Solaris Management Console Group, SMI"},
        {"_end_", "_end_"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
