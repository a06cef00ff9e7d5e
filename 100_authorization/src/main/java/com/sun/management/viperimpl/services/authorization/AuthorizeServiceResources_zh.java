/*
 * Supplies Chinese strings for the authorization service's description, name, version and vendor,
 * looked up by key through ListResourceBundle.
 */
package com.sun.management.viperimpl.services.authorization;

import java.util.ListResourceBundle;

public class AuthorizeServiceResources_zh extends ListResourceBundle {

    static final Object[][] contents = {
        {"locale_file_version", "1.0"},
        {"DESCRIPTION", "Viper 的授权服务"},
        {"BEANNAME", "授权服务"},
        {"VERSION", "版本 1.0"},
        {"VENDOR", "SMC in Sun"},

        {"_end_", "_end_"}
    };

    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
