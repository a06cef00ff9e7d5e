/*
 * Supplies French strings for the launch service as key/value pairs, which ListResourceBundle
 * looks up through the table returned by getContents.
 */
package com.sun.management.viperimpl.services.launch;

import java.util.ListResourceBundle;

public class LaunchServiceResources_fr extends ListResourceBundle {
    /**
     * Each row is a lookup key followed by its French text.
     */
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},
        {"DESCRIPTION", "Service de lancement (Solaris Management Console)"},
        {"BEANNAME","Service de lancement"},
        {"VERSION", "Version 1.0"},
        {"VENDOR", "Groupe Solaris Management Console, SMI"},
        {"_end_", "_fin_"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
