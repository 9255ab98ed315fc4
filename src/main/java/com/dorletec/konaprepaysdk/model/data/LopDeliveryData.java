package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.LopPlaceStatus;

import java.io.Serializable;

public class LopDeliveryData implements Serializable {

    private String status;
    private long minAmount;
    private boolean useDeliveryMemo;
    private String deliveryMemo;

    /**
     * May be null, and getTip returns it without a default.
     */
    private LopTipData tip;


    public LopDeliveryData() {}

    public String getDeliveryMemo() {
        return deliveryMemo;
    }

    public long getMinAmount() {
        return minAmount;
    }

    /**
     * Converts status on every call. The raw string has no getter.
     */
    public LopPlaceStatus getStatus() {
        return LopPlaceStatus.conv(status);
    }

    public LopTipData getTip() {
        return tip;
    }

    public boolean isUseDeliveryMemo() {
        return useDeliveryMemo;
    }


}
