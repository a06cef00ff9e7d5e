/*
 * Maps each error key to its English text for ListResourceBundle, which reads the pairs on first
 * lookup; several texts hold numbered places such as {0}.
 */
package com.sun.management.viperimpl.xml;

import java.util.ListResourceBundle;

/**
 * English messages of the toolbox model's parse errors.
 */
public class ExceptionResources extends ListResourceBundle {

    /**
     * ParseError fills three places and starts its third value, {2}, on a new tab-indented line.
     */
    static final Object[][] contents = {
	{"locale_file_version", "1.0"},
	{"UnexpectedException",
		"Unexpected exception"},
	{"ParseError",
		"Parse error: line {0} of {1}\n\t{2}"},
	{"InvalidRootElement",
		"Invalid root element. \"{0}\" expected."},
	{"InvalidBoolean",
		"Invalid boolean value. Expected value is [true | false]."},
	{"InvalidScope",
		"Invalid scope value \"{0}\"."},
	{"InvalidToolContext",
		"Invalid tool context value \"{0}\"."},

	{"_end_", "_end_"}
    };

    public Object[][] getContents() {
	return contents;
    }
}
