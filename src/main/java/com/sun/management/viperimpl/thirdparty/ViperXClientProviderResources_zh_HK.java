/*
 * Supplies Chinese (Hong Kong) text for the provider's name, description, version and vendor;
 * ResourceBundle lookup picks it for the zh_HK locale.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class ViperXClientProviderResources_zh_HK extends ListResourceBundle {
    static final Object[][] contents = {
	{ "locale_file_version",         "1.0" },
	{ "BEANNAME", 			 "Solaris Management Console ToolInfrastructure 提供者" },
	{ "DESCRIPTION",   	 "Solaris Management Console ToolInfrastructrue 外部用戶端提供者" },
	{ "VERSION", 			 "1.0 版" },
	{ "VENDOR", 			 "Solaris 管理主控台" },
	{ "_end_",     "_end_" }
    };

    /**
     * Returns the static array itself, so changing it alters every later lookup.
     */
    public Object [][] getContents() {
	return contents;
    }
}
