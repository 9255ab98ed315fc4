/*
 * Read-only Serializable donation transaction record with enums for transaction type and means,
 * YnStatus flags, and nested PointDetail entries giving the points used for each policy.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DonateTrType;
import com.dorletec.konaprepaysdk.enums.DonationMeansType;
import com.dorletec.konaprepaysdk.enums.PointPolicyType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class DonationTransactionData implements Serializable {
    private DonateTrType transactionType;
    private String campaignName;
    private String created;
    private String par;
    private String nrNumber;
    private long amount;
    /**
     * Stays a raw string; no enum conversion is offered for it.
     */
    private String tranStatus;
    private DonationMeansType donationMeansType;
    private int balance;
    private long userPoint;
    private YnStatus cancelable;
    private YnStatus receiptYn;
    private String organizationName;
    private String token;
    private List<DonationTransactionData.PointDetail> pointDetails;

    @Getter
    public static class PointDetail implements Serializable {
        private String policyType;
        /**
         * Both the raw policyType string and this enum field are filled independently, so nothing
         * in this class keeps them in agreement.
         */
        private PointPolicyType policyTypeEnum;
        private String policyName;
        private long pointAmount;
    }
}
