/*
 * Mutable refund request that repeats the four fields of RefundReqData and adds a card id, a par,
 * a service id, a long amount and an isBizAccRef flag. Every field except the flag has a getter
 * and a setter that store values unchecked. The amount defaults to zero and references default to
 * null.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.RefundType;

import java.io.Serializable;

public class RefundReqInnerData implements Serializable {

    private String bankCode;
    private String bankAccount;
    private String bankName;
    private String cardId;
    private String par;
    private String serviceId;
    private long amount;
    private RefundType refundType;
    /**
     * Defaults to false. Its getter is named isBizAccRef, so bean tools see the property as
     * bizAccRef.
     */
    private boolean isBizAccRef;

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

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public RefundType getRefundType() {
        return refundType;
    }

    public void setRefundType(RefundType refundType) {
        this.refundType = refundType;
    }

    public boolean isBizAccRef() {
        return isBizAccRef;
    }
}
