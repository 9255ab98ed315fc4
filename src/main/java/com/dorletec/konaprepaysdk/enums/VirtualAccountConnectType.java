/*
 * Connection modes FIXATION and ROTATION, plus UNKNOWN, with final strings equal to their names;
 * the conv lookup never returns null.
 */
package com.dorletec.konaprepaysdk.enums;

import android.text.TextUtils;

/*****************************
 * 가상계좌 연결구분
 ****************************/
public enum VirtualAccountConnectType {
    FIXATION("FIXATION"),
    ROTATION("ROTATION"),
    UNKNOWN("UNKNOWN");

    private final String type;

    VirtualAccountConnectType(String type) {
        this.type = type;
    }

    /**
     * "ROTATION" gives ROTATION. By contrast, "" and null skip the loop and "FIXED" fails every
     * comparison, so all three return UNKNOWN.
     */
    public static VirtualAccountConnectType conv(String type) {
        if (!TextUtils.isEmpty(type)) {
            for (VirtualAccountConnectType connectTypes : values()) {
                if (connectTypes.getType().equals(type)) {
                    return connectTypes;
                }
            }
        }
        return UNKNOWN;
    }

    public String getType() {
        return type;
    }
}
