/*
 * Holds a String user id, giftId and par for accepting a point gift.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GiftPointAcceptRequest {
    private String userId;
    private String giftId;
    private String par;

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
