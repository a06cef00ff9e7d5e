/*
 * Supplies Traditional Chinese text for the authorization service's description, name, version and
 * vendor, which ListResourceBundle looks up by key.
 */
package com.sun.management.viperimpl.services.authorization;

import java.util.ListResourceBundle;

public class AuthorizeServiceResources_zh_TW
extends ListResourceBundle {
  /**
   * Each row pairs a lookup key with its localized value; the final "_end_" row maps to itself.
   */
  static final Object[][] contents = {
    {"locale_file_version", "1.0"},
    {"DESCRIPTION", "Solaris Management Console Software 的" +
     "授權服務"},
    {"BEANNAME", "授權服務"},
    {"VERSION", "版本 1.0"},
    {"VENDOR", "Solaris Management Console Software in Sun"},

    {"_end_", "_end_"}
  };
  public Object[][] getContents() {
    return contents;
  }
}
