/*
 * Supplies the zh-locale text for the CIMOM service as a ListResourceBundle, so ResourceBundle
 * lookups for that locale resolve these keys here.
 */
package com.sun.management.viperimpl.services.cimom;

import java.util.ListResourceBundle;

public class CimomServiceResources_zh extends ListResourceBundle
{

    public CimomServiceResources_zh()
    {
    }

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row pairs a key with its value; the closing _end_ row is an ordinary entry to the
     * bundle.
     */
    static final Object contents[][] = {
        {
            "locale_file_version", "1.0"
        }, {
            "DESCRIPTION", "CIMOM \u670D\u52A1 (SMC)"
        }, {
            "BEANNAME", "CIMOM \u670D\u52A1"
        }, {
            "VERSION", "\u7248\u672C 1.0"
        }, {
            "VENDOR", "Solaris \u7BA1\u7406\u63A7\u5236\u53F0\u7FA4\u7EC4, SMI"
        }, {
            "_end_", "_end_"
        }
    };
}
