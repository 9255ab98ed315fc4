/*
 * Why a card is downloaded again: device change or card recovery; getCode returns the string.
 */
package com.dorletec.konaprepaysdk.enums;

public enum DownloadCardPurpose {
    DEVICE_CHANGE("DEVICE_CHANGE"),
    RECOVER_CARD("RECOVER_CARD");

    private final String code;

    DownloadCardPurpose(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
