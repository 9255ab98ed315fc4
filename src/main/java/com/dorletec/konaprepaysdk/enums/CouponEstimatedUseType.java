/*
 * Outcomes of estimating coupon use: success, or the reason it fails.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CouponEstimatedUseType {
    INSUFFICIENT_MINIMUM_PAYMENT,
    INVALID_MERCHANT,
    INVALID_TIME,
    MAXIMUM_AMOUNT,
    NO_COUPON,
    SUCCESS;
}
