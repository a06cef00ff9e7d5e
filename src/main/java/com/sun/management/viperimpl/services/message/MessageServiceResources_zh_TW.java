package com.sun.management.viperimpl.services.message;

import java.util.ListResourceBundle;

/**
 * <p>MessageServiceResources_zh_TW defines the Traditional Chinese Resource
 * controlling user messages in this package.
 *
 */
public class MessageServiceResources_zh_TW extends ListResourceBundle {
    /**
     * <p>This table contains the Chinese (Traditional) text.</p>
     */
    static final Object[][] contents = {

	{"locale_file_version", "1.0"},
	{"DESCRIPTION", "訊息服務 (Viper)"},
	{"BEANNAME", "訊息服務"},
	{"VERSION", "版本 1.0"},
	{"VENDOR", "Solaris 管理主控台群組, SMI"},


	{"service_name","訊息服務" },
	{"agentnotinit", "訊息代理程式尚未初始化。"},
	{"service_not_avaiable", "訊息服務不供使用。"},
	{"channel_exist", "訊息通道已經存在"},
	{"fail_to_create_channel", "因為記憶體問題，訊息服務無法建立通道"},
	{"fail_to_delete_channel", "訊息服務無法刪除通道"},
	{"fail_to_retrieve_channel", "訊息服務無法從通道資料庫擷取通道"},
	{"fail_to_init_service","訊息代理程式無法取得遠端訊息物件。訊息服務不供使用"},
	{"agent_is_not_init","訊息代理程式尚未初始化。訊息服務不供使用"},

	// End marker
	{"_end_", "_end_"}
    };

    /**
     * <p>Returns the Object[][] of String resourceName, Object resource items.
     * </p>
     */
    public Object[][] getContents() {

	// Hands back the static table itself, shared by every instance. ListResourceBundle reads it
	// once on first lookup, taking each row as a String key and its text, so "_end_" is an
	// ordinary key.
	return (contents);

    }

}
