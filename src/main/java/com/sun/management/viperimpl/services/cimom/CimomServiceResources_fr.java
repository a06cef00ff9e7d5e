/*
 * Supplies French strings for the CIMOM service's description, name, version and vendor keys,
 * which Java's ListResourceBundle lookup serves for the French locale.
 */
package com.sun.management.viperimpl.services.cimom;

import java.util.ListResourceBundle;

public class CimomServiceResources_fr extends ListResourceBundle {

    static final Object[][] contents =

	 {
         {"locale_file_version", "1.0"},
	 {"DESCRIPTION", "Service de lancement (Solaris Management Console)"},
	 {"BEANNAME", "Service CIMOM"},
	 {"VERSION", "Version 1.0"},
	 {"VENDOR", "Groupe Solaris Management Console, SMI"},
	 {"_end_",   "_fin_"},
	 };

    /**
     * Returns the static array itself, not a copy, so every call yields the same table.
     */
    public Object[][] getContents() {
	return contents;
    }

}
