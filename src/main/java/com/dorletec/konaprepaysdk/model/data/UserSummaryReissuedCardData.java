package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus;
import com.dorletec.konaprepaysdk.enums.ShippingRouteType;

import java.io.Serializable;

public class UserSummaryReissuedCardData implements Serializable {

    private boolean isDigitalPreIssued;
    private boolean isOldCardInfo;
    private String routeType;
    private String issueDeliveryStatus;

    public boolean isDigitalPreIssued() {
        return isDigitalPreIssued;
    }

    public boolean isOldCardInfo() {
        return isOldCardInfo;
    }

    public ShippingRouteType getRouteTypeEnum() {
        return ShippingRouteType.conv(routeType);
    }

    public CamsIssueDeliveryStatus getIssueDeliveryStatusEnum() {
        return CamsIssueDeliveryStatus.conv(issueDeliveryStatus);
    }
}
