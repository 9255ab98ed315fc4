/*
 * Membership status values whose strings equal their names; convType turns a status string into a
 * constant.
 */
package com.dorletec.konaprepaysdk.enums;

/**
 * 유저 회원 상태코드 베이스 타입
 */
public enum UserStatus {
    ACTIVE("ACTIVE"),
    SUSPENDED("SUSPENDED"),
    DORMANCY("DORMANCY"),
    DELETED("DELETED"),
    UNKNOWN("UNKNOWN");

    private String status;

    UserStatus(String status) {
        this.status = status;
    }

    /**
     * The lookup is named convType, not conv. Null returns UNKNOWN, and so does "active", because
     * matching is case-sensitive.
     */
    public static UserStatus convType(String status) {
        for (UserStatus state : values()) {
            if (state.getStatus().equals(status)) {
                return state;
            }
        }
        return UNKNOWN;
    }

    public String getStatus() {
        return status;
    }

}
