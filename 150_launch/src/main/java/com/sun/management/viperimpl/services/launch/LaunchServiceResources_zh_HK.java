/*
 * Supplies Hong Kong Chinese text for the launch service's description, bean name, version and
 * vendor, which ListResourceBundle looks up by key from getContents.
 */
package com.sun.management.viperimpl.services.launch;

import java.util.ListResourceBundle;

public class LaunchServiceResources_zh_HK extends ListResourceBundle {
    static final Object[][] contents = {
	{ "locale_file_version"					, "1.0"	},
	{ "DESCRIPTION"						, "啟動服務 (Solaris Management Console)"	},
	{ "BEANNAME"						, "啟動服務"			},
	{ "VERSION"						, "版本 1.0"	},
	{ "VENDOR"						, "Solaris Management Console 羣組, SMI"	},
	{ "_end_"						, "_end_"  }	
    };
    /**
     * Returns the shared static array itself rather than a copy.
     */
    public Object[][] getContents () { return contents; }
}
