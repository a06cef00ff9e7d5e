/*
 * Supplies Spanish display strings for a CIM/WBEM client provider bean, as fixed key-value pairs
 * looked up through Java's ListResourceBundle.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class CIMClientProviderResources_es extends ListResourceBundle {

	static final Object [][]contents = {

		//
		// <bean> entry
		//
		{"locale_file_version", "1.0"},
		{"BEANNAME", "Proveedor de CIMClient"},
		{"DESCRIPTION", "Proveedor de cliente externo para CIM/WBEM"},
		{"VERSION", "1.0"},
		{"VENDOR", "Solaris Management Console, SMI"},
		{"_end_", "_end_"},
	};

	/**
	 * Returns the shared static array itself rather than a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
