/*
 * Supplies Chinese-locale display strings as key/value pairs for ListResourceBundle lookup.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class CIMClientProviderResources_zh  extends ListResourceBundle {

	/**
	 * Each row pairs a lookup key with its localized value.
	 */
	static final Object[][] contents = {
		{"locale_file_version","1.0"},
		{"BEANNAME","CIMClient 提供者"},
    		{"DESCRIPTION","CIM/WBEM 外部用户机提供者"},
    		{"VERSION","1.0 版"},
    		{"VENDOR","Solaris 管理控制台, SMI"},
		{"_end_","_end_"}
	};

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
