/*
 * Supplies Japanese display strings for a tool-infrastructure provider as a ListResourceBundle,
 * which looks up each value by its string key.
 */
package com.sun.management.viperimpl.thirdparty;

import java.util.ListResourceBundle;

/**
 * Japanese resources for the ViperXClientProvider.
 */
public class ViperXClientProviderResources_ja extends ListResourceBundle {

    /**
     * Each row holds a key and then its value, and a key must not repeat within the bundle.
     */
    static final Object[][] contents = {
            {"locale_file_version", "1.0"},
            {"BEANNAME", "Solaris 管理コンソールツールインフラストラクチャプロバイダ"},
            {"DESCRIPTION", "Solaris 管理コンソールツールインフラストラクチャの外部クライアントプロバイダ"},
            {"VERSION", "1.0"},
            {"VENDOR", "Solaris 管理コンソール"},
            {"_end_", "_end_"}
    };

    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy.
        return (contents);
    }
}
