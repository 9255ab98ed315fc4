/*
 * Plain mutable holder of four strings, each null until its setter runs; nothing here validates
 * them or gives them defaults.
 */
package com.dorletec.konaprepaysdk.presenter.kgmobilians.request;

/**
 * Request body of the Kakao Bank identification call.
 */
public class KakaoIdentityRequest {
    /**
     * No constructor sets these fields, so a request built without calling a given setter carries
     * null in that field.
     */
    private String aspId;
    private String event;
    private String userId;
    private String scheme;

    public String getAspId() {
        return aspId;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }
}
