package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

/**
 * Korean Locale Resource Bundle
 *
 */
public class ViperXClientProviderResources_ko extends ListResourceBundle {
    
    /**
     * Each row is a key and its Korean text; keys missing here are looked up in the parent bundle.
     */
    static final Object[][] contents = {
	    /* *** LOCALIZATION SECTION *** */
	    
	    { "locale_file_version", "1.0" },
	    
	    { "BEANNAME", "Viper ToolInfrastructure 공급자" },
	    { "DESCRIPTION", "Viper ToolInfrastructrue용 외부 클라이언트 공급자" },
	    { "VERSION", "1.0" },
	    { "VENDOR", "Solaris 관리 콘솔" },
	    
	    /* *** The following must be last in the list *** */
	    
	    { "_end_", "_end_" }
    };
    
    /**
     * Hands back the shared static array itself, not a copy.
     */
    public Object[][] getContents() {
	return contents;
    }
}
