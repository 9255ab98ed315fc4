package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DeliveryRidingStatus;

import java.io.Serializable;

public class LopDeliveryHistoryData implements Serializable {

    private String detail;
    private String status;

    public String getDetail() {
        return detail;
    }

    /**
     * Converted on each call through DeliveryRidingStatus.convType. The raw string is not exposed.
     */
    public DeliveryRidingStatus getStatus() {
        return DeliveryRidingStatus.convType(status);
    }
}
