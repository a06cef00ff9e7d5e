/*
 * Supplies the Swedish text for the syslog service as a list resource bundle, whose key-value
 * table the standard ResourceBundle lookup reads when the Swedish locale is requested.
 */
package com.sun.management.viperimpl.services.syslog;

import java.util.ListResourceBundle;

/**
 * Keys missing from this table fall back to the parent bundle that ResourceBundle's locale search
 * assigns.
 */
public class SysLogResource_sv extends ListResourceBundle {
    /**
     * The resources for this class as name-value pairs
     */
    static final Object[][] contents = {
            {"locale_file_version", "1.0"},
            {"DESCRIPTION", "SysLog-tjänst av programvara för Solaris Management Console"},
            {"BEANNAME", "Verifieringstjänst"},
            {"VERSION", "Version 1.0"},
            {"VENDOR", "Programvara för Solaris Management Console Software i Sun"},
            {"MSG_HEADER", "Loggningstjänst för Solaris Management Console 2.1"},
            {"_end_", "_end_"}
    };

    /**
     * ListResourceBundle calls this to build its key lookup, and the same static array is returned
     * on every call.
     */
    public Object[][] getContents() {
        return contents;
    }
}
