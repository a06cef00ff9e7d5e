/*
 * Supplies Spanish text for a client provider bundle: a fixed key/value table that
 * ListResourceBundle serves by key lookup.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class ViperXClientProviderResources_es extends ListResourceBundle {

    /**
     * Each row pairs a string key with its value.
     */
    static final Object[][] contents = new Object[][] {
        { "locale_file_version", "1.0" },

        { "BEANNAME", "Proveedor de infraestructura de herramientas de Solaris Management Console" },
        { "DESCRIPTION", "Un proveedor cliente externo para la infraestructura de herramientas de Solaris Management Console" },
        { "VERSION", "1.0" },
	{ "VENDOR", "Solaris Management Console" },

        // Sentinel entry marking the end of the table
        { "_end_", "_end_" }
    };

    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call rather than a copy.
        return contents;
    }
}
