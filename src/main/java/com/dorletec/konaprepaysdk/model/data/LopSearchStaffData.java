/*
 * Order search filter for staff. It holds order and place ids, a place id list, statuses, a
 * delivery-done flag, a nested date range, sort order, an order type, an approval code, a delivery
 * status and a mobile number. kaId, orderType, approvalCode, deliveryStatus and mobileNumber have
 * only getters here. Fields left unset stay null.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus;
import com.dorletec.konaprepaysdk.enums.DeliveryRidingStatus;
import com.dorletec.konaprepaysdk.enums.LopDeliveryType;
import com.dorletec.konaprepaysdk.enums.SortOrderType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;
import java.util.List;

public class LopSearchStaffData implements Serializable {

    private List<DeliveryOrderStatus> statusList;
    private String orderId;
    private String placeId;
    /**
     * placeId and placeIdList are separate fields. Setting one leaves the other unchanged, so both
     * can be present at once.
     */
    private List<String> placeIdList;
    private DeliveryOrderStatus status;
    private YnStatus deliveryDone;
    /**
     * The nested LopSearchDateData is stored by reference, so later changes to that object show
     * through this filter.
     */
    private LopSearchDateData searchDate;
    private SortOrderType order;
    private String kaId;
    private LopDeliveryType orderType;
    private String approvalCode;
    /**
     * Kept as a raw string and converted with DeliveryRidingStatus.convType on each
     * getDeliveryStatus call, unlike status and orderType, which are held as enums already.
     */
    private String deliveryStatus;
    private String mobileNumber;

    public List<DeliveryOrderStatus> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<DeliveryOrderStatus> statusList) {
        this.statusList = statusList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public List<String> getPlaceIdList() {
        return placeIdList;
    }

    public void setPlaceIdList(List<String> placeIdList) {
        this.placeIdList = placeIdList;
    }

    public DeliveryOrderStatus getStatus() {
        return status;
    }

    public void setStatus(DeliveryOrderStatus status) {
        this.status = status;
    }

    public YnStatus getDeliveryDone() {
        return deliveryDone;
    }

    public void setDeliveryDone(YnStatus deliveryDone) {
        this.deliveryDone = deliveryDone;
    }

    public LopSearchDateData getSearchDate() {
        return searchDate;
    }

    public void setSearchDate(LopSearchDateData searchDate) {
        this.searchDate = searchDate;
    }

    public SortOrderType getOrder() {
        return order;
    }

    public void setOrder(SortOrderType order) {
        this.order = order;
    }

    public String getKaId() {
        return kaId;
    }

    public LopDeliveryType getOrderType() {
        return orderType;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public DeliveryRidingStatus getDeliveryStatus() {
        return DeliveryRidingStatus.convType(deliveryStatus);
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
