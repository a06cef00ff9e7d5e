package com.sun.management.viperimpl.xml;

import java.util.ListResourceBundle;

/**
 * Values hold MessageFormat-style positional arguments such as {0}, {1} and {2}, so edited text
 * must keep each one with the same index.
 */
public class ExceptionResources_zh_TW extends ListResourceBundle {

    /**
     * This file contains error and warning messages related to XML Exceptions.
     * It is the zh_TW version.
     */
    static final Object[][] contents = {

        // BEGIN LOCALIZE

        // Versioning for Locale files.
        // LOCALE FILE VERSION

        {"locale_file_version", "1.0"},

        {"UnexpectedException", "\u610F\u5916\u7684\u7570\u5E38"},

        // Parser Resource Exceptions.
        {"ParseError", "\u5256\u6790\u932F\u8AA4: \u884C {0} / {1}\n\t{2}"},
        {"InvalidRootElement", "\u7121\u6548\u7684\u6839\u5143\u7D20\u3002 \"{0}\" \u662F\u9810\u671F\u7684\u3002"},

        {"InvalidBoolean", "\u7121\u6548\u7684\u5E03\u6797\u503C\u3002 [true | false] \u662F\u9810\u671F\u7684\u3002"},
        {"InvalidScope", "\u7121\u6548\u7684\u7BC4\u570D\u503C \"{0}\"\u3002"},        
        {"InvalidToolContext", "\u7121\u6548\u7684\u5DE5\u5177\u74B0\u5883\u503C \"{0}\"\u3002"},
        
        // END LOCALIZE
        // Place no translatable strings beyond this point

        {"_end_","_end_"}
    };

    /** Get the lookup table for error messages, and warning messages. */
    public Object[][] getContents(){
    // Returns the shared array itself, not a copy; ListResourceBundle reads it once when building
    // its lookup table, so later changes to the array do not reach lookups.
    return contents;
    }
}
