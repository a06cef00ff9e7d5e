/*
 * Supplies Korean-locale persistence service strings as a fixed key/value table that
 * ListResourceBundle looks up by key.
 */
package com.sun.management.viperimpl.services.persistence;

import java.util.ListResourceBundle;

/**
 * The ResourceBundle containing the Korean persistence service resources
 *
 */

public class PersistenceServiceResources_ko extends ListResourceBundle {
    /**
     * Construction
     */
    public PersistenceServiceResources_ko() {
	super();
    }

    /**
     * Each row pairs a key with its value; the last row pairs "_end_" with itself.
     */
    static final Object contents[][] = {
	{"locale_file_version",	"1.0"},
        {"DESCRIPTION", "지속성 서비스" +
         " (Solaris Management Console Software)"},
        {"BEANNAME",  "지속성 서비스"},
        {"VERSION", "버전 1.0"},
	{"VENDOR", "Solaris 관리 콘솔 그룹, SMI"},
	{"_end_", "_end_"} };

    /** Set up resources
    */
    public Object[][] getContents() {
	// ListResourceBundle calls this to build its key lookup.
	return contents;
    }
}
