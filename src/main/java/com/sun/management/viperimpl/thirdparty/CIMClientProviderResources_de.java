/*
 * Supplies German display strings for a CIM client provider as a ListResourceBundle, which the
 * standard ResourceBundle lookup reads by key.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class CIMClientProviderResources_de extends ListResourceBundle {

    static final Object[][] contents = {
	{ "locale_file_version",    "1.0" },
	{ "BEANNAME",		"CIM-Client-Provider" },
        { "DESCRIPTION",	"Externer Client-Provider für CIM/WBEM" },
        { "VERSION",		"1.0" },
        { "VENDOR",		"Solaris Management Console, SMI" },
        { "_end_",		"_end_" }
    };

    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents() {
	return contents;
    }
}
