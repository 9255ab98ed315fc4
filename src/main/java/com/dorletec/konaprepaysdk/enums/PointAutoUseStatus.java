/*
 * Y/N flag for automatic point use, parsed from its one-letter code by convStatus().
 */
package com.dorletec.konaprepaysdk.enums;

public enum PointAutoUseStatus {
    N("N"),
    Y("Y");

    private final String code;

    PointAutoUseStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Only an exact "Y" gives Y. Everything else, including "y", "" and null, falls back to N.
     */
    public static PointAutoUseStatus convStatus(String code) {
        for (PointAutoUseStatus item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return N;
    }
}
