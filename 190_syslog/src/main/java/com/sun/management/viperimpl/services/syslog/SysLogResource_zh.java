/*
 * Supplies Chinese-locale strings for the syslog service as key/value pairs that
 * ListResourceBundle serves by key.
 */
package com.sun.management.viperimpl.services.syslog;

import java.util.ListResourceBundle;

public class SysLogResource_zh extends ListResourceBundle {
    /**
     * Each row holds a key, then its text; the closing _end_ row is itself an ordinary entry.
     */
    static final Object[][] contents = {
	{"locale_file_version", "1.0"},
	{"DESCRIPTION", "Solaris Management Console 软件的系统日志服务"},
	{"BEANNAME", "授权服务"},
	{"VERSION", "版本 1.0"},
	{"VENDOR", "Sun 的 Solaris Management Console 软件"},
        {"MSG_HEADER", "Solaris Management Console 2.1 日志服务"},
	
	{"_end_","_end_"}
    };
    /**
     * Returns the shared array itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
