/*
 * Request payload naming a kaId, a service id and a ProductConditionType check type. It is filled
 * by setters and read back by getters with no validation, so any field may be sent as null.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.ProductConditionType;

import java.io.Serializable;

public class ShippingCardReqData implements Serializable {

    private String kaId;
    private String serviceId;
    private ProductConditionType checkType;


    public ProductConditionType getCheckType() {
        return checkType;
    }

    public String getKaId() {
        return kaId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setCheckType(ProductConditionType checkType) {
        this.checkType = checkType;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
