/*
 * Supplies zh_HK localized text for an admin service as a ListResourceBundle, which answers key
 * lookups from the fixed pairs that getContents returns.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class ViperAdminServerResources_zh_HK extends ListResourceBundle {
    /**
     * Each row pairs a string key with its localized value.
     */
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},
        {"DESCRIPTION", "Solaris Management Console Admin 服務"},
        {"BEANNAME", "Solaris Management Console Admin"},
        {"VERSION", "版本 1.0"},
        {"VENDOR", "Solaris Management Console 群組, ExampleCo"},
        {"_end_", "_end_"}
    };

    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy.
        return contents;
    }
}
