/*
 * Provides the SysLog service's descriptive strings, including the MSG_HEADER entry, as a
 * ListResourceBundle table of key/value rows.
 */
package com.sun.management.viperimpl.services.syslog;

import java.util.ListResourceBundle;

/**
 * The SysLog Service resource strings
 */
public class SysLogResource extends ListResourceBundle {
    static final Object[][] contents = {
	{"locale_file_version", "1.0"},
        {"DESCRIPTION", "SysLog Service by Solaris Management Console Software"},
        {"BEANNAME", "Authorization Service"},
        {"VERSION", "Version 1.0"},
        {"VENDOR", "Solaris Management Console Software in Sun"},
	{"MSG_HEADER", "Solaris Management Console 2.1 Logging Service"},
	{"_end_", "_end_"}
    };

    /**
     * Returns resource strings
     * 
     * @return resource strings 
     */
    public Object[][] getContents() {
        // This hands back the shared static array itself, so any change a caller makes to it
        // affects every later lookup.
        return contents;
    }

}
