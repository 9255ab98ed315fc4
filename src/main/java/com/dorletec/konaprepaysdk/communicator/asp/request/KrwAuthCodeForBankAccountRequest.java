/*
 * Carries the inputs of one auth code request tied to a bank account: the asp and user ids, the
 * bank code, account, bank name and finOnlyBankCode, the holder's name and personal number, a
 * creation type, a prefix and the wanted code length. Every setter stores its argument as is.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class KrwAuthCodeForBankAccountRequest {
    private String aspId;
    private String userId;
    private String bankCode;
    private String bankAccount;
    private String bankName;
    private String creationType;
    private String finOnlyBankCode;
    private String name;
    private String personalNumber;
    /**
     * Primitive int with default 0; no range is enforced here, so a zero or negative length passes
     * through unchanged.
     */
    private int authCodeLength;
    private String prefix;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setAuthCodeLength(int authCodeLength) {
        this.authCodeLength = authCodeLength;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCreationType(String creationType) {
        this.creationType = creationType;
    }

    public void setFinOnlyBankCode(String finOnlyBankCode) {
        this.finOnlyBankCode = finOnlyBankCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonalNumber(String personalNumber) {
        this.personalNumber = personalNumber;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
