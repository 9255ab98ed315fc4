/*
 * One point entry of a transaction: a policy type kept as a raw string and converted with
 * PointPolicyType.conv on each read, plus the point amount, the policy name and the transaction
 * amount.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PointPolicyType;

import java.io.Serializable;

public class TransactionPointData implements Serializable {

    private String policyType;
    private long amt;
    private String policyName;
    private long trAmt;

    public PointPolicyType getPolicyType() {
        return PointPolicyType.conv(policyType);
    }

    public long getAmt() {
        return amt;
    }

    public String getPolicyName() {
        return policyName;
    }

    public long getTrAmt() {
        return trAmt;
    }
}
