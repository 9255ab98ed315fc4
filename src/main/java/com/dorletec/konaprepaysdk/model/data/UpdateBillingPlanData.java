/*
 * Describes an auto-recharge billing plan: its type, plan id, threshold balance, reload amount and
 * date, state and op, all read-only. The type is kept as a string and converted with
 * AutoRechargeType.conv on each getType call, while state is already held as an
 * AutoRechargeStatus.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus;

import com.dorletec.konaprepaysdk.enums.AutoRechargeType;

import java.io.Serializable;

public class UpdateBillingPlanData implements Serializable {

    private String type;
    private String planId;
    private String thresholdBalance;
    private long reloadAmount;
    private String reloadDate;
    private AutoRechargeStatus state;
    private String op;

    public AutoRechargeType getType() {
        return AutoRechargeType.conv(type);
    }

    public String getPlanId() {
        return planId;
    }

    public String getThresholdBalance() {
        return thresholdBalance;
    }

    public long getReloadAmount() {
        return reloadAmount;
    }

    public String getReloadDate() {
        return reloadDate;
    }

    public AutoRechargeStatus getState() {
        return state;
    }

    public String getOp() {
        return op;
    }
}
