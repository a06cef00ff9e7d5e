/*
 * Supplies Italian text for the CIMOM service's description, name, version and vendor keys through
 * Java's ListResourceBundle key lookup.
 */
package com.sun.management.viperimpl.services.cimom;

public class CimomServiceResources_it extends java.util.ListResourceBundle {

	static final Object[][] contents = {
		{"locale_file_version","1.0"},
		{"DESCRIPTION","Servizio CIMOM (Solaris Management Console)"},
		{"BEANNAME","Servizio CIMOM"},
		{"VERSION","Versione 1.0"},
		{"VENDOR","Solaris Management Console Group, SMI"},
		{"_end_","_end_"}
	};

	public Object[][] getContents() {
		// Returns the static array itself, so every caller gets the same table.
		return contents;
	}
}
