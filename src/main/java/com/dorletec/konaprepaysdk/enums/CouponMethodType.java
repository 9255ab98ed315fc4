/*
 * Where a coupon applies: online, offline, or all.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CouponMethodType {
    ALL,
    OFFLINE,
    ONLINE;
}
