/*
 * Supplies German display strings for the persistence service's description, bean name, version
 * and vendor as a key-to-value resource bundle.
 */
package com.sun.management.viperimpl.services.persistence;

import java.util.ListResourceBundle;

public class PersistenceServiceResources_de extends ListResourceBundle {
    static final Object[][] contents = {
	{ "locale_file_version"		,"1.0"},
	{ "DESCRIPTION"			,"Persistenzdienst (Solaris Management Console-Software)"},
	{ "BEANNAME"			,"Persistenzservice"},
	{ "VERSION"			,"Version 1.0"},
	{ "VENDOR"			,"Solaris Management Console Group, SMI"},
        { "_end_"              ,"_end_"}
    };

    /**
     * Returns the static array itself rather than a copy, so every lookup reads these same pairs.
     */
    public Object[][] getContents() {
	return contents;
    }
};
