/*
 * Provides Chinese-language messages, for the Hong Kong locale, for XML handling errors as a
 * ListResourceBundle, built once in the static initializer and returned from getContents.
 */
package com.sun.management.viperimpl.xml;

import java.util.ListResourceBundle;

public class ExceptionResources_zh_HK extends ListResourceBundle {
    static final Object[][] contents;
    static {
        // ParseError expects three arguments: {0} and {1} printed as a pair, then {2} on a new
        // tab-indented line.
        contents = new Object [][] {
	    { "locale_file_version", "1.0" },


	    { "UnexpectedException",       "意外的異常"},
	    { "ParseError",                    "剖析錯誤: 行 {0} / {1}\n\t{2}"},
            { "InvalidRootElement",            "無效的根元素。 \"{0}\" 是預期的。"},
	    { "InvalidBoolean",                "無效的布林值。 [true | false] 是預期的。"},
            { "InvalidScope",                  "無效的範圍值 \"{0}\"。"},
            { "InvalidToolContext",            "無效的工具環境值 \"{0}\"。"},

            { "_end_", "_end_" } 
	};
    }	
    public Object [][] getContents() { return contents; }        
}
