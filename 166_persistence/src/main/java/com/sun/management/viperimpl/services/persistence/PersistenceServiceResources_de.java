/*
 * Supplies German strings for the persistence service, which ListResourceBundle selects by the _de
 * class suffix.
 */
package com.sun.management.viperimpl.services.persistence;

import java.util.ListResourceBundle;

public
class PersistenceServiceResources_de extends ListResourceBundle
{
    /**
     * Each row pairs a lookup key with its value; the final _end_ row maps to itself.
     */
    static final Object contents[][] =
        {
            { "locale_file_version", "1.0" },
            { "DESCRIPTION", "Persistenzdienst (Solaris Management Console-Software)" },
            { "BEANNAME", "Persistence Service" },
            { "VERSION", "Version 1.0" },
            { "VENDOR", "Example Vendor Team" },
            { "_end_", "_end_" }
        };

    public Object[][]
    getContents()
    {
        // Returns the shared static array itself, not a copy.
        return contents;
    }
}
