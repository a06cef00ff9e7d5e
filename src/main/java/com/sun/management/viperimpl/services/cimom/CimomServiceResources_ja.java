/*
 * Supplies Japanese-locale text for the CIMOM service as a ListResourceBundle, whose lookups read
 * key-value pairs from getContents.
 */
package com.sun.management.viperimpl.services.cimom;

import java.util.ListResourceBundle;

public class CimomServiceResources_ja extends ListResourceBundle {
  
    /**
     * Each row pairs a key with its localized value, and the closing _end_ row maps to itself.
     */
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},                                 /* 0 */
        {"DESCRIPTION", "CIMOM サービス (Solaris 管理コンソール)"},     /* 1 */
        {"BEANNAME", "CIMOM サービス"},                                 /* 2 */
        {"VERSION", "バージョン 1.0"},                                  /* 3 */
        {"VENDOR", "Solaris Management Console Group, SMI"},            /* 4 */
        {"_end_", "_end_"}				                /* 5 */
    };

    /**
     * Returns the shared static array itself rather than a copy.
     */
    public Object[][] getContents() {
	return contents;
    }
}
