package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StartScreenType {
    USER_CHECK_INFO_REGISTER,//최초 사용자가 UserCheck > InfoRegister로 이동할때
    REGISTER_ACCOUNT_ARS,//최초 사용자가 RegisterAccountArs로 이동할때, 앱 종료시 종료 팝업 표출 안함.
    USER_INFO_CHANGE,//최초 사용자가 일때 앱 이용 약관 변경시
    MAIN_SCREEN,//기본 앱 시작시
    START_REJECT,//공통 API의 반려 사유가 있을 때
    /**
     * NULL is an ordinary constant, distinct from a null reference, so checks for it must compare
     * against StartScreenType.NULL.
     */
    NULL;

    private static final EnumEntries<StartScreenType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StartScreenType> getEntries() {
        return ENTRIES;
    }
}
