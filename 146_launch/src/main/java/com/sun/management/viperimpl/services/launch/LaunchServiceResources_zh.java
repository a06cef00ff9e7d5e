/*
 * Supplies Chinese-locale strings for the launch service; ListResourceBundle looks keys up in the
 * table that getContents returns.
 */
package com.sun.management.viperimpl.services.launch;

import java.util.ListResourceBundle;

/**
 * contains strings specific to this service.
 */
public class LaunchServiceResources_zh extends ListResourceBundle {

  public LaunchServiceResources_zh () {
  }

  /**
   * Each row pairs a key with its value; the last row only marks the table's end.
   */
  static final Object[][] contents = {
        { "locale_file_version", "1.0" },
        { "DESCRIPTION", "引导服务 (Solaris Management Console)" },
        { "BEANNAME", "引导服务" },
        { "VERSION", "版本 1.0" },
        { "VENDOR", "Solaris Management Console 群组, SMI" },
        { "_end_", "_end_" } };

    public Object[][] getContents() {
        return contents;
    }
}
