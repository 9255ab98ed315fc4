/*
 * Collects a coupon purchase: txData, userId, aspId, the couponId, the number requested, the face
 * price and a sourcePar.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PurchaseCouponByShopRequest {
    private String txData;
    private String userId;
    private String aspId;
    private String couponId;
    /**
     * requestCount is an int and facePrice a long; both default to 0, and the class does not
     * relate one to the other, for example by multiplying them into a total.
     */
    private int requestCount;
    private long facePrice;
    private String sourcePar;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setFacePrice(long facePrice) {
        this.facePrice = facePrice;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public void setSourcePar(String sourcePar) {
        this.sourcePar = sourcePar;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
