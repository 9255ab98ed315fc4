/*
 * Carries the same account and auth-code fields as the by-account request, without the deprecated
 * name-check flag, plus a userId. It is used when a KRW auth code is requested on a device change.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class KrwAuthCodeOnChangeDeviceRequest {
    private String userId;
    private String bankCode;
    private String bankAccount;
    private String name;
    private String affiliateType;
    private String prefix;
    /**
     * Boxed Boolean, so leaving it unset keeps null. By contrast, the primitive authCodeLength
     * stays 0 if setAuthCodeLength is never called.
     */
    private Boolean retryOnMismatch;
    private int authCodeLength;

    private String acnmNo;

    private String aspId;

    public KrwAuthCodeOnChangeDeviceRequest() {
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAffiliateType(String affiliateType) {
        this.affiliateType = affiliateType;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setRetryOnMismatch(Boolean retryOnMismatch) {
        this.retryOnMismatch = retryOnMismatch;
    }

    public void setAuthCodeLength(int authCodeLength) {
        this.authCodeLength = authCodeLength;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAcnmNo(String acnmNo) {
        this.acnmNo = acnmNo;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }
}
