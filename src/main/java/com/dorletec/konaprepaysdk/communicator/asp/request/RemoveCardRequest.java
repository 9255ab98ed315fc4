/*
 * Carries a card id and a par value; each starts null and is written only by its setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RemoveCardRequest {
    private String cardId;
    private String par;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setPar(String par) {
        this.par = par;
    }
}
