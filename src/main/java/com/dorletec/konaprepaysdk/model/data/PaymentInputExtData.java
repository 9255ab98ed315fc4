package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PaymentInputExtData implements Serializable {

    private long amount;
    private long amountOther;
    private long currencyCode;
    private long terminalCountryCode;
    private String transactionDate;
    private String transactionPurpose;
    private String expAmt;
    private String acquirerId;
    private String acquirerDiscountAmt;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAmountOther(long amountOther) {
        this.amountOther = amountOther;
    }

    public void setCurrencyCode(long currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setTerminalCountryCode(long terminalCountryCode) {
        this.terminalCountryCode = terminalCountryCode;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionPurpose(String transactionPurpose) {
        this.transactionPurpose = transactionPurpose;
    }

    public String getExpAmt() {
        return expAmt;
    }

    public void setExpAmt(String expAmt) {
        this.expAmt = expAmt;
    }

    public String getAcquirerId() {
        return acquirerId;
    }

    public void setAcquirerId(String acquirerId) {
        this.acquirerId = acquirerId;
    }

    public String getAcquirerDiscountAmt() {
        return acquirerDiscountAmt;
    }

    public void setAcquirerDiscountAmt(String acquirerDiscountAmt) {
        this.acquirerDiscountAmt = acquirerDiscountAmt;
    }
}
