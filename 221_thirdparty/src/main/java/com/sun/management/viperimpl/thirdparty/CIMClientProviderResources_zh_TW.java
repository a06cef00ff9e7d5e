/*
 * Supplies Traditional Chinese (Taiwan) text for a CIM/WBEM client provider's name, description,
 * version and vendor, which ListResourceBundle looks up by key.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class CIMClientProviderResources_zh_TW extends ListResourceBundle {
	  /**
	   * Each row pairs a lookup key with its value.
	   */
	  static final Object[][] contents = {
        {"locale_file_version", 		"1.0"},
        {"BEANNAME",				"CIMClient 提供者"},	      		
        {"DESCRIPTION", 			"CIM/WBEM 外部用戶端提供者"},
        {"VERSION", 				"1.0 版"},
        {"VENDOR",				"Solaris Management Console, SMI"},
    	{"_end_", 				"_end_"},
    };

	/**
	 * ListResourceBundle calls this to build its key table from these rows.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
