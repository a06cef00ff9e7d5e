package com.sun.management.viperimpl.services.syslog;

import java.util.ListResourceBundle;

/**
 * This class defines the resources for the SysLogService in Italian
 */

public class SysLogResource_it extends ListResourceBundle {

    /**
     * Keys must match the base SysLogResource bundle's keys to override them in Italian.
     * ListResourceBundle rejects a null key or value with NullPointerException, and a repeated key
     * keeps its last value.
     */
    final static Object[][] contents = {

	/*
	 * ----------------------- BEAN RESOURCES -----------------------
	 */

	// BEAN IDENTIFICATION RESOURCES

	// Bean Locale File Version 
	{ "locale_file_version",
	  "1.0" },

	// Bean Description
	{ "DESCRIPTION",
	  "Servizio SysLog della Solaris Management Console" },

	// JavaBeans name
	{ "BEANNAME",
	  "Servizio di autorizzazione" },

	// Bean version
	{ "VERSION",
	  "Versione 1.0" },

	// Bean vendor
	{ "VENDOR",
	  "Solaris Management Console Software in Sun" },


	/*
	 * ---------------------- SYSLOG SERVICE RESOURCES ---------------------
	 */

	// SysLog message header
	{ "MSG_HEADER",
	  "Servizio di logging della Solaris Management Console 2.1" },

	
	/* -- END OF FILE -- */

	{ "_end_",
	  "_end_" }
    };

    /**
     * Return the array of resources.
     *
     * @return array of Objects[key, value] resources.
     */
    public Object[][] getContents() {

	// ListResourceBundle reads this once, on first lookup, and caches the pairs.
	return contents;
    }
}
