/*
 * Maps the four-digit fee codes 0100 and 0200 to constants.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

// 쿠폰 제작을 위한 제휴사업자의 정산 및 수수료 기준
public enum FeeType {
    // 0100 : 수수료
    // 0200 : 정액제
    CHARGE("0100"),
    FLAT("0200");

    private String mCode;

    FeeType(String code) {
        this.mCode = code;
    }

    /**
     * An exact match on one of two codes: "0100" gives CHARGE, and any other value, including null
     * or empty, gives null.
     */
    public static FeeType getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(FeeType item : FeeType.values()){
                if(item.getCode().equals(code))
                    return item;
            }
        }

        return null;
    }

    public String getCode() {
        return mCode;
    }
}
