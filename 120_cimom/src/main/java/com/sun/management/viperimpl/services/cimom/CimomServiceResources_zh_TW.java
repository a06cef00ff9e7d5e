/*
 * Supplies Traditional Chinese (Taiwan) strings for the CIMOM service through ListResourceBundle,
 * which looks up each key in this table.
 */
package com.sun.management.viperimpl.services.cimom;

import java.util.ListResourceBundle;

public class CimomServiceResources_zh_TW extends ListResourceBundle {

    /**
     * Each row pairs a key with its localized text; the last row maps "_end_" to itself.
     */
    static final Object[][] contents = {
        //
        // Locale specific attributes
        //
        {"locale_file_version", "1.0"},

        //
        // MBEAN DESCRIPTION
        //
	{"DESCRIPTION", "CIMOM 服務 (Viper)"},
	{"BEANNAME", "CIMOM 服務"},
	{"VERSION", "版本 1.0"},
	{"VENDOR", "Solaris 管理主控台群組, ExampleCo"},
	{"_end_", "_end_"}
    };


    /**
     * Returns the shared array itself, not a copy.
     */
    public Object[][] getContents() {return contents;}

}
