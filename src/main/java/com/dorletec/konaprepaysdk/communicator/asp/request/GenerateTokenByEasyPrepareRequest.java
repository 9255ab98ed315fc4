/*
 * Carries nine strings for one token request: ASP and user ids, login id, email, mobile number,
 * region code, language, event type and channel. Each has its own setter and none checks its
 * value, so any subset may stay null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GenerateTokenByEasyPrepareRequest {
    private String aspId;
    private String userId;
    private String loginId;
    private String email;
    private String mobileNumber;
    private String regionCode;
    /**
     * Free-form string; no locale parsing is done.
     */
    private String language;
    private String eventType;
    private String channel;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
