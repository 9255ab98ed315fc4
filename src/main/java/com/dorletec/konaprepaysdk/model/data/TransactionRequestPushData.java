/*
 * Push payload about a transaction request with card id, date-time, transaction type, amount,
 * currency code and result. Card id, date-time, amount and currency can only be set here, while
 * the type and the result can be both set and read.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.TransactionResult;
import com.dorletec.konaprepaysdk.enums.TransactionType;

import java.io.Serializable;

public class TransactionRequestPushData implements Serializable {

    private String cardId;
    private String datetime;
    private TransactionType transactionType;
    /**
     * amount is a String rather than a number, so it is passed along as text with no parsing or
     * range check.
     */
    private String amount;
    private String currencyCode;
    private TransactionResult transactionResult;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public TransactionResult getTransactionResult() {
        return transactionResult;
    }

    public void setTransactionResult(TransactionResult transactionResult) {
        this.transactionResult = transactionResult;
    }
}
