/*
 * Holds fixed version numbers and builds version strings from them by string concatenation.
 */
package com.sun.management.viperimpl;

/** The version of the software.
*/

public class SMCVersion {
  public static final int major    = 2;
  public static final int minor    = 1;
  public static final int patch    = 0;
  public static final String extra = "";
  public static final String date  = "2006/06/30";

  /**
   * Joins only major and minor with a dot, so the constants give "2.1".
   */
  public static final String getVersion() {
    return major + "." + minor;
  }

  public static final String getFullVersion() {
    return major + "." + minor + "." + patch + (extra == null || extra.length() <= 0 ? "" : " ");
  }

  /**
   * When title is true and extra is non-empty, upper-cases just its first character and keeps the
   * rest; otherwise returns an empty string.
   */
  public static final String getExtra(boolean title) {
    if (!title || extra == null || extra.length() <= 0 ) {
      return "";
    } else {
      return extra.substring(0,1).toUpperCase() + extra.substring(1);
    }
  }
}
