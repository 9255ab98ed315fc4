/*
 * Read-only detail view of one delivery order. It holds the summary fields and adds menu and
 * delivery history, payment, a rider memo, an agency order id and a server time value. Only the
 * delivery type is stored raw and converted when read. Every other getter returns its field as
 * held, including the list and the nested objects, with no copy.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DeliveryOrderDetailStatus;
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus;
import com.dorletec.konaprepaysdk.enums.LopDeliveryType;

import java.io.Serializable;
import java.util.List;

public class LopOrderResultDetailData implements Serializable {

    private String type;
    private DeliveryOrderStatus status;
    private LopDeliveryStatusData delivery;
    private LopOrdererInfoData orderer;
    /**
     * Kept as the raw string. getDeliveryType turns it into a LopDeliveryType through conv on
     * every call, so no converted value is ever cached.
     */
    private String deliveryType;
    private List<LopOrderHistoryData> menuHistoryList;
    private LopDeliveryHistoryData deliveryHistory;
    private String seq;
    private DeliveryOrderDetailStatus statusDetails;
    private String orderId;
    private String placeName;
    private long orderDateTime;
    private LopPaymentResultData payment;
    private String memo;
    private String memoRider;
    private String placeId;
    private String printName;
    private String agencyOrderId;
    /**
     * Like orderDateTime, this is a primitive long, so a missing value reads as 0 rather than
     * null. Callers doing time arithmetic with either value need to treat 0 as absent.
     */
    private long serverCurrentDateTime;

    public String getType() {
        return type;
    }

    public DeliveryOrderStatus getStatus() {
        return status;
    }

    public LopDeliveryStatusData getDelivery() {
        return delivery;
    }

    public LopOrdererInfoData getOrderer() {
        return orderer;
    }

    public LopDeliveryType getDeliveryType() {
        return LopDeliveryType.conv(deliveryType);
    }

    public List<LopOrderHistoryData> getMenuHistoryList() {
        return menuHistoryList;
    }

    public LopDeliveryHistoryData getDeliveryHistory() {
        return deliveryHistory;
    }

    public String getSeq() {
        return seq;
    }

    public DeliveryOrderDetailStatus getStatusDetails() {
        return statusDetails;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public long getOrderDateTime() {
        return orderDateTime;
    }

    public LopPaymentResultData getPayment() {
        return payment;
    }

    public String getMemo() {
        return memo;
    }

    public String getMemoRider() {
        return memoRider;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPrintName() {
        return printName;
    }

    public String getAgencyOrderId() {
        return agencyOrderId;
    }

    public long getServerCurrentDateTime() {
        return serverCurrentDateTime;
    }
}
