/*
 * Actions for auto-recharge and gift events, each carrying a code identical to its name. conv()
 * turns a received code string back into the matching constant.
 */
package com.dorletec.konaprepaysdk.enums;

public enum PushAction {
    AUTO_RECHARGE("AUTO_RECHARGE"),
    AUTO_RECHARGE_CLOSE_ACCOUNT("AUTO_RECHARGE_CLOSE_ACCOUNT"),
    AUTO_RECHARGE_FAIL_FROM_LIMIT("AUTO_RECHARGE_FAIL_FROM_LIMIT"),
    AUTO_RECHARGE_FAIL_FROM_OPEN_BANK("AUTO_RECHARGE_FAIL_FROM_OPEN_BANK"),
    AUTO_RECHARGE_INACTIVE("AUTO_RECHARGE_INACTIVE"),
    AUTO_RECHARGE_INACTIVE_FROM_OPEN_BANK("AUTO_RECHARGE_INACTIVE_FROM_OPEN_BANK"),
    GIFT_MONEY_RECOVERY_SENDER_KA_BACK_TO_BASIC("GIFT_MONEY_RECOVERY_SENDER_KA_BACK_TO_BASIC"),
    GIFT_MONEY_REJECT_KA_BACK_TO_BASIC("GIFT_MONEY_REJECT_KA_BACK_TO_BASIC"),
    GIFT_ACCEPT_SENDER("GIFT_ACCEPT_SENDER"),
    GIFT_RECOVERY_RECEIVER("GIFT_RECOVERY_RECEIVER"),
    GIFT_RECOVERY_SENDER("GIFT_RECOVERY_SENDER"),
    GIFT_REJECT("GIFT_REJECT"),
    GIFT_SEND("GIFT_SEND"),
    GIFT_WITHDRAW("GIFT_WITHDRAW");

    /**
     * Code string matched by conv(); it is always the same text as the constant's name.
     */
    private final String code;

    PushAction(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans all fourteen constants in declaration order with a case-sensitive comparison.
     * "gift_send", an unlisted code or null returns null, so callers must handle a null result.
     */
    public static PushAction conv(String code) {
        for (PushAction item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
