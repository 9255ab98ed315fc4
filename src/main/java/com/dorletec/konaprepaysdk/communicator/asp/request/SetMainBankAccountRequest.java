/*
 * Holds a userId and a bankCode string for one request, each null until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class SetMainBankAccountRequest {
    private String userId;
    private String bankCode;

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
