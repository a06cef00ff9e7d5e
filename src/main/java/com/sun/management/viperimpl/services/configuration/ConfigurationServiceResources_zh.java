/*
 * Chinese-locale text for the configuration service, looked up by key through ListResourceBundle
 * from one fixed table.
 */
package com.sun.management.viperimpl.services.configuration;

import java.util.ListResourceBundle;

public class ConfigurationServiceResources_zh extends ListResourceBundle {

    /**
     * Each row pairs a key with its text; keys must be unique.
     */
    static final Object[][] contents =
    {
        { "locale_file_version",    "1.0" },

        { "DESCRIPTION",            "配置服务 (Solaris 管理控制台软件)" },
        { "BEANNAME",               "配置服务" },

        { "VERSION",                "版本 1.0" },
        { "VENDOR", "Solaris 管理控制台群组, SMI" },

        { "_end_", "_end_" }
    };

    public Object[][]
    getContents() {
	// Returns the shared static array itself.
	return contents;
    }
}
