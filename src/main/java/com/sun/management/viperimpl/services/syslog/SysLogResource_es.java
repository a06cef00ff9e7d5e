/*
 * Supplies Spanish message strings for the system log service as a ListResourceBundle, which looks
 * up each text by its string key.
 */
package com.sun.management.viperimpl.services.syslog;

import java.util.ListResourceBundle;

public class SysLogResource_es extends ListResourceBundle {

static final Object[][] contents = {
{ "locale_file_version", "1.0" },
        {"DESCRIPTION","Servicio de registro de sistema por el software Solaris Management Console"},
    {"BEANNAME","Servicio de autorizaci\u00f3n"},
    {"VERSION","Version 1.0"},
    {"VENDOR","Software Solaris Management Console en Sun"},
    {"MSG_HEADER","Servicio de registro de Solaris Management Console 2.1"},

    { "_end_", "_end_" },
  };

    /**
     * Returns the static array itself rather than a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
