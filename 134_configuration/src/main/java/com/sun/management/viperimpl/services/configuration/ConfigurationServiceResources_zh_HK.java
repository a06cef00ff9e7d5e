/*
 * Supplies key-to-text pairs through ListResourceBundle, which ResourceBundle picks for the zh_HK
 * locale by the class-name suffix.
 */
package com.sun.management.viperimpl.services.configuration;

import java.util.ListResourceBundle;

public class ConfigurationServiceResources_zh_HK extends ListResourceBundle 
{
    public Object[][] getContents() 
    {
        return contents;
    }
    
    /**
     * Each row is a key then its value, and getContents returns this same array.
     */
    static final Object[][] contents = {
        { "locale_file_version", "1.0" },
        { "DESCRIPTION", "\u914d\u7f6e\u670d\u52d9 (Solaris Management Console Software)" },
        { "BEANNAME", "\u914d\u7f6e\u670d\u52d9" },
        { "VERSION", "\u7248\u672c 1.0" },
        { "VENDOR", "Solaris \u7ba1\u7406\u4e3b\u63a7\u53f0\u7fa4\u7d44, SMI" },

        { "_end_", "_end_" }
    };
}
