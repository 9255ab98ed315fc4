/*
 * Holds a summary of a reissued card and its delivery as a serializable value with getters only.
 * No setter or assigning constructor is declared, so its fields are read but not changed through
 * this class. Route type and issue delivery status are kept as raw strings and turned into enums
 * on read, while the personal delivery type is stored as an enum already.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus;
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType;
import com.dorletec.konaprepaysdk.enums.ShippingRouteType;

import java.io.Serializable;

public class UserSummaryReissuedCardData implements Serializable {

    private boolean isDigitalPreIssued;
    private boolean isOldCardInfo;
    private String routeType;
    private String issueDeliveryStatus;
    private String receiverName;
    private String cardApplyNo;
    private PersonalDeliveryType personalDeliveryTypeEnum;
    private String inquiryUrl;
    private String oldPar;

    public boolean isDigitalPreIssued() {
        return isDigitalPreIssued;
    }

    public boolean isOldCardInfo() {
        return isOldCardInfo;
    }

    /**
     * Calls ShippingRouteType.conv on each invocation instead of caching the result, so repeated
     * calls repeat the conversion; getIssueDeliveryStatusEnum does the same with
     * CamsIssueDeliveryStatus.
     */
    public ShippingRouteType getRouteTypeEnum() {
        return ShippingRouteType.conv(routeType);
    }

    public CamsIssueDeliveryStatus getIssueDeliveryStatusEnum() {
        return CamsIssueDeliveryStatus.conv(issueDeliveryStatus);
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getCardApplyNo() {
        return cardApplyNo;
    }

    public PersonalDeliveryType getPersonalDeliveryTypeEnum() {
        return personalDeliveryTypeEnum;
    }

    public String getInquiryUrl() {
        return inquiryUrl;
    }

    public String getOldPar() {
        return oldPar;
    }
}
