/*
 * Supplies Spanish display strings for the launch service as a ListResourceBundle of key-value
 * pairs.
 */
package com.sun.management.viperimpl.services.launch;

import java.util.ListResourceBundle;

public 
class LaunchServiceResources_es extends ListResourceBundle
{
    //
    // List of strings, finished with a tag "_end_".
    //
    static final Object[][] contents =  {

	{"locale_file_version",		"1.0"},

	{"DESCRIPTION",	"Servicio de ejecución (Solaris Management Console)"},
	{"BEANNAME",	"Servicio de ejecución"},
	{"VERSION",	"Versión 1.0"},
	{"VENDOR",	"Solaris Management Console Group, SMI"},
	{"_end_",      	"_end_" }       // End of mark
    };

    /**
     * Returns the same static array on every call; the "_end_" row is looked up like any other
     * key.
     */
    public Object[][] getContents() {
	return contents;
    }

}
