package com.sun.management.viperimpl.services.authorization;

import java.util.ListResourceBundle;

/**
 * ResourceBundle loads this class for Japanese locales because of the _ja name suffix.
 */
public class AuthorizeServiceResources_ja extends ListResourceBundle {

	/**
	 * Each row pairs a key with its value; unlisted keys fall back to parent bundles.
	 */
	static final Object[][] contents = {
			// LOCALIZE THIS
			{ "locale_file_version", "1.0" },
			{ "DESCRIPTION", "Solaris 管理コンソールによる認証サービス" },
			{ "BEANNAME", "認証サービス" }, { "VERSION", "バージョン 1.0" },
			{ "VENDOR", "Solaris Management Console Group, SMI" },
			// END OF MATERIAL TO LOCALIZE
			{ "_end_", "_end_" } // NO LOCALIZE
	};

	/**
	 * Returns the contents of this <code>ResourceBundle</code>.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
