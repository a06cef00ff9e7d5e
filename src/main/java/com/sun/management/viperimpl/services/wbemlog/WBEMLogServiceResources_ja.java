package com.sun.management.viperimpl.services.wbemlog;

import java.util.ListResourceBundle;

/**
 * Token values for ResourceBundle instantiation
 */

public class WBEMLogServiceResources_ja extends ListResourceBundle {

    /**
     * Each row pairs a lookup key with its Japanese text; keep the "_end_" row last.
     */
    static final Object[][] contents = {

        {"locale_file_version",     "1.0"},
        {"DESCRIPTION", "WBEM ログサービス"},
        {"BEANNAME", "WBEM ログサービス"},
        {"VERSION", "バージョン 1.0"},
        {"VENDOR",  "Solaris Management Console Group, SMI"},
        {"no_cimom_handle", 
        "CIMOM へのハンドルを取得できません。WBEM ログサービスを使用不可にします。"},





        // END OF MATERIAL TO LOCALIZE



        /*
         * Token marking end of contents
         */

        {"_end_", "_end_"},
    };

    /**
     * Returns the shared static array itself, so callers must not modify it.
     */
    public Object[][] getContents() {
        return contents;
    }   
}
