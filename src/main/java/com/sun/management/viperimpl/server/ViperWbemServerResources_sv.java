/*
 * Supplies Swedish text for the CIMOM server as a list resource bundle of key and message pairs;
 * "no_cimom" fills {0} from a caller's argument.
 */
package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

public class ViperWbemServerResources_sv extends java.util.ListResourceBundle {

    static final Object[][] contents = {
        {"locale_file_version", "1.0"},
        {"no_cimom", "Det går inte att starta CIMOM ({0}). Vissa CIM-baserade tjänster kanske inte är tillgängliga."},
    };

    /**
     * @see     ListResourceBundle#getContents
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, without copying it.
        return contents;
    }
}
