/*
 * Supplies Traditional Chinese (Hong Kong) text for the server's messages as a ListResourceBundle,
 * which ResourceBundle picks for the zh_HK locale under the ViperServerResources base name. One
 * static table holds the key/value pairs. getContents hands that table to ListResourceBundle,
 * which reads it to answer getString and getObject calls. The entries cover registration errors,
 * server start and exit reasons, command-line help text and status reports.
 */
package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

public class ViperServerResources_zh_HK extends ListResourceBundle {
	
	/**
	 * Each row pairs a key with its localized value, and only keys are matched on lookup, so keys
	 * must stay unique and unchanged. Slots such as {0} and {1} take arguments supplied by the
	 * caller: exit_noport, for example, takes a port and a reason. Several values begin with a
	 * newline, so that text starts on a fresh line.
	 */
	static final Object[][] contents = {
		{"locale_file_version", "1.0"},
		{"RegisterSetup", "註冊安裝："},
		{"Executing", "{0} 執行中"},
		{"CantCreateToolbox", "\n無法建立工具箱 {0}。"},
		{"InvalidURL", "\n無效的 URL - {0}。"},
		{"tbxUrl", "工具箱 URL"},
		{"BadSmcregVersion", "\n在區塊 {0} 中遺失或不正確的版本，必定是 {1}。"},
		{"FileCopyFailed", "\n複製 {0} 到 {1} 發生錯誤。原因：{2}"},
		{"FileAppend", "\n附加 {0} 到 {1} 發生錯誤。原因：{2}"},
		{"CantFindJar", "\n沒有指定 jar 檔案 {0} 的位置。"},
		{"CantFindClasslist", "\n沒有指定級別清單檔案的位置。"},
		{"CantRegister", "\n新增 {0} 到登錄檔發生錯誤。"},
		{"CantUnRegister", "\n從登錄檔移除 {0} 發生錯誤。"},
		{"CantParseDescriptor", "\n為 {0} 剖析描述元時發生錯誤。原因：{1}"},
		{"CantRegisterProperty", "\n新增屬性 {0} 時發生錯誤。錯誤狀態為 {1}。"},
		{"CantUnRegisterProperty", "\n移除屬性 {0} 時發生錯誤。錯誤狀態為 {1}。"},
		{"argument_err",  "引數剖析錯誤。"},
		{"start_server",  "啟動 Solaris Management Console 伺服器版本 {0}。"},
		{"exit_nosecuritymanager",  "結束 Solaris Management Console 伺服器: 無法建立或 安裝安全性管理員。"},
		{"exit_nocodebase",  "結束 Solaris Management Console 伺服器: 找不到目前 主機的 IP。RMI 建構元無法設定。 請檢查這部主機上的 名稱服務配置。"},
		{"exit_nowebdir",  "結束 Solaris Management Console 伺服器: 找不到 web 目錄；Solaris Management Console web 伺服器無法 啟動。"},
		{"exit_nowebserver", "結束 Solaris Management Console 伺服器: HTTP 伺服器無法 啟動。"},
		{"exit_noport", "結束 Solaris Management Console 伺服器: 伺服器通訊埠 {0} 不供 使用 ({1})。"},
		{"exit_notemp", "結束 Solaris Management Console 伺服器: 沒有空的暫時 目錄。這個可能是因為不同的 使用者對上一個伺服器進行 異常終止造成的。請檢查以下目錄的 許可權 /var/run/smc+port/。"},
		{"exit_badport", "結束 Solaris Management Console 伺服器: 通訊埠值超過有效的 範圍 (1~65535)。"},
		{"exit_unknown", "結束 Solaris Management Console 伺服器: 意外的執行 錯誤。"},		
		{"exit_noremote", "結束 Solaris Management Console 伺服器: 遠端異常 {0}。"},		
		{"exit_initfailed", "結束 Solaris Management Console 伺服器: 內部初始化失敗: {0}"},		
		{"exit_preregfailed", "結束 Solaris Management Console 伺服器: 元件預先註冊 失敗。 {0}。"},		
		{"tmpdir_failed", "無法建立暫時目錄 {0}"},
		{"tmpdir_rmfailed", "無法移除暫時目錄 {0}"},
		{"serverready", "Solaris Management Console 伺服器已經就緒。"},
		{"LMS_ServerStartup", "Solaris Management Console 伺服器啟動。"},
		{"LMD_ServerStartup", "Solaris Management Console 伺服器啟動於通訊埠 {0}。"},
		{"vservername", "Solaris Management Console 伺服器常駐程式"},
		{"portoption", "通訊埠在會偵聽的伺服器上"},
		{"helpoption", "列印伺服器的使用率敘述"},
		{"statuscmddesc", "傳回伺服器的狀態"},
		{"startcmddesc", "啟動伺服器"},
		{"stopcmddesc", "停止伺服器"},
		{"notonport", "Solaris Management Console 伺服器不執行於通訊埠 {0}。"},		
		{"ServerSocketAccessDenied", "無法存取伺服器控制插槽於 {0}。"},		
		{"NotProperlyStopped", "可能是因為不當的伺服器關機造成的。"},		
		{"CannotBindCmdSocket", "無法連結指令插槽 ({0})。"},		
		{"TerminatingServer", "關閉 Solaris Management Console 伺服器於通訊埠 {0}。"},		
		{"LMS_ServerShutdown", "Solaris Management Console 伺服器關機。"},		
		{"LMD_ServerShutdown", "Solaris Management Console 伺服器於通訊埠 {0} 上關機。"},		
		{"LMS_ServerName",  "Solaris Management Console 伺服器"},
		{"NoPreregDir",  "沒有預先註冊目錄可供使用； 略過註冊。"},
		{"ServerStatus",  "Solaris Management Console 伺服器版本 {0} 執行於通訊埠 {1}。"},
		{"UnknownServerCmd",  "未知的 Solaris Management Console 伺服器指令 \"{0}\"。"},
		{"_end_", "_end_"}
	};

	/**
	 * Returns the shared static table itself rather than a copy. ListResourceBundle builds its
	 * lookup map from this table when it first needs a key.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
