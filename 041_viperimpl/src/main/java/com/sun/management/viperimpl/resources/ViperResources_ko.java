/*
 * Supplies the Korean text for a management console's user interface as one table of key and
 * translation pairs, which the standard ResourceBundle machinery reads through getContents. Keys
 * are mostly the English text itself, so callers look up a string by its English wording and
 * receive the Korean one. Families of keys share a base name with suffixes such as _mnemonic,
 * _tooltip, _access_name, _access_desc and _accel that carry the matching keyboard and
 * accessibility data. Some values are help page file names or MessageFormat patterns with {0} and
 * {1} slots rather than display text.
 */
package com.sun.management.viperimpl.resources;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is what lets ResourceBundle.getBundle choose this class when the requested
 * locale's language is Korean, with the base bundle of the same family name as its parent. A key
 * missing here is then looked up in that parent, and a key missing from the whole chain makes
 * getString throw MissingResourceException. A key that is present with an empty string value, as
 * many of the _access_name and _access_desc rows are, is found here and returns "" without
 * consulting the parent. Renaming the class or moving its package breaks that lookup by name.
 */
public class ViperResources_ko extends ListResourceBundle {
    /**
     * Each row must hold exactly two elements, a String key first and its value second;
     * ListResourceBundle reads element 0 as the key and element 1 as the value, so a non-String
     * key fails with a ClassCastException and a null key or value fails with a
     * NullPointerException on the first lookup. Only the second element is translated. Changing a
     * key breaks every caller that asks for the old text. Values containing {0} or {1} are
     * MessageFormat patterns in which a single quote starts quoted text, so an apostrophe added to
     * such a pattern must be doubled to appear literally. The _mnemonic values are single Latin
     * letters, and the one non-empty _accel value, control O, uses the text form that Swing
     * keystroke parsing accepts.
     */
    static final Object[][] contents = {
    /* begin: useful globally common strings */
    { "Instantiating console...", "콘솔 초기화 중..." },
    { "Initializing console...", "콘솔 초기화 중..." },
    { "Instantiating editor...", "편집기 초기화 중..." },
    { "Initializing editor...", "편집기 초기화 중..." },
    { "Setting look & feel...", "외형 설정 중..." },
    { "Setting console manager...", "콘솔 관리자 설정 중..." },
    { "Setting options...", "옵션 설정 중..." },
    { "Starting Console...", "콘솔 시작 중..." },

    //
    // End of useful widely common strings
    //


    { "InitialToolboxLoadFailure",
	"시작({0})시 지정된 도구 상자를 로드할 수 없습니다.\n"+
	"서버를 사용할 수 없거나 도구 상자가 더 이상 존재하지 않는 것 같습니다." },



    { "Error Loading Toolbox", "도구 상자 로드 중 오류" },


    { "GRANT_BUTTON", "허가" },
    { "GRANT_BUTTON_mnemonic", "G" },
    { "GRANT_BUTTON_tooltip", "보안 권한 허가" },
    { "GRANT_BUTTON_access_name", "" },
    { "GRANT_BUTTON_access_desc", "" },
    { "DENY_BUTTON", "거절" },
    { "DENY_BUTTON_mnemonic", "D" },
    { "DENY_BUTTON_tooltip", "보안 권한 거절" },
    { "DENY_BUTTON_access_name", "" },
    { "DENY_BUTTON_access_desc", "" },


    { "The current toolbox has been edited, do you wish to save it?",
	"현재 도구 상자가 변경되었습니다.  저장하시겠습니까?"},
    { "Save Current Toolbox?", "현재 도구 상자 저장"},

    { "Could not save toolbox to the specified location.", 
	"지정된 위치에 도구 상자를 저장할 수 없습니다." },
    { "Save As Failed", "저장 실패" },

    { "Security Manager Alert", "보안 관리자 경고"},
    { "Security Check:", "보안 확인:" },
    { "Read Access", "읽기 액세스" },
    { "Write Access", "쓰기 액세스" },
    { "Delete Access", "삭제 액세스" },
    { "Exec Access", "실행 액세스" },
    { "ReadPrivilegeHelp", "ReadAccess.html" },
    { "WritePrivilegeHelp", "WriteAccess.html" },
    { "DeletePrivilegeHelp", "DeleteAccess.html" },
    { "ExecPrivilegeHelp", "ExecAccess.html" },
    { "LinkPrivilegeHelp", "LinkAccess.html" },

    { "an unkown location", "알 수 없는 위치" },

    { "ReadDescription", "{0}에서 로드된 도구는 {1}에 위치한 파일을 읽으려고 합니다." },
    { "ReadFDDescription", "{0}에서 로드된 도구는 알 수 없는 위치에서 파일을 읽으려고합니다. 이 위치가 네트워크에 연결된 것 같습니다." },
    { "WriteDescription", "{0}에서 로드된 도구는 {1}에 위치한 파일에 쓰려고 합니다." },
    { "WriteFDDescription", "{0}에서 로드된 도구는 알 수 없는 위치에 쓰려고 합니다. 이 위치가 네트워크에 연결된 것 같습니다." },
    { "DeleteDescription", "{0}에서 로드된 도구는 {1}에 위치한 파일을 삭제하려고 합니다." },
    { "ExecDescription", "{0}에서 로드된 도구는 로컬 시스템에 있는 명령어 {1}을(를) 실행하려고 합니다." },
    { "LinkDescription", "{0}에서 로드된 도구는 로컬 라이브러리 {1}에 연결하려고 합니다." },
    { "Don't ask me again about tools from this location.",
	"이 위치의 도구에 대해 다시 묻지 않습니다." },
    { "WishToAllow", "이 활동을 허용하시겠습니까?" },
    { "RememberDecision", "이 위치에서 도구의 모든 활동을 신뢰하고 싶으십니까?" },
    { "GrantString", "Y" },
    { "DenyString", "n" },

    { "New Window", "새 창" },
    { "New Window_mnemonic", "W" },
    { "New Window_access_name", "" },
    { "New Window_access_desc", "" },
    { "New Window_accel", "" },

    { "New", "새로 작성..." },
    { "New_mnemonic", "N" },
    { "New_access_name", "" },
    { "New_access_desc", "" },
    { "New_accel", "" },

    { "Toolbox", "도구 상자" },
    { "Toolbox_mnemonic", "T" },
    { "Toolbox_access_name", "도구 상자" },
    { "Toolbox_access_desc", "도구 상자" },

    { "Add Legacy Application", "리거시 응용 프로그램 추가..." },
    { "Add Legacy Application_mnemonic", "L" },
    { "Add Legacy Application_access_name", "" },
    { "Add Legacy Application_access_desc", "" },

    { "Add Toolbox", "도구 상자 URL 추가..." },
    { "Add Toolbox_mnemonic", "b" },
    { "Add Toolbox_access_name", "" },
    { "Add Toolbox_access_desc", "" },

    { "Add Tool", "도구 추가..." },
    { "Add Tool_mnemonic", "T" },
    { "Add Tool_access_name", "" },
    { "Add Tool_access_desc", "" },

    { "Add Folder", "폴더 추가..." },
    { "Add Folder_mnemonic", "F" },
    { "Add Folder_access_name", "" },
    { "Add Folder_access_desc", "" },


    { "Move Up", "위로" },
    { "Move Up_mnemonic", "U" },
    { "Move Up_access_name", "" },
    { "Move Up_access_desc", "" },

    { "Move Down", "아래로" },
    { "Move Down_mnemonic", "D" },
    { "Move Down_access_name", "" },
    { "Move Down_access_desc", "" },

    { "Toolbar_New Node", "새 노드" },
    { "Toolbar_New Node_tooltip", "새 노드" },
    { "Toolbar_New Node_access_name", "새 노드" },
    { "Toolbar_New Node_access_desc", "새 노드" },

    { "Toolbar_Move Up", "위로" },
    { "Toolbar_Move Up_tooltip", "위로" },
    { "Toolbar_Move Up_access_name", "위로" },
    { "Toolbar_Move Up_access_desc", "위로" },

    { "Toolbar_Move Down", "아래로" },
    { "Toolbar_Move Down_tooltip", "아래로" },
    { "Toolbar_Move Down_access_name", "아래로" },
    { "Toolbar_Move Down_access_desc", "아래로" },


    { "Open Toolbox", "도구 상자 열기" },
    { "Select a server from list or enter server name and click Load button.",
	"목록에서 서버를 선택하거나 서버 이름을 입력한 다음 [로드] 단추를 누르십시오."},
    { "Select a toolbox from the list below and click Open button.",
	"아래 목록에서 도구 상자를 선택하고 [열기] 단추를 누르십시오." },

    { "Local Toolbox", "로컬 도구 상자" },
    { "Local Toolbox:_mnemonic", "L" },
    { "Local Toolbox_access_name", "" },
    { "Local Toolbox_access_desc", "" },

    { "Server Toolbox", "서버 도구 상자" },
    { "Server Toolbox:_mnemonic", "S" },
    { "Server Toolbox_access_name", "" },
    { "Server Toolbox_access_desc", "" },

    { "Toolbox:", "도구 상자:" },
    { "Toolbox:_mnemonic", "b" },
    { "Toolbox:_access_name", "" },
    { "Toolbox:_access_desc", "" },

    { "Description:", "설명:" },
    { "Description:_mnemonic", "D" },
    { "Description:_access_name", "" },
    { "Description:_access_desc", "" },

    { "Server:", "서버:" },
    { "Server:_mnemonic", "S" },
    { "Server:_acess_name", "" },
    { "Server:_access_desc", "" },

    { "Toolboxes:", "도구 상자:" },
    { "Toolboxes:_mnemonic", "T" },
    { "Toolboxes:_access_name", "" },
    { "Toolboxes:_access_desc", "" },

    { "Load", "로드" },
    { "Load_mnemonic", "L" },
    { "Load_access_name", "" },
    { "Load_access_desc", "" },
    { "Load_tooltip", "현재 서버에 도구 상자를 표시합니다" },

    { "URL:", "URL:" },
    { "URL:_mnemonic", "U" },
    { "URL:_access_name", "" },
    { "URL:_access_desc", "" },

    { "OPEN_BUTTON", "열기" },
    { "OPEN_BUTTON_mnemonic", "O" },
    { "OPEN_BUTTON_tooltip", "선택한 도구 상자를 엽니다." },
    { "OPEN_BUTTON_access_name", "" },
    { "OPEN_BUTTON_access_desc", "" },

    { "SAVE_BUTTON", "저장" },
    { "SAVE_BUTTON_mnemonic", "S" },
    { "SAVE_BUTTON_tooltip", "선택한 도구 상자를 저장합니다." },
    { "SAVE_BUTTON_access_name", "" },
    { "SAVE_BUTTON_access_desc", "" },

    { "CANCEL_BUTTON", "취소" },
    { "CANCEL_BUTTON_mnemonic", "C" },
    { "CANCEL_BUTTON_tooltip", "도구 상자를 열지 않습니다." },
    { "CANCEL_BUTTON_access_name", "" },
    { "CANCEL_BUTTON_access_desc", "" },

    { "Look in:", "찾는 위치:" },
    { "Look in:_mnemonic", "i" },
    { "Look in:_access_name", "" },
    { "Look in:_access_desc", "" },

    { "UP_BUTTON_tooltip", "현재 폴더를 엽니다." },
    { "UP_BUTTON_access_name", "" },
    { "UP_BUTTON_access_desc", "" },

    { "HOME_BUTTON_tooltip", "홈 폴더로 이동합니다." },
    { "HOME_BUTTON_access_name", "" },
    { "HOME_BUTTON_access_desc", "" },

    { "FOLDER_BUTTON_tooltip", "새 폴더" },
    { "FOLDER_BUTTON_access_name", "" },
    { "FOLDER_BUTTON_access_desc", "" },

    { "Filename:", "파일 이름:" },
    { "Filename:_mnemonic", "n" },
    { "Filename:_access_name", "" },
    { "Filename:_access_desc", "" },

    { "Files of type:", "파일 형식:" },
    { "Files of type:_mnemonic", "t" },
    { "Files of type:_access_name", "" },
    { "Files of type:_access_desc", "" },

    { "Open...", "열기..." },
    { "Open...:_mnemonic", "O" },
    { "Open...:_access_name", "" },
    { "Open...:_access_desc", "" },
    { "Open...:_accel", "control O" },

    { "TOOLBOX_DESCRIPTION", "도구 상자 파일" },

    { "OPENLOCALTOOLBOXHELP", "OpenLocalToolBoxHelp.html" },
    { "SAVELOCALTOOLBOXHELP", "SaveLocalToolBoxHelp.html" },
    { "OPENREMOTETOOLBOXHELP", "OpenRemoteToolBoxHelp.html"},

    { "Choose Font", "글꼴 선택" },

    { "Available Fonts", "사용 가능한 글꼴:" },
    { "Available Fonts_mnemonic", "F" },
    { "Preview", "미리 보기:" },
    { "Preview_mnemonic", "P" },
    { "Size", "크기:" },
    { "Size_mnemonic", "S" },
    { "Color", "색상:" },
    { "Color_mnemonic", "C" },

    { "FontChooserHelp", "FontsBodyDialog.html" },
    { "FontChooserLabelHelp", "FontsLabelDialog.html" },
    { "FontChooserMenuHelp", "FontsMenuDialog.html" },

    { "Choose Color", "색상 선택" },

    { "Log In:", "로그인:" },

    { "Login Failed", "로그인 실패" },
    { "Authentication Failure", "인증 실패" },

    { "User Name", "사용자 이름" },

    { "SMC Server:", "SMC 서버:" },
    { "SMC Server:_mnemonic", "S" },
    { "SMC Server:_access_name", "SMC Server" },

    { "User Name:", "사용자 이름:" },
    { "User Name:_mnemonic", "U" },
    { "User Name:_access_name", "사용자 이름" },

    { "Password:", "암호:" },
    { "Password:_mnemonic", "P" },
    { "Password:_access_name", "암호" },

    { "Please Wait", "잠시 기다려 주십시오." },
    { "Loading {0} Tool...", "{0} 도구 로드 중..." },
    { "Loading", "로드 중" },
    { "Loading Tools...", "도구 로드 중..." },
    { "Loading Tool", "도구 로드" },
    { "Loading ToolBox...", "도구 상자 로드 중..." },
    { "Starting Editor...", "편집기 시작 중..." },
    { "Authenticating User...", "사용자 인증 중..." },

    { "LoginChooserHelp", "Login.html" },
    { "LoginFailedChooserHelp", "LoginUserFail.html" },
    { "View Assigned Roles", "지정된 롤 보기" },
    { "View Assigned Roles_access_name", "지정된 롤 보기" },
    { "View Assigned Roles_access_desc", "지정된 롤 보기" },

    { "User and Role Name", "사용자 및 롤 이름" },

    { "AdvLoginChooserHelp", "LoginAdvancedUser.html" },
    { "AdvLoginRoleHelp", "LoginAdvancedRole.html" },
    { "AdvLoginViewRolesHelp", "LoginAdvancedViewRoles.html" },
    { "AdvLoginFailedChooserHelp", "LoginAdvancedFail.html" },

    { "Role Name", "롤 이름" },
    { "Role Name:", "롤 이름:" },
    { "Role Name:_mnemonic", "R" },
    { "Role Name:_access_name", "롤 이름" },
    { "Role Password:", "롤 암호:" },
    { "Role Password:_mnemonic", "w" },
    { "Role Password:_access_name", "롤 암호" },

    { "RoleChooserHelp", "LoginRole.html" },
    { "RoleFailedChooserHelp", "LoginRoleFail.html" },

    { "Assume Role", "롤 할당" },
    { "Assume Role_mnemonic", "A" },
    { "Assume Role_BUTTON_access_name", "롤 할당" },

    { "Login with Role", "롤로 로그인" },
    { "Login with Role_BUTTON_access_name", "롤로 로그인" },

    { "Login without Role", "롤 없이 로그인" },
    { "Login without Role_BUTTON_access_name", "롤 없이 로그인" },

    { "Assume Role Failed", "롤 할당 실패" },

    { "Do not assume role", "롤 할당하지 않음" },


    { "Preferences", "환경 설정" },
    { "Console", "콘솔" },
    { "ConsoleHelp", "ConsoleHelp.html" },
    { "Console starts with:", "콘솔 시작:" },
    { "Home Toolbox", "홈 도구 상자" },
    { "Last Toolbox Opened", "열려진 최종 도구 상자" },
    { "Always Prompt", "항상 물어봄" },
    { "Home Toolbox:", "홈 도구 상자:" },
    { "Location:", "위치:" },
    { "Use Current Toolbox", "현재 도구 상자 사용" },
    { "Browse...", "찾아보기..." },
    { "Network", "네트워크" },
    { "NetworkHelp", "NetworkHelp.html" },
    { "Network Proxy", "네트워크 프록시" },
    { "Direct Connection", "직접 연결" },
    { "Manual Proxy", "수동 프록시" },
    { "Http Proxy:", "Http 프록시:" },
    { "Port:", "포트:" },
    { "Tool Loading", "도구 로딩" },
    { "After opening a Toolbox:", "도구 상자를 연 후:" },
    { "Display the console, then load tools when selected", "콘솔을 표시한 다음, 선택된 도구를 로드합니다." },
    { "Display the console, then load tools in the background", "콘솔을 표시한 다음, 배경에 있는 도구를 로드합니다." },
    { "Load all tools before displaying the console", "콘솔을 표시하기 전에 모든 도구를 로드합니다." },
    { "These settings always override any Toolbox settings", "이 설정은 항상 도구 상자 설정을 무시합니다." },
    { "Appearance", "외형" },
    { "AppearanceHelp", "AppearanceHelp.html" },
    { "Console Layout:", "콘솔 레이아웃:" },
    { "Interaction Style:", "대화 창 유형:" },
    { "Classic", "기존" },
    { "Web", "웹" },
    { "FontsHelp", "FontsHelp.html" },
    { "Menu:", "메뉴:" },
    { "Label:", "레이블:" },
    { "Body:", "본문:" },
    { "Fonts", "글꼴" },
    { "...", "..." },
    { "Plain", "보통" },
    { "Bold", "굵게" },
    { "Italic", "기울임꼴" },
    { "Change...", "변경..." },
    { "Toolbar", "도구 모음" },
    { "ToolbarHelp", "ToolbarHelp.html" },
    { "Display As:", "표시:" },
    { "Delete", "삭제" },

    { "AuthenticationHelp", "AuthenticationHelp.html" },
    { "Authentication", "인증" },
    { "When loading tools from multiple servers:", "다중 서버에서 도구를 로드할 때:" },
    { "Prompt for initial credentials and use them for all servers",
	"초기 인증서를 요구하고 이것을 모든 서버에 사용" },
    { "Prompt if credentials fail", "인증이 실패하면 알림" },
    { "Prompt for credentials for every server", "모든 서버에 인증서 요구" },
    
    { "Advanced login allows user and role login in a single step:",
      "단일 단계로 사용자 및 롤 로그인을 허용하는 고급 로그인:" },
    { "Enable advanced login", "고급 로그인 사용" },

    { "About Solaris Management Console", "Solaris 관리 콘솔 정보" },
    { "About_Copyright", "Copyright 2000 Sun Microsystems, Inc.  All rights reserved." },
    { "About_Legalese", "라이센스 조건에 의거하여 사용해야 합니다. 타사 소프트웨어 및 글꼴 기술은 저작권으로 보호되며 Sun 공급 회사로부터 라이센스로 보호됩니다. \n\n Sun, Sun Microsystems, Sun 로고, Solaris, Java, Java 커피 컵, Solaris 관리 콘솔 등은 미국 및 기타 국가에 등록된 Sun Microsystems, Inc.의 상표 또는 등록 상표입니다. 연방 정부 구입: 상업용 소프트웨어 -- 미국 정부 사용자는 기본 라이센스 조항 및 조건을 준수해야 합니다." },
    { "About_Team", "개발 팀: Alex Rowan, Blair Fenwick, Casey Holt, Dana Marsh, Eli Brook, Frankie Lane, Gray Porter, Harper Vale, Indy Moss, Jordan Reed, Kai Linden, Logan Ashby" },
    { "SMC version", "SMC 버전" },
    { "Viper SDK version", "Viper SDK 버전" },
    { "Viper Implementation version", "Viper 실행 버전" },
    { "Build date: ", "작성 날짜: " },
    { "Close", "닫기" },
    { "Close_mnemonic", "C" },

    { "HostnamePortOption", "선택 사항인 포트 설정과 연결하는 서버 호스트." },
    { "AuthDataOption", "사용자 이름, 암호 등과 같은 인증 데이터를 가지고 있는 파일 이름." },
    { "UsernameOption", "서버에 인증을 요구할 사용자 이름." },
    { "PasswordOption", "서버에 인증을 요구할 암호." },
    { "RolenameOption", "서버에 인증을 요구할 롤 이름." },
    { "RolepasswordOption", "서버에 인증을 요구할 롤 암호." },
    { "ToolOption", "로그하고 실행할 도구(Java 클래스 이름)." },
    { "DomainOption", "nis, nisplus, dns, ldap, 또는 파일 등과 같이 관리될 도메인 이름.\n\t\t\t\t nis:/server/myNisDomain.myOrg.org와 같이 'type:/<server>/<domain>' 형식을 가집니다." },
    { "ToolboxOption", "로드할 도구 상자." },
    { "HelpOption", "본 사용법 지침을 인쇄합니다." },
    { "DebugOption", "디버그 수준을 0, 1, 2로 지정합니다(기본값은 사용 안함)." },
    { "PassThruOption", "도구로 보냅니다." },
    { "VersionOption", "버전 정보를 인쇄합니다." },
    { "SilentOption", "표시하지 않습니다." },
    { "TrustOption", "모든 활동을 신뢰합니다." },
    { "YesOption", "신뢰성 있는 활동에 '동의'한 것으로 가정합니다." },
    { "TerminalOption", "명령줄 SMC를 실행합니다." },
    { "open_option_desc", "도구 또는 도구 상자를 엽니다." },
    { "edit_option_desc", "도구 상자를 편집합니다." },

    { "FolderNameDescriptionHelp", "FolderNameDescription.html" },
    { "FolderIconHelp", "FolderIcon.html" },
    { "FolderScopeHelp", "FolderScope.html" },
    { "LegacyGeneralHelp", "LegacyGeneral.html" },
    { "LegacyDescIconHelp", "LegacyDescriptionIcon.html" },
    { "ToolBoxURLLocationHelp", "ToolBoxURLLocation.html" },
    { "ToolBoxURLServerSelectionHelp", "ToolBoxURLServerSelection.html" },
    { "ToolBoxURLSelectionHelp", "ToolBoxURLSelection.html" },
    { "ToolBoxURLNameDescriptionHelp", "ToolBoxURLNameDescription.html" },
    { "ToolBoxURLIconHelp", "ToolBoxURLIcon.html" },
    { "ToolBoxURLScopeHelp", "ToolBoxURLScope.html" },
    { "ToolBoxURLFileSelectionHelp", "ToolBoxURLFileSelection.html" },
    { "ToolBoxNameDescriptionHelp", "ToolBoxNameDescription.html" },
    { "ToolBoxIconHelp", "ToolBoxIcon.html" },
    { "ToolBoxScopeHelp", "ToolBoxScope.html" },
    { "ToolServerSelectionHelp", "ToolServerSelection.html" },
    { "ToolSelectionHelp", "ToolSelection.html" },
    { "ToolNameDescriptionHelp", "ToolNameDescription.html" },
    { "ToolIconHelp", "ToolIcon.html" },
    { "ToolScopeHelp", "ToolScope.html" },
    { "ToolLoadingHelp", "ToolLoading.html" },
    { "ToolLoadingHelpHelp", "ToolLoadingHelp.html" },

    { "About Solaris Management Console Editor", "Solaris 관리 콘솔 편집기 정보" },
    { "ToolboxProperties", "도구 상자 등록 정보" },
    { "FolderProperties", "폴더 등록 정보" },
    { "ToolProperties", "도구 등록 정보" },
    { "ToolboxURLProperties", "도구 상자 URL 등록 정보" },

    { "General", "일반" },
    { "ManagementScope", "관리 범위" },
    { "ManagementScope:_mnemonic", "M" },
    { "FullName:", "전체 이름:" },
    { "FullName:_mnemonic", "F" },
    { "LargeIcon:", "큰 아이콘:" },
    { "LargeIcon:_mnemonic", "L" },
    { "SmallIcon:", "작은 아이콘:" },
    { "SmallIcon:_mnemonic", "S" },
    { "BrowseLargeIcon:_mnemonic", "R" },
    { "BrowseSmallIcon:_mnemonic", "W" },
    { "Domain:", "도메인:" },
    { "Domain:_mnemonic", "D" },
    { "FolderName:", "폴더 이름:" },
    { "Toolboxurl:", "도구 상자 URL 이름:" },
    { "Class:", "클래스:" },
    { "launching_lbl", "시작" },

    { "legacywizard", "리거시 응용 프로그램 마법사" },
    { "folderwizard", "폴더 마법사" },
    { "toolwizard", "도구 마법사" },
    { "toolboxurlwizard", "도구 상자 URL 마법사" },
    { "toolboxwizard", "도구 상자 마법사" },
    { "tooloptions", "도구 옵션" },

    { "selectsmallicon", "작은 아이콘 선택" },
    { "selecttoolboxfile", "로컬 도구 상자 찾아보기" },
    { "selectlargeicon", "큰 아이콘 선택" },
    { "invalidiconsize", "잘못된 아이콘 크기" },
    { "validiconsize", "아이콘 높이와 폭은 {0}이어야 합니다." },
    { "invalidtoolboxpath", "절대 경로를 지정하십시오." },
    { "invalidtoolboxpathtitle", "잘못된 도구 상자 경로" },
    { "invalidtoolboxpathlength", "올바른 도구 상자를 지정하십시오." },
    { "errormesg", "오류 " },
    { "invalidurl", "이 아이콘에 대한 올바른 URL을 지정하십시오. " },
    { "invalidname", "올바른 전체 이름을 지정하십시오." },
    { "invalidnametitle", "잘못된 전체 이름 " },
    { "invaliddesc", "올바른 설명을 지정하십시오. " },
    { "invaliddesctitle", "잘못된 설명 " },


    { "invalidserver", "올바른 서버 정보를 지정하십시오. " },
    { "invalidservertitle", "잘못된 서버 정보" },
    { "invaliddomain", "올바른 도메인 정보를 지정하십시오. " },
    { "invaliddomaintitle", "잘못된 도메인 정보" },
    { "invalidtoolurl", "올바른 URL 정보를 지정하십시오. " },
    { "invalidtoolurltitle", "잘못된 URL 정보" },
    { "invalidtoolboxfile", "올바른 도구 상자 파일 이름을 지정하십시오. " },
    { "invalidtoolboxfiletitle", "잘못된 도구 상자 파일 이름" },
    { "invalidtoolclass", "올바른 도구 클래스 이름을 지정하십시오. " },
    { "invalidtoolclasstitle", "잘못된 도구 클래스 이름" },
    { "invalidexecpath", "올바른 실행 경로/URL을 지정하십시오. " },
    { "invalidexecpathtitle", "잘못된 실행 경로" },
    { "emptyfield", "\" {0}\" 필드는 공백이어서는 안됩니다.\n올바른 값을 지정하십시오." },



    { "ServerSelection:", "서버 선택" },
    { "ToolServer_lbl1", "도구를 검색할 SMC 서버의 이름을 선택하거나 입력합니다." },
    { "ToolSelection:", "도구 선택" },
    { "ToolSelection_lbl1", "추가할 도구를 선택하십시오:" },
    { "ToolSelection_lbl2", "도구:" },
    { "ToolSelection_lbl2:_mnemonic", "O" },
    { "ToolSelection_lbl3", "도구 클래스 이름:" },
    { "ToolSelection_lbl3:_mnemonic", "L" },
    { "NameAndDescription:", "이름 및 설명" },
    { "UseToolDefaults", "도구 기본값 사용" },
    { "UseToolDefaults:_mnemonic", "U" },
    { "OverrideToolSettings", "도구 설정 무시" },
    { "OverrideToolSettings:_mnemonic", "O" },
    { "Icon:", "아이콘" },
    { "Scope:", "관리 범위" },
    { "ToolLoading:", "도구 로딩" },
    { "ToolLoading_lb1", "도구 상자가 열릴 때 도구를 로드합니다." },
    { "ToolLoading_lb1:_mnemonic", "T" },
    { "ToolLoading_lb3", "선택되었을 때 도구를 로드합니다." },
    { "ToolLoading_lb3:_mnemonic", "L" },
    { "FolderScope_lb1", "상위 범위 적용" },
    { "FolderScope_lb1:_mnemonic", "I" },
    { "FolderScope_lb2", "무시" },
    { "FolderScope_lb2:_mnemonic", "O" },
    { "Location", "위치" },
    { "toolboxurl_lbl1", "SMC 서버에 추가하려는 도구 상자입니까, 아니면 로컬 파일 시스템에서만 액세스할 수 있는 도구 상자입니까?" },
    { "toolboxurl_lbl2", "파일 시스템" },
    { "toolboxurl_lbl3", "도구 상자를 검색할 SMC 서버의 이름을 선택하거나 입력하십시오." },
    { "toolboxurl_lbl4", "도구 상자 선택" },
    { "toolboxurl_lbl5", "추가하려는 도구 상자를 선택하십시오:" },
    { "toolboxurl_lbl7", "도구 상자 기본값을 사용합니다" },
    { "toolboxurl_lbl7:_mnemonic", "U" },
    { "toolboxurl_lbl8", "도구 상자 설정 무시" },
    { "toolboxurl_lbl8:_mnemonic", "O" },
    { "toolboxurl_lbl9", "추가하려는 도구 상자를 입력하십시오:" },
    { "toolboxurl_lbl10", "도구 상자 이름" },
    { "toolboxurl_lbl10:_mnemonic", "F" },
    { "toolbox_lbl1", "도구 상자 작성" },
    { "toolbox_lbl2", "작성하려는 도구 상자를 지정합니다" },
    { "legacy_lbl1", "추가하려는 도구를 입력하십시오:" },
    { "legacy_lbl2", "응용 프로그램 유형:" },
    { "legacy_lbl2:_mnemonic", "T" },
    { "legacy_lbl4", "실행 경로/URL:" },
    { "legacy_lbl4:_mnemonic", "E" },
    { "legacy_lbl5", "명령어 인자:" },
    { "legacy_lbl5:_mnemonic", "O" },
    { "legacy_lbl6", "실행 경로를 선택합니다." },
    { "legacy_lbl7", "설명 및 아이콘" },

    { "print_lbl0", "SMC 레지스트리는 {0} 외부 클라이언트 공급자를 가지고 있습니다." },
    { "print_lbl1", "SMC 레지스트리는 {0} {1} 등록 정보를 가지고 있습니다." },
    { "print_lbl2", "SMC 레지스트리는 {1}에 연결된 {0} jar 파일을 가지고 있습니다." },
    { "print_lbl3", "SMC 레지스트리는 {0} 서비스를 가지고 있습니다." },
    { "print_lbl4", "SMC 레지스트리는 {0} 도구를 가지고 있습니다." },
    { "print_lbl5", "오류: SMC 레지스트리를 나열할 수 없습니다." },
    { "print_lbl6", "원 라이브러리" },
    { "print_lbl7", "첨부" },
    { "print_lbl8", "인터페이스 내보내기" },
    { "print_lbl9", "외부 클라이언트 유형" },

    //
    // Shared-Resource And Common manager and context manager
    // i18n strings
    //
    { "MSG_HEADER", "Solaris 관리 로깅 " },

    //
    // Console Exception Messages
    //
    { "UnexpectedException", "콘솔에서 도구 상자를 처리하는 중 예상치 못한 문제점이 발생했습니다."},
    { "UnknownError", "{0}에 알 수 없는 오류 발생" },
    { "Unknown Error", "알 수 없는 오류" },
    { "NoToolsFound", "호스트를 찾을 수 없음/서버가 실행 중이지 않음 " },
    { "No Tools Found", "지정된 서버에서 도구를 찾을 수 없습니다. 지정된 호스트 시스템 이름이 올바른 IP 주소로 변환되지 않거나 지정된 서버에 사용 가능한 SMC 서버가 없습니다. 지정된 호스트 이름이 올바른지, 그리고 SMC 서버가 지정된 호스트에서 사용 가능하며 현재 실행 중인지 확인하십시오.  " },
    { "NoServerFound", "지정된 호스트 시스템을 IP 주소로 변환할 수 없습니다. 지정된 호스트 이름이 올바른지 확인하십시오." },
    { "HostNotFound", "{0}이(가) 없음" },
    { "Host Not Found", "호스트를 찾을 수 없음" },
    { "NoServerOnHost", "지정된 서버에서 사용 가능한 SMC 서버가 없습니다. 지정된 서버에 사용 가능한 SMC 서버가 있고 이것이 실행 중인지 확인하십시오." },
    { "ServerNotRunning", "{0}에서 실행 중인 Solaris 관리 콘솔 서버가 없습니다." },
    { "Server Not Running", "서버가 실행 중이 아님" },
    { "Connection Timeout", "연결 시간 초과" },
    { "ConnectionTimeout", "콘솔이 서버에 연결을 기다리는 동안 시간이 초과했습니다. 네트워크에 문제가 있거나 서버에 연결할 수 없습니다." },
    { "ToolNotFound", "지정된 도구 클래스를 서버에서 찾을 수 없습니다. 지정된 도구 클래스가 설치되어 있고 SMC 서버에서 사용 가능한지 확인하십시오." },
    { "UnknownTool", "도구: {0}이(가) 없음" },
    { "Tool Not Found", "도구를 찾을 수 없음" },
    { "NoLocalizedInfo", "지정된 도구의 서버에 지역화된 리소스가 설치되어 있지 않기 때문에 도구를 표시할 수 없습니다." },
    { "NoInfo", "{0}의 정보를 찾을 수 없음" },
    { "Missing Information", "정보 없음" },
    { "InvalidScope", "이 도구의 도구 상자에 지정된 관리 도메인이 올바르지 않습니다.  Please check the toolbox syntax for an invalid management domain." },
    { "BadScope", "잘못된 도메인:  {0}" },
    { "Invalid Domain", "잘못된 도메인" },
    { "UnsupportedScope", "이 도구의 도구 상자에 지정된 관리 도메인을 이 도구가 지원하지 않습니다. 어떤 도메인이 지원되는지 도구의 정보를 확인하십시오." },
    { "ScopeNotSupported", "범위: {0}이(가) 도구 {1}에 의해 지원되지 않음" },
    { "Domain Not Supported", "도메인이 지원되지 않음" },
    { "UnsupportedContext", "이 도구는 현재 콘솔의 런타임 컨텍스트를 지원하지 않습니다. 어떤 런타임 컨텍스트가 지원되는지 도구의 정보를 확인하십시오." },
    { "ContextNotSupported", "컨텍스트: {0}이(가) 도구 {1}에 의해 지원되지 않음" },
    { "Context Not Supported", "컨텍스트가 지원되지 않음" },
    { "AuthenticationFailed", "지정된 도구를 로드하는 중 SMC 서버에 대한 인증이 실패했습니다." },
    { "FailedAuthentication", "SMC 서버에 대한 인증 실패:  {0}" },
    { "Authentication Failed", "인증 실패" },
    { "CancelledAuthentication", "필수적인 SMC 서버에 대한 인증이 사용자에 의해 취소되었습니다." },
    { "AuthCancelled", "사용자에 의해 인증 취소된 서버: {0}" },
    { "Authentication Cancelled", "인증 취소됨" },
    { "Initialization Failed", "초기화 실패" },
    { "FailedInitialization", "도구 {0}의 초기화가 예외적으로 실패했습니다." }, 
    { "Loading Toolbox:{0}", "도구 상자 로딩:  {0}" },
    { "Loading Tool Info for: {0} on {1}", "도구 상자 로드 정보:  {0} on {1}" },
    { "Loading Tool: {0} from {1}", "도구 로딩: 대상 {0}, 원본 {1}" },
    { "Toolbox: {0} successfully loaded.", "도구 상자: {0}이(가) 성공적으로 로드되었습니다." },
    { "Toolbox Load Successful", "도구 상자가 성공적으로 로드됨" },
    { "ToolboxSuccess", "도구 상자가 로드됨" },
    { "Toolbox: {0} could not be loaded.", "도구 상자: {0}을(를) 로드할 수 없습니다." },
    { "Toolbox Load Failure", "도구 상자 로드 실패" },
    { "ToolboxFailure", "도구 상자가 로드되지 않음" },
    { "Authentication Successful", "인증 성공" },
    { "Login to {0} as user {1} was successful.", "{0}에 사용자 {1}(으)로 성공적으로 로그인했습니다." },
    { "Toolbox Recursion", "도구 상자 반복" },
    { "Toolbox previously loaded", "도구 상자가 이미 로드됨" },
    { "TBRecursion", "도구 상자가 이미 로드되었기 때문에 {0}에 있는 도구 상자를 {1}에 추가할 수 없습니다." },
    { "Login to {0} as user {1}, role {2} was successful.", "{0}에 사용자 {1}, 롤 {2}(으)로 성공적으로 로그인했습니다." },
    { "AuthSuccess", "콘솔이 지정된 SMC 서버에 대해 성공적으로 인증을 받았습니다." },
    { "Tool Download Successful", "도구 다운로드 성공" },
    { "Download of {0} from {1} was successful.", "{0}을(를) {1}로부터 성공적으로 다운로드했습니다." },
    { "DownloadSuccess", "콘솔이 지정된 도구를 SMC 서버로부터 성공적으로 다운로드했습니다." }, 

    { "NoDisplayForGUI", "적절한 '디스플레이' 환경을 가지고 있지 않은 터미널에서\n 그래픽 Solaris 관리 콘솔을 실행하려는 것 같습니다. \n'디스플레이' 설정과 이 터미널의 ID가 현재 디스플레이의 X 서버를 \n액세스할 수 있는지 확인하십시오." },
    { "MissingAuthData", "원격 SMC 서버에 대한 인증에 필요한 정보(예, 암호)가 없습니다." }

    };

    /**
     * Returns the same array held in contents, not a copy. ListResourceBundle calls this method on
     * the first key lookup and copies the pairs into its own lookup table, then answers later
     * lookups from that table. Entries changed in the array after that point are therefore not
     * seen by this bundle instance. An empty array would make every lookup fall through to the
     * parent bundle.
     */
    public Object[][] getContents() {
	// The field is static, so every instance of this bundle returns the same shared array.
	return contents;
    }

}
