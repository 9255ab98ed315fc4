/*
 * One card shipping or reissue attempt as the server reports it: when and why it was tried, its
 * status, address and costs, the card service with its image and attributes, and the service group
 * listing related card services. Most values are kept as raw Strings and returned unchanged.
 * reissueStatus is the exception: it is exposed only through getReissueStatusEnum, which converts
 * it with ReissueStatus.conv on every call.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.ReissueableCardType;

import com.dorletec.konaprepaysdk.enums.ReissueStatus;

import java.io.Serializable;
import java.util.List;

public class UserShippingData implements Serializable {

    private String tryCreated;
    private String status;
    private String tryReason;
    private String reDeliveryType;
    private String serviceName;
    private String baseAddress;
    private String detailAddress;
    /**
     * amount is a long, issueCost and deliveryCost are ints, and reDeliveryCost is a String, so
     * any sum across them needs explicit conversion.
     */
    private long amount;
    /**
     * Has no plain getter; the only way to read it is the enum conversion below.
     */
    private String reissueStatus;
    private String reDeliveryCost;
    private int issueCost;
    private int deliveryCost;
    private String cardApplyNo;
    private String requestorType;
    private String tryId;
    private String dayAfterDelivery;
    private boolean isArrival;
    private UserShippingData.ServiceGroupInfo serviceGroupInfo;
    private String serviceId;
    private String kaId;
    private String serviceImgUrl;
    private String attributes;

    public String getTryCreated() {
        return tryCreated;
    }

    public String getStatus() {
        return status;
    }

    public String getTryReason() {
        return tryReason;
    }

    public String getReDeliveryType() {
        return reDeliveryType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getBaseAddress() {
        return baseAddress;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public long getAmount() {
        return amount;
    }

    /**
     * Converts on each call without caching; the result for a null or unknown string is up to
     * ReissueStatus.conv.
     */
    public ReissueStatus getReissueStatusEnum() {
        return ReissueStatus.conv(reissueStatus);
    }

    public String getReDeliveryCost() {
        return reDeliveryCost;
    }

    public int getIssueCost() {
        return issueCost;
    }

    public int getDeliveryCost() {
        return deliveryCost;
    }

    public String getCardApplyNo() {
        return cardApplyNo;
    }

    public String getRequestorType() {
        return requestorType;
    }

    public String getTryId() {
        return tryId;
    }

    public String getDayAfterDelivery() {
        return dayAfterDelivery;
    }

    public boolean isArrival() {
        return isArrival;
    }

    /** Issue and delivery cost of a convergence card (its own cost replaces the card's). */
    private PersonalDeliveryShippingInfoData.CostInfo costInfo;

    public PersonalDeliveryShippingInfoData.CostInfo getCostInfo() {
        return costInfo;
    }

    public UserShippingData.ServiceGroupInfo getServiceGroupInfo() {
        return serviceGroupInfo;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getKaId() {
        return kaId;
    }

    public String getServiceImgUrl() {
        return serviceImgUrl;
    }

    public String getAttributes() {
        return attributes;
    }

    /**
     * The service group a card belongs to and the services in it.
     */
    public static class ServiceGroupInfo implements Serializable {
        /**
         * Returned by reference, so a caller that sorts it by priority reorders the list held
         * here.
         */
        private List<Item> items;

        public List<Item> getItems() {
            return items;
        }

        public static class Item implements Serializable {
            private String serviceId;
            /**
             * An int that reads 0 until assigned; nothing here defines whether a lower or a higher
             * value comes first.
             */
            private int priority;
            /**
             * Already held as the ReissueableCardType enum, so getCardTypeEnum returns it with no
             * conversion, unlike reissueStatus above.
             */
            private ReissueableCardType cardType;
            /** For a mobile card, the service id of the physical card it pairs with. */
            private String siblingServiceId;

            public ReissueableCardType getCardTypeEnum() {
                return cardType;
            }

            public String getSiblingServiceId() {
                return siblingServiceId;
            }

            public String getServiceId() {
                return serviceId;
            }

            public int getPriority() {
                return priority;
            }
        }
    }
}
