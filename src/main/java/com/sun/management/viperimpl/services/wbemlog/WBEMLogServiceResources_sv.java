/*
 * Supplies Swedish text for the WBEM logging service as a ListResourceBundle, whose lookups read
 * the key and value pairs returned by getContents.
 */
package com.sun.management.viperimpl.services.wbemlog;

import java.util.ListResourceBundle;

public class
WBEMLogServiceResources_sv extends ListResourceBundle
{
    static final Object[][] contents =
    {
       {"locale_file_version", "1.0"},
       {"DESCRIPTION", "WBEM-loggningstjänst"},
       {"BEANNAME", "WBEM-loggningstjänst"},
       {"VERSION", "Version 1.0"},
       {"VENDOR", "Solaris Management Console Group, SMI"},
       {"no_cimom_handle", "Det går inte att hitta någon referens till CIMOM.  " +
                   "WBEM-loggningstjänsten deaktiveras."},
       {"_end_", "_end_"}
     };

     /**
      * Returns the shared array itself rather than a copy.
      */
     public Object[][] getContents(){
         return contents;
     }

}
