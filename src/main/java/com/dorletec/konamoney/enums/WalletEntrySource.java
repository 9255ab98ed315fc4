/*
 * Pairs each wallet entry source with a lowercase snake_case string, such as FROM_TSS with
 * "from_tss". NONE carries the string "none" rather than an empty value. getEntries returns an
 * EnumEntries list built once from values() in declaration order.
 */
package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * WalletEntrySource
 * 지갑 진입 경로 값
 */
public enum WalletEntrySource {
    FROM_ECO("from_eco"),
    FROM_ISSUANCE("from_issuance"),
    FROM_WALLET("from_wallet"),
    FROM_TSS("from_tss"),
    NONE("none");

    private static final EnumEntries<WalletEntrySource> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    WalletEntrySource(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static EnumEntries<WalletEntrySource> getEntries() {
        return ENTRIES;
    }
}
