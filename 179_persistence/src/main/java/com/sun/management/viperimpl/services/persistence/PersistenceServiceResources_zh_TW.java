/*
 * Supplies the persistence service's localized strings as a fixed key/value table, looked up by
 * key through ListResourceBundle.
 */
package com.sun.management.viperimpl.services.persistence;

import java.util.ListResourceBundle;

public class PersistenceServiceResources_zh_TW extends ListResourceBundle {
    /**
     * Hands back the shared static array itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row pairs a key with its text; the last row maps _end_ to itself.
     */
    static final Object[][] contents = new Object[][] {
	{"locale_file_version","1.0"},
	{"DESCRIPTION","\u6301\u4E45\u6027\u670D\u52D9 (Solaris Management Console Software)"},
	{"BEANNAME", "\u6301\u4E45\u6027\u670D\u52D9"},
	{"VERSION","\u7248\u672C 1.0"},
	{"VENDOR","Solaris Management Console \u7FA4\u7D44, ExampleCorp"},

// Optional, non-localizable stuff.

        {"_end_","_end_"},
    };
}
