/*
 * Server info state keyed by an integer status: NORMAL is 0 and UNKNOWN is -1. conv() maps a
 * status back.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ServerInfoType {
    NORMAL(0),
    UNKNOWN(-1);

    private final int status;

    ServerInfoType(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The null check comes first because item.status == status unboxes the Integer. For example,
     * conv(0) gives NORMAL, while conv(5) and conv(null) give UNKNOWN.
     */
    public static ServerInfoType conv(Integer status) {
        if (status != null) {
            for (ServerInfoType item : values()) {
                if (item.status == status) {
                    return item;
                }
            }
        }
        return UNKNOWN;
    }
}
