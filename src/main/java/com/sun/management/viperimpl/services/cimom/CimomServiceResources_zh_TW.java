/*
 * Supplies the zh_TW locale's strings for the description, bean name, version and vendor keys,
 * which ListResourceBundle looks up through getContents.
 */
package com.sun.management.viperimpl.services.cimom;

import java.util.ListResourceBundle;

public class CimomServiceResources_zh_TW extends ListResourceBundle {
    /**
     * Each row pairs a key with its localized value; the final _end_ row maps to itself.
     */
    final static Object[][] contents = {
	{ "locale_file_version", "1.0" },
	{ "DESCRIPTION", "CIMOM \u670d\u52d9 (SMC)" },
	{ "BEANNAME", "CIMOM \u670d\u52d9" },
	{ "VERSION", "\u7248\u672c 1.0" },
	{ "VENDOR","Solaris \u7ba1\u7406\u4e3b\u63a7\u53f0\u7fa4\u7d44, SMI" },
	{"_end_", "_end_"}
    };

    public Object[][] getContents() {
	return contents;
    }
}
