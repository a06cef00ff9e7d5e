/*
 * Supplies Chinese text for the persistence service's description, name, version and vendor via
 * ListResourceBundle.
 */
package com.sun.management.viperimpl.services.persistence;

import java.util.ListResourceBundle;

public class PersistenceServiceResources_zh extends ListResourceBundle {
	

/**
 * Each row pairs a lookup key with its localized value.
 */
static final Object[][] contents = {
		    {"locale_file_version",  "1.0" },
		    {"DESCRIPTION", "持久性服务 (Viper)"},
		    {"BEANNAME", "持久性服务"},
		    {"VERSION", "版本 1.0"},
		    {"VENDOR", "Solaris 管理主控台群组, SMI"},
		    
		    {"_end_", "_end_" }
		}; 



public Object[][] getContents(){
	
	 return contents; 
   
}

}
