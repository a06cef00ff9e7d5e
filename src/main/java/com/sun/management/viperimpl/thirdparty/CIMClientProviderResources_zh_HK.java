/*
 * Supplies Hong Kong Chinese strings for a provider's name, description, version and vendor,
 * looked up by key through ListResourceBundle.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class CIMClientProviderResources_zh_HK extends ListResourceBundle {

    /**
     * Each row pairs a key with its value; the final _end_ row is an ordinary entry.
     */
    static final Object[][] contents = {
        // LOCALIZE THIS
        {"locale_file_version",   "1.0"},

        {"BEANNAME",              "CIMClient 提供者"},
        {"DESCRIPTION",           "CIM/WBEM 外部用戶端提供者"},
        {"VERSION",               "1.0 版"},
        {"VENDOR",                "Solaris 管理主控台, SMI"},
        // END OF MATERIAL TO LOCALIZE
        {"_end_",         "_end_"}
  };

  /**
   * Returns the shared array itself rather than a copy.
   */
  public Object[][] getContents() {
    return contents;
  }
}
