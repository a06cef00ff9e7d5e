/*
 * Korean-locale key/value strings for the authorization service, which the ResourceBundle lookup
 * picks when a Korean locale is requested.
 */
package com.sun.management.viperimpl.services.authorization;

import java.util.ListResourceBundle;

public class AuthorizeServiceResources_ko extends ListResourceBundle {
    /**
     * Each row pairs a key with its localized value; the last row maps _end_ to itself.
     */
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},
        {"DESCRIPTION", "Viper에 의한 인증 서비스"},
        {"BEANNAME", "인증 서비스"},
        {"VERSION", "버전 1.0"},
        {"VENDOR", "Sun의 SMC"},
        {"_end_", "_end_"},
    };
    public Object[][] getContents() {
        return contents;
    }
}
