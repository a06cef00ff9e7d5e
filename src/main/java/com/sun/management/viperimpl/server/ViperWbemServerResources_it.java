/*
 * Italian-locale ListResourceBundle supplying key/message pairs for the server, looked up by key
 * through the standard ResourceBundle API.
 */
package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

public class ViperWbemServerResources_it extends ListResourceBundle {

    static final Object[][] contents = {
	{"locale_file_version","1.0"},
	{"no_cimom","Impossibile avviare il CIMOM ({0}); "+
	"alcuni servizi basati sul CIM non saranno disponibili."},
	};

    public Object[][] getContents() {
	return contents;
    }
}
