/*
 * Supplies Traditional Chinese text for the syslog service as a ListResourceBundle, which builds
 * its key lookup table from the rows returned by getContents.
 */
package com.sun.management.viperimpl.services.syslog;

import java.util.ListResourceBundle;

public class SysLogResource_zh_TW extends ListResourceBundle {
    /**
     * Each row is a key followed by its localized string; keys must stay unique.
     */
    static final Object[][] contents = {
    {"locale_file_version", "1.0" } ,
    {"DESCRIPTION",		"Solaris Management Console Software 的 SysLog 服務 "},
    {"BEANNAME", 		"授權服務"},
    {"VERSION",	 		"版本 1.0"},
    {"VENDOR", 			"Solaris Management Console Software in Sun"},
    {"MSG_HEADER",    		"Solaris Management Console 2.1 登錄服務"},

    {"_end_" ,                  "_end_"}
    };


    public Object[][] getContents() {
        return contents;
    }
}
