/*
 * Supplies the Chinese-language repository service messages as key and value pairs for
 * ResourceBundle lookup, chosen for a zh locale by the _zh class-name suffix. Values with {0} or
 * {1} leave numbered slots for the caller to fill.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

public class RepositoryServiceResources_zh extends ListResourceBundle {

    static final Object[][] contents = {
        {"locale_file_version", "1.0"},

    {"BadUsage",
     "无效的注册指令使用。没有运行任何动作。"},

    {"BadPolicyClass",
     "无效的策略类型。没有增加任何策略。"},

    {"VerifyingPermission",
     "检验权限 {0}"},

    {"SkipPermission",
     "权限 {0} 已经存在。略过。"},

    {"CannotUpdateAttr",
     "不能更新安全性数据保存"},

    {"CannotReadAttr",
     "不能读入安全性数据保存"},

    {"BeanNotFound",
     "错误: 找不到 bean \"{0}\""},

    {"LibNotAttached",
     "错误: 库 \"{0}\" 不能附加到 bean {1}"},

    {"InfoReadError",
     "错误: 不能读入信息描述元 {0}。"},

    {"UnknownInfoDescriptor",
     "错误: 不能标识的信息描述元 {0}。仅有 tool/service/lib/xclient-provider 描述元受到支持。"},

    {"CompileFailed",
     "错误: 编译没有完成。没有增加任何注册项目。"},

    {"LMS_RepositoryName",
     "Solaris 管理控制台数据库"},

    {"LMS_ServiceFailed",
     "服务装入失败。"},

    {"LMD_ServiceFailed",
     "服务 {0} 不能装入: {1}"},
	{"_end_","_end_"}
    };

    /**
     * Hands back the shared static table itself, not a copy.
     */
    public Object[][] getContents() {
	return contents;
    }
}
