/*
 * Supplies the Spanish strings for the administration service as a ListResourceBundle, mapping
 * keys such as DESCRIPTION and VERSION to their text.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class ViperAdminServerResources_es extends ListResourceBundle {
    /**
     * Each row is a key and value pair.
     */
    static final Object [][] contents = {
	{ "locale_file_version",
	      "1.0" },
	{ "DESCRIPTION",
	      "Servicio de administraci\u00F3n de Solaris Management Console" },
	{ "BEANNAME",
	      "Administraci\u00F3n de Solaris Management Console" },
	{ "VERSION",
	      "Versi\u00F3n 1.0" },
	{ "VENDOR",
	      "Solaris Management Console Group, SMI"},
	{ "_end_", "_end_" }
    };

    /**
     * Returns the static array itself, which ListResourceBundle reads to build its key lookup.
     */
    public Object [][] getContents(){
	return contents;
    }

}
