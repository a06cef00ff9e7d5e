/*
 * Supplies the launch service's Chinese (Taiwan) text as a list resource bundle, which answers key
 * lookups from the pairs in its contents table.
 */
package com.sun.management.viperimpl.services.launch;

import java.util.ListResourceBundle;

/*
	This is called Launch service resource bundle for ZHTW locale
*/

public class LaunchServiceResources_zh_TW extends ListResourceBundle {
    /**
     * Each row pairs a string key with its localized text, and no key or value may be null.
     */
    static final Object[][] contents = {       
        {"locale_file_version", "1.0"},
        
        {"DESCRIPTION", "\u555f\u52d5\u670d\u52d9 (Solaris Management Console)"},

        {"BEANNAME", "\u555f\u52d5\u670d\u52d9"},	

        {"VERSION", "\u7248\u672c 1.0"},

        {"VENDOR", "Solaris Management Console \u7fa4\u7d44, Example Vendor"},

        {"_end_", "_end_"}
    };

    /**
     * Hands back the shared static table, from which the bundle builds its lookup map on first
     * use.
     */
    public Object[][] getContents() {
		return contents;
	}

}
