/*
 * Supplies message strings that ResourceBundle lookup picks for the ja locale, keyed by message
 * name.
 */
package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

public class ViperWbemServerResources_ja extends ListResourceBundle {
    /**
     * The no_cimom value keeps a literal {0} placeholder, because the concatenation only joins
     * constant strings.
     */
    static final Object[][] contents = {
        { "locale_file_version", "1.0" },
	{ "no_cimom", "CIMOM (" + "{0}" + ") \u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093; CIM \u30d9\u30fc\u30b9\u306e\u30b5\u30fc\u30d3\u30b9\u306e\u3046\u3061\u3001\u5229\u7528\u3067\u304d\u306a\u3044\u3082\u306e\u304c\u3042\u308a\u307e\u3059\u3002" },
    };

    /**
     * ListResourceBundle reads this array to build its key lookup and gets the shared static array
     * itself.
     */
    public Object[][] getContents() {
	return contents;
    }
}
