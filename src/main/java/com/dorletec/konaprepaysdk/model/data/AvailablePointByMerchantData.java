/*
 * Holds one card's point balance under a point policy, filled by deserialization and read-only
 * afterwards. getPolicyType returns the raw string, and getPolicyTypeEnum converts that string
 * through PointPolicyType.conv on each call.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PointPolicyType;

import java.io.Serializable;

@SuppressWarnings("unused")
public class AvailablePointByMerchantData implements Serializable {

    private long balance;
    private long minConditionAmt;
    private String policyId;
    private String policyName;
    private String policyType;

    private boolean isAutoUsed;
    private boolean haveGot;

    public long getBalance() {
        return balance;
    }

    public long getMinConditionAmt() {
        return minConditionAmt;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public String getPolicyType() {
        return policyType;
    }

    public PointPolicyType getPolicyTypeEnum() {
        return PointPolicyType.conv(policyType);
    }

    public boolean isAutoUsed() {
        return isAutoUsed;
    }

    public boolean isHaveGot() {
        return haveGot;
    }
}
