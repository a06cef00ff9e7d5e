/*
 * Supplies Swedish strings for a CIM/WBEM client provider as a ListResourceBundle of key/value
 * pairs.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class CIMClientProviderResources_sv extends ListResourceBundle {
    /**
     * Each row pairs a lookup key with its text, and the last row maps "_end_" to itself.
     */
    static final Object[][] contents = 
    {
        {"locale_file_version", "1.0"},
        {"BEANNAME", "CIMClient-leverantör"},
        {"DESCRIPTION", "En extern klientleverantör för CIM/WBEM"},
        {"VERSION", "1.0"},
        {"VENDOR", "Solaris Management Console, SMI"},
        {"_end_", "_end_"},
    };

    /**
     * Returns the shared static array directly rather than a copy.
     */
    public Object [] [] getContents() {
	return contents;
    }
}
