package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

/**
 * Book of localized strings for WBEM server messages.  Locale is
 * Chinese (Hong Kong) -- ISO country code - "HK".
 */

public class ViperWbemServerResources_zh_HK extends ListResourceBundle {

    /**
     * The locale resource bundle.
     */
    final static Object[][] contents = {

	/**
	 * Version identifier
	 */

	{"locale_file_version", "1.0"},

	/**
	 * WbemServer messages
	 */

	{"no_cimom", "\u7121\u6cd5\u555f\u52d5 CIMOM ({0})\uff1b\u6709\u4e9b\u4ee5 CIM \u70ba\u57fa\u790e\u7684 \u670d\u52d9\u53ef\u80fd\u4e0d\u63d0\u4f7f\u7528\u3002"},

    };

    /**
     * Get locale resource bundle contents.
     * @return Array containing the resource Bundle contents
     */
    public Object[][] getContents() {
	// ListResourceBundle reads this array on first lookup to build its key table, so each pair
	// needs a String key and a non-null value.
	return contents;
    }

}
