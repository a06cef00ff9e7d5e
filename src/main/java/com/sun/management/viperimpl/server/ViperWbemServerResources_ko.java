package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

/**
 * ResourceBundle finds this class by its "_ko" suffix for Korean locales; keys missing here fall
 * back to the parent bundle, so keys must match the base bundle's exactly.
 */
public class ViperWbemServerResources_ko extends ListResourceBundle
{
    
    //--------------------------------------------------------------------------
    //
    // Class data 
    //
    //--------------------------------------------------------------------------
    /**
     * The contents variable holds an array of message keys and text.
     * Each entry is itself a two element array with the message key
     * held in the first element and the text held in the second element.
     */
    static final Object[][] contents =
    {
        {"locale_file_version", "1.0"},
        {"no_cimom", "CIMOM ({0})\uc744(\ub97c) \uc2dc\uc791\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4; \uc77c\ubd80 CIM \uae30\ubc18 \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
    };


    //--------------------------------------------------------------------------
    //
    // Public methods 
    //
    //--------------------------------------------------------------------------
    /**
     * Returns the contents of the resource bundle.
     * @return The contents of the resource bundle.
     */
    
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy; ListResourceBundle reads it once to
        // build its lookup table.
        return contents;
    }
}
