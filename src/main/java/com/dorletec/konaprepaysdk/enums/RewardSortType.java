/*
 * Reward list sort keys, by remaining count or by update, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum RewardSortType {
    REST_COUNT,
    UPDATED;
}
