/*
 * German-locale resource bundle holding a version entry and a CIMOM startup-failure message with
 * one {0} placeholder.
 */
package com.sun.management.viperimpl.server;

public class ViperWbemServerResources_de extends java.util.ListResourceBundle {

final static Object[][] contents = {
	{ "locale_file_version", "1.0" },

        { "no_cimom", "CIMOM ({0}) kann nicht gestartet werden; einige CIM-basierte Dienste sind unter Umst\u00e4nden nicht verf\u00fcgbar."},
};

    /**
     * ListResourceBundle calls this to load the key/value pairs, returning the shared static array
     * itself.
     */
    public Object[][] getContents() {
        return contents;
    }
}
