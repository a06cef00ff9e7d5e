/*
 * Supplies Traditional Chinese strings for a provider's name, description, version and vendor as a
 * ListResourceBundle keyed by these strings.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class ViperXClientProviderResources_zh_TW extends ListResourceBundle {
    /**
     * The trailing _end_ pair is an ordinary entry, so looking up that key returns _end_.
     */
    static final Object[][] contents = {
       // BEGIN LOCALIZE
       { "locale_file_version", "1.0"},
       { "BEANNAME", "Solaris Management Console ToolInfrastructure 提供者"},  
       { "DESCRIPTION", "Solaris Management Console ToolInfrastructrue 外部用戶端提供者"},
       { "VERSION", "1.0 版"},
       { "VENDOR", "Solaris 管理主控台"},
    
       // END LOCALIZE    
       {"_end_", "_end_"}
     };

     public Object[][] getContents() {
	return contents;
     }
}
