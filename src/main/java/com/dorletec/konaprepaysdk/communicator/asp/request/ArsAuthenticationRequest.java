/*
 * Carries the values for an ARS authentication without registration: user id, bank code, account
 * and name, the holder's name and personal number, language, and the same two enum choices as
 * ArsAuthAndRegisterRequest. Compared with that class it has no aspId, bankAccountHolderType or
 * finOnlyBankCode, and the holder fields are named name and personalNumber rather than realName
 * and socialNo.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.AccountManagerType;
import com.dorletec.konaprepaysdk.enums.NonFaceBankType;

public class ArsAuthenticationRequest {
    private String userId;
    private String bankCode;
    private String bankAccount;
    private String bankName;
    private String name;
    private String personalNumber;
    /**
     * Enum-typed, so only AccountManagerType constants or null can be set.
     */
    private AccountManagerType userType;
    private NonFaceBankType creationType;
    private String langCode;

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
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

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonalNumber(String personalNumber) {
        this.personalNumber = personalNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(AccountManagerType userType) {
        this.userType = userType;
    }
}
