package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class for the zh_TW locale by its name suffix; keys missing here fall
 * back to parent bundles.
 */
public class ViperXClientProviderResources_zh_TW extends ListResourceBundle {

    /**
     * Returns the contents of this <code>ListResourceBundle</code>.
	 * @return an <code>Object</code> containing the resource file contents
     */

    public Object[][] getContents() {
        // Returns the shared static array itself, so any change a caller makes affects every
        // lookup.
        return contents;
    }

    /** Locale resource bundle data
     */
    static final Object[][] contents = {
		{"locale_file_version",	"1.0"},
		{"BEANNAME",		"Viper ToolInfrastructure \u63d0\u4f9b\u8005"},
		{"DESCRIPTION",		"Viper ToolInfrastructrue \u5916\u90e8\u7528\u6236\u7aef\u63d0\u4f9b\u8005"},
		{"VERSION",		"1.0 \u7248"},
		{"VENDOR",		"Solaris \u7ba1\u7406\u4e3b\u63a7\u53f0"},
		{"_end_",			"_end_"},
	};
}
