package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

/*
 * Static resource storage for the ViperAdmin service info. 
 */
public class ViperAdminServerResources_ko extends ListResourceBundle {

   /**
    * Service description values. The uppercase keys are matched exactly, so only the values may
    * change.
    */
   static final Object[][] contents = {

	{"locale_file_version", "1.0"},

	{"DESCRIPTION", "ViperAdmin 서비스 (Viper)"},
	{"BEANNAME", "ViperAdmin"},
	{"VERSION", "버전 1.0"},
	{"VENDOR", "Solaris 관리 콘솔 그룹, SMI"},
		
	{"_end_", "_end_"}
    };

    /**
     * Returns the messages
     */
    public Object[][] getContents() {
	return contents;
    }

}
