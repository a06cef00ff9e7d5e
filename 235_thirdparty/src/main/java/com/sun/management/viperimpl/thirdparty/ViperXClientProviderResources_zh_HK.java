/*
 * Supplies Hong Kong Chinese text for a resource bundle as a fixed table of key and value pairs,
 * which ListResourceBundle looks up by key.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class ViperXClientProviderResources_zh_HK extends ListResourceBundle {
  /**
   * Each row pairs a string key with its localized value; the final "_end_" row uses the same text
   * for its key and its value.
   */
  static final Object[][] contents = {
    // LOCALIZE THESE...
    { "locale_file_version",  "1.0" },
    { "BEANNAME",       "Solaris Management Console ToolInfrastructure \u63d0\u4f9b\u8005" },
    { "DESCRIPTION",    "Solaris Management Console " + "ToolInfrastructrue \u5916\u90e8\u7528\u6236\u7aef\u63d0\u4f9b\u8005" },
    { "VERSION",         "1.0 \u7248" },
    { "VENDOR",          "Solaris Management Console" },
    { "_end_",          "_end_" }
    // ...LOCALIZE THESE
  };

  /**
   * ListResourceBundle calls this to build its lookup.
   */
  public Object[][] getContents() {
    return contents;
  }
}
