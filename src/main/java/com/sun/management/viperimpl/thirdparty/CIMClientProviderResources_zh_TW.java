/*
 * Supplies Traditional Chinese strings for a CIM client provider's name, description, version and
 * vendor, which ListResourceBundle looks up by key.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class CIMClientProviderResources_zh_TW extends ListResourceBundle {
    /* Localizable manager strings */

    static final Object[][] contents = {
    /* LOCALIZED strings */
        {"locale_file_version", "1.0"},
        {"BEANNAME", "CIMClient 提供者"},
        {"DESCRIPTION", "CIM/WBEM 外部用戶端提供者"},
        {"VERSION", "1.0 版"},
        {"VENDOR", "Solaris 管理主控台, SMI"},
        {"_end_", "_end_"}
    };
    
    /**
     * Returns the shared static table itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }

}
