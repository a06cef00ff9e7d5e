/*
 * Supplies zh_TW locale text for the WBEM log service as a ListResourceBundle, with values looked
 * up by string key.
 */
package com.sun.management.viperimpl.services.wbemlog;

import java.util.ListResourceBundle;

public class WBEMLogServiceResources_zh_TW extends ListResourceBundle {

    /**
     * Returns the shared static table itself rather than a copy.
     */
    public Object[][] getContents() {
	return contents;
    }

    /**
     * Each row pairs a key with its text; the closing "_end_" row is an ordinary entry.
     */
    static final Object[][] contents = {
	
	// START I18N

	{ "locale_file_version",		"1.0"},

	// I18N section
        {"DESCRIPTION",                            "WBEM \u767b\u5165\u670d\u52d9"},
        {"BEANNAME",                               "WBEM \u767b\u5165\u670d\u52d9"},
        {"VERSION",                                "1.0 \u7248"},
        {"VENDOR",                                 "Solaris \u7ba1\u7406\u4e3b\u63a7\u53f0\u7fa4\u7d44, SMI"},

	// Messages
	{"no_cimom_handle",			   "\u7121\u6cd5\u64f7\u53d6\u5230 CIMOM \u7684\u63a7\u9ede\u3002  WBEM \u767b\u5165\u670d\u52d9\u5373\u5c07\u505c\u7528\u3002"},

	// This resource marks the end of the file
	{"_end_", "_end_"}
    };
}
