/*
 * Turns the merchant business codes "6001" to "6012" into constants, and those constants into
 * drawable resource ids for a regular icon and a detail icon. Both icon methods first resolve the
 * code through getType, which falls back to NULL. Their switch therefore always receives a
 * non-null constant, and any unknown code ends on the default drawable. ETC, UNCLASSIFIED and NULL
 * share that default in both methods.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

import com.dorletec.konamoney.R;

/**
 * 코드    업종
 * 6001	    카페/디저트
 * 6002	    음식점
 * 6003	    패스트푸드
 * 6004	    패션
 * 6005	    뷰티/교육
 * 6006	    문화
 * 6007	    취미
 * 6008	    여행
 * 6009	    생활편의/기타
 * 6010	    스포츠/레저
 * 6011	    기타
 * 6012     미분류
 */
public enum MerchantCategory {
    /**
     * NULL is a real constant whose code is the text "NULL", so getType("NULL") also returns it.
     */
    NULL("NULL"),
    CAFE_DESSERT("6001"),
    RESTRAUNT("6002"),
    FASTFOOD("6003"),
    FASSION("6004"),
    BEAUTY("6005"),
    CULTURE("6006"),
    HOBBY("6007"),
    TRAVEL("6008"),
    CONVENIENCE("6009"),
    SPORTS("6010"),
    ETC("6011"),
    UNCLASSIFIED("6012");

    String type;

    MerchantCategory(String type){
        this.type = type;
    }

    public String getType(){
        return type;
    }

    /**
     * This static method overloads the instance getter getType() by parameter list. For example,
     * "6003" gives FASTFOOD, while "6013", null or "" gives NULL.
     */
    public static MerchantCategory getType(String code){
        if (!TextUtils.isEmpty(code))
            for (MerchantCategory ct : values())
                if (ct.getType().equals(code))
                    return ct;
        return NULL;
    }

    /**
     * Example: "6008" resolves to TRAVEL and returns R.drawable.ic_travel, and a null code
     * resolves to NULL and returns R.drawable.ic_default.
     */
    public static int getIconRes(String code){
        switch (getType(code)){
            case CAFE_DESSERT:
                return R.drawable.ic_cafedessert;
            case RESTRAUNT:
                return R.drawable.ic_restaurant;
            case FASTFOOD:
                return R.drawable.ic_fastfood;
            case FASSION:
                return R.drawable.ic_fashion;
            case BEAUTY:
                return R.drawable.ic_beauty;
            case CULTURE:
                return R.drawable.ic_culture;
            case HOBBY:
                return R.drawable.ic_hobby;
            case TRAVEL:
                return R.drawable.ic_travel;
            case CONVENIENCE:
                return R.drawable.ic_conveniencestore;
            case SPORTS:
                return R.drawable.ic_sports;
            case ETC:
            case NULL:
            case UNCLASSIFIED:
            default:
                return R.drawable.ic_default;
        }
    }

    /**
     * Mirrors getIconRes case for case but returns the ic_detail_ drawables. A new category needs
     * a case in both methods, or it falls to the default icon in the method that lacks it.
     */
    public static int getDetailIconRes(String code){
        switch (getType(code)){
            case CAFE_DESSERT:
                return R.drawable.ic_detail_cafedessert;
            case RESTRAUNT:
                return R.drawable.ic_detail_restaurant;
            case FASTFOOD:
                return R.drawable.ic_detail_fastfood;
            case FASSION:
                return R.drawable.ic_detail_fashion;
            case BEAUTY:
                return R.drawable.ic_detail_beauty;
            case CULTURE:
                return R.drawable.ic_detail_culture;
            case HOBBY:
                return R.drawable.ic_detail_hobby;
            case TRAVEL:
                return R.drawable.ic_detail_travel;
            case CONVENIENCE:
                return R.drawable.ic_detail_conveniencestore;
            case SPORTS:
                return R.drawable.ic_detail_sports;
            case ETC:
            case NULL:
            case UNCLASSIFIED:
            default:
                return R.drawable.ic_detail_default;
        }
    }
}
