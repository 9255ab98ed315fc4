/*
 * Lists the main menu categories as constants with no fields. getEntries returns a Kotlin
 * EnumEntries list built once from values() in declaration order.
 */
package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MainMenuCategory {
    USER_CASH_HISTORY,
    COUPON,
    REMITTANCE,
    ACCOUNT_CONNECT,
    MY_GOV_MONEY_CONFIRM,
    MY_GOV_MONEY,
    MY_LOCAL_CHANGE,
    MERCHANT,
    EXTRA_SERVICE,
    LIFE,
    CUSTOMER_CENTER,
    AFFILIATE_POINT;

    private static final EnumEntries<MainMenuCategory> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MainMenuCategory> getEntries() {
        return ENTRIES;
    }
}
