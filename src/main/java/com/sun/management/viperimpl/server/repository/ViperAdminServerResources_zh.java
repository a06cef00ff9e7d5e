package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class ViperAdminServerResources_zh extends ListResourceBundle {

    /**
     * Each row is a key and its Chinese text; a key absent here is looked up in the parent bundle.
     */
    static final Object[][] contents = {

    // -- register these strings
    { "locale_file_version","1.0" },

    {"DESCRIPTION", "Solaris Management Console 管理服务"},   // @i18n
    {"BEANNAME",    "Solaris Management Console 管理"},             // @i18n
    {"VERSION",     "版本 1.0"},                                 // @i18n
    {"VENDOR",      "Solaris Management Console 群组, ExampleCo"},                           // @i18n

    // ViperAdminServerResources_zh.java UPDATE RESOURCE BUNDLE HERE
    { "_end_","_end_"}
    };


    /**
     * Constructs a new bundle
     */
    public ViperAdminServerResources_zh() {
        super();
    }

    /**
     * Returns the message bundle's content.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every instance serves the
        // same pairs and entries must not be altered.
        return contents;
    }
}
