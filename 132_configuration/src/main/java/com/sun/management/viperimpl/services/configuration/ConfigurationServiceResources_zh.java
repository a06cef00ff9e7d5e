/*
 * Supplies Chinese-language strings for the configuration service's description, bean name,
 * version and vendor, looked up by key through ListResourceBundle.
 */
package com.sun.management.viperimpl.services.configuration;

import java.util.ListResourceBundle;

public class ConfigurationServiceResources_zh extends ListResourceBundle {
    static final Object[][] contents = {
	{"locale_file_version", "1.0"}, 
	{"DESCRIPTION", "配置服务 (Solaris Management Console 软件)"},
	{"BEANNAME", "配置服务"},
	{"VERSION", "版本 1.0"},
	{"VENDOR", "Solaris Management Console 群组, SMI"},

	{"_end_", "_end_"},
    };

    /**
     * Returns the one shared static table itself, which ListResourceBundle reads to build its
     * key-to-string lookup.
     */
    public Object[][] getContents() {
        return contents;
    }
}
