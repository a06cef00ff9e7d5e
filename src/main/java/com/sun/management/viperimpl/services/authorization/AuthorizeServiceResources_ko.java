/*
 * Korean ListResourceBundle holding the authorization service's description, name, version and
 * vendor strings, which standard ResourceBundle lookup reads through getContents.
 */
package com.sun.management.viperimpl.services.authorization;

import java.util.ListResourceBundle;

public class AuthorizeServiceResources_ko extends ListResourceBundle {

    /**
     * Each row pairs a lookup key with its value; lookups by key return the value.
     */
    static final Object[][] contents = new Object[][] {
        { "locale_file_version", "1.0" },

	{"DESCRIPTION", "Solaris Management Console Software 에 의한 인증 서비스"},
	
	{"BEANNAME",    "인증 서비스"},
	{"VERSION",     "버전 1.0"},
	{"VENDOR",      "Sun의 Solaris Management Console Software"},
	{"_end_", "_end_"}

    };

    public Object[][] getContents() { return contents; }

}
