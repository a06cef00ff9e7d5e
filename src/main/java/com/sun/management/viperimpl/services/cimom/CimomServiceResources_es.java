/*
 * Spanish-locale text for a CIMOM service's description, name, version and vendor, served as a
 * ListResourceBundle whose table is built once when the class loads.
 */
package com.sun.management.viperimpl.services.cimom;

import java.util.ListResourceBundle;

public class CimomServiceResources_es extends ListResourceBundle {
    static final Object[][] contents;
    public Object[][] getContents()
    {
        return contents;
    }
    
    static {
        // Each row pairs a String key with its Spanish value, and ListResourceBundle looks values
        // up by these keys.
        contents = new Object[][]
        {
            {"locale_file_version", "1.0" },
            {"DESCRIPTION", "Servicio CIMOM (Solaris Management Console)" },
            {"BEANNAME", "Servicio CIMOM" },
            {"VERSION", "Versi\u00f3n 1,0" },
            {"VENDOR", "Solaris Management Console Group, SMI" },
            {"_end_", "_end_" }
        };
    }
}
