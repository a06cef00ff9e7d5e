package com.sun.management.viperimpl.services.launch;

import java.util.ListResourceBundle;

/**
 * This class provides resources for the LaunchService
 */

public class LaunchServiceResources extends ListResourceBundle
{
    /**
     * Get the contents of an individual message bundle.
     *
     * @return A two dimensional array that represents the resources in 
     *         <Key,Message> - name - value form
     */
    public Object[][] getContents() { return contents; }

    static final Object[][] contents = {
        {"locale_file_version", 	    "1.0"},
	{"DESCRIPTION", 		    "Launch Service (Solaris Management Console)"},
	{"BEANNAME", 			    "Launch Service"},
	{"VERSION", 			    "Version 1.0"},
	{"VENDOR", 			    "Solaris Management Console Group, SMI"},
	{"_end_", 			    "_end_"}  // DO NOT REMOVE, END DELIMITER
	// DO NOT ADD ANY TEXT BELOW THIS LINE !!!
    };
}
