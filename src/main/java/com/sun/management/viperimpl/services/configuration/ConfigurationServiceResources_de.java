/*
 * Supplies German text for the configuration service's description, bean name, version and vendor
 * as a ListResourceBundle.
 */
package com.sun.management.viperimpl.services.configuration;

import java.util.ListResourceBundle;

public class ConfigurationServiceResources_de extends ListResourceBundle {


    /**
     * Returns the shared static array itself rather than a copy.
     */
    public Object[][] getContents() {
	return contents;
    }

    /**
     * Each row is a String key followed by its localized value.
     */
    static final Object[][] contents = {

    {"locale_file_version", "1.0"},


    {"DESCRIPTION", "Konfigurationsservice (Solaris " +
                    "Management Console Software)"},

    {"BEANNAME", "Konfigurationsservice"},


    /* $NON-NLS-*-, 1.0 string */
    {"VERSION", "Version 1.0"},

    {"VENDOR", "Solaris Management Console-Gruppe, ExampleCorp"},

    /* $NON-NLS-*- */
    {"_end_", "_end_"}
    };

}
