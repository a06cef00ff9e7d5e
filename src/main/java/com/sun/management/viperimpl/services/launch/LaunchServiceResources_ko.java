/*
 * Supplies Korean key-to-text pairs for the launch service through the standard resource bundle
 * lookup.
 */
package com.sun.management.viperimpl.services.launch;

import java.util.ListResourceBundle;

public class LaunchServiceResources_ko extends ListResourceBundle {

    /**
     * Each row maps a key to its Korean value.
     */
    static final Object[][] contents = {
	{"locale_file_version",	"1.0"},
	{"DESCRIPTION",		"시작 서비스 (Solaris Management Console)"},
	{"BEANNAME",		"시작 서비스"},
	{"VERSION",		"버전 1.0"},
	{"VENDOR",		"Solaris Management Console Group, SMI"},
	{"_end_",		"_end_"},
    };

    /**
     * Returns the shared array itself, not a copy.
     */
    public Object[][] getContents() {
	return contents;
    }
}
