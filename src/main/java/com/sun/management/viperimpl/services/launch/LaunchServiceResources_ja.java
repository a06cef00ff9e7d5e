/*
 * Supplies Japanese-locale strings for the launch service as a ListResourceBundle, which answers
 * lookups by key from the key/value pairs that getContents returns.
 */
package com.sun.management.viperimpl.services.launch;

import java.util.ListResourceBundle;

/**
 *  LaunchServiceResources_ja
 *
 *  Japanese locale resources for the launch service.
 *
 */
public class LaunchServiceResources_ja extends ListResourceBundle {
    /**
     * A Japanese version of LaunchServiceResources.
     */
    static final Object[][] contents = {
        {"locale_file_version",       "1.0"},

        {"DESCRIPTION",
            "\u8d77\u52d5\u30b5\u30fc\u30d3\u30b9 (Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb)",
    },
        {"BEANNAME",                  "\u8d77\u52d5\u30b5\u30fc\u30d3\u30b9"},
        {"VERSION",                   "\u30d0\u30fc\u30b8\u30e7\u30f3 1.0"},
        {"VENDOR",                    "Solaris Management Console Group, SMI"},
        {"_end_",                     "_end_"}
    };
        
    /**
     * Returns the static array itself rather than a copy, so every call shares the same pairs;
     * ListResourceBundle reads them to build its key table.
     */
    public Object[][] getContents() {
        return contents;
    }
}
