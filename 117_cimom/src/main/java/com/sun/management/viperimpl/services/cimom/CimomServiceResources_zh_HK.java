/*
 * Supplies Hong Kong Chinese text describing the CIMOM service, which ListResourceBundle looks up
 * by key through getContents.
 */
package com.sun.management.viperimpl.services.cimom;

import java.util.ListResourceBundle;

/**
 * Resource bundle that contains descriptive info for
 * cimom service
 */
public class CimomServiceResources_zh_HK extends ListResourceBundle {
    /**
     * Each row pairs a key with its localized value; the final row maps "_end_" to itself.
     */
    static final Object[][] contents = {
        { "locale_file_version",    "1.0"},
        { "DESCRIPTION",	"CIMOM 服務 (SMC)" },
	{ "BEANNAME",		"CIMOM 服務" },
        {"VERSION", "版本 1.0"},
        {"VENDOR", "Solaris Management Console 群組, SMI"},
        { "_end_",		   "_end_"  }
    };

    public Object[][] getContents(){
	return contents;
    }
}
