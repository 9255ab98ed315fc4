/*
 * Settings menu constants with no fields. They include every MainMenuCategory name and add
 * USER_CASH_SETTING, USER_CASH_USE_MANUAL, STAMP_MILEAGE and BENEFIT_REPORT, but the shared names
 * do not make the types interchangeable. getEntries returns the cached EnumEntries list.
 */
package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingMenuItem {
    USER_CASH_SETTING,
    USER_CASH_USE_MANUAL,
    USER_CASH_HISTORY,
    COUPON,
    REMITTANCE,
    ACCOUNT_CONNECT,
    STAMP_MILEAGE,
    MY_GOV_MONEY_CONFIRM,
    MY_GOV_MONEY,
    BENEFIT_REPORT,
    MY_LOCAL_CHANGE,
    MERCHANT,
    EXTRA_SERVICE,
    LIFE,
    CUSTOMER_CENTER,
    AFFILIATE_POINT;

    private static final EnumEntries<SettingMenuItem> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SettingMenuItem> getEntries() {
        return ENTRIES;
    }
}
