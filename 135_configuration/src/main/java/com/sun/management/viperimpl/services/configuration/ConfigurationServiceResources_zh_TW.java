/*
 * Supplies Traditional Chinese strings for the configuration service's description, name, version
 * and vendor, as a keyed resource bundle.
 */
package com.sun.management.viperimpl.services.configuration;

import java.util.ListResourceBundle;

public class ConfigurationServiceResources_zh_TW extends ListResourceBundle {
    /**
     * Each row pairs a lookup key with its localized text.
     */
    static final Object[][] contents = {
	{"locale_file_version", "1.0"},
	{"DESCRIPTION", "配置服務 (Viper)"},
	{"BEANNAME", "配置服務"},
	{"VERSION", "版本 1.0"},
	{"VENDOR", "Solaris 管理主控台群組, SMI"},
	{"_end_", "_end_"}
    };

    /**
     * Returns the shared static array itself.
     */
    public Object[][] getContents() {
        return contents;
    }
}
