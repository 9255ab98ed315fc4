/*
 * Mutable holder of a card ID, the last account parameter index as a string, and an int sequence
 * counter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RequiredDataForKeyReplenish implements Serializable {

    private String cardId;
    private String lastAccountParameterIndex;
    /**
     * Plain int with a setter and no bounds check, so any value, negatives included, is stored; it
     * starts at 0.
     */
    private int sequenceCounter;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getLastAccountParameterIndex() {
        return lastAccountParameterIndex;
    }

    public void setLastAccountParameterIndex(String lastAccountParameterIndex) {
        this.lastAccountParameterIndex = lastAccountParameterIndex;
    }

    public int getSequenceCounter() {
        return sequenceCounter;
    }

    public void setSequenceCounter(int sequenceCounter) {
        this.sequenceCounter = sequenceCounter;
    }
}
