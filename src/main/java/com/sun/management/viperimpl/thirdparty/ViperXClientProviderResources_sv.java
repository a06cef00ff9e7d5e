/*
 * Supplies Swedish bean name, description, version and vendor strings as a ListResourceBundle that
 * looks keys up in this table.
 */
package com.sun.management.viperimpl.thirdparty;

public class ViperXClientProviderResources_sv extends java.util.ListResourceBundle
{
    /**
     * Each row pairs a key with its value.
     */
    static final Object[][] contents = {
			{"locale_file_version", "1.0"},
			{"BEANNAME", "Leverantör för Solaris Management Console ToolInfrastructure"},
			{"DESCRIPTION", "En extern klientleverantör för Solaris Management Console ToolInfrastructure"},
			{"VERSION", "1.0"},
			{"VENDOR", "Solaris Management Console"},
			{"_end_", "_end_"}
			};

    /**
     * Returns the shared array itself.
     */
    public Object[][] getContents() {
	return contents;
    }
}
