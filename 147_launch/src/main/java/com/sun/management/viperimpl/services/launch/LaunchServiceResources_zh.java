/*
 * Supplies a fixed key-to-string table for the zh locale of the launch service, which
 * ListResourceBundle reads when that locale is picked.
 */
package com.sun.management.viperimpl.services.launch;

import java.util.ListResourceBundle;

public class LaunchServiceResources_zh extends ListResourceBundle {

    /**
     * Each row pairs a key with its text; the closing "_end_" row is an ordinary entry under its
     * own key.
     */
    static final Object contents[][] = {

	// LOCALIZE THIS
        {"locale_file_version", "1.0"},

	// LOCALIZE THIS
	{"DESCRIPTION", "\u5f15\u5bfc\u670d\u52a1 (Viper)"},

	// LOCALIZE THIS
	{"BEANNAME", "\u5f15\u5bfc\u670d\u52a1"},

	// LOCALIZE THIS
        {"VERSION",	"\u7248\u672c 1.0"},

	// LOCALIZE THIS
        {"VENDOR",  "Example \u7ba1\u7406\u4e3b\u63a7\u53f0\u7fa4\u7ec4, ExampleCo"},

        // End-of-table marker
        {"_end_", "_end_"}
    };

    public Object[][] getContents() {
        return contents;
    }

}
