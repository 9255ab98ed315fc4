package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageCategory {
    MARKETING,      // 마케팅 수신 동의
    PY_SPECIFIC,    // N빵 및 문화누리카드만 수신
    PY_PHISHING,    // 피싱카드 등록 항목 수신
    ULSAN_PEDAL,    // 울산 코나패달 항목 수신
    ULSAN_MALL,     // 울산 몰폐업 항목 수신
    ;

    /**
     * Built once at class load. getEntries returns every category in declaration order, which is
     * also ordinal order.
     */
    private static final EnumEntries<MessageCategory> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MessageCategory> getEntries() {
        return ENTRIES;
    }
}
