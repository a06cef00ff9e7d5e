/*
 * Supplies the service's zh_HK text as a ListResourceBundle, which serves key lookups from the
 * pairs in the contents array.
 */
package com.sun.management.viperimpl.services.configuration;

import java.util.ListResourceBundle;

public class ConfigurationServiceResources_zh_HK extends ListResourceBundle {
    /**
     * Each row is a key followed by its value.
     */
    static final Object[][] contents =
        {
          {"locale_file_version", "1.0" },

          { "DESCRIPTION", "配置服務 (Solaris Management Console Software)"},
          { "BEANNAME", "配置服務"},
          { "VERSION", "版本 1.0"},
          { "VENDOR", "Solaris Management Console 群組, SMI" },

          // Marks the end of the entries.
          {"_end_","_end_"}
        };

    /**
     * Returns the shared array itself rather than a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
