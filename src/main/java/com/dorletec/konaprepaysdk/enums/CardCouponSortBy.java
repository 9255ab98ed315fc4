/*
 * Two-way coupon list option: EXCLUDE or INCLUDE.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CardCouponSortBy {
    EXCLUDE,
    INCLUDE;
}
