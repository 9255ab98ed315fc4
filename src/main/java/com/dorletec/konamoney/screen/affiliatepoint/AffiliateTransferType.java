/*
 * Lists the two affiliate transfer kinds and exposes them as a Kotlin EnumEntries list.
 */
package com.dorletec.konamoney.screen.affiliatepoint;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AffiliateTransferType {
    // 계열사 송금
    AFFILIATE_TRANSFER,
    // 송금 대기 현황
    WAIT_TRANSFER;

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final EnumEntries<AffiliateTransferType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AffiliateTransferType> getEntries() {
        return ENTRIES;
    }
}
