/*
 * Five recharge type constants with no fields, ending with NONE. getEntries returns an EnumEntries
 * list cached once from values().
 */
package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RechargeType {
    AUTO_RECHARGE,
    SIMPLE_RECHARGE,
    BENEFIT_MERCHANT,
    PAYABLE_MERCHANT,
    NONE;

    private static final EnumEntries<RechargeType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RechargeType> getEntries() {
        return ENTRIES;
    }
}
