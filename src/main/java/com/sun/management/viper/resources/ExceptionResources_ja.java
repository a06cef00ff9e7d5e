/*
 * Maps exception message keys to Japanese text so errors can be reported in that locale. Callers
 * reach these strings by key through ResourceBundle, which picks this bundle for a Japanese
 * locale. Keys that this table lacks are looked up in the parent bundle instead. Entries written
 * with {0} and {1} are positional placeholders that the code formatting the message fills in, such
 * as a service, host or user name. The table also holds a version entry and an _end_ entry beside
 * the message keys.
 */
package com.sun.management.viper.resources;

import java.util.ListResourceBundle;

/**
 * Lookup is case-sensitive and exact, so each key here has to match the spelling the calling code
 * passes in letter for letter, including odd ones such as MalformttedURL. The argument numbers
 * inside a message have to match the order the caller supplies them. For example, UserNoPermission
 * expects the user in {0} and the permission in {1}.
 */
public class ExceptionResources_ja extends ListResourceBundle {
    /**
     * Resource strings.
     */
    static final Object [][] contents = {
        { "locale_file_version", "1.0"},
        { "UnexpectedException", "予期しない例外です" },
        { "InvalidToken", "無効なセキュリティトークンです" },
        { "LibraryNotLoaded", "ネイティブライブラリ {0} が読み込まれていません" },
        { "DependencyDeadlock", "依存関係のデッドロックのため、サービス {0} の読み込みを中止します。" },
        { "ContainerAgentNotFound", "サービス {0} のコンテナ/エージェントが見つかりません。" },
        { "XCProviderNotFound", "クライアントタイプ {0} をサポートする外部クライアントプロバイダがありません" },
        { "XCProviderLoadError", "クライアントタイプ {0} の外部クライアントプロバイダを読み込むことができません: {1}" },
        { "ToolNotFound", "ツール {0} が見つかりません" },
        { "ServiceNotFound", "サービス {0} が見つかりません" },
        { "BadPersistenceData", "無効なデータ配列です: {0}" },
        { "BadPersistenceVersion", "無効なバージョンのデータです: {0}" },
        { "BadPersistenceKey", "無効な持続鍵です: {0}" },
        { "ClassNotFound", "クラスが見つかりません: {0}" },
        { "InitFailed", "初期化できません: {0}" },
        { "DataNotFound", "鍵 {0} に関連付けられたデータが見つかりません" },
        { "PDSCorrupted", "持続データが壊れています。" },
        { "PDSRWError", "持続データファイル {0} の読み取り/書き込みができません。" },
        { "PDSSaveFailed", "持続データをファイル {0} に保存できません。" },
        { "InvalidParameter", "無効なパラメータです: {0}" },
        { "UserNoPermission", "ユーザー {0} はアクセス権 {1} を持っていません" },
        { "UserNoLaunchPermission", "ユーザー {0} は {1} の実行権を持っていません" },
        { "AuthorImplNotFound", "認証サービスの実装コンポーネントがありません" },
        { "DupUserCredentialOptions", "重複したユーザー資格が Solaris 管理コンソール端末コマンドに指定されました" },
        { "NullToolforVTerm", "Solaris 管理コンソール端末に対して無効なツール名です: NULL" },
        { "VTermExecErr", "Solaris 管理コンソール端末の実行エラー" },
        { "UnsupportedConsoleType", "サポートされていないコンソールタイプです" },
        { "UnsupportedLegacyType", "サポートされていない従来のアプリケーションタイプです" },
        { "UnknownUserIdentity", "ユーザーを識別できません" },
        { "LaunchCommandNotFound", "起動コマンド {0} が見つかりません" },
        { "MalformttedURL", "URL {0} を起動できません。形式が正しくありません。" },
        { "LaunchFailed", "コマンド {0} の起動に失敗しました" },
        { "NoSecureSession", "認証されたセッション中にありません。" },
        { "ResourceNotFound", "リソースバンドル {0} が見つかりません。" },
        { "ServerBindFailed", "ホスト {0} 上のサーバーにバインドできません。" },
        { "UserLoginFailed", "管理サーバーがユーザー {0} を認証できません。" },
        { "RoleLoginFailed", "管理サーバーが役割 {0} を認証できません。" },
        { "VersionIncompatible", "互換でないサーバー (バージョン {0}) に接続できません。" },
        { "InvalidServiceImpl", "無効なサービスです。サービスインタフェースが見つかりませんでした。" },
        { "InvalidParamForXCP", "外部クライアントタイプ {0} を作成するにはパラメータが正しくありません" },
	{ "InitStartBeanFailed", "サービス {0} の初期化に失敗しました。" },
	{ "WriteLogFailed", "ログを書き込むことができません。" },
        { "_end_", "_end_" },
    };

    /**
     * Returns the localized resource bundle.
     */
    public Object[][] getContents() {
        // Returns the shared static table rather than a copy; ListResourceBundle loads its lookup
        // from this array, and if a key appears twice the later entry wins.
        return contents;
    }
} // end class ExceptionResources_ja
