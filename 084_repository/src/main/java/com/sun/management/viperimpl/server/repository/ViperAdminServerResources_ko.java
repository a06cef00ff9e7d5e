/*
 * Supplies Korean display strings for the admin service as a ListResourceBundle, mapping keys such
 * as DESCRIPTION and VERSION to localized text.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class ViperAdminServerResources_ko extends ListResourceBundle {

        /**
         * Returns the shared static array itself rather than a copy, so each lookup reads the same
         * key/value pairs.
         */
        public Object[][] getContents() {
            return contents;
        }

        // list of name,value pairs to localize
        static final Object[][] contents = {
                { "locale_file_version", "1.0"},
                {"DESCRIPTION", "Solaris Management Console Admin 서비스"},
                {"BEANNAME", "Solaris Management Console 관리"},
                {"VERSION", "버전 1.0"},
                {"VENDOR", "Solaris Management Console Group, SMI"},
                {"_end_","_end_"},
        };
}
