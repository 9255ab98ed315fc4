package com.dorletec.konaprepaysdk.enums;

/**
 * What money a remittance (gift transfer) moves: the card balance, the user's point cash, card
 * points, or user cash. type is the gift type the server's gift history takes.
 */
public enum MoneyType {
    BALANCE("BALANCE"),
    POINT_USER("USER_POINT"),
    POINT_CARD("CARD_POINT"),
    USERCASH("USERCASH");

    private final String type;

    MoneyType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
