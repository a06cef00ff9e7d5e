/*
 * Supplies Traditional Chinese (Taiwan) text for the persistence service's description, bean name,
 * version and vendor keys, which ListResourceBundle looks up from this table.
 */
package com.sun.management.viperimpl.services.persistence;

import java.util.ListResourceBundle;

public class PersistenceServiceResources_zh_TW extends ListResourceBundle
{ 
    /**
     * Each row pairs a lookup key with its value; the version row is kept as "1.0".
     */
    static final Object[][] contents = {
        { "locale_file_version", "1.0" },
        { "DESCRIPTION", "持久性服務 (Solaris Management Console Software)" },
	{ "BEANNAME", "持久性服務" },
        { "VERSION", "版本 1.0" },
	{ "VENDOR", "Solaris 管理主控台群組, SMI" },
	{ "_end_", "_end_" }
    };

    /**
     * Returns the contents of the resource bundle.
     */
    @Override
	public Object[][] getContents()
    { 
        return contents; 
    }
}
