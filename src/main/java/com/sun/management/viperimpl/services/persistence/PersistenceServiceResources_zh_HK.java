/*
 * Supplies Traditional Chinese (Hong Kong) text for the persistence service's description, bean
 * name, version and vendor as a ListResourceBundle key/value table.
 */
package com.sun.management.viperimpl.services.persistence;

import java.util.ListResourceBundle;

public class PersistenceServiceResources_zh_HK extends ListResourceBundle {
    static final Object[][] contents = { 
	{"locale_file_version" , "1.0"},
	{"DESCRIPTION",        "持久性服務 (Solaris Management Console Software)"},
	{"BEANNAME",           "持久性服務"},
	{"VERSION",            "版本 1.0"},
	{"VENDOR",             "Solaris 管理主控台群組, SMI"},

	{"_end_",              "_end_"}
    };

    /**
     * ListResourceBundle reads these key/value pairs to answer lookups; the shared static array is
     * returned itself.
     */
    public Object[][] getContents() {
	return contents;
    }
}
