/*
 * Mutable serializable auto-recharge plan: an AutoRechargeType, threshold and reload date as
 * strings, and a long reload amount.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.AutoRechargeType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CreateBillingPlanData implements Serializable {
    private AutoRechargeType type;
    private String thresholdBalance;
    private long reloadAmount;
    private String reloadDate;
}
