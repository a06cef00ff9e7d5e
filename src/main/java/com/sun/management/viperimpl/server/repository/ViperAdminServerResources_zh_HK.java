/*
 * Provides zh_HK descriptive strings for the admin service as a ListResourceBundle: a description,
 * bean name, version text and vendor, each under an uppercase key.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class ViperAdminServerResources_zh_HK extends ListResourceBundle {
	
	static final Object[][] contents = {
		{"locale_file_version", "1.0"},
		
		{"DESCRIPTION",   "Solaris Management Console Admin 服務"},			
		{"BEANNAME",  "Solaris Management Console Admin"},
		{"VERSION",  "版本 1.0"},
		{"VENDOR",   "Solaris 管理主控台群組, SMI"},
		
		{"_end_", "_end_"}			
	};

	public Object[][] getContents() {
		return contents;
	}


}
