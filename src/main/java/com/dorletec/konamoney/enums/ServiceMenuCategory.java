/*
 * Service menu constants with no fields: MainMenuCategory's names in the same order, minus
 * USER_CASH_HISTORY and LIFE. getEntries returns an EnumEntries list cached when the class loads.
 */
package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceMenuCategory {
    COUPON,
    REMITTANCE,
    ACCOUNT_CONNECT,
    MY_GOV_MONEY_CONFIRM,
    MY_GOV_MONEY,
    MY_LOCAL_CHANGE,
    MERCHANT,
    EXTRA_SERVICE,
    CUSTOMER_CENTER,
    AFFILIATE_POINT;

    private static final EnumEntries<ServiceMenuCategory> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ServiceMenuCategory> getEntries() {
        return ENTRIES;
    }
}
