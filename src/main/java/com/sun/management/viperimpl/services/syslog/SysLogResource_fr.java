/*
 * Supplies French text for the syslog service as a ListResourceBundle, which answers key lookups
 * from the pairs returned by getContents.
 */
package com.sun.management.viperimpl.services.syslog;

import java.util.ListResourceBundle;

public class SysLogResource_fr extends ListResourceBundle
{
    /**
     * Each row pairs a lookup key with its French string; the final "_end_" row closes the table.
     */
    static final Object[][] contents = {
        { "locale_file_version", "1.0" },
        { "DESCRIPTION", "Service Syslog de Solaris Management Console" },
        { "BEANNAME", "Service d´autorisation" },
        { "VERSION", "Version 1.0" },
        { "VENDOR", "Logiciel Solaris Management Console dans Sun" },
        { "MSG_HEADER", "Service de journalisation de Solaris Management Console 2.1" },
        { "_end_", "_end_" }
    };

    public Object[][] getContents() { 
	return contents; 
    }
}
