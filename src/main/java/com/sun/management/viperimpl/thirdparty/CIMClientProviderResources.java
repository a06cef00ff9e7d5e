/*
 * Supplies the provider's display strings as key/value pairs from one static table.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class CIMClientProviderResources extends ListResourceBundle {

    /**
     * Each row holds a key followed by its value.
     */
    static final Object[][] contents= {
                { "locale_file_version", "1.0"},
		{ "BEANNAME", "CIMClient Provider" },
		{ "DESCRIPTION", "A external client provider for CIM/WBEM"},
		{ "VERSION", "1.0"},
		{ "VENDOR", "Solaris Management Console, Example Corp"},
		{ "_end_", "_end_" }
	 };
    public Object[][] getContents() {
       return contents;
    }
}
