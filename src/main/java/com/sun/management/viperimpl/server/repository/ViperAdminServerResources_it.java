/*
 * Supplies Italian-locale strings by key through ListResourceBundle, which builds its lookup from
 * the table getContents returns.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class ViperAdminServerResources_it extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself rather than a copy.
        return contents;
    }

    /**
     * Each row pairs a key with its value; the last row maps its key to itself.
     */
    static final Object[][] contents = {
        // file version
        {"locale_file_version", "1.0"},
        {"DESCRIPTION", "Servizio di amministrazione della " +
            "Solaris Management Console"},
        {"BEANNAME", "Amministrazione della Solaris Management Console"},
        {"VERSION", "Versione 1.0"},
        {"VENDOR", "Solaris Management Console Group, SMI"},
        {"_end_", "_end_"},
    };

}
