/*
 * Holds the Traditional Chinese (Taiwan) messages for the repository service: registration command
 * errors, permission checks, bean and library lookups, descriptor compilation and service loading.
 * Entries with {0} or {1} expect the caller to supply the bean, library, permission or service
 * names.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class RepositoryServiceResources_zh_TW extends ListResourceBundle 
{

    static final Object[][] contents = 
    {
		{"locale_file_version","1.0"},
		{"BadUsage","無效的註冊指令使用。沒有執行任何動作。"},
		{"BadPolicyClass","無效的策略類別。沒有增加任何策略。"},	
		{"VerifyingPermission","檢驗許可權 {0}"},
		{"SkipPermission","許可權 {0} 已經存在。略過。"},
		{"CannotUpdateAttr","無法更新安全性資料儲存"},
		{"CannotReadAttr","無法讀取安全性資料儲存"},
		{"BeanNotFound","錯誤: 找不到 bean \"{0}\""},
		{"LibNotAttached","錯誤: 程式庫 \"{0}\" 無法附加到 bean {1}"},
		{"InfoReadError","錯誤: 無法讀取資訊描述元 {0}。"},
		{"UnknownInfoDescriptor","錯誤: 無法識別的資訊描述元 {0}。僅有 tool/service/lib/xclient-provider 描述元受到支援。"},
		{"CompileFailed","錯誤: 編譯沒有完成。沒有增加任何註冊項目。"},		
		{"LMS_RepositoryName","SMC 資料庫"},
		{"LMS_ServiceFailed","服務載入失敗。"},
		{"LMD_ServiceFailed","服務 {0} 無法載入: {1}"},
		{"_end_","_end_"}
 
    };

    public Object[][] getContents(){
        return contents;
    }

}
