/*
 * Holds a card id with an account parameter index and an ATC value, all as strings, for an ATC
 * update request; no format or range is checked here.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class AtcUpdateRequest {
    private String accountParameterIndex;
    private String atc;
    private String cardId;

    public void setAccountParameterIndex(String accountParameterIndex) {
        this.accountParameterIndex = accountParameterIndex;
    }

    public void setAtc(String atc) {
        this.atc = atc;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
