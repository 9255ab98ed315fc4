/*
 * Asks for a coupon download by promo code instead of coupon id, alongside user and ASP ids, all
 * plain strings.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class DownloadCouponByPromotionRequest {
    private String userId;
    private String aspId;
    private String promoCode;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
