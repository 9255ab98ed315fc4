/*
 * Records one wallet transaction in a mutable serializable object: an id, an ATC counter, the
 * amount as a string, an unpredictable number, a UTC timestamp string, a type and a card id. id is
 * a boxed Long and reads null until set, while atc and unpredictableNumberInGpo are ints that read
 * 0.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class WalletTransactionHistory implements Serializable {

    private Long id;
    private int atc;
    private String transactionAmount;
    /**
     * Has a getter but no setter, so within this class it keeps its default 0 unless something
     * outside this class assigns it.
     */
    private int unpredictableNumberInGpo;
    private String utcTimeStamp;
    private String transactionType;
    private String cardId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAtc() {
        return atc;
    }

    public void setAtc(int atc) {
        this.atc = atc;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public int getUnpredictableNumberInGpo() {
        return unpredictableNumberInGpo;
    }

    public String getUtcTimeStamp() {
        return utcTimeStamp;
    }

    public void setUtcTimeStamp(String utcTimeStamp) {
        this.utcTimeStamp = utcTimeStamp;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
