/*
 * Maps coupon status strings back to constants through getType; each string is the same as its
 * constant's name.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

public enum CouponStatus {
    VOID("VOID"),                   // 기존쿠폰 발행중지
    ACTIVE("ACTIVE"),               // 정상
    SOLDOUT("SOLDOUT"),             // 소진
    DELETED("DELETED"),             // 관리자 삭제
    SUSPENDED("SUSPENDED")          // 발행 전
    ;

    private String mCode;

    CouponStatus(String code) {
        this.mCode = code;
    }

    /**
     * Case-sensitive: "ACTIVE" gives ACTIVE, but "active" gives null, as do null, empty or unknown
     * codes. Unlike valueOf, it never throws.
     */
    public static CouponStatus getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(CouponStatus item : CouponStatus.values()){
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
