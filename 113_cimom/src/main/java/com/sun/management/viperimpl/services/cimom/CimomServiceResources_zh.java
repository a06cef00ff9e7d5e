/*
 * Supplies Chinese text for the CIMOM service's description, bean name, version and vendor as a
 * ListResourceBundle keyed by string.
 */
package com.sun.management.viperimpl.services.cimom;

import java.util.ListResourceBundle;

public class CimomServiceResources_zh extends java.util.ListResourceBundle
{
    final static Object[][] contents =
    {
        { "locale_file_version", "1.0" },
        { "DESCRIPTION" ,   "CIMOM 服务 (Viper)" },
        { "BEANNAME"    ,   "CIMOM 服务" },
        { "VERSION"     ,   "版本 1.0" },
        { "VENDOR"      ,   "Solaris 管理主控台群组, SMI" },
        { "_end_", "_end_" },
    };

    /**
     * ListResourceBundle calls this to build its key lookup; it returns the shared static array
     * itself, not a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
