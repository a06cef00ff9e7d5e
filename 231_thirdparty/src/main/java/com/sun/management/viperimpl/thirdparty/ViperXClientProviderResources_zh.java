/*
 * Supplies Chinese display strings for a tool provider's name, description, version and vendor,
 * which ListResourceBundle looks up by key through getContents.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class ViperXClientProviderResources_zh extends ListResourceBundle {
    static final Object[][] contents = {
	{ "locale_file_version", "1.0" },
	{ "BEANNAME",            "Solaris Management Console " + 
				 "ToolInfrastructure 提供者" },
	{ "DESCRIPTION",         "Solaris Management Console " + 
				 "ToolInfrastructrue 外部客户机提供者" },
	{ "VERSION",             "1.0 版" },
	{ "VENDOR",              "Solaris Management Console" },
	{ "_end_",               "_end_" }
    };
    
    /**
     * Returns the static array itself rather than a copy, so every caller shares one table.
     */
    public Object[][]
    getContents() { return contents; }
};
