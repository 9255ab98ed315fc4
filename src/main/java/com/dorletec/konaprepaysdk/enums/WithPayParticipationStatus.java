/*
 * Participant status values whose strings equal their names; conv turns received text into a
 * constant.
 */
package com.dorletec.konaprepaysdk.enums;

/**
 * 함께계산 참석자 상태코드
 */
public enum WithPayParticipationStatus {
    REQUEST("REQUEST"),
    APPROVE("APPROVE"),
    REJECT("REJECT"),
    REFUNDED("REFUNDED"),
    UNKNOWN("UNKNOWN");
    private String status;

    WithPayParticipationStatus(String status) {
        this.status = status;
    }

    /**
     * Matches exactly and with case: "APPROVE" returns APPROVE, while null or "APPROVED" return
     * UNKNOWN.
     */
    public static WithPayParticipationStatus conv(String status) {
        for (WithPayParticipationStatus type : values()) {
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
