/*
 * Supplies Chinese-language strings for the message service, mapping keys to its descriptions,
 * labels and error messages for ListResourceBundle lookup.
 */
package com.sun.management.viperimpl.services.message;

import java.util.ListResourceBundle;

public class MessageServiceResources_zh extends ListResourceBundle {
    /**
     * Each row pairs a key with its localized text; callers look strings up by these exact key
     * spellings.
     */
    static final Object[][] contents = {

        {"locale_file_version", "1.0"},

        {"DESCRIPTION", "消息服务 (Viper)"},
        {"BEANNAME", "消息服务"},
        {"VERSION", "版本 1.0"},
        {"VENDOR", "Solaris 管理主控台群组, SMI"},
        {"service_name", "消息服务"},


		{"agentnotinit", "消息代理程序尚未初始化。"},
		{"service_not_avaiable", "消息服务不供使用。"},
		{"channel_exist", "消息通道已经存在"},
		{"fail_to_create_channel", "因为内存问题，消息服务不能创建通道"},
		{"fail_to_delete_channel", "消息服务不能删除通道"},
		{"fail_to_retrieve_channel", "消息服务不能从通道数据库捕获通道"},
		{"fail_to_init_service", "消息代理程序不能取得远程消息对象。消息服务不供使用"},
		{"agent_is_not_init", "消息代理程序尚未初始化。消息服务不供使用"},


        {"_end_", "_end_"}

    };

    /**
     * ListResourceBundle reads this to build its lookup table; the shared static array is returned
     * directly, not copied.
     */
    public Object[][] getContents() {
        return contents;
    }


}
