/*
 * Supplies Korean strings for the CIMOM service through ListResourceBundle, which looks up keys in
 * the static contents table below.
 */
package com.sun.management.viperimpl.services.cimom;

import java.util.ListResourceBundle;

public class CimomServiceResources_ko extends ListResourceBundle {
    static final Object [][] contents = {
            { "locale_file_version","1.0" },
            { "DESCRIPTION", "CIMOM 서비스 (SMC)" },
            { "BEANNAME", "CIMOM 서비스" },
            { "VERSION", "버전 1.0" },
            { "VENDOR", "Solaris Management Console Group, SMI" },
            { "_end_",  "_end_" }
     };
     /**
      * Returns the shared static array itself, not a copy.
      */
     public Object [][] getContents() { return contents; }
}
