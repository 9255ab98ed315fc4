/*
 * Pairs a userId with a finOnlyBankCode string, the same code field that
 * KrwAuthCodeForBankAccountRequest carries.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class MultiBankAccountListRequest {
    private String userId;
    private String finOnlyBankCode;

    public void setFinOnlyBankCode(String finOnlyBankCode) {
        this.finOnlyBankCode = finOnlyBankCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
