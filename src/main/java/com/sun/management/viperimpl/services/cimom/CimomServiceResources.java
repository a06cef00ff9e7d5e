/*
 * Descriptive text for the CIMOM service bean, keyed by name, with a final _end_ entry that maps
 * to itself.
 */
package com.sun.management.viperimpl.services.cimom;

import java.util.ListResourceBundle;

public class CimomServiceResources extends ListResourceBundle {

    static final Object contents[][] = {
        {"locale_file_version", "1.0"},
	{"DESCRIPTION", "CIMOM Service (Solaris Management Console)"},
	{"BEANNAME", "CIMOM Service"},
	{"VERSION", "Version 1.0"},
	{"VENDOR", "Solaris Management Console Group, SMI"},
        {"_end_", "_end_"}
    };

    public Object [][] getContents() {
	return contents;
    }
}
