/*
 * Point refund details: a list of NonRefundable entries plus an extinguish policy id, a policy
 * name and a point amount, all read-only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class RefundPointInfoData implements Serializable {

    /**
     * Serializing this object also serializes the list elements, so NonRefundable implementing
     * Serializable is what lets that succeed.
     */
    private List<RefundPointInfoData.NonRefundable> nonRefundableList;
    private String extinguishPolicyId;
    private String extinguishPolicyName;
    private long extinguishPoint;

    public List<RefundPointInfoData.NonRefundable> getNonRefundableList() {
        return nonRefundableList;
    }

    public String getExtinguishPolicyId() {
        return extinguishPolicyId;
    }

    public String getExtinguishPolicyName() {
        return extinguishPolicyName;
    }

    public long getExtinguishPoint() {
        return extinguishPoint;
    }

    /**
     * A point that cannot be refunded, with its policy and amount.
     */
    public static class NonRefundable implements Serializable {
        /**
         * Each entry holds a policy name and a long amount. As a static nested class, it keeps no
         * link to an outer RefundPointInfoData.
         */
        private String policyName;
        private long amount;

        public String getPolicyName() {
            return policyName;
        }

        public long getAmount() {
            return amount;
        }
    }
}
