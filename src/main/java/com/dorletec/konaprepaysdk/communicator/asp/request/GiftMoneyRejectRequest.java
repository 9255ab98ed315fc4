/*
 * Pairs the receiverId with the giftId for rejecting a money gift.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GiftMoneyRejectRequest {
    private String receiverId;
    private String giftId;

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }
}
