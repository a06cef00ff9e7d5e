/*
 * Supplies German message text for XML exception keys through the standard ListResourceBundle
 * lookup; the numbered braces in some values mark argument slots filled in when a message is
 * formatted.
 */
package com.sun.management.viperimpl.xml;

import java.util.ListResourceBundle;

public class ExceptionResources_de extends ListResourceBundle {

    /**
     * Overrides ListResourceBundle
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy.
        return contents;
    }

    /**
     * Each row pairs a lookup key with its German text.
     */
    static final Object[][] contents = {
        { "locale_file_version", "1.0" },
        { "UnexpectedException", "Unerwartete Ausnahmebedingung" },
        { "ParseError", "Fehler bei der Syntaxanalyse: Zeile {0} von {1}\n\t{2}" },
        { "InvalidRootElement", "Ungültiges Stammelement. \"{0}\" wird erwartet." },
        { "InvalidBoolean", "Ungültiger Boolescher Wert. [wahr | falsch] wird erwartet." },
        { "InvalidScope", "Ungültiger Bereichswert \"{0}\"." },
        { "InvalidToolContext", "Ungültiger Tool-Kontextwert \"{0}\"." },
        {"_end_", "_end_" }
    };
}
