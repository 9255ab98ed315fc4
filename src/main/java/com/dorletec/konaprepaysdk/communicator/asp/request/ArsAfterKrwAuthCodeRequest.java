/*
 * Request data for an ARS step that follows a KRW auth code, carrying user id, user type, bank
 * account registration number and language code.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ArsAfterKrwAuthCodeRequest {
    private String userId;
    private String userType;
    private String bankAccRegNo;
    private String langCode;
    /**
     * Fixed at "true" with no setter, so every instance carries the same value.
     */
    private final String livemode = "true";

    public ArsAfterKrwAuthCodeRequest() { }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setBankAccRegNo(String bankAccRegNo) {
        this.bankAccRegNo = bankAccRegNo;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }
}
