/*
 * Pairs the receiverId with the giftId for accepting a coupon gift.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GiftCouponAcceptRequest {
    private String receiverId;
    private String giftId;

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }
}
