/*
 * Supplies Chinese text for the console's user interface as a Java resource bundle, keyed mostly
 * by the English text itself or by symbolic names. A single static table of key/value pairs holds
 * all the data, and getContents hands that table to the ListResourceBundle machinery, which
 * answers lookups from it. ResourceBundle.getBundle picks this class by its "_zh" suffix when the
 * requested locale's language is Chinese. Keys not found in this table go on to whatever parent
 * bundle getBundle has linked in.
 */
package com.sun.management.viperimpl.resources;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means the only member this class has to provide is getContents.
 * The base class handles key lookup, getString and getObject, and the parent chain. The class name
 * has to stay the base bundle name plus "_zh", because getBundle finds locale variants by that
 * naming rule. For example, a request for Chinese as spoken in China tries the "_zh_CN" variant
 * first, then this one, then the unsuffixed base bundle.
 */
public class ViperResources_zh extends ListResourceBundle {

    static final Object [][] contents = {
	{ "Instantiating console...",			 	"创设主控台..." },
	{ "Initializing console...",			 	"初始化主控台..." },
	{ "Instantiating editor...",		 		"创设编辑器..." },
	{ "Initializing editor..." ,			 	"初始化编辑器..." },
	{ "Setting look & feel..."  ,			 	"设置外观和感觉..." },
	{ "Setting console manager..."  ,		 	"设置主控台管理员..." },
	{ "Setting options..."  ,		 	        "设置选项..." },
	{ "Starting Console..."  ,     	                        "引导主控台..." },

	{ "InitialToolboxLoadFailure", 			"在引导 ({0}) 时指定的工具箱不能 " +
							"装入。\n" +
							"服务器可能不供使用或工具箱 " +
							"可能已经不存在了。" },
	{ "Error Loading Toolbox",			"装入工具箱错误" },

	{ "GRANT_BUTTON",                               "授与" },
	{ "GRANT_BUTTON_mnemonic",                      "G" },
	{ "GRANT_BUTTON_tooltip",                       "授与这个安全性权限" },
	{ "GRANT_BUTTON_access_name",                   "" },
	{ "GRANT_BUTTON_access_desc",                   "" },
	{ "DENY_BUTTON",                                "拒绝" },
	{ "DENY_BUTTON_mnemonic",                       "D" },
	{ "DENY_BUTTON_tooltip",                        "拒绝这个安全性权限" },
	{ "DENY_BUTTON_access_name",                    "" },
	{ "DENY_BUTTON_access_desc",                    "" },

	{ "The current toolbox has been edited, do you wish to save it?",
                                                        "当前的工具箱已经被编辑过了， "
                                                        + "您要将其保存起来吗？" },
	{ "Save Current Toolbox?",                      "保存当前的工具箱" },

        { "Could not save toolbox to the specified location.",
                                                        "不能将工具箱保存到指定的位置。" },
	{ "Save As Failed",                             "另存为失败" },

	{ "Security Manager Alert",                     "安全性管理员报警" },
	{ "Security Check:",                            "安全性检查:" },

	{ "Read Access",				"读入访问权" },
	{ "Write Access",				"写入访问权" },
	{ "Delete Access",				"删除访问权" },
	{ "Exec Access",				"运行访问权" },
	{ "ReadPrivilegeHelp",                          "ReadAccess.html" },
	{ "WritePrivilegeHelp",                         "WriteAccess.html" },
	{ "DeletePrivilegeHelp",                        "DeleteAccess.html" },
	{ "ExecPrivilegeHelp",                          "ExecAccess.html" },
	{ "LinkPrivilegeHelp",                          "LinkAccess.html" },

	{ "an unkown location",                         "未知位置" },
	{ "ReadDescription",				"从 {0} 装入的工具"
							+ "要从 位于 {1} 的文件读入。" },
	{ "ReadFDDescription",				"从 {0} 装入的工具"
							+ "要从 未知位置读入，可能是从网络连接。" },
	{ "WriteDescription",				"从 {0} 装入的工具"
							+ "要写入 位于 {1} 的文件。" },
	{ "WriteFDDescription",				"从 {0} 装入的工具"
							+ "要写入 未知位置，可能是从网络连接。" },
	{ "DeleteDescription",				"从 {0} 装入的工具"
							+ "要删除 位于 {1} 的文件。" },
	{ "ExecDescription",				"从 {0} 装入的工具"
							+ "要运行 指令，{1}，于本机计算机上。" },
	{ "LinkDescription",				"从 {0} 装入的工具"
							+ "要连结到 本机库，{1}。" },
	{ "Don't ask me again about tools from this location.",
                                                        "不要再从这个位置询问我有关工具的问题。" },
	{ "WishToAllow",				"您要允许这个动作吗？" },
	{ "RememberDecision",				"您要信任所有 来自这个位置之工具的动作吗？" },
	{ "GrantString",                                "Y" },
	{ "DenyString",                                 "n" },

	{ "New Window",                                 "新窗口" },
	{ "New Window_mnemonic",                        "W" },
	{ "New Window_access_name",                     "" },
	{ "New Window_access_desc",                     "" },
	{ "New Window_accel",                           "" },
	{ "New",                                        "开新文件..." },
	{ "New_mnemonic",                               "N" },
	{ "New_access_name",                            "" },
	{ "New_access_desc",                            "" },
	{ "New_accel",                                  "" },
	{ "Toolbox",                                    "工具箱" },
	{ "Toolbox_mnemonic",                           "T" },
	{ "Toolbox_access_name",                        "工具箱" },
	{ "Toolbox_access_desc",                        "工具箱" },
	{ "Add Legacy Application",                     "增加传统应用程序..." },
	{ "Add Legacy Application_mnemonic",            "L" },
	{ "Add Legacy Application_access_name",         "" },
	{ "Add Legacy Application_access_desc",         "" },
	{ "Add Toolbox",                                "增加工具箱 URL..." },
	{ "Add Toolbox_mnemonic",                       "b" },
	{ "Add Toolbox_access_name",                    "" },
	{ "Add Toolbox_access_desc",                    "" },
	{ "Add Tool",                                   "增加工具..." },
	{ "Add Tool_mnemonic",                          "T" },
	{ "Add Tool_access_name",                       "" },
	{ "Add Tool_access_desc",                       "" },
	{ "Add Folder",                                 "增加文件夹..." },
	{ "Add Folder_mnemonic",                        "F" },
	{ "Add Folder_access_name",                     "" },
	{ "Add Folder_access_desc",                     "" },
	{ "Move Up",                                    "上移" },
	{ "Move Up_mnemonic",                           "U" },
	{ "Move Up_access_name",                        "" },
	{ "Move Up_access_desc",                        "" },
	{ "Move Down",                                  "下移" },
	{ "Move Down_mnemonic",                         "D" },
	{ "Move Down_access_name",                      "" },
	{ "Move Down_access_desc",                      "" },
	{ "Toolbar_New Node",                           "新节点" },
	{ "Toolbar_New Node_tooltip",                   "新节点" },
	{ "Toolbar_New Node_access_name",               "新节点" },
	{ "Toolbar_New Node_access_desc",               "新节点" },
	{ "Toolbar_Move Up",                            "上移" },
	{ "Toolbar_Move Up_tooltip",                    "上移" },
	{ "Toolbar_Move Up_access_name",                "上移" },
	{ "Toolbar_Move Up_access_desc",                "上移" },
	{ "Toolbar_Move Down",                          "下移" },
	{ "Toolbar_Move Down_tooltip",                  "下移" },
	{ "Toolbar_Move Down_access_name",              "下移" },
	{ "Toolbar_Move Down_access_desc",              "下移" },
	{ "Open Toolbox",				"打开工具箱" },
	{ "Select a server from list or enter server name and click Load button.",
						"从清单选择服务器或输入服务器 "
                                                + "名称并单击「装入」按钮。" },
	{ "Select a toolbox from the list below and click Open button.",
						"从下面的清单选择工具箱并 "
                                                + "单击「打开」按钮。" },
	{ "Local Toolbox",				"本机工具箱" },
	{ "Local Toolbox:_mnemonic",			"L" },
	{ "Local Toolbox_access_name",			"" },
	{ "Local Toolbox_access_desc",			"" },
	{ "Server Toolbox",			        "服务器工具箱" },
	{ "Server Toolbox:_mnemonic",           	"S" },
	{ "Server Toolbox_access_name",                 "" },
	{ "Server Toolbox_access_desc",                 "" },
	{ "Toolbox:",                                 	"工具箱:" },
	{ "Toolbox:_mnemonic",                          "b" },
	{ "Toolbox:_access_name",                       "" },
	{ "Toolbox:_access_desc",                       "" },
	{ "Description:",                               "描述:" },
	{ "Description:_mnemonic",                      "D" },
	{ "Description:_access_name",                   "" },
	{ "Description:_access_desc",                   "" },
	{ "Server:",                                    "服务器:" },
	{ "Server:_mnemonic",                           "S" },
	{ "Server:_access_name",                        "" },
	{ "Server:_access_desc",                        "" },
	{ "Toolboxes:",                                 "工具箱:" },
	{ "Toolboxes:_mnemonic",                        "T" },
	{ "Toolboxes:_access_name",                     "" },
	{ "Toolboxes:_access_desc",                     "" },
	{ "Load",                                       "装入" },
	{ "Load_mnemonic",                              "L" },
	{ "Load_access_name",                           "" },
	{ "Load_access_desc",                           "" },
	{ "Load_tooltip",                               "显示工具箱 "
							+ "于这个服务器上" },
	{ "URL:",                                       "URL:" },
	{ "URL:_mnemonic",                              "U" },
	{ "URL:_access_name",                           "" },
	{ "URL:_access_desc",                           "" },
	{ "OPEN_BUTTON",				"打开" },
	{ "OPEN_BUTTON_mnemonic",			"O" },
	{ "OPEN_BUTTON_tooltip",			"打开选择的工具箱" },
	{ "OPEN_BUTTON_access_name",			"" },
	{ "OPEN_BUTTON_access_desc",			"" },
	{ "SAVE_BUTTON",    				"保存" },
	{ "SAVE_BUTTON_mnemonic",    			"S" },
	{ "SAVE_BUTTON_tooltip",    			"保存选择的工具箱" },
	{ "SAVE_BUTTON_access_name",			"" },
	{ "SAVE_BUTTON_access_desc",			"" },
	{ "CANCEL_BUTTON",				"取消" },
	{ "CANCEL_BUTTON_mnemonic",			"C" },
	{ "CANCEL_BUTTON_tooltip",			"不要打开任何工具箱" },
	{ "CANCEL_BUTTON_access_name",			"" },
	{ "CANCEL_BUTTON_access_desc",			"" },
	{ "Look in:",					"查询:" },
	{ "Look in:_mnemonic",				"i" },
	{ "Look in:_access_name",			"" },
	{ "Look in:_access_desc",			"" },
	{ "UP_BUTTON_tooltip",				"打开父文件夹" },
	{ "UP_BUTTON_access_name",			"" },
	{ "UP_BUTTON_access_desc",			"" },
	{ "HOME_BUTTON_tooltip",			"至主文件夹" },
	{ "HOME_BUTTON_access_name",			"" },
	{ "HOME_BUTTON_access_desc",			"" },
	{ "FOLDER_BUTTON_tooltip",			"新文件夹" },
	{ "FOLDER_BUTTON_access_name",			"" },
	{ "FOLDER_BUTTON_access_desc",			"" },
	{ "Filename:",                                  "文件名称:" },
	{ "Filename:_mnemonic",                         "n" },
	{ "Filename:_access_name",                      "" },
	{ "Filename:_access_desc",                      "" },
	{ "Files of type:",                             "文件类型:" },
	{ "Files of type:_mnemonic",                    "t" },
	{ "Files of type:_access_name",                 "" },
	{ "Files of type:_access_desc",                 "" },
	{ "Open...",                                    "打开旧档..." },
	{ "Open...:_mnemonic",                          "O" },
	{ "Open...:_access_name",                       "" },
	{ "Open...:_access_desc",                       "" },
	{ "Open...:_accel",                             "control O" },
	{ "TOOLBOX_DESCRIPTION",			"工具箱文件" },

	{ "OPENLOCALTOOLBOXHELP",                       "OpenLocalToolBoxHelp.html" },
	{ "SAVELOCALTOOLBOXHELP",                       "SaveLocalToolBoxHelp.html" },
	{ "OPENREMOTETOOLBOXHELP",                      "OpenRemoteToolBoxHelp.html" },

	{ "Choose Font",				"选择字体" },
	{ "Available Fonts",				"可用的字体:" },
	{ "Available Fonts_mnemonic",			"F" },
	{ "Preview",					"预览:" },
	{ "Preview_mnemonic",				"P" },
	{ "Size",					"尺寸:" },
	{ "Size_mnemonic",				"S" },
	{ "Color",					"色彩:" },
	{ "Color_mnemonic",				"C" },
	{ "FontChooserHelp",				"FontsBodyDialog.html" },
	{ "FontChooserLabelHelp",			"FontsLabelDialog.html" },
	{ "FontChooserMenuHelp",			"FontsMenuDialog.html" },
	{ "Choose Color",				"选择色彩" },

	{ "Log In:",					"登录:" },
	{ "Login Failed",				"登录失败" },
	{ "Authentication Failure",			"认证失败" },
	{ "User Name",					"用户名称" },
	{ "SMC Server:",				"SMC 服务器:" },
	{ "SMC Server:_mnemonic",			"S" },
	{ "SMC Server:_access_name",			"SMC Server" },
	{ "User Name:",					"用户名称:" },
	{ "User Name:_mnemonic",			"U" },
	{ "User Name:_access_name",			"用户名称" },
	{ "Password:",					"口令:" },
	{ "Password:_mnemonic",				"P" },
	{ "Password:_access_name",			"口令" },
	{ "Please Wait",                                "请稍後" },
	{ "Loading {0} Tool...",                        "装入 {0} 工具中..." },
	{ "Loading",                                    "装入" },
	{ "Loading Tools...",                           "装入工具中..." },
	{ "Loading Tool",                               "装入工具" },
	{ "Loading ToolBox...",                         "装入工具箱中..." },
	{ "Starting Editor...",                         "引导编辑器中..." },
	{ "Authenticating User...",                     "认证用户中..." },
	{ "LoginChooserHelp",				"Login.html" },
	{ "LoginFailedChooserHelp",			"LoginUserFail.html" },

	{ "View Assigned Roles",                        "查看指定的角色" },
	{ "View Assigned Roles_access_name",            "查看指定的角色" },
	{ "View Assigned Roles_access_desc",            "查看指定的角色" },
	{ "User and Role Name",                         "用户和角色名称" },
	{ "AdvLoginChooserHelp",			"LoginAdvancedUser.html" },
	{ "AdvLoginRoleHelp",			        "LoginAdvancedRole.html" },
	{ "AdvLoginViewRolesHelp",			"LoginAdvancedViewRoles.html" },
	{ "AdvLoginFailedChooserHelp",			"LoginAdvancedFail.html" },

	{ "Role Name",					"角色名称" },
	{ "Role Name:",					"角色名称:" },
	{ "Role Name:_mnemonic",			"R" },
	{ "Role Name:_access_name",			"角色名称" },
	{ "Role Password:",				"角色口令:" },
	{ "Role Password:_mnemonic",			"w" },
	{ "Role Password:_access_name",			"角色口令" },
	{ "RoleChooserHelp",				"LoginRole.html" },
	{ "RoleFailedChooserHelp",			"LoginRoleFail.html" },

	{ "Assume Role",                                "设置角色" },
	{ "Assume Role_mnemonic",                       "A" },
	{ "Assume Role_BUTTON_access_name",             "设置角色" },
	{ "Login with Role",                            "用角色登录" },
	{ "Login with Role_BUTTON_access_name",         "用角色登录" },
	{ "Login without Role",                         "无角色登录" },
	{ "Login without Role_BUTTON_access_name",      "无角色登录" },

	{ "Assume Role Failed",                         "设置角色失败" },
	{ "Do not assume role",                         "不要设置角色" },

	{ "Preferences",				"首选项" },
	{ "Console",					"主控台" },
	{ "ConsoleHelp",				"ConsoleHelp.html" },
	{ "Console starts with:",			"主控台引导含:" },
	{ "Home Toolbox",				"主工具箱" },
	{ "Last Toolbox Opened",			"上次打开的工具箱" },
	{ "Always Prompt",				"总是提示" },
	{ "Home Toolbox:",                  		"主工具箱:" },
	{ "Location:",      				"位置:" },
	{ "Use Current Toolbox",                        "使用当前的工具箱" },
	{ "Browse...",					"浏览..." },
	{ "Network",					"网络" },
	{ "NetworkHelp",				"NetworkHelp.html" },
	{ "Network Proxy",				"网络代理" },
	{ "Direct Connection",	                        "直接连接" },
	{ "Manual Proxy",				"手动代理" },
	{ "Http Proxy:",    				"Http 代理:" },
	{ "Port:",                                      "端口:" },
	{ "Tool Loading",                               "工具装入" },
	{ "After opening a Toolbox:",                   "打开工具箱後:" },
	{ "Display the console, then load tools when selected",
						        "显示主控台，然後在工具选择时将其装入" },
	{ "Display the console, then load tools in the background",
						        "显示主控台，然後在后台装入工具" },
	{ "Load all tools before displaying the console",
						        "显示主控台之前装入所有的工具" },
	{ "These settings always override any Toolbox settings",
						        "这些设置值永远都可以交换区任何「工具箱」设置值" },
	{ "Appearance",					"外观" },
	{ "AppearanceHelp",				"AppearanceHelp.html" },
	{ "Console Layout:",    			"主控台布局:" },
	{ "Interaction Style:",				"互动式样:" },
	{ "Classic",					"一般" },
	{ "Web",					"Web" },
	{ "FontsHelp",					"FontsHelp.html" },
	{ "Menu:",					"菜单:" },
	{ "Label:",					"标号:" },
	{ "Body:",					"本文:" },
	{ "Fonts",					"字体" },
	{ "...",					"..." },
	{ "Plain",					"标准" },
	{ "Bold",					"黑体" },
	{ "Italic",					"斜体" },
	{ "Change...",		                "更改..." },
	{ "Toolbar",					"工具列" },
	{ "ToolbarHelp",				"ToolbarHelp.html" },
	{ "Display As:",                                "显示方式:" },
	{ "Delete",					"删除" },
	{ "AuthenticationHelp",				"AuthenticationHelp.html" },
	{ "Authentication",				"认证" },
	{ "When loading tools from multiple servers:",
						        "从多重服务器装入工具时:" },
	{ "Prompt for initial credentials and use them for all servers",
						        "提示提供初始身份并在所有的服务器使用那些身份" },
	{ "Prompt if credentials fail",		        "身份失败时提供提示" },
	{ "Prompt for credentials for every server",
						        "为每个服务器提供身份提示" },

	{ "Advanced login allows user and role login in a single step:",
						        "高级登录允许以一个步骤同时登录用户和角色:" },
	{ "Enable advanced login",                      "启用高级登录" },

	{ "About Solaris Management Console",		"关于 Solaris 管理主控台" },
	{ "About_Copyright",	"版权 2000 Sun Microsystems, Inc.  "
				+ "版权所有。" },
	{ "About_Legalese", 	"使用必须受到授权条款的约束。协力厂商的软件，包括字体技术都有 Sun 供应商的版权和授权。"
				+ "\n\n"
				+ "Sun、Sun Microsystems、Sun 图志、Solaris、"
			       + "Java、 Java Coffee Cup（咖啡杯）、以及 Solaris 管理主控台都是 Sun Microsystems, Inc. 在美国和其它"
				+ "国家的商标或注册商标。"
				+ "\n\n"
				+ "联邦政府购买: 商业软件 -- 政府 "
				+ "用户需要受到标准授权条款和条件的约束。" },
	{ "About_Team",		"开发小组: "
				+ "Avery Stone、"
				+ "Blake Harper、 "
				+ "Casey Lowell、"
				+ "Dana Merritt、"
				+ "Emery Quinn、"
				+ "Finley Brooks、"
				+ "Gray Holt、"
				+ "Harper Vale、 "
				+ "Jordan Pike、"
				+ "Kendall Ross、"
				+ "Logan Reyes、"
				+ "Morgan Tate" },
	{ "SMC version",                                "SMC 版本" },
	{ "Viper SDK version",                          "Viper SDK 版本" },
	{ "Viper Implementation version",               "Viper 运行版本" },
	{ "Build date: ",				"创建日期: " },
	{ "Close",					"关闭" },
	{ "Close_mnemonic",				"C" },

	{ "HostnamePortOption",			        	"服务器主机与选择性端口设置联络。" },
	{ "AuthDataOption",			        	"文件名称包含认证数据 例如，" +
									"用户名称、口令。" },
	{ "UsernameOption",			        	"与服务器认证的用户名称。" },
	{ "PasswordOption",			        	"与服务器认证的口令。" },
	{ "RolenameOption",			        	"与服务器认证的角色名称。" },
	{ "RolepasswordOption",			        	"与服务器认证的角色口令。" },
	{ "ToolOption",				        	"要装入和运行的工具 (完全合格的 Java 类型名称)。" },
	{ "DomainOption",				"要管理的网域，也就是 nis、nisplus、dns、ldap、或 文件\n。" +
									"\t\t\t\t  以这样的格式'类型:/<服务器>/<网域>'， " +
									"也就是，nis:/server/myNisDomain.myOrg.org" },
	{ "ToolboxOption",			        	"要装入的工具箱。" },
	{ "HelpOption",			            		"打印这个使用率语句。" },
	{ "DebugOption",			        	"设置调试阶层，0、1、2 (依照缺省是关闭)。" },
	{ "PassThruOption",			        	"传送给工具的选项。" },
	{ "VersionOption",				"打印版本信息。" },
	{ "SilentOption",				"静音。" },
	{ "TrustOption",				"信任所有的动作。" },
	{ "YesOption",				        "设置「是」为可信任的动作。" },
	{ "TerminalOption", 			        "运行命令行 SMC。" },
	{ "open_option_desc", 			        "打开工具或工具箱。" },
	{ "edit_option_desc", 			        "编辑工具箱。" },

        { "FolderNameDescriptionHelp",                  "FolderNameDescription.html" },
        { "FolderIconHelp",                             "FolderIcon.html" },
        { "FolderScopeHelp",                            "FolderScope.html" },
        { "LegacyGeneralHelp",                          "LegacyGeneral.html" },
        { "LegacyDescIconHelp",                         "LegacyDescriptionIcon.html" },
        { "ToolBoxURLLocationHelp",                     "ToolBoxURLLocation.html" },
        { "ToolBoxURLServerSelectionHelp",              "ToolBoxURLServerSelection.html" },
        { "ToolBoxURLSelectionHelp",                    "ToolBoxURLSelection.html" },
        { "ToolBoxURLNameDescriptionHelp",              "ToolBoxURLNameDescription.html" },
        { "ToolBoxURLIconHelp",                         "ToolBoxURLIcon.html" },
        { "ToolBoxURLScopeHelp",                        "ToolBoxURLScope.html" },
        { "ToolBoxURLFileSelectionHelp",                "ToolBoxURLFileSelection.html" },
        { "ToolBoxNameDescriptionHelp",                 "ToolBoxNameDescription.html" },
        { "ToolBoxIconHelp",                            "ToolBoxIcon.html" },
        { "ToolBoxScopeHelp",                           "ToolBoxScope.html" },
        { "ToolServerSelectionHelp",                    "ToolServerSelection.html" },
        { "ToolSelectionHelp",                          "ToolSelection.html" },
        { "ToolNameDescriptionHelp",                    "ToolNameDescription.html" },
        { "ToolIconHelp",                               "ToolIcon.html" },
        { "ToolScopeHelp",                              "ToolScope.html" },
        { "ToolLoadingHelp",                            "ToolLoading.html" },
        { "ToolLoadingHelpHelp",                        "ToolLoadingHelp.html" },
	{ "About Solaris Management Console Editor",	"关于 Solaris 管理主控台编辑器" },

	{ "ToolboxProperties",		    "工具箱内容" },
	{ "FolderProperties",		    "文件夹内容" },
	{ "ToolProperties",		    "工具内容" },
	{ "ToolboxURLProperties",	    "工具箱 URL 内容" },
	{ "General",	                    "一般" },
        { "ManagementScope",                "管理范围" },
        { "ManagementScope:_mnemonic",      "M" },
        { "FullName:",                      "完整名称:" },
        { "FullName:_mnemonic",             "F" },
        { "LargeIcon:",                     "大规模图标:" },
        { "LargeIcon:_mnemonic",            "L" },
        { "SmallIcon:",                     "小规模图标:" },
        { "SmallIcon:_mnemonic",            "S" },
        { "BrowseLargeIcon:_mnemonic",      "R" },
        { "BrowseSmallIcon:_mnemonic",      "W" },
        { "Domain:",                        "网域:" },
        { "Domain:_mnemonic",               "D" },
        { "FolderName:",                    "文件夹名称:" },
        { "Toolboxurl:",                    "工具箱 URL 名称:" },
        { "Class:",                         "类型:" },
        { "launching_lbl",                  "引导" },
        { "legacywizard",		    "传统应用程序精灵" },
        { "folderwizard",		    "文件夹精灵" },
        { "toolwizard",     	            "工具精灵" },
        { "toolboxurlwizard",               "工具箱 URL 精灵" },
        { "toolboxwizard",                  "工具箱精灵" },
        { "tooloptions",                    "工具选项" },
        { "selectsmallicon",                "选择小规模图标" },
        { "selecttoolboxfile",              "浏览本机工具箱" },
        { "selectlargeicon",                "选择大规模图标" },
        { "invalidiconsize",                "无效的图标尺寸" },
        { "validiconsize",                  "图标高度和宽度必须是{0}" },
        { "invalidtoolboxpath",             "请指定绝对路径。" },
        { "invalidtoolboxpathtitle",        "无效的工具箱路径" },
        { "invalidtoolboxpathlength",       "请指定有效的工具箱路径。" },
        { "errormesg",                      "错误 " },
        { "invalidurl",                     "请指定本图标的有效 URL。 " },
        { "invalidname",                    "请指定有效的「完整名称」。" },
        { "invalidnametitle",               "无效的完整名称 " },
        { "invaliddesc",                    "请指定有效的「描述」 " },
        { "invaliddesctitle",               "无效的描述 " },
        { "invalidserver",                  "请指定有效的「服务器」信息 " },
        { "invalidservertitle",             "无效的服务器信息" },
        { "invaliddomain",                  "请指定有效的「网域」信息 " },
        { "invaliddomaintitle",             "无效的网域信息" },
        { "invalidtoolurl",                 "请指定有效的 URL 信息 " },
        { "invalidtoolurltitle",            "无效的 URL 信息" },
        { "invalidtoolboxfile",             "请指定有效的「工具箱文件名称」 " },
        { "invalidtoolboxfiletitle",        "无效的工具箱文件名称" },
        { "invalidtoolclass",               "请指定有效的「工具类型名称」 " },
        { "invalidtoolclasstitle",          "无效的工具类型名称" },
        { "invalidexecpath",                "请指定有效的可运行「路径」/ URL " },
        { "invalidexecpathtitle",           "无效的可运行路径" },
        { "emptyfield",                     "\" {0}\" 字段不可以是空的。\n请指定一个有效值。" },
        { "ServerSelection:",               "服务器选择" },
        { "ToolServer_lbl1",                "选择或键入您要用来 捕获工具的「SMC 服务器」名称" },
        { "ToolSelection:",                 "工具选择" },
        { "ToolSelection_lbl1",             "选择您要加入的工具:" },
	{ "ToolSelection_lbl2",             "工具:" },
	{ "ToolSelection_lbl2:_mnemonic",   "O" },
        { "ToolSelection_lbl3",             "工具类型名称:" },
        { "ToolSelection_lbl3:_mnemonic",   "L" },
        { "NameAndDescription:",            "名称和描述" },
	{ "UseToolDefaults",                "使用工具缺省值" },
	{ "UseToolDefaults:_mnemonic",      "U" },
	{ "OverrideToolSettings",           "交换区工具设置值" },
	{ "OverrideToolSettings:_mnemonic", "O" },
        { "Icon:",                          "图标" },
        { "Scope:",                         "管理范围" },
        { "ToolLoading:",                   "工具装入" },
        { "ToolLoading_lb1",                "工具箱打开时装入工具" },
	{ "ToolLoading_lb1:_mnemonic",      "T" },
        { "ToolLoading_lb3",                "工具选择时将其装入" },
	{ "ToolLoading_lb3:_mnemonic",      "L" },
        { "FolderScope_lb1",                "从父节点继承" },
	{ "FolderScope_lb1:_mnemonic",      "I" },
        { "FolderScope_lb2",                "交换区" },
	{ "FolderScope_lb2:_mnemonic",      "O" },
        { "Location",                       "位置" },
        { "toolboxurl_lbl1",                "您要增加的工具箱在 SMC 服务器上， " +
                                            "还是仅可以从本机文件系统访问？" },
        { "toolboxurl_lbl2",                "文件系统" },
        { "toolboxurl_lbl3",                "选择或键入您要用来 捕获工具箱的「SMC 服务器」名称" },
        { "toolboxurl_lbl4",                "工具箱选择" },
        { "toolboxurl_lbl5",                "选择您要增加的工具箱:" },
 	{ "toolboxurl_lbl7",                "使用工具箱缺省值" },
	{ "toolboxurl_lbl7:_mnemonic",      "U" },
        { "toolboxurl_lbl8",                "交换区工具箱设置值" },
	{ "toolboxurl_lbl8:_mnemonic",      "O" },
        { "toolboxurl_lbl9",                "键入您要增加的工具箱:" },
        { "toolboxurl_lbl10",               "工具箱文件名称" },
	{ "toolboxurl_lbl10:_mnemonic",     "F" },
        { "toolbox_lbl1",                   "工具箱创建" },
        { "toolbox_lbl2",                   "指定您要创建的工具箱" },
        { "legacy_lbl1",                    "键入您要增加的工具:" },
        { "legacy_lbl2",                    "应用程序类型:" },
	{ "legacy_lbl2:_mnemonic",          "T" },
        { "legacy_lbl4",                    "可运行路径 / URL:" },
	{ "legacy_lbl4:_mnemonic",          "E" },
        { "legacy_lbl5",                    "指令参数:" },
	{ "legacy_lbl5:_mnemonic",          "O" },
        { "legacy_lbl6",                    "选择可运行路径" },
        { "legacy_lbl7",                    "描述和图标" },
        { "print_lbl0",                     "SMC 注册有 {0} 个外部用户机提供者。" },
        { "print_lbl1",                     "SMC 注册有 {0} {1} 内容" },
        { "print_lbl2",                     "SMC 注册有 {0} 个 jar 附加到 {1}。" },
        { "print_lbl3",                     "SMC 注册有 {0} 个服务。" },
        { "print_lbl4",                     "SMC 注册有 {0} 个工具。" },
        { "print_lbl5",                     "错误: 不能列出 SMC 注册。" },
        { "print_lbl6",                     "当地库" },
        { "print_lbl7",                     "附件" },
        { "print_lbl8",                     "输出界面" },
        { "print_lbl9",                     "外部用户机类型" },
        { "MSG_HEADER",                     "Solaris 管理登录 " },
	{ "UnexpectedException",		"主控台在处理工具箱时遇到 "
							+ "意外的问题。" },
	{ "UnknownError", 			"未知错误于 {0}" },
	{ "Unknown Error",			"未知错误" },
	{ "NoToolsFound",			"找不到主机／服务器没有在运行 " },
	{ "No Tools Found",		        "不能在指定的服务器上找到工具。 可能是因为指定的主机名称不能 "
                                                + "使用有效的 IP 地址，或者没有「SMC 服务器」 "
                                                + "在指定的服务器上。请确定 "
                                                + "指定的主机名称有效，并且「SMC 服务器」 "
                                                + "在指定的主机上可供使用而且在 "
                                                + "运行中。 " },
	{ "NoServerFound",			"指定的主机不能 "
                                                + "使用有效的 IP 地址。请 "
                                                + "确定指定的主机名称有效。" },
	{ "HostNotFound",			"{0} 找不到" },
	{ "Host Not Found",			"找不到主机" },
	{ "NoServerOnHost",		        "指定的服务器上没有 SMC 服务器可供使用。 "
                                                + "请确定指定的主机上有 SMC 服务器可供使用"
                                                + "而且在运行中。" },
	{ "ServerNotRunning",			"没有任何「Solaris 管理主控台 " +
						"服务器」运行于 {0}。" },
	{ "Server Not Running",			"服务器没有在运行" },

	{ "Connection Timeout",			"连接超时" },
	{ "ConnectionTimeout",  	        "主控台在等候连接到服务器时 "
                                                + "发生超时。您可能是 "
                                                + "遇到网络问题，或者服务器 "
                                                + "不能访问。" },
	{ "ToolNotFound",			"指定的工具类型在 "
                                                + "指定的服务器上找不到。请检查 "
                                                + "指定的工具类型是否有安装并且可 "
                                                + "在 SMC 服务器上提供使用。" },
	{ "UnknownTool", 			"工具: {0} 找不到" },
	{ "Tool Not Found",			"找不到工具" },

	{ "NoLocalizedInfo", 		        "指定的工具在它的 "
                                                + "服务器上没有安装本地化的资源，所以不能显示出来。" },
	{ "NoInfo", 				"找不到此项的信息 {0}" },
	{ "Missing Information",		"缺少信息" },

	{ "InvalidScope",			"工具箱中为此工具指定的管理网域 "
                                                + "无效。请为无效的管理网域检查工具箱 "
                                                + "的语法。" },
	{ "BadScope",				"无效的网域: {0}" },
	{ "Invalid Domain",			"无效的网域" },

	{ "UnsupportedScope",			"此工具箱中为这个工具指定的管理网域 "
                                                + "不受这个工具的支持。请 "
                                                + "检查工具的信息，看看哪些网域 "
                                                + "受到支持。" },
	{ "ScopeNotSupported",			"范围: {0} 不受工具 {1} 的支持" },
	{ "Domain Not Supported",		"网域不受到支持" },

	{ "UnsupportedContext",			"这个主控台的运行内容不是 "
                                                + "这个工具的支持内容。请 "
                                                + "检查工具的信息，看看哪些运行 "
                                                + "内容受到支持。" },
	{ "ContextNotSupported",		"内容: {0} 不受工具 {1} 的支持" },
	{ "Context Not Supported",		"内容不受到支持" },

	{ "AuthenticationFailed",		"认证在尝试装入指定的工具时， "
                                                + "于 SMC 服务器失败。" },
	{ "FailedAuthentication",		"认证在 SMC 服务器失败: {0}" },
	{ "Authentication Failed",		"认证失败" },

	{ "CancelledAuthentication",		"必要 SMC 服务器的认证被 "
                                                + "用户取消。" },
	{ "AuthCancelled",			"认证被用户取消到: {0}" },
	{ "Authentication Cancelled",		"认证取消" },

	{ "Initialization Failed",		"初始化失败" },
	{ "FailedInitialization", 		"初始化工具 {0} 因为异常失败。" },

	{ "Loading Toolbox: {0}",	        "装入工具箱: {0}" },
	{ "Loading Tool Info for: {0} on {1}",  "装入工具信息: {0} 于 {1}" },
	{ "Loading Tool: {0} from {1}", 	"装入工具: {0} 自 {1}" },

	{ "Toolbox: {0} successfully loaded.",	"工具箱: {0} 装入成功。" },
	{ "Toolbox Load Successful",		"工具箱装入成功" },
	{ "ToolboxSuccess",			"工具箱已装入" },

	{ "Toolbox: {0} could not be loaded.",	"工具箱: {0} 不能装入。" },
	{ "Toolbox Load Failure",		"工具箱装入失败" },
	{ "ToolboxFailure",			"工具箱没有装入" },

	{ "Authentication Successful",		"认证成功" },
	{ "Login to {0} as user {1} was successful.",	"登录 {0} 为用户 {1} 成功。" },

	{ "Toolbox Recursion",			"工具箱递归" },
	{ "Toolbox previously loaded",		"上次装入的工具箱" },
	{ "TBRecursion",			"工具箱于 {0} 中不能增加到 {1} 因为 "
                                                + "它已经在上次装入了。" },

	{ "Login to {0} as user {1}, role {2} was successful.", "登录 {0} 为用户 {1}，角色 {2} 成功。" },
	{ "AuthSuccess",			"主控台可以成功地认证 "
                                                + "指定的 SMC 服务器。" },

	{ "Tool Download Successful",		"工具下载成功" },
	{ "Download of {0} from {1} was successful.",	"下载 {0} 自 {1} 成功。" },
	{ "DownloadSuccess",			"主控台成功地从它的 SMC 服务器 "
                                                   + "下载指定的工具。" },

	{ "NoDisplayForGUI",	        	"您好像尝试要运行图形\n" +
						"「Solaris 管理主控台」，但是是要从没有\n" +
						"适当“显示器”环境的终端运行。请检查\n" +
						"您的“显示器”设置值以及这部\n" +
						"终端的用户身分是否有这个显示器之 X 服务器的访问权。" },
	{ "MissingAuthData",			"缺少认证远程 SMC 服务器所需的\n" +
						"信息，例如，口令。" },
    };

    /**
     * ListResourceBundle calls this method to get the key/value rows it searches. The rows come
     * from the static table, so every instance of this bundle shares the same data.
     */
    public Object[][] getContents() {
	// The array is handed back directly rather than built per call, so the table exists once per
	// loaded class no matter how many times the method runs.
	return contents;
    }
}
