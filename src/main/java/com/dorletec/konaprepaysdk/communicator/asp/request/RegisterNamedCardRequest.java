/*
 * Gathers a userId, a list of par values, customer account details in a CustomerAccountInfo
 * object, and a langCode.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.CustomerAccountInfo;
import java.util.List;

public class RegisterNamedCardRequest {
    private String userId;
    private List<String> parList;
    /**
     * customerAccount and parList keep the caller's references, with no copy made.
     */
    private CustomerAccountInfo customerAccount;
    private String langCode;

    public void setCustomerAccount(CustomerAccountInfo customerAccount) {
        this.customerAccount = customerAccount;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setParList(List<String> parList) {
        this.parList = parList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
