/*
 * Mutable serializable holder for one registered bank account and its owner's details. Each field
 * is read through a plain getter with no checks or conversions, so a null or empty value passes
 * through unchanged. The two enum-typed fields hold NonFaceBankType and AccountPurpose values
 * directly rather than raw strings. externalBankData and userId have getters but no setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.AccountPurpose;
import com.dorletec.konaprepaysdk.enums.NonFaceBankType;

import java.io.Serializable;

public class RegisteredAccountData implements Serializable {

    private String bankName;
    private String bankAccountNumber;
    private String bankCode;
    private String name;
    private String personalNumber;
    private String accountId;
    private String payrNo;
    private String phoneNumber;
    /**
     * Stored as the enum itself; the setter accepts null, and the getter then returns null.
     */
    private NonFaceBankType creationType;
    private AccountPurpose accountPurpose;
    /**
     * No setter writes this field or userId, so this class's own methods never change them; they
     * keep whatever value the object got by other means, null by default.
     */
    private String externalBankData;
    private String userId;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPersonalNumber() {
        return personalNumber;
    }

    public void setPersonalNumber(String personalNumber) {
        this.personalNumber = personalNumber;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPayrNo() {
        return payrNo;
    }

    public void setPayrNo(String payrNo) {
        this.payrNo = payrNo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public NonFaceBankType getCreationType() {
        return creationType;
    }

    public void setCreationType(NonFaceBankType creationType) {
        this.creationType = creationType;
    }

    public AccountPurpose getAccountPurpose() {
        return accountPurpose;
    }

    public void setAccountPurpose(AccountPurpose accountPurpose) {
        this.accountPurpose = accountPurpose;
    }

    public String getExternalBankData() {
        return externalBankData;
    }

    public String getUserId() {
        return userId;
    }
}
