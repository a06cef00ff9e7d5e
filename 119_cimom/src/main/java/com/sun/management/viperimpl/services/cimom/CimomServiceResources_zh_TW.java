/*
 * Supplies Traditional Chinese (Taiwan) strings for the CIMOM service through ListResourceBundle's
 * key lookup.
 */
package com.sun.management.viperimpl.services.cimom;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the CIMOM service.
 */

public class CimomServiceResources_zh_TW extends ListResourceBundle {
    /**
     * Each row pairs a lookup key with its text; the _end_ row maps to itself.
     */
    static final Object[][] contents = {
	{	"locale_file_version",		"1.0"	},
	{	"DESCRIPTION",			"CIMOM 服務 (SMC)" },
	{	"BEANNAME",			"CIMOM 服務" },
	{	"VERSION",			"版本 1.0" },
	{	"VENDOR",			"Solaris Management Console 群組, SMI" },
	{	"_end_",			"_end_" }
     };

    /**
     * Hands back the shared static array itself.
     */
    public Object[][] getContents() {
	return contents;
    }
}
