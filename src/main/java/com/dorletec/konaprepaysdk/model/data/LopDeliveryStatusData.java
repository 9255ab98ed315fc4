/*
 * Read-only delivery status with fees, distance, timestamps and a rider. The type and status
 * strings are converted on every call through DeliveryResultType and DeliveryRidingStatus, while
 * the cancel fields and updated stay raw strings. The fee fields and distance are ints, and
 * totalFee is stored as given, not computed from baseFee and extraFee here. Java serialization
 * also serializes rider, so LopDeliveryRiderData must be Serializable too.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DeliveryResultType;
import com.dorletec.konaprepaysdk.enums.DeliveryRidingStatus;

import java.io.Serializable;

public class LopDeliveryStatusData implements Serializable {

    private String type;
    private String status;
    private String cancelType;
    private String cancelMemo;
    /**
     * Fees and distance are plain int fields and default to 0 when absent.
     */
    private int baseFee;
    private int extraFee;
    private int distance;
    private int totalFee;
    private String updated;
    private LopDeliveryRiderData rider;

    private String agencyPrintName;

    public LopDeliveryStatusData() {}


    public String getAgencyPrintName() {
        return agencyPrintName;
    }

    public int getBaseFee() {
        return baseFee;
    }

    public String getCancelMemo() {
        return cancelMemo;
    }

    public String getCancelType() {
        return cancelType;
    }

    public int getDistance() {
        return distance;
    }

    public int getExtraFee() {
        return extraFee;
    }

    public LopDeliveryRiderData getRider() {
        return rider;
    }

    public DeliveryRidingStatus getStatus() {
        return DeliveryRidingStatus.convType(status);
    }

    public int getTotalFee() {
        return totalFee;
    }

    public DeliveryResultType getType() {
        return DeliveryResultType.convType(type);
    }

    public String getUpdated() {
        return updated;
    }
}
