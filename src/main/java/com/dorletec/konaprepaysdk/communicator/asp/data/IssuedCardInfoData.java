/*
 * Describes an issued card through read-only fields: profile, service id, card number, two apply
 * numbers, feature text, three flags, delivery status, receiver name, delivery type and an inquiry
 * link. There is no setter and no constructor taking values. The fields therefore hold their
 * defaults (null or false) unless they are filled from outside the class, for example by
 * deserialization. Every getter returns its field as stored, except the one for delivery status,
 * which converts on each read.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus;
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType;

import java.io.Serializable;

public class IssuedCardInfoData implements Serializable {
    private String cardProfile;
    private String serviceId;
    private String cardNo;
    private String cardApplyNo;
    private String cvgCardApplyNo;
    private boolean dgtPreIssuePrd;
    private String feature;
    private boolean isReturnedReissued;
    private boolean isDigitalPreIssued;
    private String issueDeliveryStatus;
    private String receiverName;
    private PersonalDeliveryType personalDeliveryTypeEnum;
    private String inquiryUrl;

    public String getCardApplyNo() {
        return cardApplyNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardProfile() {
        return cardProfile;
    }

    public String getCvgCardApplyNo() {
        return cvgCardApplyNo;
    }

    public String getFeature() {
        return feature;
    }

    public String getServiceId() {
        return serviceId;
    }

    public boolean isDgtPreIssuePrd() {
        return dgtPreIssuePrd;
    }

    public boolean isReturnedReissued() {
        return isReturnedReissued;
    }

    public boolean isDigitalPreIssued() {
        return isDigitalPreIssued;
    }

    /**
     * The stored value stays a plain string and is passed through CamsIssueDeliveryStatus.conv on
     * every call, with no cached enum. The raw string is therefore what Java serialization writes,
     * while personalDeliveryTypeEnum is kept as an enum directly.
     */
    public CamsIssueDeliveryStatus getIssueDeliveryStatusEnum() {
        return CamsIssueDeliveryStatus.conv(issueDeliveryStatus);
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
}
