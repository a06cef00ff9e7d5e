package com.sun.management.viperimpl.xml;

import java.util.ListResourceBundle;

/**
 * zh locale strings for exceptions
 *
 */
public class ExceptionResources_zh extends ListResourceBundle {

    /**
     * This bundle is chosen for Chinese locales by the _zh suffix, and missing keys fall back to
     * the parent bundle. The ParseError text keeps the newline-and-tab layout and the three
     * placeholders of its English gloss.
     */
    public Object[][] getContents() {
	return contents;
    }
    /**
     * zh locale strings for exceptions
     */
    static final Object[][] contents = {
	{"locale_file_version", "1.0" },
	{"UnexpectedException",
	 "\u610f\u5916\u7684\u5f02\u5e38" /* Unexpected exception */},
	{"ParseError",
	 "\u5206\u6790\u9519\u8bef: \u884c {0} / {1}\n\t{2}" /* Parse error at line {0}/{1}\n\t{2}*/ },
	{"InvalidRootElement",
	 "\u65e0\u6548\u7684\u6839\u5143\u7d20\u3002 \"{0}\" \u662f\u9884\u671f\u7684\u3002" /* Invalid root element; "{0}" expected*/ },
	{"InvalidBoolean",
	 "\u65e0\u6548\u7684\u5e03\u5c14\u503c\u3002 [true | false] \u662f\u9884\u671f\u7684\u3002" /* Invalid boolean value; [true | false] expected */},
	{"InvalidScope",
	 "\u65e0\u6548\u7684\u8303\u56f4\u503c \"{0}\"\u3002" /* Invalid scope value "{0}"*/},
	{"InvalidToolContext",
	 "\u65e0\u6548\u7684\u5de5\u5177\u73af\u5883\u503c \"{0}\"\u3002" /* Invalid toolContext value "{0}" */},

	{ "_end_", "_end_" }
	};
}
