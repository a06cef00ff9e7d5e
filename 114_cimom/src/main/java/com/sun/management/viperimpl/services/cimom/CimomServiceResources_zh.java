/*
 * Supplies Chinese-locale strings for the CIMOM service as a ListResourceBundle, whose fixed
 * key/value table getContents hands to the bundle lookup machinery.
 */
package com.sun.management.viperimpl.services.cimom;

import java.util.ListResourceBundle;

public class CimomServiceResources_zh extends ListResourceBundle {

    static final Object[][] contents = {

	{"locale_file_version", "1.0"},

	// service name
    	{"DESCRIPTION", "CIMOM 服务 (SMC)"},
	{"BEANNAME", "CIMOM 服务"},

	{"VERSION", "版本 1.0"},
	{"VENDOR", "Solaris Management Console 群组, SMI"},

    	// end-of-bundle marker
    	{"_end_", "_end_"}

    };

    /**
     * Returns the static array itself rather than a copy, so every call yields the same table.
     */
    public Object[][] getContents() {
	return contents;
    }


}
