/*
 * Maps the two-letter relation codes MO, SI and SE to constants.
 */
package com.dorletec.konamoney.enums;

import android.text.TextUtils;

public enum RelationType {
    MOBILE("MO"),
    SIBLING("SI"),
    SE("SE");

    private String mCode;

    RelationType(String code) {
        this.mCode = code;
    }

    /**
     * "SI" gives SIBLING; lower-case, null, empty or unknown codes give null.
     */
    public static RelationType getType(final String code) {
        if(!TextUtils.isEmpty(code)) {
            for(RelationType item : RelationType.values()){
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
