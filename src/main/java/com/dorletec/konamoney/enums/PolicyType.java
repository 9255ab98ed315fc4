/*
 * Pairs the two policy constants with the lowercase values "agree" and "normal". getEntries
 * returns an EnumEntries list cached once at class initialisation.
 */
package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * PolicyType
 * 약관 정책 타입
 */
public enum PolicyType {
    AGREE_POLICY("agree"),
    NORMAL_POLICY("normal");

    private static final EnumEntries<PolicyType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    PolicyType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static EnumEntries<PolicyType> getEntries() {
        return ENTRIES;
    }
}
