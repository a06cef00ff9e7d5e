/*
 * Supplies Korean text for the CIMOM service as a ListResourceBundle, which answers key lookups
 * from the key/value pairs in contents.
 */
package com.sun.management.viperimpl.services.cimom;

import java.util.ListResourceBundle;

/**
 * This class is the Korean resource bundle.
 */
 public class CimomServiceResources_ko extends ListResourceBundle {

    static final Object[][] contents = {
	{"locale_file_version", "1.0"},
	{"DESCRIPTION", "CIMOM 서비스 (SMC)"},
	{"BEANNAME", "CIMOM 서비스"},
	{"VERSION", "버전 1.0"},
	{"VENDOR", "Solaris 관리 콘솔 그룹, SMI"},
	{"_end_", "_end_"}
    };

    /**
     * Returns the shared static array itself on each call.
     */
    public Object[][] getContents() {
	return contents;
    }

}
