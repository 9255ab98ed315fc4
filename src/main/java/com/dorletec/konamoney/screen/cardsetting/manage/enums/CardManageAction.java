/*
 * Lists card management actions. Each carries an action string identical to its constant name,
 * which getAction returns.
 */
package com.dorletec.konamoney.screen.cardsetting.manage.enums;

public enum CardManageAction {
    WALLET_EDIT("WALLET_EDIT"),

    LOST_CARD("LOST_CARD"),
    BREAK_DOWN("BREAK_DOWN"),
    REFUND("REFUND"),
    DEDUCTION("DEDUCTION"),
    BUSINESS_CARD("BUSINESS_CARD"),
    EXPIRE_EXTENSION("EXPIRE_EXTENSION"),
    EXPIRE_UPDATE("EXPIRE_UPDATE"),
    CARD_DELETE("CARD_DELETE"),

    UNKNOWN("UNKNOWN");

    /**
     * Package-private and not final, but only the constructor sets it.
     */
    String action;

    CardManageAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
