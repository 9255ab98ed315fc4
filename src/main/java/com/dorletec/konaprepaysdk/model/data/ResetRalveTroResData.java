package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.ResetTokenType;

import java.io.Serializable;

public class ResetRalveTroResData implements Serializable {

    private String successTokenType; // ResetTokenType

    /** The token type whose count was reset; null when absent or not a known type. */
    public ResetTokenType getSuccessTokenType() {
        if (successTokenType != null) {
            for (ResetTokenType value : ResetTokenType.values()) {
                if (value.name().equals(successTokenType)) {
                    return value;
                }
            }
        }
        return null;
    }
}
