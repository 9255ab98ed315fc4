/*
 * Holds a String user id, serviceId, kaId and a check type for a product condition request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.enums.ProductConditionType;

public class GetProductConditionRequest {
    private String userId;
    private String serviceId;
    private String kaId;
    /**
     * This is typed as the ProductConditionType enum, so only its constants or null can be set,
     * unlike the String fields above.
     */
    private ProductConditionType checkType;

    public void setCheckType(ProductConditionType checkType) {
        this.checkType = checkType;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
