package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.communicator.asp.data.DiscountTimeData;
import com.dorletec.konaprepaysdk.enums.CouponSubType;
import com.dorletec.konaprepaysdk.enums.DiscountType;

import java.io.Serializable;

import lombok.Getter;

/**
 * One discount of an available coupon: its value and type, sub type and time slots.
 */
@Getter
public class DiscountInfoData implements Serializable {
    private DiscountType discountValueType;
    private double discountValue;
    private CouponSubType subType;
    private DiscountTimeData discountTime;
}
