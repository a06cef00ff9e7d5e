/*
 * Supplies Swedish-locale text for the launch service as a ListResourceBundle, which answers key
 * lookups from the pairs that getContents returns.
 */
package com.sun.management.viperimpl.services.launch;

import java.util.ListResourceBundle;

public class LaunchServiceResources_sv extends ListResourceBundle {

    /**
     * Each row pairs a key with its text; the final _end_ row is an ordinary entry.
     */
    static final Object contents[][] = {  
	{"locale_file_version","1.0"},
	{"DESCRIPTION",                "Starttj\u00e4nst (Solaris Management Console)"},
	{"BEANNAME",                   "Starttj\u00e4nst"},
	{"VERSION",                    "Version 1.0"},
	{"VENDOR",                     "Solaris Management Console Group, SMI"},
	{"_end_","_end_"}
    }; 


    public Object[][] getContents() {
        return contents;
    }
}
