package com.sun.management.viperimpl.javaxwbem;

import java.util.ListResourceBundle;

/**
 * Defines the localized resources used by the JAVA Wbem CIM client provider.
 * <p>
 * Name of this class follows a naming convention for Java "ResourceBundles".
 * The fully qualified name of this class must be: <br>
   com.sun.management.viperimpl.javaxwbem.JAVAXCIMClientProviderResources
 */
public class JAVAXCIMClientProviderResources extends ListResourceBundle {

    /** Localizable strings. Each is a pair of "tag" followed by string. */
    static final Object[][] contents = {

	// ---- START ---- Standard metadata ---------------------------------
        // The following tags are REQUIRED (exact names, please).

	{ "locale_file_version", "1.0" },		// Version of this file

	{ "BEANNAME",    "JAVAXCIMClient Provider" },		// Human readable
	{ "DESCRIPTION", "A external client provider for CIM/WBEM using javax.wbem package" },
	{ "VERSION",     "1.0" },			// Version of the bean
	{ "VENDOR",      "Solaris Management Console, SMI" },
	{ "_end_", "_end_" }
	// ---- END ---- Standard metadata -----------------------------------

    };

    /** Returns the contents array. */
    public Object[][] getContents() {
        return contents;
    }
}
