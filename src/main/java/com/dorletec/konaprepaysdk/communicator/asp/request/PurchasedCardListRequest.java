/*
 * Holds the filters for listing purchased cards: user and mpaId, locale, status, the cnvgCardsYn
 * flag, sort direction, and whether coupon cards are shown.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PurchasedCardListRequest {
    private String userId;
    private String mpaId;
    private String locale;
    private String status;
    /**
     * cnvgCardsYn is a string flag while showCouponCard is a primitive boolean, so showCouponCard
     * is always present and stays false unless it is set to true.
     */
    private String cnvgCardsYn;
    private String orderByDirection;
    private boolean showCouponCard;

    public void setCnvgCardsYn(String cnvgCardsYn) {
        this.cnvgCardsYn = cnvgCardsYn;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setOrderByDirection(String orderByDirection) {
        this.orderByDirection = orderByDirection;
    }

    public void setShowCouponCard(boolean showCouponCard) {
        this.showCouponCard = showCouponCard;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
