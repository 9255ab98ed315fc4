/*
 * Models one shipping record as four parts: a DeliveryInfoData, a nested IssueInfo, a nested
 * CostInfo and a cnvg-cards flag. IssueInfo in turn holds a DayInfo, an IssueTypeInfo and two
 * PersonalDeliveryCardData objects for the digital and physical cards. Two getters convert stored
 * codes on each call. IssueInfo.getIssueDeliveryStatusEnum passes its string to
 * CamsIssueDeliveryStatus.conv, and IssueTypeInfo.getReissueStatusEnum passes its string to
 * ReissueStatus.conv, so neither raw string is exposed. All fields can only be read through
 * getters.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus;
import com.dorletec.konaprepaysdk.enums.ReissueStatus;

import java.io.Serializable;

public class PersonalDeliveryShippingInfoData implements Serializable {

    private DeliveryInfoData deliveryInfo;
    private PersonalDeliveryShippingInfoData.IssueInfo issueInfo;
    private PersonalDeliveryShippingInfoData.CostInfo costInfo;
    private boolean isCnvgCards;

    public DeliveryInfoData getDeliveryInfo() {
        return deliveryInfo;
    }

    public PersonalDeliveryShippingInfoData.IssueInfo getIssueInfo() {
        return issueInfo;
    }

    public PersonalDeliveryShippingInfoData.CostInfo getCostInfo() {
        return costInfo;
    }

    public boolean isCnvgCards() {
        return isCnvgCards;
    }

    /**
     * What was issued and when it was asked for.
     */
    public static class IssueInfo implements Serializable {
        private String cardApplyNo;
        private DayInfo dayInfo;
        /**
         * The digital and physical cards are held as separate objects, and either stays null if it
         * is never filled.
         */
        private PersonalDeliveryCardData digitalCardInfo;
        private PersonalDeliveryCardData physicalCardInfo;
        private IssueTypeInfo issueTypeInfo;
        /**
         * isReissued and isReturnedReissued are independent flags; nothing here keeps them
         * consistent with each other or with IssueTypeInfo.
         */
        private boolean isReissued;
        private boolean isReturnedReissued;
        private String serviceName;
        private String serviceId;
        /** Who asked for the delivery: ShippingRequestorType code (APP, CALL, MAP, VCC). */
        private String requester;
        private boolean isDigitalPreIssue;
        /** CamsIssueStatus code of the issue (COMPLETE once the card is issued). */
        private String status;
        /** CamsIssueDeliveryStatus code of the delivery. */
        private String issueDeliveryStatus;

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getRequester() {
            return requester;
        }

        public boolean isDigitalPreIssue() {
            return isDigitalPreIssue;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Converts on every call, so repeated calls repeat the lookup; what comes back for a null
         * or unknown code depends on CamsIssueDeliveryStatus.conv.
         */
        public CamsIssueDeliveryStatus getIssueDeliveryStatusEnum() {
            return CamsIssueDeliveryStatus.conv(issueDeliveryStatus);
        }

        public String getCardApplyNo() {
            return cardApplyNo;
        }

        public DayInfo getDayInfo() {
            return dayInfo;
        }

        public PersonalDeliveryCardData getDigitalCardInfo() {
            return digitalCardInfo;
        }

        public PersonalDeliveryCardData getPhysicalCardInfo() {
            return physicalCardInfo;
        }

        public IssueTypeInfo getIssueTypeInfo() {
            return issueTypeInfo;
        }

        public boolean isReissued() {
            return isReissued;
        }

        public boolean isReturnedReissued() {
            return isReturnedReissued;
        }
    }

    /**
     * The request day (yyyyMMdd) and time (yyyyMMddHHmmss).
     */
    public static class DayInfo implements Serializable {
        private String requestDay;
        private String requestDateTime;

        public String getRequestDay() {
            return requestDay;
        }

        public String getRequestDateTime() {
            return requestDateTime;
        }
    }

    /**
     * Whether this is a first issue or a reissue, and the reissue reason status.
     */
    public static class IssueTypeInfo implements Serializable {
        /**
         * Returned as the raw string, unlike reissueStatus, which is only exposed after
         * conversion.
         */
        private String issueType;
        private String reissueStatus;

        public String getIssueType() {
            return issueType;
        }

        /**
         * Converts on every call through ReissueStatus.conv; its handling of null or unknown codes
         * decides the result.
         */
        public ReissueStatus getReissueStatusEnum() {
            return ReissueStatus.conv(reissueStatus);
        }
    }

    /**
     * The cost of the issue and of its delivery.
     */
    public static class CostInfo implements Serializable {
        /**
         * The three ints are independent: amount is stored, not computed here, so an issueCost of
         * 3000 and a deliveryCost of 2500 are not summed into 5500.
         */
        private int issueCost;
        private int deliveryCost;
        private int amount;

        public int getIssueCost() {
            return issueCost;
        }

        public int getDeliveryCost() {
            return deliveryCost;
        }

        public int getAmount() {
            return amount;
        }
    }
}
