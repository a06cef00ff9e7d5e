/*
 * Supplies the Traditional Chinese (Hong Kong) description, name, version and vendor strings for
 * the CIMOM service as a ListResourceBundle that getContents hands to lookups.
 */
package com.sun.management.viperimpl.services.cimom;

import java.util.ListResourceBundle;

public class CimomServiceResources_zh_HK extends ListResourceBundle {
   /**
    * Each row pairs a lookup key with its localized text, and the last row maps "_end_" to itself.
    */
   static final Object contents[][] = {
				 { "locale_file_version", "1.0" },
				 { "DESCRIPTION",
				   "CIMOM 服務 (SMC)" },

				 { "BEANNAME",
				   "CIMOM 服務" },

				 { "VERSION",
				   "版本 1.0" },

				 { "VENDOR",
				   "Solaris 管理主控台群組, SMI" },

				 { "_end_",
				   "_end_" }
			       };
    public Object[][] getContents() {
	return contents;
    }

};
