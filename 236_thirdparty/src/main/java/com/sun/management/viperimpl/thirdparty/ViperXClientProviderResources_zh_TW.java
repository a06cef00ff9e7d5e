/*
 * Provides Traditional Chinese display strings for a provider's name, description, version and
 * vendor, served through ListResourceBundle key lookup.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class ViperXClientProviderResources_zh_TW extends ListResourceBundle {
	/**
	 * Each row pairs a key with its value; a null in either throws NullPointerException when the
	 * bundle loads.
	 */
	static final Object[][] contents = {
    	{ "locale_file_version", "1.0" },
    	
    	{ "BEANNAME", "Solaris Management Console ToolInfrastructure 提供者" },
    	
    	{ "DESCRIPTION", "Solaris Management Console ToolInfrastructrue 外部用戶端提供者" },
    	
    	{ "VERSION", "1.0 版" },
    	
    	{ "VENDOR", "Solaris Management Console" },
    	
    	{ "_end_", "_end_" }
    };

        public Object[][] getContents() {
        return contents;
    } 
}
