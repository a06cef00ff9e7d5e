/*
 * Spanish-locale strings for the configuration service, served as a ListResourceBundle whose base
 * class looks up each value by key in the table from getContents.
 */
package com.sun.management.viperimpl.services.configuration;

import java.util.ListResourceBundle;

public class ConfigurationServiceResources_es extends ListResourceBundle
{
    /**
     * Each row pairs a key with its value.
     */
    static final Object [][] contents = {
	/*
	 * General, descriptive string. 
	 */
	{"locale_file_version", "1.0"},
	{"DESCRIPTION", "Servicio de configuración (software Solaris Management Console)"},
	{"BEANNAME", "Servicio de configuración"},
	{"VERSION", "Versión 1.0"},
	{"VENDOR", "Solaris Management Console Group, SMI"},
	{"_end_", "_end_"}
    };

    public Object[][] getContents() {
	return contents;
    }
}
