/*
 * Supplies Traditional Chinese (Taiwan) strings for the admin service's description, bean name,
 * version and vendor through the standard resource-bundle lookup.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class ViperAdminServerResources_zh_TW extends java.util.ListResourceBundle {

    /**
     * Each row is a key and its localized value.
     */
    static final Object[][] contents = {

        {"locale_file_version", "1.0"},
        {"DESCRIPTION", "Solaris Management Console Admin 服務"},
        {"BEANNAME", "Solaris Management Console Admin"},
        {"VERSION", "版本 1.0"},
        {"VENDOR", "Solaris 管理主控台群組, SMI"},
        {"_end_", "_end_"}
    };

    /**
     * Returns the same static array on every call.
     */
    public Object[][] getContents() {
        return contents;
    }
}
