package com.sun.management.viperimpl.services.wbemlog;

import java.util.ListResourceBundle;

/**
 * WBEMLogServiceResources_de is the German resource bundle for the WBEM
 * logging service.
 */
public class WBEMLogServiceResources_de extends ListResourceBundle {
    /**
     * Each row pairs a String key with its German text; a key missing here is looked up in the
     * parent bundle instead.
     */
    static final Object[][] contents = new Object[][] {
	{ "locale_file_version", "1.0" }, 
	{ "DESCRIPTION", "WBEM-Protokolldienst" }, 
	{ "BEANNAME", "WBEM Logging Service" },
	{ "VERSION", "Version 1.0" },
	{ "VENDOR", "Solaris Management Console Group, SMI" },

	{ "no_cimom_handle", "Handle " +
	  "f\u00fcr CIMOM kann nicht abgerufen " +
	  "werden.  Der WBEM-Protokolldienst wird deaktiviert." },

	//
	// translator note: do not replace the following line!
	//
	{ "_end_", "_end_" }
    };

    /**
     * this method fetches the contents of this locale's resources.
     * @return the resources for this locale in an array
     */
    public Object[][] getContents() {
	// Returns the shared static array itself, so a caller writing into it changes it for every
	// later caller.
	return contents;
    }
}
