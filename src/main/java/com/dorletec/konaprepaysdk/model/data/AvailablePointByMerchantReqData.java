/*
 * Request body for querying points at a merchant, which the caller fills through setters before it
 * is serialized. setPointUseType takes a PointUseType enum but stores the string from its
 * getType(), so the sent value is a plain string.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PointUseType;

import java.io.Serializable;

@SuppressWarnings("unused")
public class AvailablePointByMerchantReqData implements Serializable {

    private String par;
    private String merchantType;
    private String merchantId;
    private String pointUseType;
    private String serviceId;

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getPar() {
        return par;
    }

    public String getPointUseType() {
        return pointUseType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setPar(String par) {
        this.par = par;
    }

    // ALL is sent as no filter
    public void setPointUseType(PointUseType pointUseType) {
        // Gson skips null fields by default, so storing null leaves the key out of the request. A
        // null argument does not reach this branch and throws NullPointerException on getType().
        if (pointUseType == PointUseType.ALL) {
            this.pointUseType = null;
        } else {
            this.pointUseType = pointUseType.getType();
        }
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
