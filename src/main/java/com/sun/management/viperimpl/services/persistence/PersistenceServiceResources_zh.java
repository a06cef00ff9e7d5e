/*
 * Supplies Chinese-locale text for the persistence service's description, bean name, version and
 * vendor, which ListResourceBundle looks up by key.
 */
package com.sun.management.viperimpl.services.persistence;

import java.util.ListResourceBundle;

public class PersistenceServiceResources_zh extends java.util.ListResourceBundle {
    /**
     * Each row pairs a key with its localized value; the final _end_ row maps to itself.
     */
    static final Object[][] contents = {
        { "locale_file_version", "1.0" },
        { "DESCRIPTION", "持久性服务 (Solaris Management Console 软件)" },
        { "BEANNAME", "持久性服务" },
        { "VERSION", "版本 1.0" },
        { "VENDOR", "Solaris Management Console 群组, SMI" },
        { "_end_", "_end_" },
    };

    public Object [][] getContents() {
        return contents;
    }

}
