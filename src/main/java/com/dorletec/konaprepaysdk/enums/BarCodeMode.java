/*
 * Which code to show: barcode, QR code, or both via ALL. conv maps the string back by exact match
 * and returns null otherwise.
 */
package com.dorletec.konaprepaysdk.enums;

public enum BarCodeMode {
    ALL("ALL"),
    BAR_CODE("BAR_CODE"),
    QR_CODE("QR_CODE");

    private final String code;

    BarCodeMode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static BarCodeMode conv(String code) {
        for (BarCodeMode item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
