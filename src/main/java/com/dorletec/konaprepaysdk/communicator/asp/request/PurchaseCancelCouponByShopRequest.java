/*
 * Identifies a shop purchase to cancel through userId, aspId and shopPurchaseId; every field is a
 * string that stays null until its setter runs.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PurchaseCancelCouponByShopRequest {
    private String userId;
    private String aspId;
    private String shopPurchaseId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setShopPurchaseId(String shopPurchaseId) {
        this.shopPurchaseId = shopPurchaseId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
