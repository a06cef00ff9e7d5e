/*
 * Holds the Korean texts for the server's console, command and registration messages as a
 * ListResourceBundle that maps string keys to message strings. Many values carry numbered
 * placeholders such as {0} and {1}, in the pattern form java.text.MessageFormat reads, so a
 * translated text must keep every placeholder its key's other translations use. Several values
 * begin with a newline, which is part of the text and is printed with it. The only behaviour is
 * getContents, which hands the static table to the ResourceBundle machinery.
 */
package com.sun.management.viperimpl.server;

import java.util.ListResourceBundle;

/**
 * The _ko suffix lets ResourceBundle.getBundle pick this class as the Korean variant of the
 * ViperServerResources base name; a key missing here is looked up in the parent bundle of the
 * getBundle chain instead.
 */
public class ViperServerResources_ko extends ListResourceBundle
{
    /**
     * Each row must hold exactly two elements, a String key first and its value second, because
     * ListResourceBundle reads rows as pairs; a null key or value makes the first lookup throw
     * NullPointerException. The array is static, so every instance of the bundle shares it. The
     * locale_file_version row is read like any other key, and the _end_ row maps to itself as the
     * table's last entry.
     */
    static final Object[][] contents = {
            {"locale_file_version", "1.0"},

            // ###### Argument parsing
            {"argument_err", "인자 구문 해석에 오류가 발생하였습니다."},

            {"start_server", "Solaris Management Console 서버 버전 {0} 시작 중."},
            {"exit_nosecuritymanager", "Solaris Management Console 서버 종료: 보안 관리자를 작성하거나 설치할 수 없습니다."},
            {"exit_nocodebase", "Solaris Management Console 서버 종료: 현재 호스트의 IP를 찾을 수 없습니다. RMI 코드베이스를 설정할 수 없습니다. 이 호스트에서 이름 서비스 구성을 확인하십시오."},
            {"exit_nowebdir", "Solaris Management Console 서버 종료: 웹 디렉토리를 찾을 수 없습니다. Solaris Management Console 웹 서버를 시작할 수 없습니다."},
            {"exit_nowebserver", "Solaris Management Console 서버 종료: HTTP 서버를 시작할 수 없습니다."},
            {"exit_noport", "Solaris Management Console 서버 종료: 서버 포트{0}을(를) 사용할 수 없습니다({1})."},
            {"exit_notemp", "Solaris Management Console 서버 종료: 비어 있는 임시 디렉토리가 없습니다. 이 경우에는 다른 사용자에 의해 이전 서버의 비정상적인 종료가 발생할 수 있습니다. 디렉토리 /var/run/smc+port/의 권한을 확인하십시오."},
            {"exit_badport", "Solaris Management Console 서버 종료: 포트 값이 범위를 벗어났습니다(1~65535)."},
            {"exit_unknown", "Solaris Management Console 서버 종료: 예상치 못한 런타임 오류입니다."},
            {"exit_noremote", "Solaris Management Console 서버 종료: 원격 예외 상황{0}입니다."},
            {"exit_initfailed", "Solaris Management Console 서버 종료: 내부 초기화 실패:  {0}"},
            {"exit_preregfailed", "Solaris Management Console 서버 종료: 구성 요소 사전 등록이 실패하였습니다.  {0}"},

            {"tmpdir_failed", "임시 디렉토리를 작성할 수 없습니다{0}."},
            {"tmpdir_rmfailed", "임시 디렉토리를 제거할 수 없습니다{0}."},

            {"serverready", "Solaris Management Console 서버가 준비되었습니다."},

            {"LMS_ServerStartup", "Solaris Management Console 서버가 시작합니다."},
            {"LMD_ServerStartup", "포트 {0}에서 Solaris Management Console 서버가 시작합니다."},
            {"vservername", "Solaris Management Console 서버 데몬"},
            {"portoption", "서버가 통신할 포트"},
            {"helpoption", "서버의 사용 설명서를 인쇄합니다"},
            {"forceStartoption", "서버 시작 강제(\"start\"로만 사용됨)"},
            {"statuscmddesc", "서버의 상태를 되돌립니다."},
            {"startcmddesc", "서버를 시작합니다."},
            {"stopcmddesc", "서버를 중지합니다."},
            {"notonport", "포트 {0}에서Solaris Management Console 서버가 실행하지 않습니다."},
            {"ServerSocketAccessDenied", "{0}의 서버 제어 소켓을 액세스할 수 없습니다."},
            {"NotProperlyStopped", "올바르지 않은 서버 종료 때문인 것 같습니다."},
            {"CannotBindCmdSocket", "명령어 소켓({0})을 바인드할 수 없습니다."},       
            {"TerminatingServer", "포트 {0}에서 Solaris Management Console 서버를 종료하는 중입니다."},
            {"LMS_ServerShutdown", "Solaris Management Console 서버가 종료합니다."},
            {"LMD_ServerShutdown", "포트 {0}에서 Solaris Management Console 서버가 종료합니다."},
            {"LMS_ServerName", "Solaris Management Console 서버"},

            {"NoPreregDir", "사용 가능한 레지스트리 디렉토리가 없습니다. 등록을 건너 뜁니다."},

            {"ServerStatus", "Solaris Management Console 서버 버전 {0}이(가) 포트 {1}에서 실행 중입니다."}, 

            {"UnknownServerCmd", "알 수 없는 Solaris Management Console 서버 명령어 \"{0}\"입니다."},

            {"RegisterComponents", "구성 요소 등록:"},
            {"RegisterSetup", "설정 등록:"},

            {"RegisterToolbox", "도구 상자 등록/{0}"},
            {"UnregisterToolbox", "도구 상자 등록 해제/{0}"},
            {"Executing", "{0} 실행"},
            {"CantOverwriteToolbox", "\n기존의 {0}을(를) 겹쳐쓸 수 없습니다.\n기존의 {1}을(를) 겹쳐 쓰려면 \"-f\" 옵션을 사용하십시오."},
            {"CantCreateToolbox", "\n도구 상자 {0}을(를) 작성할 수 없습니다."},
            {"InvalidURL", "\n잘못된 URL - {0}."},
            {"RegistryUpdateFailed", "\n레지스트리가 업데이트되지 않았습니다."},
            {"CantLocate", "\n도구 상자에서 {0} \"{1}\"의 위치를 확인할 수 없습니다."},
            {"BadSmallIcon", "\n잘못된 작은 아이콘 \"{0}\".\n작은 아이콘의 크기는 16x16이어야 합니다."},
            {"BadLargeIcon", "\n잘못된 큰 아이콘 \"{0}\".\n큰 아이콘의 크기는 32x32.이어야 합니다"},
            {"MultipleFolders", "\n여러개의 폴더가 지정되었습니다.- \"{0}\".\n기본 폴더의 경로를 지정하려면 -F 옵션을 사용하십시오."},
            {"AddToolFailed", "{0} \"{1}\"을(를) 도구상자에 추가할 수 없습니다."},
            {"DeleteToolFailed", "{0} \"{1}\"을(를) 도구상자에서 제거할 수 없습니다."},
            {"tool", "도구"},
            {"folder", "폴더"},
            {"tbxUrl", "도구 상자 URL"},

            {"BadSmcregVersion", "\n블록 {0}의 버전이 누락 또는 잘못되었습니다. 버전이 {1}이어야 합니다."},
	    {"FileCopyFailed", "\n{0}을(를) {1}(으)로 복사하는 중 오류 발생. 원인: {2}"}, 	
	    {"FileAppend", "\n{0}을(를) {1}에 추가하는 중 오류 발생.  원인: {2}"},
	    {"CantFindJar", "\njar 파일 {0}의 위치가 지정되지 않았습니다."},		
	    {"CantFindClasslist", "\nclasslist 파일의 위치가 지정되지 않았습니다."},		
	    {"CantRegister", "\n{0}을(를) 레지스트리에 추가하는 중 오류 발생."},		
	    {"CantUnRegister", "\n{0}을(를) 레지스트리에서 제거하는 중 오류 발생."},		
	    {"CantParseDescriptor", "\n{0}을(를) 위한 설명자를 구문 분석하는 중 오류 발생.  원인: {1}"},		
	    {"CantRegisterProperty", "\n특성 {0}을(를) 추가하는 중 오류 발생.  오류 상태는 {1}이었습니다."},		
	    {"CantUnRegisterProperty", "\n특성 {0}을 제거하는 중 오류 발생.  오류 상태는 {1}이었습니다."},
	    
            {"_end_", "_end_"}
    };

    /**
     * ListResourceBundle calls this once, on the first key lookup, and copies the pairs into its
     * own map, so later changes to the array are not seen by a bundle instance that has already
     * loaded.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy.
        return contents;
    }
}
