package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

/**
 * ResourceBundle loads this class for Korean locales by its "_ko" suffix; keys missing here fall
 * back to the parent bundle.
 */
public class ViperAdminServerResources_ko extends ListResourceBundle {
    /**
     * Each row pairs a lookup key with its Korean text.
     */
    static final Object [] [] contents = {    

    // Identify the version of the locale file

    { "locale_file_version", "1.0" },

    // The module description entry
 
    { "DESCRIPTION", "Solaris Management Console Admin 서비스" },

    // The name of the bean

    { "BEANNAME", "Solaris Management Console Admin" },
    
    // Version of the module

    { "VERSION", "버전 1.0" },

    // Vendor name

    { "VENDOR", "Solaris 관리 콘솔 그룹, ExampleVendor" },

    { "_end_", "_end_" }
    };
    
    /**
     * Returns the message bundle contents.
     * @return the message bundle contents
     */
    public Object[][] getContents() {
        return contents;
    }
}
