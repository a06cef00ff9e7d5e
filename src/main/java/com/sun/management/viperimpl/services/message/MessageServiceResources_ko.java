package com.sun.management.viperimpl.services.message;

import java.util.ListResourceBundle;

/**
 * The _ko suffix lets ResourceBundle.getBundle select this class for Korean locales; keys missing
 * here fall back to the parent bundle.
 */
public class MessageServiceResources_ko extends ListResourceBundle {
    /**
     * getBundle creates this reflectively, so the public no-argument constructor must stay.
     */
    public MessageServiceResources_ko() {
        super();
    }

    public Object[][] getContents() {
        return contents;
    }

    /**
     * ListResourceBundle throws NullPointerException if any key or value here is null.
     */
    static final Object[][] contents = {
        // LOCALIZE THE SECOND ELEMENT OF EACH ROW BELOW
        // The file version -- the first element must not be changed
        { "locale_file_version", "1.0" },

        // beandescriptor strings
        { "DESCRIPTION", "메시지 서비스 (Viper)"},
        { "BEANNAME", "메시지 서비스" },
        { "VERSION", "버전 1.0" },
        { "VENDOR", "Solaris 관리 콘솔 그룹, SMI" },
        { "service_name", "메시지 서비스" },

        // messages
        { "agentnotinit", "메시지 에이전트가 초기화되지 않았습니다." },

        { "service_not_avaiable",
                "메시지 서비스를 사용할 수 없습니다." },

        { "channel_exist", "메시지 채널이 이미 존재합니다." },

        { "fail_to_create_channel", "메모리 문제가 발생하여 메시지 서비스가 채널을 작성할 수 없습니다." },

        { "fail_to_delete_channel", "메시지 서비스가 채널을 삭제할 수 없습니다." },

        { "fail_to_retrieve_channel", "메시지 서비스가 채널 데이터베이스에서 채널을 검색할 수 없습니다." },

        { "fail_to_init_service", "메시지 에이전트가 원격 메시지 객체를 가져올 수 없습니다. 메시지 서비스를 사용할 수 없습니다." },

        { "agent_is_not_init", "메시지 에이전트가 초기화되지 않았습니다. 메시지 서비스를 사용할 수 없습니다." },


        // END OF MATERIAL TO LOCALIZE
       { "_end_"  , "_end_" }
    };
}
