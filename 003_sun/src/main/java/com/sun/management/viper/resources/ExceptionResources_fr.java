/*
 * Gives French text for exception messages as key/value pairs, ending with an _end_ entry, which
 * ListResourceBundle reads through getContents.
 */
package com.sun.management.viper.resources;

import java.util.ListResourceBundle;

public class ExceptionResources_fr extends ListResourceBundle {
    
    static final Object[][] contents = {

	{"locale_file_version", "1.0"},
			{"Unexpected exception", "Exception inattendue"},
			{"Invalid token", "Jeton de sécurité non valide"},


	{"_end_", "_fin_"},

    };

    public Object[][] getContents() {
	return contents;
    }
}
