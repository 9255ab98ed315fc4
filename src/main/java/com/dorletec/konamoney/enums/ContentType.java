package com.dorletec.konamoney.enums;

import android.text.TextUtils;

/**
 * 공지사항 상세 본문 컨텐츠 타입
 */
public enum ContentType {
    /** 이미지 url **/
    IMG("IMG"),
    /** 텍스트 **/
    TXT("TXT"),
    /** 알 수 없는 타입 **/
    UNKNOWN("UNKNOWN");

    String mCode;

    ContentType(String type){
        mCode = type;
    }

    public String getCode(){
        return mCode;
    }

    /**
     * Exact, case-sensitive match on "IMG" or "TXT"; null, empty or other codes, e.g. "img", give
     * UNKNOWN.
     */
    public static ContentType conv(String code){
        if (!TextUtils.isEmpty(code))
            for (ContentType ct : values())
                if (ct.getCode().equals(code))
                    return ct;

        return UNKNOWN;
    }
}
