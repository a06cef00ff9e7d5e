/*
 * Supplies Korean-locale strings for the CIMOM service as a ListResourceBundle, whose key lookups
 * read the key/value pairs that getContents returns.
 */
package com.sun.management.viperimpl.services.cimom;

import java.util.ListResourceBundle;

public class CimomServiceResources_ko extends ListResourceBundle {
    /*
     * Static array of values.
     */

    static final Object[][]  contents = {
// LOCALIZE THIS
        {"locale_file_version", "1.0"},
	{ "DESCRIPTION", "CIMOM 서비스 (Viper)" },
	{ "BEANNAME",	 "CIMOM 서비스" },
	{ "VERSION",	 "버전 1.0" },
	{ "VENDOR",	 "Solaris 관리 콘솔 그룹, SMI" },
// DON'T LOCALIZE THESE

       {"_end_",         "_end_"},
    };

    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every call yields the same
        // pairs.
        return contents;
    }
}
