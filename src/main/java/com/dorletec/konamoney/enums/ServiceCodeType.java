package com.dorletec.konamoney.enums;

import android.text.TextUtils;

/**
 * ADS서비스 코드 타입
 */

public enum ServiceCodeType {
    /**
     * Every code equals its constant's name, so conv(x) matches valueOf(x). The difference is that
     * null or unknown input gives NONE instead of throwing.
     */
    USER_REGIST("USER_REGIST"),
    CARD_REQUEST("CARD_REQUEST"),
    CARD_REGIST("CARD_REGIST"),
    TRANSACTION_HIST("TRANSACTION_HIST"),
    INCOME_DEDUCTION("INCOME_DEDUCTION"),
    AFFILIATE_POINT("AFFILIATE_POINT"),
    COUPON("COUPON"),
    CLEAN_MILEAGE("CLEAN_MILEAGE"),
    DONATION("DONATION"),
    DELIVERY("DELIVERY"),
    TAXI("TAXI"), // TAXI:  AI택시 버튼 노출
    SHOPPING_MALL("SHOPPING_MALL"), // SHOPPING_MALL: 쇼핑몰 연결
    TRADI_MARKET("TRADI_MARKET"), // TRADI_MARKET: 마켓 연결
    JADU("JADU"),
    VOTE("VOTE"),   // VOTE: 주민제안
    CLEAN_TIME("CLEAN_TIME"),
    PHISHING_EYES("PHISHING_EYES"), // PHISHING_EYES: 피싱계좌조회 화면 연결
    SHIPPING_ADDR("SHIPPING_ADDR"), // SHIPPING_ADDR: 배송지관리 화면 연결
    AUTO_RECHARGE("AUTO_RECHARGE"), // AUTO_RECHARGE: 충전할인카드 및 자동충전카드 신청하기 팝업 표출
    PLCC("PLCC"), // PLCC: 신용제휴카드 신청하기 팝업 표출
    OPEN_BANK("OPEN_BANK"), // OPEN_BANK: 타행계좌등록하기 팝업 표출
    AGREE_STORE_LOCATOR("AGREE_STORE_LOCATOR"),
    SIGNUP_CI_AUTH("SIGNUP_CI_AUTH"),
    FIRM_BANKING("FIRM_BANKING"),
    TRANSFER_OTHERS("TRANSFER_OTHERS"), // TRANSFER_OTHERS: 타행이체 보내기 화면 연결
    /**
     * NHBANK_CHECK, MGBANK_CHECK and KJBANK_CHECK are also BankCheckType strings, held separately
     * in each enum.
     */
    NHBANK_CHECK("NHBANK_CHECK"),
    MGBANK_CHECK("MGBANK_CHECK"),
    SH_CHECK("SH_CHECK"),
    KJBANK_CHECK("KJBANK_CHECK"),
    KRPOST_CHECK("KRPOST_CHECK"),
    NONE("NONE");

    String type;
    ServiceCodeType(String type){
        this.type = type;
    }

    public String getType(){
        return type;
    }

    /**
     * Case-sensitive exact match; null, empty or unknown codes such as "taxi" return NONE, never
     * null.
     */
    public static ServiceCodeType conv(String code){
        if (!TextUtils.isEmpty(code))
            for (ServiceCodeType ct : values())
                if (ct.getType().equals(code))
                    return ct;

        return NONE;
    }
}
