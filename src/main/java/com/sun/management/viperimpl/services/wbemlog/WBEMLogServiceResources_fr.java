/*
 * Supplies the WBEM log service's French strings as a resource bundle, such as its description,
 * vendor and the message shown when no CIMOM handle is obtained.
 */
package com.sun.management.viperimpl.services.wbemlog;

import java.util.ListResourceBundle;

public class WBEMLogServiceResources_fr extends ListResourceBundle {

    static final Object[][] contents = {
	{"locale_file_version",	"1.0"},
	{"DESCRIPTION",	"Service de journalisation WBEM"},
	{"BEANNAME",	"Service de journalisation WBEM"},
	{"VERSION", "Version 1.0"},
	{"VENDOR",	"Groupe Solaris Management Console, SMI"},
	{"no_cimom_handle",	"Impossible d'obtenir l'identificateur de CIMOM.  Le service de journalisation WBEM va être désactivé."},
	{"_end_", "_end_"}
    };
	
	/**
	 * ListResourceBundle reads these key-value pairs to answer lookups; the shared static array
	 * itself is returned.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
}
