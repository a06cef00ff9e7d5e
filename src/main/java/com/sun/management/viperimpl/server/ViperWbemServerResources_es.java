/*
 * Spanish strings for the WBEM server, looked up by key through ListResourceBundle.
 */
package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

public class ViperWbemServerResources_es extends ListResourceBundle {
    /**
     * {0} in no_cimom is a MessageFormat argument slot.
     */
    static final Object[][] contents = { 
	{"locale_file_version", "1.0" },
	{"no_cimom", "No se puede iniciar CIMOM ({0}); es posible que algunos servicios basados en CIM no est\u00E9n disponibles." }
    };

    public Object[][] getContents() {
	return contents;
    }
}
