/*
 * Supplies Traditional Chinese (Taiwan) text for the authorization service, as key-value pairs
 * that ListResourceBundle looks up by key.
 */
package com.sun.management.viperimpl.services.authorization;

import java.util.ListResourceBundle;

public class AuthorizeServiceResources_zh_TW extends ListResourceBundle
{
	static final Object[][] contents = {
        	{ "locale_file_version" , "1.0"},
		{ "DESCRIPTION" , "Viper 的授權服務"},
        	{ "BEANNAME" , "授權服務"},
        	{ "VERSION" , "版本 1.0"},
        	{ "VENDOR" , "SMC in Sun"},
		{ "_end_" , "_end_"}

	};

    	public Object[][] getContents() {
        	// Returns the shared static array itself, not a copy.
        	return contents;
    	}

}
