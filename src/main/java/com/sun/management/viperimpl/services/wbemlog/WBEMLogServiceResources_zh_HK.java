package com.sun.management.viperimpl.services.wbemlog;

import java.util.ListResourceBundle;

/**
 * WBEM log service resources for zh_HK (Traditional Chinese language in Hong Kong (China)) locale.
 *
 */

public class WBEMLogServiceResources_zh_HK extends ListResourceBundle {
	
	/**
	 * Each row is a key then its zh_HK text; lookups by key fall back to other locales when a key
	 * is missing.
	 */
	static final Object[][] contents = {
		{"locale_file_version", "1.0"},
        {"DESCRIPTION","WBEM 登入服務"},
        {"BEANNAME","WBEM 登入服務"},
        {"VERSION","1.0 版"},
        {"VENDOR","Solaris Management Console 群組, SMI"},
		{"no_cimom_handle", "無法擷取到 CIMOM 的控點。  WBEM 登入服務即將停用。"},
		{"_end_", "_end_"},
	};

	/**
	 * Returns the shared array itself, not a copy; ListResourceBundle reads it to build its key
	 * lookup.
	 */
	public	Object[][] getContents() { return contents; }
	
}
