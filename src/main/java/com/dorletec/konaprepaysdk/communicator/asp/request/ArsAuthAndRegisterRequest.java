/*
 * Gathers the values for an ARS authentication that also registers the account: ASP, user and
 * language ids, bank account, code and name, real name and social number, a holder type and
 * finOnlyBankCode. userType takes an AccountManagerType and creationType a NonFaceBankType, so
 * each accepts only that enum's constants or null. Every field is private with only a setter, and
 * none is checked or derived from another here.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.AccountManagerType;
import com.dorletec.konaprepaysdk.enums.NonFaceBankType;

public class ArsAuthAndRegisterRequest {
    private String aspId;
    private String userId;
    private String langCode;
    private String bankAccount;
    private String bankCode;
    private String bankName;
    private String realName;
    /**
     * Stored exactly as passed; this class applies no masking or format check to the social
     * number.
     */
    private String socialNo;
    private AccountManagerType userType;
    private NonFaceBankType creationType;
    /**
     * A free string rather than an enum, so any value, including null, is accepted.
     */
    private String bankAccountHolderType;
    private String finOnlyBankCode;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankAccountHolderType(String bankAccountHolderType) {
        this.bankAccountHolderType = bankAccountHolderType;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCreationType(NonFaceBankType creationType) {
        this.creationType = creationType;
    }

    public void setFinOnlyBankCode(String finOnlyBankCode) {
        this.finOnlyBankCode = finOnlyBankCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSocialNo(String socialNo) {
        this.socialNo = socialNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(AccountManagerType userType) {
        this.userType = userType;
    }
}
