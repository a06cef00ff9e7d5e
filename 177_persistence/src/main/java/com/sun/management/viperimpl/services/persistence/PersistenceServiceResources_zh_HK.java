/*
 * Supplies Hong Kong Chinese (zh_HK) persistence service strings that ListResourceBundle looks up
 * by key.
 */
package com.sun.management.viperimpl.services.persistence;

import java.util.ListResourceBundle;

public class PersistenceServiceResources_zh_HK extends ListResourceBundle {

    /**
     * Each row pairs a key with its localized text.
     */
    static final Object [][] contents = {
	{ "locale_file_version", "1.0" },
	{ "DESCRIPTION",          "持久性服務 (Solaris Management Console Software)" },
	{ "BEANNAME",        	  "持久性服務" },
	{ "VERSION",              "版本 1.0" },
	{ "VENDOR",               "Solaris Management Console 群組, SMI" },
	{ "_end_",                "_end_" }
    };

    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents() {
	return contents;
    }
}
