/*
 * Supplies Traditional Chinese exception message text as a ListResourceBundle: a ResourceBundle
 * lookup for this locale calls getContents, which returns one static table of key and value pairs.
 * Many values hold numbered placeholders such as {0} and {1}, the MessageFormat style, to be
 * filled with a library, service, file or user name when the message is built.
 */
package com.sun.management.viper.resources;

import java.util.ListResourceBundle;

/**
 * The <code>ExceptionResources_zh_TW</code> class is the Management Console specific exception resource strings for ListResourceBundle.
*/

public class ExceptionResources_zh_TW extends ListResourceBundle 
{
    /**
     * ListResourceBundle calls this on its first lookup and copies the pairs into its own map, so
     * every row needs a non-null String key and a non-null value, or that lookup throws
     * NullPointerException.
     */
    public Object[][] getContents() {
	return contents;
	}

    /**
     * Formatting "LibraryNotLoaded" with the argument libx puts libx where {0} stands.
     */
    static final Object[][] contents = {
	{ "locale_file_version", "1.0" },
	{ "UnexpectedException", "意外的異常" },
	{ "InvalidToken", "無效的安全性記號" },
	{ "LibraryNotLoaded", "當地程式庫 {0} 沒有載入" },
	{ "DependencyDeadlock", "因為相依死結而中斷載入服務 {0} 。" },
	{ "ContainerAgentNotFound", "服務的容器/代理程式 {0} 找不到。" },
	{ "XCProviderNotFound", "沒有外部用戶端提供者支援用戶端類型 {0}" },
	{ "XCProviderLoadError", "沒有適用於用戶端類型 {0} 的外部用戶端提供者可以被載入: {1}" },
	{ "ToolNotFound", "找不到工具 {0}" },
	{ "ServiceNotFound", "找不到服務 {0}" },
	{ "BadPersistenceData", "無效的資料陣列: {0}" },
	{ "BadPersistenceVersion", "無效的資料儲存版本: {0}" },
	{ "BadPersistenceKey", "無效的持久性鍵: {0}" },
	{ "ClassNotFound", "找不到類別: {0}" },
	{ "InitFailed", "無法初始化: {0}" },
	{ "DataNotFound", "無法找到與鍵 {0} 相關的資料" },
	{ "PDSCorrupted", "持久性資料儲存毀壞。" },
	{ "PDSRWError", "無法讀取/寫入持久性資料檔案 {0}。" },
	{ "PDSSaveFailed", "無法將持久性資料儲存到檔案 {0}。" },
	{ "InvalidParameter", "無效的參數: {0}" },
	{ "UserNoPermission", "使用者 {0} 沒有許可權 {1}" },
	{ "UserNoLaunchPermission", "使用者 {0} 沒有許可權可以執行 {1}" },
	{ "AuthorImplNotFound", "缺少授權服務執行元件" },
	{ "DupUserCredentialOptions", "指定給 Viper 終端機指令的使用者身份重複" },
	{ "NullToolforVTerm", "Viper 終端機的工具名稱無效: null" },
	{ "VTermExecErr", "Viper 終端機執行錯誤" },
	{ "UnsupportedConsoleType", "不受支援的主控台類型" },
    	{ "UnsupportedLegacyType", "不受支援的傳統應用程式類型" },
	{ "UnknownUserIdentity", "無法識別使用者" },
	{ "LaunchCommandNotFound", "啟動指令 {0} 找不到" },
	{ "MalformttedURL", "無法啟動格式錯誤的 URL {0}" },
	{ "LaunchFailed", "無法啟動指令 {0}" },
	{ "NoSecureSession", "不在任何認證的作業階段。" },
    	{ "ResourceNotFound", "資源束 {0} 找不到。" },
    	{ "ServerBindFailed", "無法與主機 {0}上的伺服器結合。" },
    	{ "UserLoginFailed", "管理伺服器無法認證使用者 {0}。" },
    	{ "RoleLoginFailed", "管理伺服器無法認證角色 {0}。" },
    	{ "VersionIncompatible", "無法連線到不相容的管理伺服器 (版本 {0})。" },
    	{ "InvalidServiceImpl", "無效的服務。找不到服務介面。" },
    	{ "InvalidParamForXCP", "建立外部用戶端類型 {0} 的參數錯誤。" },
    	{ "InitStartBeanFailed", "服務 {0} 的初始化失敗。" },
    	{ "WriteLogFailed", "無法寫入登錄。" },
    	{ "_end_", "_end_" },
    };
}
