/*
 * Query data for listing the card points a user may spend at one merchant, identified by service,
 * user, ASP, merchant id and type, point use type and par.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class AvailableCardPointListByMerchantRequest {
    private String serviceId;
    private String userId;
    private String aspId;
    private String merchantId;
    private String merchantType;
    private String pointUseType;
    private String par;

    /**
     * Only this no-argument constructor exists, so every field starts as null and the caller must
     * set whichever ones the call needs.
     */
    public AvailableCardPointListByMerchantRequest() { }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setPointUseType(String pointUseType) {
        this.pointUseType = pointUseType;
    }

    public void setPar(String par) {
        this.par = par;
    }
}
