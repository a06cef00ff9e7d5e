/*
 * Supplies the service's description, bean name, version and vendor strings as a resource bundle
 * that ends with an _end_ marker entry.
 */
package com.sun.management.viperimpl.services.persistence;

public class PersistenceServiceResources extends java.util.ListResourceBundle {

    static final Object[][] contents = {
	
	    {"locale_file_version", "1.0"},
	/** Description and version information */
	{"DESCRIPTION", "Persistence Service (Solaris Management Console Software)"},
	{"BEANNAME", "Persistence Service"},
	{"VERSION", "Version 1.0"},
	{"VENDOR", "Solaris Management Console Group, SMI"},

	/** End of resources marker. */
	{"_end_","_end_"},
	
    };
    
    /**
     * Returns the shared static array itself.
     */
    public Object[][] getContents() {
	return contents;
    }
    
}
