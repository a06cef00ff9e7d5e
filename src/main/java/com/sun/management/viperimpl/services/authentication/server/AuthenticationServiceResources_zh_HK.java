/*
 * Supplies the Chinese-text messages, for the Hong Kong locale, of an authentication service:
 * session open and close notices, reports of client and server settings that differ, and login
 * failure reasons. The static initializer builds the key/value table once, when the class loads.
 * getContents hands that same table to ListResourceBundle, which builds its lookup map from it on
 * first use. Message values carry numbered placeholders that callers fill with arguments.
 */
package com.sun.management.viperimpl.services.authentication.server;

import java.util.ListResourceBundle;

public class AuthenticationServiceResources_zh_HK extends ListResourceBundle {
    /**
     * Each row pairs a String key with its message. Placeholder numbers are argument positions,
     * not text positions: LMD_LoginBadUser shows the host {1} before the user {0}, and
     * LMD_RetryLimitExceeded takes the host as {0} and a client identifier as {1}, unlike the
     * entries that put the user first.
     */
    static final Object[][] contents;
    static {
        contents = new Object [][] {
	    { "locale_file_version", "1.0" },

	    { "LMS_AuthSvcName",             "認證服務"},
	    { "LMS_SvcError",                "認證服務錯誤"},

	    { "LMD_VersionMismatch",
                "使用者 \"{0}\" 來自主機 \"{1}\"，其認證用戶端與伺服器不相容；用戶端的版本是 \"{2}\"，而伺服器的版本則是 \"{3}\"。" },

	    { "LMD_NoSessionId",
                "使用者 \"{0}\" 來自主機 \"{1}\"，其認證伺服器無法產生安全作業階段專屬的安全性識別碼。"},
            { "LMS_SessionOpened",           "開啟的作業階段"},


	    { "LMD_BadSecondStep",
                "嘗試完成認證互換的步驟 2，但是不在互換的步驟 1 建立安全性內容；安全性 id = \"{0}\"。" },

	    { "LMD_LoginSuccessful",
                "使用者 \"{0}\" 來自主機 \"{1}\"，已經用作業階段識別碼 {2} 為其建立安全作業階段。"},

            { "LMS_SessionClosed",           "關閉的作業階段"},

	    { "LMD_LogoutSuccessful",
                "使用者 \"{0}\" 來自主機 \"{1}\"，已經使用作業階段識別碼 {2} 為其關閉安全作業階段。"},

	    { "LMD_SessionTimeout",
                "使用者 \"{0}\" 來自主機 \"{1}\"，其安全作業階段逾時並且已經用作業階段識別碼 {2} 為其關閉安全作業階段。"},

            { "LMS_SecurityError",           "安全性錯誤"},

	    { "LMD_AuthTypeMismatch",
                "用戶端認證類型 \"{0}\" 與管理伺服器的認證類型 \"{1}\" 不一樣。"},

	    { "LMD_DigestAlgoMismatch",
                "用戶端的分類認證類型訊息分類演算法 \"{0}\" 與管理伺服器的演算法 \"{1}\" 不一樣。"},

	    { "LMD_SignAlgoMismatch",
                "用戶端分類認證類型數位簽名演算法 \"{0}\" 與管理伺服器的演算法 \"{1}\" 不一樣。"},

	    { "LMD_KeyAlgoMismatch",
                "用戶端分類認證類型鍵值對的產生演算法 \"{0}\" 與管理伺服器的演算法 \"{1}\" 不一樣。"},

	    { "LMD_KeySizeMismatch",
                "用戶端分類認證類型的鍵值強度 \"{0}\" 與管理伺服器的鍵值強度 \"{1}\" 不一樣。"},

	    { "LMD_NoSvrPwdHash",
                "管理伺服器無法從平台作業系統擷取使用者的 UNIX 密碼。"},

            { "LMS_LoginFailed",           "認證失敗"},

            { "LMD_LoginBadUser",
                "從主機 \"{1}\" 登入因為無效的使用者帳戶 \"{0}\" 而失敗。"},

            { "LMD_LoginBadPwd",
                "使用者 \"{0}\" 來自主機 \"{1}\"，因為密碼錯誤而無法認證。"},

            { "LMD_LoginBadOthers",
                "使用者 \"{0}\" 來自主機 \"{1}\"，因為像帳戶鎖定或嘗試直接以角色帳戶登入等的其他原因而無法登入。"},

            { "LMD_RetryLimitExceeded",
                "從主機 \"{0}\" 以用戶端識別碼 \"{1}\"的連續登入失敗。"},

	    { "LMD_BadAuthToken",
                "管理用戶端沒有在認證互換的步驟 2 將有效的認證器安全性記號傳送給管理伺服器。" },

	    { "LMD_DecryptPwdFailed",
                "管理伺服器無法為使用者 \"{0}\" 的密碼解密。"},

	    { "LMD_DecryptSKeyFailed",
                "管理伺服器無法在認證期間為使用者 \"{0}\" 解密作業階段鍵值。"},
               
            { "_end_", "_end_" } 
	};
    }	
    /**
     * Returns the shared static array itself. ListResourceBundle needs every key and value in it
     * to be non-null.
     */
    public Object [][] getContents() { return contents; }        
}
