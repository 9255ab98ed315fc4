/*
 * Recharge fee benefit kinds whose type string is simply name().
 */
package com.dorletec.konaprepaysdk.enums;

public enum RechargeFeeBenefitType {
    POST_POINT,
    PRE_DISCOUNT,
    UNKNOWN;

    public String getType() {
        return name();
    }
}
