/*
 * Read-only details of a user's first issued card: its ids, whether it was digitally pre-issued,
 * route and delivery state, receiver name and an inquiry URL.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus;
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType;
import com.dorletec.konaprepaysdk.enums.ShippingRouteType;

import java.io.Serializable;

public class UserSummaryFirstIssuedCardData implements Serializable {

    private String kaId;
    private String cardApplyNo;
    private boolean isDigitalPreIssued;
    private String routeType;
    private CamsIssueDeliveryStatus issueDeliveryStatusEnum;
    private String receiverName;
    private PersonalDeliveryType personalDeliveryTypeEnum;
    private String inquiryUrl;
    private String deliveryStatusEnum;

    public String getKaId() {
        return kaId;
    }

    public String getCardApplyNo() {
        return cardApplyNo;
    }

    public boolean isDigitalPreIssued() {
        return isDigitalPreIssued;
    }

    /**
     * routeType is stored as a String and converted with ShippingRouteType.conv on every call,
     * while issueDeliveryStatusEnum and personalDeliveryTypeEnum are already stored as enums.
     */
    public ShippingRouteType getRouteTypeEnum() {
        return ShippingRouteType.conv(routeType);
    }

    public CamsIssueDeliveryStatus getIssueDeliveryStatusEnum() {
        return issueDeliveryStatusEnum;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public PersonalDeliveryType getPersonalDeliveryTypeEnum() {
        return personalDeliveryTypeEnum;
    }

    public String getInquiryUrl() {
        return inquiryUrl;
    }

    /**
     * Returns the stored String as is; unlike getRouteTypeEnum, it applies no enum conversion.
     */
    public String getDeliveryStatusEnum() {
        return deliveryStatusEnum;
    }
}
