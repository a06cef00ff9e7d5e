/*
 * Supplies French text for the administration service's description, bean name, version and
 * vendor, which ListResourceBundle looks up by key.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class ViperAdminServerResources_fr extends ListResourceBundle {
    /**
     * Each row pairs a lookup key with its French value.
     */
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},
        {"DESCRIPTION", "Service d'administration de Solaris Management Console"},
        {"BEANNAME", "Administration de Solaris Management Console"},
        {"VERSION", "Version 1.0"},
        {"VENDOR", "Groupe Solaris Management Console, SMI"},
        {"_end_", "_fin_"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
