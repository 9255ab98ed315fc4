/*
 * One point policy row in a priority list. The id, name and long balance are returned as stored.
 * The policy type and the custom priority flag stay raw strings and are converted to enums on each
 * getter call.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PointPolicyType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class PointStlmData implements Serializable {

    private String policyId;
    private String policyType;
    private String policyName;
    private long balance;
    private String paymentPriorityCustomYn;

    public String getPolicyId() {
        return policyId;
    }

    public PointPolicyType getPolicyTypeEnum() {
        return PointPolicyType.conv(policyType);
    }

    public String getPolicyName() {
        return policyName;
    }

    public long getBalance() {
        return balance;
    }

    public YnStatus getPaymentPriorityCustomYnEnum() {
        return YnStatus.convStatus(paymentPriorityCustomYn);
    }
}
