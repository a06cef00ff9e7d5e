/*
 * Supplies the Chinese-language text for server messages as key and value pairs through the
 * standard ListResourceBundle mechanism. ResourceBundle.getBundle can pick this class for a zh
 * locale because its name is a base name plus the _zh suffix. ListResourceBundle then reads the
 * table once from getContents and answers every later lookup by key. Values containing {0}, {1}
 * and so on leave numbered slots for the code that uses the message to fill. Several values begin
 * with a newline, so the printed text starts on a fresh line.
 */
package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

public class ViperServerResources_zh extends ListResourceBundle {

    /**
     * Each row is a two-element pair, key then value. ListResourceBundle rejects a null key or
     * value with NullPointerException. If a key appeared twice, the later row would replace the
     * earlier one in its lookup map. The last row maps the key _end_ to itself like any other
     * entry.
     */
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},

    {"argument_err",
     "参数分析错误。"},

    {"RegisterComponents",
     "注册组件："},

    {"RegisterSetup",
     "注册安装："},

    {"Executing",
     "执行 {0}"},

    {"CantCreateToolbox",
     "\n不能创建工具箱 {0}。"},

    {"InvalidURL",
     "\n无效的 URL - {0}。"},

    {"tbxUrl",
     "工具箱 URL"},

    {"BadSmcregVersion",
     "\n在块 {0} 中丢失或不正确的版本，必需为 {1}。"},

    {"FileCopyFailed",
     "\n复制 {0} 到 {1} 时发生错误。原因：{2}"},

    {"FileAppend",
     "\n附加 {0} 到 {1} 时发生错误。原因：{2}"},

    {"CantFindJar",
     "\n没有指定 jar 文件 {0} 的位置。"},

    {"CantFindClasslist",
     "\n没有指定级别列表文件的位置。"},

    {"CantRegister",
     "\n新增 {0} 到注册文件时发生错误。"},

    {"CantUnRegister",
     "\n从注册文件删除 {0} 时发生错误。"},

   {"CantParseDescriptor",
     "\n分析 {0} 的描述符时发生错误。原因：{1}"},

    {"CantRegisterProperty",
     "\n新增属性 {0} 时发生错误。错误状态为 {1}。"},

    {"CantUnRegisterProperty",
     "\n删除属性 {0} 时发生错误。错误状态为 {1}。"},

    {"start_server",
     "引导 Solaris 管理控制台服务器版本 {0}。"},

    {"exit_nosecuritymanager",
     "结束 Solaris 管理控制台服务器: 不能创建或 安装安全性管理员。"},

    {"exit_nocodebase",
     "结束 Solaris 管理控制台服务器: 找不到当前 主机的 IP。RMI 构造函数不能设置。 请检查这部主机上的 名称服务配置。"},

    {"exit_nowebdir",
     "结束 Solaris 管理控制台服务器: 找不到 web 目录；Solaris 管理控制台web 服务器不能 引导。"},

    {"exit_nowebserver",
     "结束 Solaris 管理控制台服务器: HTTP 服务器不能 引导。"},

    {"exit_noport",
     "结束 Solaris 管理控制台服务器: 服务器端口 {0} 不供 使用 ({1})。"},

    {"exit_notemp",
     "结束 Solaris 管理控制台服务器: 没有空的暂时 目录。这个可能是因为不同的 用户对上一个服务器进行 异常终止造成的。请检查以下目录的 权限 /var/run/smc+port/。"},

    {"exit_badport",
     "结束 Solaris 管理控制台服务器: 端口值超过有效的 范围 (1~65535)。"},

    {"exit_unknown",
     "结束 Solaris 管理控制台服务器: 意外的运行 错误。"},

    {"exit_noremote",
     "结束 Solaris 管理控制台服务器: 远程异常 {0}。"},

    {"exit_initfailed",
     "结束 Solaris 管理控制台服务器: 内部初始化失败: {0}"},

    {"exit_preregfailed",
     "结束 Solaris 管理控制台服务器: 元件预先注册 失败。 {0}。"},

    {"tmpdir_failed",
	"不能创建暂时目录 {0}"},

    {"tmpdir_rmfailed",
	"不能删除暂时目录 {0}"},

    {"serverready",
     "Solaris 管理控制台服务器已经就绪。"},

    {"LMS_ServerStartup",
     "Solaris 管理控制台服务器引导。"},

    {"LMD_ServerStartup",
     "Solaris 管理控制台服务器引导于端口 {0}。"},

    {"vservername",
     "Solaris 管理控制台服务器守护程序"},

    {"portoption",
     "端口在会收听的服务器上"},

    {"helpoption",
     "打印服务器的使用率语句"},

    {"statuscmddesc",
     "返回服务器的状态"},

    {"startcmddesc",
     "引导服务器"},

    {"stopcmddesc",
     "停止服务器"},

    {"notonport",
     "Solaris 管理控制台服务器不运行于端口 {0}。"},

    {"ServerSocketAccessDenied",
     "不能访问服务器控制插槽于 {0}。"},

    {"NotProperlyStopped",
     "可能是因为不当的服务器关机造成的。"},

    {"CannotBindCmdSocket",
     "不能链接指令插槽 ({0})。"},

    {"TerminatingServer",
     "关闭 Solaris 管理控制台服务器于端口 {0}。"},

    {"LMS_ServerShutdown",
     "Solaris 管理控制台服务器关机。"},

    {"LMD_ServerShutdown",
     "Solaris 管理控制台服务器于端口 {0} 上关机。"},

    {"LMS_ServerName",
     "Solaris 管理控制台服务器"},

    {"NoPreregDir",
     "没有预先注册目录可供使用； 略过注册。"},

    {"ServerStatus",
     "Solaris 管理控制台服务器版本 {0} 运行于端口 {1}。"},

    {"UnknownServerCmd",
     "未知的 Solaris 管理控制台服务器指令 \"{0}\"。"},
	{"_end_","_end_"}
    };

    /**
     * Returns the same static array on every call rather than a copy, so a change made through the
     * result would be seen by later lookups.
     */
    public Object[][] getContents() {
	return contents;
    }
}
