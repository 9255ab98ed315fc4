package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RequestDonationData implements Serializable {

    private String donationMeansType;
    private long amount;
    private String policyType;
    private String policyId;
    private String kaId;
    private String receiptYn;

    public String getDonationMeansType() {
        return donationMeansType;
    }

    public long getAmount() {
        return amount;
    }

    public String getPolicyType() {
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
