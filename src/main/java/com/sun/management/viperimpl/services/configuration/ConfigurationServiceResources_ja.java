/*
 * Supplies Japanese-locale text for the configuration service as key/value pairs, which Java's
 * ListResourceBundle reads through getContents when it resolves lookups for the "_ja" locale.
 */
package com.sun.management.viperimpl.services.configuration;

import java.util.ListResourceBundle;

/*
 * Japanese resource bundle for the configuration service.
 */

public class ConfigurationServiceResources_ja extends ListResourceBundle {
  /**
   * Each inner pair is a key then its value; the final "_end_" pair is an ordinary entry that maps
   * to itself.
   */
  static final Object[][] contents =
      {
          {
              "locale_file_version",
              "1.0"
          },
          {
              "DESCRIPTION",
              "\u69cb\u6210\u30b5\u30fc\u30d3\u30b9 (Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb)"
          },
          {
              "BEANNAME",
              "\u69cb\u6210\u30b5\u30fc\u30d3\u30b9"
          },
          {
              "VERSION",
              "\u30d0\u30fc\u30b8\u30e7\u30f3 1.0"
          },
          {
              "VENDOR",
              "Sample Admin Tools Team, Acme Corp"
          },
          {
              "_end_", "_end_"
          }};

  /**
   * Gets the contents of the ListResourceBundle.
   * @return the contents for the ListResourceBundle
   */
  public Object[][] getContents() {
    // Hands back the shared static array itself rather than a copy.
    return contents;
  }
}
