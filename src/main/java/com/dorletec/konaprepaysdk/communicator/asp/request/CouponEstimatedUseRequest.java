/*
 * Gathers the user, ASP, coupon, merchant and acquirer values for one coupon request through
 * independent setters, with no checks between them.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.MerchantAllType;

public class CouponEstimatedUseRequest {
    private String aspId;
    private String userId;
    private String couponId;
    private String couponNo;
    /**
     * The face price is kept as a string, so no numeric parsing or range check happens here.
     */
    private String facePrice;
    private String merchantId;
    /**
     * Typed as MerchantAllType, unlike the string fields; null until setMerchantType is called.
     */
    private MerchantAllType merchantType;
    private String acquirerId;

    public void setAcquirerId(String acquirerId) {
        this.acquirerId = acquirerId;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setFacePrice(String facePrice) {
        this.facePrice = facePrice;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantType(MerchantAllType merchantType) {
        this.merchantType = merchantType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
