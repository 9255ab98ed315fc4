/*
 * Carries a user id, bank code, account number and holder name as set-only strings. Unlike the
 * data classes, it does not implement Serializable.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class AccountUserNameRequest {
    private String userId;
    private String bankCode;
    private String bankAccount;
    private String name;

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
