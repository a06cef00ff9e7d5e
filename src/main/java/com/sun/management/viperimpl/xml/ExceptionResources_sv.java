/*
 * Supplies Swedish exception message texts as a ListResourceBundle, where each key maps to a
 * template whose numbered braces are MessageFormat-style arguments.
 */
package com.sun.management.viperimpl.xml;

import java.util.ListResourceBundle;

// Locale: sv

public

class ExceptionResources_sv extends ListResourceBundle
{
    /**
     * Returns the shared static table itself, which ListResourceBundle reads to build its key
     * lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row pairs a key with its Swedish text, and the final row maps "_end_" to itself.
     */
    static final Object[][] contents =
    {
        {"locale_file_version", "1.0"},
        {"UnexpectedException", "Oväntat undantagsfel"},
        {"ParseError", "Tolkningsfel: rad {0} av {1}\n\t{2}"},
        {"InvalidRootElement", "Ogiltigt rotelement. \"{0}\" förväntas."},
        {"InvalidBoolean", "Ogiltigt booleskt värde. [sant | falskt] förväntas."},
        {"InvalidScope", "Ogiltigt omfångsvärde \"{0}\"."},
        {"InvalidToolContext", "Ogiltigt verktygskontextvärde \"{0}\"."},
        {"_end_", "_end_"}
    };
}
