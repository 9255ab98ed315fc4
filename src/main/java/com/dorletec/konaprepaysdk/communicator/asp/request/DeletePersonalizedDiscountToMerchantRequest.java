package com.dorletec.konaprepaysdk.communicator.asp.request;

public class DeletePersonalizedDiscountToMerchantRequest {
    private String merchantId;
    private String merchantType;
    private String par;

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setPar(String par) {
        this.par = par;
    }
}
