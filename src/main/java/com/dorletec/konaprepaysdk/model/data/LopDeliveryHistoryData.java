/*
 * One delivery history node with a detail text, a status and nested histories of the same type,
 * forming a tree.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DeliveryRidingStatus;

import java.io.Serializable;
import java.util.List;

public class LopDeliveryHistoryData implements Serializable {

    private String detail;
    private String status;
    /**
     * Returns null when no histories were set; the list is handed out as stored, not copied.
     */
    private List<LopDeliveryHistoryData> histories;

    public String getDetail() {
        return detail;
    }

    public DeliveryRidingStatus getStatus() {
        // Converts the status string through DeliveryRidingStatus.convType on each call.
        return DeliveryRidingStatus.convType(status);
    }

    /**
     * The order's delivery steps, each with its own detail and status.
     */
    public List<LopDeliveryHistoryData> getHistories() {
        return histories;
    }
}
