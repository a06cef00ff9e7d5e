/*
 * Supplies Italian display strings for a CIM client provider as key–value pairs, which
 * ListResourceBundle looks up by key through getContents.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class CIMClientProviderResources_it extends ListResourceBundle {

    static final Object[][] contents = {
	{ "locale_file_version", "1.0" },
	{ "BEANNAME", "Provider CIMClient" },
	{ "DESCRIPTION", "Provider di client esterni per CIM/WBEM" },
	{ "VERSION", "1.0" },
	{ "VENDOR", "Solaris Management Console, SMI" },
	{ "_end_", "_end_" },
    };

    /**
     * Hands back the shared static array itself, not a copy.
     */
    public Object [][] getContents () {
	return contents;
    }
}
