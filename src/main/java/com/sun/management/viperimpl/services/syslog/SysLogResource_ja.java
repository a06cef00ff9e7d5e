/*
 * Supplies Japanese strings for the syslog service as a ListResourceBundle, which looks keys up in
 * the table that getContents returns.
 */
package com.sun.management.viperimpl.services.syslog;

import java.util.ListResourceBundle;

public class SysLogResource_ja extends ListResourceBundle {

    /**
     * Each row pairs a lookup key with its display value.
     */
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},
        {"DESCRIPTION", "Solaris 管理コンソールによる SysLog サービス"},
        {"BEANNAME", "承認サービス"},
        {"VERSION", "バージョン 1.0"},
        {"VENDOR", "Solaris Management Console Group, SMI"},
        {"MSG_HEADER", "Solaris 管理コンソール 2.1 ログサービス"},
        {"_end_", "_end_"}
    };

    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
