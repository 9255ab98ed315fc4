/*
 * Has a type field and conv but declares no constants, so values() is empty and conv returns null
 * for every type.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CardMerchantType {
    ;

    private final String type;

    CardMerchantType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static CardMerchantType conv(String type) {
        for (CardMerchantType item : values()) {
            if (item.type.equals(type)) {
                return item;
            }
        }
        return null;
    }
}
