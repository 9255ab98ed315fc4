package com.dorletec.konaprepaysdk.enums;

/**
 * Mobile carrier codes of the NICE verification (R marks the carrier's MVNO line).
 */
public enum NiceCommType {
    KTF("KTF"),
    KTR("KTR"),
    LGR("LGR"),
    LGT("LGT"),
    SKR("SKR"),
    SKT("SKT"),
    UNKNOWN("UNKNOWN");

    private final String type;

    NiceCommType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
