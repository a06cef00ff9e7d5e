/*
 * Supplies the Traditional Chinese (Taiwan) text for the SMC server's startup, shutdown, error and
 * command-line messages. ResourceBundle.getBundle picks this class for the zh_TW locale by its
 * name suffix, and falls back to a parent bundle for any key not listed here.
 */
package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

public class ViperServerResources_zh_TW extends ListResourceBundle 
{

    /**
     * Each row pairs a lookup key with its text. Numbered placeholders such as {0} and {1} are
     * left for the caller to fill. A null key or value makes ListResourceBundle throw
     * NullPointerException when it builds its table.
     */
    static final Object[][] contents = 
    {
		{"locale_file_version","1.0"},
		{"argument_err","引數剖析錯誤。"},
		{"start_server","啟動 SMC 伺服器版本 {0}。"},
		{"exit_nosecuritymanager",
		 "結束 SMC 伺服器: 無法建立或 安裝安全性管理員。"},
		{"exit_nocodebase",
		 "結束 SMC 伺服器: 找不到目前 主機的 IP。RMI 建構元無法設定。 請檢查這部主機上的 名稱服務配置。"},
		{"exit_nowebdir",
		 "結束 SMC 伺服器: 找不到 web 目錄；SMC web 伺服器無法 啟動。"},
		{"exit_nowebserver",
		 "結束 SMC 伺服器: HTTP 伺服器無法 啟動。"},
		{"exit_noport",
		 "結束 SMC 伺服器: 伺服器通訊埠 {0} 不供 使用 ({1})。"},
		{"exit_notemp",
		 "結束 SMC 伺服器: 沒有空的暫時 目錄。這個可能是因為不同的 使用者對上一個伺服器進行 異常終止造成的。請檢查以下目錄的 許可權 /tmp/smc+port/。"},
		{"exit_badport",
		 "結束 SMC 伺服器: 通訊埠值超過有效的 範圍 (1~65535)。"},
		{"exit_unknown","結束 SMC 伺服器: 意外的執行 錯誤。"},
                {"exit_noremote","結束 SMC 伺服器: 遠端異常 {0}。"},
		{"exit_initfailed","結束 SMC 伺服器: 內部初始化失敗: {0}"},
		{"exit_preregfailed",
                 "結束 SMC 伺服器: 元件預先註冊 失敗。 {0}。"},
                {"tmpdir_failed","無法建立暫時目錄 {0}"},
                {"tmpdir_rmfailed","無法移除暫時目錄 {0}"},
		{"serverready", "SMC 伺服器已經就緒。"},
		{"LMS_ServerStartup","SMC 伺服器啟動。"},
		{"LMD_ServerStartup","SMC 伺服器啟動於通訊埠 {0}。"},
		{"vservername","SMC 伺服器常駐程式"},
		{"portoption","通訊埠在會偵聽的伺服器上"},
		{"helpoption","列印伺服器的使用率敘述"},
		{"statuscmddesc","傳回伺服器的狀態"},
		{"startcmddesc","啟動伺服器"},
		{"stopcmddesc","停止伺服器"},
		{"notonport","SMC 伺服器不執行於通訊埠 {0}。"},
		{"ServerSocketAccessDenied",
		 "無法存取伺服器控制插槽於 {0}。"},
		{"NotProperlyStopped",
		 "可能是因為不當的伺服器關機造成的。"},
		{"CannotBindCmdSocket",
		 "無法連結指令插槽 ({0})。"},
                {"TerminatingServer",
		 "關閉 SMC 伺服器於通訊埠 {0}。"},
                {"LMS_ServerShutdown","SMC 伺服器關機。"},
                {"LMD_ServerShutdown","SMC 伺服器於通訊埠 {0} 上關機。"},	
		{"LMS_ServerName","SMC 伺服器"},
		{"NoPreregDir",
		 "沒有預先註冊目錄可供使用； 略過註冊。"},
		{"ServerStatus",
		 "SMC 伺服器版本 {0} 執行於通訊埠 {1}。"},
		{"UnknownServerCmd","未知的 SMC 伺服器指令 \"{0}\"。"},
		{"_end_","_end_"}

    };

    /**
     * Returns the shared array itself. ListResourceBundle reads it into its lookup table on first
     * use, so later edits to the array are not seen by lookups.
     */
    public Object[][] getContents(){
        return contents;
    }

}
