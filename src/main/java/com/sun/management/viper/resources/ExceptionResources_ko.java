/*
 * Korean-locale bundle of exception message texts keyed by error name, served through
 * ListResourceBundle lookup. Most values are message patterns whose numbered placeholders take
 * arguments in order, {0} the first and {1} the second. XCProviderLoadError, UserNoPermission and
 * UserNoLaunchPermission are the only entries that use two.
 */
package com.sun.management.viper.resources;

import java.util.ListResourceBundle;

public class ExceptionResources_ko extends ListResourceBundle
{
    /**
     * Returns the shared static array itself. ListResourceBundle reads it on first lookup and
     * copies the pairs into its own table. A key absent here falls back to the parent bundle, and
     * if no bundle has it the lookup raises MissingResourceException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a key and its text, and keys should be unique and non-null: a later duplicate
     * replaces an earlier one, and a null key or value makes the bundle fail to load.
     * locale_file_version and _end_ are ordinary entries, retrieved by key like any other.
     */
    static final Object[][] contents = {
    { "locale_file_version", "1.0" },
    { "UnexpectedException", "예상치 못한 예외" },
    { "InvalidToken", "잘못된 보안 토큰" },
    { "LibraryNotLoaded", "원 라이브러리 {0}이(가) 로드되지 않았습니다." },
    { "DependencyDeadlock", "종속성 교착 상태로 로딩 서비스 {0}이(가) 중지되었습니다." },
    { "ContainerAgentNotFound", "서비스 {0}의 보관소/에이전트를 찾을 수 없습니다." },
    { "XCProviderNotFound", "클라이언트 유형 {0}을(를) 지원하는 외부 클라이언트 공급자가 없음" },
    { "XCProviderLoadError", "클라이언트 유형 {0}의 외부 클라이언트 공급자를 로드할 수 없음: {1}" },
    { "ToolNotFound", "도구 {0}을(를) 찾을 수 없음" },
    { "ServiceNotFound", "서비스 {0}을(를) 찾을 수 없음" },
    { "BadPersistenceData", "잘못된 데이터 배열: {0}" },
    { "BadPersistenceVersion", "저장된 데이터의 버전이 잘못됨: {0}" },
    { "BadPersistenceKey", "잘못된 지속성 키: {0}" },
    { "ClassNotFound", "클래스를 찾을 수 없음: {0}" },
    { "InitFailed", "초기화할 수 없음: {0}" },
    { "DataNotFound", "키 {0}와(과) 연결된 데이터를 찾을 수 없음" },
    { "PDSCorrupted", "지속성 데이터 저장소가 손상되었습니다." },
    { "PDSRWError", "지속성 데이터 파일 {0}을(을) 읽거나 쓸 수 없습니다." },
    { "PDSSaveFailed", "지속성 데이터를 파일 {0}에 저장할 수 없습니다." },
    { "InvalidParameter", "잘못된 매개변수: {0}" },
    { "UserNoPermission", "사용자 {0}은(는) 권한 {1}을(를) 가지고 있지 않습니다." },
    { "UserNoLaunchPermission", "사용자 {0}은(는) {1}을(를) 실행할 수 있는 권한을 가지고 있지 않습니다." },
    { "AuthorImplNotFound", "인증 서비스 구현 구성요소가 없음" },
    { "DupUserCredentialOptions", "중복된 사용자 인증서가 Viper 터미널 명령어에 지정됨" },
    { "NullToolforVTerm", "Viper 터미널의 도구 이름이 잘못됨: 널" },
    { "VTermExecErr", "Viper 터미널 실행 오류" },
    { "UnsupportedConsoleType", "콘솔 유형이 지원되지 않음" },
    { "UnsupportedLegacyType", "리거시 응용 프로그램 유형이 지원되지 않음" },
    { "UnknownUserIdentity", "사용자를 식별할 수 없음" },
    { "LaunchCommandNotFound", "시작 명령어 {0}을(를) 찾을 수 없음" },
    { "MalformttedURL", "잘못된 형식의 URL {0}을(를) 찾을 수 없음" },
    { "LaunchFailed", "명령어 {0} 시작 실패" },
    { "NoSecureSession", "인증 세션에 있지 않습니다." },
    { "ResourceNotFound", "리소스 번들{0}을(를) 찾을 수 없습니다." },
    { "ServerBindFailed", "호스트 {0}의 서버에 바인딩할 수 없습니다." },
    { "UserLoginFailed", "관리 서버는 사용자 {0}을(를) 인증할 수 없습니다." },
    { "RoleLoginFailed", "관리 서버는 롤 {0}을(를) 인증할 수 없습니다." },
    { "VersionIncompatible", "호환되지 않는 관리 서버(버전 {0})로 연결할 수 없습니다." },
    { "InvalidServiceImpl", "서비스가 올바르지 않습니다. 서비스 인터페이스를 찾을 수 없습니다." },
    { "InvalidParamForXCP", "매개변수가 잘못되어 외부 클라이언트 유형{0}을 작성할 수 없습니다." },
    { "InitStartBeanFailed", "서비스 {0}을(를) 초기화할 수 없습니다." },
    { "WriteLogFailed", "로그를 기록할 수 없습니다." },

    { "_end_", "_끝_" },
    };
}
