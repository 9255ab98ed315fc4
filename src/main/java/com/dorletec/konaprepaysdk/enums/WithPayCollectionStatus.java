/*
 * Status values COLLECTING, COLLECTED and CANCEL, plus UNKNOWN, whose strings equal their names;
 * conv turns incoming text into a constant.
 */
package com.dorletec.konaprepaysdk.enums;

/**
 * 함께계산 조회 상태타입
 */
public enum WithPayCollectionStatus {
    COLLECTING("COLLECTING"),
    COLLECTED("COLLECTED"),
    CANCEL("CANCEL"),
    UNKNOWN("UNKNOWN");
    private String status;

    WithPayCollectionStatus(String status) {
        this.status = status;
    }

    /**
     * Null or unlisted values return UNKNOWN. An empty string needs no separate check because it
     * matches nothing.
     */
    public static WithPayCollectionStatus conv(String status) {
        for (WithPayCollectionStatus type : values()) {
            if (type.getStatus().equals(status)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getStatus() {
        return status;
    }
}
