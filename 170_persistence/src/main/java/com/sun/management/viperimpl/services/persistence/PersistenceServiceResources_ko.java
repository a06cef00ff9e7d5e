/*
 * Supplies Korean strings for the persistence service; ListResourceBundle builds its key lookup
 * from the pairs that getContents returns.
 */
package com.sun.management.viperimpl.services.persistence;

import java.util.ListResourceBundle;

public class PersistenceServiceResources_ko  extends ListResourceBundle {

    static final Object[][] contents = {
	{"locale_file_version", "1.0"},
	{"DESCRIPTION","지속성 서비스 (Viper)"},
	{"BEANNAME","지속성 서비스"},
	{"VERSION","버전 1.0"},
	{"VENDOR","Solaris 관리 콘솔 그룹, SMI"},

        {"_end_", "_end_"}
    };

    /**
     * Returns the shared static table itself, not a copy.
     */
    public Object[][] getContents() {
	return contents;
    }

}
