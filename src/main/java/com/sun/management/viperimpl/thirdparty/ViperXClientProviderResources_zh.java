/*
 * Chinese-locale resource bundle that maps keys to the provider's display name, description,
 * version and vendor text through the standard ResourceBundle lookup.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class ViperXClientProviderResources_zh extends ListResourceBundle
{
    /**
     * Each row pairs a key with its value.
     */
    static final Object[][] contents = {
            { "locale_file_version", "1.0" },
            { "BEANNAME", "Solaris 管理控制台ToolInfrastructure 提供者" },
            { "DESCRIPTION", "Solaris 管理控制台ToolInfrastructrue 外部客户机提供者" },
            { "VERSION", "1.0 版" },
            { "VENDOR", "Solaris 管理控制台" },
            { "_end_", "_end_" }    
    };
    
    /**
     * Returns the shared static array itself.
     */
    public Object[][] getContents(){
        return contents;
    }
}
