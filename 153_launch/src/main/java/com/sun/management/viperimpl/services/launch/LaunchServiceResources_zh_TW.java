/*
 * Supplies Traditional Chinese (Taiwan) launch-service strings by key through Java's standard
 * ListResourceBundle locale lookup.
 */
package com.sun.management.viperimpl.services.launch;

import java.util.ListResourceBundle;

public class LaunchServiceResources_zh_TW extends ListResourceBundle {
  static final Object[][] contents = {
    {"locale_file_version", "1.0"},
    {"DESCRIPTION", "啟動服務 (Viper)"},
    {"BEANNAME", "啟動服務"},
    {"VERSION", "版本 1.0"},
    {"VENDOR", "Solaris 管理主控台群組, SMI"},
    {"_end_", "_end_"}
  };

  /**
   * Returns the shared static array itself, not a copy.
   */
  public Object[][] getContents() {
      return contents;
  }

}
