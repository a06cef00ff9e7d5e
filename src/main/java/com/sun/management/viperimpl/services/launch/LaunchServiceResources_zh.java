/*
 * Provides the Chinese-locale launch service resource bundle, serving registration strings from a
 * fixed key-value table.
 */
package com.sun.management.viperimpl.services.launch;

import java.util.ListResourceBundle;

public class LaunchServiceResources_zh extends ListResourceBundle {

    /**
     * Each row is a key then its value; a null key or value makes ListResourceBundle fail with
     * NullPointerException when it builds its lookup.
     */
    static final  Object[][] contents = {
        /************************* BEGIN FILE *************************/
        {"locale_file_version", "1.0" },

        /*************************  LAUNCH SERVICE REGISTRATION *************************/
        {"DESCRIPTION", "\u5f15\u5bfc\u670d\u52a1 (Solaris \u7ba1\u7406\u63a7\u5236\u53f0)" },
        {"BEANNAME", "\u5f15\u5bfc\u670d\u52a1" },
        {"VERSION", "\u7248\u672c 1.0" },
        {"VENDOR", "Solaris \u7ba1\u7406\u63a7\u5236\u53f0\u7fa4\u7ec4, SMI" },

        /*************************   END OF FILE    *************************/
        {"_end_", "_end_" },
    };


    /**
     * Returns the shared static array itself rather than a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
