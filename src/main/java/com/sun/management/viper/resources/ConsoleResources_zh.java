/*
 * Supplies the Chinese display text for the console's buttons, menus, toolbar, location bar, find
 * and filter dialogs, log views and command-line prompts as one table of key and value pairs. Keys
 * are either the English text itself or an item name followed by a suffix such as _mnemonic,
 * _accel, _tooltip, _access_name or _access_desc, so the strings for one control sit together
 * under a shared prefix. Nothing is computed here: ListResourceBundle calls getContents, turns the
 * rows into a lookup table, and answers each getString call from that table.
 */
package com.sun.management.viper.resources;

import java.util.ListResourceBundle;

/**
 * Chinese-language bundle for the console UI. ResourceBundle picks it by the "_zh" suffix on the
 * base name "ConsoleResources" for any locale whose language is zh, unless a more specific bundle
 * such as one ending in "_zh_CN" exists. A key not found here is looked up in the parent chain,
 * and if no bundle in that chain has it, getString throws MissingResourceException. Adding a key
 * to one language file therefore means adding it wherever callers may ask for it. The class must
 * stay public, keep its no-argument constructor and keep this exact name, so that ResourceBundle
 * can find and create it by reflection.
 */
public class ConsoleResources_zh extends ListResourceBundle {

