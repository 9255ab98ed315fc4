/*
 * Mutable shipping entry: routeType, server time as a long, and three shipping infos, two as
 * UserShippingData and one as PersonalDeliveryShippingInfoData.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IntegratedCardShippingData implements Serializable {
    private String routeType;
    private long serverCurrentDateTime;
    private UserShippingData postalIssuedCardInfo;
    private PersonalDeliveryShippingInfoData personalIssuedCardInfo;
    private UserShippingData orgConvergenceCardInfo;
}
