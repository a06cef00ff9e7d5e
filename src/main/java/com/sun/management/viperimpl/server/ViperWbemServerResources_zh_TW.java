package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resources for the WBEM server.
 */
public class ViperWbemServerResources_zh_TW extends ListResourceBundle {
    /**
     * Each row pairs a lookup key with its text; {0} is a MessageFormat argument, and keys missing
     * here fall back to the parent bundle.
     */
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},

            /* CIMOM could not be started; some CIM-based services may be unavailable */
        {"no_cimom", "\u7121\u6cd5\u555f\u52d5 CIMOM ({0})\uff1b\u6709\u4e9b\u4ee5 CIM \u70ba\u57fa\u790e\u7684 \u670d\u52d9\u53ef\u80fd\u4e0d\u63d0\u4f7f\u7528\u3002"},
    };

    /**
     * Returns this resource bundle's contents.
     * @return the key/value pairs of this resource bundle
     */
    public Object[][] getContents() {
	// ListResourceBundle reads this array when first needed to build its key table.
	return contents;
    }
}
