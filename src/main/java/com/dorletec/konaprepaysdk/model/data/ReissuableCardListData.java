package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reissuable cards and the deliveries of cards already reissued. Deliveries of expired-card
 * reissues come in their own list and are joined to deliveryInfo by mergeExpiredCardDelivery.
 */
public class ReissuableCardListData implements Serializable {

    private List<ReissuanceDeliveryInfoData> deliveryInfo;
    private List<ReissuanceDeliveryInfoData> expiredCardDeliveryInfo;
    private List<ReissuableCardData> reIssuableCardData;
    private DeliveryInfoData latestDeliveryInfo;

    /**
     * Appends the expired-card deliveries to deliveryInfo once; later calls add nothing.
     */
    public void mergeExpiredCardDelivery() {
        if (expiredCardDeliveryInfo == null || expiredCardDeliveryInfo.isEmpty()) {
            return;
        }
        List<ReissuanceDeliveryInfoData> merged = new ArrayList<>();
        if (deliveryInfo != null) {
            merged.addAll(deliveryInfo);
        }
        merged.addAll(expiredCardDeliveryInfo);
        deliveryInfo = merged;
        expiredCardDeliveryInfo = null;
    }

    /**
     * A missing list gives a new empty list.
     */
    public List<ReissuanceDeliveryInfoData> getDeliveryInfo() {
        return deliveryInfo == null ? new ArrayList<>() : deliveryInfo;
    }

    /**
     * A missing list gives a new empty list.
     */
    public List<ReissuableCardData> getReIssuableCardData() {
        return reIssuableCardData == null ? new ArrayList<>() : reIssuableCardData;
    }

    public DeliveryInfoData getLatestDeliveryInfo() {
        return latestDeliveryInfo;
    }
}
