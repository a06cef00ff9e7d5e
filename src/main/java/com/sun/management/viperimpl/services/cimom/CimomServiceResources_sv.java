/*
 * Supplies Swedish display strings for the CIMOM service bean as key/value pairs, which
 * ListResourceBundle reads through getContents.
 */
package com.sun.management.viperimpl.services.cimom;

import java.util.ListResourceBundle;

public class CimomServiceResources_sv extends ListResourceBundle { 
    /**
     * Each row pairs a lookup key with its text.
     */
    static final Object[][] contents = {

        { "locale_file_version", "1.0" },
  
        { "DESCRIPTION","CIMOM-tjänst (Solaris Management Console)" },
        { "BEANNAME", "CIMOM-tjänst" },
        { "VERSION", "Version 1.0" },
        { "VENDOR", "Solaris Management Console Group, SMI" },

        // keep last key
        { "_end_", "_end_" }
            
    };

    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents() {
	return (contents);
    }

}
