/*
 * Holds ci, account number and bank code, with no user or ASP id field; all three are stored as
 * given.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class ExternalBankAccountCompleteRequest {
    private String ci;
    private String accountNo;
    private String bankCode;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }
}
