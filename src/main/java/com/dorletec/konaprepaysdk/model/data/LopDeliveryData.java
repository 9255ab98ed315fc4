/*
 * Delivery settings for a place: status, minimum amount, memo, a discount rule and a tip. The
 * discount is described by a type, a value and a cap, read together: the type decides whether the
 * value is a won amount or a percent. Java serialization also serializes tip and
 * discountValueType, so LopTipData must be Serializable too.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.LopDiscountType;
import com.dorletec.konaprepaysdk.enums.LopPlaceStatus;

import java.io.Serializable;

public class LopDeliveryData implements Serializable {

    private String status;
    private long minAmount;
    private boolean useDeliveryMemo;
    private String deliveryMemo;
    private long displayMinAmount;
    /**
     * Held as the enum itself, unlike the status, which stays a string until getStatus converts
     * it.
     */
    private LopDiscountType discountValueType;
    /**
     * A double, so a RATE percent can carry a fraction; for example 10.0 on a 30000 won order with
     * a 2000 won cap yields 2000.
     */
    private double discountValue;
    private double discountAmountMax;

    private LopTipData tip;


    public LopDeliveryData() {}

    public String getDeliveryMemo() {
        return deliveryMemo;
    }

    public long getMinAmount() {
        return minAmount;
    }

    /**
     * Converts the stored status string through LopPlaceStatus.conv on every call.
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



    /**
     * The order total from which the discount applies.
     */
    public long getDisplayMinAmount() {
        return displayMinAmount;
    }

    public LopDiscountType getDiscountValueType() {
        return discountValueType;
    }

    /**
     * A won amount for FIXED, a percent for RATE.
     */
    public double getDiscountValue() {
        return discountValue;
    }

    /**
     * The cap of a RATE discount, in won.
     */
    public double getDiscountAmountMax() {
        return discountAmountMax;
    }
}
