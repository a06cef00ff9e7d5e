/*
 * Supplies French text for server messages as a ListResourceBundle, looked up by key from a fixed
 * table.
 */
package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

public class ViperWbemServerResources_fr extends ListResourceBundle {
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},
        {"no_cimom", "Impossible de d\u00e9marrer CIMOM ({0}) ; certains services CIM ne sont peut-\u00eatre pas disponibles."},
    };

    /**
     * Returns the shared static table itself; ListResourceBundle reads these key/value pairs to
     * answer lookups.
     */
    public Object[][] getContents() {
        return contents;
    }
}
