package com.sun.management.viperimpl.services.wbemlog;

import java.util.ListResourceBundle;

/**
 * Class containing the resources for the WBEM local logging service.
 */
public class WBEMLogServiceResources extends ListResourceBundle {

    static final Object[][] contents = {

	{"locale_file_version", "1.0"}, // DO NOT CHANGE THIS LINE

	{"DESCRIPTION", "WBEM Logging Service"},
	{"BEANNAME", "WBEM Logging Service"},
	{"VERSION", "Version 1.0"},
	{"VENDOR", "Solaris Management Console Group, SMI"},

	{"no_cimom_handle",
	    "Cannot retrieve handle to CIMOM.  " +
	    "WBEM logging service will be disabled."},

	{"_end_", "_end_"} // DO NOT CHANGE THIS LINE
    };

    public Object[][] getContents() {
	return contents;
    }
}
