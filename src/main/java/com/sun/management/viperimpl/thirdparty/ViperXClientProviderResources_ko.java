/*
 * Supplies Korean text for a client provider's name, description, vendor and version, which
 * ListResourceBundle looks up by key through getContents.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class ViperXClientProviderResources_ko extends ListResourceBundle {

    @Override 
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Each row is a key and its value; the last entry, _end_, maps to itself.
     */
    static final Object[][] contents = {
	{"locale_file_version", "1.0"},
        {"BEANNAME", "Solaris Management Console ToolInfrastructure 공급자"},
	{"DESCRIPTION",
	    "Solaris Management Console ToolInfrastructrue용 외부 클라이언트 공급자"},
	{"VERSION", "1.0"},
	{"VENDOR", "Solaris 관리 콘솔"},
	{"_end_","_end_"}
    };
}
