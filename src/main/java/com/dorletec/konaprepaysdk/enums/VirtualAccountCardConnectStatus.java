/*
 * Connected or disconnected status values with final strings equal to their names; conv maps
 * incoming status text to a constant.
 */
package com.dorletec.konaprepaysdk.enums;

import android.text.TextUtils;

/*****************************
 * 가상계좌 연결구분
 ****************************/
public enum VirtualAccountCardConnectStatus {
    DISCONNECTED("DISCONNECTED"),
    CONNECTED("CONNECTED"),
    UNKNOWN("UNKNOWN");

    private final String status;

    VirtualAccountCardConnectStatus(String status) {
        this.status = status;
    }

    /**
     * TextUtils.isEmpty rejects null and empty strings before the loop. Any other unmatched text,
     * including lower-case "connected", returns UNKNOWN.
     */
    public static VirtualAccountCardConnectStatus conv(String status) {
        if (!TextUtils.isEmpty(status)) {
            for (VirtualAccountCardConnectStatus connectTypes : values()) {
                if (connectTypes.getStatus().equals(status)) {
                    return connectTypes;
                }
            }
        }
        return UNKNOWN;
    }

    public String getStatus() {
        return status;
    }
}
