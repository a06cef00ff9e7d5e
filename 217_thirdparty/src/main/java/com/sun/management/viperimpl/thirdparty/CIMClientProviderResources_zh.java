/*
 * Supplies one locale's fixed string key/value pairs, which Java's ListResourceBundle reads
 * through getContents to answer lookups.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class CIMClientProviderResources_zh extends ListResourceBundle {

    /**
     * Each row pairs a lookup key with its value; the final _end_ row closes the entries.
     */
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},
        {"BEANNAME", "CIMClient \u63d0\u4f9B\u8005"},
        {"DESCRIPTION", "CIM/WBEM \u5916\u90E8\u7528\u6237\u673a\u63D0\u4F9B\u8005"},
	{"VERSION", "1.0 \u7248"},
	{"VENDOR", "Solaris \u7BA1\u7406\u4E3B\u63A7\u53F0, SMI"},
	{"_end_", "_end_" }  // END OF MATERIAL TO LOCALIZE
    };


    public Object [][] getContents () {
        return contents;
    }

}
