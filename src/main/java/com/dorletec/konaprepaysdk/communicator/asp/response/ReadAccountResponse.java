package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.communicator.asp.data.CustomerAccountInfo;
import java.io.Serializable;
import java.util.List;

public class ReadAccountResponse implements Serializable {
    private List<CustomerAccountInfo> customerAccounts;
    private String bizAccount;

    public String getBizAccount() {
        return bizAccount;
    }

    public List<CustomerAccountInfo> getCustomerAccounts() {
        return customerAccounts;
    }
}
