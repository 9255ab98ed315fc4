package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class CustomerAccountInfo implements Serializable {
    private int bankAccount;
    private String bankName;
    private String bankCode;
    private String creationType;

    public void setBankAccount(int bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCreationType(String creationType) {
        this.creationType = creationType;
    }
}
