/*
 * Resource bundle giving descriptive strings for the ViperAdmin service, looked up by key through
 * ListResourceBundle. getContents returns the shared static array itself, not a copy.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class ViperAdminServerResources extends ListResourceBundle{
	static final Object[][] contents = {
		{"locale_file_version",	"1.0"},
		{"DESCRIPTION",	   	"ViperAdmin Service (Viper)"},
		{"BEANNAME",	   	"ViperAdmin"},
		{"VERSION",	   	"Version 1.0"},
		{"VENDOR",			"Solaris Management Console Group, SMI"},
		{"_end_",		"_end_"},
	};
	public Object[][] getContents() {
		return (contents);
	}
}
