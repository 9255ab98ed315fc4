/*
 * Search filter for orders. The status list and kaId can be set, while the single status and the
 * status detail have only getters here. Fields left unset stay null, so a caller builds a filter
 * by setting only what it needs.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DeliveryOrderDetailStatus;
import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus;

import java.io.Serializable;
import java.util.List;

public class LopSearchData implements Serializable {

    private List<DeliveryOrderStatus> statusList;
    private String kaId;
    private DeliveryOrderStatus status;
    private DeliveryOrderDetailStatus statusDetails;

    public List<DeliveryOrderStatus> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<DeliveryOrderStatus> statusList) {
        this.statusList = statusList;
    }

    public String getKaId() {
        return kaId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public DeliveryOrderStatus getStatus() {
        return status;
    }

    public DeliveryOrderDetailStatus getStatusDetails() {
        return statusDetails;
    }
}
