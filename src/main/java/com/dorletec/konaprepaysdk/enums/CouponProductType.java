/*
 * Coupon product kinds, split by internal or external and free or paid.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CouponProductType {
    EXTERNAL_FREE,
    EXTERNAL_PAY,
    INTERNAL_FREE,
    INTERNAL_PAY;
}
