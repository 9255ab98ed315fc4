/*
 * Yes/no flag whose strings are "Y" and "N"; convStatus turns text into one of the two.
 */
package com.dorletec.konaprepaysdk.enums;

/**
 * 유저 이용 상태코드 베이스 타입
 */
public enum YnStatus {
    Y("Y"),
    N("N");

    private String status;

    YnStatus(String status) {
        this.status = status;
    }

    /**
     * Only an exact "Y" yields Y. Null, "y", "" or anything else defaults to N, since there is no
     * UNKNOWN.
     */
    public static YnStatus convStatus(String status) {
        for (YnStatus state : values()) {
            if (state.getStatus().equals(status)) {
                return state;
            }
        }
        return N;
    }

    public String getStatus() {
        return status;
    }

}
