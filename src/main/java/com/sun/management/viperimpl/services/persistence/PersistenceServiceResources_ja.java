/*
 * Supplies Japanese strings for a persistence service's description, bean name, version and vendor
 * as a resource bundle looked up by key.
 */
package com.sun.management.viperimpl.services.persistence;

import java.util.ListResourceBundle;

public class PersistenceServiceResources_ja extends ListResourceBundle {

    /**
     * Each row pairs a lookup key with its localized value.
     */
    static final Object[][] contents =
    {
	{"locale_file_version", "1.0"},
	{"DESCRIPTION", "持続サービス (Solaris 管理コンソールソフトウェア)"},
	{"BEANNAME", "持続サービス"},
	{"VERSION", "バージョン 1.0"},
	{"VENDOR", "Solaris Management Console Group, SMI"},
	{"_end_", "_end_"}
    };

    public Object [][] getContents()
    {
	return (contents);
    }

};
