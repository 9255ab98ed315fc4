package com.dorletec.konaprepaysdk.communicator.common.enums;

/**
 * Which authentication message to resend; the code goes out as the request's event.
 */
public enum ResendAuthenticationCode {
    ACTIVATION("ACTIVATION"),
    FORGET_PIN("FORGET_PIN"),
    CHANGE_MOBILE_NUMBER("CHANGE_MOBILE_NUMBER"),
    DEVICE_CHANGE("DEVICE_CHANGE");

    private final String code;

    ResendAuthenticationCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
