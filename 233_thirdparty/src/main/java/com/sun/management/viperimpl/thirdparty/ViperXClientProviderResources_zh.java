package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

/**
 * ResourceBundle selects this for Chinese locales through the "_zh" name suffix.
 */
public class ViperXClientProviderResources_zh extends ListResourceBundle {

static final Object[][] contents = {

     // Version number for this locale file.
     { "locale_file_version", "1.0"},

     // Bean naming mechanism definitions

     { "BEANNAME",            "Viper ToolInfrastructure 提供者"},
     { "DESCRIPTION",         "Viper ToolInfrastructrue 外部用户机提供者" },
     { "VERSION",              "1.0 版"},
     { "VENDOR",              "Solaris 管理主控台"},


     // Do NOT translate this key.
     { "_end_", "_end_" }
};

/**
 * Returns the shared static array itself, not a copy.
 */
public Object[][] getContents() {
    return contents;
}

}
