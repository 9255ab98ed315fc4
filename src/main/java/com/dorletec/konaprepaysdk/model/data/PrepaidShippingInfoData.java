/*
 * Exposes shipping details read-only. The raw delivery status and route type strings are turned
 * into enums on each read, while requester is already stored as an enum.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.ReissuableRequesterType;
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus;
import com.dorletec.konaprepaysdk.enums.ShippingRouteType;

import java.io.Serializable;

public class PrepaidShippingInfoData implements Serializable {

    private String deliveryStatus;
    private String routeType;
    private String issuedCorp;
    private String issuedDate;
    private ReissuableRequesterType requester;

    /**
     * Calls ReissuanceDeliveryStatus.conv on every call instead of caching the result, so the raw
     * string stays the source and getDeliveryStatus returns it unchanged.
     */
    public ReissuanceDeliveryStatus getDeliveryStatusEnum() {
        return ReissuanceDeliveryStatus.conv(deliveryStatus);
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    /**
     * Only the enum view of routeType is offered; no getter returns the raw string.
     */
    public ShippingRouteType getRouteTypeEnum() {
        return ShippingRouteType.conv(routeType);
    }

    public String getIssuedCorp() {
        return issuedCorp;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public ReissuableRequesterType getRequester() {
        return requester;
    }
}
