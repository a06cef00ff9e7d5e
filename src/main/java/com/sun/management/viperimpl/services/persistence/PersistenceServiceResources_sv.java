/*
 * Supplies Swedish strings for the persistence service; ListResourceBundle resolves each key
 * lookup through the table returned by getContents.
 */
package com.sun.management.viperimpl.services.persistence;

import java.util.ListResourceBundle;

public class PersistenceServiceResources_sv extends ListResourceBundle {
	/**
	 * Each row pairs a string key with its value.
	 */
	static final Object [][] contents = {
		{"locale_file_version", "1.0"},
		{"DESCRIPTION", "Persistence-tj\u00e4nst (Solaris Management Console)"},
		{"BEANNAME", "Persistence-tj\u00e4nst"},
		{"VERSION", "Version 1.0"},
		{"VENDOR", "Solaris Management Console Group, SMI"},

		/* last way to know this is the entire resource file */
		{"_end_", "_end_"},
	};

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public Object[][] getContents(){
		return contents;
	}
}
