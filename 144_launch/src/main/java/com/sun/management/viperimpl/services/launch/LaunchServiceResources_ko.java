package com.sun.management.viperimpl.services.launch;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class for Korean locales by its _ko name suffix.
 */
public class LaunchServiceResources_ko extends ListResourceBundle {
    //
    // We create a static final Object[][] field and then return that from our
    // getContents method.
    //
    static final Object[][] contents = {
	{"locale_file_version", "1.0"},
	{"DESCRIPTION", "시작 서비스 (Viper)"},
	{"BEANNAME", "시작 서비스"},
	{"VERSION", "버전 1.0"},
	{"VENDOR", "Solaris 관리 콘솔 그룹, SMI"},
        {"_end_", "_end_"},
    };


    /**
     * Returns an array of the key-value pairs.  These strings come from the contents[][] variable above.
     */
    public Object[][] getContents() {
        // The shared array itself is returned, so a caller that changes it changes every later
        // lookup.
        return contents;
    }
}
