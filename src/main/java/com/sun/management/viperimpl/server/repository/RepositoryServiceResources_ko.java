/*
 * Holds the Korean messages for the repository service, such as registration, permission-check and
 * service-loading errors, as key and text pairs that ListResourceBundle loads from getContents on
 * the first lookup.
 */
package com.sun.management.viperimpl.server.repository;

import java.util.ListResourceBundle;

/*
 * Static resource storage for the server side (with L10N support)
 */
public class RepositoryServiceResources_ko extends ListResourceBundle {

    /**
     * Some texts take arguments: LMD_ServiceFailed takes two, with {0} naming the service and {1}
     * shown after the colon.
     */
    static final Object[][] contents = {
	
	{"locale_file_version", "1.0"},
	{"BadUsage", "등록 명령어의 사용법이 올바르지 않습니다. 아무런 활동도 발생하지 않습니다."},
	{"BadPolicyClass", "정책 클래스가 올바르지 않습니다. 정책이 추가되지 않습니다."},
	{"VerifyingPermission", "권한 {0} 확인 중"},
	{"SkipPermission", "권한 {0}이(가) 이미 존재합니다. 건너뜁니다."},
	{"CannotUpdateAttr", "보안 데이터 저장소를 갱신할 수 없습니다."},
	{"CannotReadAttr", "보안 데이터 저장소를 읽을 수 없습니다."},
	{"BeanNotFound", "오류: 빈(Bean) \"{0}\"을 찾을 수 없음"},
	{"LibNotAttached", "오류: 라이브러리 \"{0}\"이(가) 빈(Bean) {1}에 연결되어 있지 않음"},
	{"InfoReadError", "오류: 정보 설명자 {0} 읽기 실패."},
	{"UnknownInfoDescriptor", "오류: 정보 설명자 {0}을(를) 인식할 수 없습니다. 도구/서비스/라이브러리/xclient 공급자 설명자만 지원됩니다."},
	{"CompileFailed", "오류: 컴파일이 수행되지 않습니다. 추가된 레지스트리 항목이 없습니다."},
	{"LMS_RepositoryName", "SMC 보관소"},
	{"LMS_ServiceFailed", "서비스 로딩 실패."},
	{"LMD_ServiceFailed", "서비스 {0}을(를) 로드할 수 없음:  {1}"},
        {"_end_", "_end_"}
    };

    /**
     * Returns the messages
     */
    public Object[][] getContents() {
	// Returns the static table itself, and the parent class copies its pairs into a lookup map
	// once.
	return contents;
    }

}
