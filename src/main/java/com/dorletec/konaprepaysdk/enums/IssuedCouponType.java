/*
 * Issued coupon kinds, plain or mobile card, plus UNKNOWN.
 */
package com.dorletec.konaprepaysdk.enums;

public enum IssuedCouponType {
    COUPON,
    MOBILE_CARD_COUPON,
    UNKNOWN;
}
