/*
 * Single coupon token kind, REALTIME_LINK, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CouponTokenType {
    REALTIME_LINK;
}
