package com.sun.management.viperimpl.services.persistence;

import java.util.ListResourceBundle;

/**
 * ResourceBundle selects this class for the zh_TW locale through the name suffix.
 */
public class PersistenceServiceResources_zh_TW extends ListResourceBundle {




    static final Object [][] contents = {
	// BEGIN LOCALIZED CONTENTS
	//
	//                                  ************************
	//                                  ** LOCALIZATION NOTES **
	//                                  ************************
	//                TRANSLATE THE FOLLOWING TEXT BETWEEN THE BEGIN/END CONTENTS COMMENTS
	//

	{"locale_file_version",		"1.0"},	// locale file version
	{"DESCRIPTION",		"持久性服務 (Viper)"},
	{"BEANNAME",			"持久性服務"},
	{"VERSION",			"版本 1.0"},
	{"VENDOR",		"Solaris 管理主控台群組, SMI"},

	//
	// END LOCALIZED CONTENTS
	//
	{"_end_", "_end_"}
    };

    //  Implementation of ListResourceBundle abstract method
    public Object [][] getContents () {
	// Returns the shared array itself, so any change a caller makes to it would show up in every
	// later lookup.
	return contents;
    }




}
