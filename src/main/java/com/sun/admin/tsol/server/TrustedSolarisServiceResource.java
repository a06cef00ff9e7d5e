package com.sun.admin.tsol.server;

import java.util.ListResourceBundle;

/**
 * Resource bundle providing the BEANNAME, DESCRIPTION, VENDOR and VERSION
 * attributes of the Trusted Solaris service.
 */
public class TrustedSolarisServiceResource extends ListResourceBundle {
    /**
     * Each row pairs a key with its value; ListResourceBundle finds values by these exact keys, so
     * renaming one breaks lookups.
     */
    static final Object[][] contents = {
    {"locale_file_version", "1.0"},
    {"DESCRIPTION", "Trusted Solaris services.  Provides label and privilege information"},
    {"BEANNAME", "Trusted Solaris Services"},
    {"VERSION", "Version 4.0"},
    {"VENDOR", "Example Vendor"},
    {"_end_","_end_"},
    };
    public Object[][] getContents() {
        return contents;
    }
}
