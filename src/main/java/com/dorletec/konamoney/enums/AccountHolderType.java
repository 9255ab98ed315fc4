/*
 * Maps integer account-holder codes to constants and back. getType scans values() in order and
 * returns null for any unmatched code, such as 0 or 3, so callers must check the result.
 */
package com.dorletec.konamoney.enums;

/**
 * 계좌 예금주 타입(개인, 대표자)
 */

public enum AccountHolderType {
    INDIVISUAL(1), /** 개인 **/
    REPRESENTIVE(2); /** 대표자 **/

    private int mCode;

    AccountHolderType(int type){
        mCode = type;
    }

    public int getCode(){
        return mCode;
    }

    public static AccountHolderType getType(int code){
        for (AccountHolderType p : values())
            if (p.getCode() == code)
                return p;
        return null;
    }
}
