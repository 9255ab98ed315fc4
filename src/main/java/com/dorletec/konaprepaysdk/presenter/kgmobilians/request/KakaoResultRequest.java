/*
 * Mutable holder of two strings and a boxed Boolean; every field stays null until it is set, and
 * nothing checks the values.
 */
package com.dorletec.konaprepaysdk.presenter.kgmobilians.request;

/**
 * Request body that fetches the result of a Kakao Bank identification.
 */
public class KakaoResultRequest {
    private String aspId;
    private String compositeKey;
    /**
     * Boxed Boolean rather than boolean, so it can stay null and be told apart from an explicit
     * false; unboxing an unset value throws NullPointerException.
     */
    private Boolean includeAccount;

    public String getAspId() {
        return aspId;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public String getCompositeKey() {
        return compositeKey;
    }

    public void setCompositeKey(String compositeKey) {
        this.compositeKey = compositeKey;
    }

    public Boolean getIncludeAccount() {
        return includeAccount;
    }

    public void setIncludeAccount(Boolean includeAccount) {
        this.includeAccount = includeAccount;
    }
}
