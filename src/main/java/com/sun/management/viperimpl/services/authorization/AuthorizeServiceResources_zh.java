/*
 * Supplies Chinese-locale text for the authorization service's description, name, version and
 * vendor, looked up by string key.
 */
package com.sun.management.viperimpl.services.authorization;

public class AuthorizeServiceResources_zh extends java.util.ListResourceBundle {
    static final Object[][] contents = {
	{"locale_file_version", "1.0"},
	{"DESCRIPTION", "Solaris Management Console 软件的授权服务"},
	{"BEANNAME", "授权服务"},
	{"VERSION", "版本 1.0"},
        {"VENDOR", "Sun 的 Solaris Management Console 软件"},
	{"_end_", "_end_"}
    };

    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents() { 
	return contents;
    }
}
