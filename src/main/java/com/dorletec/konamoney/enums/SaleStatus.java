package com.dorletec.konamoney.enums;

import android.text.TextUtils;

public enum SaleStatus {
    REFLECTION_WATING("10"),        // 반영대기  (쿠폰함 상품 X)
    WAIT_FOR_SALE("20"),            // 판매대기  (쿠폰함 상품 X)
    SALE("30"),                     // 정상 판매 중  (쿠폰함 상품 O)
    SOLD_OUT("40"),                 // 품절  (쿠폰함 상품 X)
    END_OF_SALE("50"),              // 판매완료  (쿠폰함 상품 X)
    STOP_SELLING("60");             // 판매중단  (쿠폰함 상품 O)

    private String mCode;

    SaleStatus(String code) {
        this.mCode = code;
    }

    /**
     * Two-digit codes from "10" to "60" are matched exactly. Null, empty or unlisted codes return
     * null, so callers must handle an unrecognised sale status.
     */
    public static SaleStatus getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(SaleStatus item : SaleStatus.values()){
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
