/*
 * Mutable holder for an asp id and an event string; both are filled only through the two setters.
 */
package com.dorletec.konaprepaysdk.presenter.account.dev.data;

/**
 * 개발계 회원가입용 토큰정보 데이터
 */
public class DevVerificationTokenData {

    private String aspId;

    private String event;

    public void setEvent(String event) {
        this.event = event;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

}
