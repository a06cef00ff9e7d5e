/*
 * Supplies Korean-locale strings for a client provider bean through Java's ListResourceBundle,
 * which reads its key/value pairs from the static table that getContents returns.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class ViperXClientProviderResources_ko extends ListResourceBundle {

    /**
     * Each row pairs a lookup key with its value; the closing "_end_" row is looked up like any
     * other key.
     */
    static final Object[][] contents = {
        {"locale_file_version", "1.0" },
        {"BEANNAME", "Solaris Management Console ToolInfrastructure 공급자"},
        {"DESCRIPTION",
        "Solaris Management Console ToolInfrastructrue용 외부 클라이언트 공급자"},
        {"VERSION", "1.0" },
        {"VENDOR", "Solaris Management Console" },
        {"_end_", "_end_" }
    };

    public Object[][] getContents() {
        return contents;
    }
}
