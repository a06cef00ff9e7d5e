/*
 * Supplies Chinese-locale strings for the persistence service's description, bean name, version
 * and vendor, which ListResourceBundle loads through getContents into a key lookup.
 */
package com.sun.management.viperimpl.services.persistence;

import java.util.ListResourceBundle;

public class PersistenceServiceResources_zh extends ListResourceBundle
{
    /**
     * Each row pairs a lookup key with its localized value; a null key or value makes
     * ListResourceBundle throw when it loads the table.
     */
    static final Object [][] contents=
        {
            { "locale_file_version",    "1.0" },
            { "DESCRIPTION",            "持久性服务 " +
              "(Solaris 管理控制台软件)" },
            { "BEANNAME",               "持久性服务" },
            { "VERSION",                "版本 1.0" },
            { "VENDOR",                 "Solaris 管理控制台群组, Example Inc" },
            { "_end_",                  "_end_" }
        };
    public Object [][]getContents()
    {
	// Returns the shared static array itself rather than a copy.
	return(contents);
    }
}
