package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.RefundType;

import java.io.Serializable;

/**
 * Mutable refund request with a RefundType, a bank code, an account number and a bank name, each
 * settable independently. Nothing here checks that the bank fields are present for a given refund
 * type.
 */
public class RefundReqData implements Serializable {

    private RefundType refundType;
    private String bankCode;
    private String bankAccount;
    private String bankName;

    public RefundType getRefundType() {
        return refundType;
    }

    public void setRefundType(RefundType refundType) {
        this.refundType = refundType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
