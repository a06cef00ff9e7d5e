package com.sun.management.viperimpl.services.syslog;

import java.util.ListResourceBundle;

/** 
 *  This class is used to handle localisation specifics for the Logging service.
 */
public class SysLogResource extends ListResourceBundle {

	static final Object[][] contents = {
		/** 
		 * Localized resources for the SysLog service.
		 * DO NOT CHANGE THE TAG ON THE LEFT HAND SIDE.
		 * JUST THE VALUES CAN BE LOCALIZED
		 */ 
		{"locale_file_version"	,  "1.0"},
		{"DESCRIPTION"		,  "SysLog Service by Viper"},
		{"BEANNAME"		,  "Authorization Service"},
		{"VERSION"		,  "Version 1.0"},
		{"VENDOR"		,  "SMC in Sun"},
		{"MSG_HEADER"		,  "SMC2.0 Logging Service"},
                // Add above 
		{"_end_"		,  "_end_"}
	};

        /**
	 * Gets the message resources contained for the
	 * localisation specifics for the SysLog service.
         * @returns an array of all the contents of the resource.
         */
	public Object[][] getContents()  {
		return contents;
	}

}
