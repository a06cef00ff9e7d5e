/*
 * Supplies Traditional Chinese (zh_TW) text for the configuration service's description, name,
 * version and vendor keys, served through ListResourceBundle lookups.
 */
package com.sun.management.viperimpl.services.configuration;

import java.util.ListResourceBundle;

public class ConfigurationServiceResources_zh_TW extends ListResourceBundle {
    static final Object[][] contents = {

        {"locale_file_version",	"1.0"},

	{"DESCRIPTION",		"配置服務 (Solaris Management Console Software)"},
	{"BEANNAME",		"配置服務"},
	{"VERSION",		"版本 1.0"},
	{"VENDOR",		"Solaris Management Console 群組, SMI"},

	{"_end_",		"_end_"},


    };

    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents () {
	return contents;
    }
}
