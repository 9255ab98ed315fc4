/*
 * Maps codes 01 and 02 to discount or point, with NULL as the fallback constant.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

public enum DiscountOrPointType {
    NULL("NULL"),
    DISCOUNT("01"),
    POINT("02");

    String type;

    DiscountOrPointType(String type) {

        this.type = type;
    }

    public String getType() { return type; }

    /**
     * Overloads the instance getType(). Any miss, including null or empty, returns the NULL
     * constant rather than a Java null, so "03" gives NULL.
     */
    public static DiscountOrPointType getType(final String type){
        if(!TextUtils.isEmpty(type)) {
            for (DiscountOrPointType item : DiscountOrPointType.values()) {
                if (item.getType().equals(type)) {
                    return item;
                }
            }
        }
        return DiscountOrPointType.NULL;
    }
}
