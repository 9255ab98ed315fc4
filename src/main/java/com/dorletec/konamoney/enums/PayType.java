/*
 * Pairs payment entry types with strings equal to their names, gives PAY_NONE an empty string, and
 * caches the Kotlin EnumEntries list.
 */
package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PayType {
    PAY_QR("PAY_QR"),
    PAY_BARCODE("PAY_BARCODE"),
    PAY_REMOTE("PAY_REMOTE"),
    /**
     * getPayType returns "" for this constant, never null.
     */
    PAY_NONE("");

    private static final EnumEntries<PayType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String payType;

    PayType(String s) {
        payType = s;
    }

    public final String getPayType() {
        return payType;
    }

    public static EnumEntries<PayType> getEntries() {
        return ENTRIES;
    }
}
