package com.sun.management.viperimpl.services.configuration;

import java.util.ListResourceBundle;

/**
 * Korean-locale bundle; ResourceBundle picks it by the "_ko" name suffix.
 */
public class ConfigurationServiceResources_ko extends ListResourceBundle {
    static final Object[][] contents = {
	// Beginning of resource bundle contents.
	{"locale_file_version",	"1.0"},
	{"DESCRIPTION", 	"구성 서비스 (Viper)"},
	{"BEANNAME",		"구성 서비스"},
	{"VERSION",		"버전 1.0"},
	{"VENDOR",		"Example Admin Group, EXC"},

	// End of resource bundle contents.
	{"_end_" ,		"_end_"}
    };

    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents() {
	return contents ;
    }
}
