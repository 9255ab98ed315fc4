/*
 * Holds a user record read from JSON and offers only getters, so it is read-only after parsing.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class User {
    int userNo;
    String loginId;
    String userIdMask;
    String mobileNumber;
    /**
     * Registration time kept as a long; it is 0 when the key is absent.
     */
    long regDt;

    public String getLoginId() {
        return loginId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public long getRegDt() {
        return regDt;
    }

    public String getUserIdMask() {
        return userIdMask;
    }

    public int getUserNo() {
        return userNo;
    }
}
