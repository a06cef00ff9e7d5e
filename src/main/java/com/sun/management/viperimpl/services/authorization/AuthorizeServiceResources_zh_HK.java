package com.sun.management.viperimpl.services.authorization;

import java.util.ListResourceBundle;

/** 
 *	This ListResourceBundle contains the Complex Locale Resource Bundle strings used by the helper classes
 *	of the AuthorizeService service.
 */

public class AuthorizeServiceResources_zh_HK extends ListResourceBundle {
	/**
	 * Each row pairs a String key with its Hong Kong Chinese text; the keys must match those in
	 * the other locale bundles.
	 */
	static final Object[][] contents = {
		{ "locale_file_version", "1.0" },
		{ "DESCRIPTION",         "Solaris Management Console Software 的授權服務" },
		{ "BEANNAME",            "授權服務" },
		{ "VERSION",             "版本 1.0" },
		{ "VENDOR",              "Solaris Management Console Software in Sun" },

		// Make SURE you add the statement below.

		{ "_end_", "_end_" }
	};

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public Object[][]
	getContents() {
		return contents;
	}
}
