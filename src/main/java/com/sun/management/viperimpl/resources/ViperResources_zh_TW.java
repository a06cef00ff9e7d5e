/*
 * Supplies Traditional Chinese text for a management console and its toolbox editor as one static
 * table of key/value rows, which ListResourceBundle turns into a map on the first lookup. Many
 * keys are the English text itself. Related rows share a base key plus a suffix such as _mnemonic,
 * _tooltip, _access_name, _access_desc or _accel, giving each label sibling entries for its
 * shortcut letter, tooltip and accessibility texts. Values holding {0}, {1} or {2} use the
 * numbered-placeholder syntax of java.text.MessageFormat. Values ending in .html are help-page
 * file names rather than visible text, and several other values are HTML markup.
 */
package com.sun.management.viperimpl.resources;

import java.util.ListResourceBundle;

/**
 * Chinese (Taiwan) texts for the ViperResources base name. ResourceBundle.getBundle selects this
 * class for locale zh_TW from the "_zh_TW" suffix. A key missing here is looked up next in the
 * less specific bundles for the same base name. Only a key missing everywhere raises
 * MissingResourceException.
 */
public class ViperResources_zh_TW extends ListResourceBundle {

    /**
     * Each row is a {key, value} pair, and only the first two elements of a row are read.
     * ListResourceBundle throws NullPointerException when it first builds its lookup table if any
     * key or value is null, so every row needs two non-null entries. If the same key appears
     * twice, the later row replaces the earlier one, because the pairs are put into a hash map in
     * array order.
     */
    static final Object[][] contents = {

        {"Instantiating console...", "創設主控台..."},
        {"Initializing console...", "初始化主控台..."},
        {"Instantiating editor...", "創設編輯程式..."},
        {"Initializing editor...", "初始化編輯程式..."},
        {"Setting look & feel...",      "設定外觀和感覺..."},
        {"Setting console manager...",  "設定主控台管理員..."},
        {"Setting options...",  "設定選項..."},
        {"Starting Console...", "啟動主控台..."},
        {"InitialToolboxLoadFailure",
         "在啟動 ({0}) 時指定的工具箱無法 載入。\n伺服器可能不供使用或工具箱 可能已經不存在了。"},
        {"Error Loading Toolbox", "載入工具箱錯誤"},


        {"GRANT_BUTTON", "授與"},
        {"GRANT_BUTTON_mnemonic", "G"},
        {"GRANT_BUTTON_tooltip", "授與這個安全性權限"},
	{"GRANT_BUTTON_access_name", ""},
	{"GRANT_BUTTON_access_desc", ""},

        {"DENY_BUTTON", "拒絕"},
        {"DENY_BUTTON_mnemonic", "D"},
        {"DENY_BUTTON_tooltip", "拒絕這個安全性權限"},
	{"DENY_BUTTON_access_name", ""},
	{"DENY_BUTTON_access_desc", ""},

        {"The current toolbox has been edited, do you wish to save it?", "目前的工具箱已經被編輯過了， 您要將其儲存起來嗎？"},
        {"Save Current Toolbox?", "儲存目前的工具箱"},
        {"Could not save toolbox to the specified location.", "無法將工具箱儲存到指定的位置。"},
        {"Save As Failed", "另存新檔失敗"},

        {"Security Manager Alert", "安全性管理員警示"},
        {"Security Check:", "安全性檢查:"},
        {"Read Access", "讀取存取權"},
        {"Write Access", "寫入存取權"},
        {"Delete Access", "刪除存取權"},
        {"Exec Access", "執行存取權"},
        {"ReadPrivilegeHelp", "ReadAccess.html"},
        {"WritePrivilegeHelp", "WriteAccess.html"},
	    {"DeletePrivilegeHelp", "DeleteAccess.html"},
        {"ExecPrivilegeHelp", "ExecAccess.html"},
        {"LinkPrivilegeHelp", "LinkAccess.html"},
        {"an unkown location", "未知位置"},
        {"ReadDescription", "從 {0} 載入的工具要從 位於 {1} 的檔案讀取。"},
	    {"ReadFDDescription", "從 {0} 載入的工具要從 未知位置讀取，可能是從網路連線。"},
        {"WriteDescription", "從 {0} 載入的工具要寫入 位於 {1} 的檔案。"},
	    {"WriteFDDescription", "從 {0} 載入的工具要寫入 未知位置，可能是從網路連線。"},
        {"DeleteDescription", "從 {0} 載入的工具要刪除 位於 {1} 的檔案。"},
        {"ExecDescription", "從 {0} 載入的工具要執行 指令，{1}，於本機電腦上。"},
        {"LinkDescription", "從 {0} 載入的工具要連結到 本機程式庫，{1}。"},
        {"Don't ask me again about tools from this location.",
         "不要再從這個位置詢問我有關工具的問題。"},
        {"WishToAllow", "您要允許這個動作嗎？"},
        {"RememberDecision", "您要信任所有 來自這個位置之工具的動作嗎？"},
        {"GrantString", "Y"},
        {"DenyString", "n"},

        {"New Window", "新視窗"},
        {"New Window_mnemonic", "W"},
	{"New Window_access_name", ""},
	{"New Window_access_desc", ""},
        {"New Window_accel", ""},

        {"New", "開新檔案..."},
        {"New_mnemonic", "N"},
	{"New_access_name", ""},
	{"New_access_desc", ""},
        {"New_accel", ""},

        {"Toolbox", "工具箱"},
        {"Toolbox_mnemonic", "T"},
	{"Toolbox_access_name", "工具箱"},
	{"Toolbox_access_desc", "工具箱"},

	{"Add Legacy Application", "增加傳統應用程式..."},
	{"Add Legacy Application_mnemonic", "L"},
	{"Add Legacy Application_access_name", ""},
	{"Add Legacy Application_access_desc", ""},

	{"Add Toolbox", "增加工具箱 URL..."},
	{"Add Toolbox_mnemonic", "b"},
	{"Add Toolbox_access_name", ""},
	{"Add Toolbox_access_desc", ""},

	{"Add Tool", "增加工具..."},
	{"Add Tool_mnemonic", "T"},
	{"Add Tool_access_name", ""},
	{"Add Tool_access_desc", ""},

	{"Add Folder", "增加檔案夾..."},
	{"Add Folder_mnemonic", "F"},
	{"Add Folder_access_name", ""},
	{"Add Folder_access_desc", ""},

	{"Move Up", "上移"},
	{"Move Up_mnemonic", "U"},
	{"Move Up_access_name", ""},
	{"Move Up_access_desc", ""},

	{"Move Down", "下移"},
	{"Move Down_mnemonic", "D"},
	{"Move Down_access_name", ""},
	{"Move Down_access_desc", ""},

        {"Toolbar_New Node", "新節點"},
        {"Toolbar_New Node_tooltip", "新節點"},
        {"Toolbar_New Node_access_name", "新節點"},
	{"Toolbar_New Node_access_desc", "新節點"},

        {"Toolbar_Move Up", "上移"},
        {"Toolbar_Move Up_tooltip", "上移"},
        {"Toolbar_Move Up_access_name", "上移"},
	{"Toolbar_Move Up_access_desc", "上移"},

        {"Toolbar_Move Down", "下移"},
        {"Toolbar_Move Down_tooltip", "下移"},
        {"Toolbar_Move Down_access_name", "下移"},
	{"Toolbar_Move Down_access_desc", "下移"},

        {"Open Toolbox", "開啟工具箱"},

	{"Select a server from list or enter server name and click Load button.",
	 "從清單選取伺服器或輸入伺服器 名稱並按一下「載入」按鈕。"},

        {"Select a toolbox from the list below and click Open button.",
	 "從下面的清單選取工具箱並 按一下「開啟」按鈕。"},

        {"Local Toolbox", "本機工具箱"},
	{"Local Toolbox:_mnemonic", "L"},
	{"Local Toolbox_access_name", ""},
	{"Local Toolbox_access_desc", ""},

	{"Server Toolbox", "伺服器工具箱"},
	{"Server Toolbox:_mnemonic", "S"},
	{"Server Toolbox_access_name", ""},
	{"Server Toolbox_access_desc", ""},

        {"Toolbox:", "工具箱:"},
	{"Toolbox:_mnemonic", "b"},
	{"Toolbox:_access_name", ""},
	{"Toolbox:_access_desc", ""},

        {"Description:", "描述:"},
	{"Description:_mnemonic", "D"},
	{"Description:_access_name", ""},
	{"Description:_access_desc", ""},

        {"Server:", "伺服器:"},
	{"Server:_mnemonic", "S"},
	{"Server:_access_name", ""},
	{"Server:_access_desc", ""},

        {"Toolboxes:", "工具箱:"},
	{"Toolboxes:_mnemonic", "T"},
	{"Toolboxes:_access_name", ""},
	{"Toolboxes:_access_desc", ""},

        {"Load", "載入"},
	{"Load_mnemonic", "L"},
	{"Load_access_name", ""},
	{"Load_access_desc", ""},
	{"Load_tooltip", "顯示工具箱 於這個伺服器上"},

        {"URL:", "URL:"},
	{"URL:_mnemonic", "U"},
	{"URL:_access_name", ""},
	{"URL:_access_desc", ""},

        {"OPEN_BUTTON", "開啟"},
        {"OPEN_BUTTON_mnemonic", "O"},
        {"OPEN_BUTTON_tooltip", "開啟選取的工具箱"},
	{"OPEN_BUTTON_access_name", ""},
	{"OPEN_BUTTON_access_desc", ""},

        {"SAVE_BUTTON", "儲存"},
        {"SAVE_BUTTON_mnemonic", "S"},
        {"SAVE_BUTTON_tooltip", "儲存選取的工具箱"},
	{"SAVE_BUTTON_access_name", ""},
	{"SAVE_BUTTON_access_desc", ""},

        {"CANCEL_BUTTON", "取消"},
        {"CANCEL_BUTTON_mnemonic", "C"},
        {"CANCEL_BUTTON_tooltip", "不要開啟任何工具箱"},
	{"CANCEL_BUTTON_access_name", ""},
	{"CANCEL_BUTTON_access_desc", ""},

        {"Look in:", "查詢:"},
	{"Look in:_mnemonic", "i"},
	{"Look in:_access_name", ""},
	{"Look in:_access_desc", ""},

        {"UP_BUTTON_tooltip", "開啟父檔案夾"},
	{"UP_BUTTON_access_name", ""},
	{"UP_BUTTON_access_desc", ""},

        {"HOME_BUTTON_tooltip", "至主檔案夾"},
	{"HOME_BUTTON_access_name", ""},
	{"HOME_BUTTON_access_desc", ""},

        {"FOLDER_BUTTON_tooltip", "新檔案夾"},
	{"FOLDER_BUTTON_access_name", ""},
	{"FOLDER_BUTTON_access_desc", ""},

        {"Filename:", "檔案名稱:"},
	{"Filename:_mnemonic", "n"},
	{"Filename:_access_name", ""},
	{"Filename:_access_desc", ""},

        {"Files of type:", "檔案類型:"},
	{"Files of type:_mnemonic", "t"},
	{"Files of type:_access_name", ""},
	{"Files of type:_access_desc", ""},

        {"Open...", "開啟舊檔..."},
	{"Open...:_mnemonic", "O"},
	{"Open...:_access_name", ""},
	{"Open...:_access_desc", ""},
        {"Open...:_accel", "control O"},

	{"TOOLBOX_DESCRIPTION", "工具箱檔案"},

        {"OPENLOCALTOOLBOXHELP", "OpenLocalToolBoxHelp.html"},
        {"SAVELOCALTOOLBOXHELP", "SaveLocalToolBoxHelp.html"},
        {"OPENREMOTETOOLBOXHELP", "OpenRemoteToolBoxHelp.html"},

        {"Choose Font", "選擇字型"},
        {"Available Fonts", "可用的字型:"},
	{"Available Fonts_mnemonic", "F"},
        {"Preview", "預覽:"},
	{"Preview_mnemonic", "P"},
        {"Size", "大小:"},
	{"Size_mnemonic", "S"},
        {"Color", "色彩:"},
	{"Color_mnemonic", "C"},
        {"FontChooserHelp", "FontsBodyDialog.html"},
        {"FontChooserLabelHelp", "FontsLabelDialog.html"},
        {"FontChooserMenuHelp", "FontsMenuDialog.html"},

        {"Choose Color", "選擇色彩"},

        {"Log In:", "登入:"},
        {"Login Failed", "登入失敗"},
        {"Authentication Failure", "認證失敗"},

        {"User Name", "使用者名稱"},
        {"SMC Server:", "Solaris Management Console 伺服器:"},
        {"SMC Server:_mnemonic", "S"},
	{"SMC Server:_access_name", "Solaris Management Console Server"},
        {"User Name:", "使用者名稱:"},
	{"User Name:_mnemonic", "U"},
	{"User Name:_access_name", "使用者名稱"},
        {"Password:", "密碼:"},
	{"Password:_mnemonic", "P"},
	{"Password:_access_name", "密碼"},

        {"Please Wait", "請稍後"},
        {"Loading {0} Tool...", "載入 {0} 工具中..."},
        {"Loading", "載入"},
        {"Loading Tools...", "載入工具中..."},
        {"Loading Tool", "載入工具"},
        {"Loading ToolBox...", "載入工具箱中..."},
        {"Starting Editor...", "啟動編輯程式中..."},
        {"Authenticating User...", "認證使用者中..."},

        {"LoginChooserHelp", "Login.html"},
        {"LoginFailedChooserHelp", "LoginUserFail.html"},

        /* for advanced login */
        {"View Assigned Roles", "檢視指定的角色"},
	{"View Assigned Roles_access_name", "檢視指定的角色"},
	{"View Assigned Roles_access_desc", "檢視指定的角色"},
        {"User and Role Name", "使用者和角色名稱"},

        {"AdvLoginChooserHelp", "LoginAdvancedUser.html"},
        {"AdvLoginRoleHelp", "LoginAdvancedRole.html"},
        {"AdvLoginViewRolesHelp", "LoginAdvancedViewRoles.html"},
        {"AdvLoginFailedChooserHelp", "LoginAdvancedFail.html"},

        /* for role login */
        {"Role Name", "角色名稱"},
        {"Role Name:", "角色名稱:"},
	{"Role Name:_mnemonic", "R"},
	{"Role Name:_access_name", "角色名稱"},
        {"Role Password:", "角色密碼:"},
	{"Role Password:_mnemonic", "w"},
	{"Role Password:_access_name", "角色密碼"},
        {"RoleChooserHelp", "LoginRole.html"},
        {"RoleFailedChooserHelp", "LoginRoleFail.html"},
        {"Assume Role", "設定角色"},
	{"Assume Role_mnemonic", "A"},
        {"Assume Role_BUTTON_access_name", "設定角色"},
        {"Login with Role", "用角色登入"},
        {"Login with Role_BUTTON_access_name", "用角色登入"},
        {"Login without Role", "無角色登入"},
        {"Login without Role_BUTTON_access_name", "無角色登入"},
        {"Assume Role Failed", "設定角色失敗"},
        {"Do not assume role", "不要設定角色"},

        {"Preferences", "個人偏好"},

        {"Console", "主控台"},
        {"ConsoleHelp", "ConsoleHelp.html"},
        {"Console starts with:", "主控台啟動含:"},
        {"Home Toolbox", "主工具箱"},
        {"Last Toolbox Opened", "上次開啟的工具箱"},
        {"Always Prompt", "總是提示"},
        {"Home Toolbox:", "主工具箱:"},
        {"Location:", "位置:"},
        {"Use Current Toolbox", "使用目前的工具箱"},
        {"Browse...", "瀏覽..."},

        {"Network", "網路"},
        {"NetworkHelp", "NetworkHelp.html"},
        {"Network Proxy", "網路代理"},
        {"Direct Connection", "直接連線"},
        {"Manual Proxy", "手動代理"},
        {"Http Proxy:", "Http 代理:"},
        {"Port:", "通訊埠:"},

        {"Tool Loading", "工具載入"},
        {"After opening a Toolbox:", "開啟工具箱後:"},
        {"Display the console, then load tools when selected", "顯示主控台，然後在工具選取時將其載入"},
        {"Display the console, then load tools in the background", "顯示主控台，然後在背景載入工具"},
        {"Load all tools before displaying the console", "顯示主控台之前載入所有的工具"},
        {"These settings always override any Toolbox settings", "這些設定值永遠都可以置換任何「工具箱」設定值"},
        {"Appearance", "外觀"},
        {"AppearanceHelp", "AppearanceHelp.html"},
        {"Console Layout:", "主控台佈局:"},
        {"Interaction Style:", "互動樣式:"},
        {"Classic", "一般"},
        {"Web", "網際網路"},

        {"FontsHelp", "FontsHelp.html"},
        {"Menu:", "功能表:"},
        {"Label:", "標籤:"},
        {"Body:", "本文:"},
        {"Fonts", "字型"},
        {"...", "..."},
        {"Plain", "標準"},
        {"Bold", "粗體"},
        {"Italic", "斜體"},
        {"Change...", "變更..."},

	{"Toolbar", "工具列"},
	{"ToolbarHelp", "ToolbarHelp.html"},

        {"Display As:", "顯示方式:"},
        {"Delete", "刪除"},

        {"AuthenticationHelp", "AuthenticationHelp.html"},
	{"Authentication", "認證"},
        {"When loading tools from multiple servers:", "從多重伺服器載入工具時:"},
        {"Prompt for initial credentials and use them for all servers", "提示提供初始身份並在所有的伺服器使用那些身份"},
        {"Prompt if credentials fail", "身份失敗時提供提示"},
        {"Prompt for credentials for every server", "為每個伺服器提供身份提示"},

        {"Advanced login allows user and role login in a single step:", "進階登入允許以一個步驟同時登入使用者和角色:"},
        {"Enable advanced login", "啟用進階登入"},

        {"About Solaris Management Console", "關於 Solaris Management Console"},
	{"Solaris Management Console", "Solaris Management Console"},

        {"About_Copyright",
         "Copyright 2002 Sun Microsystems, Inc. 版權所有。\n\n" +
         "本產品之使用必須遵守授權書條款的規定。" +
         "協力廠商的軟體，包括字型技術，" +
         "都獲得 Sun 供應商的版權授予和授權。\n\n" +
         "Sun、Sun Microsystems、Sun 圖誌、Solaris、" +
         "Java、Java Coffee Cup 以及 Solaris Management Console（Management Console）" +
         "都是 Sun Microsystems, Inc. 在美國和其他國家的商標或註冊商標。\n\n" +
         "聯邦機構之購用：商業軟體 -- 政府使用者必須遵守標準授權書條款和條件的規定。"},
        {"About_Copyright_fr",
         "Copyright © 2002 Sun Microsystems, Inc. Tous droits réservés.\n\n" +
         "Distribué par des licences qui en restreignent l'utilisation. " +
         "Le logiciel détenu par des tiers, et qui comprend la technologie relative " +
         "aux polices de caractères, est protégé par un copyright et licencié par des " +
         "fournisseurs de Sun.\n\n" +
         "Sun, Sun Microsystems, le logo Sun, Solaris, le logo Solaris, " +
         "Java et le logo Java Coffee Cup sont des marques déposées ou enregistres " +
         "de Sun Microsystems, Inc. aux Etats-Unis et dans d'autres pays."},

        {"SMC version", "Solaris Management Console 版本"},
        {"SMC SDK version", "Solaris Management Console SDK 版本"},
        {"SMC Implementation version", "Solaris Management Console 執行版本"},
        {"Build date: ", "建立日期: "},
        {"Close", "關閉"},
        {"Close_mnemonic", "C"},

	{"APPEND_BUTTON", "附加"},
	{"OVERWRITE_BUTTON", "覆寫"},
	{"TRY_AGAIN_BUTTON", "重試"},
	{"SELECT_ANOTHER_FILE_BUTTON", "選取另一個檔案"},
	{"CLEAR_BUTTON", "清除顯示"},
	{"CLEAR_BUTTON_mnemonic", "D"},
	{"COPY_BUTTON", "複製"},
	{"COPY_BUTTON_mnemonic", "p"},
	{"SELECTALL_BUTTON", "全選"},
	{"SELECTALL_BUTTON_mnemonic", "S"},
	{"BROWSE_BUTTON", "瀏覽"},
	{"BROWSE_BUTTON_mnemonic", "B"},
	{"LogtofileText", "記錄到檔案："},
	{"LogtofileText_mnemonic", "L"},
	{"DefaultFilename", ""},
	{"LoggingStatusLabel", "狀態：記錄到檔案"},
	{"NotLoggingStatusLabel", "狀態：不記錄"},
	{"OverwriteConfirm", "檔案已存在。您可附加到現有檔案、\n" +
				"覆寫該檔案（永遠失去現有的內容）\n" +
				"或選取另一個檔案。"},
	{"CantwriteConfirm", "無法寫入此檔案。您可以在檢查許可權之後試著再次寫入該檔案，或選取另一個檔案。"},
	{"InvalidfileConfirm", "無效的檔案類型。可能是目錄。\n" +
			      "您可以試著再次寫入該檔案，或選取另一個檔案。"},
	{"FilenotfoundConfirm","找不到檔案。檢驗檔案許可權和可用性。"},

	{"CantwritetofileConfirm",	"檢驗檔案是否存在並檢驗檔案許可權和可用性。"},
	{"FileerrorTitle", "日誌檔錯誤"},

        /* for command line options */
	{ "HostnamePortOption", "伺服器主機與選擇性通訊埠設定聯絡。"},
	{ "AuthDataOption","檔案名稱包含認證資料 例如，使用者名稱、密碼。"},
	{ "UsernameOption","與伺服器認證的使用者名稱。" },
	{ "PasswordOption","與伺服器認證的密碼。" },
	{ "RolenameOption","與伺服器認證的角色名稱。" },
	{ "RolepasswordOption","與伺服器認證的角色密碼。" },
	{ "ToolOption","要載入和執行的工具 (完全合格的 Java 類別名稱)。" },
	{ "DomainOption","要管理的網域，也就是 nis、nisplus、dns、ldap、或 檔案\n。\t\t\t\t  以這樣的格式'類型:/<伺服器>/<網域>'， 也就是，nis:/server/myNisDomain.myOrg.org" },
	{ "ToolboxOption","要載入的工具箱。" },
	{ "HelpOption","列印這個使用率敘述。" },
	{ "DebugOption","設定除錯階層，0、1、2 (依照預設是關閉)。" },
	{ "PassThruOption","傳送給工具的選項。" },
	{ "VersionOption","列印版本資訊。" },
	{ "SilentOption","靜音。"},
	{ "TrustOption","信任所有的動作。"},
	{ "YesOption","設定「是」為可信任的動作。"},
	{ "TerminalOption","執行指令行 Solaris Management Console。" },
	{ "open_option_desc","開啟工具或工具箱。"},
	{ "edit_option_desc","編輯工具箱。"},

        { "FolderNameDescriptionHelp","FolderNameDescription.html"},
        { "FolderIconHelp","FolderIcon.html"},
        { "FolderScopeHelp","FolderScope.html"},
        { "LegacyGeneralHelp","LegacyGeneral.html"},
        { "LegacyDescIconHelp","LegacyDescriptionIcon.html"},
        { "ToolBoxURLLocationHelp","ToolBoxURLLocation.html"},
        { "ToolBoxURLServerSelectionHelp","ToolBoxURLServerSelection.html"},
        { "ToolBoxURLSelectionHelp","ToolBoxURLSelection.html"},
        { "ToolBoxURLNameDescriptionHelp","ToolBoxURLNameDescription.html"},
        { "ToolBoxURLIconHelp","ToolBoxURLIcon.html"},
        { "ToolBoxURLScopeHelp","ToolBoxURLScope.html"},
        { "ToolBoxURLFileSelectionHelp","ToolBoxURLFileSelection.html"},
        { "ToolBoxNameDescriptionHelp","ToolBoxNameDescription.html"},
        { "ToolBoxIconHelp","ToolBoxIcon.html"},
        { "ToolBoxScopeHelp","ToolBoxScope.html"},
        { "ToolServerSelectionHelp","ToolServerSelection.html"},
        { "ToolSelectionHelp","ToolSelection.html"},
        { "ToolNameDescriptionHelp","ToolNameDescription.html"},
        { "ToolIconHelp","ToolIcon.html"},
        { "ToolScopeHelp","ToolScope.html"},
        { "ToolLoadingHelp","ToolLoading.html"},
        { "ToolLoadingHelpHelp","ToolLoadingHelp.html"},
	{ "About Solaris Management Console Editor", "關於 Solaris Management Console 編輯程式"},
	{ "Solaris Management Console Editor", "Solaris Management Console Editor"},
        { "ToolboxProperties","工具箱內容"},
        { "FolderProperties","檔案夾內容"},
        { "ToolProperties","工具內容"},
        { "ToolboxURLProperties","工具箱 URL 內容"},
        { "General","一般"},
        { "ManagementScope","管理範圍"},
        { "ManagementScope:_mnemonic", "M"},
        { "FullName:","完整名稱:"},
        { "FullName:_mnemonic", "F"},
        { "LargeIcon:","大型圖示:"},
        { "LargeIcon:_mnemonic", "L"},
        { "SmallIcon:","小型圖示:"},
        { "SmallIcon:_mnemonic", "S"},
        { "BrowseLargeIcon:_mnemonic","R"},
        { "BrowseSmallIcon:_mnemonic","W"},
        { "Domain:","網域:"},
        { "Domain:_mnemonic", "D"},
        { "FolderName:","檔案夾名稱:"},
        { "Toolboxurl:", "工具箱 URL 名稱:"},
        { "Class:","類別:"},
        { "launching_lbl","啟動"},
        { "legacywizard","傳統應用程式精靈"},
        { "folderwizard","檔案夾精靈"},
        { "toolwizard","工具精靈"},
        { "toolboxurlwizard","工具箱 URL 精靈"},
        { "toolboxwizard","工具箱精靈"},
        { "tooloptions","工具選項"},
        { "selectsmallicon","選取小型圖示"},
        { "selecttoolboxfile","瀏覽本機工具箱"},
        { "selectlargeicon","選取大型圖示"},
        { "invalidiconsize","無效的圖示大小"},
        { "validiconsize","圖示高度和寬度必須是{0}"},
        { "invalidtoolboxpath","請指定絕對路徑。"},
        { "invalidtoolboxpathtitle","無效的工具箱路徑"},
        { "invalidtoolboxpathlength","請指定有效的工具箱路徑。"},
        { "errormesg","錯誤 "},
        { "invalidurl","請指定本圖示的有效 URL。 "},
        { "invalidname","請指定有效的「完整名稱」。"},
        { "invalidnametitle","無效的完整名稱 "},
        { "invaliddesc","請指定有效的「描述」 "},
        { "invaliddesctitle","無效的描述 "},
        { "invalidserver","請指定有效的「伺服器」資訊 "},
        { "invalidservertitle","無效的伺服器資訊"},
        { "invaliddomain","請指定有效的「網域」資訊 "},
        { "invaliddomaintitle","無效的網域資訊"},
        { "invalidtoolurl","請指定有效的 URL 資訊 "},
        { "invalidtoolurltitle","無效的 URL 資訊"},
        { "invalidtoolboxfile","請指定有效的「工具箱檔案名稱」 "},
        { "invalidtoolboxfiletitle","無效的工具箱檔案名稱"},
        { "invalidtoolclass","請指定有效的「工具類別名稱」 "},
        { "invalidtoolclasstitle","無效的工具類別名稱"},
        { "invalidexecpath","請指定有效的可執行「路徑」/ URL "},
        { "invalidexecpathtitle","無效的可執行路徑"},
        { "emptyfield","\" {0}\" 欄位不可以是空的。\n請指定一個有效值。"},
        { "ServerSelection:","伺服器選擇"},
        { "ToolServer_lbl1","選取或鍵入您要用來 擷取工具的「Solaris Management Console 伺服器」名稱"},
        { "ToolSelection:","工具選擇"},
        { "ToolSelection_lbl1","選取您要加入的工具:"},
        { "ToolSelection_lbl2","工具:"},
        { "ToolSelection_lbl2:_mnemonic","O"},
        { "ToolSelection_lbl3","工具類別名稱:"},
        { "ToolSelection_lbl3:_mnemonic","L"},
        { "NameAndDescription:","名稱和描述"},
        { "UseToolDefaults","使用工具預設值"},
        { "UseToolDefaults:_mnemonic", "U"},
        { "OverrideToolSettings","置換工具設定值"},
        { "OverrideToolSettings:_mnemonic", "O"},
        { "Icon:","圖示"},
        { "Scope:","管理範圍"},
        { "ToolLoading:","工具載入"},
        { "ToolLoading_lb1","工具箱開啟時載入工具"},
        { "ToolLoading_lb1:_mnemonic", "T"},
        { "ToolLoading_lb3","工具選取時將其載入"},
        { "ToolLoading_lb3:_mnemonic", "L"},
        { "FolderScope_lb1","從母項繼承"},
        { "FolderScope_lb1:_mnemonic", "I"},
        { "FolderScope_lb2","置換"},
        { "FolderScope_lb2:_mnemonic", "O"},
        { "Location","位置"},
        { "toolboxurl_lbl1","您要增加的工具箱在 Solaris Management Console 伺服器上， 還是僅可以從本機檔案系統存取？"},
        { "toolboxurl_lbl2","檔案系統"},
        { "toolboxurl_lbl3","選取或鍵入您要用來 擷取工具箱的「Solaris Management Console 伺服器」名稱"},
        { "toolboxurl_lbl4","工具箱選擇"},
        { "toolboxurl_lbl5","選取您要增加的工具箱:"},
        { "toolboxurl_lbl7","使用工具箱預設值"},
        { "toolboxurl_lbl7:_mnemonic", "U"},
        { "toolboxurl_lbl8","置換工具箱設定值"},
        { "toolboxurl_lbl8:_mnemonic", "O"},
        { "toolboxurl_lbl9","鍵入您要增加的工具箱:"},
        { "toolboxurl_lbl10","工具箱檔案名稱"},
        { "toolboxurl_lbl10:_mnemonic", "F"},
        { "toolbox_lbl1","工具箱建立"},
        { "toolbox_lbl2","指定您要建立的工具箱"},
        { "legacy_lbl1","鍵入您要增加的工具:"},
        { "legacy_lbl2","應用程式類型:"},
        { "legacy_lbl2:_mnemonic", "T"},
        { "legacy_lbl4","可執行路徑 / URL:"},
        { "legacy_lbl4:_mnemonic", "E"},
        { "legacy_lbl5","指令引數:"},
        { "legacy_lbl5:_mnemonic", "O"},
        { "legacy_lbl6","選取可執行路徑"},
        { "legacy_lbl7","描述和圖示"},
        { "print_lbl0","Solaris Management Console 註冊有 {0} 個外部用戶端提供者。"},
        { "print_lbl1","Solaris Management Console 註冊有 {0} {1} 內容"},
        { "print_lbl2","Solaris Management Console 註冊有 {0} 個 jar 附加到 {1}。"},
        { "print_lbl3","Solaris Management Console 註冊有 {0} 個服務。"},
        { "print_lbl4","Solaris Management Console 註冊有 {0} 個工具。"},
        { "print_lbl5","錯誤: 無法列出 Solaris Management Console 註冊。"},
        { "print_lbl6","當地程式庫"},
        { "print_lbl7","附件"},
        { "print_lbl8","匯出介面"},
        { "print_lbl9","外部用戶端類型"},
        { "MSG_HEADER","Solaris 管理登錄 "},

        { "UnexpectedException","主控台在處理工具箱時遇到 意外的問題。"},
        { "UnknownError","未知錯誤於 {0}"},
        { "Unknown Error","未知錯誤"},
        { "NoToolsFound","找不到主機∕伺服器沒有在執行 "},
        { "No Tools Found","無法在指定的伺服器上找到工具。 可能是因為指定的主機名稱無法 使用有效的 IP 位址，或者沒有「Solaris Management Console 伺服器」 在指定的伺服器上。請確定 指定的主機名稱有效，並且「Solaris Management Console 伺服器」 在指定的主機上可供使用而且在 執行中。 "},
        { "NoServerFound","指定的主機無法 使用有效的 IP 位址。請 確定指定的主機名稱有效。"},
        { "HostNotFound","{0} 找不到"},
        { "Host Not Found","找不到主機"},
        { "NoServerOnHost","指定的伺服器上沒有 Solaris Management Console 伺服器可供使用。 請確定指定的主機上有 Solaris Management Console 伺服器可供使用而且在執行中。"},
        { "ServerNotRunning","沒有任何「Solaris Management Console 伺服器」執行於 {0}。"},
        { "Server Not Running","伺服器沒有在執行"},

        { "Connection Timeout","連線逾時"},
        { "ConnectionTimeout","主控台在等候連線到伺服器時 發生逾時。您可能是 遇到網路問題，或者伺服器 無法存取。"},

        { "ToolNotFound","指定的工具類別在 指定的伺服器上找不到。請檢查 指定的工具類別是否有安裝並且可 在 Solaris Management Console 伺服器上提供使用。"},
        { "UnknownTool","工具: {0} 找不到"},
        { "Tool Not Found","找不到工具"},

        { "NoLocalizedInfo","指定的工具在它的 伺服器上沒有安裝本土化的資源，所以無法顯示出來。"},
        { "NoInfo","找不到此項的資訊 {0}"},
        { "Missing Information","缺少資訊"},

        { "InvalidScope","工具箱中為此工具指定的管理網域 無效。請為無效的管理網域檢查工具箱 的語法。"},
        { "BadScope","無效的網域: {0}"},
        { "Invalid Domain","無效的網域"},

        { "UnsupportedScope","此工具箱中為這個工具指定的管理網域 不受這個工具的支援。請 檢查工具的資訊，看看哪些網域 受到支援。"},
        { "ScopeNotSupported","範圍: {0} 不受工具 {1} 的支援"},
        { "Domain Not Supported","網域不受到支援"},

        { "UnsupportedContext","這個主控台的執行內容不是 這個工具的支援內容。請 檢查工具的資訊，看看哪些執行 內容受到支援。"},
        { "ContextNotSupported","內容: {0} 不受工具 {1} 的支援"},
        { "Context Not Supported","內容不受到支援"},

        { "AuthenticationFailed","認證在嘗試載入指定的工具時， 於 Solaris Management Console 伺服器失敗。"},
        { "FailedAuthentication","認證在 Solaris Management Console 伺服器失敗: {0}"},
        { "Authentication Failed","認證失敗"},

        { "CancelledAuthentication","必要 Solaris Management Console 伺服器的認證被 使用者取消。"},
        { "AuthCancelled","認證被使用者取消到: {0}"},
        { "Authentication Cancelled","認證取消"},

        { "Initialization Failed","初始化失敗"},
        { "FailedInitialization","初始化工具 {0} 因為異常失敗。"},

        { "Loading Toolbox: {0}","載入工具箱: {0}"},
        { "Loading Tool Info for: {0} on {1}","載入工具資訊: {0} 於 {1}"},
        { "Loading Tool: {0} from {1}","載入工具: {0} 自 {1}"},
        { "Toolbox: {0} successfully loaded.","工具箱: {0} 載入成功。"},
        { "Toolbox Load Successful","工具箱載入成功"},
        { "ToolboxSuccess","工具箱已載入"},
        { "Toolbox: {0} could not be loaded.","工具箱: {0} 無法載入。"},
        { "Toolbox Load Failure","工具箱載入失敗"},
        { "ToolboxFailure","工具箱沒有載入"},
        { "Authentication Successful","認證成功"},
        { "Login to {0} as user {1} was successful.","登入 {0} 為使用者 {1} 成功。"},

        { "Toolbox Recursion","工具箱遞回"},
        { "Toolbox previously loaded","上次載入的工具箱"},
        { "TBRecursion","工具箱於 {0} 中無法增加到 {1} 因為 它已經在上次載入了。"},

        { "Login to {0} as user {1}, role {2} was successful.","登入 {0} 為使用者 {1}，角色 {2} 成功。"},
        { "AuthSuccess","主控台可以成功地認證 指定的 Solaris Management Console 伺服器。"},

        { "Tool Download Successful","工具下載成功"},
        { "Download of {0} from {1} was successful.","下載 {0} 自 {1} 成功。"},
        { "DownloadSuccess","主控台成功地從它的 Solaris Management Console 伺服器 下載指定的工具。"},

        { "NoDisplayForGUI", "您好像嘗試要執行圖形\n「Solaris Management Console」，但是是要從沒有\n" +
                             "適當“顯示器”環境的終端機執行。請檢查\n" +
                             "您的“顯示器”設定值以及這部\n" +
                             "終端機的使用者身分是否有這個顯示器之 X 伺服器的存取權。"},

        { "MissingAuthData","缺少認證遠端 Solaris Management Console 伺服器所需的\n" +
                            "資訊，例如，密碼。"},

	{ "SMCLoading", "配置 Management Server..." },
	{ "SMCWaitTxt",
	 "第一次啟動伺服器可能會花上幾分鐘的時間。" +
	    "<P>請讓配置程序持續進行，您將會看到" +
	    "<BR>\"歡迎來到 Solaris<FONT SIZE=\"-2\"><sup>TM</sup></font>" +
	    " Management Console\"." },
	{  "SMCWelcome", "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>" +
	    "<P><CENTER><H1><FONT COLOR=\"#666699\">" +
	    "歡迎使用 Solaris<FONT SIZE=\"-2\"><sup>TM</sup></font> Management Console </FONT></H1></CENTER>" +
	    "<P>按<A HREF=\"smc_userguide_overview\">這裡</A>以顯示 " +
	    "「Solaris Management Console」的概述，或選取 Solaris Management Console 說明選單上的 " +
	    "\"概述\"，隨時檢視概述。" +
	    "<P>查看下面資訊窗格中的上下文特定說明。" +
	    "</BODY></HTML>" },
	{  "EditorWelcome", "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>" +
					"<P><CENTER><H1><FONT COLOR=\"#666699\">" +
						"歡迎使用 Solaris<FONT SIZE=\"-2\"><sup>TM</sup></font> Management Console 工具箱編輯程式" +
					"</FONT></H1></CENTER>" +
					"<P>請參閱 <A HREF=\"smc_userguide_toolbox_editor\">Solaris Management Console 工具箱編輯程式概述</A>中對於工具箱編輯程式的描述，或從說明內容中選取 \"Solaris Management Console 工具箱編輯程式概述\" 以隨時檢視概述。" +
					"<P>請參閱下面資訊窗格中的編輯程式使用說明。" +
					"</BODY></HTML>" },
	{  "SMCHelp",
	    "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>" +
		"在左邊（導覽）窗格中選取項目，以便在右邊（檢視）窗格中顯示結果。若要在導覽窗格中展開一個收合的項目，請按兩下該項目或按一下該項目左邊的 \"turner\"。" +
		"<P>按<A HREF=\"smc_userguide_overview\">這裡</A>以顯示 " +
		"「Solaris Management Console」的概述，它包含主控台術語的定義和使用說明，以及給 " +
		"「Solaris Management Console」初學者的入門指示。選取說明選單中的 \"概述\" " +
		"以隨時檢視概述。</BODY></HTML>"},
	{  "EditorHelp",
	    "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>" +
		"在左邊（導覽）窗格中選取項目，以便在右邊（檢視）窗格中顯示選取項目的屬性。 " +
		"使用工具箱選單來建立、開啟或儲存工具箱。" +
		"在導覽窗格中選取節點之後，使用動作選單新增繼承的應用程式、工具箱 URL、工具或選定的節點的資料夾。" +
		"</BODY></HTML>"},


    };




    /**
     * ListResourceBundle calls this to fill its lookup table the first time a key is requested
     * from this bundle instance. The same static array is returned, not a copy. Writing into it
     * changes the table for every bundle instance that has not yet built its lookup. An instance
     * that has already loaded keeps its own map and does not see the change.
     */
    public Object[][] getContents() {
        // ResourceBundle.getString casts the looked-up value to String, so a non-String value in
        // the table would make getString throw ClassCastException for that key. Every value here
        // is a String literal or a concatenation of literals, so getString works for each key.
        // Newlines and tabs inside values are ordinary characters in the string and reach the
        // caller unchanged.
        return contents;
    }
}
