/*
 * Holds the values of a user activation step: an fcmToken, a token, an activation code, two flags,
 * and a user id and a login id. The tokens and flags are settable, while activationCode, userId
 * and loginId have only getters.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class UserActivationData implements Serializable {

    private String fcmToken;
    private String token;
    private String activationCode;
    /**
     * Because these boolean fields start with is, their accessors drop the prefix: isReal/setReal
     * and isDuplicateJoinCheck/setDuplicateJoinCheck. Both flags default to false.
     */
    private boolean isReal;
    private boolean isDuplicateJoinCheck;
    private String userId;
    private String loginId;

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public boolean isReal() {
        return isReal;
    }

    public void setReal(boolean isReal) {
        this.isReal = isReal;
    }

    public boolean isDuplicateJoinCheck() {
        return isDuplicateJoinCheck;
    }

    public void setDuplicateJoinCheck(boolean isDuplicateJoinCheck) {
        this.isDuplicateJoinCheck = isDuplicateJoinCheck;
    }

    public String getUserId() {
        return userId;
    }

    public String getLoginId() {
        return loginId;
    }
}
