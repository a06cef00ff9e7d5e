/*
 * Default English text for ViperWbemServer; the no_cimom message takes one argument, {0}, which
 * startWBEM fills with the failure's message.
 */
package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

public class ViperWbemServerResources extends ListResourceBundle {

    static final Object contents[][] = {
        {"locale_file_version", "1.0"},
        {"no_cimom", 
            "Unable to start CIMOM ({0}); some CIM-based services may not be available."}
    };

    public Object [][] getContents() {
	return contents;
    }
}
