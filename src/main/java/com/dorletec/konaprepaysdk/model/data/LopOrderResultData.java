/*
 * Read-only summary of one delivery order: its ids, status and finer status detail, the delivery
 * and orderer records, place details, a memo and timing values. Every field is private and only
 * has a getter, so no method of this class ever changes an instance after it has been filled.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DeliveryOrderDetailStatus;
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus;

import java.io.Serializable;

public class LopOrderResultData implements Serializable {

    private String orderId;
    private String type;
    private DeliveryOrderStatus status;
    private DeliveryOrderDetailStatus statusDetails;
    private LopDeliveryStatusData delivery;
    private LopOrdererInfoData orderer;
    private String printName;
    private String placeName;
    private String memo;
    /**
     * This is a primitive long, so an order without a value reads as 0 rather than null. The two
     * expected times below are kept as strings instead.
     */
    private long orderDateTime;
    private String expectedEstimatedAt;
    private String expectedAutoCancelAt;
    private String placeId;

    public String getOrderId() {
        return orderId;
    }

    public String getType() {
        return type;
    }

    public DeliveryOrderStatus getStatus() {
        return status;
    }

    public DeliveryOrderDetailStatus getStatusDetails() {
        return statusDetails;
    }

    public LopDeliveryStatusData getDelivery() {
        return delivery;
    }

    public LopOrdererInfoData getOrderer() {
        return orderer;
    }

    public String getPrintName() {
        return printName;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getMemo() {
        return memo;
    }

    public long getOrderDateTime() {
        return orderDateTime;
    }

    public String getExpectedEstimatedAt() {
        return expectedEstimatedAt;
    }

    public String getExpectedAutoCancelAt() {
        return expectedAutoCancelAt;
    }

    public String getPlaceId() {
        return placeId;
    }
}
