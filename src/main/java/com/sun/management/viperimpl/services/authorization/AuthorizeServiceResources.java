/*
 * Supplies fixed English strings describing the authorization service, served by key through
 * Java's resource bundle lookup.
 */
package com.sun.management.viperimpl.services.authorization;

import java.util.ListResourceBundle;

public class AuthorizeServiceResources extends ListResourceBundle {
    /**
     * Each row is a key followed by its value; the last row pairs "_end_" with itself.
     */
    static final Object[][] contents = {

	{ "locale_file_version", "1.0" },
	{ "DESCRIPTION","Authorization Service by Solaris Management Console Software"},
	{ "BEANNAME", "Authorization Service" },
	{ "VERSION","Version 1.0"},
	{ "VENDOR","Solaris Management Console Software in Sun"},
	{ "_end_", "_end_" }
   };

    public Object[][] getContents() { return contents; }


}
