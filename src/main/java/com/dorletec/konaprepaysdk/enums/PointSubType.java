/*
 * Two incentive subtypes for points, discount and normal, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum PointSubType {
    DISCOUNT_INCENTIVE,
    NORMAL_INCENTIVE;
}
