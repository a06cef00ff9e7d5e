package com.sun.management.viperimpl.services.wbemlog;

import java.util.ListResourceBundle;

/**
 * Korean bundle for the WBEM log service. ListResourceBundle resolves each key from the {key,
 * value} pairs below, so keys must match the other locale bundles.
 */
public class WBEMLogServiceResources_ko extends ListResourceBundle {
        /*
         * must provide the static final revision of this resource bundle
         */

    static final Object[][] contents = {
        { "locale_file_version", "1.0" },
	{"DESCRIPTION",
       		"WBEM \ub85c\uae45 \uc11c\ube44\uc2a4"
	},
	{"BEANNAME",
       		"WBEM \ub85c\uae45 \uc11c\ube44\uc2a4"
	},
	{"VERSION",
       		"\ubc84\uc804 1.0"
	},
	{"VENDOR",
       		"Example Corp"
	},
	{"no_cimom_handle",
       		"CIMOM\uc73c\ub85c \ud578\ub4e4\uc744 \ubcf4\ub0bc \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. WBEM \ub85c\uae45 \uc11c\ube44\uc2a4\uac00 \uc0ac\uc6a9 \ubd88\ub2a5\uc73c\ub85c \uc124\uc815\ub429\ub2c8\ub2e4."
	},

        /*
         * END OF MATERIAL TO LOCALIZE
         */

	// must mark end of message properties
	{ "_end_", "_end_" } // must include this last entry
    };

    /*
     * Return the String-Object pairs
     */
    public Object[][] getContents() {
	// Hands back the shared static table itself, not a copy.
	return(contents);
    }
}
