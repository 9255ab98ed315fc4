/*
 * Holds a single PERIOD constant with the code Period, looked up by getType.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 멤버십할인 제휴서비스마다 각각 할인 사용 가능 기간
 * 단위 - 일
 */

public enum PeriodType2 implements Serializable {
    PERIOD("Period")
    ;

    private String mCode;

    PeriodType2(String code) {
        this.mCode = code;
    }

    /**
     * Only the exact string "Period" returns PERIOD; "PERIOD", null, empty or anything else
     * returns null.
     */
    public static PeriodType2 getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(PeriodType2 item : PeriodType2.values()){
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
