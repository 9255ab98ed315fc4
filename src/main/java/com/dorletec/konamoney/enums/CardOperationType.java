/*
 * Pairs card operations with integer values and caches the Kotlin EnumEntries list.
 */
package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardOperationType {
    /**
     * getValue returns these numbers, which do not follow the ordinals: UNKNOWN has ordinal 2 but
     * value 999.
     */
    SET_CARD(0), USAGE(1), UNKNOWN(999);

    private static final EnumEntries<CardOperationType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    CardOperationType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries<CardOperationType> getEntries() {
        return ENTRIES;
    }
}
