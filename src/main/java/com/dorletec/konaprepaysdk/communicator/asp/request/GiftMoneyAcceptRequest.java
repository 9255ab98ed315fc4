/*
 * Holds a String user id, par, txData and giftId for accepting a money gift.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GiftMoneyAcceptRequest {
    private String userId;
    private String par;
    /**
     * txData is stored as an opaque String, unchanged.
     */
    private String txData;
    private String giftId;

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
