/*
 * Supplies Italian text for the authorization service as a ListResourceBundle, so lookups by key
 * such as DESCRIPTION or VENDOR resolve through getContents to one static table.
 */
package com.sun.management.viperimpl.services.authorization;

import java.util.ListResourceBundle;

/*
 * <p>
 * This class represents the <code>ResourceBundle</code>
 * for the Authorization Service.
 *
 */
@SuppressWarnings("serial")
public class AuthorizeServiceResources_it extends ListResourceBundle  {
 
	/**
	 * Returns the shared static array itself, not a copy; each row pairs a key with its value.
	 */
	public Object[][] getContents() { return contents; }
 
    	 //
    	 // Construct contents
    	 //
	static final Object[][] contents = new Object[][] {
		{"locale_file_version", "1.0"},
		{"DESCRIPTION", "Servizio di autorizzazione della Solaris Management Console"},
		{"BEANNAME", "Servizio di autorizzazione"},
		{"VERSION", "Versione 1.0"},
		{"VENDOR", "Solaris Management Console Software in Sun"},
		{"_end_", "_end_"},
	};

}
