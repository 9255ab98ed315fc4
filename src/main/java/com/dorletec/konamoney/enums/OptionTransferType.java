/*
 * Maps lower-case transfer type strings to constants, defaulting to MOBILE.
 */
package com.dorletec.konamoney.enums;

import java.io.Serializable;

public enum OptionTransferType implements Serializable {
    CHECK_TO_OPTION("check_to_option"),
    OPTION_TO_CHECK("option_to_check"),
    KONA_MBR_CARD("kona_mbr_card"),
    MOBILE("mobile");

    private String type;

    OptionTransferType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    /**
     * There is no empty check: null gives MOBILE because equals(null) is false. "CHECK_TO_OPTION"
     * also gives MOBILE, because matching is case-sensitive.
     */
    public static OptionTransferType getType(final String type){
        for(OptionTransferType value : OptionTransferType.values()){
            if(value.getType().equals(type))
                return value;
        }
        return OptionTransferType.MOBILE;
    }
}
