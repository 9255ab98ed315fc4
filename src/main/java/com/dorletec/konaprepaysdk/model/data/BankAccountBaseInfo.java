/*
 * Holds a bank code and account number pair, filled by deserialization and exposed only through
 * getters.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

@SuppressWarnings("unused")
public class BankAccountBaseInfo implements Serializable {

    private String bankAccount;
    private String bankCode;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCode() {
        return bankCode;
    }
}
