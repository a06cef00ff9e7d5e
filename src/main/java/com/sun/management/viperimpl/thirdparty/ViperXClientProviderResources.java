/*
 * Supplies the descriptive text for the external client provider as a list resource bundle, whose
 * getContents hands back one static table of key and value pairs.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

public class ViperXClientProviderResources extends ListResourceBundle
{
    public Object[][] getContents() { return contents; }

    /**
     * Each row is a key followed by its string value; a key looked up but missing here makes
     * ResourceBundle.getString throw MissingResourceException.
     */
    static final Object[][] contents = {
        { "locale_file_version", "1.0" },
        { "BEANNAME", "Solaris Management Console ToolInfrastructure Provider" },
        { "DESCRIPTION",
"An external client provider for Solaris Management Console ToolInfrastructure" },
        { "VERSION", "1.0" },
        { "VENDOR", "Solaris Management Console" },
        { "_end_", "_end_" }
    };

}
