/*
 * Supplies Chinese-locale key/value text for the WBEM log service; ResourceBundle lookup reads it
 * through getContents.
 */
package com.sun.management.viperimpl.services.wbemlog;

import java.util.ListResourceBundle;

public class WBEMLogServiceResources_zh extends ListResourceBundle {
    /**
     * Each row pairs a lookup key with its localized text.
     */
    static final Object[][] contents = {
        {"locale_file_version","1.0"},
        { "DESCRIPTION", "WBEM 登录服务"},
        { "BEANNAME", "WBEM 登录服务"},
        { "VERSION", "1.0 版"},
        { "VENDOR", "示例开发组, Example Corp"},
        {"no_cimom_handle", "不能捕获到 CIMOM 的句柄。  WBEM 登录服务即将停用。"},
        { "_end_", "_end_" }
    };
    /**
     * Returns the shared static array, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
 }
