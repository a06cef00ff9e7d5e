/*
 * Supplies Spanish text for the WBEM logging service's MBean description, version, vendor and
 * missing-CIMOM-handle message, returned as key/value pairs through the ListResourceBundle
 * contents array.
 */
package com.sun.management.viperimpl.services.wbemlog;

import java.util.ListResourceBundle;

public class WBEMLogServiceResources_es extends ListResourceBundle {

    // CONSTANTS
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},
        // MBEAN DESCRIPTION
        {"DESCRIPTION", "Servicio de registro WBEM"},
        {"BEANNAME", "Servicio de registro WBEM"},
        {"VERSION", "Versi\u00f3n 1,0"},
        {"VENDOR", "Example Tools Group, Example Vendor"},
        {"no_cimom_handle",
        "No se puede recuperar el manejador de CIMOM.  Se desactivar\u00e1 el servicio de registro WBEM."},
        {"_end_", "_end_"}
    };
    /**
     * Hands out the shared static array itself rather than a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