	/**
	 * Each row is a key and its String value, and ListResourceBundle puts them in order into one
	 * map, so when a key appears twice the later row wins. For example "Back" is first given "後退"
	 * under the Go menu and later "上一步" among the wizard buttons, so getString("Back") returns
	 * "上一步"; "Match Case" likewise resolves to the FilterDialog text. Repeats with equal values,
	 * such as "Open" or "And", change nothing. Placeholders {0}, {1} and {2} keep their numbers
	 * where the Chinese word order moves them, as in "{0}缺少参数".
	 */
	static final Object[][] contents = {

		// lines are: Name, display string, mnemonic, accessible name, accessible description

	        { "VOptionPane", "VOptionPane"},
		{ "Loading...", "装入中..."},
		{ "OK_BUTTON", "确定"},
		{ "OK_BUTTON_mnemonic", "O"},
		{ "OK_BUTTON_access_name", ""},
		{ "OK_BUTTON_access_desc", ""},
		{ "APPLY_BUTTON", "应用"},
		{ "APPLY_BUTTON_mnemonic", "A"},
		{ "APPLY_BUTTON_access_name", ""},
		{ "APPLY_BUTTON_access_desc", ""},
		{ "CANCEL_BUTTON", "取消"},
		{ "CANCEL_BUTTON_mnemonic", "C"},
		{ "CANCEL_BUTTON_access_name", ""},
		{ "CANCEL_BUTTON_access_desc", ""},
		{ "RETRY_BUTTON", "重试"},
		{ "RETRY_BUTTON_mnemonic", "R"},
		{ "RETRY_BUTTON_access_name", ""},
		{ "RETRY_BUTTON_access_desc", ""},
		{ "CLOSE_BUTTON", "关闭"},
		{ "CLOSE_BUTTON_mnemonic", "C"},
		{ "CLOSE_BUTTON_access_name", ""},
		{ "CLOSE_BUTTON_access_desc", ""},
		{ "CLEAR_BUTTON", "清除"},
		{ "CLEAR_BUTTON_mnemonic", "l"},
		{ "CLEAR_BUTTON_access_name", ""},
		{ "CLEAR_BUTTON_access_desc", ""},
		{ "FILTER_BUTTON", "过滤"},
		{ "FITTER_BUTTON_mnemonic", "F"},
		{ "FITTER_BUTTON_access_name", ""},
		{ "FITTER_BUTTON_access_desc", ""},
		{ "UNFILTER_BUTTON", "取消过滤"},
		{ "UNFILTER_BUTTON_mnemonic", "U"},
		{ "UNFILTER_BUTTON_access_name", ""},
		{ "UNFILTER_BUTTON_access_desc", ""},
		{ "FIND_BUTTON", "寻找"},
		{ "FIND_BUTTON_mnemonic", "F"},
		{ "FIND_BUTTON_access_name", ""},
		{ "FIND_BUTTON_access_desc", ""},
		{ "YES_BUTTON", "是"},
		{ "YES_BUTTON_mnemonic", "Y"},
		{ "YES_BUTTON_access_name", ""},
		{ "YES_BUTTON_access_desc", ""},
		{ "NO_BUTTON", "否"},
		{ "NO_BUTTON_mnemonic", "N"},
		{ "NO_BUTTON_access_name", ""},
		{ "NO_BUTTON_access_desc", ""},

 		// main menu

		{ "Console", "主控台"},
		{ "Console_mnemonic", "C"},
		{ "Console_access_name", ""},
		{ "Console_access_desc", ""},
  		  { "New", "新主控台"},
		  { "New_mnemonic", "N"},
		  { "New_accel", "control N"},
		  { "New_access_name", ""},
		  { "New_access_desc", ""},
  		  { "Open Toolbox", "打开工具箱..."},
		  { "Open Toolbox_mnemonic", "O"},
		  { "Open Toolbox_accel", "control O"},
		  { "Open Toolbox_access_name", ""},
		  { "Open Toolbox_access_desc", ""},
  		  { "Save", "保存"},
		  { "Save_mnemonic", "S"},
		  { "Save_accel", "control S"},
		  { "Save_access_name", ""},
		  { "Save_access_desc", ""},
  		  { "Save As...", "另存为..."},
		  { "Save As..._mnemonic", "A"},
		  { "Save As..._access_name", ""},
		  { "Save As..._access_desc", ""},
  		  { "Print...", "打印..."},
		  { "Print..._mnemonic", "P"},
		  { "Print..._accel", "control P"},
		  { "Print..._access_name", ""},
		  { "Print..._access_desc", ""},
  		  { "Edit Toolbox...", "编辑工具箱..."},
		  { "Edit Toolbox..._mnemonic", "E"},
		  { "Edit Toolbox..._access_name", ""},
		  { "Edit Toolbox..._access_desc", ""},
  		  { "Console Log", "主控台事件"},
		  { "Console Log_mnemonic", "v"},
		  { "Console Log_access_name", ""},
		  { "Console Log_access_desc", ""},
	  	  { "Preferences", "首选项"},
		  { "Preferences_mnemonic", "f"},
		  { "Preferences_access_name", ""},
		  { "Preferences_access_desc", ""},
  		  { "Close_Console", "关闭"},
		  { "Close_Console_mnemonic", "l"},
		  { "Close_Console_accel", "control W"},
		  { "Close_Console_access_name", ""},
		  { "Close_Console_access_desc", ""},
  		  { "Exit", "结束"},
		  { "Exit_mnemonic", "x"},
		  { "Exit_accel", "control q"},
		  { "Exit_access_name", ""},
		  { "Exit_access_desc", ""},
 		{ "Edit", "编辑"},
		{ "Edit_mnemonic", "E"},
		{ "Edit_access_name", "Edit_access_name"},
		{ "Edit_access_desc", "Edit_access_desc"},
  		  { "Undo", "撤消"},
			  { "Undo_mnemonic", "U"},
			  { "Undo_accel", "control Z"},
			  { "Undo_access_name", ""},
			  { "Undo_access_desc", ""},
  		  { "Redo", "重做"},
			  { "Redo_mnemonic", "R"},
			  { "Redo_access_name", ""},
			  { "Redo_access_desc", ""},
  		  { "Cut", "剪下"},
			  { "Cut_mnemonic", "t"},
			  { "Cut_accel", "control X"},
			  { "Cut_access_name", ""},
			  { "Cut_access_desc", ""},
  		  { "Copy", "复制"},
			  { "Copy_mnemonic", "o"},
			  { "Copy_accel", "control C"},
			  { "Copy_access_name", ""},
			  { "Copy_access_desc", ""},
  		  { "Paste", "贴上"},
			  { "Paste_mnemonic", "P"},
			  { "Paste_accel", "control V"},
			  { "Paste_access_name", ""},
			  { "Paste_access_desc", ""},
	          { "Duplicate", "重复"},
			  { "Duplicate_mnemonic", "t"},
			  { "Duplicate_access_name", ""},
			  { "Duplicate_access_desc", ""},
	          { "Rename", "重新命名"},
			  { "Rename_mnemonic", "n"},
			  { "Rename_access_name", ""},
			  { "Rename_access_desc", ""},
  		  { "Delete", "删除"},
			  { "Delete_mnemonic", "D"},
			  { "Delete_accel", "control D"},
			  { "Delete_access_name", ""},
			  { "Delete_access_desc", ""},
		  { "Find...", "寻找..."},
			  { "Find_mnemonic", "F"},
			  { "Find_accel", "control F"},
			  { "Find_access_name", ""},
			  { "Find_access_desc", ""},
		  	{ "Select All", "选择全部"},
			{ "Select All_mnemonic", "l"},
			{ "Select All_accel", "control L"},
		  	{ "Deselect All", "取消全部选择"},
			{ "Deselect All_mnemonic", "s"},
			{ "Deselect All_access_name", ""},
			{ "Deselect All_access_desc", ""},
		{ "Action", "动作"},
		{ "Action_mnemonic", "A"},
		{ "Action_access_name", "Action_access_name"},
		{ "Action_access_desc", "Action_access_desc"},
  		  { "Open", "打开"},
			  { "Open_mnemonic", "n"},
			  { "Open_access_name", ""},
			  { "Open_access_desc", ""},
  		  { "Up Level", "向上一层"},
			  { "Up Level_mnemonic", "U"},
			  { "Up Level_access_name", ""},
			  { "Up Level_access_desc", ""},
  		  { "Properties", "内容"},
			  { "Properties_mnemonic", "P"},
			  { "Properties_accel", "control B"},
			  { "Properties_access_name", ""},
			  { "Properties_access_desc", ""},
		{ "View", "查看"},
		{ "View_mnemonic", "V"},
		{ "View_access_name", ""},
		{ "View_access_desc", ""},
  		  { "Show", "显示"},
			  { "Show_mnemonic", "S"},
			  { "Show_access_name", ""},
			  { "Show_access_desc", ""},
	          { "Tool bar", "工具列"},
			  { "Tool bar_access_name", ""},
			  { "Tool bar_access_desc", ""},
	          { "Location bar", "位置列"},
			  { "Location bar_access_name", ""},
			  { "Location bar_access_desc", ""},
	          { "Status bar", "状态列"},
			  { "Status bar_access_name", ""},
			  { "Status bar_access_desc", ""},
  		  { "Navigation", "导航"},
			  { "Navigation_mnemonic", "N"},
			  { "Navigation_accessible_name", "导航"},
			  { "Navigation_accessible_desc", "导航树"},
   		  { "Information", "信息"},
			  { "Information_mnemonic", "I"},
			  { "Information_accessible_name", ""},
			  { "Information_accessible_desc", ""},
  		  { "View As", "查看方式"},
			  { "View As_mnemonic", "w"},
			  { "View As_access_name", ""},
			  { "View As_access_desc", ""},
	          { "Large", "大规模"},
			  { "Large_access_name", ""},
			  { "Large_access_desc", ""},
	          { "Small", "小规模"},
			  { "Small_access_name", ""},
			  { "Small_access_desc", ""},
	          { "List", "清单"},
			  { "List_access_name", ""},
			  { "List_access_desc", ""},
	          { "Details", "详细信息"},
			  { "Details_access_name", ""},
			  { "Details_access_desc", ""},
	          { "Web Style", "Web 式样"},
			  { "Web Style_access_name", ""},
			  { "Web Style_access_desc", ""},
  		  { "Columns", "栏"},
 			  { "Columns_mnemonic", "o"},
			  { "Columns_access_name", ""},
			  { "Columns_access_desc", ""},
  		  { "Sort by...", "排序方式"},
			  { "Sort by..._mnemonic", "B"},
			  { "Sort by..._access_name", ""},
			  { "Sort by..._access_desc", ""},
	          { "Sort_by_Menu Descending", "降幂"},
			  { "Sort_by_Menu Descending_access_name", ""},
			  { "Sort_by_Menu Descending_access_desc", ""},
	          { "Sort_by_Menu Name", "名称"},
 			  { "Sort_by_Menu Name_access_name", ""},
 			  { "Sort_by_Menu Name_access_desc", ""},
	          { "Sort_by_Menu Description", "描述"},
  			  { "Sort_by_Menu Description_access_name", ""},
   			  { "Sort_by_Menu Description_access_desc", ""},
   		  { "Filter...", "过滤..."},
 			  { "Filter_mnemonic", "F"},
			  { "Filter_accel", "control G"},
			  { "Filter_access_name", ""},
			  { "Filter_access_desc", ""},
	          { "Refresh", "刷新"},
			  { "Refresh_mnemonic", "R"},
			  { "Refresh_access_name", ""},
			  { "Refresh_access_desc", ""},
		{ "Go", "转到"},
		{ "Go_mnemonic", "G"},
		{ "Go_access_name", "Go_access_name"},
		{ "Go_access_desc", "Go_access_desc"},
  		  { "Back", "後退"},
			  { "Back_accel", "control \u5411\u5de6\u7bad\u5934"},
			  { "Back_access_name", ""},
			  { "Back_access_dsec", ""},
  		  { "Forward", "前进"},
			  { "Forward_accel", "control \u5411\u53f3\u7bad\u5934"},
			  { "Forward_access_name", ""},
			  { "Forward_access_dsec", ""},
  		  { "Home", "主工具箱"},
			  { "Home_mnemonic", "H"},
			  { "Home_access_name", ""},
			  { "Home_access_dsec", ""},
  		{ "Help", "说明"},
		{ "Help_mnemonic", "H"},
		{ "Help_access_name", ""},
		{ "Help_access_desc", ""},
	  	{ "Overview", "概述"},
		{ "Overview_mnemonic", "O"},
		{ "Overview_access_name", ""},
		{ "Overview_access_desc", ""},
  	  	{ "Contens", "内容"},
		{ "Contents_mnemonic", "C"},
		{ "Contents_access_name", ""},
		{ "Contents_access_desc", ""},
  	  	{ "Index", "索引"},
		{ "Index_mnemonic", "I"},
		{ "Index_access_name", ""},
		{ "Index_access_desc", ""},
  	  	{ "Search...", "寻找..."},
		{ "Search..._mnemonic", "S"},
		{ "Search..._access_name", ""},
		{ "Search..._access_desc", ""},
  		  { "About Console", "关于主控台"},
			  { "About Console_mnemonic", "t"},
			  { "About Console_access_name", ""},
			  { "About Console_access_desc", ""},

		// main menu toolbar buttons

		{ "Toolbar_New Console", "新主控台"},
		{ "Toolbar_New Console_tooltip", "新主控台"},
		{ "Toolbar_New Console_access_name", "新主控台"},
		{ "Toolbar_New Console_access_desc", "新主控台"},

		{ "Toolbar_Open Console", "打开工具箱"},
		{ "Toolbar_Open Console_tooltip", "打开工具箱"},
		{ "Toolbar_Open Console_access_name", "打开工具箱"},
		{ "Toolbar_Open Console_access_desc", "打开工具箱"},

		{ "Toolbar_Save Console", "保存工具箱"},
		{ "Toolbar_Save Console_tooltip", "保存工具箱"},
		{ "Toolbar_Save Console_access_name", "保存工具箱"},
		{ "Toolbar_Save Console_access_desc", "保存工具箱"},

		{ "Toolbar_Save Console As", "另存工具箱为"},
		{ "Toolbar_Save Console As_tooltip", "另存工具箱为"},
		{ "Toolbar_Save Console As_access_name", "另存工具箱为"},
		{ "Toolbar_Save Console As_access_desc", "另存工具箱为"},

		{ "Toolbar_Cut", "剪下"},
		{ "Toolbar_Cut_tooltip", "剪下"},
		{ "Toolbar_Cut_access_name", "剪下"},
		{ "Toolbar_Cut_access_desc", "剪下"},

		{ "Toolbar_Copy", "复制"},
		{ "Toolbar_Copy_tooltip", "复制"},
		{ "Toolbar_Copy_access_name", "复制"},
		{ "Toolbar_Copy_access_desc", "复制"},

		{ "Toolbar_Paste", "贴上"},
		{ "Toolbar_Paste_tooltip", "贴上"},
		{ "Toolbar_Paste_access_name", "贴上"},
		{ "Toolbar_Paste_access_desc", "贴上"},

		{ "Toolbar_Delete", "删除"},
		{ "Toolbar_Delete_tooltip", "删除"},
		{ "Toolbar_Delete_access_name", "删除"},
		{ "Toolbar_Delete_access_desc", "删除"},

		{ "Toolbar_Find", "寻找"},
		{ "Toolbar_Find_tooltip", "寻找"},
		{ "Toolbar_Find_access_name", "寻找"},
		{ "Toolbar_Find_access_desc", "寻找"},

		{ "Toolbar_Filter", "过滤"},
		{ "Toolbar_Filter_tooltip", "过滤"},
		{ "Toolbar_Filter_access_name", "过滤"},
		{ "Toolbar_Filter_access_desc", "过滤"},

		{ "Toolbar_Refresh", "刷新"},
		{ "Toolbar_Refresh_tooltip", "刷新"},
		{ "Toolbar_Refresh_access_name", "刷新"},
		{ "Toolbar_Refresh_access_desc", "刷新"},

		{ "Toolbar_Properties", "内容"},
		{ "Toolbar_Properties_tooltip", "内容"},
		{ "Toolbar_Properties_access_name", "内容"},
		{ "Toolbar_Properties_access_desc", "内容"},

		{ "Toolbar_Up Level", "向上一层"},
		{ "Toolbar_Up Level_tooltip", "向上一层"},
		{ "Toolbar_Up Level_access_name", "向上一层"},
		{ "Toolbar_Up Level_access_desc", "向上一层"},

		{ "Toolbar_View As", "查看方式"},
		{ "Toolbar_View As_tooltip", "查看方式"},
		{ "Toolbar_View As_access_name", "查看方式"},
		{ "Toolbar_View As_access_desc", "查看方式"},

		{ "Toolbar_Large", "大规模"},
		{ "Toolbar_Small", "小规模"},
		{ "Toolbar_List", "清单"},
		{ "Toolbar_Details", "详细信息"},

		{ "Location_Bar Forward_tooltip", "前进"},
		{ "Location_Bar Forward", "前进"},

		{ "Location_Bar Back_tooltip", "後退"},
		{ "Location_Bar Back", "後退"},

		{ "Location_Bar Home_tooltip", "主工具箱"},
		{ "Location_Bar Home", "主工具箱"},

		{ "Location_Bar Toolbox:", "工具箱:"},
		{ "Location_Bar Toolbox:_mnemonic", "T"},
		{ "Location_Bar Toolbox:_access_name", "工具箱位置"},
		{ "Location_Bar Toolbox:_access_desc", "工具箱位置"},


		// ListViewEntries popup menu

		{ "Open", "打开"},
		{ "Cut", "剪下"},
		{ "Copy", "复制"},
		{ "Paste", "贴上"},
		{ "Duplicate", "重复"},
		{ "Rename", "重新命名"},
		{ "Delete", "删除"},
		{ "Properties", "内容"},


		// Miscellaneous Items

		{ "Hide Help Pane", "隐藏说明窗口"},
		{ "Show Help Pane", "显示说明窗口"},
		{ "Help", "说明"},

		{ "Next", "下一步"},
		{ "Back", "上一步"},
		{ "Cancel", "取消"},
		{ "Finish", "完成"},
		{ "Steps", "步骤"},
    		{ "Context Help", "关联说明"},

		// Status messages for List selections
		{ " Items selected.", " 选择的项目。"},
		{ "Select an item.", "选择项目。" },

		{ "Error retrieving HTML URL.", "捕获 HTML URL错误。"},

		// help defaults

		{ "Click on the links to view the console log for all events, alarms, or for each type or severity.", "单击连结来查看所有事件的主控台、 警报、或每个类型或严重性的登录。" },

		// Exception Dialog

		{ "Show Exception", "显示异常"},
		{ "More Information", "更多信息"},

		// cell renderers

		{ "Critical", "严重的" },
		{ "Major", "重大的" },
		{ "Minor", "轻微的" },
		{ "Warning", "警告" },
		{ "Indeterminate", "中度" },

		// viewMenu presets

		{ "All Events", "所有的事件" },
		{ "Informational Events Only", "仅限信息性的事件" },
		{ "Warning Events Only", "仅限警告事件" },
		{ "Error Events Only", "仅限错误事件" },

		{ "All Alarms Only", "仅限所有的警报" },
		{ "Indeterminate Alarms Only", "仅限中度警报" },
		{ "Warning Alarms Only", "仅限警告性警报" },
		{ "Minor Alarms Only", "仅限轻微警报" },
		{ "Major Alarms Only", "仅限重大警报" },
		{ "Critical Alarms Only", "仅限严重警报" },

		{ "- No Events or Alarms -", "- 没有事件或警报 -" },

		// help topics


    	{ "Navigation", "导航"},
    	{ "General Information", "一般信息"},
    	{ "Information", "信息"},
    	{ "FILTERED VIEW","过滤查看"},

		{ "Contents", "内容" },
		{ "Index", "索引" },
		{ "Search", "寻找" },
		{ "Enter a keyword to find:", "输入关键字来寻找:"},
		{ "List Topics", "清单主题"},

		// FindDialog Text

		{ "Location:", "位置:"},
		{ "Location:_mnemonic", "L"},
		{ "Find", "寻找"},
		{ "Find Criteria", "寻找条件"},
		{ "Find Results", "寻找结果"},
		{ "Look For:", "寻找:"},
		{ "Look In:", "查询:"},
		{ "Omit:", "省略:"},
		{ "And", "和"},
		{ "Or", "或"},
		{ "Match Case", "符合尺寸写"},
		{ "Go To Item", "移至项目"},
		{ "Total Items:", "项目总数:"},
		{ "FindHTMLHelp", "FindDialogHelp.html"},

		// FilterDialog Text
		{ "Filter", "过滤"},
		{ "Filter Criteria", "过滤条件"},
		{ "And", "和"},
		{ "Or", "或"},
		{ "Match Case", "区分尺寸写"},
		{ "Unfilter", "取消过滤"},
		{ "Clear", "清除"},
		{ "Show:", "显示:"},
		{ "Display In:", "显示于:"},
		{ "Omit:", "省略:"},
		{ "FilterHTMLHelp", "FilterDialogHelp.html"},

	  	// Console exceptions

		{"New Console Not Supported", "新主控台不受支持"},
       		{"Viper Toolkit TTY Console","Viper Toolkit TTY 主控台"},
		{"Help Search Not Supported", "说明寻找不受支持"},
       		{"Help Index Not Supported", "说明索引不受支持"},
       		{"Help TOC Not Supported", "说明 TOC 不受支持"},
       		{"Help Viewer Not Supported", "说明查看器不受支持"},

	  	// command line

        { " - [ ] denotes an optional parameter.", " - [ ] 指定选择性的参数。"},
        { "Error: {0}", "错误: {0}"},
        { "Usage:", "用法:"},
        { "Missing Option(s): {0}", "缺少选项: {0}"},
        { "Problem parsing input", "分析输入发生问题"},
        { "Missing Argument for {0}", "{0}缺少参数"},
        { "Unknown option: {0}",  "未知选项: {0}"},
        { "Invalid argument for {0}: {1}", "{0} 参数无效: {1}"},
        { "Problem parsing arguments", "分析参数发生错误"},
        { "Too many arguments for {0}: {1}", "{0} 参数太多: {1}"},
        { " (optional)", " (选择性)"},
        { " (required)", " (必需的)"},
        	{ "Duplicate option: {0} and {1} both use flag {2}.", "重复选项: {0} 和 {1} 都使用标志 {2}。"},
        { "Duplicate subcommand: {0}", "重复的次指令: {0}"},
        { "Invalid null option", "无效的空选项"},
        { "Invalid null option name", "无效的空选项名称"},
        { "Invalid null option description", "无效的空选项描述"},
        { "Invalid null or empty option flag", "无效的空选项标志"},
        { "Invalid null subcommand", "无效的空次指令"},
        { "Invalid null or empty subcommand name", "无效的空次指令名称"},
        { "Usage: {0} [flags]", "使用率: {0} [标志]"},
        { "Usage: {0} [flags] command [flags]", "使用率: {0} [标志] 指令 [标志]"},
        { "Common flags:", "共享标志:"},
        { "Commands:", "指令:"},
        { "Flags:",  "标志:"},
        { "Type '/?' for help, pressing <enter> accepts the default denoted by [ ]",
          "键入 '/?' 取得说明，请按 <enter> 来接受 [ ] 指定的缺省"},
        { "Enter multiple values by separating each value with a space.",
          "输入多重值，利用 空格来分隔每个值。"},

	      { "Please enter a boolean value for: {0}" , "请输入以下布尔值: {0}"},
	      { "([yes] | no)", "([是] | 否)"},
	      { "(yes | [no])",  "(是 | [否])"},

	      { "Please enter an integer value for: {0}" , "请输入以下整数值: {0}"},
          { "Please enter a decimal value for: {0}" , "请输入以下小数点值: {0}"},

	      { "Please enter a string value for: {0}", "请输入以下字符串值: {0}"},

	      // HTML help

	      { "LG_server", "本机服务器"},
	      { "LG_nis", "NIS"},
	      { "LG_nis+", "NIS+"},
	      { "LG_dns", "DNS"},
	      { "LG_ldap", "LDAP"},
	      { "LG_set", "服务器组"},
	      { "EventViewerHelp", "ConsoleLogHelp.html"},

	// GUI only runtime messages

		{ "Type", "类型" },
		{ "Severity", "严重性" },
		{ "Time", "时间" },
		{ "Source", "来源" },
		{ "Message", "消息" },

		{ "Console", "主控台" },

	{ "See Exception", "请参阅异常"},
	{ "Java Exception Trace", "Java 异常跟踪"},
	{ "Exit all consoles?", "是否要结束所有的主控台？"},
	{ "Are you sure you want to close all consoles and exit?", "您确定要关闭所有的主控台并结束吗？"},

	{ "Retrieving Tool code for ", "捕获工具代码 "},

	{ "- no contents -", "- 没有内容 -"},

	// ToolHandler

	{ "Name", "名称" },
	{ "Description", "描述" },
	{ "Item(s)", "项目" },

	// ToolboxHeader

	{ "Authenticated Identity", "认证的身分"},

	// ToolboxUtils

	{ "ToolBox Error", "工具箱错误" },
	{ "Could not open ToolBox", "不能打开工具箱" },
	{ "could not be opened", "不能打开" },

	};

    /**
     * This returns the shared static array itself rather than a copy. ListResourceBundle calls it
     * once, on the first lookup, and copies the pairs into its own table. After that, any change
     * to the array is not seen by a bundle instance that is already loaded. Because the field is
     * package-visible and its rows can be changed, code in this package that edits it would affect
     * later instances while leaving loaded ones unchanged. The order of rows matters only where a
     * key repeats, as described on the array.
     */
    public Object[][] getContents() {
	// ListResourceBundle reads index 0 of each row as the key, cast to String, and index 1 as the
	// value. A row shorter than two elements therefore fails with ArrayIndexOutOfBoundsException
	// when the table is built, and a null in either slot fails with NullPointerException. Every
	// value here is a String, so getString never hits a ClassCastException for any key in this
	// table. Values such as those for "FindHTMLHelp" and "EventViewerHelp" are file names rather
	// than display text, and callers receive them exactly as written. Because the field is static
	// final, each instance of this class returns the same array.
	return contents;
    }
}
