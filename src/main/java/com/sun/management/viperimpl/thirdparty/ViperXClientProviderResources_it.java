/*
 * Supplies Italian text for a component's name, description, version and vendor as a fixed
 * key/value table that ListResourceBundle looks up by key.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class ViperXClientProviderResources_it extends ListResourceBundle {
    static final Object[][] contents = {
	{"locale_file_version","1.0"},
        {"BEANNAME", "Provider ToolInfrastructure della Solaris Management Console"},
        {"DESCRIPTION", "Provider di client esterni per la ToolInfrastructure della Solaris Management Console"},
        {"VERSION", "1.0"},
        {"VENDOR", "Solaris Management Console"},
        {"_end_", "_end_"},
    };
    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents() { return contents; }
}
