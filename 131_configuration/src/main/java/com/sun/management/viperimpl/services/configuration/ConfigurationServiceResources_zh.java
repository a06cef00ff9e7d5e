/*
 * Supplies the zh-locale strings for the configuration service through ListResourceBundle, which
 * resolves lookups by key to these values.
 */
package com.sun.management.viperimpl.services.configuration;

import java.util.ListResourceBundle;

//
//    Viper configuration Service:
//    ----------------------------
//

public class ConfigurationServiceResources_zh extends ListResourceBundle
{
    /**
     * Each inner array is read as key then value.
     */
    static final Object[][] contents = 
    {
        { "locale_file_version",     "1.0" },
        { "DESCRIPTION",             "配置服务 (Viper)" },
        { "BEANNAME",                "配置服务" },
        { "VERSION",                 "版本 1.0" },
        { "VENDOR",                  "Solaris 管理主控台群组, SMI" },
        { "_end_",                   "_end_" }
    };

    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy.
        return contents; 
    }
}
