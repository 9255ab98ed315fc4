package com.dorletec.konaprepaysdk.presenter.kgmobilians.response;

/**
 * Result of a Kakao Bank identification: the NICE verification fields plus the verified bank account.
 */
public class KakaoResult extends NiceAuthResult {
    private boolean respStatus;
    private String bankAccount;
    private String bankCode;
    private String bankName;

    public boolean isRespStatus() {
        return respStatus;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }
}
