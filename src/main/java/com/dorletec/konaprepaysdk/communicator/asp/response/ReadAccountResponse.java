/*
 * Holds a list of registered customer accounts alongside one business account kept as a plain
 * String. The two are independent; either may be null when the source omits it.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData;

import com.dorletec.konaprepaysdk.communicator.asp.data.CustomerAccountInfo;
import java.io.Serializable;
import java.util.List;

public class ReadAccountResponse implements Serializable {
    private List<RegisteredAccountData> customerAccounts;
    private String bizAccount;

    public String getBizAccount() {
        return bizAccount;
    }

    public List<RegisteredAccountData> getCustomerAccounts() {
        return customerAccounts;
    }
}
