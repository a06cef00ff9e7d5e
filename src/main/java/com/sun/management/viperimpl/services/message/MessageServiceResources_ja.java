/*
 * Supplies Japanese message-service text through the standard ListResourceBundle lookup, which
 * reads the key/value table returned by getContents to answer key requests.
 */
package com.sun.management.viperimpl.services.message;

import java.util.ListResourceBundle;

public class MessageServiceResources_ja extends ListResourceBundle
{
	/**
	 * Each row pairs a lookup key with its localized text, and callers must use the keys exactly
	 * as written here.
	 */
	static final Object [][] contents = {
	{ "locale_file_version", "1.0" },
        { "DESCRIPTION", "メッセージサービス (Solaris 管理コンソールソフトウェア)" },
	{ "BEANNAME", "メッセージサービス" },
	{ "VERSION", "バージョン 1.0"},
	{ "VENDOR", "Solaris Management Console Group, SMI"},

        { "service_name" , "メッセージサービス"},
        { "agentnotinit" , "メッセージエージェントが初期化されていません。"},
	{ "service_not_avaiable" , "メッセージサービスを利用できません。"},
	{ "channel_exist" , "すでにメッセージチャネルが存在します"},
	{ "fail_to_create_channel" , "メモリーの問題のためにメッセージサービスがチャネルを作成できません"},
	{ "fail_to_delete_channel" , "メッセージサービスがチャネルを削除できません"},
	{ "fail_to_retrieve_channel" , "メッセージサービスがチャネルデータベースからチャネルを取得できません"},
	{ "fail_to_init_service" , "メッセージエージェントがリモートメッセージオブジェクトを取得できません。メッセージサービスを利用できません。"},
	{ "agent_is_not_init" , "メッセージエージェントが初期化されていません。メッセージサービスを利用できません。"},


	{ "_end_", "_end_"}};

	/**
	 * Returns the shared static array itself rather than a copy.
	 */
	public Object [][] getContents() { return contents; }
}
