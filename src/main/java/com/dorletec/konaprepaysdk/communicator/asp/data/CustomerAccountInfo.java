/*
 * Describes a bank account by number, bank name and bank code, plus how it was created as a
 * NonFaceBankType value. All four fields are set-only.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import com.dorletec.konaprepaysdk.enums.NonFaceBankType;

import java.io.Serializable;

public class CustomerAccountInfo implements Serializable {
    private String bankAccount;
    private String bankName;
    private String bankCode;
    /**
     * This is stored as the enum itself, so it can only hold a NonFaceBankType constant or null.
     */
    private NonFaceBankType creationType;

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCreationType(NonFaceBankType creationType) {
        this.creationType = creationType;
    }
}
