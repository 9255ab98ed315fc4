package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CouponEstimatedUseRequest {
    private String aspId;
    private String userId;
    private String couponId;
    private int couponNo;
    private String facePrice;
    private String merchantId;
    private String merchantType;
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

    public void setCouponNo(int couponNo) {
        this.couponNo = couponNo;
    }

    public void setFacePrice(String facePrice) {
        this.facePrice = facePrice;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
