/*
 * Supplies Traditional Chinese (Taiwan) text for the service's description, name, version and
 * vendor keys, picked by ResourceBundle lookup through the zh_TW suffix.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class ViperAdminServerResources_zh_TW extends ListResourceBundle{
	/**
	 * Each row is a key then its value; the _end_ row marks the list's end.
	 */
	static final Object [][] contents = {
	   {"locale_file_version", "1.0"},
	   {"DESCRIPTION", "Solaris Management Console Admin 服務"},
	   {"BEANNAME", "Solaris Management Console Admin"},
	   {"VERSION", "版本 1.0"},
	   {"VENDOR", "Solaris Management Console 群組, SMI"},

	    //
	    // End-of-resources
	    //

	    {"_end_", "_end_"}
	};

	// constructors

	public ViperAdminServerResources_zh_TW() {
	}

	// ListResourceBundle methods

	@Override
	public Object[][] getContents() {
	    // Returns the shared array itself, not a copy.
	    return contents;
	}
}
