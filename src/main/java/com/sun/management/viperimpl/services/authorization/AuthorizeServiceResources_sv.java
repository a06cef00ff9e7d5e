/*
 * Supplies Swedish strings for the authorization service's descriptive keys, which
 * ListResourceBundle looks up by key for the Swedish locale.
 */
package com.sun.management.viperimpl.services.authorization;

import java.util.ListResourceBundle;

public class AuthorizeServiceResources_sv extends ListResourceBundle {
    /**
     * A null key or value in any row makes loading throw a NullPointerException.
     */
    static final Object [][] contents = {
	{"locale_file_version",	"1.0"},
	{"DESCRIPTION",	"Verifieringstjänst av programvara för Solaris Management Console"},
	{"BEANNAME",	"Verifieringstjänst"},
	{"VERSION",	"Version 1.0"},
        {"VENDOR",	"Programvara för Solaris Management Console Software i Sun"},	

	// mark the end
	{"_end_",	"_end_"},
    };

    /**
     * ListResourceBundle calls this lazily to build its key lookup from these rows.
     */
    public Object [][] getContents() {
      return contents;
    }
}
