package com.sun.management.viperimpl.services.wbemlog;

import java.util.ListResourceBundle;

/** 
 *   <p> 
 *       The ResourceBundle for the WBEM logging service. 
 * 
 */ 
public class WBEMLogServiceResources_it extends ListResourceBundle { 
 
  /**
   * Each row pairs a lookup key with its Italian text; ListResourceBundle looks up any key missing
   * here in the parent bundle.
   */
  static final Object[][] contents  =  { 
        // LOCALIZE THIS 
        { "locale_file_version", "1.0" }, 
        { "DESCRIPTION", "Servizio di logging WBEM" }, 
        { "BEANNAME", "Servizio di logging WBEM" }, 
        { "VERSION", "Versione 1.0" }, 
        { "VENDOR", "Solaris Management Console Group, SMI" }, 
        { "no_cimom_handle", "Impossibile richiamare l'handle per il CIMOM.  Il servizio di logging WBEM verr\u00e0 disabilitato." },
    { "_end_", "_end_" },                                        // End of list marker
    // END OF MATERIAL TO LOCALIZE 
  }; 
 
	
    public Object[][] getContents() {
	// Returns the static array itself, so every instance shares one table.
	return contents;
    }
    
}
