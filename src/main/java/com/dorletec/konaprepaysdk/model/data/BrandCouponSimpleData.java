/*
 * Only the discount part of a coupon: its DiscountType and integer value, read-only.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DiscountType;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class BrandCouponSimpleData implements Serializable {
    private DiscountType discountValueType;
    private int discountValue;
}
