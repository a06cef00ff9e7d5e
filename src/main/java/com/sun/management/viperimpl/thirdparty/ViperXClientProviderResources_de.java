/*
 * Supplies German key/value strings for a client provider; ListResourceBundle builds its key
 * lookup from the table that getContents returns.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

/**
 * This class represents the German localized resources of the ViperX client provider
 */

public class ViperXClientProviderResources_de extends ListResourceBundle {

  /**
   * Each row pairs a key with its value; the last row maps _end_ to itself.
   */
  static final Object[][] contents = new Object[][] {
		{ "locale_file_version", "1.0" },
		{ "BEANNAME", "Solaris Management Console ToolInfrastructure Provider" },
		{ "DESCRIPTION",
			"Ein externer Client-Provider für Solaris Management Console ToolInfrastructure" },
		{ "VERSION", "1.0" },
		{ "VENDOR", "Solaris Management Console" },
		{ "_end_", "_end_" }
  };

  /**
   * Hands back the static table itself.
   */
  public Object[][] getContents() {
    return contents;
  }

}
