package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

/**
* <p>
* ViperAdminServerResources_sv is a ListResourceBundle subclass holding the
* Swedish localized strings of the admin service.
* </p>
*/
public class ViperAdminServerResources_sv extends ListResourceBundle
{
    /*
    * The first entry is the file version and the last one is an end marker.
    */
    static final Object [][] contents = {
	{"locale_file_version","1.0"},
	{ "DESCRIPTION", "Administratörstjänst för Solaris Management Console" },
	{ "BEANNAME", "Solaris Management Console Admin" },
	{ "VERSION", "Version 1.0" },
	{ "VENDOR", "Solaris Management Console Group, SMI" },
	{ "_end_", "_end_" }
    };

    /**
     * Only these four keys, plus the version and end rows, are provided here. Any other key is
     * looked up in the parent bundle.
     */
    public Object [] [] getContents () {
	return contents;
    }
}
