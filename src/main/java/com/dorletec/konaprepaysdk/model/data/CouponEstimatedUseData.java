/*
 * Read-only serializable estimate: a CouponEstimatedUseType status and a long amount.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CouponEstimatedUseType;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CouponEstimatedUseData implements Serializable {
    private CouponEstimatedUseType status;
    private long amount;
}
