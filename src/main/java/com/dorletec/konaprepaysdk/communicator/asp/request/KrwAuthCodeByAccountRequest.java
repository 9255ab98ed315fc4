/*
 * Request data for sending a KRW auth code to a bank account. It names the account by bank code,
 * account number and holder name, and shapes the code with a prefix and a length.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class KrwAuthCodeByAccountRequest {
    private String bankCode;
    private String bankAccount;
    private String name;
    private String affiliateType;
    private String prefix;
    /**
     * Boxed Boolean, so it stays null when unset; authCodeLength is an int and defaults to 0
     * instead.
     */
    private Boolean retryOnMismatch;
    private int authCodeLength;
    private String aspId;

    @Deprecated
    private boolean isNameCheck;

    private String acnmNo;

    public KrwAuthCodeByAccountRequest() { }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Deprecated setter whose name drops the "is" prefix of the field it writes.
     */
    @Deprecated
    public void setNameCheck(boolean nameCheck) {
        isNameCheck = nameCheck;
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

    public void setAcnmNo(String acnmNo) {
        this.acnmNo = acnmNo;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }
}
