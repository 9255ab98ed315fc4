/*
 * Read-only point policy: limits for redeeming and accumulating points, and the composite pay
 * type, which is stored as a String and converted to CompositePayType each time it is read.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CompositePayType;

import java.io.Serializable;

public class UserPointPolicyData implements Serializable {

    private String policyId;
    private long minRedeemPoint;
    private long minConditionPaymentPoint;
    private long maxAccumulatePoint;
    private String compositePayType;
    private long maxAvailableRedeemTime;
    private long maxRedeemPointPerOnce;
    /**
     * The only double field; every other limit here is a whole-number long.
     */
    private double maxRedeemRatePerOnce;
    private long maxRedeemPointPerDay;

    public String getPolicyId() {
        return policyId;
    }

    public long getMinRedeemPoint() {
        return minRedeemPoint;
    }

    public long getMinConditionPaymentPoint() {
        return minConditionPaymentPoint;
    }

    public long getMaxAccumulatePoint() {
        return maxAccumulatePoint;
    }

    /**
     * Calls CompositePayType.conv on each read, so the conversion is repeated every time and never
     * cached; what comes back for a null or unknown string is decided by conv.
     */
    public CompositePayType getCompositePayType() {
        return CompositePayType.conv(compositePayType);
    }

    public long getMaxAvailableRedeemTime() {
        return maxAvailableRedeemTime;
    }

    public long getMaxRedeemPointPerOnce() {
        return maxRedeemPointPerOnce;
    }

    public double getMaxRedeemRatePerOnce() {
        return maxRedeemRatePerOnce;
    }

    public long getMaxRedeemPointPerDay() {
        return maxRedeemPointPerDay;
    }
}
