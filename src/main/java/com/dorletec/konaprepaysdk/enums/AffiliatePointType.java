/*
 * Kind of affiliate point movement: accumulating points or using them.
 */
package com.dorletec.konaprepaysdk.enums;

public enum AffiliatePointType {
    ACCUMULATION,
    USE;
}
