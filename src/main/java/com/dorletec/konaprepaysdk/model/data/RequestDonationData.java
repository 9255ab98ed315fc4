/*
 * Read-only donation request: a DonationMeansType, a long amount, a PointPolicyType with its
 * policyId, a kaId and a receiptYn flag.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DonationMeansType;

import com.dorletec.konaprepaysdk.enums.PointPolicyType;

import java.io.Serializable;

public class RequestDonationData implements Serializable {

    private DonationMeansType donationMeansType;
    private long amount;
    private PointPolicyType policyType;
    private String policyId;
    private String kaId;
    /**
     * Unlike the enum fields above, receiptYn is a plain String and is returned without
     * conversion.
     */
    private String receiptYn;

    public DonationMeansType getDonationMeansType() {
        return donationMeansType;
    }

    public long getAmount() {
        return amount;
    }

    public PointPolicyType getPolicyType() {
        return policyType;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getKaId() {
        return kaId;
    }

    public String getReceiptYn() {
        return receiptYn;
    }
}
