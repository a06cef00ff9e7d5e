/*
 * Supplies the server's Chinese message text as key/value rows that ListResourceBundle looks up by
 * key. Texts containing {0} or {1} are java.text.MessageFormat-style patterns, so a caller must
 * format them with arguments before display.
 */
package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _zh suffix when the requested locale's language
 * is Chinese and the base name is ViperServerResources.
 */
public class ViperServerResources_zh extends ListResourceBundle {
	
	/**
	 * Each row is {key, text}. Literals joined with + are concatenated at compile time into one
	 * message, so a split row is still a single entry.
	 */
	static final Object[][] contents = {
	{"locale_file_version",			"1.0"},
	{"argument_err",			 	"参数分析错误。"},
	{"start_server",			 	"引导 SMC 服务器版本 {0}。"},
	{"exit_nosecuritymanager",		"结束 SMC 服务器: 不能创建或 安装安全性管理员。"},
	{"exit_nocodebase",			 	"结束 SMC 服务器: 找不到当前 主机的 IP。RMI 构造函数不能设置。 请检查这部主机上的 名称服务配置。"},
	{"exit_nowebdir",			 	"结束 SMC 服务器: 找不到 web 目录；SMC web 服务器不能 引导。"},
	{"exit_nowebserver",		 	"结束 SMC 服务器: HTTP 服务器不能 引导。"},
	{"exit_noport",			 		"结束 SMC 服务器: 服务器端口 {0} 不供 使用 ({1})。"},
	{"exit_notemp",			 		"结束 SMC 服务器: 没有空的暂时 目录。这个可能是因为不同的 "
									+ "用户对上一个服务器进行 异常终止造成的。请检查以下目录的 "
								 + "权限 /tmp/smc+port/。"},
	{"exit_badport",			 	"结束 SMC 服务器: 端口值超过有效的 范围 (1~65535)。"},
	{"exit_unknown",			 	"结束 SMC 服务器: 意外的运行 错误。"},
	{"exit_noremote",		 		"结束 SMC 服务器: 远程异常 {0}。"},
	{"exit_initfailed",				"结束 SMC 服务器: 内部初始化失败: {0}"},
	{"exit_preregfailed",			"结束 SMC 服务器: 元件预先注册 失败。 {0}。"},
	{"tmpdir_failed",			 	"不能创建暂时目录 {0}"},
	{"tmpdir_rmfailed",			 	"不能删除暂时目录 {0}"},
	{"serverready",			 		"SMC 服务器已经就绪。"},
	{"LMS_ServerStartup",			"SMC 服务器引导。"},
	{"LMD_ServerStartup",			"SMC 服务器引导于端口 {0}。"},
	{"vservername",			 		"SMC 服务器守护程序"},
	{"portoption",			 		"端口在会收听的服务器上"},
	{"helpoption",			 		"打印服务器的使用率语句"},
	{"statuscmddesc",			 	"返回服务器的状态"},
	{"startcmddesc",			 	"引导服务器"},
	{"stopcmddesc",			 		"停止服务器"},
	{"notonport",			 		"SMC 服务器不运行于端口 {0}。"},
	{"ServerSocketAccessDenied", 	"不能访问服务器控制插槽于 "
									+ "{0}。"},
	{"NotProperlyStopped",    		"可能是因为不当的服务器关机造成的。"},
	{"CannotBindCmdSocket",	 		"不能连结指令插槽 ({0})。"},
	{"TerminatingServer",	 		"关闭 SMC 服务器于端口 {0}。"},
	{"LMS_ServerShutdown",	 		"SMC 服务器关机。"},
	{"LMD_ServerShutdown",	 		"SMC 服务器于端口 {0} 上关机。"},
	{"LMS_ServerName",	 	 		"SMC 服务器"},
	{"NoPreregDir",		 	 		"没有预先注册目录可供使用； "
									+ "略过注册。"},
	{"ServerStatus",	 		 	"SMC 服务器版本 {0} 运行于端口 {1}。"},
	{"UnknownServerCmd",	 		"未知的 SMC 服务器指令 \"{0}\"。"},
	{"_end_",					 	"_end_"}
							};
	/**
	 * ListResourceBundle calls this when it loads its key table, and then serves lookups from that
	 * table. This method hands back the shared static array itself.
	 */
	public Object[][] getContents () {
		return contents;
	}
}
