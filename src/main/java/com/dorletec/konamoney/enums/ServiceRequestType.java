/*
 * Pairs two request kinds with strings that differ from their constant names, and caches the
 * Kotlin EnumEntries list.
 */
package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceRequestType {
    ENTER_SERVICE("ENTERING_SERVICE"),  // 제휴사업자 입장하기, 카드걸기
    REQ_AFFILIATE("REQUEST_AFFILIATE") // 제휴사업자 요청하기
    ;

    private static final EnumEntries<ServiceRequestType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;
    ServiceRequestType(String s) { value = s;}

    /**
     * ENTER_SERVICE yields "ENTERING_SERVICE", so passing this result to valueOf would throw.
     */
    public final String getValue() {
        return value;
    }

    public static EnumEntries<ServiceRequestType> getEntries() {
        return ENTRIES;
    }
}
