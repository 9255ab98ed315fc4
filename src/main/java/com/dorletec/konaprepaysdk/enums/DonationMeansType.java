/*
 * Sources a donation can draw on, either singly or as a pair joined by WITH or AFTER, plus NONE.
 * Each type string equals its constant's name, and no reverse lookup is provided.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DonationMeansType {
    BALANCE("BALANCE"),
    BALANCE_AFTER_CARD_POINT("BALANCE_AFTER_CARD_POINT"),
    BALANCE_AFTER_USER_CASH("BALANCE_AFTER_USER_CASH"),
    BALANCE_WITH_CARD_POINT("BALANCE_WITH_CARD_POINT"),
    BALANCE_WITH_USER_CASH("BALANCE_WITH_USER_CASH"),
    CARD_POINT("CARD_POINT"),
    CARD_POINT_AFTER_BALANCE("CARD_POINT_AFTER_BALANCE"),
    NONE("NONE"),
    USER_CASH("USER_CASH"),
    USER_CASH_AFTER_BALANCE("USER_CASH_AFTER_BALANCE");

    private final String type;

    DonationMeansType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
