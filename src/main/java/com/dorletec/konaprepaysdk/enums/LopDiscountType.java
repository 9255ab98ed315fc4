/*
 * Discount kind, fixed or rate, or NONE when none applies.
 */
package com.dorletec.konaprepaysdk.enums;

public enum LopDiscountType {
    FIXED,
    NONE,
    RATE;
}
