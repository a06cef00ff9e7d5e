package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

/**
 * Korean version of the resource bundle for the cim client (third party) provider.
 * This is the version 1.0 release.
 */
public class CIMClientProviderResources_ko extends ListResourceBundle {

    /** anything that must be translated goes in here **/
    static final Object[][] contents = {
	{ "locale_file_version", "1.0" },
	{ "BEANNAME", "CIMClient 공급자"},
	{ "DESCRIPTION", "CIM/WBEM 외부 클라이언트 공급자"},
	{ "VERSION", "1.0" },
	{ "VENDOR", "Example Vendor" },
	{ "_end_", "_end_" }
    };

    /**
     * Public no-argument constructor lets ResourceBundle.getBundle create this class.
     */
    public CIMClientProviderResources_ko() {

    }

    /**
     * Returns the shared static array itself, not a copy; ListResourceBundle reads it once to
     * build its key lookup.
     */
    public Object [][] getContents() {
	return contents;
    }

}
