/*
 * Carries a bank code and a bank name, both strings, which callers fill through setters; no
 * getters are declared here.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class NFTFBankAccountData implements Serializable {

    private String bankCode;
    private String bankName;

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
