/*
 * Mutable pair of a customer account, held as RegisteredAccountData, and a bizAccount kept as
 * plain text.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RefundAccountData implements Serializable {

    private RegisteredAccountData customerAccount;
    private String bizAccount;

    public RegisteredAccountData getCustomerAccount() {
        return customerAccount;
    }

    /**
     * The given object is stored by reference, so edits made to it after the call are visible
     * here.
     */
    public void setCustomerAccount(RegisteredAccountData customerAccount) {
        this.customerAccount = customerAccount;
    }

    public String getBizAccount() {
        return bizAccount;
    }

    public void setBizAccount(String bizAccount) {
        this.bizAccount = bizAccount;
    }
}
