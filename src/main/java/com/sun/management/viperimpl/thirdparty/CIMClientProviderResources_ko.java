/*
 * Supplies Korean text for the CIMClient provider's bean name, description, version and vendor as
 * a ListResourceBundle.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

/**
 * This class contains resource information for the CIMClient provider.
 */
public class CIMClientProviderResources_ko extends ListResourceBundle {
    /**
     * Each row is a {key, value} pair that ResourceBundle lookups resolve by key.
     */
    static final Object[][] contents = {
          { "locale_file_version", "1.0" },
	  { "BEANNAME", "CIMClient 공급자" },
	  { "DESCRIPTION", "CIM/WBEM 외부 클라이언트 공급자" },
	  { "VERSION", "1.0" },
          { "VENDOR", "Solaris 관리 콘솔, SMI" },
          { "_end_", "_end_" }
    };
    /**
     * Returns the shared static array itself.
     */
    public Object[][] getContents() { return contents; }
}
