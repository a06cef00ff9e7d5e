/*
 * Supplies Korean text for XML parsing and validation exceptions as a ListResourceBundle read
 * through getContents. ParseError takes three placeholders, and its message breaks onto a new
 * tab-indented line before {2}.
 */
package com.sun.management.viperimpl.xml;

import java.util.ListResourceBundle;

public class ExceptionResources_ko extends ListResourceBundle {

    static final Object[][] contents = {

	// LOCALIZE THIS
	{"locale_file_version",         "1.0"},
	{"UnexpectedException",		"예상치 못한 예외"},
	{"ParseError",			"구문 해석 오류: 행 {0} / {1}\n\t{2}"},
	{"InvalidRootElement",		"루트 요소가 올바르지 않습니다. \"{0}\"이(가) 올바릅니다."},
	{"InvalidBoolean",		"부울 수가 올바르지 않습니다. [true | false]가 올바릅니다."},
	{"InvalidScope",		"범위 값 \"{0}\"이(가) 올바르지 않습니다."},
	{"InvalidToolContext",		"도구-컨텍스트 값 \"{0}\"이(가) 올바르지 않습니다."},

	{"_end_",			"_end_"}
    };

    public Object[][] getContents() {
	return contents;
    }
}
