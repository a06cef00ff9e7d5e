package com.sun.management.viperimpl.services.launch;

import java.util.ListResourceBundle;

/*
 * Launch Service DisplayName, Description and Version Info
 */
public class LaunchServiceResources_it extends ListResourceBundle {

	/**
	 * Keys must match the base bundle's keys, since lookups by key fall back to parent bundles
	 * when missing here.
	 */
	static final Object[][] contents = {
		{"locale_file_version", "1.0"},
		// The description
		{"DESCRIPTION", "Servizio di avvio (Solaris Management Console)"},
		// Bean name
		{"BEANNAME", "Servizio di avvio"},
		// VERSION
		{"VERSION", "Versione 1.0"},
		// VENDOR (Console)
		{"VENDOR", "Solaris Management Console Group, SMI"},
		{"_end_", "_end_"},
	};

	/**
	 * Returns the shared array itself, not a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
