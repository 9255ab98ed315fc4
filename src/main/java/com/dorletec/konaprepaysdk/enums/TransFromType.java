package com.dorletec.konaprepaysdk.enums;

import android.text.TextUtils;

public enum TransFromType {
    MERCHANT("MERCHANT"),
    GIVERECALL("GIVERECALL"),
    REASON("REASON"),
    AFFILIATE("AFFILIATE"),
    UNKNOWN("UNKNOWN");

    private String type;

    TransFromType(String type) {
        this.type = type;
    }

    /**
     * Null or empty input skips the scan and gives UNKNOWN. Otherwise the match is exact and
     * case-sensitive, so "merchant" also gives UNKNOWN.
     */
    public static TransFromType conv(String status) {
        if (!TextUtils.isEmpty(status)) {
            for (TransFromType type : values()) {
                if (type.getType().equals(status)) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }

    public String getType() {
        return type;
    }
}


/*
        MERCHANT: 일반계좌내 잔액 이체
        GIVERECALL: 자동회수 및 자동지급
        REASON: 사유 입력 이체
        AFFILIATE: 제휴사 이체
        UNKNOWN:
* */
