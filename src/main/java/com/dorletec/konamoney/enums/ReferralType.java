/*
 * Maps referral strings to constants, ignoring case and defaulting to NONE.
 */
package com.dorletec.konamoney.enums;

public enum ReferralType {
    INTRODUCE("INTRODUCE"),
    RECOMMEND("RECOMMEND"),
    NONE("NONE");

    private String type;

    ReferralType(String type) {
        this.type = type;
    }

    /**
     * "recommend" gives RECOMMEND; null gives NONE because equalsIgnoreCase(null) is false.
     */
    public static ReferralType convType(String code){
        for(ReferralType item : ReferralType.values()){
            if(item.getCode().equalsIgnoreCase(code)){
                return item;
            }
        }

        return ReferralType.NONE;
    }

    public String getCode() {
        return type;
    }
}
