/*
 * Supplies Italian text for the configuration service as a ListResourceBundle, which answers key
 * lookups from the static table below.
 */
package com.sun.management.viperimpl.services.configuration;

import java.util.ListResourceBundle;

public class ConfigurationServiceResources_it
extends ListResourceBundle {

    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents() {
       return contents;
    }

    /**
     * Each row is a key and its value, ending with an _end_ row.
     */
    static final Object[][] contents = {
         { "locale_file_version" , "1.0" },
         { "DESCRIPTION"         , "Servizio di configurazione (Solaris Management Console)" },
         { "BEANNAME"            , "Servizio di configurazione" },
         { "VERSION"          , "Versione 1.0" },
         { "VENDOR"           , "Solaris Management Console Group, SMI" }, {"_end_"            , "_end_" }
      };

}
