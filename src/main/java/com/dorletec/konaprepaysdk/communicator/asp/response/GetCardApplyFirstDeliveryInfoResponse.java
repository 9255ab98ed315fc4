/*
 * Wraps one DeliveryInfoData named deliveryInfo, which is null when never filled.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.DeliveryInfoData;
import java.io.Serializable;

public class GetCardApplyFirstDeliveryInfoResponse implements Serializable {
    private DeliveryInfoData deliveryInfo;

    public DeliveryInfoData getDeliveryInfo() {
        return deliveryInfo;
    }
}
