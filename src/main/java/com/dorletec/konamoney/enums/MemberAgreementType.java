package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MemberAgreementType {
    AGREED_MEMBER,      // 로그인O, 동의 O
    NOT_AGREED_MEMBER,  // 로그인O, 동의 X
    NOT_AGREED_NON_MEMBER,  // 비로그인, 동의 X
    KNOWN_MEMBER;       // 로그인O, 동의 O, 알려진 회원

    /**
     * Built once from values() in declaration order. Reordering constants changes both the
     * getEntries order and the ordinals.
     */
    private static final EnumEntries<MemberAgreementType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MemberAgreementType> getEntries() {
        return ENTRIES;
    }
}
