package com.sun.management.viperimpl.services.launch;

import java.util.ListResourceBundle;

/**
 * <p>An extension to the java.util.ListResourceBundle class.  Provides Chinese
 * locale-specific resources for use by the launch service bean.</p> 
 *
 */

public class LaunchServiceResources_zh_HK extends ListResourceBundle {

    /**
     * The resource data.
     */

    static final Object[][] contents = {
        {"locale_file_version", "1.0"},

        {"DESCRIPTION", "啟動服務 (Solaris Management Console)"},
        {"BEANNAME", "啟動服務"},
        {"VERSION", "版本 1.0"},
        {"VENDOR", "Solaris 管理主控台群組, SMI"},

        {"_end_", "_end_"},
    };

    /**
     * Returns the resource strings or objects.
     */

    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so any caller that modifies a
        // row changes it for all users of this bundle.
        return contents;
    }
}
