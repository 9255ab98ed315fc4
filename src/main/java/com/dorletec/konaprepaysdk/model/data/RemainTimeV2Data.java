/*
 * Read-only result holding a remaining time, a reservation par and two lists of nested records.
 * Agreement entries each carry a policy and a point amount; Failed entries pair a policyId with an
 * error code. Both list getters return the stored list itself, null when absent.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PointPolicyType;

import java.io.Serializable;
import java.util.List;

public class RemainTimeV2Data implements Serializable {

    private long remainTime;
    /**
     * Naming the nested types through the outer class, as RemainTimeV2Data.Agreement, resolves to
     * the same type as the bare name inside this class.
     */
    private List<RemainTimeV2Data.Agreement> agreementList;
    private String reservationPar;
    private List<RemainTimeV2Data.Failed> failedList;

    public long getRemainTime() {
        return remainTime;
    }

    public List<RemainTimeV2Data.Agreement> getAgreementList() {
        return agreementList;
    }

    public String getReservationPar() {
        return reservationPar;
    }

    public List<RemainTimeV2Data.Failed> getFailedList() {
        return failedList;
    }

    /**
     * One point agreed for use: its policy and amount.
     */
    public static class Agreement implements Serializable {
        private String policyId;
        private String policyName;
        /**
         * Raw policy type text; getPolicyTypeEnum converts it through PointPolicyType.conv on each
         * call.
         */
        private String policyType;
        private long pointAmount;

        public String getPolicyId() {
            return policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public PointPolicyType getPolicyTypeEnum() {
            return PointPolicyType.conv(policyType);
        }

        public long getPointAmount() {
            return pointAmount;
        }
    }

    /**
     * A redemption that failed, with the server's error code.
     */
    public static class Failed implements Serializable {
        private String errorCode;
        private String policyId;

        public String getPolicyId() {
            return policyId;
        }

        public String getErrorCode() {
            return errorCode;
        }
    }
}
