/*
 * Describes the latest reissue delivery attempt on top of DeliveryInfoData. Each coded value is
 * stored as a raw string and exposed twice: a plain getter returns the stored text unchanged, and
 * a companion converts it on every call through YnStatus, CamsPaymentType, ShippingRouteType,
 * ReissuanceDeliveryStatus or ReissuanceTryReason. Nothing is cached, so each enum getter re-runs
 * its conversion, and the raw getters stay usable whatever the conversion yields.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.CamsPaymentType;
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus;
import com.dorletec.konaprepaysdk.enums.ReissuanceTryReason;
import com.dorletec.konaprepaysdk.enums.ShippingRouteType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

public class LastestDeliveryInfoData extends DeliveryInfoData {


    private String serviceId;
    private String physicalServiceId;
    private String reDeliveryType;
    private String routeType;
    private String isPayedYn;
    private String cardApplyNo;
    /**
     * Gson reads and writes this field under the JSON key oldPar, while the accessor is getPar.
     */
    @SerializedName("oldPar")
    private String par;
    private String tryId;
    private String tryReason;
    private String tryCreated;
    private String status;
    private String deliveryShipper;
    private String deliveryShippingNumber;
    private String reDeliveryCost;

    public LastestDeliveryInfoData() {

    }


    public String getCardApplyNo() {
        return cardApplyNo;
    }

    public String getDeliveryShipper() {
        return deliveryShipper;
    }

    public String getDeliveryShippingNumber() {
        return deliveryShippingNumber;
    }

    /**
     * Unlike the other coded fields, isPayedYn has no raw getter; this converts it through
     * YnStatus.convStatus each time.
     */
    public YnStatus getIsPayedYn() {
        return YnStatus.convStatus(isPayedYn);
    }

    public String getPar() {
        return par;
    }

    public String getPhysicalServiceId() {
        return physicalServiceId;
    }

    public String getReDeliveryCost() {
        return reDeliveryCost;
    }

    public String getReDeliveryType() {
        return reDeliveryType;
    }

    /**
     * Converts the same reDeliveryType string that getReDeliveryType returns as is.
     */
    public CamsPaymentType getReDeliveryTypeEnum() {
        return CamsPaymentType.conv(reDeliveryType);
    }

    public String getRouteType() {
        return routeType;
    }

    public ShippingRouteType getRouteTypeEnum() {
        return ShippingRouteType.conv(routeType);
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getStatus() {
        return status;
    }

    public ReissuanceDeliveryStatus getStatusEnum() {
        return ReissuanceDeliveryStatus.conv(status);
    }

    public String getTryCreated() {
        return tryCreated;
    }

    public String getTryId() {
        return tryId;
    }

    public String getTryReason() {
        return tryReason;
    }

    public ReissuanceTryReason getTryReasonEnum() {
        return ReissuanceTryReason.conv(tryReason);
    }
}
