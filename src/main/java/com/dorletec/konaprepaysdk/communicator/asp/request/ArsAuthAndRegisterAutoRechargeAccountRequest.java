/*
 * Carries the ASP, user, language, finOnlyBankCode and rcgSvc strings for an ARS authentication
 * that also registers an auto-recharge account. It holds no bank account number or holder name,
 * and every field stays null until its setter runs.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ArsAuthAndRegisterAutoRechargeAccountRequest {
    private String aspId;
    private String userId;
    private String langCode;
    private String finOnlyBankCode;
    private String rcgSvc;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setFinOnlyBankCode(String finOnlyBankCode) {
        this.finOnlyBankCode = finOnlyBankCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setRcgSvc(String rcgSvc) {
        this.rcgSvc = rcgSvc;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
