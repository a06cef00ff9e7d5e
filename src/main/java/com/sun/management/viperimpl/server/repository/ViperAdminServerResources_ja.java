/*
 * Supplies Japanese descriptive strings for the admin service as a ListResourceBundle, whose
 * static key/value table getContents hands to the base class for lookup.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class ViperAdminServerResources_ja extends ListResourceBundle {
  
  // Japanese strings for the admin service:

  static final Object[][] contents = {
      {"locale_file_version", "1.0"},
      {"DESCRIPTION", "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb" +
          "\u7ba1\u7406\u30b5\u30fc\u30d3\u30b9"},
      {"BEANNAME", "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb" +
          "\u7ba1\u7406"},
      {"VERSION", "\u30d0\u30fc\u30b8\u30e7\u30f3\u0020\u0031\u002e\u0030"},
      {"VENDOR", "Solaris Management Console Group, SMI"},
      {"_end_", "_end_"}
    };

    /**
     * Returns the shared table itself. The final self-mapped _end_ row is an ordinary key, not a
     * terminator that the base class checks for.
     */
    public Object[][] getContents() {
        return contents;
    }
}
