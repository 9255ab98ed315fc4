/*
 * Lifecycle states of a coupon, from active to used, expired or refunded.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CouponLifeStatus {
    ACTIVE,
    ELIMINATED,
    EXPIRED,
    ISSUE_CANCEL,
    REFUNDED,
    USED;
}
