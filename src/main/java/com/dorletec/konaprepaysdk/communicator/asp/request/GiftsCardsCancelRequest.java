/*
 * Pairs the senderId with the giftId for cancelling a gift card.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GiftsCardsCancelRequest {
    private String senderId;
    private String giftId;

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }
}
