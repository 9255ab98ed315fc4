/*
 * Maps four-digit expiry unit codes to constants, falling back to NONE.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

import java.io.Serializable;

// 단위 : 쿠폰 사용 유효 기간 단위
public enum ExpiryUnitType implements Serializable {
    TIME("0100"),
    DAY("0200"),
    MONTH("0300"),
    NONE("0400")
    ;

    private String mCode;

    ExpiryUnitType(String code) {
        this.mCode = code;
    }

    /**
     * "0200" gives DAY. Null, empty or unknown codes such as "0500" give NONE, so callers cannot
     * tell a miss from an explicit "0400".
     */
    public static ExpiryUnitType getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(ExpiryUnitType item : ExpiryUnitType.values()){
                if(item.getCode().equals(code))
                    return item;
            }
        }

        return NONE;
    }

    public String getCode() {
        return mCode;
    }
}
