/*
 * Request data for an ARS call made while registering a transfer-pay account, carrying user id,
 * bank code, ASP id and language code.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ArsToRegisterTransferPayAccountRequest {
    private String userId;
    private String finOnlyBankCode;
    private String aspId;
    private String langCode;
    /**
     * Constant "true"; it is final and has no setter, so it cannot vary per request.
     */
    private final String livemode = "true";

    public ArsToRegisterTransferPayAccountRequest() { }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFinOnlyBankCode(String finOnlyBankCode) {
        this.finOnlyBankCode = finOnlyBankCode;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }
}
