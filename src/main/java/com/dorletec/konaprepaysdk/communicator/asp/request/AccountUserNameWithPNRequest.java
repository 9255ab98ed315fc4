/*
 * Has the same four fields as AccountUserNameRequest plus a personal number, all set-only strings.
 * Like that class, it does not implement Serializable, and nothing here validates any field.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class AccountUserNameWithPNRequest {
    private String userId;
    private String bankCode;
    private String bankAccount;
    private String name;
    private String personalNumber;

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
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
}
