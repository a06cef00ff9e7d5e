/*
 * Supplies French text for XML parsing and validation exceptions as a ListResourceBundle whose
 * getContents returns the static key-to-text table below.
 */
package com.sun.management.viperimpl.xml;

import java.util.ListResourceBundle;

/**
 * This class defines the resource bundle for the
 * French locale.
 */

public class ExceptionResources_fr extends ListResourceBundle{

    /**
     * ParseError puts its {2} detail on a new tab-indented line after the {0} and {1} values,
     * because of the \n\t in its pattern.
     */
    static final Object[][] contents = {
	{"locale_file_version", "1.0"},
	{"UnexpectedException",
		"Exception inattendue"},
	{"ParseError",
		"Erreur d´analyse : ligne {0} sur {1}\n\t{2}"},
	{"InvalidRootElement",
		"Elément racine incorrect. \"{0}\" attendu."},
	{"InvalidBoolean",
		"Valeur booléenne incorrecte. La valeur attendue est [vrai | faux]."},
	{"InvalidScope",
		"Valeur d´étendue \"{0}\" incorrecte."},
	{"InvalidToolContext",
		"Valeur de contexte d´outil \"{0}\" incorrecte."},

	{"_end_", "_end_"}
    };

    public Object[][] getContents() {
	return contents;
    }
}
