/*
 * Supplies Spanish strings for the persistence service's description, bean name, version and
 * vendor as a ListResourceBundle, which builds its key lookups from the contents table.
 */
package com.sun.management.viperimpl.services.persistence;

import java.util.ListResourceBundle;

public class PersistenceServiceResources_es extends ListResourceBundle {

    /* package */ static final Object[][] contents = {
	{"locale_file_version", "1.0"},
	{"DESCRIPTION", 
	    "Servicio de persistencia (software Solaris Management Console)"},
	{"BEANNAME", 
	    "Servicio de persistencia"},
	{"VERSION", 
	    "Versión 1.0"},
	{"VENDOR", 
	    "Solaris Management Console Group, SMI"},
	{"_end_", "_end_"}
    };

    /**
     * Returns the shared package-visible array itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
