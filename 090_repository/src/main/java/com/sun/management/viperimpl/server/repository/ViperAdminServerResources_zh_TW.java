/*
 * Supplies fixed zh_TW locale strings through ListResourceBundle, which looks keys up in the array
 * that getContents returns.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class ViperAdminServerResources_zh_TW extends ListResourceBundle {

    /**
     * Each row pairs a lookup key with its value; the last row maps _end_ to itself.
     */
    static final Object [][] contents = {
      {"locale_file_version", "1.0"},
      {"DESCRIPTION", "ViperAdmin \u670d\u52d9 (Viper)"},
      {"BEANNAME", "ViperAdmin"},
      {"VERSION", "\u7248\u672c 1.0"},
      {"VENDOR", "Solaris \u7ba1\u7406\u4e3b\u63a7\u53f0\u7fa4\u7d44, ExampleCo"},
      {"_end_", "_end_"}
    };

    /**
     * Hands back the shared static array itself rather than a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
