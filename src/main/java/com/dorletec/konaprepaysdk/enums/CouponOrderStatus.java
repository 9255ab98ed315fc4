/*
 * States of a coupon order, including partial use.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CouponOrderStatus {
    ACTIVE,
    CANCELED,
    PARTIAL,
    USED;
}
