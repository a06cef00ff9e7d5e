/*
 * Supplies Chinese-locale name, description, version and vendor strings as key-value rows that
 * ListResourceBundle looks up by key.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class CIMClientProviderResources_zh extends ListResourceBundle {
	static final Object[][] contents = {
		{"locale_file_version", "1.0"},

		{"BEANNAME", "CIMClient 提供者"},

		{"DESCRIPTION", "CIM/WBEM 外部用户机提供者"},

		{"VERSION", "1.0 版"},

		{"VENDOR", "Solaris Management Console, SMI"},

		{"_end_", "_end_"} // end marker, ignore
	};

	public Object[][] getContents() {

		// Returns the same shared array on every call, not a copy.
		return contents;
	}
}
