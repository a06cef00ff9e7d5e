/*
 * Supplies Traditional Chinese (Taiwan) strings as a ListResourceBundle, so ResourceBundle lookups
 * for the zh_TW locale find their keys in this table.
 */
package com.sun.management.viperimpl.services.syslog;

public class SysLogResource_zh_TW extends java.util.ListResourceBundle
{
    /**
     * Each row pairs a String key with its text, and the _end_ row stays last.
     */
    static final Object[][] contents = {

            // LOCALIZE THIS

            { "locale_file_version", "1.0" },
            { "DESCRIPTION", "Viper 的 SysLog 服務 "},
            { "BEANNAME", "授權服務"},
            { "VERSION", "版本 1.0"},
            { "VENDOR", "SMC in Sun"},
            { "MSG_HEADER", "SMC2.0 登錄服務" },

            // DO NOT LOCALIZE THIS LINE. MUST BE LAST
            {"_end_", "_end_"}
    };

    public Object [][] getContents()
    {
        return contents;
    }
}
