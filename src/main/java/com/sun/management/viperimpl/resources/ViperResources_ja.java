package com.sun.management.viperimpl.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the "_ja" locale suffix to the base name
 * ViperResources in this package. The class name, the package and the public access therefore have
 * to stay exactly as they are.
 */
public class ViperResources_ja extends ListResourceBundle {

    /**
     * Each row must be exactly {String key, value}. ListResourceBundle reads only elements 0 and 1
     * of each row and casts the key to String. A non-String key therefore fails with
     * ClassCastException.
     */
    static final Object[][] contents = {

	// English Text: "Instantiating console..."
	// This can be translated
	{"Instantiating console...",
	    "\u30b3\u30f3\u30bd\u30fc\u30eb\u3092\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u4e2d..."},

	// English Text: "Initializing console..."
	// This can be translated
	{"Initializing console...",
	    "\u30b3\u30f3\u30bd\u30fc\u30eb\u3092\u521d\u671f\u5316\u4e2d..."},

	// English Text: "Instantiating editor..."
	// This can be translated
	{"Instantiating editor...",
	    "\u30a8\u30c7\u30a3\u30bf\u3092\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u4e2d..."},

	// English Text: "Initializing editor..."
	// This can be translated
	{"Initializing editor...",
	    "\u30a8\u30c7\u30a3\u30bf\u3092\u521d\u671f\u5316\u4e2d..."},

	// English Text: "Setting look & feel..."
	// This can be translated
	{"Setting look & feel...",
	    "Look & Feel \u3092\u8a2d\u5b9a\u4e2d..."},

	// English Text: "Setting console manager..."
	// This can be translated
	{"Setting console manager...",
	    "\u30b3\u30f3\u30bd\u30fc\u30eb\u30de\u30cd\u30fc\u30b8\u30e3\u3092\u8a2d\u5b9a\u4e2d..."},

	// English Text: "Setting options..."
	// This can be translated
	{"Setting options...",
	    "\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u8a2d\u5b9a\u4e2d..."},

	// English Text: "Starting Console..."
	// This can be translated
	{"Starting Console...",
	    "\u30b3\u30f3\u30bd\u30fc\u30eb\u3092\u8d77\u52d5\u4e2d..."},

	// English Text: "Could not load toolbox specified on the command line ({0}).\nServer not available or toolbox does not exist."
	// This can be translated
	// {0} the URL specified for the toolbox.
	{"InitialToolboxLoadFailure",
	    "\u8d77\u52d5\u6642\u306b\u6307\u5b9a\u3055\u308c\u305f\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9 ({0}) \u3092\u8aad\u307f\u8fbc\u3080\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\n\u30b5\u30fc\u30d0\u30fc\u304c\u5229\u7528\u3067\u304d\u306a\u3044\u307e\u305f\u306f\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},

	// English Text: "Error Loading Toolbox"
	// This can be translated
	{"Error Loading Toolbox",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u8aad\u307f\u8fbc\u3080\u969b\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},

	// English Text: "Grant"
	// This can be translated
	{"GRANT_BUTTON", "\u8a31\u53ef(G)"},

	// English Text: "g"
	// This can be translated
	{"GRANT_BUTTON_mnemonic", "G"},

	// English Text: "Grant this security privilege to this tool"
	// This can be translated
	{"GRANT_BUTTON_tooltip",
	    "\u3053\u306e\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u7279\u6a29\u3092\u8a31\u53ef"},

	// English Text: ""
	// This can be translated
	{"GRANT_BUTTON_access_name", ""},

	// English Text: ""
	// This can be translated
	{"GRANT_BUTTON_access_desc", ""},

	// English Text: "Deny"
	// This can be translated
	{"DENY_BUTTON", "\u62d2\u5426(D)"},

	// English Text: "d"
	// This can be translated
	{"DENY_BUTTON_mnemonic", "D"},

	// English Text: "Deny this security privilege to this tool"
	// This can be translated
	{"DENY_BUTTON_tooltip",
	    "\u3053\u306e\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u7279\u6a29\u3092\u62d2\u5426"},

	// English Text: ""
	// This can be translated
	{"DENY_BUTTON_access_name", ""},

	// English Text: ""
	// This can be translated
	{"DENY_BUTTON_access_desc", ""},

	// English Text: "The current toolbox has been edited, do you wish to save it?"
	// This can be translated
	{"The current toolbox has been edited, do you wish to save it?",
	    "\u73fe\u5728\u306e\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u304c\u7de8\u96c6\u3055\u308c\u307e\u3057\u305f\u3002\u7de8\u96c6\u5185\u5bb9\u3092\u4fdd\u5b58\u3057\u307e\u3059\u304b?"},

	// English Text: "Save Current Toolbox?"
	// This can be translated
	{"Save Current Toolbox?",
	    "\u73fe\u5728\u306e\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u4fdd\u5b58"},

	// English Text: "Could not save toolbox to the specified location."
	// This can be translated
	{"Could not save toolbox to the specified location.",
	    "\u6307\u5b9a\u3055\u308c\u305f\u5834\u6240\u306b\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

	// English Text: "Save As Failed"
	// This can be translated
	{"Save As Failed", "\u5225\u540d\u4fdd\u5b58\u306b\u5931\u6557\u3057\u307e\u3057\u305f"},

	// English Text: "Security Manager Alert"
	// This can be translated
	{"Security Manager Alert",
	    "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u30de\u30cd\u30fc\u30b8\u30e3\u306e\u8b66\u544a"},

	// English Text: "Security Check:"
	// This can be translated
	{"Security Check:", "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u306e\u691c\u67fb:"},

	// English Text: "Read Access"
	// This can be translated
	{"Read Access", "\u8aad\u307f\u53d6\u308a\u6a29"},

	// English Text: "Write Access"
	// This can be translated
	{"Write Access", "\u66f8\u304d\u8fbc\u307f\u6a29"},

	// English Text: "Delete Access"
	// This can be translated
	{"Delete Access", "\u524a\u9664\u30a2\u30af\u30bb\u30b9\u6a29"},

	// English Text: "Exec Access"
	// This can be translated
	{"Exec Access", "\u5b9f\u884c\u30a2\u30af\u30bb\u30b9\u6a29"},
        
        // Keys for the help files
        {"ReadPrivilegeHelp", "ReadAccess.html"},
        {"WritePrivilegeHelp", "WriteAccess.html"},
        {"DeletePrivilegeHelp", "DeleteAccess.html"},
        {"ExecPrivilegeHelp", "ExecAccess.html"},
        {"LinkPrivilegeHelp", "LinkAccess.html"},


	{"an unkown location",
	    "\u672a\u77e5\u306e\u5834\u6240\u3067\u3059"},

	// English Text: "A tool loaded from {0} is attempting to read from a file at {1}."
	// This can be translated
	// {0} the server from which the tool was downloaded
	// {1} the name of the file at which the tool is attempting to read
	// (could be a network path, absolute path, etc.)
	{"ReadDescription",
	    "{0} \u304b\u3089\u8aad\u307f\u8fbc\u307e\u308c\u305f\u30c4\u30fc\u30eb\u304c\u3001{1} \u306b\u3042\u308b\u30d5\u30a1\u30a4\u30eb\u304b\u3089\u8aad\u307f\u53d6\u308a\u3092\u884c\u304a\u3046\u3068\u3057\u3066\u3044\u307e\u3059\u3002"},

	// English Text: "A tool loaded from {0} is attempting to read from a file at an unknown (probably network) location."
	// This can be translated
	// {0} the server from which the tool was downloaded
	{"ReadFDDescription",
	    "{0} \u304b\u3089\u8aad\u307f\u8fbc\u307e\u308c\u305f\u30c4\u30fc\u30eb\u304c\u3001\u672a\u77e5\u306e\u5834\u6240\u304b\u3089(\u304a\u305d\u3089\u304f\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u63a5\u7d9a\u304b\u3089) \u8aad\u307f\u53d6\u308a\u3092\u884c\u304a\u3046\u3068\u3057\u3066\u3044\u307e\u3059\u3002"},

	// English Text: "A tool loaded from {0} is attempting to write to a file at {1}."
	// This can be translated
	// {0} the server from which the tool was downloaded
	// {1} the name of the file which the tool is attempting to write
	// (could be a network path, absolute path, etc.)
	{"WriteDescription",
	    "{0} \u304b\u3089\u8aad\u307f\u8fbc\u307e\u308c\u305f\u30c4\u30fc\u30eb\u304c\u3001{1} \u306b\u3042\u308b\u30d5\u30a1\u30a4\u30eb\u3078\u66f8\u304d\u8fbc\u307f\u3092\u884c\u304a\u3046\u3068\u3057\u3066\u3044\u307e\u3059\u3002"},

	// English Text: "A tool loaded from {0} is attempting to write to a file at an unknown (probably network) location."
	// This can be translated
	// {0} the server from which the tool was downloaded
	{"WriteFDDescription",
	    "{0} \u304b\u3089\u8aad\u307f\u8fbc\u307e\u308c\u305f\u30c4\u30fc\u30eb\u304c\u3001\u672a\u77e5\u306e\u5834\u6240\u3078(\u304a\u305d\u3089\u304f\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u63a5\u7d9a\u3078) \u66f8\u304d\u8fbc\u307f\u3092\u884c\u304a\u3046\u3068\u3057\u3066\u3044\u307e\u3059\u3002"},

	// English Text: "A tool loaded from {0} is attempting to delete the file at {1}."
	// This can be translated
	// {0} the server from which the tool was downloaded
	// {1} the name of the file which the tool is attempting to delete
	// (could be a network path, absolute path, etc.)
	{"DeleteDescription",
	    "{0} \u304b\u3089\u8aad\u307f\u8fbc\u307e\u308c\u305f\u30c4\u30fc\u30eb\u304c\u3001{1} \u306b\u3042\u308b\u30d5\u30a1\u30a4\u30eb\u3092\u524a\u9664\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059\u3002"},

	// English Text: "A tool loaded from {0} is attempting to execute the command \"{1}\" on this local machine."
	// This can be translated
	// {0} the server from which the tool was downloaded
	// {1} name of the binary on which we're trying to execute
	{"ExecDescription",
	    "{0} \u304b\u3089\u8aad\u307f\u8fbc\u307e\u308c\u305f\u30c4\u30fc\u30eb\u304c\u3001\u30ed\u30fc\u30ab\u30eb\u30de\u30b7\u30f3\u4e0a\u3067\u30b3\u30de\u30f3\u30c9 {1} \u3092\u5b9f\u884c\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059\u3002"},

	// English Text: "A tool loaded from {0} is attempting to link to the local library \"{1}\"."
	// This can be translated
	// {0} the server from which the tool was downloaded
	{"LinkDescription",
	    "{0} \u304b\u3089\u8aad\u307f\u8fbc\u307e\u308c\u305f\u30c4\u30fc\u30eb\u304c\u3001\u30ed\u30fc\u30ab\u30eb\u30e9\u30a4\u30d6\u30e9\u30ea {1} \u3078\u30ea\u30f3\u30af\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059\u3002"},

	// English Text: "Don't ask me again about tools from this location."
	// This can be translated
	{"Don't ask me again about tools from this location.",
	    "\u3053\u306e\u5834\u6240\u304b\u3089\u8aad\u307f\u8fbc\u307e\u308c\u305f\u30c4\u30fc\u30eb\u306b\u3064\u3044\u3066\u3001\u6b21\u56de\u304b\u3089\u8cea\u554f\u3092\u8868\u793a\u3057\u306a\u3044\u3002"},

	// English Text: "Do you wish to allow this action?"
	// This can be translated
	{"WishToAllow", "\u3053\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u3092\u8a31\u53ef\u3057\u307e\u3059\u304b ?"},

	// English Text: "Do you wish to allow all actions by tools loaded from this location?"
	// This can be translated
	{"RememberDecision",
	    "\u3053\u306e\u5834\u6240\u304b\u3089\u8aad\u307f\u8fbc\u307e\u308c\u305f\u30c4\u30fc\u30eb\u306b\u3088\u308b\u3059\u3079\u3066\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u3092\u8a31\u53ef\u3057\u307e\u3059\u304b ?"},

	// English Text: "y"
	// This can be translated
	{"GrantString", "Y"},

	// English Text: "n"
	// This can be translated
	{"DenyString", "n"},

	// English Text: "New Window"
	// This can be translated
	{"New Window", "\u65b0\u898f\u30a6\u30a3\u30f3\u30c9\u30a6(W)"},

	// English Text: "W"
	// This can be translated
	{"New Window_mnemonic", "W"},

	// English Text: ""
	// This can be translated
	{"New Window_access_name", ""},

	// English Text: ""
	// This can be translated
	{"New Window_access_desc", ""},

	// English Text: ""
	// This can be translated
	{"New Window_accel", ""},

	// English Text: "New..."
	// This can be translated
	{"New", "\u65b0\u898f(N)..."},

	// English Text: "N"
	// This can be translated
	{"New_mnemonic", "N"},

	// English Text: ""
	// This can be translated
	{"New_access_name", ""},

	// English Text: ""
	// This can be translated
	{"New_access_desc", ""},

	// English Text: ""
	// This can be translated
	{"New_accel", ""},

	// English Text: "Toolbox"
	// This can be translated
	{"Toolbox", "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9(T)"},

	// English Text: "T"
	// This can be translated
	{"Toolbox_mnemonic", "T"},

	// English Text: "Toolbox"
	// This can be translated
	{"Toolbox_access_name", "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9"},

	// English Text: "Toolbox"
	// This can be translated
	{"Toolbox_access_desc", "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9"},

	// English Text: "Add Legacy Application..."
	// This can be translated
	{"Add Legacy Application",
	    "\u5f93\u6765\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u8ffd\u52a0(L)..."},

	// English Text: "L"
	// This can be translated
	{"Add Legacy Application_mnemonic", "L"},

	// English Text: ""
	// This can be translated
	{"Add Legacy Application_access_name", ""},

	// English Text: ""
	// This can be translated
	{"Add Legacy Application_access_desc", ""},

	// English Text: "Add Toolbox URL..."
	// This can be translated
	{"Add Toolbox", "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306e URL \u3092\u8ffd\u52a0(b)..."},

	// English Text: "b"
	// This can be translated
	{"Add Toolbox_mnemonic", "b"},

	// English Text: ""
	// This can be translated
	{"Add Toolbox_access_name", ""},

	// English Text: ""
	// This can be translated
	{"Add Toolbox_access_desc", ""},

	// English Text: "Add Tool..."
	// This can be translated
	{"Add Tool", "\u30c4\u30fc\u30eb\u3092\u8ffd\u52a0(T)..."},

	// English Text: "T"
	// This can be translated
	{"Add Tool_mnemonic", "T"},

	// English Text: ""
	// This can be translated
	{"Add Tool_access_name", ""},

	// English Text: ""
	// This can be translated
	{"Add Tool_access_desc", ""},

	// English Text: "Add Folder..."
	// This can be translated
	{"Add Folder", "\u30d5\u30a9\u30eb\u30c0\u3092\u8ffd\u52a0(F)..."},

	// English Text: "F"
	// This can be translated
	{"Add Folder_mnemonic", "F"},

	// English Text: ""
	// This can be translated
	{"Add Folder_access_name", ""},

	// English Text: ""
	// This can be translated
	{"Add Folder_access_desc", ""},

	// English Text: "Move Up"
	// This can be translated
	{"Move Up", "\u4e0a\u3078\u79fb\u52d5(U)"},

	// English Text: "U"
	// This can be translated
	{"Move Up_mnemonic", "U"},

	// English Text: ""
	// This can be translated
	{"Move Up_access_name", ""},

	// English Text: ""
	// This can be translated
	{"Move Up_access_desc", ""},

	// English Text: "Move Down"
	// This can be translated
	{"Move Down", "\u4e0b\u3078\u79fb\u52d5(D)"},

	// English Text: "D"
	// This can be translated
	{"Move Down_mnemonic", "D"},

	// English Text: ""
	// This can be translated
	{"Move Down_access_name", ""},

	// English Text: ""
	// This can be translated
	{"Move Down_access_desc", ""},

	// English Text: "New Node"
	// This can be translated
	{"Toolbar_New Node", "\u65b0\u898f\u30ce\u30fc\u30c9"},

	// English Text: "New Node"
	// This can be translated
	{"Toolbar_New Node_tooltip", "\u65b0\u898f\u30ce\u30fc\u30c9"},

	// English Text: "New Node"
	// This can be translated
	{"Toolbar_New Node_access_name", "\u65b0\u898f\u30ce\u30fc\u30c9"},

	// English Text: "New Node"
	// This can be translated
	{"Toolbar_New Node_access_desc", "\u65b0\u898f\u30ce\u30fc\u30c9"},

	// English Text: "Move Up"
	// This can be translated
	{"Toolbar_Move Up", "\u4e0a\u3078\u79fb\u52d5"},

	// English Text: "Move Up"
	// This can be translated
	{"Toolbar_Move Up_tooltip", "\u4e0a\u3078\u79fb\u52d5"},

	// English Text: "Move Up"
	// This can be translated
	{"Toolbar_Move Up_access_name", "\u4e0a\u3078\u79fb\u52d5"},

	// English Text: "Move Up"
	// This can be translated
	{"Toolbar_Move Up_access_desc", "\u4e0a\u3078\u79fb\u52d5"},

	// English Text: "Move Down"
	// This can be translated
	{"Toolbar_Move Down", "\u4e0b\u3078\u79fb\u52d5"},

	// English Text: "Move Down"
	// This can be translated
	{"Toolbar_Move Down_tooltip", "\u4e0b\u3078\u79fb\u52d5"},

	// English Text: "Move Down"
	// This can be translated
	{"Toolbar_Move Down_access_name", "\u4e0b\u3078\u79fb\u52d5"},

	// English Text: "Move Down"
	// This can be translated
	{"Toolbar_Move Down_access_desc", "\u4e0b\u3078\u79fb\u52d5"},

	// English Text: "Open Toolbox"
	// This can be translated
	{"Open Toolbox", "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u958b\u304f"},

	// English Text: "Select a server from list or enter server name and click Load button."
	// This can be translated
	{"Select a server from list or enter server name and click Load button.",
	    "\u30ea\u30b9\u30c8\u304b\u3089\u30b5\u30fc\u30d0\u30fc\u3092\u9078\u629e\u3059\u308b\u304b\u30b5\u30fc\u30d0\u30fc\u540d\u3092\u5165\u529b\u3057\u3001\u300c\u8aad\u307f\u8fbc\u3080\u300d\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

	// English Text: "Select a toolbox from the list below and click Open button."
	// This can be translated
	{"Select a toolbox from the list below and click Open button.",
	    "\u4ee5\u4e0b\u306e\u30ea\u30b9\u30c8\u304b\u3089\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u9078\u629e\u3057\u3001\u300c\u958b\u304f\u300d\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

	// English Text: "Local Toolbox"
	// This can be translated
	{"Local Toolbox", "\u30ed\u30fc\u30ab\u30eb\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9(L)"},

	// English Text: "L"
	// This can be translated
	{"Local Toolbox:_mnemonic", "L"},

	// English Text: ""
	// This can be translated
	{"Local Toolbox_access_name", ""},

	// English Text: ""
	// This can be translated
	{"Local Toolbox_access_desc", ""},

	// English Text: "Server Toolbox"
	// This can be translated
	{"Server Toolbox", "\u30b5\u30fc\u30d0\u30fc\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9(S)"},

	// English Text: "S"
	// This can be translated
	{"Server Toolbox:_mnemonic", "S"},

	// English Text: ""
	// This can be translated
	{"Server Toolbox_access_name", ""},

	// English Text: ""
	// This can be translated
	{"Server Toolbox_access_desc", ""},

	// English Text: "Toolbox:"
	// This can be translated
	{"Toolbox:", "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9(b):"},

	// English Text: "b"
	// This can be translated
	{"Toolbox:_mnemonic", "b"},

	// English Text: ""
	// This can be translated
	{"Toolbox:_access_name", ""},

	// English Text: ""
	// This can be translated
	{"Toolbox:_access_desc", ""},

	// English Text: "Description:"
	// This can be translated
	{"Description:", "\u8aac\u660e(D):"},

	// English Text: "D"
	// This can be translated
	{"Description:_mnemonic", "D"},

	// English Text: ""
	// This can be translated
	{"Description:_access_name", ""},

	// English Text: ""
	// This can be translated
	{"Description:_access_desc", ""},

	// English Text: "Server:"
	// This can be translated
	{"Server:", "\u30b5\u30fc\u30d0\u30fc(S):"},

	// English Text: "S"
	// This can be translated
	{"Server:_mnemonic", "S"},

	// English Text: ""
	// This can be translated
	{"Server:_acess_name", ""},

	// English Text: ""
	// This can be translated
	{"Server:_access_desc", ""},

	// English Text: "Toolboxes:"
	// This can be translated
	{"Toolboxes:", "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9(T):"},

	// English Text: "T"
	// This can be translated
	{"Toolboxes:_mnemonic", "T"},

	// English Text: ""
	// This can be translated
	{"Toolboxes:_access_name", ""},

	// English Text: ""
	// This can be translated
	{"Toolboxes:_access_desc", ""},

	// English Text: "Load"
	// This can be translated
	{"Load", "\u8aad\u307f\u8fbc\u3080(L)"},

	// English Text: "L"
	// This can be translated
	{"Load_mnemonic", "L"},

	// English Text: ""
	// This can be translated
	{"Load_access_name", ""},

	// English Text: ""
	// This can be translated
	{"Load_access_desc", ""},

	// English Text: "Load the toolbox from this server"
	// This can be translated
	{"Load_tooltip",
	    "\u3053\u306e\u30b5\u30fc\u30d0\u30fc\u4e0a\u306e\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u8aad\u307f\u8fbc\u3080"},

	// English Text: "URL:"
	// This can be translated
	{"URL:", "URL(U):"},

	// English Text: "U"
	// This can be translated
	{"URL:_mnemonic", "U"},

	// English Text: ""
	// This can be translated
	{"URL:_access_name", ""},

	// English Text: ""
	// This can be translated
	{"URL:_access_desc", ""},

	// English Text: "Open"
	// This can be translated
	{"OPEN_BUTTON", "\u958b\u304f(O)"},

	// English Text: "O"
	// This can be translated
	{"OPEN_BUTTON_mnemonic", "O"},

	// English Text: "Open selected toolbox"
	// This can be translated
	{"OPEN_BUTTON_tooltip",
	    "\u9078\u629e\u3055\u308c\u305f\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u958b\u304f"},

	// English Text: ""
	// This can be translated
	{"OPEN_BUTTON_access_name", ""},

	// English Text: ""
	// This can be translated
	{"OPEN_BUTTON_access_desc", ""},

	// English Text: "Save"
	// This can be translated
	{"SAVE_BUTTON", "\u4fdd\u5b58(S)"},

	// English Text: "S"
	// This can be translated
	{"SAVE_BUTTON_mnemonic", "S"},

	// English Text: "Save selected toolbox"
	// This can be translated
	{"SAVE_BUTTON_tooltip",
	    "\u9078\u629e\u3055\u308c\u305f\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u4fdd\u5b58"},

	// English Text: ""
	// This can be translated
	{"SAVE_BUTTON_access_name", ""},

	// English Text: ""
	// This can be translated
	{"SAVE_BUTTON_access_desc", ""},

	// English Text: "Cancel"
	// This can be translated
	{"CANCEL_BUTTON", "\u53d6\u6d88\u3057(C)"},

	// English Text: "C"
	// This can be translated
	{"CANCEL_BUTTON_mnemonic", "C"},

	// English Text: "Don't open a toolbox"
	// This can be translated
	{"CANCEL_BUTTON_tooltip",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u958b\u304b\u306a\u3044"},

	// English Text: ""
	// This can be translated
	{"CANCEL_BUTTON_access_name", ""},

	// English Text: ""
	// This can be translated
	{"CANCEL_BUTTON_access_desc", ""},

	// English Text: "Look in:"
	// This can be translated
	{"Look in:", "\u30d5\u30a9\u30eb\u30c0(i):"},

	// English Text: "i"
	// This can be translated
	{"Look in:_mnemonic", "i"},

	// English Text: ""
	// This can be translated
	{"Look in:_access_name", ""},

	// English Text: ""
	// This can be translated
	{"Look in:_access_desc", ""},

	// English Text: "Up One Level"
	// This can be translated
	{"UP_BUTTON_tooltip", "\u89aa\u30d5\u30a9\u30eb\u30c0\u3092\u958b\u304f"},

	// English Text: ""
	// This can be translated
	{"UP_BUTTON_access_name", ""},

	// English Text: ""
	// This can be translated
	{"UP_BUTTON_access_desc", ""},

	// English Text: "Home"
	// This can be translated
	{"HOME_BUTTON_tooltip", "\u30db\u30fc\u30e0\u30d5\u30a9\u30eb\u30c0\u306b\u79fb\u52d5"},

	// English Text: ""
	// This can be translated
	{"HOME_BUTTON_access_name", ""},

	// English Text: ""
	// This can be translated
	{"HOME_BUTTON_access_desc", ""},

	// English Text: "Create New Folder"
	// This can be translated
	{"FOLDER_BUTTON_tooltip", "\u65b0\u898f\u30d5\u30a9\u30eb\u30c0"},

	// English Text: ""
	// This can be translated
	{"FOLDER_BUTTON_access_name", ""},

	// English Text: ""
	// This can be translated
	{"FOLDER_BUTTON_access_desc", ""},

	// English Text: "File name:"
	// This can be translated
	{"Filename:", "\u30d5\u30a1\u30a4\u30eb\u540d(n):"},

	// English Text: "n"
	// This can be translated
	{"Filename:_mnemonic", "n"},

	// English Text: ""
	// This can be translated
	{"Filename:_access_name", ""},

	// English Text: ""
	// This can be translated
	{"Filename:_access_desc", ""},

	// English Text: "Files of type:"
	// This can be translated
	{"Files of type:", "\u30d5\u30a1\u30a4\u30eb\u306e\u5f62\u5f0f(t):"},

	// English Text: "t"
	// This can be translated
	{"Files of type:_mnemonic", "t"},

	// English Text: ""
	// This can be translated
	{"Files of type:_access_name", ""},

	// English Text: ""
	// This can be translated
	{"Files of type:_access_desc", ""},

	// English Text: "Open..."
	// This can be translated
	{"Open...", "\u958b\u304f(O)..."},

	// English Text: "O"
	// This can be translated
	{"Open...:_mnemonic", "O"},

	// English Text: ""
	// This can be translated
	{"Open...:_access_name", ""},

	// English Text: ""
	// This can be translated
	{"Open...:_access_desc", ""},

	// English Text: "Ctrl+O"
	// This can be translated
	// this is accelerator key
	// i.e., use Ctrl+O at the same time
	{"Open...:_accel", "Ctrl+O"},

	// English Text: "Toolbox Files"
	// This can be translated
	// for file filter on toolbox open
	{"TOOLBOX_DESCRIPTION", "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u30d5\u30a1\u30a4\u30eb"},

	// English Text: "OpenLocalToolBoxHelp.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"OPENLOCALTOOLBOXHELP", "OpenLocalToolBoxHelp.html"},

	// English Text: "SaveLocalToolBoxHelp.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"SAVELOCALTOOLBOXHELP", "SaveLocalToolBoxHelp.html"},

	// English Text: "OpenRemoteToolBoxHelp.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"OPENREMOTETOOLBOXHELP", "OpenRemoteToolBoxHelp.html"},

	// English Text: "Choose Font"
	// This can be translated
	{"Choose Font", "\u30d5\u30a9\u30f3\u30c8\u306e\u9078\u629e"},

	// English Text: "Available Fonts:"
	// This can be translated
	{"Available Fonts", "\u5229\u7528\u3067\u304d\u308b\u30d5\u30a9\u30f3\u30c8(F):"},

	// English Text: "F"
	// This can be translated
	{"Available Fonts_mnemonic", "F"},

	// English Text: "Preview"
	// This can be translated
	{"Preview", "\u30d7\u30ec\u30d3\u30e5\u30fc(P):"},

	// English Text: "P"
	// This can be translated
	{"Preview_mnemonic", "P"},

	// English Text: "Size:"
	// This can be translated
	{"Size", "\u30b5\u30a4\u30ba(S):"},

	// English Text: "S"
	// This can be translated
	{"Size_mnemonic", "S"},

	// English Text: "Color:"
	// This can be translated
	{"Color", "\u30ab\u30e9\u30fc(C):"},

	// English Text: "C"
	// This can be translated
	{"Color_mnemonic", "C"},

	// English Text: "FontsBodyDialog.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"FontChooserHelp", "FontsBodyDialog.html"},

	// English Text: "FontsLabelDialog.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"FontChooserLabelHelp", "FontsLabelDialog.html"},

	// English Text: "FontsMenuDialog.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"FontChooserMenuHelp", "FontsMenuDialog.html"},

	// English Text: "Choose Color"
	// This can be translated
	{"Choose Color", "\u30ab\u30e9\u30fc\u306e\u9078\u629e"},

	// English Text: "Log In:"
	// This can be translated
	{"Log In:", "\u30ed\u30b0\u30a4\u30f3:"},

	// English Text: "Login Failed"
	// This can be translated
	{"Login Failed", "\u30ed\u30b0\u30a4\u30f3\u306b\u5931\u6557\u3057\u307e\u3057\u305f"},

	// English Text: "Authentication Failure"
	// This can be translated
	{"Authentication Failure", "\u8a8d\u8a3c\u306b\u5931\u6557\u3057\u307e\u3057\u305f"},

	// English Text: "User Name"
	// This can be translated
	{"User Name", "\u30e6\u30fc\u30b6\u30fc\u540d"},

	// English Text: "SMC Server:"
	// This can be translated
	{"SMC Server:", "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc(S):"},

	// English Text: "S"
	// This can be translated
	{"SMC Server:_mnemonic", "S"},

	// English Text: "Solaris Management Console Server"
	// This can be translated
	{"SMC Server:_access_name", "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc"},

	// English Text: "User Name:"
	// This can be translated
	{"User Name:", "\u30e6\u30fc\u30b6\u30fc\u540d(U):"},

	// English Text: "U"
	// This can be translated
	{"User Name:_mnemonic", "U"},

	// English Text: "User Name"
	// This can be translated
	{"User Name:_access_name", "\u30e6\u30fc\u30b6\u30fc\u540d"},

	// English Text: "Password:"
	// This can be translated
	{"Password:", "\u30d1\u30b9\u30ef\u30fc\u30c9(P):"},

	// English Text: "P"
	// This can be translated
	{"Password:_mnemonic", "P"},

	// English Text: "Password"
	// This can be translated
	{"Password:_access_name", "\u30d1\u30b9\u30ef\u30fc\u30c9"},

	// English Text: "Please Wait"
	// This can be translated
	{"Please Wait", "\u304a\u5f85\u3061\u304f\u3060\u3055\u3044"},

	// English Text: "Loading {0} Tool..."
	// This can be translated
	// {0} is the name of the tool being loaded
	{"Loading {0} Tool...",
	    "{0} \u30c4\u30fc\u30eb\u3092\u8aad\u307f\u8fbc\u307f\u4e2d..."},

	// English Text: "Loading"
	// This can be translated
	{"Loading", "\u8aad\u307f\u8fbc\u307f\u4e2d"},

	// English Text: "Loading Tools..."
	// This can be translated
	{"Loading Tools...",
	    "\u30c4\u30fc\u30eb\u3092\u8aad\u307f\u8fbc\u307f\u4e2d..."},

	// English Text: "Loading Tool"
	// This can be translated
	{"Loading Tool", "\u30c4\u30fc\u30eb\u3092\u8aad\u307f\u8fbc\u307f\u4e2d"},

	// English Text: "Loading ToolBox..."
	// This can be translated
	{"Loading ToolBox...",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u8aad\u307f\u8fbc\u307f\u4e2d..."},

	// English Text: "Starting Editor..."
	// This can be translated
	{"Starting Editor...", "\u30a8\u30c7\u30a3\u30bf\u3092\u8d77\u52d5\u4e2d..."},

	// English Text: "Authenticating User..."
	// This can be translated
	{"Authenticating User...", "\u30e6\u30fc\u30b6\u30fc\u3092\u8a8d\u8a3c\u4e2d..."},

	// English Text: "Login.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"LoginChooserHelp", "Login.html"},

	// English Text: "LoginUserFail.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"LoginFailedChooserHelp", "LoginUserFail.html"},

	// English Text: "View Assigned Roles"
	// This can be translated
	{"View Assigned Roles",
	    "\u5272\u308a\u5f53\u3066\u3089\u308c\u305f\u5f79\u5272\u3092\u8868\u793a"},

	// English Text: "View Assigned Roles"
	// This can be translated
	{"View Assigned Roles_access_name",
	    "\u5272\u308a\u5f53\u3066\u3089\u308c\u305f\u5f79\u5272\u3092\u8868\u793a"},

	// English Text: "View Assigned Roles"
	// This can be translated
	{"View Assigned Roles_access_desc",
	    "\u5272\u308a\u5f53\u3066\u3089\u308c\u305f\u5f79\u5272\u3092\u8868\u793a"},

	// English Text: "User and Role Name"
	// This can be translated
	{"User and Role Name", "\u30e6\u30fc\u30b6\u30fc\u540d\u3068\u5f79\u5272\u540d"},

	// English Text: "LoginAdvancedUser.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"AdvLoginChooserHelp", "LoginAdvancedUser.html"},

	// English Text: "LoginAdvancedRole.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"AdvLoginRoleHelp", "LoginAdvancedRole.html"},

	// English Text: "LoginAdvancedViewRoles.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"AdvLoginViewRolesHelp", "LoginAdvancedViewRoles.html"},

	// English Text: "LoginAdvancedFail.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"AdvLoginFailedChooserHelp", "LoginAdvancedFail.html"},

	// English Text: "Role Name"
	// This can be translated
	{"Role Name", "\u5f79\u5272\u540d"},

	// English Text: "Role Name:"
	// This can be translated
	{"Role Name:", "\u5f79\u5272\u540d(R):"},

	// English Text: "R"
	// This can be translated
	{"Role Name:_mnemonic", "R"},

	// English Text: "Role Name"
	// This can be translated
	{"Role Name:_access_name", "\u5f79\u5272\u540d"},

	// English Text: "Role Password:"
	// This can be translated
	{"Role Password:", "\u5f79\u5272\u306e\u30d1\u30b9\u30ef\u30fc\u30c9(w):"},

	// English Text: "w"
	// This can be translated
	{"Role Password:_mnemonic", "w"},

	// English Text: "Role Password"
	// This can be translated
	{"Role Password:_access_name", "\u5f79\u5272\u306e\u30d1\u30b9\u30ef\u30fc\u30c9"},

	// English Text: "LoginRole.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"RoleChooserHelp", "LoginRole.html"},

	// English Text: "LoginRoleFail.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"RoleFailedChooserHelp", "LoginRoleFail.html"},

	// English Text: "Assume Role"
	// This can be translated
	{"Assume Role", "\u5f79\u5272\u306b\u306a\u308b(A)"},

	// English Text: "A"
	// This can be translated
	{"Assume Role_mnemonic", "A"},

	// English Text: "Assume Role"
	// This can be translated
	{"Assume Role_BUTTON_access_name", "\u5f79\u5272\u306b\u306a\u308b"},

	// English Text: "Login with Role"
	// This can be translated
	{"Login with Role", "\u5f79\u5272\u4ed8\u304d\u3067\u30ed\u30b0\u30a4\u30f3"},

	// English Text: "Login with Role"
	// This can be translated
	{"Login with Role_BUTTON_access_name", "\u5f79\u5272\u4ed8\u304d\u3067\u30ed\u30b0\u30a4\u30f3"},

	// English Text: "Login without Role"
	// This can be translated
	{"Login without Role", "\u5f79\u5272\u306a\u3057\u3067\u30ed\u30b0\u30a4\u30f3"},

	// English Text: "Login without Role"
	// This can be translated
	{"Login without Role_BUTTON_access_name", "\u5f79\u5272\u306a\u3057\u3067\u30ed\u30b0\u30a4\u30f3"},

	// English Text: "Assume Role Failed"
	// This can be translated
	{"Assume Role Failed", "\u5f79\u5272\u306b\u306a\u308b\u3053\u3068\u306b\u5931\u6557\u3057\u307e\u3057\u305f"},

	// English Text: "Do not assume role"
	// This can be translated
	{"Do not assume role", "\u5f79\u5272\u306b\u306a\u3089\u306a\u3044"},

	// English Text: "Preferences"
	// This can be translated
	{"Preferences", "\u8a2d\u5b9a\u306e\u5909\u66f4"},

	// English Text: "Console"
	// This can be translated
	{"Console", "\u30b3\u30f3\u30bd\u30fc\u30eb"},

	// English Text: "ConsoleHelp.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"ConsoleHelp", "ConsoleHelp.html"},

	// English Text: "Console starts with:"
	// This can be translated
	{"Console starts with:",
	    "\u30b3\u30f3\u30bd\u30fc\u30eb\u306e\u8d77\u52d5\u6642:"},

	// English Text: "Home Toolbox"
	// This can be translated
	{"Home Toolbox",
	    "\u30db\u30fc\u30e0\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u4f7f\u7528"},

	// English Text: "Last Toolbox Opened"
	// This can be translated
	{"Last Toolbox Opened",
	    "\u6700\u5f8c\u306b\u958b\u3044\u305f\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u4f7f\u7528"},

	// English Text: "Always Prompt"
	// This can be translated
	{"Always Prompt",
	    "\u5e38\u306b\u30d7\u30ed\u30f3\u30d7\u30c8\u3092\u8868\u793a"},

	// English Text: "Home Toolbox:"
	// This can be translated
	{"Home Toolbox:", "\u30db\u30fc\u30e0\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9:"},

	// English Text: "Location:"
	// This can be translated
	{"Location:", "\u5834\u6240:"},

	// English Text: "Use Current Toolbox"
	// This can be translated
	{"Use Current Toolbox",
	    "\u73fe\u5728\u306e\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u4f7f\u7528"},

	// English Text: "Browse..."
	// This can be translated
	{"Browse...", "\u30d6\u30e9\u30a6\u30ba..."},

	// English Text: "Network"
	// This can be translated
	{"Network", "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af"},

	// English Text: "NetworkHelp.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"NetworkHelp", "NetworkHelp.html"},

	// English Text: "Network Proxy"
	// This can be translated
	{"Network Proxy", "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30d7\u30ed\u30ad\u30b7"},

	// English Text: "Direct Connection"
	// This can be translated
	{"Direct Connection", "\u76f4\u63a5\u63a5\u7d9a"},

	// English Text: "Manual Proxy"
	// This can be translated
	{"Manual Proxy", "\u624b\u52d5\u30d7\u30ed\u30ad\u30b7"},

	// English Text: "Http Proxy:<BR>(for HTTP protocol)"
	// This can be translated
	{"Http Proxy:", "HTTP \u30d7\u30ed\u30ad\u30b7:"},

	// English Text: "Port:"
	// This can be translated
	{"Port:", "\u30dd\u30fc\u30c8:"},

	// English Text: "Tool Loading"
	// This can be translated
	{"Tool Loading", "\u30c4\u30fc\u30eb\u306e\u8aad\u307f\u8fbc\u307f"},

	// English Text: "After opening a Toolbox:"
	// This can be translated
	{"After opening a Toolbox:",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u958b\u3044\u305f\u5f8c:"},

	// English Text: "Display the console, then load tools when selected"
	// This can be translated
	{"Display the console, then load tools when selected",
	    "\u30b3\u30f3\u30bd\u30fc\u30eb\u3092\u8868\u793a\u3057\u3066\u304b\u3089\u3001\u9078\u629e\u3055\u308c\u305f\u6642\u306b\u30c4\u30fc\u30eb\u3092\u8aad\u307f\u8fbc\u3080"},

	// English Text: "Display the console, then load tools in the background"
	// This can be translated
	{"Display the console, then load tools in the background",
	    "\u30b3\u30f3\u30bd\u30fc\u30eb\u3092\u8868\u793a\u3057\u3066\u304b\u3089\u3001\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9\u306b\u30c4\u30fc\u30eb\u3092\u8aad\u307f\u8fbc\u3080"},

	// English Text: "Load all tools before displaying the console"
	// This can be translated
	{"Load all tools before displaying the console",
	    "\u3059\u3079\u3066\u306e\u30c4\u30fc\u30eb\u3092\u8aad\u307f\u8fbc\u3093\u3067\u304b\u3089\u3001\u30b3\u30f3\u30bd\u30fc\u30eb\u3092\u8868\u793a\u3059\u308b"},

	// English Text: "These settings always override any Toolbox settings"
	// This can be translated
	{"These settings always override any Toolbox settings",
	    "\u3053\u308c\u3089\u306e\u8a2d\u5b9a\u3092\u3001\u4ed6\u306e\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u8a2d\u5b9a\u3088\u308a\u3082\u5e38\u306b\u512a\u5148\u3059\u308b"},

	// English Text: "Appearance"
	// This can be translated
	{"Appearance", "\u8868\u793a\u5f62\u5f0f"},

	// English Text: "AppearanceHelp.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"AppearanceHelp", "AppearanceHelp.html"},

	// English Text: "Console Layout:"
	// This can be translated
	{"Console Layout:",
	    "\u30b3\u30f3\u30bd\u30fc\u30eb\u306e\u30ec\u30a4\u30a2\u30a6\u30c8:"},

	// English Text: "Interaction Style:"
	// This can be translated
	{"Interaction Style:", "\u5bfe\u8a71\u5f62\u5f0f:"},

	// English Text: "Classic"
	// This can be translated
	{"Classic", "\u5f93\u6765\u306e\u5f62\u5f0f"},

	// English Text: "Web"
	// This can be translated
	{"Web", "Web \u5f62\u5f0f"},

	// English Text: "FontsHelp.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"FontsHelp", "FontsHelp.html"},

	// English Text: "Menu:<BR>(in the menu bar)"
	// This can be translated
	{"Menu:", "\u30e1\u30cb\u30e5\u30fc:"},

	// English Text: "Label:<BR>(in the navigation tree)"
	// This can be translated
	{"Label:", "\u30e9\u30d9\u30eb:"},

	// English Text: "Body:<BR>(in the display area)"
	// This can be translated
	{"Body:", "\u672c\u6587:"},

	// English Text: "Fonts"
	// This can be translated
	{"Fonts", "\u30d5\u30a9\u30f3\u30c8"},

	// English Text: "..."
	// This can be translated
	{"...", "..."},

	// English Text: "Plain"
	// This can be translated
	{"Plain", "\u6a19\u6e96"},

	// English Text: "Bold"
	// This can be translated
	{"Bold", "\u592a\u5b57"},

	// English Text: "Italic"
	// This can be translated
	{"Italic", "\u659c\u4f53"},

	// English Text: "Change..."
	// This can be translated
	{"Change...", "\u5909\u66f4..."},

	// English Text: "Toolbar"
	// This can be translated
	{"Toolbar", "\u30c4\u30fc\u30eb\u30d0\u30fc"},

	// English Text: "ToolbarHelp.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"ToolbarHelp", "ToolbarHelp.html"},

	// English Text: "Display as:"
	// This can be translated
	{"Display As:", "\u8868\u793a\u5f62\u5f0f:"},

	// English Text: "Delete"
	// This can be translated
	{"Delete", "\u524a\u9664"},

	// English Text: "AuthenticationHelp.html"
	// This can be translated
	// THIS IS THE HELP FILENAME
	{"AuthenticationHelp", "AuthenticationHelp.html"},

	// English Text: "Authentication"
	// This can be translated
	{"Authentication", "\u8a8d\u8a3c"},

	// English Text: "When loading tools from multiple servers:"
	// This can be translated
	// put ":" in any language
	{"When loading tools from multiple servers:",
	    "\u8907\u6570\u306e\u30b5\u30fc\u30d0\u30fc\u304b\u3089\u30c4\u30fc\u30eb\u3092\u8aad\u307f\u8fbc\u3080\u6642:"},

	// English Text: "Prompt for initial credentials and use them for all servers"
	// This can be translated
	{"Prompt for initial credentials and use them for all servers",
	    "\u8cc7\u683c\u306e\u521d\u671f\u5024\u3092\u5165\u529b\u3059\u308b\u305f\u3081\u306e\u30d7\u30ed\u30f3\u30d7\u30c8\u3092\u8868\u793a\u3057\u3001\u3059\u3079\u3066\u306e\u30b5\u30fc\u30d0\u30fc\u306b\u5bfe\u3057\u3066\u305d\u308c\u3092\u4f7f\u7528\u3059\u308b"},

	// English Text: "Prompt if credentials fail"
	// This can be translated
	{"Prompt if credentials fail",
	    "\u8cc7\u683c\u304c\u6b63\u3057\u304f\u306a\u3044\u5834\u5408\u306b\u30d7\u30ed\u30f3\u30d7\u30c8\u3092\u8868\u793a\u3059\u308b"},

	// English Text: "Prompt for credentials for every server"
	// This can be translated
	{"Prompt for credentials for every server",
	    "\u8cc7\u683c\u3092\u5404\u30b5\u30fc\u30d0\u30fc\u3054\u3068\u306b\u5165\u529b\u3059\u308b\u305f\u3081\u306e\u30d7\u30ed\u30f3\u30d7\u30c8\u3092\u8868\u793a\u3059\u308b"},

	// English Text: "Advanced login allows user and role login in a single step:"
	// This can be translated
	{"Advanced login allows user and role login in a single step:",
	    "\u62e1\u5f35\u30ed\u30b0\u30a4\u30f3\u3067\u306f\u3001\u30e6\u30fc\u30b6\u30fc\u3068\u5f79\u5272\u306e\u30ed\u30b0\u30a4\u30f3\u304c\u4e00\u5ea6\u306b\u3067\u304d\u307e\u3059:"},

	// English Text: "Enable advanced login"
	// This can be translated
	{"Enable advanced login",
	    "\u62e1\u5f35\u30ed\u30b0\u30a4\u30f3\u3092\u4f7f\u7528\u53ef\u80fd\u306b\u3059\u308b"},

	// English Text: "About Solaris Management Console"
	// This can be translated
	{"About Solaris Management Console",
	    "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u306b\u3064\u3044\u3066"},

	// English Text: "Solaris Management Console" just like Window title
	// This can be translated
	{"Solaris Management Console",
	    "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb"},

	{"About_Copyright",
	    "Copyright \u00a9 2002 Sun Microsystems, Inc. All rights reserved.\n\nUse is subject to license terms.\n\u672c\u88fd\u54c1\u304a\u3088\u3073\u305d\u308c\u306b\u95a2\u9023\u3059\u308b\u6587\u66f8\u306f\u8457\u4f5c\u6a29\u6cd5\u306b\u3088\u308a\u4fdd\u8b77\u3055\u308c\u3066\u304a\u308a\u3001\u305d\u306e\u4f7f\u7528\u3001\u8907\u88fd\u3001\u9812\u5e03\u304a\u3088\u3073\u9006\u30b3\u30f3\u30d1\u30a4\u30eb\u3092\u5236\u9650\u3059\u308b\u30e9\u30a4\u30bb\u30f3\u30b9\u306e\u3082\u3068\u306b\u304a\u3044\u3066\u9812\u5e03\u3055\u308c\u307e\u3059\u3002\u30d5\u30a9\u30f3\u30c8\u6280\u8853\u3092\u542b\u3080\u7b2c\u4e09\u8005\u306e\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u306f\u3001\u8457\u4f5c\u6a29\u306b\u3088\u308a\u4fdd\u8b77\u3055\u308c\u3066\u304a\u308a\u3001\u63d0\u4f9b\u8005\u304b\u3089\u30e9\u30a4\u30bb\u30f3\u30b9\u3092\u53d7\u3051\u3066\u3044\u308b\u3082\u306e\u3067\u3059\u3002\n\nSun\u3001Sun Microsystems\u3001Java\u3001Java Coffee Cup \u306e\u30ed\u30b4\u3001Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u306f\u3001\u7c73\u56fd\u304a\u3088\u3073\u305d\u306e\u4ed6\u306e\u56fd\u306b\u304a\u3051\u308b\u7c73\u56fd Sun Microsystems, Inc. \u306e\u5546\u6a19\u3082\u3057\u304f\u306f\u767b\u9332\u5546\u6a19\u3067\u3059\u3002Sun \u306e\u30ed\u30b4\u30de\u30fc\u30af\u304a\u3088\u3073 Solaris \u306f\u3001\u7c73\u56fd Sun Microsystems \u793e\u306e\u767b\u9332\u5546\u6a19\u3067\u3059\u3002\n\nFederal Acquisitions: Commercial Software -- Government Users Subject to Standard License Terms and Conditions."},

	{"About_Copyright_fr",
	    "Copyright \u00a9 2002 Sun Microsystems, Inc. Tous droits r\u00e9serv\u00e9s.\n\nDistribu\u00e9 par des licences qui en restreignent l'utilisation. Le logiciel d\u00e9tenu par des tiers, et qui comprend la technologie relative aux polices de caract\u00e8res, est prot\u00e9g\u00e9 par un copyright et licenci\u00e9 par des fournisseurs de Sun.\n\nSun, Sun Microsystems, le logo Sun, Solaris, le logo Solaris, Java et le logo Java Coffee Cup sont des marques d\u00e9pos\u00e9es ou enregistres de Sun Microsystems, Inc. aux Etats-Unis et dans d'autres pays."},

	// English Text: "Solaris Management Console version"
	// This can be translated
	{"SMC version",
	    "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u306e\u30d0\u30fc\u30b8\u30e7\u30f3"},

	// English Text: "Solaris Management Console SDK version"
	// This can be translated
	{"SMC SDK version",
	    "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb SDK \u306e\u30d0\u30fc\u30b8\u30e7\u30f3"},

	// English Text: "Solaris Management Console Implementation version"
	// This can be translated
	{"SMC Implementation version",
	    "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u5b9f\u88c5\u306e\u30d0\u30fc\u30b8\u30e7\u30f3"},

	// English Text: "Build date:"
	// This can be translated
	{"Build date: ", "\u69cb\u7bc9\u5e74\u6708\u65e5: "},

	// English Text: "Close"
	// This can be translated
	{"Close", "\u9589\u3058\u308b(C)"},

	// English Text: "C"
	// This can be translated
	{"Close_mnemonic", "C"},

	{"APPEND_BUTTON", "\u30a2\u30da\u30f3\u30c9"},

	{"OVERWRITE_BUTTON", "\u4e0a\u66f8\u304d"},

	{"TRY_AGAIN_BUTTON", "\u518d\u8a66\u884c"},

	{"SELECT_ANOTHER_FILE_BUTTON", "\u4ed6\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e"},

	{"CLEAR_BUTTON", "\u518d\u8868\u793a(D)"},

	{"CLEAR_BUTTON_mnemonic", "D"},

	{"COPY_BUTTON", "\u30b3\u30d4\u30fc(p)"},

	{"COPY_BUTTON_mnemonic", "p"},

	{"SELECTALL_BUTTON", "\u3059\u3079\u3066\u9078\u629e(S)"},

	{"SELECTALL_BUTTON_mnemonic", "S"},

	{"BROWSE_BUTTON", "\u30d6\u30e9\u30a6\u30ba(B)"},

	{"BROWSE_BUTTON_mnemonic", "B"},

	{"LogtofileText", "\u30ed\u30b0\u30d5\u30a1\u30a4\u30eb(L):"},

	{"LogtofileText_mnemonic", "L"},

	{"DefaultFilename", ""},

	{"LoggingStatusLabel",
	    "\u30b9\u30c6\u30fc\u30bf\u30b9: \u30d5\u30a1\u30a4\u30eb\u306b\u30ed\u30ae\u30f3\u30b0\u4e2d"},

	{"NotLoggingStatusLabel",
	    "\u30b9\u30c6\u30fc\u30bf\u30b9: \u30ed\u30ae\u30f3\u30b0\u3057\u3066\u3044\u307e\u305b\u3093"},

	{"OverwriteConfirm",
	    "\u30d5\u30a1\u30a4\u30eb\u304c\u5b58\u5728\u3057\u307e\u3059\u3002\u65e2\u5b58\u306e\u30d5\u30a1\u30a4\u30eb\u306b\u4e0a\u66f8\u304d\u3059\u308b ( \u65e2\u5b58\u306e\u30d5\u30a1\u30a4\u30eb\u306e\u5185\u5bb9\u306f\u5931\u308f\u308c\u307e\u3059 )\n\u307e\u305f\u306f\u4ed6\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

	{"CantwriteConfirm",
	    "\u30d5\u30a1\u30a4\u30eb\u306b\u66f8\u304d\u8fbc\u307f\u304c\u3067\u304d\u307e\u305b\u3093\u3002\u30d5\u30a1\u30a4\u30eb\u306e\u30a2\u30af\u30bb\u30b9\u6a29\u3092\u78ba\u8a8d\u3059\u308b\u304b\u3001\u4ed6\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e\u3057\u3066\u304b\u3089\u518d\u5ea6\u5b9f\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

	{"InvalidfileConfirm",
	    "\u4e0d\u6b63\u306a\u30d5\u30a1\u30a4\u30eb\u30bf\u30a4\u30d7\u3067\u3059\u3002\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306e\u3088\u3046\u3067\u3059\u3002\n\u66f8\u304d\u8fbc\u307f\u3092\u5b9f\u884c\u3059\u308b\u304b\u3001\u4ed6\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e\u3057\u3066\u304b\u3089\u518d\u5ea6\u5b9f\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

	{"FilenotfoundConfirm",
	    "\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u30d5\u30a1\u30a4\u30eb\u306e\u30a2\u30af\u30bb\u30b9\u6a29\u3068\u30d5\u30a1\u30a4\u30eb\u304c\u5229\u7528\u53ef\u80fd\u304b\u3069\u3046\u304b\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

	{"CantwritetofileConfirm",
	    "\u30d5\u30a1\u30a4\u30eb\u304c\u5b58\u5728\u3059\u308b\u304b\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u307e\u305f\u3001\u30d5\u30a1\u30a4\u30eb\u306e\u30a2\u30af\u30bb\u30b9\u6a29\u3068\u30d5\u30a1\u30a4\u30eb\u304c\u5229\u7528\u53ef\u80fd\u304b\u3069\u3046\u304b\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

	{"FileerrorTitle", "\u30ed\u30b0\u30d5\u30a1\u30a4\u30eb\u30a8\u30e9\u30fc"},

	{"HostnamePortOption",
	    "\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u30dd\u30fc\u30c8\u8a2d\u5b9a\u3067\u63a5\u7d9a\u3059\u308b\u30b5\u30fc\u30d0\u30fc\u30db\u30b9\u30c8\u3002"},

	{"AuthDataOption",
	    "\u30e6\u30fc\u30b6\u30fc\u540d\u3084\u30d1\u30b9\u30ef\u30fc\u30c9\u306a\u3069\u306e\u8a8d\u8a3c\u30c7\u30fc\u30bf\u304c\u542b\u307e\u308c\u308b\u30d5\u30a1\u30a4\u30eb\u540d\u3002"},

	{"UsernameOption",
	    "\u30b5\u30fc\u30d0\u30fc\u306b\u8a8d\u8a3c\u3059\u308b\u30e6\u30fc\u30b6\u30fc\u540d\u3002"},

	{"PasswordOption",
	    "\u30b5\u30fc\u30d0\u30fc\u306b\u8a8d\u8a3c\u3059\u308b\u30d1\u30b9\u30ef\u30fc\u30c9\u3002"},

	{"RolenameOption",
	    "\u30b5\u30fc\u30d0\u30fc\u306b\u8a8d\u8a3c\u3059\u308b\u5f79\u5272\u540d\u3002"},

	{"RolepasswordOption",
	    "\u30b5\u30fc\u30d0\u30fc\u306b\u8a8d\u8a3c\u3059\u308b\u5f79\u5272\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u3002"},

	{"ToolOption",
	    "\u8aad\u307f\u8fbc\u3093\u3067\u5b9f\u884c\u3059\u308b\u30c4\u30fc\u30eb (\u5b8c\u5168\u6307\u5b9a\u306e Java \u30af\u30e9\u30b9\u540d)\u3002"},

	{"DomainOption",
	    "\u7ba1\u7406\u3055\u308c\u308b\u30c9\u30e1\u30a4\u30f3\u3002\u305f\u3068\u3048\u3070\u3001nis\u3001nisplus\u3001dns\u3001ldap\u3001file \u306a\u3069\u3067\u3059\u3002\n.\t\t\t\t\t  '\u578b:/<\u30b5\u30fc\u30d0\u30fc>/<\u30c9\u30e1\u30a4\u30f3>' \u306e\u3088\u3046\u306b\u793a\u3055\u308c\u307e\u3059\u3002\u4f8b: nis:/server/myNisDomain.myOrg.org"},

	{"ToolboxOption",
	    "\u8aad\u307f\u8fbc\u3080\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3002"},

	{"HelpOption",
	    "\u3053\u306e\u4f7f\u7528\u6cd5\u3092\u8868\u793a\u3059\u308b\u3002"},

	{"DebugOption",
	    "\u30c7\u30d0\u30c3\u30b0\u30ec\u30d9\u30eb 0, 1, 2 \u3092\u8a2d\u5b9a (\u30c7\u30d5\u30a9\u30eb\u30c8\u3067\u306f\u30aa\u30d5)\u3002"},

	{"PassThruOption",
	    "\u30c4\u30fc\u30eb\u306b\u6e21\u3059\u30aa\u30d7\u30b7\u30e7\u30f3\u3002"},

	{"VersionOption",
	    "\u30d0\u30fc\u30b8\u30e7\u30f3\u60c5\u5831\u3092\u51fa\u529b\u3059\u308b\u3002"},

	{"SilentOption",
	    "\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u51fa\u529b\u3057\u306a\u3044\u3002"},

	{"TrustOption",
	    "\u3059\u3079\u3066\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u3092\u8a31\u53ef\u3059\u308b\u3002"},

	{"YesOption",
	    "\u4fe1\u983c\u3067\u304d\u308b\u30a2\u30af\u30b7\u30e7\u30f3\u3092\u8a31\u53ef\u3059\u308b\u3002"},

	{"TerminalOption",
	    "\u30b3\u30de\u30f3\u30c9\u884c\u306e Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u3092\u5b9f\u884c\u3059\u308b\u3002"},

	{"open_option_desc",
	    "\u30c4\u30fc\u30eb\u307e\u305f\u306f\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u958b\u304f\u3002"},

	{"edit_option_desc",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u7de8\u96c6\u3059\u308b\u3002"},

	// the online help file name for folder name and description
	{"FolderNameDescriptionHelp", "FolderNameDescription.html"},
	// the online help file name for folder icon
	{"FolderIconHelp", "FolderIcon.html"},
	// the online help file name for folder scope
	{"FolderScopeHelp", "FolderScope.html"},
	// the online help file name for legacy application general screen
	{"LegacyGeneralHelp", "LegacyGeneral.html"},
	// the online help file name for legacy application description and icon
	{"LegacyDescIconHelp", "LegacyDescriptionIcon.html"},

	// the online help file name for toolbox url location
	{"ToolBoxURLLocationHelp", "ToolBoxURLLocation.html"},
	// the online help file name for toolbox url server location
	{"ToolBoxURLServerSelectionHelp", "ToolBoxURLServerSelection.html"},
	// the online help file name for toolbox url toolbox selection
	{"ToolBoxURLSelectionHelp", "ToolBoxURLSelection.html"},
	// the online help file name for toolbox url name and description
	{"ToolBoxURLNameDescriptionHelp", "ToolBoxURLNameDescription.html"},
	// the online help file name for toolbox url icon
	{"ToolBoxURLIconHelp", "ToolBoxURLIcon.html"},
	// the online help file name for toolbox url scope
	{"ToolBoxURLScopeHelp", "ToolBoxURLScope.html"},
	// the online help file name for toolbox url toolbox file selection
	{"ToolBoxURLFileSelectionHelp", "ToolBoxURLFileSelection.html"},

	// the online help file name for toolbox name and description
	{"ToolBoxNameDescriptionHelp", "ToolBoxNameDescription.html"},
	// the online help file name for toolbox icon
	{"ToolBoxIconHelp", "ToolBoxIcon.html"},

	// the online help file name for toolbox scope
	{"ToolBoxScopeHelp", "ToolBoxScope.html"},

	// the online help file name for tool server selection
	{"ToolServerSelectionHelp", "ToolServerSelection.html"},
	// the online help file name for tool selection
	{"ToolSelectionHelp", "ToolSelection.html"},
	// the online help file name for tool name and description
	{"ToolNameDescriptionHelp", "ToolNameDescription.html"},
	// the online help file name for tool icon
	{"ToolIconHelp", "ToolIcon.html"},
	// the online help file name for tool scope
	{"ToolScopeHelp", "ToolScope.html"},
	// the online help file name for tool loading
	{"ToolLoadingHelp", "ToolLoading.html"},
	// the online help file name for tool loading help
	{"ToolLoadingHelpHelp", "ToolLoadingHelp.html"},

	// English Text: "About Solaris Management Console Editor"
	// This can be translated
	{"About Solaris Management Console Editor",
	    "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30a8\u30c7\u30a3\u30bf\u306b\u3064\u3044\u3066"},

	// English Text: "Solaris Management Console Editor" just like Window title
	// This can be translated
	{"Solaris Management Console Editor",
	    "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30a8\u30c7\u30a3\u30bf"},

	// English Text: "Toolbox Properties"
	// This can be translated
	{"ToolboxProperties",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306e\u30d7\u30ed\u30d1\u30c6\u30a3"},

	// English Text: "Folder Properties"
	// This can be translated
	{"FolderProperties",
	    "\u30d5\u30a9\u30eb\u30c0\u306e\u30d7\u30ed\u30d1\u30c6\u30a3"},

	// English Text: "Tool Properties"
	// This can be translated
	{"ToolProperties", "\u30c4\u30fc\u30eb\u306e\u30d7\u30ed\u30d1\u30c6\u30a3"},

	// English Text: "Toolbox URL Properties"
	// This can be translated
	{"ToolboxURLProperties",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9 URL \u306e\u30d7\u30ed\u30d1\u30c6\u30a3"},

	// English Text: "General"
	// This can be translated
	{"General", "\u57fa\u672c"},

	// English Text: "Management Scope"
	// This can be translated
	{"ManagementScope", "\u7ba1\u7406\u7bc4\u56f2(M)"},

	// English Text: "M"
	// This can be translated
	{"ManagementScope:_mnemonic", "M"},

	// English Text: "Full Name:"
	// This can be translated
	{"FullName:", "\u540d\u524d(F):"},

	// English Text: "F"
	// This can be translated
	{"FullName:_mnemonic", "F"},

	// English Text: "Large Icon:"
	// This can be translated
	{"LargeIcon:", "\u5927\u304d\u3044\u30a2\u30a4\u30b3\u30f3(L):"},

	// English Text: "L"
	// This can be translated
	{"LargeIcon:_mnemonic", "L"},

	// English Text: "Small Icon:"
	// This can be translated
	{"SmallIcon:", "\u5c0f\u3055\u3044\u30a2\u30a4\u30b3\u30f3(S):"},

	// English Text: "S"
	// This can be translated
	{"SmallIcon:_mnemonic", "S"},

	// English Text: "R"
	// This can be translated
	{"BrowseLargeIcon:_mnemonic", "R"},

	// English Text: "W"
	// This can be translated
	{"BrowseSmallIcon:_mnemonic", "W"},

	// English Text: "Domain:"
	// This can be translated
	{"Domain:", "\u30c9\u30e1\u30a4\u30f3(D):"},

	// English Text: "D"
	// This can be translated
	{"Domain:_mnemonic", "D"},

	// English Text: "FolderName:"
	// This can be translated
	{"FolderName:", "\u30d5\u30a9\u30eb\u30c0\u540d:"},

	// English Text: "Toolbox URL:"
	// This can be translated
	{"Toolboxurl:", "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306e URL:"},

	// English Text: "Class:"
	// This can be translated
	{"Class:", "\u30af\u30e9\u30b9:"},

	// English Text: "launching:"
	// This can be translated
	{"launching_lbl", "\u8d77\u52d5"},

	// English Text: "Legacy Application Wizard"
	// This can be translated
	{"legacywizard", "\u5f93\u6765\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u30a6\u30a3\u30b6\u30fc\u30c9"},

	// English Text: "Folder Wizard"
	// This can be translated
	{"folderwizard", "\u30d5\u30a9\u30eb\u30c0\u30a6\u30a3\u30b6\u30fc\u30c9"},

	// English Text: "Tool Wizard"
	// This can be translated
	{"toolwizard", "\u30c4\u30fc\u30eb\u30a6\u30a3\u30b6\u30fc\u30c9"},

	// English Text: "Toolbox URL Wizard"
	// This can be translated
	{"toolboxurlwizard", "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9 URL \u30a6\u30a3\u30b6\u30fc\u30c9"},

	// English Text: "Toolbox Wizard"
	// This can be translated
	{"toolboxwizard", "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u30a6\u30a3\u30b6\u30fc\u30c9"},

	// English Text: "Tool Options"
	// This can be translated
	{"tooloptions", "\u30c4\u30fc\u30eb\u30aa\u30d7\u30b7\u30e7\u30f3"},

	// English Text: "Select small icon"
	// This can be translated
	{"selectsmallicon", "\u5c0f\u3055\u3044\u30a2\u30a4\u30b3\u30f3\u3092\u9078\u629e"},

	// English Text: "Browse for local toolbox"
	// This can be translated
	{"selecttoolboxfile",
	    "\u30ed\u30fc\u30ab\u30eb\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u30d6\u30e9\u30a6\u30ba"},

	// English Text: "Select large icon"
	// This can be translated
	{"selectlargeicon", "\u5927\u304d\u3044\u30a2\u30a4\u30b3\u30f3\u3092\u9078\u629e"},

	// English Text: "Invalid Icon Size "
	// This can be translated
	{"invalidiconsize", "\u7121\u52b9\u306a\u30a2\u30a4\u30b3\u30f3\u30b5\u30a4\u30ba"},

	// English Text: "You must specify a {0} pixel by {0} pixel icon."
	// This can be translated
	{"validiconsize",
	    "\u30a2\u30a4\u30b3\u30f3\u306e\u7e26\u6a2a\u306f {0} \u306b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},

	// English Text: "Please specify an absolute path."
	// This can be translated
	{"invalidtoolboxpath",
	    "\u7d76\u5bfe\u30d1\u30b9\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

	// English Text: "Invalid Toolbox Path"
	// This can be translated
	{"invalidtoolboxpathtitle",
	    "\u7121\u52b9\u306a\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306e\u30d1\u30b9"},

	// English Text: "Please specify a valid toolbox path length."
	// This can be translated
	{"invalidtoolboxpathlength",
	    "\u6b63\u3057\u3044\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306e\u30d1\u30b9\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

	// English Text: "Error "
	// This can be translated
	{"errormesg", "\u30a8\u30e9\u30fc "},

	// English Text: "Please specify a valid URL for this icon."
	// This can be translated
	{"invalidurl",
	    "\u3053\u306e\u30a2\u30a4\u30b3\u30f3\u306e\u6709\u52b9\u306a URL \u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

	// English Text: "Please enter a valid name "
	// This can be translated
	{"invalidname",
	    "\u6709\u52b9\u306a\u540d\u524d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

	// English Text: "Invalid Name "
	// This can be translated
	{"invalidnametitle", "\u7121\u52b9\u306a\u540d\u524d "},

	// English Text: "Please enter a valid description "
	// This can be translated
	{"invaliddesc",
	    "\u6709\u52b9\u306a\u8aac\u660e\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044 "},

	// English Text: "Invalid Description "
	// This can be translated
	{"invaliddesctitle", "\u7121\u52b9\u306a\u8aac\u660e "},

	// English Text: "Please enter a valid server information "
	// This can be translated
	{"invalidserver",
	    "\u6709\u52b9\u306a\u30b5\u30fc\u30d0\u30fc\u60c5\u5831\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044 "},

	// English Text: "Invalid Server Information"
	// This can be translated
	{"invalidservertitle", "\u7121\u52b9\u306a\u30b5\u30fc\u30d0\u30fc\u60c5\u5831"},

	// English Text: "Please enter a valid domain information "
	// This can be translated
	{"invaliddomain",
	    "\u6709\u52b9\u306a\u30c9\u30e1\u30a4\u30f3\u60c5\u5831\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044 "},

	// English Text: "Invalid Domain Information "
	// This can be translated
	{"invaliddomaintitle", "\u7121\u52b9\u306a\u30c9\u30e1\u30a4\u30f3\u60c5\u5831"},

	// English Text: "Please enter a valid URL information "
	// This can be translated
	{"invalidtoolurl",
	    "\u6709\u52b9\u306a URL \u60c5\u5831\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044 "},

	// English Text: "Invalid URL Information "
	// This can be translated
	{"invalidtoolurltitle", "\u7121\u52b9\u306a URL \u60c5\u5831"},

	// English Text: "Please enter a valid toolbox file name "
	// This can be translated
	{"invalidtoolboxfile",
	    "\u6709\u52b9\u306a\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u30d5\u30a1\u30a4\u30eb\u540d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044 "},

	// English Text: "Invalid Toolbox File Name "
	// This can be translated
	{"invalidtoolboxfiletitle",
	    "\u7121\u52b9\u306a\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u30d5\u30a1\u30a4\u30eb\u540d"},

	// English Text: "Please enter a valid tool class name "
	// This can be translated
	{"invalidtoolclass",
	    "\u6709\u52b9\u306a\u30c4\u30fc\u30eb\u30af\u30e9\u30b9\u540d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044 "},

	// English Text: "Invalid Tool Class Name "
	// This can be translated
	{"invalidtoolclasstitle",
	    "\u7121\u52b9\u306a\u30c4\u30fc\u30eb\u30af\u30e9\u30b9\u540d"},

	// English Text: "Please enter a valid executable path / URL "
	// This can be translated
	{"invalidexecpath",
	    "\u6709\u52b9\u306a\u5b9f\u884c\u53ef\u80fd\u30d1\u30b9 / URL \u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044 "},

	// English Text: "Invalid Executable Path "
	// This can be translated
	{"invalidexecpathtitle",
	    "\u7121\u52b9\u306a\u5b9f\u884c\u53ef\u80fd\u30d1\u30b9"},

	// English Text: "The \"{0}\" field cannot be empty.  \nPlease enter a valid value."
	// This can be translated
	{"emptyfield",
	    "\" {0}\" \u30d5\u30a3\u30fc\u30eb\u30c9\u306f\u7a7a\u306b\u3067\u304d\u307e\u305b\u3093\u3002\n\u6709\u52b9\u306a\u5024\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

	// English Text: "Server Selection"
	// This can be translated
	{"ServerSelection:", "\u30b5\u30fc\u30d0\u30fc\u306e\u9078\u629e"},

	// English Text: "Select or enter the name of the Solaris Management Console server from which to retrieve various tools."
	// This can be translated
	{"ToolServer_lbl1",
	    "\u30c4\u30fc\u30eb\u3092\u53d6\u5f97\u3059\u308b Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u306e\u540d\u524d\u3092\u3001\u9078\u629e\u307e\u305f\u306f\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044"},

	// English Text: "Tool Selection"
	// This can be translated
	{"ToolSelection:", "\u30c4\u30fc\u30eb\u306e\u9078\u629e"},

	// English Text: "Select tool(s) to add:"
	// This can be translated
	{"ToolSelection_lbl1",
	    "\u8ffd\u52a0\u3059\u308b\u30c4\u30fc\u30eb\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044:"},

	// English Text: "Tool(s):"
	// This can be translated
	{"ToolSelection_lbl2", "\u30c4\u30fc\u30eb(O):"},

	// English Text: "O"
	// This can be translated
	{"ToolSelection_lbl2:_mnemonic", "O"},

	// English Text: "Toolbox contents:"
	// This can be translated
	{"ToolSelection_lbl3",
	    "\u30c4\u30fc\u30eb\u30af\u30e9\u30b9\u540d(L):"},

	// English Text: "L"
	// This can be translated
	{"ToolSelection_lbl3:_mnemonic", "L"},

	// English Text: "Name and Description"
	// This can be translated
	{"NameAndDescription:", "\u540d\u524d\u304a\u3088\u3073\u8aac\u660e"},

	// English Text: "Use Tool defaults when adding this tool"
	// This can be translated
	{"UseToolDefaults", "\u30c4\u30fc\u30eb\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u3092\u4f7f\u7528(U)"},

	// English Text: "U"
	// This can be translated
	{"UseToolDefaults:_mnemonic", "U"},

	// English Text: "Override Tool Management Scope settings"
	// This can be translated
	{"OverrideToolSettings",
	    "\u30c4\u30fc\u30eb\u306e\u8a2d\u5b9a\u3092\u4e0a\u66f8\u304d(O)"},

	// English Text: "O"
	// This can be translated
	{"OverrideToolSettings:_mnemonic", "O"},

	// English Text: "Icon"
	// This can be translated
	{"Icon:", "\u30a2\u30a4\u30b3\u30f3"},

	// English Text: "Scope"
	// This can be translated
	{"Scope:", "\u7ba1\u7406\u7bc4\u56f2"},

	// English Text: "Tool Loading"
	// This can be translated
	{"ToolLoading:", "\u30c4\u30fc\u30eb\u306e\u8aad\u307f\u8fbc\u307f"},

	// English Text: "Load this tool when toolbox is opened (recommended)"
	// This can be translated
	{"ToolLoading_lb1",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u304c\u958b\u3044\u305f\u6642\u306b\u30c4\u30fc\u30eb\u3092\u8aad\u307f\u8fbc\u3080(T)"},

	// English Text: "T"
	// This can be translated
	{"ToolLoading_lb1:_mnemonic", "T"},

	// English Text: "Load this tool when selected (download)"
	// This can be translated
	{"ToolLoading_lb3",
	    "\u9078\u629e\u3055\u308c\u305f\u6642\u306b\u30c4\u30fc\u30eb\u3092\u8aad\u307f\u8fbc\u3080(L)"},

	// English Text: "L"
	// This can be translated
	{"ToolLoading_lb3:_mnemonic", "L"},

	// English Text: "Inherit these settings from parent folder "
	// This can be translated
	{"FolderScope_lb1", "\u89aa\u304b\u3089\u7d99\u627f(I)"},
	// English Text: "I"
	// This can be translated
	{"FolderScope_lb1:_mnemonic", "I"},
	// English Text: "Override settings"
	// This can be translated
	{"FolderScope_lb2", "\u4e0a\u66f8\u304d(O)"},
	// English Text: "O"
	// This can be translated
	{"FolderScope_lb2:_mnemonic", "O"},

	// English Text: "Location"
	// This can be translated
	{"Location", "\u5834\u6240"},
	// English Text: "Is the toolbox being added residing on Solaris Management Console server ? Accessing it from local file system only"
	// This can be translated
	{"toolboxurl_lbl1",
	    "\u8ffd\u52a0\u3059\u308b\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306f\u3001Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u4e0a\u306b\u3042\u308a\u307e\u3059\u304b ? \u30ed\u30fc\u30ab\u30eb\u30d5\u30a1\u30a4\u30eb\u30b7\u30b9\u30c6\u30e0\u306e\u307f\u304b\u3089\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u3059\u304b ?"},
	// English Text: "File System"
	// This can be translated
	{"toolboxurl_lbl2", "\u30d5\u30a1\u30a4\u30eb\u30b7\u30b9\u30c6\u30e0"},

	// English Text: "Select or enter the name of the Solaris Management Console server on which the toolbox is located."
	// This can be translated
	{"toolboxurl_lbl3",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u53d6\u5f97\u3059\u308b Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u306e\u540d\u524d\u3092\u3001\u9078\u629e\u307e\u305f\u306f\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044"},

	// English Text: "Toolbox Selection"
	// This can be translated
	{"toolboxurl_lbl4", "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306e\u9078\u629e"},
	// English Text: "Select the Toolbox to add:"
	// This can be translated
	{"toolboxurl_lbl5",
	    "\u8ffd\u52a0\u3059\u308b\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044:"},
	// English Text: "Use defaults for this toolbox"
	// This can be translated
	{"toolboxurl_lbl7",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u3092\u4f7f\u7528(U)"},
	// English Text: "U"
	// This can be translated
	{"toolboxurl_lbl7:_mnemonic", "U"},
	// English Text: "Override Toolbox Management Scope settings"
	// This can be translated
	{"toolboxurl_lbl8",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306e\u8a2d\u5b9a\u3092\u4e0a\u66f8\u304d(O)"},
	// English Text: "O"
	// This can be translated
	{"toolboxurl_lbl8:_mnemonic", "O"},
	// English Text: "Enter valid Toolbox information:"
	// This can be translated
	{"toolboxurl_lbl9",
	    "\u8ffd\u52a0\u3059\u308b\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044:"},
	// English Text: "Toolbox name:"
	// This can be translated
	{"toolboxurl_lbl10",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u30d5\u30a1\u30a4\u30eb\u540d(F)"},
	// English Text: "F"
	// This can be translated
	{"toolboxurl_lbl10:_mnemonic", "F"},

	// English Text: "Toolbox Creation"
	// This can be translated
	{"toolbox_lbl1", "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306e\u4f5c\u6210"},

	// English Text: "Please specify a new Toolbox to create"
	// This can be translated
	{"toolbox_lbl2",
	    "\u4f5c\u6210\u3059\u308b\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044"},

	// English Text: "Enter valid information about the application you wish to add to the Solaris Management Console.\nTo add legacy JVM console tools, use the Toolbox URL wizard and refer to the online help."
	// This can be translated
	{"legacy_lbl1",
	    "\u8ffd\u52a0\u3059\u308b\u30c4\u30fc\u30eb\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044:"},

	// English Text: "Legacy Application Type:"
	// This can be translated
	{"legacy_lbl2", "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30bf\u30a4\u30d7(T):"},

	// English Text: "T"
	// This can be translated
	{"legacy_lbl2:_mnemonic", "T"},

	// English Text: "Executable Path:"
	// This can be translated
	{"legacy_lbl4", "\u5b9f\u884c\u53ef\u80fd\u30d1\u30b9 / URL(E):"},

	// English Text: "E"
	// This can be translated
	{"legacy_lbl4:_mnemonic", "E"},

	// English Text: "Command Parameters:"
	// This can be translated
	{"legacy_lbl5", "\u30b3\u30de\u30f3\u30c9\u5f15\u6570(O):"},

	// English Text: "O"
	// This can be translated
	{"legacy_lbl5:_mnemonic", "O"},

	// English Text: "Executable Path Selection"
	// This can be translated
	{"legacy_lbl6", "\u5b9f\u884c\u53ef\u80fd\u30d1\u30b9\u306e\u9078\u629e"},

	// English Text: "Description and Icon"
	// This can be translated
	{"legacy_lbl7", "\u8aac\u660e\u304a\u3088\u3073\u30a2\u30a4\u30b3\u30f3"},

	// English Text: "There are {0} external client providers registered in the Solaris Management Console registry."
	// This can be translated
	{"print_lbl0",
	    "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30ec\u30b8\u30b9\u30c8\u30ea\u306b\u306f {0} \u500b\u306e\u5916\u90e8\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30d7\u30ed\u30d0\u30a4\u30c0\u304c\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u3059\u3002"},
	// English Text: "There are {0} {1} properties registered in the Solaris Management Console registry."
	// This can be translated
	{"print_lbl1",
	    "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30ec\u30b8\u30b9\u30c8\u30ea\u306b\u306f {0} \u500b\u306e {1} \u30d7\u30ed\u30d1\u30c6\u30a3\u304c\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u3059\u3002"},
	// English Text: "\tThere are {0} jar associated with {1} registered in the Solaris Management Console registry."
	// This can be translated
	{"print_lbl2",
	    "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30ec\u30b8\u30b9\u30c8\u30ea\u306b\u306f {1} \u306b\u95a2\u9023\u4ed8\u3051\u3089\u308c\u305f {0} \u500b\u306e jar \u304c\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u3059\u3002"},
	// English Text: "There are {0} svc registered in the Solaris Management Console registry".
	// This can be translated
	{"print_lbl3",
	    "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30ec\u30b8\u30b9\u30c8\u30ea\u306b\u306f {0} \u500b\u306E\u30b5\u30FC\u30D3\u30B9\u304C\u3042\u308A\u307E\u3059\u3002"},
	// English Text: "There are {0} tools registered in the Solaris Management Console registry."
	// This can be translated
	{"print_lbl4",
	    "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30ec\u30b8\u30b9\u30c8\u30ea\u306b\u306f {0} \u500b\u306E\u30c4\u30FC\u30EB\u304C\u3042\u308A\u307E\u3059\u3002"},
	// English Text: "Error: Fail to list the Solaris Management Console registry."
	// This can be translated
	{"print_lbl5",
	    "\u30a8\u30e9\u30fc: Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30ec\u30b8\u30b9\u30c8\u30ea\u3092\u30ea\u30b9\u30c8\u3067\u304d\u307e\u305b\u3093\u3002"},
	// English Text: "Native Library"
	// This can be translated
	{"print_lbl6", "\u30cd\u30a4\u30c6\u30a3\u30d6\u30e9\u30a4\u30d6\u30e9\u30ea"},
	// English Text: "Attachment"
	// This can be translated
	{"print_lbl7", "\u30a2\u30bf\u30c3\u30c1\u30e1\u30f3\u30c8"},
	// English Text: "Interface Export"
	// This can be translated
	{"print_lbl8", "\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8"},
	// English Text: "Client Type"
	// This can be translated
	{"print_lbl9", "\u5916\u90e8\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30bf\u30a4\u30d7"},
	// English Text: "Solaris Management Console log"
	// This can be translated
	{"MSG_HEADER", "Solaris \u7ba1\u7406\u30ed\u30b0 "},

	// English Text: "An unanticipated problem occurred on the console while processing the toolbox."
	// This can be translated
	{"UnexpectedException",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u51e6\u7406\u4e2d\u306b\u3001\u4e88\u671f\u3057\u306a\u3044\u554f\u984c\u304c\u30b3\u30f3\u30bd\u30fc\u30eb\u306b\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
	// English Text: "Unknown error in {0}."
	// This can be translated
	{"UnknownError", "{0} \u3067\u672a\u77e5\u306e\u30a8\u30e9\u30fc"},
	// English Text: "Unknown Error"
	// This can be translated
	{"Unknown Error", "\u672a\u77e5\u306e\u30a8\u30e9\u30fc"},
	// English Text: "No host found at the specified name or No server is running on the specified machine."
	// This can be translated
	{"NoToolsFound",
	    "\u30db\u30b9\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093 / \u30b5\u30fc\u30d0\u30fc\u304c\u7a3c\u52d5\u3057\u3066\u3044\u307e\u305b\u3093 "},
	// English Text: "No tools were found on the server specified.  \nEither the data could not be resolved to a valid IP address or no Solaris Management Console servers exist on the host specified.  \nVerify the host name is valid and a Solaris Management Console server exists on the specified host and is running."
	// This can be translated
	{"No Tools Found",
	    "\u6307\u5b9a\u3055\u308c\u305f\u30b5\u30fc\u30d0\u30fc\u4e0a\u306b\u30c4\u30fc\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u6307\u5b9a\u3055\u308c\u305f\u30db\u30b9\u30c8\u30de\u30b7\u30f3\u3092\u6709\u52b9\u306a IP \u30a2\u30c9\u30ec\u30b9\u306b\u89e3\u6c7a\u3067\u304d\u306a\u304b\u3063\u305f\u304b\u3001\u307e\u305f\u306f\u6307\u5b9a\u3055\u308c\u305f\u30b5\u30fc\u30d0\u30fc\u4e0a\u306b\u5229\u7528\u3067\u304d\u308b Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u304c\u3042\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u6307\u5b9a\u3055\u308c\u305f\u30db\u30b9\u30c8\u540d\u304c\u6709\u52b9\u3067\u3042\u308b\u3053\u3068\u3001\u6307\u5b9a\u3055\u308c\u305f\u30db\u30b9\u30c8\u4e0a\u306b\u5229\u7528\u3067\u304d\u308b Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u304c\u3042\u308a\u3001\u305d\u306e Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u304c\u7a3c\u52d5\u4e2d\u3067\u3042\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	// English Text: "No host was found at the specified name.  \nEither the data could not be resolved to a valid IP address or no Solaris Management Console servers exist on the host specified.  \nVerify the host name is valid."
	// This can be translated
	{"NoServerFound",
	    "\u6307\u5b9a\u3055\u308c\u305f\u30db\u30b9\u30c8\u30de\u30b7\u30f3\u3092\u6709\u52b9\u306a IP \u30a2\u30c9\u30ec\u30b9\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u6307\u5b9a\u3055\u308c\u305f\u30db\u30b9\u30c8\u540d\u304c\u6709\u52b9\u3067\u3042\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	// English Text: "Could not resolve the host at {0}.  The host name is invalid."
	// This can be translated
	{"HostNotFound", "{0} \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093"},
	// English Text: "Could not resolve the host at the specified name."
	// This can be translated
	{"Host Not Found", "\u30db\u30b9\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093"},
	// English Text: "No Solaris Management Console servers exist on the host specified.  \nVerify that a Solaris Management Console server exists on the specified host and is running."
	// This can be translated
	{"NoServerOnHost",
	    "\u6307\u5b9a\u3055\u308c\u305f\u30b5\u30fc\u30d0\u30fc\u4e0a\u306b\u5229\u7528\u3067\u304d\u308b Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u304c\u3042\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u6307\u5b9a\u3055\u308c\u305f\u30db\u30b9\u30c8\u4e0a\u306b\u5229\u7528\u3067\u304d\u308b Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u304c\u3042\u308a\u3001Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u304c\u7a3c\u52d5\u4e2d\u3067\u3042\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	// English Text: "No operational Solaris Management Console server exists on {0}."
	// This can be translated
	{"ServerNotRunning",
	    "\u7a3c\u50cd\u4e2d\u306e Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u304c {0} \u4e0a\u306b\u3042\u308a\u307e\u305b\u3093\u3002"},
	// English Text: "Server Not Running"
	// This can be translated
	{"Server Not Running", "\u30b5\u30fc\u30d0\u30fc\u304c\u7a3c\u52d5\u3057\u3066\u3044\u307e\u305b\u3093"},
	// English Text: "Connection Timeout"
	// This can be translated
	{"Connection Timeout", "\u63a5\u7d9a\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8"},
	// English Text: "Connection timed out while waiting for a line of communication to the server.  Either the network is behaving oddly or the server is under intense load."
	// This can be translated
	{"ConnectionTimeout",
	    "\u30b3\u30f3\u30bd\u30fc\u30eb\u304c\u30b5\u30fc\u30d0\u30fc\u3078\u306e\u63a5\u7d9a\u3092\u5f85\u6a5f\u4e2d\u306b\u3001\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u306b\u306a\u308a\u307e\u3057\u305f\u3002\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u969c\u5bb3\u304c\u767a\u751f\u3057\u3066\u3044\u308b\u304b\u3001\u30b5\u30fc\u30d0\u30fc\u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"},
	// English Text: "No tools were found for the specified server.  \nVerify connectivity to localhost and that a Solaris Management Console server exists on the specified host and is running."
	// This can be translated
	{"ToolNotFound",
	    "\u6307\u5b9a\u3055\u308c\u305f\u30b5\u30fc\u30d0\u30fc\u4e0a\u306b\u3001\u6307\u5b9a\u3055\u308c\u305f\u30c4\u30fc\u30eb\u30af\u30e9\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u6307\u5b9a\u3055\u308c\u305f\u30c4\u30fc\u30eb\u30af\u30e9\u30b9\u304cSolaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u4e0a\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u3066\u5229\u7528\u53ef\u80fd\u3067\u3042\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	// English Text: "Tool {0} not found."
	// This can be translated
	{"UnknownTool", "\u30c4\u30fc\u30eb {0} \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093"},
	// English Text: "Tool Not Found"
	// This can be translated
	{"Tool Not Found", "\u30c4\u30fc\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093"},
	// English Text: "The tool specified has no localized resources associated with it and, therefore, cannot be displayed."
	// This can be translated
	{"NoLocalizedInfo",
	    "\u6307\u5b9a\u3055\u308c\u305f\u30c4\u30fc\u30eb\u306f\u3001\u30b5\u30fc\u30d0\u30fc\u4e0a\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u305f\u5404\u8a00\u8a9e\u5bfe\u5fdc\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u6301\u3063\u3066\u3044\u306a\u3044\u306e\u3067\u3001\u8868\u793a\u3067\u304d\u307e\u305b\u3093\u3002"},
	// English Text: "Could not find information for {0}."
	// This can be translated
	{"NoInfo", "{0} \u306b\u5bfe\u3059\u308b\u60c5\u5831\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093"},
	// English Text: "Missing Information"
	// This can be translated
	{"Missing Information", "\u60c5\u5831\u4e0d\u8db3"},
	// English Text: "The specified management domain in the toolbox for this tool is invalid.  \nCheck the configuration of the toolbox for this tool to verify the invalid domain."
	// This can be translated
	{"InvalidScope",
	    "\u3053\u306e\u30c4\u30fc\u30eb\u306e\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u4e2d\u306b\u6307\u5b9a\u3055\u308c\u305f\u7ba1\u7406\u30c9\u30e1\u30a4\u30f3\u304c\u7121\u52b9\u3067\u3059\u3002\u7121\u52b9\u306a\u7ba1\u7406\u30c9\u30e1\u30a4\u30f3\u306e\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306e\u69cb\u6587\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	// English Text: "Invalid Domain: {0}."
	// This can be translated
	{"BadScope", "\u7121\u52b9\u306a\u30c9\u30e1\u30a4\u30f3: {0}"},
	// English Text: "Invalid Domain"
	// This can be translated
	{"Invalid Domain", "\u7121\u52b9\u306a\u30c9\u30e1\u30a4\u30f3"},
	// English Text: "The specified management domain in the toolbox for this tool is not supported.  \nCheck the tool information to verify the supported domain."
	// This can be translated
	{"UnsupportedScope",
	    "\u3053\u306e\u30c4\u30fc\u30eb\u306e\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u4e2d\u306b\u6307\u5b9a\u3055\u308c\u305f\u7ba1\u7406\u30c9\u30e1\u30a4\u30f3\u306f\u3001\u3053\u306e\u30c4\u30fc\u30eb\u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u307e\u305b\u3093\u3002\u30c4\u30fc\u30eb\u60c5\u5831\u3092\u53c2\u7167\u3057\u3066\u3001\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u308b\u30c9\u30e1\u30a4\u30f3\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	// English Text: "Scope: {0} is not supported by the tool {1}."
	// This can be translated
	{"ScopeNotSupported",
	    "\u7bc4\u56f2: {0} \u306f\u30c4\u30fc\u30eb {1} \u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u307e\u305b\u3093"},
	// English Text: "Unsupported Domain"
	// This can be translated
	{"Domain Not Supported", "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u306a\u3044\u30c9\u30e1\u30a4\u30f3"},
	// English Text: "The execution context in the toolbox for this tool is not supported by the tool.  \nCheck the tool information to verify the supported execution context."
	// This can be translated
	{"UnsupportedContext",
	    "\u3053\u306e\u30b3\u30f3\u30bd\u30fc\u30eb\u306e\u5b9f\u884c\u6642\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u306f\u3001\u3053\u306e\u30c4\u30fc\u30eb\u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u306a\u3044\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u3067\u3059\u3002\u30c4\u30fc\u30eb\u60c5\u5831\u3092\u53c2\u7167\u3057\u3066\u3001\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u308b\u5b9f\u884c\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002."},
	// English Text: "Context: {0} is not supported by the tool {1}."
	// This can be translated
	{"ContextNotSupported",
	    "\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8: {0} \u306f\u30c4\u30fc\u30eb {1} \u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u307e\u305b\u3093"},
	// English Text: "Unsupported Execution Context"
	// This can be translated
	{"Context Not Supported",
	    "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u306a\u3044\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8"},
	// English Text: "Authentication to the Solaris Management Console server failed while trying to load the specified tool."
	// This can be translated
	{"AuthenticationFailed",
	    "\u6307\u5b9a\u3055\u308c\u305f\u30c4\u30fc\u30eb\u3092\u8aad\u307f\u8fbc\u3082\u3046\u3068\u3057\u305f\u969b\u306b\u3001Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u3078\u306e\u8a8d\u8a3c\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002"},
	// English Text: "Failed authentication to the Solaris Management Console server while trying to download information from {0} with error {1}."
	// This can be translated
	{"FailedAuthentication",
	    "Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u3078\u306e\u8a8d\u8a3c\u306b\u5931\u6557\u3057\u307e\u3057\u305f: {0}"},
	// English Text: "Authentication Failed"
	// This can be translated
	{"Authentication Failed", "\u8a8d\u8a3c\u306b\u5931\u6557\u3057\u307e\u3057\u305f"},
	// English Text: "The authentication required to access the Solaris Management Console server was cancelled by user."
	// This can be translated
	{"CancelledAuthentication",
	    "\u5fc5\u8981\u306a Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u3078\u306e\u8a8d\u8a3c\u304c \u30e6\u30fc\u30b6\u30fc\u306b\u3088\u3063\u3066\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f\u3002"},
	// English Text: "User cancelled authentication to {0}."
	// This can be translated
	{"AuthCancelled",
	    "\u30e6\u30fc\u30b6\u30fc\u306b\u3088\u3063\u3066\u8a8d\u8a3c\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f: {0}"},
	// English Text: "Authentication Cancelled"
	// This can be translated
	{"Authentication Cancelled", "\u8a8d\u8a3c\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f"},
	// English Text: "Initialization Failed"
	// This can be translated
	{"Initialization Failed", "\u521d\u671f\u5316\u306b\u5931\u6557\u3057\u307e\u3057\u305f"},
	// English Text: "There was an exception while trying to initialize tool {0}."
	// This can be translated
	{"FailedInitialization",
	    "\u4f8b\u5916\u306b\u3088\u3063\u3066\u30c4\u30fc\u30eb {0} \u306e\u521d\u671f\u5316\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002"},
	// English Text: "Loading Toolbox: {0}"
	// This can be translated
	{"Loading Toolbox: {0}",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9 {0} \u3092\u8aad\u307f\u8fbc\u307f\u4e2d"},
	// English Text: "Loading Tool Info for: {0} on {1}"
	// This can be translated
	{"Loading Tool Info for: {0} on {1}",
	    "{1} \u4e0a\u306e {0} \u306b\u5bfe\u3057\u3066\u30c4\u30fc\u30eb\u60c5\u5831\u3092\u8aad\u307f\u8fbc\u307f\u4e2d"},
	// English Text: "Loading Tool: {0} from {1}"
	// This can be translated
	{"Loading Tool: {0} from {1}",
	    "\u30c4\u30fc\u30eb {0} \u3092 {1} \u304b\u3089\u8aad\u307f\u8fbc\u307f\u4e2d"},
	// English Text: "Toolbox: {0} successfully loaded."
	// This can be translated
	{"Toolbox: {0} successfully loaded.",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9 {0} \u304c\u8aad\u307f\u8fbc\u307e\u308c\u307e\u3057\u305f\u3002"},
	// English Text: "Toolbox Load Successful"
	// This can be translated
	{"Toolbox Load Successful",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306e\u8aad\u307f\u8fbc\u307f\u6210\u529f"},
	// English Text: "A Toolbox was successfully loaded."
	// This can be translated
	{"ToolboxSuccess",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u304c\u8aad\u307f\u8fbc\u307e\u308c\u307e\u3057\u305f"},
	// English Text: "Toolbox: {0} could not be loaded."
	// This can be translated
	{"Toolbox: {0} could not be loaded.",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9 {0} \u3092\u8aad\u307f\u8fbc\u3080\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
	// English Text: "Toolbox Load Failure"
	// This can be translated
	{"Toolbox Load Failure",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306e\u8aad\u307f\u8fbc\u307f\u5931\u6557"},
	// English Text: "A Toolbox could not be loaded."
	// This can be translated
	{"ToolboxFailure",
	    "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u304c\u8aad\u307f\u8fbc\u307e\u308c\u307e\u305b\u3093\u3067\u3057\u305f"},
	// English Text: "Authentication Successful"
	// This can be translated
	{"Authentication Successful", "\u8a8d\u8a3c\u306b\u6210\u529f"},
	// English Text: "Login to {0} as user {1} was successful."
	// This can be translated
	{"Login to {0} as user {1} was successful.",
	    "\u30e6\u30fc\u30b6\u30fc {1} \u3068\u3057\u3066 {0} \u306b\u30ed\u30b0\u30a4\u30f3\u3057\u307e\u3057\u305f\u3002"},
	// English Text: "Toolbox Recursion"
	// This can be translated
	{"Toolbox Recursion", "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306e\u518d\u5e30"},
	// English Text: "Toolbox previously loaded"
	// This can be translated
	{"Toolbox previously loaded", "\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u304c\u4ee5\u524d\u306b\u8aad\u307f\u8fbc\u307e\u308c\u3066\u3044\u307e\u3059"},
	// English Text: "Toolbox at {0} can not be added to {1}.  The toolbox was previously loaded."
	// This can be translated
	{"TBRecursion",
	    "{0} \u306b\u3042\u308b\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092 {1} \u306b\u8ffd\u52a0\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u305d\u306e\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306f\u4ee5\u524d\u306b\u8aad\u307f\u8fbc\u307e\u308c\u3066\u3044\u307e\u3059\u3002"},
	// English Text: "Login to {0} as user {1}, role {2} was successful."
	// This can be translated
	{"Login to {0} as user {1}, role {2} was successful.",
	    "\u30e6\u30fc\u30b6\u30fc {1}\u3001\u5f79\u5272 {2} \u3068\u3057\u3066 {0} \u306b\u30ed\u30b0\u30a4\u30f3\u3057\u307e\u3057\u305f\u3002"},
	// English Text: "The console has been successfully authenticated with the specified Solaris Management Console server."
	// This can be translated
	{"AuthSuccess",
	    "\u30b3\u30f3\u30bd\u30fc\u30eb\u306f\u3001\u6307\u5b9a\u3055\u308c\u305f Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u306b\u8a8d\u8a3c\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3057\u305f\u3002"},
	// English Text: "Tool Download Successful"
	// This can be translated
	{"Tool Download Successful",
	    "\u30c4\u30fc\u30eb\u306e\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u306b\u6210\u529f\u3057\u307e\u3057\u305f"},
	// English Text: "Download of {0} from {1} was successful."
	// This can be translated
	{"Download of {0} from {1} was successful.",
	    "{1} \u304b\u3089 {0} \u304c\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3055\u308c\u307e\u3057\u305f\u3002"},
	// English Text: "The console was successfully able to download the specified tool from its Solaris Management Console server."
	// This can be translated
	{"DownloadSuccess",
	    "\u30b3\u30f3\u30bd\u30fc\u30eb\u306f\u3001\u6307\u5b9a\u3055\u308c\u305f\u30c4\u30fc\u30eb\u3092 Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u304b\u3089\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3067\u304d\u307e\u3057\u305f\u3002"},
	// English Text: "Attempting to run the console from remote terminal without\nproper 'DISPLAY' environment setup. Please check 'DISPLAY' setting and\nmake sure your display has permission to access X server."
	// This can be translated
	{"NoDisplayForGUI",
	    "\u9069\u5207\u306a 'DISPLAY' \u74b0\u5883\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u306a\u3044\u7aef\u672b\u304b\u3089\n\u30b0\u30e9\u30d5\u30a3\u30ab\u30eb\u30e6\u30fc\u30b6\u30fc\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u306e \nSolaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u3092\u5b9f\u884c\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059\u3002\n'DISPLAY' \u306e\u8a2d\u5b9a\u3068\u3001\u3053\u306e\u7aef\u672b\u306e\u30e6\u30fc\u30b6\u30fc\u304c\u3053\u306e\u30c7\u30a3\u30b9\u30d7\u30ec\u30a4\n\u306e X \u30b5\u30fc\u30d0\u30fc\u3078\u306e\u30a2\u30af\u30bb\u30b9\u6a29\u3092\u6301\u3063\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	// English Text: "A necessary piece of information (e.g. password) is missing for logging into the Solaris Management Console server in a remote mode."
	// This can be translated
	{"MissingAuthData",
	    "\u30ea\u30e2\u30fc\u30c8\u306e Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30b5\u30fc\u30d0\u30fc\u3078\u306e\u8a8d\u8a3c\u306b\u5fc5\u8981\u306a\n\u60c5\u5831 (\u30d1\u30b9\u30ef\u30fc\u30c9) \u304c\u3042\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
	// English Text: "Setting up the management server"
	// This can be translated
	{"SMCLoading", "\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u3092\u69cb\u6210\u4e2d..."},
	// English Text: "The initial startup of the server may take a while.  Please wait until the message <P>'Welcome to the Solaris<SUP>TM</SUP> Management Console Software'<BR> appears.  "
	// This can be translated
	{"SMCWaitTxt",
	    "\u521d\u3081\u3066\u30b5\u30fc\u30d0\u30fc\u3092\u8d77\u52d5\u3059\u308b\u3068\u304d\u306f\u3057\u3070\u3089\u304f\u6642\u9593\u304c\u304b\u304b\u308b\u3053\u3068\u304c\u3042\u308a\u307e\u3059\u3002<P>\"Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u3078\u3088\u3046\u3053\u305d\" <BR>\u3068\u3044\u3046\u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u8868\u793a\u3055\u308c\u308b\u307e\u3067\u69cb\u6210\u3092\u7d9a\u3051\u3066\u304f\u3060\u3055\u3044\u3002"},

	{"SMCWelcome",
	    "<HTML><HEAD><TITLE></TITLE></HEAD><BODY><P><CENTER><H1><FONT COLOR=\"#666699\">Solaris<FONT SIZE=\"-2\"><sup>TM</sup></font> \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u3078\u3088\u3046\u3053\u305d</FONT></H1></CENTER><P>Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u306e\u6982\u8981\u3092\u53c2\u7167\u3059\u308b\u306b\u306f\u3001<A HREF=\"smc_userguide_overview\">\u3053\u3053</A>\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u306e\u300c\u30d8\u30eb\u30d7\u300d\u30e1\u30cb\u30e5\u30fc\u304b\u3089 \"\u6982\u8981\" \u3092\u9078\u629e\u3057\u3066\u3082\u53c2\u7167\u3067\u304d\u307e\u3059\u3002<P>\u72b6\u6cc1\u4f9d\u5b58\u306e\u30d8\u30eb\u30d7\u306b\u3064\u3044\u3066\u306f\u3001\u300c\u60c5\u5831\u300d\u533a\u753b\u306b\u8868\u793a\u3055\u308c\u308b\u8aac\u660e\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002</BODY></HTML>"},
	{"EditorWelcome",
	    "<HTML><HEAD><TITLE></TITLE></HEAD><BODY><P><CENTER><H1><FONT COLOR=\"#666699\">Solaris<FONT SIZE=\"-2\"><sup>TM</sup></font> \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u30a8\u30c7\u30a3\u30bf\u3078\u3088\u3046\u3053\u305d</FONT></H1></CENTER><P>Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u30a8\u30c7\u30a3\u30bf\u306b\u3064\u3044\u3066\u306e\u8aac\u660e\u306f\u3001\u300c<A HREF=\"smc_userguide_toolbox_editor\">Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u30a8\u30c7\u30a3\u30bf\u306e\u6982\u8981</A>\u300d\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u300c\u30d8\u30eb\u30d7\u300d\u30e1\u30cb\u30e5\u30fc\u304b\u3089\u300c\u76ee\u6b21\u300d\u3092\u9078\u629e\u3057\u3001\u300cSolaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u30a8\u30c7\u30a3\u30bf\u306e\u6982\u8981\u300d\u3092\u9078\u629e\u3057\u3066\u3082\u53c2\u7167\u3067\u304d\u307e\u3059\u3002<P>\u30a8\u30c7\u30a3\u30bf\u306e\u4f7f\u7528\u65b9\u6cd5\u306b\u3064\u3044\u3066\u306f\u3001\u300c\u60c5\u5831\u300d\u533a\u753b\u306b\u8868\u793a\u3055\u308c\u308b\u8aac\u660e\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002</BODY></HTML>"},
	{"SMCHelp",
	    "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>\u7d50\u679c\u3092\u53f3\u5074\u306e\u300c\u8868\u793a\u300d\u533a\u753b\u306b\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u5de6\u5074\u306e\u300c\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u300d\u533a\u753b\u3067\u9805\u76ee\u3092\u9078\u629e\u3057\u307e\u3059\u3002\u300c\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u300d\u533a\u753b\u306e\u9589\u3058\u305f\u9805\u76ee\u3092\u5c55\u958b\u3059\u308b\u306b\u306f\u3001\u9805\u76ee\u3092\u30c0\u30d6\u30eb\u30af\u30ea\u30c3\u30af\u3059\u308b\u304b\u3001\u9805\u76ee\u306e\u5de6\u5074\u306e\u30a2\u30a4\u30b3\u30f3\u3092\u30b7\u30f3\u30b0\u30eb\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002<P>Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u306e\u6982\u8981\u3092\u53c2\u7167\u3059\u308b\u306b\u306f\u3001<A HREF=\"smc_userguide_overview\">\u3053\u3053</A>\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002\u3053\u306e\u6982\u8981\u306b\u306f\u3001\u30b3\u30f3\u30bd\u30fc\u30eb\u7528\u8a9e\u306e\u5b9a\u7fa9\u3001\u4f7f\u7528\u65b9\u6cd5\u3001\u304a\u3088\u3073 Solaris \u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u3092\u521d\u3081\u3066\u4f7f\u3046\u30e6\u30fc\u30b6\u30fc\u306e\u305f\u3081\u306e\u6307\u793a\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002\u300c\u30d8\u30eb\u30d7\u300d\u30e1\u30cb\u30e5\u30fc\u304b\u3089 \"\u6982\u8981\" \u3092\u9078\u629e\u3057\u3066\u3082\u53c2\u7167\u3067\u304d\u307e\u3059\u3002</BODY></HTML>"},
	{"EditorHelp",
	    "<HTML><HEAD><TITLE></TITLE></HEAD><BODY>\u9805\u76ee\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u53f3\u5074\u306e\u300c\u8868\u793a\u300d\u533a\u753b\u306b\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u5de6\u5074\u306e\u300c\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u300d\u533a\u753b\u3067\u9805\u76ee\u3092\u9078\u629e\u3057\u307e\u3059\u3002\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u3092\u4f5c\u6210\u3001\u958b\u304f\u3001\u4fdd\u5b58\u3059\u308b\u306b\u306f\u3001\u300c\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u300d\u30e1\u30cb\u30e5\u30fc\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002\u9078\u629e\u3057\u305f\u9805\u76ee\u306b\u3001\u5f93\u6765\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3001\u30c4\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306e URL\u3001\u30c4\u30fc\u30eb\u3001\u30d5\u30a9\u30eb\u30c0\u3092\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001\u300c\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u300d\u533a\u753b\u3067\u9805\u76ee\u3092\u9078\u629e\u3057\u305f\u3042\u3068\u3001\u300c\u30a2\u30af\u30b7\u30e7\u30f3\u300d\u30e1\u30cb\u30e5\u30fc\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002</BODY></HTML>"}

    };

    /**
     * ListResourceBundle calls this the first time a bundle instance is asked for a value or for
     * its keys. It then builds its own map from the rows. getBundle caches bundle instances, so
     * this is normally reached once per class loader and locale, not once per lookup.
     */
    public Object[][] getContents() {
        return contents;
    }
}
