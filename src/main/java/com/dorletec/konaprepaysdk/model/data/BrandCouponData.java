package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DiscountType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class BrandCouponData implements Serializable {
    private String couponId;
    private DiscountType discountValueType;
    private int discountValue;
    private YnStatus ownedActiveCoupon;
}
