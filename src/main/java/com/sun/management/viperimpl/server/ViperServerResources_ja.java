/*
 * Supplies Japanese message text, looked up by string key, for a server's startup, shutdown,
 * status reporting, command-line option help and component and toolbox registration errors. The
 * standard ListResourceBundle machinery obtains all pairs through getContents and answers key
 * lookups from them. Values containing {0}, {1} or {2} are written as MessageFormat patterns, so
 * whoever formats one must pass at least as many arguments as its highest placeholder index plus
 * one. Embedded \n characters start the message on a fresh line.
 */
package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets ResourceBundle.getBundle pick this class when the requested locale's
 * language is Japanese; keys missing here fall back to any parent bundle of the same base name.
 */
public class ViperServerResources_ja extends ListResourceBundle {

    /**
     * Each row is a {key, value} pair; ListResourceBundle throws NullPointerException on the first
     * lookup if any key or value is null, and a repeated key silently keeps only the later row's
     * value, so new keys must be distinct and non-null.
     */
    static final Object[][] contents = {
        {"locale_file_version", "1.0"},
	{"argument_err", "引数の解析エラーです。"}, 
        {"start_server", "Solaris 管理コンソールサーバー バージョン {0} を起動しています"}, 
        {"exit_nosecuritymanager", "Solaris 管理コンソールサーバーを終了します: セキュリティマネージャを作成またはインストールできません。"}, 
        {"exit_nocodebase", "Solaris 管理コンソールサーバーを終了します: 現在のホストの IP が見つかりません。RMI コードベースを設定できません。このホスト上のネームサービス構成を確認してください。"}, 
	{"exit_nowebdir", "Solaris 管理コンソールサーバーを終了します: Web ディレクトリを検出できません; Solaris 管理コンソールWebサーバーを起動できません。"},
	{"exit_nowebserver", "Solaris 管理コンソールサーバーを終了します: HTTP サーバーを起動できません。"},
        {"exit_noport", "Solaris 管理コンソールサーバーを終了します: サーバーポート {0} を利用できません ({1})。"}, 
        {"exit_notemp", "Solaris 管理コンソールサーバーを終了します: 空き一時ディレクトリがありません。別のユーザーによって前回サーバーが異常終了した可能性があります。/var/run/smc+port/ ディレクトリのアクセス権を確認してください。"}, 
        {"exit_badport", "Solaris 管理コンソールサーバーを終了します: ポートの値が有効範囲 (1~65535) 内にありません。"}, 
        {"exit_unknown", "Solaris 管理コンソールサーバーを終了します: 予期しない実行時エラーです。"}, 
        {"exit_noremote", "Solaris 管理コンソールサーバーを終了します: リモート例外 {0} です。"}, 
        {"exit_initfailed", "Solaris 管理コンソールサーバーを終了します: 内部の初期化に失敗しました: {0}"}, 
        {"exit_preregfailed", "Solaris 管理コンソールサーバーを終了します: コンポーネントの事前登録に失敗しました。{0}"}, 
	{"tmpdir_failed", "一時ディレクトリ {0} の作成に失敗しました"},
	{"tmpdir_rmfailed", "一時ディレクトリ {0} の削除に失敗しました"},
        {"serverready", "Solaris 管理コンソールサーバーの準備が完了しました。"}, 
        {"LMS_ServerStartup", "Solaris 管理コンソールサーバーが起動します。"}, 
        {"LMD_ServerStartup", "Solaris 管理コンソールサーバーがポート {0} 上で起動します。"}, 
        {"vservername", "Solaris 管理コンソールサーバーデーモン"}, 
        {"portoption", "サーバーが待機するポート"}, 
        {"helpoption", "サーバーの使用法を表示する"}, 
	{"forceStartoption",   "サーバーを強制的に起動する (\"起動\" 時のみ使用)"},
	{"statuscmddesc",  "サーバーのステータスを返す"},
	{"startcmddesc",   "サーバーを起動する"},
	{"stopcmddesc",    "サーバーを停止する"},
        {"notonport",   "Solaris 管理コンソールサーバーがポート {0} 上で実行されていません"},
	{"ServerSocketAccessDenied",   "{0} 中のサーバー制御ソケットにアクセスできません。"},
	{"NotProperlyStopped",   "サーバーが異常終了した可能性があります。"},
	{"CannotBindCmdSocket", "コマンドソケット ({0}) をバインドできません。"},
	{"TerminatingServer", "ポート {0} 上の Solaris 管理コンソールサーバーを停止しています。"},	
        {"LMS_ServerShutdown",   "Solaris 管理コンソールサーバーが停止しました。"},
        {"LMD_ServerShutdown",   "ポート {0} 上の Solaris 管理コンソールサーバーが停止しました。"},  
        {"LMS_ServerName", "Solaris 管理コンソールサーバー"},
        {"NoPreregDir", "利用できる事前登録ディレクトリがありません; 登録を飛ばして先に進みます。"},
        {"ServerStatus", "Solaris 管理コンソールサーバー バージョン {0} をポート {1} 上で実行中です"},
        {"UnknownServerCmd", "未知の Solaris 管理コンソールサーバーコマンド \"{0}\" です。"},
        {"RegisterComponents", "コンポーネントを登録しています:"},
        {"RegisterSetup", "登録の設定:"},
        {"RegisterToolbox", "ツールボックス /{0} を登録しています"},
        {"UnregisterToolbox", "ツールボックス /{0} の登録を取り消しています"},
        {"Executing", "{0} を実行しています"},
        {"CantOverwriteToolbox", "\n既存の {0} を上書きできません。\n既存の {1} を上書きするには、\"-f\" オプションを使用します。"},
        {"CantCreateToolbox", "\nツールボックス {0} を作成できません。"},
        {"InvalidURL", "\n無効な URL - {0}。"},
        {"RegistryUpdateFailed", "\nレジストリが更新されませんでした。"},
	{"CantLocate", "\nツールボックスの {0} \"{1}\" を検索できません。"},
        {"BadSmallIcon", "\n無効な小さいアイコン \"{0}\"。\n小さいアイコンのサイズは 16x16 にする必要があります。"},
	{"BadLargeIcon", "\n無効な大きいアイコン \"{0}\"。\n大きいアイコンのサイズは 32x32 にする必要があります。"},
        {"MultipleFolders", "\n複数のフォルダが指定されています - \"{0}\"。\nベースフォルダのパスを指定するには、-F オプションを使用します。"},
        {"AddToolFailed", "{0} \"{1}\" をツールボックスに追加できません。"},
        {"DeleteToolFailed", "{0} \"{1}\" をツールボックスから削除できません。"},
        {"tool", "ツール"},
        {"folder", "フォルダ"},
        {"tbxUrl", "ツールボックスの URL"},   
	{"BadSmcregVersion", "\nブロック {0} で欠けているまたは不正なバージョンは、{1} です。"},
	{"FileCopyFailed", "\n{0} を {1} にコピーする際にエラーが発生しました。理由: {2}"},
	{"FileAppend", "\n{0} を {1} に追加する際にエラーが発生しました。理由: {2}"},
	{"CantFindJar", "\njar ファイル {0} の場所が指定されていません。"},
	{"CantFindClasslist", "\nclasslist ファイルの場所が指定されていません。"},
	{"CantRegister", "\n{0} をレジストリに追加する際にエラーが発生しました。"},
	{"CantUnRegister", "\n{0} をレジストリから削除する際にエラーが発生しました。"},	
	{"CantParseDescriptor", "\n{0} の記述子を解析する際にエラーが発生しました。理由: {1}"},		
	{"CantRegisterProperty", "\nプロパティ {0} を追加する際にエラーが発生しました。エラーステータスは {1} です。"},
	{"CantUnRegisterProperty", "\nプロパティ {0} を削除する際にエラーが発生しました。エラーステータスは {1} です。"},
        {"_end_", "_end_"}
    };

    /**
     * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
     * map, so later changes to the array are not seen by that bundle instance.
     */
    public Object[][] getContents() {
        return contents;
    }
}
