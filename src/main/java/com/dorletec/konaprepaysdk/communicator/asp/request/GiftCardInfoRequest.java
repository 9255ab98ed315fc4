/*
 * Holds a single giftId string, null until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GiftCardInfoRequest {
    private String giftId;

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }
}
