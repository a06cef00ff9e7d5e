package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

/**
 * <code>CIMClientProviderResources</code> コンテナ。
 */

public class CIMClientProviderResources_ja extends ListResourceBundle {
        
        /**
         * Each row pairs a lookup key with its Japanese text.
         */
        static final Object[][] contents = {
		/**
		 * Version of this localized file.
		 */
		{"locale_file_version", "1.0"},
		{"BEANNAME", "CIMClient プロバイダ"},
		{"DESCRIPTION", "CIM/WBEM の外部クライアントプロバイダ"},
		{"VERSION", "1.0"},
		{"VENDOR", "Solaris Management Console, SMI"},

		/**
		 * Marks the last entry of the file.
		 */
		{"_end_","_end_"}
	};

        /**
         * Returns the shared array itself; ListResourceBundle reads it once to build its key
         * lookup.
         */
        public Object[][] getContents() {
                return contents;
        }

}
