package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.ShippingRouteType;

import java.io.Serializable;

import lombok.Getter;

/**
 * One delivery route offered for a card: its route type code (PERSONAL, POSTAL).
 */
@Getter
public class CardDeliveryMethodData implements Serializable {
    private String routeType;

    /** UNKNOWN when the code is missing or unknown. */
    public ShippingRouteType getRouteTypeEnum() {
        return ShippingRouteType.conv(routeType);
    }
}
